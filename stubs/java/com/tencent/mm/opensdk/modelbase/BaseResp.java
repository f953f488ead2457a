// Stand-in for the WeChat open SDK (sign-in/payment through the WeChat app: cannot work here): WeChat's answer.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
    }

    public int errCode;
}
