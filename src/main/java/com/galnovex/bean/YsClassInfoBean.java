/*
 * Holds an int status and a list of entries, each with eight String fields: id, tian, type,
 * times_start, times_end, total, item and name.
 */
package com.galnovex.bean;

import java.util.List;

public class YsClassInfoBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String tian;
        private String type;
        /**
         * The start and end times are both Strings; this class doesn't parse them or check that
         * one comes before the other.
         */
        private String times_start;
        private String times_end;
        private String total;
        private String item;
        private String name;

        public String getId() {
            return id;
        }

        public String getTian() {
            return tian;
        }

        public String getType() {
            return type;
        }

        public String getTimes_start() {
            return times_start;
        }

        public String getTimes_end() {
            return times_end;
        }

        public String getTotal() {
            return total;
        }

        public String getItem() {
            return item;
        }

        public String getName() {
            return name;
        }
    }
}
