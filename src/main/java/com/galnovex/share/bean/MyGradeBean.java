/*
 * Response holder with a status string and a list of name and id pairs; unlike the city and school
 * beans, id here is a String.
 */
package com.galnovex.share.bean;

import java.util.List;

public class MyGradeBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
