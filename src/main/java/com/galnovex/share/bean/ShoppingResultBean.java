/*
 * Holds a list of entries, each with a shop_car_id string.
 */
package com.galnovex.share.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingResultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The nested class is Serializable as well, because Java serialization of the outer object
     * would otherwise throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String shop_car_id;

        public String getShop_car_id() {
            return shop_car_id;
        }
    }
}
