/*
 * Bottom sheet that turns its two action rows into numeric choices for a caller-supplied
 * DialogClick: the take row reports 1, the choice row reports 2, and cancel reports nothing. Every
 * button closes the sheet after any callback has run.
 */
package com.telmevia.qipei.view.dialog;

import android.content.Context;
import android.view.View;

import com.telmevia.qipei.R;
import com.lxj.xpopup.core.BottomPopupView;

/*
 * 拍照或选择照片的弹窗
 */
public class PhotoDialog extends BottomPopupView {
    DialogClick dialogClick;

    public PhotoDialog(Context context, DialogClick dialogClick) {
        super(context);
        this.dialogClick = dialogClick;
    }

    /**
     * Listeners are wired here, after XPopup inflates the layout returned by getImplLayoutId, so
     * these view ids must exist in dialog_photo.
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
        findViewById(R.id.tv_take_dialog_video).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClick!=null) dialogClick.viewClick(1);
                dismiss();
            }
        });

        findViewById(R.id.tv_choice_dialog_video).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClick!=null) dialogClick.viewClick(2);
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_photo;
    }

    /**
     * The int returned by viewClick is ignored by this dialog, and a null DialogClick is tolerated
     * because each row still dismisses.
     */
    public interface DialogClick{
        int viewClick(int postion);
    }

}
