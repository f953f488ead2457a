/*
 * Holds op, time, token and data, each as a public string field.
 */
package com.galnovex.share.bean;

public class HttpBean {

    public String op;
    public String time;
    public String token;
    public String data;
}
