/*
 * Request body with setters only, filled in code and read when serialized. It names a class by int
 * id and name, its teacher by int id and name, and carries an int status and a sign string.
 */
package com.galnovex.share.bean;

import java.util.List;

public class StudentActionBean {

    private int class_id;
    private String class_name;
    private String sign;
    private int status;
    private int teacher_id;
    private String teacher_name;
    /**
     * user_id is a list of ints, so one body can cover several users, while user_name stays a
     * single string.
     */
    private List<Integer> user_id;
    private String user_name;

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setUser_id(List<Integer> user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
