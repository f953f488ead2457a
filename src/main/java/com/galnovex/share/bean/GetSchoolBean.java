/*
 * Response holder for a school list: a status string and, for each school, its name and numeric
 * id, all read through getters.
 */
package com.galnovex.share.bean;

import java.util.List;

public class GetSchoolBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String school_name;
        private int school_id;

        public String getSchool_name() {
            return school_name;
        }

        public int getSchool_id() {
            return school_id;
        }
    }
}
