/*
 * Holds a String status and two int counts, notice_user_notread and class_sq_num, both 0 when
 * unset.
 */
package com.galnovex.bean;

public class NoticeNumBean {

    private String status;
    private int notice_user_notread;
    private int class_sq_num;

    public String getStatus() {
        return status;
    }

    public int getNotice_user_notread() {
        return notice_user_notread;
    }

    public int getClass_sq_num() {
        return class_sq_num;
    }
}
