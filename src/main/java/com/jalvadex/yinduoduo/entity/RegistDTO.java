/*
 * Gson holder for the registration reply: result code and message.
 */
package com.jalvadex.yinduoduo.entity;

/**
 * 注册结果
 */
public class RegistDTO {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
