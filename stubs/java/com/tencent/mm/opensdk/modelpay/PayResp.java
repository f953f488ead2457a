// Stand-in for the WeChat open SDK (payment through the WeChat app: cannot work here): payment answer (type 5).
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

    public static final int TYPE = 5;
}
