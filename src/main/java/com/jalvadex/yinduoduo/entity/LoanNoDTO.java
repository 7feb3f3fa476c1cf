package com.jalvadex.yinduoduo.entity;

/**
 * 借款单号
 */
public class LoanNoDTO {

    private String loan_no;

    public String getLoan_no() {
        return loan_no;
    }
}
