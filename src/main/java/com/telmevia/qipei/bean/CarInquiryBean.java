/*
 * Row data for an inquiry list with getters only. XCXBJAdapter shows every field except id.
 */
package com.telmevia.qipei.bean;

/**
 * A new-car purchase inquiry in the lists of /app/car/carInquiry/*PageList.
 */
public class CarInquiryBean {
    private String id;
    private String gmtCreate;
    private String ctimerModelName;
    private String color;
    private String city;
    private String offerCount;
    /**
     * XCXBJAdapter hides the price view when this is null or empty and shows it otherwise.
     */
    private String transactionPrice;

    public String getId() {
        return id;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getCtimerModelName() {
        return ctimerModelName;
    }

    public String getColor() {
        return color;
    }

    public String getCity() {
        return city;
    }

    public String getOfferCount() {
        return offerCount;
    }

    public String getTransactionPrice() {
        return transactionPrice;
    }
}
