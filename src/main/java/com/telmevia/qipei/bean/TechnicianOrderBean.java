/*
 * Holds one technician order with its parties, status, refund and refusal reasons and the
 * complaints filed on it; all values are read-only text except the complaint list.
 */
package com.telmevia.qipei.bean;

import java.util.List;

public class TechnicianOrderBean {
    /**
     * Complaint state is kept as text, separate from the order's status field below.
     */
    private String complaintStatus;
    private String gmtCreate;
    private String id;
    private String mobile;
    private String orderNo;
    private String refundReason;
    private String refuseReason;
    private String shopName;
    private String status;
    private String technicianId;
    private String technicianName;
    /**
     * Not initialised, so it is null rather than empty when the reply carries no complaints;
     * callers must check before iterating.
     */
    private List<TechnicianOrderComplaintBean> technicianOrderComplaintList;
    private String userId;


    public String getComplaintStatus() {
        return complaintStatus;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStatus() {
        return status;
    }

    public String getTechnicianId() {
        return technicianId;
    }

    public String getTechnicianName() {
        return technicianName;
    }

    public List<TechnicianOrderComplaintBean> getTechnicianOrderComplaintList() {
        return technicianOrderComplaintList;
    }

    public String getUserId() {
        return userId;
    }
}
