/*
 * Gson holder for the renewal or extension page: loan id and amount, current and new due dates,
 * fee, overdue amount and total, all as server strings. Api fills it through two calls,
 * enterReloanPage and enterDelayPage, which both post the loan id and amount.
 */
package com.jalvadex.yinduoduo.entity;

/**
 * 续借/延期页面信息
 */
public class ReloanDTO {

    private String loan_id;
    private String loan_amount;
    private String should_repay_time;
    private String fee;
    private String after_repay_time;
    private String overdue_amount;
    private String total;

    public String getLoan_id() {
        return loan_id;
    }

    public String getLoan_amount() {
        return loan_amount;
    }

    public String getShould_repay_time() {
        return should_repay_time;
    }

    public String getFee() {
        return fee;
    }

    public String getAfter_repay_time() {
        return after_repay_time;
    }

    public String getOverdue_amount() {
        return overdue_amount;
    }

    public String getTotal() {
        return total;
    }
}
