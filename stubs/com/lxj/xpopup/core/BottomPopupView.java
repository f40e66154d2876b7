// Stand-in for XPopup's bottom sheet: the subclass's layout in a frame at the bottom of the popup.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    /** The sheet's own layout. */
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    void initPopupContent() {
        FrameLayout sheet = new FrameLayout(getContext());
        // Taps on the sheet stay on it instead of reaching the dimmed area behind.
        sheet.setClickable(true);
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), sheet, true);
        }
        // Shown at once and not draggable, unlike XPopup's bottom sheet, which slides up and can
        // be dragged down to close.
        addView(sheet, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
