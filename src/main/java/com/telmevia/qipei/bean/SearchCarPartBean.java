/*
 * Read-only carrier of one part: there are no setters, so values arrive only through reflective
 * JSON parsing and every other class just reads them.
 */
package com.telmevia.qipei.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A part in search results and shop lists (prices in cents).
 */
public class SearchCarPartBean {
    private String id;
    private String shopId;
    private String itemName;
    private String brand;
    /**
     * Starts as an empty list, so a reply that omits series still yields a list to iterate; an
     * explicit null in the reply would replace it.
     */
    private List<String> series = new ArrayList<>();
    private String price;
    private String pjspt;
    private String itemAbout;
    private String itemLike;

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getBrand() {
        return brand;
    }

    public List<String> getSeries() {
        return series;
    }

    public String getPrice() {
        return price;
    }

    public String getPjspt() {
        return pjspt;
    }

    public String getItemAbout() {
        return itemAbout;
    }

    public String getItemLike() {
        return itemLike;
    }
}
