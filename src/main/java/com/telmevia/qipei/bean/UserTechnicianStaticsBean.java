/*
 * Read-only record of one ledger line; callers must parse money before any arithmetic, so "1250"
 * becomes 12.50 once divided by 100.
 */
package com.telmevia.qipei.bean;

/**
 * One account ledger entry (income, commission or withdrawal). Amounts are in cents, all fields
 * are text as the statistics lists send them.
 */
public class UserTechnicianStaticsBean {
    /**
     * type and status are codes compared as strings.
     */
    private String type;
    private String status;
    private String money;
    private String title;
    private String time;

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
