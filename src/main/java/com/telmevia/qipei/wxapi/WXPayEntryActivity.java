/*
 * Receives WeChat's payment answer through the SDK's intent handling and turns it into a saved
 * flag or a toast before closing. handleIntent calls back onResp both when the activity is created
 * and when a new intent reaches the running activity.
 */
package com.telmevia.qipei.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.wxapi.simcpux.Constants;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat Pay hands its result here. A payment is stored as the "wxPay" preference "1", which
 * RegistPay, OrderPay and VIPPayActivity read in onResume; anything else is a failure.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        // When the intent carries nothing the SDK can handle, the screen closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the latest answer rather than the intent the
        // activity was created with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            MySharedPreference.save("wxPay", "1", getApplicationContext());
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtils.show("用户取消了支付");
        } else {
            ToastUtils.show("支付失败");
        }
        // Every outcome finishes the screen, so control goes back to whichever payment page is
        // underneath.
        finish();
    }
}
