// Stand-in for RxEasyHttp's DownloadRequest: saves a GET reply to savePath/saveName.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadRequest {
    private final String url;
    private String saveName = "download";
    private String savePath;

    public DownloadRequest(String url) {
        this.url = url;
    }

    public DownloadRequest saveName(String name) {
        saveName = name;
        return this;
    }

    public DownloadRequest savePath(String path) {
        savePath = path;
        return this;
    }

    /**
     * Nothing is returned in this stub, so a started download cannot be cancelled, unlike
     * RxEasyHttp, whose execute returns a Disposable.
     */
    public void execute(DownloadProgressCallBack<String> callBack) {
        File dir = savePath != null ? new File(savePath) : EasyHttp.getContext().getCacheDir();
        File file = new File(dir, saveName);
        EasyHttp.runOnMain(callBack::onStart);
        Request request = new Request.Builder().url(EasyHttp.target(url)).get().build();
        EasyHttp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EasyHttp.runOnMain(() -> callBack.onError(new ApiException("下载失败", e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    long total = r.body().contentLength();
                    long read = 0;
                    dir.mkdirs();
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[65536];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            long done = read += n;
                            EasyHttp.runOnMain(() -> callBack.update(done, total, false));
                        }
                    }
                    long size = read;
                    EasyHttp.runOnMain(() -> {
                        callBack.update(size, total, true);
                        callBack.onComplete(file.getAbsolutePath());
                    });
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
