/*
 * Read-only record of one feedback the user sent, with its text, images, id and creation time, all
 * kept as text.
 */
package com.telmevia.qipei.bean;

public class UserFeedbackBean {
    private String content;
    private String gmtCreate;
    private String id;
    private String imgs;


    public String getContent() {
        return content;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
    }
}
