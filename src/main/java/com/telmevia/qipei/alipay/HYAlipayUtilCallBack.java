/*
 * For each NewhYAlipay call, HYAlipayUtil calls exactly one of these two methods.
 */
package com.telmevia.qipei.alipay;

/**
 * Result of an Alipay payment started by HYAlipayUtil, delivered on the main thread.
 */
public interface HYAlipayUtilCallBack {

    void paySuccess();

    void payFailure();
}
