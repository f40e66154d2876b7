/*
 * Forwards a screen's resume and pause to UMeng's MobclickAgent, which pairs the two calls.
 */
package com.telmevia.qipei.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * The app's UMeng analytics calls.
 */
public class UMengMgr {

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }
}
