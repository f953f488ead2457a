/*
 * Response holder for a class that was added: the nested data carries the class id and name, its
 * teacher's id and name, and the city and school names. The fields have getters only, so they can
 * only be set by reflection, as a JSON converter does.
 */
package com.galnovex.share.bean;

public class AddClassRespondBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int class_id;
        private String class_name;
        private int teacher_id;
        private String teacher_name;
        private String city_name;
        private String school_name;

        public int getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public int getTeacher_id() {
            return teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getSchool_name() {
            return school_name;
        }
    }
}
