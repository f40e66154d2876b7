/*
 * Shared setup for the settings tests. main creates a buyer account and signs it in. settings then
 * walks from that main screen through its 我的 tab to SystemSet, so main must be called first.
 */
package com.telmevia.qipei.settings;

import android.app.Activity;

import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.set.SystemSet;

import org.robolectric.annotation.Config;

/**
 * What the [settings] tests share: a signed-in buyer's main screen and, through its 我的 tab, the
 * settings screen.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class SettingsTestSupport extends AppTestBase {

    /** The main screen of a new, certified buyer. */
    static Activity main(String mobile) {
        user(mobile, PASSWORD, 1, 4);
        return signIn(mobile);
    }

    /** 我的 → 设置. */
    static SystemSet settings(Activity main) {
        tap(mine(main).findViewById(R.id.tv_set));
        return opened(main);
    }
}
