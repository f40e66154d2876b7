/*
 * Two-method click callback; both methods receive the clicked View.
 */
package com.telmevia.qipei.view.dialog;

import android.view.View;

public interface MyDialogOnClick {
    void sureOnClick(View view);
    void cancleOnClick(View view);
}
