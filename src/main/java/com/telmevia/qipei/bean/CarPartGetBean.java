/*
 * Describes one part for its detail view. Most fields are read-only, but itemName, brand, price,
 * stock, byq, bzgg and pjspt have setters, so those can be changed on the filled object.
 * Everything is text, including counts, prices and the isCollect value.
 */
package com.telmevia.qipei.bean;

/**
 * One catalogue part as /app/car/carPart/get returns it (prices in cents, images comma-separated).
 */
public class CarPartGetBean {
    private String id;
    private String shopId;
    private String shopName;
    private String itemName;
    private String brand;
    private String partType;
    /**
     * Cents as text; for example, "12000" is 120.00. Parse it before any arithmetic.
     */
    private String price;
    /**
     * Two stock values are kept: onlineStock has no setter while stock does, so code that edits
     * stock leaves onlineStock as it was filled.
     */
    private String onlineStock;
    private String stock;
    private String byq;
    private String bzgg;
    private String carModels;
    private String content;
    /**
     * Compared as text: "1".equals(isCollect) stays false when the field is null.
     */
    private String isCollect;
    private String sp;
    private String pjspt;
    private String pjbmt;
    private String pjssxt;

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPartType() {
        return partType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOnlineStock() {
        return onlineStock;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getByq() {
        return byq;
    }

    public void setByq(String byq) {
        this.byq = byq;
    }

    public String getBzgg() {
        return bzgg;
    }

    public void setBzgg(String bzgg) {
        this.bzgg = bzgg;
    }

    public String getCarModels() {
        return carModels;
    }

    public String getContent() {
        return content;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getSp() {
        return sp;
    }

    public String getPjspt() {
        return pjspt;
    }

    public void setPjspt(String pjspt) {
        this.pjspt = pjspt;
    }

    public String getPjbmt() {
        return pjbmt;
    }

    public String getPjssxt() {
        return pjssxt;
    }
}
