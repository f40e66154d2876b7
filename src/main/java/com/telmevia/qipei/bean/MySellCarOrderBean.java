/*
 * Read-only record of a car sale as the dealer sees it: the car, the buyer's id, name, mobile and
 * idcard, the money, the status, the creation time, the refund state and the invoice image. It
 * uses the same status and refund codes as MyBuyCarOrderBean but holds no invoice details, so a
 * screen cannot read invoice fields from it.
 */
package com.telmevia.qipei.bean;

/**
 * A dealer's car sale as /app/car/carOrder/mySellPageList returns it (userId = the buyer):
 * status 2 paid, 3 checked by the dealer, 4 invoice to upload, 5 to review, 6 done, 7 deposit
 * refund (refundStats 1 asked, 2 refunded; refundType 3 refused), 8 closed. Money in cents; idcard is
 * "front,back".
 */
public class MySellCarOrderBean {
    private String id;
    private String orderNo;
    private String carId;
    private String userId;
    private String shopName;
    private String carImg;
    private String ctimerModelName;
    /**
     * All three money fields are cents as text, e.g. a salePrice of "1999900" is 19,999.00; parse
     * before comparing.
     */
    private String price;
    private String salePrice;
    private String frontMoney;
    /**
     * Compare with equals, e.g. "4".equals(status) for the invoice upload step; a null status
     * matches nothing.
     */
    private String status;
    private String gmtCreate;
    private String username;
    private String mobile;
    /**
     * split(",") gives front then back; check that there are two parts before reading the second.
     */
    private String idcard;
    private String refundStats;
    private String refundType;
    private String refundReason;
    private String invoiceImg;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCarId() {
        return carId;
    }

    public String getUserId() {
        return userId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getCarImg() {
        return carImg;
    }

    public String getCtimerModelName() {
        return ctimerModelName;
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

    public String getStatus() {
        return status;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getRefundStats() {
        return refundStats;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getInvoiceImg() {
        return invoiceImg;
    }
}
