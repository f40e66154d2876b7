/*
 * Read-only row of the mortgage inquiry list: inquiry id, buyer name and mobile, model, city and
 * creation time, all as Strings.
 */
package com.telmevia.qipei.bean;

/**
 * A new-car inquiry whose buyer asked for a mortgage (/app/car/carInquiry/mortgagePageList).
 */
public class MortgagePageBean {
    private String id;
    private String username;
    private String mobile;
    private String ctimerModelName;
    private String city;
    private String gmtCreate;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCtimerModelName() {
        return ctimerModelName;
    }

    public String getCity() {
        return city;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }
}
