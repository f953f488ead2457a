/*
 * Holds user and production ids, status and type ints, and a sign.
 */
package com.galnovex.share.bean;

public class WorkCollectBean {

    public int user_id;
    public int production_id;
    public int status;
    public int type;
    public String sign;

}
