/*
 * One order line, read-only: part name, brand, bzgg, pjspt, unit price, quantity, line total, yf
 * and its after-sale state. Values stay as text, so prices must be parsed first, e.g. price "2500"
 * parses to 2500 cents, which shows as 25.00.
 */
package com.telmevia.qipei.bean;

/**
 * One line of a parts order (prices in cents; refundType "0" when no after-sale case is open on
 * it).
 */
public class CarPartOrderDetailBean {
    private String id;
    private String itemName;
    private String brand;
    private String bzgg;
    private String pjspt;
    private String price;
    private String num;
    private String totalPrice;
    private String yf;
    /**
     * Test "0".equals(refundType) to see whether the line has no after-sale case open.
     */
    private String refundType;
    private String refundStatus;

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public String getBrand() {
        return brand;
    }

    public String getBzgg() {
        return bzgg;
    }

    public String getPjspt() {
        return pjspt;
    }

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getYf() {
        return yf;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRefundStatus() {
        return refundStatus;
    }
}
