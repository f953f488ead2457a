/*
 * Course detail reply: a text status and a list of course entries. Each entry holds an image,
 * title, description, id, type, lesson count, subtitle, default sales figure and its own status.
 * Counts such as count_muke and deful_salse are strings, so any arithmetic needs parsing first.
 */
package com.galnovex.bean;

import java.util.List;

public class FreeClassDetailBean {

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
        private String describes;
        private String id;
        private String type;
        private String count_muke;
        private String status;
        private String sub_title;
        private String deful_salse;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribes() {
            return describes;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getCount_muke() {
            return count_muke;
        }

        public String getStatus() {
            return status;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getDeful_salse() {
            return deful_salse;
        }
    }

    /**
     * Declares nothing, and no field of the outer class uses it.
     */
    public static class TeacherInfoBean {
    }
}
