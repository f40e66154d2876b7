/*
 * Read-only row for the new-car lists: listing id, owning shop, image, model name, frontMoney and
 * the two promotion flags. Both id and shopId are kept, so one row names the car and its shop
 * without a second lookup.
 */
package com.telmevia.qipei.bean;

/**
 * One new-car listing row of the home, shop and new-car search lists.
 */
public class CarSearchBean {
    private String id;
    private String shopId;
    private String carImg;
    private String ctimerModelName;
    private String frontMoney;
    private String itemAbout;
    private String itemLike;

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getCarImg() {
        return carImg;
    }

    public String getCtimerModelName() {
        return ctimerModelName;
    }

    public String getFrontMoney() {
        return frontMoney;
    }

    public String getItemAbout() {
        return itemAbout;
    }

    public String getItemLike() {
        return itemLike;
    }
}
