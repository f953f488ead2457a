/*
 * Response holder for a city list: a status string and one entry per city with its name and
 * numeric id, read through getters.
 */
package com.galnovex.share.bean;

import java.util.List;

public class CityBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String city_name;
        private int city_id;

        public String getCity_name() {
            return city_name;
        }

        public int getCity_id() {
            return city_id;
        }
    }
}
