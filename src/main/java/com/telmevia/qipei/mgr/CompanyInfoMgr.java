/*
 * Turns stored type codes into display labels with a string switch.
 */
package com.telmevia.qipei.mgr;

/**
 * Names of the company types a seller picks at certification.
 */
public class CompanyInfoMgr {

    /**
     * 1 品牌店, 2 专卖店, 3 综合店 (parts sellers); 11 4S店, 12 汽贸公司, 13 进口车 (car sellers);
     * anything else gives "".
     */
    public static String getTypeName(String companyType) {
        // Needed because a switch on a null String throws NullPointerException; null and unknown
        // codes both end as "".
        if (companyType == null) {
            return "";
        }
        switch (companyType) {
            case "1":
                return "品牌店";
            case "2":
                return "专卖店";
            case "3":
                return "综合店";
            case "11":
                return "4S店";
            case "12":
                return "汽贸公司";
            case "13":
                return "进口车";
            default:
                return "";
        }
    }
}
