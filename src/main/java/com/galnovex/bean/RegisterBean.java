/*
 * Holds a String status and a String msg, read through getters only.
 */
package com.galnovex.bean;

public class RegisterBean {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
