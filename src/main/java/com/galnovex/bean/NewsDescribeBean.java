/*
 * Holds a String status and a list of entries, each carrying only a describes string.
 */
package com.galnovex.bean;

import java.util.List;

public class NewsDescribeBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String describes;

        public String getDescribes() {
            return describes;
        }
    }
}
