/*
 * Holds the WeChat open-platform app id that the payment and share code pass to WXAPIFactory.
 */
package com.telmevia.qipei.wxapi.simcpux;

/**
 * The app's WeChat open-platform keys (placeholders: no WeChat app is registered for this build).
 */
public class Constants {

    public static final String APP_ID = "WX_APP_ID_PLACEHOLDER";

    public static final String APP_SCREET = "WX_APP_SECRET_PLACEHOLDER";
}
