package com.telmevia.qipei.bean;

/**
 * A user someone promoted (/app/user/user/myPromoterList, promoterCompanyList): who, the company,
 * the user type and when they joined.
 */
public class PromoterCompanyBean {
    private String id;
    private String legalPersonName;
    private String mobile;
    private String companyName;
    private String type;
    private String gmtCreate;

    public String getId() {
        return id;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getType() {
        return type;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }
}
