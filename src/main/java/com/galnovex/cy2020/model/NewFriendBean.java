/*
 * A status plus a list of people, each with proid, type, uid, avatar and name as strings.
 */
package com.galnovex.cy2020.model;

import java.util.List;

public class NewFriendBean {

    /**
     * A String here, unlike the int status of the other list beans, so checks must compare text.
     */
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String proid;
        private String type;
        private String uid;
        private String avatar;
        private String name;

        public String getProid() {
            return proid;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }
    }
}
