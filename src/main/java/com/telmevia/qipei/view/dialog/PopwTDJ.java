/*
 * Full-screen PopupWindow asking for a free-text reason in ed, with an optional custom prompt.
 * tv_ok passes non-empty text to PopwClick and closes, tv_cancel and DisView close with no
 * callback, and ShowPopw displays it centred. Both constructors funnel into init, which builds and
 * wires the whole view.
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
 * 退定金的弹窗
 */
public class PopwTDJ extends PopupWindow {

    TextView tv1;
    EditText ed;
    View mView;
    PopwClick popwClick;
    /**
     * Default prompt, used by the two-argument constructor.
     */
    String title = "请输入退定金的理由：";


    public PopwTDJ(Context context, PopwClick popwClick) {
        super(context);
        this.popwClick = popwClick;
        init(context);
    }

    public PopwTDJ(Context context, PopwClick popwClick,String title) {
        super(context);
        this.popwClick = popwClick;
        // Assigned before init because init copies title into tv1 only once; setting it afterwards
        // would leave the default prompt showing.
        this.title = title;
        init(context);
    }

    private void init(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.popw_tdj, null);
        this.setOutsideTouchable(true);
        this.setContentView(mView);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.myPopupWindow);
        tv1 = mView.findViewById(R.id.tv1);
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
                // Exactly empty text is refused with a toast and the window stays open; any other
                // text, including spaces, goes to the callback before dismissal.
                if (ed.getText().toString().equals("")){
                    Tools.showToast(context,"请输入退款原因");
                    return;
                }
                    popwClick.ViewClick(ed.getText().toString());
                    dismiss();
            }
        });

    }

    /**
     * Dismiss-then-show lets a second call reopen the window centred in the given view's window.
     */
    public void ShowPopw(View view) {

        if (isShowing()) {
            this.dismiss();
        }

        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void DisView() {
        if (isShowing()) {
            this.dismiss();
        }
    }


    public interface  PopwClick{
        void ViewClick(String pingjia);
    }

}
