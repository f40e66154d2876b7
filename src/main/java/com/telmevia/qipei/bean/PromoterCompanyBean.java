/*
 * Read-only row of a promoted user: id, legal person name, mobile, company name and type, all as
 * Strings.
 */
package com.telmevia.qipei.bean;

/**
 * A user someone promoted (/app/user/user/myPromoterList, promoterCompanyList): who, the company,
 * and the user type.
 */
public class PromoterCompanyBean {
    private String id;
    private String legalPersonName;
    private String mobile;
    private String companyName;
    /**
     * A code kept as text, so compare it with equals and never with ==.
     */
    private String type;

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
}
