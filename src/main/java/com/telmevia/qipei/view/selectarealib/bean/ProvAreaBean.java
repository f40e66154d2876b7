/*
 * Top level of the area tree: a province with a code, a name, its cities, and sortLetters, the
 * letter it is indexed under.
 */
package com.telmevia.qipei.view.selectarealib.bean;

import java.util.List;

/**
 * A province of ProvCityArea.json with its cities; sortLetters is its index letter.
 */
public class ProvAreaBean {
    private String code;
    private String name;
    private String sortLetters;
    private List<CityAreaBean> list;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public List<CityAreaBean> getList() {
        return list;
    }
}
