/*
 * Read-only record of one customer lead; all four values stay text, so the type code is compared
 * as a string such as "2".
 */
package com.telmevia.qipei.bean;

/**
 * A customer lead (/app/user/userCustomer/pageList): who, the shop, and the user type ("1"–"4").
 */
public class UserCustomerBean {
    private String mobile;
    private String shopName;
    private String type;
    private String username;


    public String getMobile() {
        return mobile;
    }

    public String getShopName() {
        return shopName;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }
}
