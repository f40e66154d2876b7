/*
 * Bottom sheet from dialog_share with two choice rows: lay1 reports 1 and lay2 reports 2 to the
 * caller's DialogClick, and the sheet closes after either; the cancel view closes it with no
 * callback.
 */
package com.telmevia.qipei.view.dialog;

import android.content.Context;
import android.view.View;

import com.telmevia.qipei.R;
import com.lxj.xpopup.core.BottomPopupView;

/*
 * 分享弹窗
 */
public class PopwShow extends BottomPopupView {

    DialogClick dialogClick;


    public PopwShow(Context context, DialogClick dialogClick) {
        super(context);
        this.dialogClick = dialogClick;
    }

    /**
     * Listeners are set here because the views exist only once XPopup has inflated the layout from
     * getImplLayoutId.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel_dialog_video).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.lay1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback is tolerated; the sheet still dismisses.
                if (dialogClick!=null) dialogClick.viewClick(1);
                dismiss();
            }
        });
        findViewById(R.id.lay2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClick!=null) dialogClick.viewClick(2);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
    }

    public interface DialogClick{
        int viewClick(int postion);
    }
}
