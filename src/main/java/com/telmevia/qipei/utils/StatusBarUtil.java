/*
 * Makes an activity's content extend under a status bar of the given colour.
 */
package com.telmevia.qipei.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar set-up for full-screen image screens.
 */
public class StatusBarUtil {

    /**
     * The content is laid out under the status bar, which takes the given colour (e.g.
     * transparent, so an image shows through it).
     */
    public static void setTranslucentForImageView(Activity activity, int color) {
        Window window = activity.getWindow();
        // The translucent flag would override the colour set below, so it is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only with this flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // ORed into the current flags so the others stay. LAYOUT_FULLSCREEN lets content draw
        // under the status bar, and LAYOUT_STABLE keeps the insets steady.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }
}
