/*
 * Mutable shop block for checkout: an id, the shop's id and name, and the CarPartGetBean products
 * bought from that shop. Every field has a setter, so a block can be assembled in code as well as
 * parsed.
 */
package com.telmevia.qipei.bean;

import java.util.List;

/**
 * One shop block shown on the checkout screen.
 */
public class ConfirmOrderBean {
    private String id;
    private String shopId;
    private String shopName;
    private List<CarPartGetBean> productList;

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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<CarPartGetBean> getProductList() {
        return productList;
    }

    /**
     * Stores the caller's list itself without copying it, so later changes to that list show up
     * here too.
     */
    public void setProductList(List<CarPartGetBean> productList) {
        this.productList = productList;
    }
}
