/*
 * Shared Gson holder for replies that carry only a result code and message.
 */
package com.jalvadex.yinduoduo.entity;

/**
 * 通用返回结果(发送验证码、重置密码等)
 */
public class SendCheckNumDTO {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
