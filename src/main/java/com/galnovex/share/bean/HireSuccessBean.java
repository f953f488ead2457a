/*
 * Public int fields for user realia id, order id and tenancy, plus a sign string.
 */
package com.galnovex.share.bean;

/**
 * 租用设备成功
 */
public class HireSuccessBean {

    public int user_realia_id;
    public int order_id;
    public int tenancy;
    public String sign;

}
