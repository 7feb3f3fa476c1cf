/*
 * Initialises the utility library with the application context once, when the process starts.
 */
package com.jalvadex.yinduoduo;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
