/*
 * Holds an int status and a list of entries, each with picture, name and sub_title strings.
 */
package com.galnovex.bean;

import java.util.List;

public class TeacherImageBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String picture;
        private String name;
        private String sub_title;

        /**
         * The getter is spelled getpicture with a lowercase p, so callers must use exactly that
         * name.
         */
        public String getpicture() {
            return picture;
        }

        public String getName() {
            return name;
        }

        public String getSub_title() {
            return sub_title;
        }
    }
}
