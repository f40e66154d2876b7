// Stand-in for the WeChat SDK's factory (com.tencent.mm.sdk.openapi.WXAPIFactory) and the API it
// makes. WeChat is not installed here (isWXAppInstalled answers false and sign-in and share
// requests go nowhere) unless a test called WXAPIFactory.setWeChatUser(openid): then WeChat is
// installed and signed in as that account until the test clears it (null). As WeChat does, a
// sign-in (SendAuth.Req) or share (SendMessageToWX.Req) then starts the app's
// <package>.wxapi.WXEntryActivity with ERR_OK, the sign-in's code being "wxcode_" + openid, which
// the backend stand-in's /sns/oauth2/access_token reads back; a share keeps no content. Pay (a
// PayReq, from Tools.app_wxpay) is UNPAID in the same way unless a test called
// WXAPIFactory.setNextResultPaid(true) just before: then the backend is told first
// (billing.PayNotify; PayReq.prepayId has the format written at the top of
// com.alipay.sdk.app.PayTask) and <package>.wxapi.WXPayEntryActivity is started with the pay
// response. handleIntent hands each response to the activity's IWXAPIEventHandler.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import billing.PayNotify;

public class WXAPIFactory {

    private static final String EXTRA_TYPE = "wx_resp_type";
    private static final String EXTRA_ERR = "wx_err_code";
    private static final String EXTRA_CODE = "wx_code";

    private static final AtomicBoolean nextResultPaid = new AtomicBoolean();
    private static final AtomicReference<String> weChatUser = new AtomicReference<>();

    /** Test hook: the next pay request pays (once). */
    public static void setNextResultPaid(boolean paid) {
        nextResultPaid.set(paid);
    }

    /** Test hook: WeChat installed and signed in as this openid (null: not installed). */
    public static void setWeChatUser(String openid) {
        weChatUser.set(openid);
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context);
    }

    /**
     * appId and checkSignature are ignored in both factories here, so every Api acts alike,
     * whereas the SDK binds the API to the given app.
     */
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
            // Always true in this stub, and the app id is dropped.
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return weChatUser.get() != null;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            String openid = weChatUser.get();
            if (openid != null && (req instanceof SendAuth.Req || req instanceof SendMessageToWX.Req)) {
                answer("WXEntryActivity", req.getType(), BaseResp.ErrCode.ERR_OK, "wxcode_" + openid);
                return true;
            }
            // A primed pay goes through even when no WeChat user is set, so isWXAppInstalled can
            // answer false while a pay still succeeds, which real WeChat cannot do.
            if (!(req instanceof PayReq) || !nextResultPaid.getAndSet(false)) {
                return false;
            }
            final String prepayId = ((PayReq) req).prepayId;
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                final boolean paid = PayNotify.send(prepayId);
                main.post(() -> answer("WXPayEntryActivity", 5, paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM, null));
            }, "pay-wxpay").start();
            return true;
        }

        /** Starts the app's <package>.wxapi.<activity> with the response, as WeChat does. */
        private void answer(String activity, int type, int err, String code) {
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi." + activity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EXTRA_TYPE, type);
            intent.putExtra(EXTRA_ERR, err);
            intent.putExtra(EXTRA_CODE, code);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            int type = intent == null ? 0 : intent.getIntExtra(EXTRA_TYPE, 0);
            BaseResp resp;
            if (type == 1) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_CODE);
                resp = auth;
            } else if (type == 2) {
                resp = new SendMessageToWX.Resp();
            } else if (type == 5) {
                resp = new PayResp();
            } else {
                // Only responses are handled, and onReq is never called. The SDK also hands
                // WeChat's own requests, such as ShowMessageFromWX, to onReq.
                return false;
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_COMM);
            handler.onResp(resp);
            return true;
        }
    }
}
