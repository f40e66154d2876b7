/*
 * Holds what HYWXShareFunc puts into a WeChat web-page message: link, title, description and
 * thumbnail source. There are no setters, so the values are fixed at construction.
 */
package com.telmevia.qipei.wxapi.func;

import android.graphics.Bitmap;

/**
 * What a WeChat share sends: the page url, its title and description, and the thumbnail, either a
 * bitmap or, when that is null, a drawable resource.
 */
public class ShareBean {

    private String url;
    /**
     * Read by HYWXShareFunc only when thumb is null; a bitmap passed in takes precedence.
     */
    private int thumbRes;
    private String title;
    private String content;
    private Bitmap thumb;

    public ShareBean(String url, int thumbRes, String title, String content, Bitmap thumb) {
        this.url = url;
        this.thumbRes = thumbRes;
        this.title = title;
        this.content = content;
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public int getThumbRes() {
        return thumbRes;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Bitmap getThumb() {
        return thumb;
    }
}
