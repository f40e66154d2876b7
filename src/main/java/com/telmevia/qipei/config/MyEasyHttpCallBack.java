/*
 * Callers subclass it for each request and pass it to MyEasyHttp.doPostAsync, which routes every
 * outcome to one of the three methods.
 */
package com.telmevia.qipei.config;

import com.zhouyou.http.exception.ApiException;

/**
 * Result of a MyEasyHttp request, on the main thread: onResponse gets the server's JSON reply,
 * onFailure a network failure or a non-2xx reply, onError a 2xx reply that is not JSON.
 */
public abstract class MyEasyHttpCallBack {

    public abstract void onResponse(String result);

    public abstract void onFailure(ApiException e);

    public abstract void onError(String msg);
}
