/*
 * Mutable title-and-icon pair for one grid cell, filled in code through its setters.
 */
package com.telmevia.qipei.bean;

/**
 * One cell of the "mine" page grid: its title (read back to dispatch a tap) and its icon
 * resource id.
 */
public class MineHomeBean {
    private String mame;
    /**
     * An int resource id, which stays 0 until setImage is called.
     */
    private int image;

    public String getMame() {
        return mame;
    }

    public void setMame(String mame) {
        this.mame = mame;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
