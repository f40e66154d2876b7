/*
 * Carries one shop's offer on a parts inquiry: the inquiry, the shop, the parts it covers in
 * carPartIds and the price offered. Only offerPrice and shopName have setters, so only those two
 * can be rewritten in place after the bean is filled.
 */
package com.telmevia.qipei.bean;

public class CarPartInquiryOfferBean {
    private String carPartIds;
    private String carPartInquiryId;
    private String offerPrice;
    private String shopId;
    private String shopName;


    public String getCarPartIds() {
        return carPartIds;
    }

    public String getCarPartInquiryId() {
        return carPartInquiryId;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
