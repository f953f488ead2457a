/*
 * Holds user and realia ids, tenancy, num, a price string, pay and a sign.
 */
package com.galnovex.share.bean;

public class RelatEquirmentBean {

    public String user_id;
    public String realia_id;
    public int tenancy;
    public int num;
    public String price;
    public int pay;
    public String sign;

}
