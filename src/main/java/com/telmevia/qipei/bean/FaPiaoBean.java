/*
 * Read-only set of invoice fields read back from an order's JSON, as the note on CarPartOrderBean
 * describes. The field names must stay the same as CarPartOrderBean's invoice fields, because the
 * same JSON fills both; a field renamed on one side is left null.
 */
package com.telmevia.qipei.bean;

/**
 * The invoice fields of a parts order (invoiceType 1 普票, 2 专票).
 */
public class FaPiaoBean {
    /**
     * Compare with "1".equals or "2".equals; a null invoiceType matches neither, so readers need a
     * default case.
     */
    private String invoiceType;
    private String invoiceCompany;
    private String invoiceTax;
    private String invoiceCompanyAddress;
    private String invoicePhone;
    private String invoiceBank;
    private String invoiceBankNo;
    private String invoiceUsername;
    private String invoiceMobile;
    private String invoiceAddress;

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceCompany() {
        return invoiceCompany;
    }

    public String getInvoiceTax() {
        return invoiceTax;
    }

    public String getInvoiceCompanyAddress() {
        return invoiceCompanyAddress;
    }

    public String getInvoicePhone() {
        return invoicePhone;
    }

    public String getInvoiceBank() {
        return invoiceBank;
    }

    public String getInvoiceBankNo() {
        return invoiceBankNo;
    }

    public String getInvoiceUsername() {
        return invoiceUsername;
    }

    public String getInvoiceMobile() {
        return invoiceMobile;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }
}
