/*
 * Carries a record's id, user_id and sign as public fields.
 */
package com.galnovex.bean;

public class DeleteBean {
    public int id;
    public int user_id;
    public String sign;
}
