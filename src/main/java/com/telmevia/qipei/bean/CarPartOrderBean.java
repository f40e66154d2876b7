/*
 * Maps one parts order, or one after-sale row, as the server sends it: buyer contact and address,
 * amounts, status, invoice details, courier data and refund data. Every field is a String, so
 * amounts and codes must be parsed or compared with equals. Most fields are read-only, but status,
 * invoiceType and complaintStatus have setters so the copy in memory can follow an action.
 */
package com.telmevia.qipei.bean;

import java.util.List;

/**
 * A parts order as /app/car/carPartOrder/pageList returns it (prices in cents; status 1 freight to
 * set, 2 to pay, 3 to ship, 4 shipped, 5 to review, 6 done, 7 closed). An after-sale row of
 * /carPartOrderRefund/pageList has the same shape plus the refund fields, its one line in
 * carPartOrderDetail and its own number in orderno.
 */
public class CarPartOrderBean {
    private String id;
    /**
     * Differs from orderno only in case. Order rows use this one and after-sale rows use the
     * other, so pick the getter by the list the row came from.
     */
    private String orderNo;
    private String orderno;
    private String shopId;
    private String shopName;
    private String username;
    private String mobile;
    private String address;
    private String remark;
    /**
     * Amounts are cents as text: "12550" is 125.50. Parse before dividing by 100, and never order
     * the Strings directly, because "900" sorts after "1000".
     */
    private String price;
    private String freeFee;
    private String totalPrice;
    private String isCity;
    /**
     * Holds the 1–7 code as text; compare with "3".equals(status) so that a null status doesn't
     * throw.
     */
    private String status;
    private String invoiceType;
    /**
     * The invoice fields travel with the order's JSON to KaiPiao1, which reads them as FaPiaoBean.
     */
    private String invoiceCompany;
    private String invoiceTax;
    private String invoiceCompanyAddress;
    private String invoicePhone;
    private String invoiceBank;
    private String invoiceBankNo;
    private String invoiceUsername;
    private String invoiceMobile;
    private String invoiceAddress;
    private String complaintStatus;
    private String gmtCreate;
    private String kddh;
    private String kdgs;
    private String kdgsbm;
    private String refundStatus;
    private String refundStype;
    private String refundReason;
    private String refundSm;
    /**
     * Order rows fill this list and after-sale rows fill the single carPartOrderDetail. Code that
     * serves both lists must check which of the two is non-null.
     */
    private List<CarPartOrderDetailBean> carPartOrderDetailList;
    private CarPartOrderDetailBean carPartOrderDetail;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getPrice() {
        return price;
    }

    public String getFreeFee() {
        return freeFee;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getIsCity() {
        return isCity;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Changes the status only on this object, e.g. from "3" to "4" after shipping; nothing here
     * sends the change to the server.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * Replaces the code that the invoice fields are read under; the other invoice fields stay as
     * they are.
     */
    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    /**
     * Updates the complaint state on this object only, so the list can show it without reloading.
     */
    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getKddh() {
        return kddh;
    }

    public String getKdgs() {
        return kdgs;
    }

    public String getKdgsbm() {
        return kdgsbm;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundStype() {
        return refundStype;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundSm() {
        return refundSm;
    }

    /**
     * Returns the list itself, not a copy, so the caller's changes to it show up in the bean.
     */
    public List<CarPartOrderDetailBean> getCarPartOrderDetailList() {
        return carPartOrderDetailList;
    }

    public CarPartOrderDetailBean getCarPartOrderDetail() {
        return carPartOrderDetail;
    }
}
