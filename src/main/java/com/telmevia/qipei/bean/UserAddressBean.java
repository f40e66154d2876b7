/*
 * Holds one delivery address; the region parts and default flag are read-only, while the name,
 * mobile and detailed address have setters so a caller can edit them in place.
 */
package com.telmevia.qipei.bean;

/**
 * A delivery address of the user; isDefault "1" marks the default one.
 */
public class UserAddressBean {
    private String id;
    private String username;
    private String mobile;
    private String province;
    /**
     * Region code for the province, kept beside its name; city and district have no such code.
     */
    private String provinceAdcode;
    private String city;
    private String district;
    private String detailAddress;
    /**
     * Kept as text, so the default check has to be a string equals, not a boolean test.
     */
    private String isDefault;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceAdcode() {
        return provinceAdcode;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
