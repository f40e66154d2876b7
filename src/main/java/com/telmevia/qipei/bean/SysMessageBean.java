/*
 * Read-only holder for one system message; all four values, type included, are text, so the type
 * check has to be a string comparison.
 */
package com.telmevia.qipei.bean;

/**
 * One system message (/app/sys/sysMessage/pageList); type "1" has a detail page.
 */
public class SysMessageBean {
    private String type;
    private String title;
    private String content;
    private String createTime;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
