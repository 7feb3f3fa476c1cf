/*
 * Gson holder for a card-number lookup: retCode and msg at the top, and the bank name nested one
 * level down, read through getResult().getBank().
 */
package com.jalvadex.yinduoduo.entity;

/**
 * 根据卡号查询银行名字的结果(retCode "200" 为查到)
 */
public class QueryBankNameResultDTO {

    private String retCode;
    private String msg;
    private ResultBean result;

    public String getRetCode() {
        return retCode;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    //查询结果
    public static class ResultBean {

        private String bank;

        public String getBank() {
            return bank;
        }
    }
}
