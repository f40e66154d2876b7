// Stand-in for the UnionPay payment control (com.unionpay.UPPayAssistEx), only startPay as
// RegistPay, OrderPay and VIPPayActivity call it. Like the control, it answers through the calling
// activity's onActivityResult (request code 10, RESULT_OK, extra "pay_result"): "fail" (UNPAID)
// unless a test called UPPayAssistEx.setNextResultPaid(true) just before; then it first tells the
// backend (billing.PayNotify; the tn has the format written at the top of
// com.alipay.sdk.app.PayTask) and answers "success".
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import billing.PayNotify;

public class UPPayAssistEx {

    private static final int REQUEST_CODE = 10;

    private static final AtomicBoolean nextResultPaid = new AtomicBoolean();

    /** Test hook: the next startPay call pays (once). */
    public static void setNextResultPaid(boolean paid) {
        nextResultPaid.set(paid);
    }

    /**
     * spId, sysProvider and mode are ignored here, and no payment screen opens. The UnionPay
     * control starts its own payment activity and uses mode to choose between its production and
     * test environments.
     */
    public static int startPay(Context context, String spId, String sysProvider, final String tn, String mode) {
        final Activity activity = (Activity) context;
        final Handler main = new Handler(Looper.getMainLooper());
        if (!nextResultPaid.getAndSet(false)) {
            main.post(() -> answer(activity, "fail"));
            return 0;
        }
        new Thread(() -> {
            final String result = PayNotify.send(tn) ? "success" : "fail";
            main.post(() -> answer(activity, result));
        }, "pay-unionpay").start();
        return 0;
    }

    private static void answer(Activity activity, String payResult) {
        Intent data = new Intent();
        data.putExtra("pay_result", payResult);
        try {
            // Activity declares it; invoke reaches the caller's override.
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
