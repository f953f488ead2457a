/*
 * Response holder carrying only a status string, read through its getter.
 */
package com.galnovex.share.bean;

public class CreateClassBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
