/*
 * Holds one string, code, read and set through plain accessors.
 */
package com.galnovex.wxapi;

public class WXBaseRespEntity {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
