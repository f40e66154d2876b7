/*
 * A mutable pair of text values, name and type, each null until its setter is called.
 */
package com.telmevia.qipei.bean;

public class CarInfoBean {
    private String name;
    private String type;


    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
