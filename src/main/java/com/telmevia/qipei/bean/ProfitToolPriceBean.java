/*
 * Read-only price plan: id, fee and times, all as text. For example, fee "1000" parses to 1000
 * cents, which is 10.00.
 */
package com.telmevia.qipei.bean;

/**
 * One price plan of a paid tool (/app/profit/profitTool/list): fee in cents, and the number of
 * times it buys when the tool counts them.
 */
public class ProfitToolPriceBean {
    private String id;
    private String fee;
    private String times;

    public String getId() {
        return id;
    }

    public String getFee() {
        return fee;
    }

    public String getTimes() {
        return times;
    }
}
