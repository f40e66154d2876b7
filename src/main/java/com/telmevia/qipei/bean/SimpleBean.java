/*
 * Read-only reply wrapper; an absent code reads as 0, and data stays plain text for callers to use
 * directly.
 */
package com.telmevia.qipei.bean;

/**
 * A bare server reply {"code", "msg", "data"} whose data is text (e.g. an uploaded file's URL).
 */
public class SimpleBean {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
