/*
 * Pairs an index letter with the brands filed under it, and callers fill it through the two
 * setters.
 */
package com.telmevia.qipei.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One letter group of brands (part brands or car makers), built from the grouped brand lists.
 */
public class SelectPinPaiBean {
    private String letter;
    private List<SelectPinPaiTwoBean> list = new ArrayList<>();

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<SelectPinPaiTwoBean> getList() {
        return list;
    }

    /**
     * Replaces the list object itself, so a list taken earlier from getList no longer belongs to
     * this bean.
     */
    public void setList(List<SelectPinPaiTwoBean> list) {
        this.list = list;
    }
}
