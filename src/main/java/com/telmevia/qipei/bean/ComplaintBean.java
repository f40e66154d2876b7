/*
 * Mutable holder for one reply entry. Unlike the beans read from the server, it has a setter for
 * every field, so entries can be built in code.
 */
package com.telmevia.qipei.bean;

/**
 * One reply shown under a complaint: a title, its text and comma-separated images.
 */
public class ComplaintBean {
    private String title;
    private String content;
    /**
     * Holds several image addresses in one String; split(",") gives each one, and "".split(",")
     * returns one empty item rather than none.
     */
    private String imgs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
