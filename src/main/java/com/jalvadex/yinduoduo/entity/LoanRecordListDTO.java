/*
 * Gson holder for the loan-record list: a result code plus one entry per loan, with amounts, dates
 * and a status string.
 */
package com.jalvadex.yinduoduo.entity;

import java.util.List;

/**
 * 借款记录列表
 */
public class LoanRecordListDTO {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    //借款记录(status "1" 未还款, "2" 已还款)
    public static class DataBean {

        /**
         * id is the only numeric field; every other value is kept as text.
         */
        private int id;
        private String loan_amount;
        private String should_repay_amount;
        private String overdue_amount;
        private String free;
        /**
         * Amounts and times pass through as server strings; nothing here parses or formats them,
         * so any display formatting happens in the caller.
         */
        private String loan_time;
        private String should_repay_time;
        private String status;

        public int getId() {
            return id;
        }

        public String getLoan_amount() {
            return loan_amount;
        }

        public String getShould_repay_amount() {
            return should_repay_amount;
        }

        public String getOverdue_amount() {
            return overdue_amount;
        }

        public String getFree() {
            return free;
        }

        public String getLoan_time() {
            return loan_time;
        }

        public String getShould_repay_time() {
            return should_repay_time;
        }

        public String getStatus() {
            return status;
        }
    }
}
