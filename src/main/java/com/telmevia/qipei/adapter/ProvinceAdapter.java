/*
 * Maps between ProvAreaBean sort letters and list positions through SectionIndexer. updateListView
 * swaps in a list and refreshes, and the two lookup methods read that list.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.view.selectarealib.bean.ProvAreaBean;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends BaseRecyclerAdapter<ProvAreaBean,ProvinceAdapter.HoldView> implements SectionIndexer {

    List<ProvAreaBean> list = new ArrayList<>();

    public ProvinceAdapter(Context context) {
        super(context);
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<ProvAreaBean> list) {
        // The caller's list object is kept rather than copied, so later edits to it show on the
        // next refresh.
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getPositionForSection(int i) {
        // Returns the first position whose upper-cased first sort letter equals the section as a
        // char code, or -1 if none matches. For example, section 66 matches the first entry
        // starting with b or B. Every entry needs a non-empty sort letter string.
        for (int k = 0; k < getDataSize(); k++) {
            char firstChar = list.get(k).getSortLetters().toUpperCase()
                    .charAt(0);
            if (firstChar == i) {
                return k;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int i) {
        // Returns the first char of the sort letters as an int; for example, "A" gives 65.
        return list.get(i).getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void onBind(HoldView holdView, int i, ProvAreaBean provAreaBean) {

    }

    class HoldView extends RecyclerView.ViewHolder{

        public HoldView(View view) {
            super(view);
        }
    }
}
