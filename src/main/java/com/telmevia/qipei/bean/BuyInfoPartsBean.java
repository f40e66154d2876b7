/*
 * Pairs a part id with a quantity, both stored as Strings with no parsing or checks, so callers
 * must parse num before any arithmetic.
 */
package com.telmevia.qipei.bean;

public class BuyInfoPartsBean {
    String carPartId;
    String num;

    public String getCarPartId() {
        return carPartId;
    }

    public void setCarPartId(String carPartId) {
        this.carPartId = carPartId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
