/*
 * Read-only holder: with only getters, its private fields can be set only reflectively, as a JSON
 * mapper does.
 */
package com.telmevia.qipei.bean;

/**
 * A favourite car: the car's id and what its row shows (shop, image, model, guide and sale price
 * and deposit, in cents).
 */
public class CarCollectBean {
    private String id;
    private String shopName;
    private String carImg;
    private String ctimerModelName;
    /**
     * All three money fields are text, so callers must parse or format them rather than do
     * arithmetic on them directly.
     */
    private String price;
    private String salePrice;
    private String frontMoney;

    public String getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getCarImg() {
        return carImg;
    }

    public String getCtimerModelName() {
        return ctimerModelName;
    }

    public String getPrice() {
        return price;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getFrontMoney() {
        return frontMoney;
    }
}
