/*
 * Holds a String status and one DataBean with name, sex, school_name, phone and icon, all of them
 * Strings.
 */
package com.galnovex.bean;

public class PersonDetailBean {

    private String status;
    /**
     * This stays null until filled, so getData().getName() throws if data was never set.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * sex is a String here, while NewRegisterBean keeps it as an int.
         */
        private String sex;
        private String school_name;
        private String phone;
        private String icon;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getIcon() {
            return icon;
        }
    }
}
