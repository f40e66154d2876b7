package com.telmevia.qipei.bean;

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
