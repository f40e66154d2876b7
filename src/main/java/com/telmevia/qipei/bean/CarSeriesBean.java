/*
 * Groups a list of CarSeriesTwoBean entries under one cOemAbbrShow string.
 */
package com.telmevia.qipei.bean;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesBean {
    String cOemAbbrShow;
    /**
     * Starts as an empty list, so getSeries returns non-null unless setSeries has been given null.
     */
    List<CarSeriesTwoBean> series=new ArrayList<>();

    public String getcOemAbbrShow() {
        return cOemAbbrShow;
    }

    public void setcOemAbbrShow(String cOemAbbrShow) {
        this.cOemAbbrShow = cOemAbbrShow;
    }

    public List<CarSeriesTwoBean> getSeries() {
        return series;
    }

    public void setSeries(List<CarSeriesTwoBean> series) {
        this.series = series;
    }
}
