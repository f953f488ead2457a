/*
 * Product detail reply whose data is a single object rather than a list, alongside freight and
 * three integral figures at the top level. The top-level integral is a String, while freight,
 * shop_get_integral and shop_put_integral are ints. DataBean has its own int integral, so the same
 * word appears with two types.
 */
package com.galnovex.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBean {

    private String status;
    private DataBean data;
    private int freight;
    private String integral;
    private int shop_get_integral;
    private int shop_put_integral;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public int getFreight() {
        return freight;
    }

    public String getIntegral() {
        return integral;
    }

    public int getShop_get_integral() {
        return shop_get_integral;
    }

    public int getShop_put_integral() {
        return shop_put_integral;
    }

    /**
     * Serializable, so a product can travel in an Intent or Bundle extra.
     */
    public static class DataBean implements Serializable {

        /**
         * A list of image addresses, unlike the single image strings in the other replies.
         */
        private List<String> pro_image;
        private int collection_if;
        private String content;
        /**
         * real_price and price are both text, so comparing or summing them needs parsing.
         */
        private String real_price;
        private String price;
        private int integral;
        private String num;
        private String status;
        private String describes;
        private String defu_sales;
        private String praise_rate;
        private String title;
        private String uppers;
        /**
         * start_time and end_time are strings; any ordering or range check must parse them first.
         */
        private String start_time;
        private String end_time;

        public List<String> getPro_image() {
            return pro_image;
        }

        public int getCollection_if() {
            return collection_if;
        }

        public String getContent() {
            return content;
        }

        public String getReal_price() {
            return real_price;
        }

        public String getPrice() {
            return price;
        }

        public int getIntegral() {
            return integral;
        }

        public String getNum() {
            return num;
        }

        public String getStatus() {
            return status;
        }

        public String getDescribes() {
            return describes;
        }

        public String getDefu_sales() {
            return defu_sales;
        }

        public String getPraise_rate() {
            return praise_rate;
        }

        public String getTitle() {
            return title;
        }

        public String getUppers() {
            return uppers;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
