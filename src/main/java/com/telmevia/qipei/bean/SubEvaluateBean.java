/*
 * Read-only holder for one reply, naming the replying shop and its logo along with the reply text.
 */
package com.telmevia.qipei.bean;

/**
 * One reply under a review (subEvaluateList).
 */
public class SubEvaluateBean {
    private String id;
    private String shopId;
    private String shopName;
    private String companyLogo;
    private String evaluateContent;
    /**
     * Creation time is kept as the server's text; nothing here parses it.
     */
    private String gmtCreate;

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }
}
