/*
 * Read-only record of one reply to feedback, with its text, time and the replying sysUserId.
 */
package com.telmevia.qipei.bean;

public class UserFeedbackReplyBean {
    private String content;
    private String gmtCreate;
    private String sysUserId;


    public String getContent() {
        return content;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getSysUserId() {
        return sysUserId;
    }
}
