// Stand-in for AndroidUtilCode's Utils (com.blankj.utilcode.util): holds the Application for the other helpers.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
