/*
 * Holds a String status and one DataBean that carries only an icon string.
 */
package com.galnovex.bean;

public class PersonalBean {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String icon;

        public String getIcon() {
            return icon;
        }
    }
}
