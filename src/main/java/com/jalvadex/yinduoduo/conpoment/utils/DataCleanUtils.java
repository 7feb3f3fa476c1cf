/*
 * Clears every key in the default shared-preferences store in one call.
 */
package com.jalvadex.yinduoduo.conpoment.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 清除本地保存的登录信息
 */
public class DataCleanUtils {

    public static void cleanData() {
        SPUtils.getInstance().clear();
    }
}
