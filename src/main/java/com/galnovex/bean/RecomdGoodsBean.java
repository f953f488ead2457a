/*
 * Holds a String status and a list of goods entries with image, title, price, defu_sales and id.
 * All of these are Strings, so price and sales need parsing before any arithmetic.
 */
package com.galnovex.bean;

import java.util.List;

public class RecomdGoodsBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String title;
        private String price;
        private String defu_sales;
        private String id;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getDefu_sales() {
            return defu_sales;
        }

        public String getId() {
            return id;
        }
    }
}
