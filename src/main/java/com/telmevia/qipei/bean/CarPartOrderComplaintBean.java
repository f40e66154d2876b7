/*
 * Read-only view of one complaint: the buyer's text and images, the shop's reply with its images,
 * the platform's reply, the status and the withdrawal flag.
 */
package com.telmevia.qipei.bean;

/**
 * A complaint on a parts order as /app/car/carPartOrderComplaint/get returns it (status 1 filed, 2
 * the shop replied, 3 the platform replied; isCancel "1" once withdrawn).
 */
public class CarPartOrderComplaintBean {
    private String id;
    private String content;
    private String imgs;
    private String status;
    /**
     * Compare with "1".equals(isCancel); any other value, null included, leaves the complaint not
     * withdrawn.
     */
    private String isCancel;
    private String shopContent;
    private String shopImgs;
    private String plateformContent;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getImgs() {
        return imgs;
    }

    public String getStatus() {
        return status;
    }

    public String getIsCancel() {
        return isCancel;
    }

    public String getShopContent() {
        return shopContent;
    }

    public String getShopImgs() {
        return shopImgs;
    }

    public String getPlateformContent() {
        return plateformContent;
    }
}
