/*
 * Reads and writes the signed-in user's values as strings in one private preferences file, through
 * the small sp, get and put helpers. getSimpleBean keeps a parsed profile in a static field and
 * parses the stored JSON again when the application object differs from the one it was read under.
 * setSimpleBean updates the cache and the file together.
 */
package com.telmevia.qipei.mgr;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.bean.UserInfoBean;

/**
 * The signed-in user: token, user type, profile, and the invoice and order being paid. All are
 * kept in the "userInfo" preferences, so they survive a restart of the app.
 */
public class UserInfoMgr {
    private static final String NAME = "userInfo";
    private static UserInfoBean simpleBean;
    private static Context simpleBeanOf;

    private static SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * A key that was never written reads as an empty string, never null.
     */
    private static String get(String key) {
        return sp().getString(key, "");
    }

    private static void put(String key, String value) {
        // apply changes the in-memory preferences at once and writes to disk in the background, so
        // a get straight after sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static String getToken() {
        return get("token");
    }

    public static void setToken(String token) {
        put("token", token);
    }

    /**
     * 1 parts buyer, 2 parts seller, 3 car buyer, 4 car seller, 5 technician; 0 when unknown.
     */
    public static int getUserType() {
        try {
            // The value is stored as text: "5" gives 5, while a missing or non-numeric value
            // throws and falls back to 0.
            return Integer.parseInt(get("userType"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void setUserType(String userType) {
        put("userType", userType);
    }

    /**
     * The signed-in user's profile, or an empty one before the first login. The same object is
     * returned each time, so a change made on it is seen by later callers.
     */
    public static UserInfoBean getSimpleBean() {
        if (simpleBean == null || simpleBeanOf != MyApplication.getInstance()) {
            simpleBeanOf = MyApplication.getInstance();
            String json = get("simpleBean");
            // A missing key gives a fresh bean whose int codes are all 0.
            simpleBean = json.equals("") ? new UserInfoBean() : new Gson().fromJson(json, UserInfoBean.class);
        }
        return simpleBean;
    }

    public static void setSimpleBean(UserInfoBean bean) {
        simpleBean = bean;
        simpleBeanOf = MyApplication.getInstance();
        put("simpleBean", new Gson().toJson(bean));
    }

    public static String getInvoice() {
        return get("invoice");
    }

    public static void setInvoice(String invoice) {
        put("invoice", invoice);
    }

    public static void setOrderType(String orderType) {
        put("orderType", orderType);
    }

    public static void setOrderId(String orderId) {
        put("orderId", orderId);
    }
}
