/*
 * A status code plus a list of entries, each with date, time, type, name and image.
 */
package com.galnovex.bean;

import java.util.List;

public class YxKbBean {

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
         * Date and time come as two separate strings; nothing here joins or parses them.
         */
        private String cdate;
        private String ctime;
        private String type;
        private String name;
        private String img;

        public String getCdate() {
            return cdate;
        }

        public String getCtime() {
            return ctime;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
