/*
 * Read-only row of a seller's part listing: name, brand, bzgg, pjspt and the two promotion flags.
 * The flags are Strings, so code that checks them must use "1".equals(...), because == compares
 * references.
 */
package com.telmevia.qipei.bean;

/**
 * One of the seller's own parts (/app/car/carPart/myAllList), with whether it is promoted
 * as a related item (itemAbout) or in guess-you-like (itemLike), "1" or "0".
 */
public class CarPartMyAllBean {
    private String brand;
    private String bzgg;
    private String id;
    private String itemAbout;
    private String itemLike;
    private String itemName;
    private String pjspt;


    public String getBrand() {
        return brand;
    }

    public String getBzgg() {
        return bzgg;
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

    public String getItemName() {
        return itemName;
    }

    public String getPjspt() {
        return pjspt;
    }
}
