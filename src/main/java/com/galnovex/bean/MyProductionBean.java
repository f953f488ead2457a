/*
 * Holds a String status and a list of entries. Each entry has a url, a pid, product and student
 * names, and int like and read counts. No code here assigns the fields, so until something outside
 * fills them the Strings and the list stay null and the counts stay 0.
 */
package com.galnovex.bean;

import java.util.List;

public class MyProductionBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String url;
        private String product_name;
        private String pid;
        private String student_name;
        private int like_num;
        private int read_num;

        public String getUrl() {
            return url;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getPid() {
            return pid;
        }

        public String getStudent_name() {
            return student_name;
        }

        public int getLike_num() {
            return like_num;
        }

        public int getRead_num() {
            return read_num;
        }
    }
}
