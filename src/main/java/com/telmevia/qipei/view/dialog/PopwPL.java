/*
 * Full-screen comment-entry PopupWindow: the caller shows it with ShowPopw, the user types into
 * ed, and tv_ok hands the text to PopwClick only when it is non-empty, then closes. tv_cancel and
 * DisView close it without a callback, and title is copied into tv1 once during construction.
 */
package com.telmevia.qipei.view.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.utils.Tools;

/*
 * 评论弹窗
 */
public class PopwPL extends PopupWindow {

    View mView;
    PopwClick popwClick;
    String title = "请输入您的评论：";
    TextView tv1;
    EditText ed;
    public PopwPL(Context context, PopwClick popwClick) {
        super(context);
        this.popwClick = popwClick;
        init(context);
    }


    private void init(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.popw_pl, null);
        this.setOutsideTouchable(true);
        this.setContentView(mView);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.myPopupWindow);
        tv1 = mView.findViewById(R.id.tv1);
        // title is read only here, so changing the field after construction has no visible effect.
        tv1.setText(title);
        ed = mView.findViewById(R.id.ed);


        mView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected; whitespace such as " " still passes.
                // On empty input a toast is shown and the window stays open for another try.
                if (ed.getText().toString().equals("")){
                    Tools.showToast(context,"请输入评论内容");
                    return;
                }
                    popwClick.ViewClick(ed.getText().toString());
                    dismiss();
            }
        });

    }

    public void ShowPopw(View view) {

        if (isShowing()) {
            this.dismiss();
        }

        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Closes only when showing, so callers can invoke it without checking the window's state
     * first.
     */
    public void DisView() {
        if (isShowing()) {
            this.dismiss();
        }
    }

    public interface  PopwClick{
        void ViewClick(String pingjia);
    }

}
