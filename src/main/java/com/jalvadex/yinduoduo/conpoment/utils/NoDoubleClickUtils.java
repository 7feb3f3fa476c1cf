/*
 * Reports whether a click came less than 500 ms after the previous one, measured on the
 * elapsed-since-boot clock, so wall-clock changes don't matter.
 */
package com.jalvadex.yinduoduo.conpoment.utils;

import android.os.SystemClock;

/**
 * 防止重复点击: 距上次点击不足500毫秒视为重复点击
 */
public class NoDoubleClickUtils {
    private static final int SPACE_TIME = 500;
    /**
     * Starting at -500 makes the first interval at least 500, so the first call is never a double
     * click.
     */
    private static long lastClickTime = -SPACE_TIME;

    public static synchronized boolean isDoubleClick() {
        long currentTime = SystemClock.elapsedRealtime();
        long interval = currentTime - lastClickTime;
        // Every call records its time, even a rejected one.
        lastClickTime = currentTime;
        return interval >= 0 && interval < SPACE_TIME;
    }
}
