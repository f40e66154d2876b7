// Stand-in for RxEasyHttp's EasyHttp: requests over one shared OkHttpClient, callbacks on the main
// thread. When the system property qipei.backend (e.g. http://127.0.0.1:8080) is set, every
// request goes to that server, keeping the URL's path and query.
package com.zhouyou.http;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class EasyHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private static Application app;

    private EasyHttp() {
    }

    public static void init(Application application) {
        app = application;
    }

    /**
     * Gives null until init has run; RxEasyHttp's getContext throws an initialization error
     * instead.
     */
    public static Application getContext() {
        return app;
    }

    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /** The URL to call: the qipei.backend server with the URL's path and query, when set. */
    public static HttpUrl target(String url) {
        HttpUrl u = HttpUrl.get(url);
        String backend = System.getProperty("qipei.backend");
        if (backend == null || backend.isEmpty()) {
            return u;
        }
        return HttpUrl.get(backend).newBuilder().encodedPath(u.encodedPath()).encodedQuery(u.encodedQuery()).build();
    }

    public static void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Runs the request; a 2xx reply's body goes to onSuccess, anything else to onError. */
    public static void enqueue(Request request, CallBack<String> callBack) {
        runOnMain(callBack::onStart);
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnMain(() -> callBack.onError(new ApiException("网络连接失败,请检查网络", e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    String body = r.body().string();
                    if (r.isSuccessful()) {
                        runOnMain(() -> callBack.onSuccess(body));
                    } else {
                        runOnMain(() -> callBack.onError(new ApiException("服务器错误 " + r.code(), null)));
                    }
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
