/*
 * Small static helpers for text fields, card numbers and phone masking; each method accepts null
 * without throwing.
 */
package com.jalvadex.yinduoduo.conpoment.utils;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * 控件内容(去掉首尾空格后)不为空
     */
    public static boolean checkIsNotEmpty(TextView textView) {
        return textView != null && !TextUtils.isEmpty(textView.getText().toString().trim());
    }

    /**
     * 银行卡号校验: 16-19 位数字且符合 Luhn 校验
     */
    public static boolean checkBankCard(String cardNo) {
        if (cardNo == null || !cardNo.matches("[0-9]{16,19}")) {
            return false;
        }
        int sum = 0;
        // Walks from the rightmost digit, and pos counts from there, so every second digit from
        // the right is doubled.
        for (int i = cardNo.length() - 1, pos = 0; i >= 0; i--, pos++) {
            int digit = cardNo.charAt(i) - '0';
            if (pos % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    // Subtracting 9 equals summing the two digits of the product: 7*2=14 gives
                    // 1+4=5.
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * null 转为 ""
     */
    public static String replaceNull(String str) {
        return str == null ? "" : str;
    }

    /**
     * null 或空串转为 "0"
     */
    public static String replaceNullToZero(String str) {
        return TextUtils.isEmpty(str) ? "0" : str;
    }

    /**
     * 手机号中间四位替换为*: 13812345678 -> 138****5678
     */
    public static String replacrPhoneNum2Star(String phone) {
        // Strings shorter than 7 characters come back unchanged (null becomes ""), since 3 leading
        // plus 4 trailing characters would overlap.
        if (phone == null || phone.length() < 7) {
            return replaceNull(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
