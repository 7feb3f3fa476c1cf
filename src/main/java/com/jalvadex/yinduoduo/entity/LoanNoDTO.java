/*
 * Gson holder for the loan-number reply: result code, message and the loan_no string.
 */
package com.jalvadex.yinduoduo.entity;

/**
 * 借款单号
 */
public class LoanNoDTO {

    private String code;
    private String msg;
    private String loan_no;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getLoan_no() {
        return loan_no;
    }
}
