/*
 * Friend list reply: a text status and entries of uid, name and avatar, each a string.
 */
package com.galnovex.bean;

import java.util.List;

public class FriendBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String uid;
        private String name;
        private String avatar;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
