// Stand-in for RxEasyHttp's PostRequest: a form POST, multipart when a file is added.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.callback.CallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest {
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private final List<ProgressResponseCallBack> progress = new ArrayList<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(String key, String value) {
        params.put(key, value == null ? "" : value);
        return this;
    }

    public PostRequest params(Map<String, String> map) {
        for (Map.Entry<String, String> e : map.entrySet()) {
            params(e.getKey(), e.getValue());
        }
        return this;
    }

    public PostRequest params(String key, File file, ProgressResponseCallBack callBack) {
        files.put(key, file);
        if (callBack != null) {
            progress.add(callBack);
        }
        return this;
    }

    public void execute(CallBack<String> callBack) {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multi.addFormDataPart(e.getKey(), e.getValue());
            }
            long length = 0;
            for (Map.Entry<String, File> e : files.entrySet()) {
                length += e.getValue().length();
                multi.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(MediaType.get("application/octet-stream"), e.getValue()));
            }
            body = multi.build();
            long total = length;
            // Each listener hears once, before the request is sent, that the whole upload is done,
            // with total as both bytesWritten and contentLength. RxEasyHttp reports upload
            // progress step by step while the body is being written.
            for (ProgressResponseCallBack p : progress) {
                EasyHttp.runOnMain(() -> p.onResponseProgress(total, total, true));
            }
        }
        EasyHttp.enqueue(new Request.Builder().url(EasyHttp.target(url)).post(body).build(), callBack);
    }
}
