/*
 * Payment check reply: a numeric status plus entries, each holding a pay_if flag as text.
 */
package com.galnovex.bean;

import java.util.List;

public class IfPayBean {

    private List<DataBean> data;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private String pay_if;

        public String getPay_if() {
            return pay_if;
        }
    }
}
