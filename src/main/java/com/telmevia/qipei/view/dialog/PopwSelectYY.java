/*
 * Full-screen PopupWindow presenting a single-choice list of strings with a check mark on the
 * current choice. Callers construct it, feed it with setData, then show it with ShowPopw; a row
 * tap reports its position to PopwClick and closes the window, while tapping lay just closes. The
 * inner MyAdapter reads the outer selectIndex during binding, so the mark reflects whatever
 * setData last supplied.
 */
package com.telmevia.qipei.view.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/*
 * 选择营业中的弹窗
 */
public class PopwSelectYY extends PopupWindow {

    View mView;
    PopwClick popwClick;
    MyAdapter adapter;
    RecyclerView rv;
    List<String> dateList = new ArrayList<>();
    /**
     * Position of the row drawn as checked; it defaults to 0, so the first row is marked until
     * setData says otherwise. Tapping a row does not change it.
     */
    int  selectIndex = 0;


    public PopwSelectYY(Context context, PopwClick popwClick) {
        super(context);
        this.popwClick = popwClick;
        init(context);
    }

    private void init(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.popw_seletc_yy, null);
        this.setOutsideTouchable(true);
        this.setContentView(mView);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.myPopupWindow);

        mView.findViewById(R.id.lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rv = mView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyAdapter(context);
        rv.setAdapter(adapter);
        // position is the adapter position of the tapped row; the object argument is not forwarded
        // to PopwClick.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object object) {
                if (popwClick!=null) popwClick.ViewClick(position);
                DisView();
            }
        });

    }

    /**
     * Copies list into dateList rather than keeping the caller's reference, then hands it to the
     * adapter. Example: setData(["a","b","c"], 1) draws "b" checked and the other two unchecked;
     * an index outside 0..2 leaves every row unchecked.
     */
    public void setData(List<String> list,int seleceIndex){
        dateList.clear();
        dateList.addAll(list);
        selectIndex = seleceIndex;
        adapter.setDatas(dateList);
    }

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

    /**
     * Declared as an inner (non-static) class so onBind can read the popup's selectIndex directly.
     */
    class  MyAdapter extends BaseRecyclerAdapter<String, MyAdapter.HoldView>{
        LayoutInflater inflater;
        Context context;

        public MyAdapter(Context context) {
            super(context);
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public HoldView onCreateHolder(ViewGroup parent, int viewType) {
            return new HoldView(inflater.inflate(R.layout.item_selectyy, parent, false));
        }

        @Override
        public void onBind(HoldView holder, int position, String item) {
            // Resetting to the unchecked icon first matters because holders are recycled; without
            // it a row reusing the holder of the checked position would keep its mark.
            holder.iv.setImageResource(R.mipmap.icon_uncheck);
            if (selectIndex==position){
                holder.iv.setImageResource(R.mipmap.icon_check1);
            }
            holder.tv1.setText(item);
        }

        class  HoldView extends RecyclerView.ViewHolder{
            LinearLayout lay;
            TextView tv1;
            ImageView iv;
            public HoldView(View itemView) {
                super(itemView);
                tv1 = itemView.findViewById(R.id.tv1);
                iv = itemView.findViewById(R.id.iv);
                lay = itemView.findViewById(R.id.lay);
            }
        }

    }

    public interface PopwClick{
        void ViewClick(int index);
    }

}
