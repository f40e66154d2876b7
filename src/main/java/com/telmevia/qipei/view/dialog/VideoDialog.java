/*
 * Bottom sheet from dialog_video whose take and choice views run listeners supplied by the caller,
 * while cancel closes the sheet. Unlike the cancel button, the two supplied listeners are attached
 * as given, so closing the sheet after take or choice is left to them.
 */
package com.telmevia.qipei.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telmevia.qipei.R;
import com.lxj.xpopup.core.BottomPopupView;

/*
 * 上传视频弹窗的点击事件
 */
public class VideoDialog extends BottomPopupView {

    View.OnClickListener takeOnClickListener;
    View.OnClickListener choiceOnClickListener;

    public VideoDialog(Context context, View.OnClickListener takeOnClickListener, View.OnClickListener choiceOnClickListener) {
        super(context);
        this.takeOnClickListener = takeOnClickListener;
        this.choiceOnClickListener = choiceOnClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_take = findViewById(R.id.tv_take_dialog_video);
        TextView tv_choice = findViewById(R.id.tv_choice_dialog_video);

        // Attached in onCreate because these views only exist after XPopup inflates the layout.
        tv_take.setOnClickListener(takeOnClickListener);
        tv_choice.setOnClickListener(choiceOnClickListener);

        findViewById(R.id.tv_cancel_dialog_video).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video;
    }
}
