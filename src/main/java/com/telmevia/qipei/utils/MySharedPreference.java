/*
 * Static helpers that read and write strings and ints in the private preferences file named by
 * NAME. The file is looked up afresh on every call.
 */
package com.telmevia.qipei.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small key/value store ("qipei" preferences).
 */
public class MySharedPreference {
    private static final String NAME = "qipei";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void save(String key, String value, Context context) {
        // apply writes to disk in the background but updates memory at once, so a get right
        // afterwards sees the value.
        sp(context).edit().putString(key, value).apply();
    }

    public static void save(String key, int value, Context context) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static String get(String key, String defValue, Context context) {
        return sp(context).getString(key, defValue);
    }

    public static int get(String key, int defValue, Context context) {
        // A key saved as a string cannot be read here: SharedPreferences throws ClassCastException
        // on the type mismatch.
        return sp(context).getInt(key, defValue);
    }
}
