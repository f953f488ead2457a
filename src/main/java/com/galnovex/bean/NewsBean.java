/*
 * Holds an int status and a list of entries. Each entry carries a list of image strings, a movie
 * string and text fields such as title, describe, content and link_ext.
 */
package com.galnovex.bean;

import java.util.List;

public class NewsBean {

    /**
     * status is an int here, while many beans in this package hold it as a String, so comparisons
     * must use the matching type.
     */
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * This is a list rather than one string, so an entry may carry zero, one or several
         * images, or null if unset.
         */
        private List<String> image;
        private String movie;
        private String title;
        private String create_time;
        private String classX;
        private String describe;
        private String id;
        private String link_ext;
        private String content;

        public List<String> getImage() {
            return image;
        }

        public String getMovie() {
            return movie;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getClassX() {
            return classX;
        }

        public String getDescribe() {
            return describe;
        }

        public String getId() {
            return id;
        }

        public String getLink_ext() {
            return link_ext;
        }

        public String getContent() {
            return content;
        }
    }
}
