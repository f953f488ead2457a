/*
 * Has the same fields as WorkCollectBean except type: user and production ids, status and sign.
 */
package com.galnovex.share.bean;

public class WorkLikeBean {

    public int user_id;
    public int production_id;
    public int status;
    public String sign;

}
