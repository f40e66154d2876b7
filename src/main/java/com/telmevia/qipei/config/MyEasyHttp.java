/*
 * Provides one shared instance whose doPostAsync sends params as a form POST through EasyHttp and
 * routes the outcome to a MyEasyHttpCallBack.
 */
package com.telmevia.qipei.config;

import android.app.Activity;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Map;

/**
 * The app's form POST to its server over EasyHttp.
 */
public class MyEasyHttp {

    private static final MyEasyHttp instance = new MyEasyHttp();

    public static MyEasyHttp getInstance() {
        return instance;
    }

    public void doPostAsync(Activity activity, String url, Map<String, String> params, final MyEasyHttpCallBack callBack) {
        EasyHttp.post(url).params(params).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                callBack.onFailure(e);
            }

            @Override
            public void onSuccess(String s) {
                // Only a body whose first non-blank character is "{" counts as JSON, so '
                // {"code":0}' reaches onResponse, while an HTML page or a top-level array "[...]"
                // goes to onError.
                if (s.trim().startsWith("{")) {
                    callBack.onResponse(s);
                } else {
                    callBack.onError(s);
                }
            }
        });
    }
}
