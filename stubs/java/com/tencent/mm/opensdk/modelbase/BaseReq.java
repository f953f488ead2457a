// Stand-in for the WeChat open SDK (sign-in/payment through the WeChat app: cannot work here): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public abstract int getType();
}
