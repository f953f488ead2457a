/*
 * Holds a String status and a list of entries, each mixing text fields with a single int pay_if.
 * An entry's own status field is separate from the outer status, so each must be read from its own
 * object.
 */
package com.galnovex.bean;

import java.util.List;

public class NewCKListBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String list_img;
        private String title;
        private String sub_title;
        /**
         * deful_salse is a String, so any count it holds must be parsed before arithmetic.
         */
        private String deful_salse;
        private String status;
        /**
         * This is the only int in an entry; it reads 0 when unset, which can't be told apart from
         * an explicit 0.
         */
        private int pay_if;
        private String tags;
        private String id;
        private String creat_time;

        public String getList_img() {
            return list_img;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getDeful_salse() {
            return deful_salse;
        }

        public String getStatus() {
            return status;
        }

        public int getPay_if() {
            return pay_if;
        }

        public String getTags() {
            return tags;
        }

        public String getId() {
            return id;
        }

        public String getCreat_time() {
            return creat_time;
        }
    }
}
