/*
 * Read-only row of a seller's own car listing: id, image, model, sale price, frontMoney and stock.
 */
package com.telmevia.qipei.bean;

/**
 * One of my car listings as /app/car/car/myList returns it (money in cents).
 */
public class MyWantSellBean {
    private String id;
    private String carImg;
    private String ctimerModelName;
    private String salePrice;
    private String frontMoney;
    /**
     * stock is a count as text, and Integer.parseInt throws on an empty or null value, so guard
     * before parsing.
     */
    private String stock;

    public String getId() {
        return id;
    }

    public String getCarImg() {
        return carImg;
    }

    public String getCtimerModelName() {
        return ctimerModelName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getFrontMoney() {
        return frontMoney;
    }

    public String getStock() {
        return stock;
    }
}
