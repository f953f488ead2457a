/*
 * Lesson detail reply: a text status and entries whose url is a list of strings, beside a title,
 * describes, default play figure and creation time. WebViewActivity shows the first entry's title
 * and renders describes as HTML.
 */
package com.galnovex.bean;

import java.util.List;

public class MukeDetailBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * url holds several strings, not one address.
         */
        private List<String> url;
        private String title;
        private String describes;
        private String defu_muke_play;
        private String create_time;

        public List<String> getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribes() {
            return describes;
        }

        public String getDefu_muke_play() {
            return defu_muke_play;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
