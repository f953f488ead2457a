/*
 * Holds a type, several ids, page and length ints, a teacher_id string and a sign.
 */
package com.galnovex.share.bean;

public class ProductionListBean {

    public int type;
    public int uid;
    public int user_id;
    public int pid;
    public int class_id;
    public String teacher_id;
    public int page;
    public int length;
    public String sign;
}
