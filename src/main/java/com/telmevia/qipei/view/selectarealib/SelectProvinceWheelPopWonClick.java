/*
 * Callback that receives the popup's confirmed province, city and region, or its cancellation.
 */
package com.telmevia.qipei.view.selectarealib;

public interface SelectProvinceWheelPopWonClick {
    void sureOnClick(String provinceId, String cityId, String regionId,
                     String provinceName, String cityName, String regionName);

    void cancleOnClick();
}
