/*
 * Password-change reply that carries only a text status.
 */
package com.galnovex.bean;

public class ChangePasswordBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
