/*
 * Flat record of one offer, tying an inquiry id, a shop id and a car id to price, fee, deposit,
 * timing and flag values. Every field is a String that starts as null, and each setter stores its
 * argument unchanged, so no value is parsed, checked or rounded here.
 */
package com.telmevia.qipei.bean;

public class CarInquiryOfferBean {

    private String id;
    private String carInquiryId;
    private String shopId;
    /**
     * offerPrice, frontMoney and serviceFee are text; summing them needs parsing first, and
     * joining them with + concatenates digits instead, for example "100" + "20" gives "10020".
     */
    private String offerPrice;
    private String refundType;
    private String frontMoney;
    private String serviceFee;
    private String temporaryLicensing;
    /**
     * isHave and isDeleted are string flags, so code reading them must compare text and treat null
     * as unset.
     */
    private String isHave;
    private String giveTime;
    private String isDeleted;
    /**
     * gmtCreate and gmtModified keep whatever timestamp text was set; nothing here orders or
     * formats them.
     */
    private String gmtCreate;
    private String gmtModified;
    /**
     * shopName travels beside shopId, so the name can be shown from this object alone; nothing
     * keeps the two in step if only one is changed.
     */
    private String shopName;
    private String carId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarInquiryId() {
        return carInquiryId;
    }

    public void setCarInquiryId(String carInquiryId) {
        this.carInquiryId = carInquiryId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getFrontMoney() {
        return frontMoney;
    }

    public void setFrontMoney(String frontMoney) {
        this.frontMoney = frontMoney;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getTemporaryLicensing() {
        return temporaryLicensing;
    }

    public void setTemporaryLicensing(String temporaryLicensing) {
        this.temporaryLicensing = temporaryLicensing;
    }

    public String getIsHave() {
        return isHave;
    }

    public void setIsHave(String isHave) {
        this.isHave = isHave;
    }

    public String getGiveTime() {
        return giveTime;
    }

    public void setGiveTime(String giveTime) {
        this.giveTime = giveTime;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }
}
