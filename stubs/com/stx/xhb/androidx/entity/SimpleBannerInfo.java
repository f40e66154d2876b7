// Stand-in for XBanner's banner-item base class: each item names its image source.
package com.stx.xhb.androidx.entity;

/**
 * No getXBannerTitle here, unlike XBanner's base class.
 */
public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
