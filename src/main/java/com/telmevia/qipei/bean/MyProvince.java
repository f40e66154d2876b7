/*
 * Top level of the province tree, read from assets/province.json. It holds the province's id,
 * name, adcode, index letter and cities, so the tree runs MyProvince → MyCityBean → MyRegionBean.
 * Every field except letter has a setter.
 */
package com.telmevia.qipei.bean;

import java.util.List;

/**
 * A province of the province tree (assets/province.json) with its cities; letter is its
 * index letter.
 */
public class MyProvince {
    private String id;
    private String name;
    private String adcode;
    /**
     * letter has only a getter, so it keeps the value that was read and can't be changed in code.
     */
    private String letter;
    private List<MyCityBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getLetter() {
        return letter;
    }

    public List<MyCityBean> getChildren() {
        return children;
    }

    public void setChildren(List<MyCityBean> children) {
        this.children = children;
    }
}
