// Stand-in for UMeng analytics (com.umeng.analytics.MobclickAgent). The served UMeng AAR
// (com.umeng.umsdk:common 9.5.6) does not run on the JVM (its classes fail bytecode verification:
// VerifyError, no stack-map frames) and would report to UMeng's servers; here page and event
// calls are accepted and sent nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String viewName) {
    }

    public static void onPageEnd(String viewName) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int du) {
    }
}
