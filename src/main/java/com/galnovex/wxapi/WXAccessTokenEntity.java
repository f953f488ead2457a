/*
 * Plain bean for an access-token answer, with fields named after its snake_case keys. Only
 * access_token and openid can be read back; the other four fields have setters only.
 */
package com.galnovex.wxapi;

public class WXAccessTokenEntity {

    private String access_token;
    /**
     * Boxed, so a missing value stays null rather than 0.
     */
    private Integer expires_in;
    private String openid;
    private String refresh_token;
    private String scope;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_in(Integer expires_in) {
        this.expires_in = expires_in;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
