/*
 * Gson holder for the list of selectable bank names; each entry holds only a name.
 */
package com.jalvadex.yinduoduo.entity;

import java.util.List;

/**
 * 银行名字列表
 */
public class BankNameListDTO {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    //银行
    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
