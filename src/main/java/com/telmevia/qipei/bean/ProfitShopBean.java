/*
 * Read-only record of one bought home-page shop slot: fee, image, jump flag, uses left and the
 * invoice details given at purchase. It has the same invoice fields as ProfitBannerBean but no run
 * dates or status.
 */
package com.telmevia.qipei.bean;

/**
 * A paid home-page shop slot (/app/profit/profitShop/hasBuy): uses left (times), image, whether
 * a tap opens the shop (jump "1"), fee in cents and the invoice it asked for.
 */
public class ProfitShopBean {
    /**
     * Cents as text: "9900" is 99.00.
     */
    private String fee;
    private String img;
    private String invoiceAddress;
    private String invoiceCompany;
    private String invoiceEmail;
    private String invoiceMobile;
    private String invoiceTax;
    private String invoiceType;
    private String invoiceUsername;
    private String jump;
    /**
     * A count as text: "3" parses to 3 uses left, and Integer.parseInt throws on an empty or null
     * value.
     */
    private String times;


    public String getFee() {
        return fee;
    }

    public String getImg() {
        return img;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public String getInvoiceCompany() {
        return invoiceCompany;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public String getInvoiceMobile() {
        return invoiceMobile;
    }

    public String getInvoiceTax() {
        return invoiceTax;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceUsername() {
        return invoiceUsername;
    }

    public String getJump() {
        return jump;
    }

    public String getTimes() {
        return times;
    }
}
