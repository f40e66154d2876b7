/*
 * Flat record holding a shop's identity and contact values, company details, image references, a
 * province, city and district address with matching adcodes, skill descriptions, promoter and VIP
 * values, account status flags, coordinates and timestamps, all as Strings. Each field starts as
 * null and each setter stores its argument unchanged, with no trimming, parsing or validation, so
 * every conversion and null check falls to the code that reads the object. No field depends on
 * another; setting one never updates any other.
 */
package com.telmevia.qipei.bean;

public class SearchPartShopBean {

    /**
     * id and type are text like everything else here, so comparing ids or types is a string
     * equality test, and a numeric-looking id such as "007" stays distinct from "7".
     */
    private String id;
    private String type;
    /**
     * mobile and wxOpenid are separate contact values; setting one never fills or clears the
     * other.
     */
    private String mobile;
    private String wxOpenid;
    /**
     * Image fields such as companyLogo and companyImg each hold a single String.
     */
    private String companyLogo;
    private String shopName;
    private String companyImg;
    private String sellBrand;
    private String linkName;
    private String companyName;
    private String companyType;
    /**
     * Fields named with Imgs, such as companyDoorImgs, maintenanceSiteImgs, skillIntelligenceImgs,
     * showImgs and moreSkillImgs, are single Strings even though the names are plural, so any list
     * of images is packed into and split out of one string outside this class.
     */
    private String companyDoorImgs;
    private String businessLicenseImg;
    private String maintenanceSiteImgs;
    /**
     * legalPersonName, legalPersonMobile and legalPersonPic are kept apart from linkName and
     * mobile, so the two sets of contact values can differ and are set independently.
     */
    private String legalPersonName;
    private String legalPersonMobile;
    /**
     * skillTypeBrand and skillTypeMaintenanceSkill are plain text; any list or code structure
     * inside them is left to the caller to interpret.
     */
    private String skillTypeBrand;
    private String skillTypeMaintenanceSkill;
    private String legalPersonPic;
    /**
     * idcardPositive and idcardBack are two independent String fields, and idcard further down is
     * a third; nothing links or checks them against each other.
     */
    private String idcardPositive;
    private String idcardBack;
    private String skillIntelligenceImgs;
    private String companyProveImg;
    /**
     * Each address level comes as a name field followed by an Adcode field; the pair is set by two
     * separate calls, so a caller that changes only the name leaves the old adcode in place.
     */
    private String companyAddrProvince;
    private String companyAddrProvinceAdcode;
    private String companyAddrCity;
    private String companyAddrCityAdcode;
    private String companyAddrDistrict;
    private String companyAddrDistrictAdcode;
    /**
     * companyAddrDetail is the free-text part beneath province, city and district and has no
     * adcode partner.
     */
    private String companyAddrDetail;
    private String showImgs;
    private String moreSkillImgs;
    private String skillDescribe;
    /**
     * deposit is text, so amounts need parsing before arithmetic; a null means it was never set.
     */
    private String deposit;
    /**
     * isVip, isPromoter, onlineStatus, status and locked are Strings, so each check is a text
     * comparison and null must be handled as its own case.
     */
    private String isVip;
    /**
     * promoterPId, promoterProvince and promoterCity are stored independently of isPromoter;
     * nothing here clears them when isPromoter changes.
     */
    private String promoterPId;
    private String isPromoter;
    private String promoterProvince;
    private String promoterCity;
    private String onlineStatus;
    private String status;
    /**
     * auditReason is held apart from status and is not cleared when status is set.
     */
    private String auditReason;
    private String locked;
    /**
     * loginTime, gmtCreate and gmtModified are timestamp text kept as set, with no parsing or
     * ordering in this class.
     */
    private String loginTime;
    /**
     * isDeleted is a String here but an int in SelectPinPaiTwoBean, so code handling both types
     * must compare text here and a number there.
     */
    private String isDeleted;
    /**
     * longitude and latitude are Strings; Double.parseDouble turns "116.4" into 116.4 but throws
     * NumberFormatException on text that is not a number and NullPointerException on null, so
     * callers check before converting.
     */
    private String longitude;
    private String latitude;
    private String gmtCreate;
    private String gmtModified;
    private String idcard;
    private String department;

    /**
     * Each getter returns the stored reference directly, so a field never set comes back as null
     * rather than an empty string.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCompanyImg() {
        return companyImg;
    }

    public void setCompanyImg(String companyImg) {
        this.companyImg = companyImg;
    }

    public String getSellBrand() {
        return sellBrand;
    }

    public void setSellBrand(String sellBrand) {
        this.sellBrand = sellBrand;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCompanyDoorImgs() {
        return companyDoorImgs;
    }

    public void setCompanyDoorImgs(String companyDoorImgs) {
        this.companyDoorImgs = companyDoorImgs;
    }

    public String getBusinessLicenseImg() {
        return businessLicenseImg;
    }

    public void setBusinessLicenseImg(String businessLicenseImg) {
        this.businessLicenseImg = businessLicenseImg;
    }

    public String getMaintenanceSiteImgs() {
        return maintenanceSiteImgs;
    }

    public void setMaintenanceSiteImgs(String maintenanceSiteImgs) {
        this.maintenanceSiteImgs = maintenanceSiteImgs;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public String getLegalPersonMobile() {
        return legalPersonMobile;
    }

    public void setLegalPersonMobile(String legalPersonMobile) {
        this.legalPersonMobile = legalPersonMobile;
    }

    public String getSkillTypeBrand() {
        return skillTypeBrand;
    }

    public void setSkillTypeBrand(String skillTypeBrand) {
        this.skillTypeBrand = skillTypeBrand;
    }

    public String getSkillTypeMaintenanceSkill() {
        return skillTypeMaintenanceSkill;
    }

    public void setSkillTypeMaintenanceSkill(String skillTypeMaintenanceSkill) {
        this.skillTypeMaintenanceSkill = skillTypeMaintenanceSkill;
    }

    public String getLegalPersonPic() {
        return legalPersonPic;
    }

    public void setLegalPersonPic(String legalPersonPic) {
        this.legalPersonPic = legalPersonPic;
    }

    public String getIdcardPositive() {
        return idcardPositive;
    }

    public void setIdcardPositive(String idcardPositive) {
        this.idcardPositive = idcardPositive;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

    public String getSkillIntelligenceImgs() {
        return skillIntelligenceImgs;
    }

    public void setSkillIntelligenceImgs(String skillIntelligenceImgs) {
        this.skillIntelligenceImgs = skillIntelligenceImgs;
    }

    public String getCompanyProveImg() {
        return companyProveImg;
    }

    public void setCompanyProveImg(String companyProveImg) {
        this.companyProveImg = companyProveImg;
    }

    public String getCompanyAddrProvince() {
        return companyAddrProvince;
    }

    public void setCompanyAddrProvince(String companyAddrProvince) {
        this.companyAddrProvince = companyAddrProvince;
    }

    public String getCompanyAddrProvinceAdcode() {
        return companyAddrProvinceAdcode;
    }

    public void setCompanyAddrProvinceAdcode(String companyAddrProvinceAdcode) {
        this.companyAddrProvinceAdcode = companyAddrProvinceAdcode;
    }

    public String getCompanyAddrCity() {
        return companyAddrCity;
    }

    public void setCompanyAddrCity(String companyAddrCity) {
        this.companyAddrCity = companyAddrCity;
    }

    public String getCompanyAddrCityAdcode() {
        return companyAddrCityAdcode;
    }

    public void setCompanyAddrCityAdcode(String companyAddrCityAdcode) {
        this.companyAddrCityAdcode = companyAddrCityAdcode;
    }

    public String getCompanyAddrDistrict() {
        return companyAddrDistrict;
    }

    public void setCompanyAddrDistrict(String companyAddrDistrict) {
        this.companyAddrDistrict = companyAddrDistrict;
    }

    public String getCompanyAddrDistrictAdcode() {
        return companyAddrDistrictAdcode;
    }

    public void setCompanyAddrDistrictAdcode(String companyAddrDistrictAdcode) {
        this.companyAddrDistrictAdcode = companyAddrDistrictAdcode;
    }

    public String getCompanyAddrDetail() {
        return companyAddrDetail;
    }

    public void setCompanyAddrDetail(String companyAddrDetail) {
        this.companyAddrDetail = companyAddrDetail;
    }

    public String getShowImgs() {
        return showImgs;
    }

    public void setShowImgs(String showImgs) {
        this.showImgs = showImgs;
    }

    public String getMoreSkillImgs() {
        return moreSkillImgs;
    }

    public void setMoreSkillImgs(String moreSkillImgs) {
        this.moreSkillImgs = moreSkillImgs;
    }

    public String getSkillDescribe() {
        return skillDescribe;
    }

    public void setSkillDescribe(String skillDescribe) {
        this.skillDescribe = skillDescribe;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getPromoterPId() {
        return promoterPId;
    }

    public void setPromoterPId(String promoterPId) {
        this.promoterPId = promoterPId;
    }

    public String getIsPromoter() {
        return isPromoter;
    }

    public void setIsPromoter(String isPromoter) {
        this.isPromoter = isPromoter;
    }

    public String getPromoterProvince() {
        return promoterProvince;
    }

    public void setPromoterProvince(String promoterProvince) {
        this.promoterProvince = promoterProvince;
    }

    public String getPromoterCity() {
        return promoterCity;
    }

    public void setPromoterCity(String promoterCity) {
        this.promoterCity = promoterCity;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public String getLocked() {
        return locked;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getDepartment() {
        return department;
    }

    /**
     * Last setter; like every other one it stores the reference unchanged, and since Strings are
     * immutable a later change by the caller cannot alter the stored value.
     */
    public void setDepartment(String department) {
        this.department = department;
    }
}
