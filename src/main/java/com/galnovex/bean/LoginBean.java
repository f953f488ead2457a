/*
 * Login reply: a numeric status and a single DataBean with the user's profile held as strings.
 * Unlike the other replies, the profile has setters for every field except pixel_num, so it can be
 * changed after parsing.
 */
package com.galnovex.bean;

public class LoginBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * All values, including id and type, are strings, so numeric use needs parsing first.
     */
    public static class DataBean {

        private String phone;
        private String id;
        private String sex;
        private String type;
        private String name;
        private String icon;
        private String auth_id;
        private String pixel_num;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getAuth_id() {
            return auth_id;
        }

        public void setAuth_id(String auth_id) {
            this.auth_id = auth_id;
        }

        /**
         * pixel_num has no setter, so it keeps whatever the reply held.
         */
        public String getPixel_num() {
            return pixel_num;
        }
    }
}
