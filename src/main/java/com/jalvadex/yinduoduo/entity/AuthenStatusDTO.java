/*
 * Gson holder for the authentication-status reply. AuthCenterActivity compares each item with "1"
 * and authen_status with "4", and parses authen_status as an int, so authen_status must be a
 * numeric string.
 */
package com.jalvadex.yinduoduo.entity;

/**
 * 认证状态("1" 已认证, "0" 未认证; authen_status 为已完成项数)
 */
public class AuthenStatusDTO {

    private String code;
    private String authen_status;
    private String idcard;
    private String bankcard;
    private String contact;
    private String operator;
    private String alipay;

    public String getCode() {
        return code;
    }

    public String getAuthen_status() {
        return authen_status;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getBankcard() {
        return bankcard;
    }

    public String getContact() {
        return contact;
    }

    public String getOperator() {
        return operator;
    }

    public String getAlipay() {
        return alipay;
    }
}
