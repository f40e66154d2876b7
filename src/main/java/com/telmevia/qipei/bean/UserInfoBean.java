/*
 * Carries the signed-in user's profile as one object that UserInfoMgr stores as Gson JSON in
 * preferences and hands back from getSimpleBean. The code fields type, status, isVip and
 * isPromoter are ints, so a reply that leaves one out reads as 0: type 0 matches UserInfoMgr's
 * unknown user, and status 0 means no certification. All other values, images, addresses and
 * levels included, are kept as text exactly as sent. Only isVip has a setter, so it is the one
 * value callers change in place.
 */
package com.telmevia.qipei.bean;

/**
 * The signed-in user (/app/user/user/info): account, certification, shop and technician data.
 * type: 1 parts buyer, 2 parts seller, 3 car buyer, 4 car seller, 5 technician. status: 0 no
 * certification, 1 under review, 2 deposit due, 3 rejected, 4/5 active.
 */
public class UserInfoBean {
    private String id;
    /**
     * Held apart from UserInfoMgr's userType preference; the two agree only if both were written
     * from the same reply.
     */
    private int type;
    /**
     * Both 4 and 5 mean active, so a check for an active account has to accept either value.
     */
    private int status;
    private int isVip;
    /**
     * Expiry is kept as the server's text; nothing here compares it with the current time.
     */
    private String vipExpireTime;
    /**
     * An int like isVip, with promoterPId and promoterExpireTime kept as text beside it.
     */
    private int isPromoter;
    private String promoterPId;
    private String promoterExpireTime;
    private String companyName;
    private String companyType;
    /**
     * Image values from here on are kept as text exactly as received; nothing in this class splits
     * or resolves them.
     */
    private String companyLogo;
    private String companyImg;
    private String companyDoorImgs;
    private String businessLicenseImg;
    private String maintenanceSiteImgs;
    private String companyProveImg;
    private String companyAddrProvince;
    private String companyAddrCity;
    private String companyAddrDistrict;
    private String companyAddrDetail;
    private String legalPersonName;
    private String legalPersonMobile;
    private String legalPersonPic;
    private String idcardPositive;
    private String idcardBack;
    private String shopName;
    private String linkName;
    private String sellBrand;
    private String businessName;
    private String businessMobile;
    private String businessAddress;
    private String businessLat;
    /**
     * level and tlevel are separate text values; neither is parsed into a number here.
     */
    private String level;
    private String tlevel;
    /**
     * Kept as text, unlike the int status above.
     */
    private String onlineStatus;
    private String skillDescribe;
    private String skillIntelligenceImgs;
    private String showImgs;
    private String moreSkillImgs;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getIsVip() {
        return isVip;
    }

    /**
     * The only setter; the change stays in memory until the bean is passed to
     * UserInfoMgr.setSimpleBean, which writes it to preferences.
     */
    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }

    public int getIsPromoter() {
        return isPromoter;
    }

    public String getPromoterPId() {
        return promoterPId;
    }

    public String getPromoterExpireTime() {
        return promoterExpireTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyImg() {
        return companyImg;
    }

    public String getCompanyDoorImgs() {
        return companyDoorImgs;
    }

    public String getBusinessLicenseImg() {
        return businessLicenseImg;
    }

    public String getMaintenanceSiteImgs() {
        return maintenanceSiteImgs;
    }

    public String getCompanyProveImg() {
        return companyProveImg;
    }

    public String getCompanyAddrProvince() {
        return companyAddrProvince;
    }

    public String getCompanyAddrCity() {
        return companyAddrCity;
    }

    public String getCompanyAddrDistrict() {
        return companyAddrDistrict;
    }

    public String getCompanyAddrDetail() {
        return companyAddrDetail;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getLegalPersonMobile() {
        return legalPersonMobile;
    }

    public String getLegalPersonPic() {
        return legalPersonPic;
    }

    public String getIdcardPositive() {
        return idcardPositive;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public String getShopName() {
        return shopName;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getSellBrand() {
        return sellBrand;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessMobile() {
        return businessMobile;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getBusinessLat() {
        return businessLat;
    }

    public String getLevel() {
        return level;
    }

    public String getTlevel() {
        return tlevel;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public String getSkillDescribe() {
        return skillDescribe;
    }

    public String getSkillIntelligenceImgs() {
        return skillIntelligenceImgs;
    }

    public String getShowImgs() {
        return showImgs;
    }

    public String getMoreSkillImgs() {
        return moreSkillImgs;
    }
}
