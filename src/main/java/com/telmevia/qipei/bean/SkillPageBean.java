/*
 * Holds one technician's profile as a mutable set of String properties: identity and contact, shop
 * and company details, photo and certificate references, region names with their division codes,
 * promotion and VIP flags, audit and account state, position, and running totals. Each private
 * field is read and written only through its own getter and setter, and each of those touches just
 * that one field, with no check, conversion or side effect. A getter therefore returns null until
 * its setter has been called. Numbers, flags, coordinates, money and times are all kept as text,
 * so callers must parse and compare them themselves.
 */
package com.telmevia.qipei.bean;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null and is
 * filled one setter call at a time. No equals, hashCode or toString is declared, so two instances
 * holding identical values are still unequal and do not match in a hash set.
 */
public class SkillPageBean {

    private String id;                       //技师id

    /**
     * The value is text, so a technician check compares strings, for example
     * "4".equals(getType()), rather than numbers. Putting the literal first gives false instead of
     * a NullPointerException while the field is still unset.
     */
    private String type;                       //用户类型(4技师)

    private String mobile;                   //手机号码

    private String wxOpenid;                 //微信openid

    private String companyLogo;              // 门店Logo

    private String shopName;                 // 门店名称

    private String companyImg;               // 门店图片

    private String sellBrand;                // 可维修、销售品牌

    private String linkName;                 // 联系人姓名

    private String companyName;              // 公司名称

    /**
     * Several image references share this one String. A caller that splits it on "," gets one
     * entry per image, for example "a.jpg,b.jpg" yields two. String.split on an empty string
     * yields one empty entry, and on null it throws, so both cases need checking before splitting.
     */
    private String companyDoorImgs;          // 门店门脸照：多张,分割

    private String businessLicenseImg;       // 营业执照

    /**
     * Same comma-joined form as companyDoorImgs, with the same handling of empty and null values.
     */
    private String maintenanceSiteImgs;      // 维修现场图片：多张,分割

    private String legalPersonName;          // 法人姓名

    private String legalPersonMobile;        // 法人手机

    /**
     * Brands are comma-joined like the image lists, so a single brand is found by splitting and
     * comparing whole entries. A plain contains on the joined string would also match a brand name
     * that is part of a longer one.
     */
    private String skillTypeBrand;           // 专精品牌，多品牌,分割

    /**
     * Same comma-joined form as skillTypeBrand, with the same splitting rules.
     */
    private String skillTypeMaintenanceSkill;// 专精维修手艺，多个,分割

    private String legalPersonPic;           // 法人照片

    private String idcardPositive;           // 身份证正面

    private String idcardBack;               // 身份证反面

    /**
     * Same comma-joined image form as companyDoorImgs.
     */
    private String skillIntelligenceImgs;    // 智能检测照：多张,分割

    private String companyProveImg;          // 公司相关证明

    private String companyAddrProvince;      // 公司所在省

    /**
     * Each division code is stored beside its name with no link between them, so setting the
     * province name leaves this code unchanged. Callers keep each name and code pair consistent,
     * and the city and district pairs below follow the same rule.
     */
    private String companyAddrProvinceAdcode;// 公司所在省区划代码

    private String companyAddrCity;          // 公司所在市

    private String companyAddrCityAdcode;    // 公司所在市区划代码

    private String companyAddrDistrict;      // 公司所在区

    private String companyAddrDistrictAdcode;// 公司所在区区划代码

    private String companyAddrDetail;        // 公司所在地址描述

    /**
     * Both of these gallery fields use the comma-joined image form, handled like companyDoorImgs.
     */
    private String showImgs;                 // 主页展示图片：多张,分割

    private String moreSkillImgs;            // 更多技艺图片：多张,分割

    private String skillDescribe;            // 技师简短描述

    /**
     * The amount is text, so arithmetic needs a parse first, for example new BigDecimal("500"). A
     * null value or one that is not a number fails at that parse, not when the setter is called.
     */
    private String deposit;                  // 店铺保证金额度(元)

    /**
     * A "0"/"1" text flag. Writing "1".equals(isVip) gives false when the field is unset, whereas
     * isVip.equals("1") would throw. The same holds for isPromoter, locked and isDeleted.
     */
    private String isVip;                    // vip等级0非vip,1是vip

    /**
     * This holds another technician's id, as text, and nothing ties it to id. Setting this bean's
     * own id does not change it.
     */
    private String promoterPId;              // 推广人技师上级id

    private String isPromoter;               // 是否有推广资格:0-否、1-是

    private String promoterProvince;         // 推广片区:省

    private String promoterCity;             // 推广片区:市

    private String level;                    // 等级

    private String onlineStatus;             // 在线状态

    /**
     * Setting status does not clear auditReason, so a reason from an earlier failed audit stays
     * readable after a later status change unless it is set again.
     */
    private String status;                   // 审核状态

    private String auditReason;              // 审核失败原因

    /**
     * Like the other flags, a value other than "0" or "1" is stored unchanged, because the setter
     * does not check it.
     */
    private String locked;                   // 是否被禁用（0否，1是）

    private String loginTime;                // 最后一次登录时间

    private String isDeleted;                // 0未删除、1已删除

    /**
     * Longitude and latitude have separate setters, so between the two calls the pair can hold one
     * new value and one old one. Each coordinate needs Double.parseDouble before any distance
     * math.
     */
    private String longitude;                // 当前所在经度

    private String latitude;                 // 当前所在纬度

    /**
     * Totals are text. A parse such as new BigDecimal(getPayMoney()) or
     * Integer.parseInt(getOrderNum()) is needed for sums, and it throws when the value is null or
     * not numeric.
     */
    private String payMoney;                 // 累计消费

    private String orderNum;                 // 订单数量

    /**
     * Times are text. String compareTo orders them by characters, not by time, so it matches time
     * order only when every value uses the same fixed-width layout.
     */
    private String gmtCreate;                // 创建时间

    private String gmtModified;              // 更新时间

    /**
     * tlevel has package access, unlike the private fields. Classes in com.telmevia.qipei.bean can
     * therefore write it without calling setTlevel. It is separate from level, and neither setter
     * changes the other.
     */
    String tlevel; //当前技师等级

    public String getTlevel() {
        return tlevel;
    }

    public void setTlevel(String tlevel) {
        this.tlevel = tlevel;
    }



    public String getId() {
        return id;
    }

    /**
     * Like every setter in this class, this stores the reference exactly as given and accepts null
     * or an empty string without complaint.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 用户类型
     *
     * @return
     */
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

    /**
     * 微信openid
     *
     * @return
     */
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

    /**
     * 公司所在省
     *
     * @return
     */
    public String getCompanyAddrProvince() {
        return companyAddrProvince;
    }

    public void setCompanyAddrProvince(String companyAddrProvince) {
        this.companyAddrProvince = companyAddrProvince;
    }

    /**
     * 公司所在省区划代码
     *
     * @return
     */
    public String getCompanyAddrProvinceAdcode() {
        return companyAddrProvinceAdcode;
    }

    public void setCompanyAddrProvinceAdcode(String companyAddrProvinceAdcode) {
        this.companyAddrProvinceAdcode = companyAddrProvinceAdcode;
    }

    /**
     * 公司所在市
     *
     * @return
     */
    public String getCompanyAddrCity() {
        return companyAddrCity;
    }

    public void setCompanyAddrCity(String companyAddrCity) {
        this.companyAddrCity = companyAddrCity;
    }

    /**
     * 公司所在市区划代码
     *
     * @return
     */
    public String getCompanyAddrCityAdcode() {
        return companyAddrCityAdcode;
    }

    public void setCompanyAddrCityAdcode(String companyAddrCityAdcode) {
        this.companyAddrCityAdcode = companyAddrCityAdcode;
    }

    /**
     * 公司所在区
     *
     * @return
     */
    public String getCompanyAddrDistrict() {
        return companyAddrDistrict;
    }

    public void setCompanyAddrDistrict(String companyAddrDistrict) {
        this.companyAddrDistrict = companyAddrDistrict;
    }

    /**
     * 公司所在区区划代码
     *
     * @return
     */
    public String getCompanyAddrDistrictAdcode() {
        return companyAddrDistrictAdcode;
    }

    public void setCompanyAddrDistrictAdcode(String companyAddrDistrictAdcode) {
        this.companyAddrDistrictAdcode = companyAddrDistrictAdcode;
    }

    /**
     * 公司所在地址描述
     *
     * @return
     */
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

    /**
     * 推广片区:省
     *
     * @return
     */
    public String getPromoterProvince() {
        return promoterProvince;
    }

    public void setPromoterProvince(String promoterProvince) {
        this.promoterProvince = promoterProvince;
    }

    /**
     * 推广片区:市
     *
     * @return
     */
    public String getPromoterCity() {
        return promoterCity;
    }

    public void setPromoterCity(String promoterCity) {
        this.promoterCity = promoterCity;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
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

    /**
     * 审核失败原因
     *
     * @return
     */
    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    /**
     * 是否被禁用（0否，1是）
     *
     * @return
     */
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

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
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
}
