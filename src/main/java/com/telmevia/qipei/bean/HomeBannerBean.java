/*
 * Banner item for the home carousel, holding the image, the jump code and the target shop.
 */
package com.telmevia.qipei.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

/**
 * A banner image; jump 1 opens the shop shopId, 2 registration, 3 the VIP page.
 */
public class HomeBannerBean extends SimpleBannerInfo {
    private String img;
    /**
     * An int, unlike the String jump of the profit beans, so compare with ==, e.g. jump == 1.
     */
    private int jump;
    private String shopId;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getJump() {
        return jump;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * SimpleBannerInfo asks each item for this value; returning img makes the image address what
     * the banner loads.
     */
    @Override
    public Object getXBannerUrl() {
        return img;
    }
}
