/*
 * Class detail reply: a text status and a list of entries, each with a title, creation time and
 * content held as strings.
 */
package com.galnovex.bean;

import java.util.List;

public class ClassDetailBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Getters only, so entries are filled by deserialization and read as delivered.
     */
    public static class DataBean {

        private String title;
        private String create_time;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }
    }
}
