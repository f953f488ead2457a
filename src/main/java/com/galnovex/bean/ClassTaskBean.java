/*
 * Only the nested entry type is defined. It describes a task or notice with a title, creation
 * time, description, image list and class_notice_id. The outer class has no fields of its own.
 */
package com.galnovex.bean;

import java.util.List;

public class ClassTaskBean {

    public static class DataBean {

        private String title;
        private String create_time;
        private String describes;
        private List<String> list_image;
        private String class_notice_id;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDescribes() {
            return describes;
        }

        public List<String> getList_image() {
            return list_image;
        }

        public String getClass_notice_id() {
            return class_notice_id;
        }
    }
}
