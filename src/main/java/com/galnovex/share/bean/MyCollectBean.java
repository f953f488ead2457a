/*
 * The outer class has no fields of its own; only its nested DataBean holds data.
 */
package com.galnovex.share.bean;

public class MyCollectBean {

    /**
     * One entry: a picture url, the work's name and intro, a user name, and a created_at object
     * whose date is a string.
     */
    public static class DataBean {

        private String url;
        private String production_name;
        private String p_intro;
        private String user_name;
        private CreatedAtBean created_at;

        public String getUrl() {
            return url;
        }

        public String getProduction_name() {
            return production_name;
        }

        public String getP_intro() {
            return p_intro;
        }

        public String getUser_name() {
            return user_name;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public static class CreatedAtBean {

            private String date;

            public String getDate() {
                return date;
            }
        }
    }
}
