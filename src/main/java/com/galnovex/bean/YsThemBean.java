/*
 * A status code plus a list of theme entries, each with list image, title, subtitle, tag names and
 * id.
 */
package com.galnovex.bean;

import java.util.List;

public class YsThemBean {

    /**
     * 0 when absent from the source.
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

        private String list_img;
        private String title;
        private String sub_title;
        private String tag_names;
        /**
         * Kept as a string; callers passing it on as a number must parse it.
         */
        private String id;

        public String getList_img() {
            return list_img;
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
