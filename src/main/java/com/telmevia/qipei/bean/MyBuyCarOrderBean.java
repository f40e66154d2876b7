/*
 * Read-only record of a buyer's car order: the car and shop, three money figures, status and
 * payment time, the buyer's identity, the deposit refund state, the uploaded invoice image and the
 * invoice details. Codes and money are Strings, so screens parse them or compare them with equals.
 * The invoice fields share their names with FaPiaoBean and CarPartOrderBean.
 */
package com.telmevia.qipei.bean;

/**
 * One of my car purchases as /app/car/carOrder/myBuyPageList returns it:
 * status 2 paid, 3 checked by the dealer, 4 invoice to upload, 5 to review, 6 done, 7 deposit
 * refund (refundStats 1 asked, 2 refunded; refundType 3 refused), 8 closed. Money in cents; idcard is
 * "front,back"; invoiceType 1 VAT, 2/3 vehicle invoice (person/company).
 */
public class MyBuyCarOrderBean {
    private String id;
    private String orderNo;
    private String carId;
    private String shopId;
    private String shopName;
    private String carImg;
    private String ctimerModelName;
    /**
     * price, salePrice and frontMoney are cents as text, e.g. a frontMoney of "500000" is
     * 5,000.00.
     */
    private String price;
    private String salePrice;
    private String frontMoney;
    /**
     * Compare with "7".equals(status) before reading the refund fields. Under the codes above,
     * status "7" with refundStats "2" is a refunded deposit.
     */
    private String status;
    private String payTime;
    private String gmtCreate;
    private String username;
    private String mobile;
    /**
     * split(",") gives [front, back]; a value without a comma gives one element, so check the
     * length before reading index 1.
     */
    private String idcard;
    private String refundStats;
    private String refundType;
    private String refundReason;
    private String invoiceImg;
    /**
     * A null or unknown code matches none of the invoice kinds, so code reading this needs a
     * default branch.
     */
    private String invoiceType;
    private String invoiceCompany;
    private String invoiceTax;
    private String invoiceCompanyAddress;
    private String invoicePhone;
    private String invoiceBank;
    private String invoiceBankNo;
    private String invoiceUsername;
    private String invoiceMobile;
    private String invoiceAddress;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCarId() {
        return carId;
    }

    public String getShopId() {
        return shopId;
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

    public String getPayTime() {
        return payTime;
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

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceCompany() {
        return invoiceCompany;
    }

    public String getInvoiceTax() {
        return invoiceTax;
    }

    public String getInvoiceCompanyAddress() {
        return invoiceCompanyAddress;
    }

    public String getInvoicePhone() {
        return invoicePhone;
    }

    public String getInvoiceBank() {
        return invoiceBank;
    }

    public String getInvoiceBankNo() {
        return invoiceBankNo;
    }

    public String getInvoiceUsername() {
        return invoiceUsername;
    }

    public String getInvoiceMobile() {
        return invoiceMobile;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }
}
