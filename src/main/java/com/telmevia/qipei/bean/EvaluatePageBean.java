/*
 * Read-only review row: the author, the shop with its name and logo, the text, the images, the
 * time and a count of sub-reviews, all as Strings.
 */
package com.telmevia.qipei.bean;

/**
 * A review of a part, car or technician.
 */
public class EvaluatePageBean {
    private String id;
    private String userId;
    private String shopId;
    private String shopName;
    private String companyLogo;
    private String evaluateContent;
    private String evaluateImgs;
    private String evaluateTime;
    /**
     * The count is text; parse it before using it as a number, e.g. "4" parses to 4, and
     * Integer.parseInt throws on an empty String.
     */
    private String subEvaluateCount;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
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

    public String getEvaluateImgs() {
        return evaluateImgs;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public String getSubEvaluateCount() {
        return subEvaluateCount;
    }
}
