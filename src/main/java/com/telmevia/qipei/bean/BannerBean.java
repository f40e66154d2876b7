/*
 * Banner item type for the XBanner carousel library; its getXBannerUrl override returns null for
 * every instance.
 */
package com.telmevia.qipei.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class BannerBean extends SimpleBannerInfo {

    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
