/*
 * Wraps one web URL string in a Serializable holder whose toString shows the URL quoted inside
 * WaitWebUrl{...}.
 */
package com.galnovex.bean;

import java.io.Serializable;

public class WaitWebUrl implements Serializable {

    private String  webUrl;

    @Override
    public String toString() {
        return "WaitWebUrl{" +
                "webUrl='" + webUrl + '\'' +
                '}';
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
