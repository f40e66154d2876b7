/*
 * Read-only data for one favourite-part row: with only getters, the private fields can be filled
 * only reflectively, as a JSON mapper does.
 */
package com.telmevia.qipei.bean;

/**
 * A favourite part: the part's id and what its row shows (shop, image, name, price in cents,
 * brand, spec).
 */
public class CarPartCollectBean {
    private String id;
    private String shopName;
    private String pjspt;
    private String itemName;
    /**
     * Cents as text, like the other part beans.
     */
    private String price;
    private String brand;
    private String bzgg;

    public String getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getPjspt() {
        return pjspt;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPrice() {
        return price;
    }

    public String getBrand() {
        return brand;
    }

    public String getBzgg() {
        return bzgg;
    }
}
