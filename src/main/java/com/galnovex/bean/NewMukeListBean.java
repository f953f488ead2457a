/*
 * Holds a String status, a count_muke String and a list of entries with image, title, create_time,
 * defu_muke_play and id. MukeListBean.DataBean extends this entry type, so any field added here
 * also appears there.
 */
package com.galnovex.bean;

import java.util.List;

public class NewMukeListBean {

    private String status;
    private String count_muke;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getCount_muke() {
        return count_muke;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String title;
        private String create_time;
        private String defu_muke_play;
        private String id;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDefu_muke_play() {
            return defu_muke_play;
        }

        public String getId() {
            return id;
        }
    }
}
