/*
 * Lists ComplaintBean entries, each with a title, content and a two-column grid of images. onBind
 * splits the bean's comma-separated imgs string into URLs. It hands them to a fresh
 * ComplaintImageAdapter set on the row's inner RecyclerView, so each bind replaces the grid's
 * previous adapter and images.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.ComplaintBean;

import java.util.ArrayList;
import java.util.List;

public class ComplaintAdapter extends BaseRecyclerAdapter<ComplaintBean, ComplaintAdapter.HoldView> {

    LayoutInflater inflater;
    Context context;

    public ComplaintAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_complaint, parent, false));
    }

    @Override
    public void onBind(HoldView holder, int position, ComplaintBean bean) {
        // For example, "a.jpg,b.jpg" gives two entries, "a.jpg" gives one, and an empty string
        // leaves the list empty so the grid shows nothing. String.split drops trailing empty
        // pieces, so "a.jpg," also gives one entry.
        List<String> ls = new ArrayList<>();
        String s1 = bean.getImgs();
        if (!s1.equals("")) {
            if (s1.contains(",")) {
                String[] ss = s1.split("\\,");
                for (int i = 0; i < ss.length; i++) {
                    ls.add(ss[i]);
                }
            } else {
                ls.add(s1);
            }
        }

        // Vertical scrolling is turned off so the inner grid does not scroll on its own inside the
        // outer list row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.rv1.setLayoutManager(gridLayoutManager);
        ComplaintImageAdapter adapter = new ComplaintImageAdapter(context);
        holder.rv1.setAdapter(adapter);
        adapter.setDatas(ls);

        holder.tv1.setText(bean.getTitle());
        holder.tv2.setText(bean.getContent());
    }

    class HoldView extends RecyclerView.ViewHolder {
        TextView tv1, tv2;
        RecyclerView rv1;

        public HoldView(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            rv1 = itemView.findViewById(R.id.rv1);
        }
    }

}
