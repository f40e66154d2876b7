/*
 * Mutable middle level of the province tree: a city's id, name, adcode and its regions. Its
 * setters let the tree be built or edited in code as well as parsed.
 */
package com.telmevia.qipei.bean;

import java.util.List;

/**
 * A city of the province tree with its regions.
 */
public class MyCityBean {
    private String id;
    private String name;
    private String adcode;
    /**
     * setChildren stores the caller's list without copying it, and getChildren returns that same
     * list, so changes made through either one show in both places.
     */
    private List<MyRegionBean> children;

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

    public List<MyRegionBean> getChildren() {
        return children;
    }

    public void setChildren(List<MyRegionBean> children) {
        this.children = children;
    }
}
