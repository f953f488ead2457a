/*
 * Response holder for a class list: a status string and, for each class, its name, numeric id and
 * the teacher's id and name.
 */
package com.galnovex.share.bean;

import java.util.List;

public class GetClassListBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One class; the teacher fields sit beside the class fields in the same entry.
     */
    public static class DataBean {

        private String class_name;
        private int class_id;
        private int teacher_id;
        private String teacher_name;

        public String getClass_name() {
            return class_name;
        }

        public int getClass_id() {
            return class_id;
        }

        public int getTeacher_id() {
            return teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }
    }
}
