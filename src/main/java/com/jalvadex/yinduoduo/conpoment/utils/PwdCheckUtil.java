/*
 * Password check: letters and digits only, at least one of each, and null is rejected.
 */
package com.jalvadex.yinduoduo.conpoment.utils;

/**
 * 密码校验
 */
public class PwdCheckUtil {

    /**
     * 密码只能由字母和数字组成, 且两者都必须有
     */
    public static boolean ispsd(String psd) {
        return psd != null && psd.matches("(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+");
    }
}
