/*
 * Builds a web-page message from a ShareBean and sends it to WeChat through the SDK, picking chat
 * or Moments from the ShareType. When the WeChat client is not installed it shows a toast and
 * sends nothing.
 */
package com.telmevia.qipei.wxapi.func;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.hjq.toast.ToastUtils;
import com.telmevia.qipei.wxapi.simcpux.Constants;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Shares a web page to a WeChat chat or to Moments. WeChat answers in WXEntryActivity
 * ("分享成功" / "分享失败").
 */
public class HYWXShareFunc {

    public static void shareWX(Activity activity, ShareType type, ShareBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.APP_ID, true);
        api.registerApp(Constants.APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = bean.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = bean.getTitle();
        msg.description = bean.getContent();
        // A supplied bitmap wins. Otherwise the resource id is decoded, and if decoding returns
        // null the message goes out without a thumbnail.
        Bitmap thumb = bean.getThumb() != null ? bean.getThumb()
                : BitmapFactory.decodeResource(activity.getResources(), bean.getThumbRes());
        if (thumb != null) {
            // Scaling ignores aspect ratio, so a 240 by 120 image is squashed into the 120 by 120
            // square.
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, 120, 120, true));
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction label.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only shareTimeLine selects Moments; every other value, shareWechat included, goes to a
        // chat.
        req.scene = type == ShareType.shareTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
