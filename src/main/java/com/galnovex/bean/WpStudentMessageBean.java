/*
 * Holds a String status and a list of entries with product_name, url and pid strings. These are
 * the same three fields as in MyProductionBean entries, without the student name or counts.
 */
package com.galnovex.bean;

import java.util.List;

public class WpStudentMessageBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String product_name;
        private String url;
        private String pid;

        public String getProduct_name() {
            return product_name;
        }

        public String getUrl() {
            return url;
        }

        public String getPid() {
            return pid;
        }
    }
}
