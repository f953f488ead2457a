/*
 * Holds a String status and a list of entries, each pairing an image string with a url string;
 * either can be null when unset.
 */
package com.galnovex.bean;

import java.util.List;

public class StoreBannerBean {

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
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
