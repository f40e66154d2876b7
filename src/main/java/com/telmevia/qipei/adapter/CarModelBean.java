/*
 * Groups a model year with the list of CarModelTwoBean entries for it. list starts as an empty
 * ArrayList, and getList returns that same live list, not a copy.
 */
package com.telmevia.qipei.adapter;

import java.util.ArrayList;
import java.util.List;

public class CarModelBean {
    String cModelYear;
    List<CarModelTwoBean> list = new ArrayList<>();

    public String getcModelYear() {
        return cModelYear;
    }

    public void setcModelYear(String cModelYear) {
        this.cModelYear = cModelYear;
    }

    public List<CarModelTwoBean> getList() {
        return list;
    }

    public void setList(List<CarModelTwoBean> list) {
        this.list = list;
    }
}
