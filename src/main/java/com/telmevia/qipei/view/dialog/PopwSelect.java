/*
 * XPopup overlay that lists the brand data held by MyApplication in a RecyclerView through
 * SelectPinPaiAdapter1. Picking an entry forwards the adapter's two indices to DialogClick and
 * closes; tapping lay closes without a callback. The list is rebuilt from the application each
 * time onCreate runs.
 */
package com.telmevia.qipei.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.SelectPinPaiAdapter1;
import com.telmevia.qipei.bean.SelectPinPaiBean;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/*
 * 筛选的弹窗
 */
public class PopwSelect extends BasePopupView {

    Context context;

    //适配器一
    SelectPinPaiAdapter1 adapter1;
    List<SelectPinPaiBean> dateList = new ArrayList<>();
    RecyclerView rv1;
    DialogClick dialogClick;

    public PopwSelect(Context context, DialogClick dialogClick) {
        super(context);
        this.context = context;
        this.dialogClick = dialogClick;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.lay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Clearing before addAll keeps repeated onCreate calls from duplicating entries; because
        // dateList is a separate list, entries added to the application's list later appear only
        // after onCreate runs again.
        dateList.clear();
        dateList.addAll(MyApplication.getInstance().getPjPinPaiBeanList());

        rv1 = findViewById(R.id.rv1);
        adapter1 = new SelectPinPaiAdapter1(context);
        rv1.setLayoutManager(new LinearLayoutManager(context));
        rv1.setAdapter(adapter1);

        adapter1.setDatas(dateList);

        adapter1.setItemClick(new SelectPinPaiAdapter1.ItemClick() {
            @Override
            public void viewClick(int postion, int index) {
                // postion and index pass straight through as index1 and index2; the int result is
                // ignored.
                if (dialogClick!=null) dialogClick.viewClick(postion,index);
                dismiss();
            }
        });
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popw_select1;
    }

    public interface DialogClick{
        int viewClick(int index1, int index2);
    }

}
