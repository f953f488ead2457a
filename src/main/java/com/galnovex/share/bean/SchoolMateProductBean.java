/*
 * Response holder for a list of works: a status string and one entry per work, read through
 * getters.
 */
package com.galnovex.share.bean;

import java.util.List;

public class SchoolMateProductBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * For each work: int ids for the work and its user, an int type, the work name and intro, the
     * user's name and avatar, a url, and the like, collect and comment counts as ints.
     */
    public static class DataBean {

        private int production_id;
        private int type;
        private int user_id;
        private String production_name;
        private String user_name;
        private int like_num;
        private int collect_num;
        private int com_num;
        private String avatar;
        private String url;
        private String p_intro;

        public int getProduction_id() {
            return production_id;
        }

        public int getType() {
            return type;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getProduction_name() {
            return production_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getLike_num() {
            return like_num;
        }

        public int getCollect_num() {
            return collect_num;
        }

        /**
         * com_num sits with like_num and collect_num as the third int counter.
         */
        public int getCom_num() {
            return com_num;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUrl() {
            return url;
        }

        public String getP_intro() {
            return p_intro;
        }
    }
}
