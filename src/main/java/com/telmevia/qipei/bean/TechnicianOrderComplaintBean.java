/*
 * One complaint inside TechnicianOrderBean: its text, images and author, all read-only text.
 */
package com.telmevia.qipei.bean;

public class TechnicianOrderComplaintBean {
    private String content;
    private String imgs;
    private String user;


    public String getContent() {
        return content;
    }

    public String getImgs() {
        return imgs;
    }

    public String getUser() {
        return user;
    }
}
