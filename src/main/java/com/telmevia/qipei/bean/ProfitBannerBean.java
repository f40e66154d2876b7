/*
 * Read-only record of one bought banner slot: the start and end of its run, the image, the jump
 * and status flags, the fee and the invoice details given at purchase, all as Strings.
 */
package com.telmevia.qipei.bean;

/**
 * A paid banner ad (/app/profit/profitBanner/hasBuy): its run, image, whether a tap opens the
 * shop (jump "1"), status ("2" = being scheduled), fee in cents and the invoice it asked for.
 */
public class ProfitBannerBean {
    private String endTime;
    /**
     * Cents as text: "9900" is 99.00.
     */
    private String fee;
    private String img;
    private String invoiceAddress;
    private String invoiceCompany;
    /**
     * invoiceEmail appears here and in ProfitShopBean but not in the order invoice beans.
     */
    private String invoiceEmail;
    private String invoiceMobile;
    private String invoiceTax;
    private String invoiceType;
    private String invoiceUsername;
    /**
     * A String here, unlike the int jump of HomeBannerBean, so test "1".equals(jump).
     */
    private String jump;
    private String startTime;
    /**
     * Test "2".equals(status); a null status matches no code.
     */
    private String status;


    public String getEndTime() {
        return endTime;
    }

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

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }
}
