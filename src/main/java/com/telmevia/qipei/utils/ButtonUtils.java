/*
 * Keeps one static record of the last accepted tap (time, id and application context), shared by
 * every caller in the process. It answers whether a new tap repeats that tap too soon.
 */
package com.telmevia.qipei.utils;

import android.content.Context;
import android.os.SystemClock;

/**
 * Drops a second tap that comes within DIFF ms of the one before.
 */
public class ButtonUtils {
    private static final long DIFF = 1000;
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;
    private static Context lastApp;

    /**
     * Any view: true when the last tap of any view was less than DIFF ms ago.
     */
    public static boolean isFastDoubleClick(Context context) {
        // Uses -1 as the id, so it matches only an earlier call that also passed -1.
        return isFastDoubleClick(-1, context);
    }

    /**
     * True when the same id was tapped less than DIFF ms ago; a tap on another id always passes.
     */
    public static boolean isFastDoubleClick(int buttonId, Context context) {
        long time = SystemClock.uptimeMillis();
        long timeD = time - lastClickTime;
        // The last tap counts only within the same run of the app.
        Context app = context.getApplicationContext();
        // Example: id 5 is tapped at 10000 ms and again at 10600 ms. The gap of 600 is under 1000,
        // so the call returns true and records nothing. A third tap at 11200 is still measured
        // from 10000, gives a gap of 1200 and passes.
        if (lastApp == app && lastButtonId == buttonId && timeD >= 0 && timeD < DIFF) {
            return true;
        }
        lastApp = app;
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
