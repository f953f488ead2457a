/*
 * Holds a user id string, order id and pay ints, and a sign string.
 */
package com.galnovex.share.bean;

public class ShopOkResultBean {

    public String user_id;
    public int order_id;
    public int pay;
    public String sign;
}
