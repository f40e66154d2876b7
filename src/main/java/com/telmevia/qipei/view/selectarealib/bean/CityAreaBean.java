/*
 * City level of the province, city and region tree: a code, a name and its regions. It has getters
 * only, so the values come from outside the class.
 */
package com.telmevia.qipei.view.selectarealib.bean;

import java.util.List;

/**
 * A city of ProvCityArea.json with its regions.
 */
public class CityAreaBean {
    private String code;
    private String name;
    private List<RegionAreaBean> list;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<RegionAreaBean> getList() {
        return list;
    }
}
