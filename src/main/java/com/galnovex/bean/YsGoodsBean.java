/*
 * Holds a String status and a list of entries with image, title, sub_title, tag_names and id, all
 * of them Strings. tag_names is a single String, and this class does no splitting of it.
 */
package com.galnovex.bean;

import java.util.List;

public class YsGoodsBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String title;
        private String sub_title;
        private String tag_names;
        private String id;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTag_names() {
            return tag_names;
        }

        public String getId() {
            return id;
        }
    }
}
