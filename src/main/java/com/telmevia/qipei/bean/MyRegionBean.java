/*
 * Read-only leaf of the province tree, holding only a name and an adcode, so nothing sits below
 * it.
 */
package com.telmevia.qipei.bean;

/**
 * A region (district) of the province tree.
 */
public class MyRegionBean {
    private String name;
    private String adcode;

    public String getName() {
        return name;
    }

    public String getAdcode() {
        return adcode;
    }
}
