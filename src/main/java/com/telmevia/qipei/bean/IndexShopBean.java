/*
 * Read-only home shop tile: id, target shop, image and jump code.
 */
package com.telmevia.qipei.bean;

/**
 * One tile of the home shop grid (/app/index/shop); jump 0 opens nothing.
 */
public class IndexShopBean {
    private String id;
    private String shopId;
    private String img;
    /**
     * An int, so a tile whose jump was never set reads as 0, which opens nothing.
     */
    private int jump;

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getImg() {
        return img;
    }

    public int getJump() {
        return jump;
    }
}
