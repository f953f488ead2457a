/*
 * Request body with setters and no getters, so it is filled in code and read only when serialized.
 * It holds a list of issue entries, each a user id and a work name, plus int num, pid and
 * teacher_id and a string sign.
 */
package com.galnovex.share.bean;

import java.util.List;

public class SendPixToStudent {

    private List<IssueBean> issue;
    private int num;
    private int pid;
    private String sign;
    private int teacher_id;

    public void setIssue(List<IssueBean> issue) {
        this.issue = issue;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public static class IssueBean {

        private int user_id;
        private String production_name;

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setProduction_name(String production_name) {
            this.production_name = production_name;
        }
    }
}
