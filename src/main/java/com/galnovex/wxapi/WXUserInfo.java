package com.galnovex.wxapi;

import java.util.List;

public class WXUserInfo {

    public String openid;
    public String nickname;
    public int sex;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public List<String> privilege;
    public String unionid;
}
