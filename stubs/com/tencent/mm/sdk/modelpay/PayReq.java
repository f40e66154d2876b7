// Stand-in for the WeChat SDK's pay request (com.tencent.mm.sdk.modelpay.PayReq), for
// Tools.app_wxpay. prepayId carries the pay-param query string written at the top of
// com.alipay.sdk.app.PayTask.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * No extData or signType, unlike WeChat's PayReq.
 */
public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    @Override
    public int getType() {
        return 5;
    }
}
