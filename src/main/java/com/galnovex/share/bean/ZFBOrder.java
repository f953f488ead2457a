/*
 * Holds a user id, a list of car id strings, title, name, phone, address, spbill_create_ip, a
 * price string, a pay int and a sign.
 */
package com.galnovex.share.bean;

import java.util.ArrayList;

/**
 * 生成订单支付宝
 */
public class ZFBOrder {

    public String user_id;
    public ArrayList<String> car_id_list;
    public String title;
    public String name;
    public String phone;
    public String address;
    public String spbill_create_ip;
    public String price;
    public int pay;
    public String sign;
}
