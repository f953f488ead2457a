/*
 * Three public string fields with no accessors, filled and read directly.
 */
package com.galnovex.wxapi;

public class WXUserInfo {

    public String openid;
    public String nickname;
    public String headimgurl;
}
