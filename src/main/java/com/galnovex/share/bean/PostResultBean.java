/*
 * Generic reply holder: a status string plus a message string.
 */
package com.galnovex.share.bean;

public class PostResultBean {

    private String msg;
    private String status;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
