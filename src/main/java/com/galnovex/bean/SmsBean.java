/*
 * Holds three Strings, status, code and msg, each read through its getter.
 */
package com.galnovex.bean;

public class SmsBean {

    private String status;
    private String code;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
