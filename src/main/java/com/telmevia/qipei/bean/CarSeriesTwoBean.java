/*
 * Read-only row of the series list: the c_series_BBG value and its image, both as Strings.
 */
package com.telmevia.qipei.bean;

/**
 * One car series of a maker group in /app/car_model/carModel/getSeriesList.
 */
public class CarSeriesTwoBean {
    private String c_series_BBG;
    private String img;

    public String getC_series_BBG() {
        return c_series_BBG;
    }

    public String getImg() {
        return img;
    }
}
