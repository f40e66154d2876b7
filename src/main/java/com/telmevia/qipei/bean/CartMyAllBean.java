/*
 * Read-only row of a seller's car listing: image, model, frontMoney, list price, sale price and
 * the promotion flags.
 */
package com.telmevia.qipei.bean;

/**
 * One of the seller's own cars (/app/car/car/myAllList), with whether it is promoted
 * as a related item (itemAbout) or in guess-you-like (itemLike), "1" or "0"; money in cents.
 */
public class CartMyAllBean {
    private String carImg;
    private String ctimerModelName;
    private String frontMoney;
    private String id;
    private String itemAbout;
    private String itemLike;
    /**
     * price and salePrice are both cents as text, e.g. "1999900" is 19,999.00. Parse them before
     * comparing, since String order differs from numeric order.
     */
    private String price;
    private String salePrice;


    public String getCarImg() {
        return carImg;
    }

    public String getCtimerModelName() {
        return ctimerModelName;
    }

    public String getFrontMoney() {
        return frontMoney;
    }

    public String getId() {
        return id;
    }

    public String getItemAbout() {
        return itemAbout;
    }

    public String getItemLike() {
        return itemLike;
    }

    public String getPrice() {
        return price;
    }

    public String getSalePrice() {
        return salePrice;
    }
}
