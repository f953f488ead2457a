/*
 * A list of feed posts, each holding author name and icon, text, creation time and images, all as
 * strings.
 */
package com.galnovex.bean;

import java.util.List;

public class YxFriendsCircleBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String username;
        private String txt;
        private String create_time;
        private String usericon;
        /**
         * One string for all images of a post; splitting it is left to the reader.
         */
        private String imgs;

        public String getUsername() {
            return username;
        }

        public String getTxt() {
            return txt;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUsericon() {
            return usericon;
        }

        public String getImgs() {
            return imgs;
        }
    }
}
