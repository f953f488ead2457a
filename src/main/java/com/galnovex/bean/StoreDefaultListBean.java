/*
 * Holds a String status and a list of goods entries with eleven String fields, among them title,
 * image, price, real_price, integral, defu_sales, num, uppers, end_time and id.
 */
package com.galnovex.bean;

import java.util.List;

public class StoreDefaultListBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String image;
        /**
         * real_price and price are both Strings, so comparing them needs parsing, since text order
         * puts "10" before "9".
         */
        private String real_price;
        /**
         * This per-entry status is distinct from the outer status field.
         */
        private String status;
        private String integral;
        private String defu_sales;
        private String price;
        private String num;
        private String uppers;
        private String end_time;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getReal_price() {
            return real_price;
        }

        public String getStatus() {
            return status;
        }

        public String getIntegral() {
            return integral;
        }

        public String getDefu_sales() {
            return defu_sales;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getUppers() {
            return uppers;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }
    }
}
