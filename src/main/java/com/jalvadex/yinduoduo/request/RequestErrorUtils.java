/*
 * Static helper that shows the same short network-failure toast whichever request failed.
 */
package com.jalvadex.yinduoduo.request;

import android.content.Context;
import android.widget.Toast;

/********************************************************************************************************
 * 说明:  网络请求失败提示
 ******************************************************************************************************/
public class RequestErrorUtils {

    /**
     * The private constructor keeps this static-only class from being created.
     */
    private RequestErrorUtils() {
    }

    //请求失败时提示用户(what 为请求序号)
    public static void showError(Context context, int what) {
        Toast.makeText(context, "网络请求失败,请稍后重试!", Toast.LENGTH_SHORT).show();
    }
}
