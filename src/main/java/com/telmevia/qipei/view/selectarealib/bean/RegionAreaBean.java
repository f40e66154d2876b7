/*
 * Leaf of the area tree: a region with only a code and a name.
 */
package com.telmevia.qipei.view.selectarealib.bean;

/**
 * A region (district) of ProvCityArea.json.
 */
public class RegionAreaBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
