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

import billing.PayNotify;

public class UPPayAssistEx {

    private static final int REQUEST_CODE = 10;

    private static boolean nextResultPaid;

    /** Test hook: the next startPay call pays (once). */
    public static synchronized void setNextResultPaid(boolean paid) {
        nextResultPaid = paid;
    }

    private static synchronized boolean takePaid() {
        boolean paid = nextResultPaid;
        nextResultPaid = false;
        return paid;
    }

    public static int startPay(Context context, String spId, String sysProvider, final String tn, String mode) {
        final Activity activity = (Activity) context;
        final Handler main = new Handler(Looper.getMainLooper());
        if (!takePaid()) {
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
            for (Class<?> c = activity.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Method m = c.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
                    return;
                } catch (NoSuchMethodException ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
