/*
 * Wrapper holding one alipay_trade_app_pay_response object. The nested type declares no fields, so
 * nothing inside it is kept.
 */
package com.galnovex.bean;

public class CallBackOfZFB {

    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class AlipayTradeAppPayResponseBean {
    }
}
