/*
 * Holds one parts inquiry as read from the server: the car model, contact mobile, image, creation
 * time, status, offer count and deal price, plus the parts asked for as nested rows of code, name
 * and quantity. Every value is a String and there are only getters, so the rest of the app can
 * read the bean but not change it.
 */
package com.telmevia.qipei.bean;

import java.util.List;

/**
 * A parts inquiry (/app/car/carPartInquiry/*): type "2" is a quick inquiry with free-text partInfo,
 * the other type lists the parts picked from the catalogue.
 */
public class CarPartInquiryBean {
    private List<CarPartInquiryDetailListBean> carPartInquiryDetailList;
    private String ctimerModelName;
    private String gmtCreate;
    private String id;
    private String img;
    private String mobile;
    /**
     * offerCount is a number kept as text, so parse it before doing arithmetic, e.g. "3" parses to
     * 3.
     */
    private String offerCount;
    private String partInfo;
    private String status;
    private String transactionPrice;
    /**
     * Test with "2".equals(type); this also copes with a null type without throwing.
     */
    private String type;


    public List<CarPartInquiryDetailListBean> getCarPartInquiryDetailList() {
        return carPartInquiryDetailList;
    }

    public String getCtimerModelName() {
        return ctimerModelName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOfferCount() {
        return offerCount;
    }

    public String getPartInfo() {
        return partInfo;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionPrice() {
        return transactionPrice;
    }

    public String getType() {
        return type;
    }

    /**
     * A static nested class, so a row can exist without an outer inquiry; num holds the quantity
     * as text.
     */
    public static class CarPartInquiryDetailListBean {
        private String kpsCode;
        private String kpsName;
        private String num;

        public String getKpsCode() {
            return kpsCode;
        }

        public String getKpsName() {
            return kpsName;
        }

        public String getNum() {
            return num;
        }
    }
}
