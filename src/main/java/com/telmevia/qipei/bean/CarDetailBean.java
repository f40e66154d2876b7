/*
 * Holds every field the car detail screen reads in one object, all typed String, even numbers and
 * flags, so each reader parses or compares text. It has getters only: the private fields can be
 * filled only reflectively, as a JSON mapper does, and the class offers no way to change them
 * afterwards.
 */
package com.telmevia.qipei.bean;

/**
 * A car listing as /app/car/car/get returns it: the model (tid, its image and parameters),
 * the seller's shop, the listing's media (carImg a comma list, vedio one video) and terms. Money in
 * cents; temporaryLicensing 1/0; refundType 1 one-day no-reason refund, 2 deposit of a special car;
 * isCollect 1 when the caller has it in favourites.
 */
public class CarDetailBean {
    private String id;
    private String shopId;
    private String shopName;
    private String tid;
    private String img;
    private String extInfo;
    private String ctimerModelName;
    private String cmodelYear;
    private String coemBrand;
    private String cseriesBbg;
    /**
     * Holds several image URLs in one string, for example "a.jpg,b.jpg"; split on the comma to get
     * each picture.
     */
    private String carImg;
    private String vedio;
    /**
     * Money fields hold cent amounts as text, so "1500000" means 15000.00 once parsed and divided
     * by 100.
     */
    private String price;
    private String salePrice;
    private String frontMoney;
    private String serviceFee;
    private String stock;
    private String color;
    /**
     * Compare flags like this one with "1".equals(value), which gives false for null as well as
     * for "0".
     */
    private String temporaryLicensing;
    /**
     * Null, or any value other than "1" and "2", matches neither case, so readers need a default
     * branch.
     */
    private String refundType;
    private String regionShow;
    private String regionCodeMatch;
    private String regionAppMatch;
    /**
     * Follows the same text-flag rule as temporaryLicensing.
     */
    private String isCollect;

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTid() {
        return tid;
    }

    public String getImg() {
        return img;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getCtimerModelName() {
        return ctimerModelName;
    }

    public String getCmodelYear() {
        return cmodelYear;
    }

    public String getCoemBrand() {
        return coemBrand;
    }

    public String getCseriesBbg() {
        return cseriesBbg;
    }

    public String getCarImg() {
        return carImg;
    }

    public String getVedio() {
        return vedio;
    }

    public String getPrice() {
        return price;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getFrontMoney() {
        return frontMoney;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getStock() {
        return stock;
    }

    public String getColor() {
        return color;
    }

    public String getTemporaryLicensing() {
        return temporaryLicensing;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRegionShow() {
        return regionShow;
    }

    public String getRegionCodeMatch() {
        return regionCodeMatch;
    }

    public String getRegionAppMatch() {
        return regionAppMatch;
    }

    public String getIsCollect() {
        return isCollect;
    }
}
