/*
 * Holds a String status and one DataBean with name, auth_id, id, phone, type and an int sex.
 */
package com.galnovex.bean;

public class NewRegisterBean {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String auth_id;
        private String id;
        private String phone;
        /**
         * sex is an int here but a String in PersonDetailBean, so the two can't be compared
         * without converting one of them.
         */
        private int sex;
        private String type;

        public String getName() {
            return name;
        }

        public String getAuth_id() {
            return auth_id;
        }

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public int getSex() {
            return sex;
        }

        public String getType() {
            return type;
        }
    }
}
