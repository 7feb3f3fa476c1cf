/*
 * Gson-filled result code and message returned after a loan application.
 */
package com.jalvadex.yinduoduo.entity;

/**
 * 借款申请结果
 */
public class ApplyLoanDTO {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
