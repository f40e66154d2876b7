// Stand-in for the WeChat SDK's factory (com.tencent.mm.sdk.openapi.WXAPIFactory) and the API it
// makes. WeChat is not installed here: isWXAppInstalled answers false and sign-in and share
// requests go nowhere (sendReq answers false). Pay (a PayReq, from Tools.app_wxpay) is UNPAID in
// the same way unless a test called WXAPIFactory.setNextResultPaid(true) just before: then the
// backend is told first (billing.PayNotify; PayReq.prepayId has the format written at the top of
// com.alipay.sdk.app.PayTask) and, as WeChat does, the app's <package>.wxapi.WXPayEntryActivity is
// started with the pay response, which handleIntent hands to its IWXAPIEventHandler.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.concurrent.atomic.AtomicBoolean;

import billing.PayNotify;

public class WXAPIFactory {

    private static final String EXTRA_TYPE = "wx_resp_type";
    private static final String EXTRA_ERR = "wx_err_code";

    private static final AtomicBoolean nextResultPaid = new AtomicBoolean();

    /** Test hook: the next pay request pays (once). */
    public static void setNextResultPaid(boolean paid) {
        nextResultPaid.set(paid);
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context);
    }

    private static class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq) || !nextResultPaid.getAndSet(false)) {
                return false;
            }
            final String prepayId = ((PayReq) req).prepayId;
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                final boolean paid = PayNotify.send(prepayId);
                main.post(() -> {
                    Intent intent = new Intent();
                    intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(EXTRA_TYPE, 5);
                    intent.putExtra(EXTRA_ERR, paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM);
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                });
            }, "pay-wxpay").start();
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != 5) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_COMM);
            handler.onResp(resp);
            return true;
        }
    }
}
