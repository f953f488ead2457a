/*
 * Reply for adding a work, read only for its numeric status.
 */
package com.galnovex.bean;

public class AddWorkBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
