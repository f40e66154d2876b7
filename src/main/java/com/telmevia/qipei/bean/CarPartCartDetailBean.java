/*
 * Holds one cart line. Every field but onlineStock has a setter, so a line can be changed in
 * place, while onlineStock can only be read. Quantities and money are text, so any arithmetic
 * needs parsing first.
 */
package com.telmevia.qipei.bean;

/**
 * One part in the cart; id is the part's id (carPartId), price is in cents, num and onlineStock
 * are text.
 */
public class CarPartCartDetailBean {
    private String id;
    private String shopId;
    private String itemName;
    private String brand;
    private String byq;
    private String bzgg;
    private String pjspt;
    /**
     * Unit price in cents as text; for example, "2500" is 25.00.
     */
    private String price;
    private String num;
    /**
     * Has no setter. Compare num against it only after parsing both, since string comparison ranks
     * "9" above "10".
     */
    private String onlineStock;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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

    public String getPjspt() {
        return pjspt;
    }

    public void setPjspt(String pjspt) {
        this.pjspt = pjspt;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOnlineStock() {
        return onlineStock;
    }
}
