/*
 * Gson holder for the user's bank-card list. The list and each card entry are Serializable,
 * because Java serialization needs the nested objects to be serializable too.
 */
package com.jalvadex.yinduoduo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 银行卡列表
 */
public class BankCardListDTO implements Serializable {

    /**
     * A fixed version id keeps serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    //银行卡
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String bank_name;
        private String bank_no;

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }
    }
}
