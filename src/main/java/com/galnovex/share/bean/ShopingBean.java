/*
 * All six fields, including num and tenancy, are held as strings.
 */
package com.galnovex.share.bean;

public class ShopingBean {

    public String uid;
    public String user_id;
    public String realia_id;
    public String num;
    public String tenancy;
    public String sign;

}
