/*
 * Full-screen, focusable PopupWindow built from popw_vip2 that offers a single action: tapping tv
 * calls the caller's DialogClick with no arguments and then closes, while tapping lay only closes.
 * The window is configured once in the constructor and shown centred through ShowPopw.
 */
package com.telmevia.qipei.view.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.telmevia.qipei.R;

/*
 * 去开通VIP的弹窗
 */
public class PopwGoToVip extends PopupWindow {

    View mView;
    DialogClick dialogClick;
    Context context;

    public PopwGoToVip(Context context, DialogClick dialogClick) {
        super(context);
        this.dialogClick = dialogClick;
        init(context);
    }

    private void init(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.popw_vip2, null);
        this.setOutsideTouchable(true);
        this.setContentView(mView);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // A non-null background lets PopupWindow close on outside touches and the back key on
        // older platform versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.myPopupWindow);

        mView.findViewById(R.id.lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mView.findViewById(R.id.tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClick!=null) {
                    dialogClick.viewClick();
                }
                dismiss();
            }
        });

    }

    /**
     * Dismisses first so that a repeated call reopens the window centred in the given view's
     * window instead of being ignored while it is still showing.
     */
    public void ShowPopw(View view) {

            if (isShowing()) {
                this.dismiss();
            }

        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }



    public interface  DialogClick{
        int viewClick();
    }

}
