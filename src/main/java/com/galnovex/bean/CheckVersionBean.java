/*
 * Version-check reply: a text status plus entries, each giving a version number and the address to
 * fetch that version from, both as strings.
 */
package com.galnovex.bean;

import java.util.List;

public class CheckVersionBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String version_address;
        private String version_number;

        public String getVersion_address() {
            return version_address;
        }

        public String getVersion_number() {
            return version_number;
        }
    }
}
