/*
 * NewhYAlipay stores the callback, then starts a thread named pay-alipay. That thread runs
 * PayTask.payV2 and posts the result map as an SDK_PAY_FLAG message to a Handler on the main
 * looper, whose handleMessage calls paySuccess or payFailure. The callback is a single field, so
 * an instance serves one payment at a time: starting a second payment before the first returns
 * routes both results to the second callback.
 */
package com.telmevia.qipei.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order string from the server with Alipay. PayTask.payV2 blocks, so it runs on a worker
 * thread and the result comes back through the handler: resultStatus "9000" is a payment, every
 * other status a failure.
 */
public class HYAlipayUtil {

    private static final int SDK_PAY_FLAG = 1;

    private Activity activity;
    private HYAlipayUtilCallBack callBack;

    /**
     * Created with the main looper, so handleMessage runs on the UI thread whichever thread sends
     * to it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) msg.obj;
                if ("9000".equals(result.get("resultStatus"))) {
                    callBack.paySuccess();
                } else {
                    callBack.payFailure();
                }
            }
        }
    };

    public HYAlipayUtil(Activity activity) {
        this.activity = activity;
    }

    public void NewhYAlipay(final String orderInfo, HYAlipayUtilCallBack callBack) {
        this.callBack = callBack;
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        }, "pay-alipay").start();
    }
}
