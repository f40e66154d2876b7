// Stand-in for the Alipay SDK's pay call (com.alipay.sdk.app.PayTask), only what
// alipay.HYAlipayUtil calls. It answers UNPAID (resultStatus "6001") unless a test called
// PayTask.setNextResultPaid(true) just before; nothing in the app or its start path calls that.
//
// Pay-param format, the same for every billing stand-in (the backend's create/getPayParam paths
// build it): the Alipay "param", the UnionPay "tn" and the WeChat "prepayid" are one query string
//     out_trade_no=<orderNo>&notify_url=<the module's notifyTest path>
// e.g. out_trade_no=D1700000000001&notify_url=/app/deposit/depositOrder/notifyTest
// (values URL-encoded; other fields may follow and are ignored). When paid, the stand-in first
// POSTs the form orderNo=<orderNo> (no token: it comes from the provider, not the user) to
// <qipei.backend><notify_url>, as the provider's notification would; notifyTest marks the order
// paid and answers code 0. Only then does the caller hear "paid".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import billing.PayNotify;

public class PayTask {

    private static final AtomicBoolean nextResultPaid = new AtomicBoolean();

    /** Test hook: the next payV2 call pays (once). */
    public static void setNextResultPaid(boolean paid) {
        nextResultPaid.set(paid);
    }

    /**
     * The activity is ignored; the real task uses it to show Alipay's screens.
     */
    public PayTask(Activity activity) {
    }

    /** Blocks while paying: call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        // Answers at once, with no payment screen: 9000 only when the hook was set and the backend
        // took the notification, else 6001; isShowPayLoading is ignored.
        if (nextResultPaid.getAndSet(false) && PayNotify.send(orderInfo)) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户取消");
        }
        result.put("result", "");
        return result;
    }
}
