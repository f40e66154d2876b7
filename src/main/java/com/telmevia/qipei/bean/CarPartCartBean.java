/*
 * Groups cart lines by shop: shopId and shopName identify the shop, and list holds its
 * CarPartCartDetailBean rows. All three fields have setters, so the object can be edited after it
 * is filled.
 */
package com.telmevia.qipei.bean;

import java.util.List;

/**
 * One shop's rows in the cart, as /app/car/carPartCart/list returns them.
 */
public class CarPartCartBean {
    private String shopId;
    private String shopName;
    /**
     * Null until it is set or filled.
     */
    private List<CarPartCartDetailBean> list;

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

    public List<CarPartCartDetailBean> getList() {
        return list;
    }

    public void setList(List<CarPartCartDetailBean> list) {
        this.list = list;
    }
}
