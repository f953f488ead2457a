/*
 * Reply for a binding check, carrying only a text status.
 */
package com.galnovex.bean;

public class BindVailBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
