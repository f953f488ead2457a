/*
 * Holds a String status and a list of entries, each wrapping its own list of goods records. An
 * entry therefore groups several goods, and reading one title takes
 * getData().get(i).getGoods_info().get(j).getTitle().
 */
package com.galnovex.bean;

import java.util.List;

public class OrderBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * This nested list belongs to one entry; it can be empty or null independently of the
         * outer list.
         */
        private List<GoodsInfoBean> goods_info;

        public List<GoodsInfoBean> getGoods_info() {
            return goods_info;
        }

        public static class GoodsInfoBean {

            private String title;
            private String image;
            /**
             * Prices are Strings, as are num and max_inger, so totals need parsing before any
             * arithmetic.
             */
            private String real_price;
            private String status;
            private String max_inger;
            private String num;
            private String price;
            private String end_time;
            private String uppers;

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

            public String getMax_inger() {
                return max_inger;
            }

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getUppers() {
                return uppers;
            }
        }
    }
}
