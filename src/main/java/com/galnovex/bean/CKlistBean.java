/*
 * List reply with a text status and one DataBean per item. Each item holds a title, image, id,
 * subtitle, payment flag, default playback, creation time and its own status. Every field is a
 * String, including pay_if and create_time, so any numeric meaning must be parsed from text.
 */
package com.galnovex.bean;

import java.util.List;

public class CKlistBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String image;
        private String status;
        private String id;
        private String sub_title;
        private String pay_if;
        private String deful_playback;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getPay_if() {
            return pay_if;
        }

        public String getDeful_playback() {
            return deful_playback;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
