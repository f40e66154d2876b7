/*
 * Stateless static helpers used across the screens: text and money formatting, unit conversion,
 * device and package details, a video thumbnail, and starting a WeChat Pay request from a server
 * reply. Each method stands alone, and none keeps state between calls.
 */
package com.telmevia.qipei.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.Toast;

import com.telmevia.qipei.wxapi.simcpux.Constants;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small helpers shared by the screens.
 */
public class Tools {

    /**
     * The text of a value, "" for null.
     */
    public static String NullToString(Object obj) {
        if (obj == null) {
            return "";
        }
        return obj.toString();
    }

    /**
     * An amount in cents as yuan with two decimals: "12050" gives "120.50". Empty or
     * non-numeric text gives "0.00".
     */
    public static String getFee(String fee) {
        try {
            // Dividing by 100 is always exact, and rounding then sets two places: "12050" gives
            // 120.50 and "5" gives 0.05. Null fails on trim and also ends in "0.00".
            return new BigDecimal(fee.trim()).divide(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * The letter of a brand group by its index: 0 gives "A", 2 gives "C".
     */
    public static String getLetter(int i) {
        // Indices 0 to 25 give the letters A to Z.
        return String.valueOf((char) ('A' + i));
    }

    /**
     * The label of a car-parameter key: the string resource named by the key, or the key itself.
     */
    public static String getName(Context context, String key) {
        // getIdentifier returns 0 when no string resource has that name, so an unknown key is
        // shown as it is.
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        if (id == 0) {
            return key;
        }
        return context.getString(id);
    }

    /**
     * Free shipping everywhere: the free-shipping area names the whole country.
     */
    public static boolean isBy(String byq) {
        return byq != null && byq.contains("全国");
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void callPhone(Activity activity, String phone) {
        // ACTION_CALL places the call directly instead of opening the dialer, and the platform
        // requires the CALL_PHONE permission for it.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static float dp2px(float dpValue) {
        // Uses the system display metrics, so no context is needed. It does not round: 10 dp at
        // density 2.75 gives 27.5.
        return dpValue * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The app's version name, e.g. "1.0".
     */
    public static String getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only on failure, which is logged.
        return "";
    }

    /**
     * The version shown in the settings, the same as getVersion.
     */
    public static String getVersionCode(Context context) {
        return getVersion(context);
    }

    /**
     * The first frame of a local video, or null when it cannot be read.
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // Any failure, such as an unreadable path, is logged and gives null.
            media.setDataSource(path);
            return media.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // Released on every path so the retriever's resources are freed. release can
                // itself throw, and that is only logged.
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts WeChat Pay with the pay parameters in the "data" of the server's reply. The result
     * comes back to WXPayEntryActivity.
     */
    public static void app_wxpay(String result, Activity activity) {
        try {
            // A reply without a "data" object throws here and is caught, so no pay request is
            // sent. Fields missing inside "data" become empty strings through optString.
            JSONObject data = new JSONObject(result).getJSONObject("data");
            IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.APP_ID);
            // The app is registered with WeChat before the request is sent.
            api.registerApp(Constants.APP_ID);
            PayReq req = new PayReq();
            req.appId = data.optString("appid");
            req.partnerId = data.optString("partnerid");
            req.prepayId = data.optString("prepayid");
            req.packageValue = data.optString("package");
            req.nonceStr = data.optString("noncestr");
            req.timeStamp = data.optString("timestamp");
            req.sign = data.optString("sign");
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
