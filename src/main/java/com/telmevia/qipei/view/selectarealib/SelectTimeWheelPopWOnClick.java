/*
 * Callback for SelectTimeWheelPopW, called only from its two buttons after the popup is dismissed;
 * closing it with the back key or an outside touch calls neither method.
 */
package com.telmevia.qipei.view.selectarealib;

/**
 * Receives the outcome of the time popup.
 */
public interface SelectTimeWheelPopWOnClick {
    /**
     * Called on confirm; month is 1–12. hour and minute are 0 when the popup shows the date only.
     */
    void sureOnClick(int year, int month, int day, int hour, int minute);

    void cancleOnClick();
}
