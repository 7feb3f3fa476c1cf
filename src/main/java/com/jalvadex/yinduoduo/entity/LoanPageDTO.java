/*
 * Gson holder for the loan-application page: loan amount, amount received and fee, all kept as the
 * strings the server sends.
 */
package com.jalvadex.yinduoduo.entity;

/**
 * 申请借款页面信息
 */
public class LoanPageDTO {

    private String loan_amount;
    private String account_amount;
    private String poundage;

    public String getLoan_amount() {
        return loan_amount;
    }

    public String getAccount_amount() {
        return account_amount;
    }

    public String getPoundage() {
        return poundage;
    }
}
