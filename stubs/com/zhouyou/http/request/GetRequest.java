// Stand-in for RxEasyHttp's GetRequest: a GET with query params.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest {
    private final HttpUrl.Builder url;

    public GetRequest(String url) {
        this.url = EasyHttp.target(url).newBuilder();
    }

    public GetRequest params(Map<String, String> map) {
        for (Map.Entry<String, String> e : map.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        return this;
    }

    /**
     * Returns nothing here, unlike RxEasyHttp, whose execute returns a Disposable.
     */
    public void execute(CallBack<String> callBack) {
        EasyHttp.enqueue(new Request.Builder().url(url.build()).get().build(), callBack);
    }
}
