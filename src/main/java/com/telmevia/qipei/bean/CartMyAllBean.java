package com.telmevia.qipei.bean;

public class CartMyAllBean {
    private String carImg;
    private String ctimerModelName;
    private String frontMoney;
    private String id;
    private String itemAbout;
    private String itemLike;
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
