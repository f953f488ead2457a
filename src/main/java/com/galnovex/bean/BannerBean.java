/*
 * Banner list reply: a numeric status plus one DataBean per banner, holding its image, title,
 * description, link url and e_id. Each banner's own status is text, unlike the reply-level status,
 * which is an int.
 */
package com.galnovex.bean;

import java.util.List;

public class BannerBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String status;
        private String title;
        private String describe;
        private String url;
        private int e_id;

        public String getImage() {
            return image;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getUrl() {
            return url;
        }

        public int getE_id() {
            return e_id;
        }
    }
}
