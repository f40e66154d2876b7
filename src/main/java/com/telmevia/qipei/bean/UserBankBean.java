/*
 * Read-only record of one bound card, all four values kept as text.
 */
package com.telmevia.qipei.bean;

/**
 * A bank card bound to the user, as userBank/list returns it.
 */
public class UserBankBean {
    private String id;
    private String realname;
    private String bankName;
    /**
     * A String, so any leading zeros in the number stay intact.
     */
    private String bankNo;

    public String getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }
}
