/*
 * Two-button confirm dialog. The constructor only stores the texts and the listener; onCreate
 * inflates dialog_my when the dialog is first shown and binds them. Each button dismisses the
 * dialog before calling the listener.
 */
package com.telmevia.qipei.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmevia.qipei.R;

/**
 * A confirm dialog: title, message, 取消 and 确定. Either button closes it and then tells the
 * listener.
 */
public class MyDialog extends Dialog {
    private final String title;
    private final String info;
    private final MyDialogOnClick listener;

    /**
     * type is kept by the callers' convention (-1 or 1) and does not change the dialog.
     */
    public MyDialog(Context context, int type, String title, String info, MyDialogOnClick listener) {
        super(context);
        this.title = title;
        this.info = info;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain tv_title, tv_info, tv_cancel and tv_sure, because each lookup is
        // used directly.
        setContentView(R.layout.dialog_my);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_info)).setText(info);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener finds it
                // already closing. With a null listener, both buttons only close the dialog.
                dismiss();
                if (listener != null) {
                    listener.cancleOnClick(v);
                }
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.sureOnClick(v);
                }
            }
        });
    }
}
