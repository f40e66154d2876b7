/*
 * Filled through its setters, one object per shop. parts lists what is bought from that shop, and
 * remark is that shop's note.
 */
package com.telmevia.qipei.bean;

import java.util.List;

/**
 * One shop's entry of the buyInfo sent with /app/car/carPartOrder/add.
 */
public class CarPartBuyInfoBean {
    private String shopId;
    private String remark;
    /**
     * Null until setParts is called.
     */
    private List<BuyInfoPartsBean> parts;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<BuyInfoPartsBean> getParts() {
        return parts;
    }

    public void setParts(List<BuyInfoPartsBean> parts) {
        this.parts = parts;
    }
}
