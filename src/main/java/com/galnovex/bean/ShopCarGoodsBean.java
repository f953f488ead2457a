/*
 * Holds a String status, a list of cart entries and order-level values: integral, freight and the
 * two shop integral counts. Each entry pairs a shop_id, a num and a type with a goods record. Only
 * the entry and goods classes are Serializable; the outer bean is not, so only entries can go
 * through Java serialization.
 */
package com.galnovex.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCarGoodsBean {

    private String status;
    private List<DataBean> data;
    /**
     * integral is a String at this level, while freight and the two shop integral counts are ints
     * that read 0 when unset.
     */
    private String integral;
    private int freight;
    private int shop_get_integral;
    private int shop_put_integral;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getIntegral() {
        return integral;
    }

    public int getFreight() {
        return freight;
    }

    public int getShop_get_integral() {
        return shop_get_integral;
    }

    public int getShop_put_integral() {
        return shop_put_integral;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
     * removing a field changes it, and forms serialized before the change then fail to read.
     */
    public static class DataBean implements Serializable {

        private String shop_id;
        private String num;
        private GoodsInfoBean goods_info;
        private String type;

        public String getShop_id() {
            return shop_id;
        }

        public String getNum() {
            return num;
        }

        /**
         * This is the only setter in the file; num stays a String, so callers convert to and from
         * numbers themselves when changing it.
         */
        public void setNum(String num) {
            this.num = num;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public String getType() {
            return type;
        }

        public static class GoodsInfoBean implements Serializable {

            private String image;
            private String title;
            private String price;
            private String real_price;
            /**
             * Stock in kucun is also a String and needs parsing before any comparison with num.
             */
            private String kucun;
            private String status;
            private String integral;
            private String end_time;
            private String uppers;

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getReal_price() {
                return real_price;
            }

            public String getKucun() {
                return kucun;
            }

            public String getStatus() {
                return status;
            }

            public String getIntegral() {
                return integral;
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
