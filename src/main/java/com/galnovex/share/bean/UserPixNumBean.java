/*
 * Holds only a user id int and a sign string.
 */
package com.galnovex.share.bean;

public class UserPixNumBean {

    public int user_id;
    public String sign;

}
