/*
 * Holds a class id and a sign string as public fields.
 */
package com.galnovex.share.bean;

public class ClassStudentRequestBean {

    public int class_id;
    public String sign;

}
