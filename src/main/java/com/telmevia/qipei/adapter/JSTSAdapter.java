/*
 * Shows the replies on a technician order complaint, one row per TechnicianOrderComplaintBean.
 * onBind turns the bean's comma-separated image string into a list, gives it to a new two-column
 * ComplaintImageAdapter in the row's nested RecyclerView, then labels who replied and shows the
 * text.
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
import com.telmevia.qipei.bean.TechnicianOrderComplaintBean;

import java.util.ArrayList;
import java.util.List;

public class JSTSAdapter extends BaseRecyclerAdapter<TechnicianOrderComplaintBean, JSTSAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;

    public JSTSAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int i) {
        return new HoldView(inflater.inflate(R.layout.item_jsts, viewGroup,
                false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition,
                       final TechnicianOrderComplaintBean data) {
        List<String> list = new ArrayList<>();

        String imgs = data.getImgs();
        // getImgs() must be non-null because equals is called on it. An empty string leaves the
        // list empty, so the nested grid shows no images.
        if (!imgs.equals("")) {
            if (imgs.contains(",")) {
                // The regex split drops trailing empty pieces, so "a.jpg,b.jpg" gives two entries
                // and "a.jpg," gives one.
                String[] strs = imgs.split("\\,");
                for (int i = 0; i < strs.length; i++) {
                    list.add(strs[i]);
                }
            } else {
                list.add(imgs);
            }
        }

        // This is built again on every bind, so a reused holder never keeps the previous row's
        // grid. With two columns, three images fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                // 禁止rv上下滑动
                return false;
            }
        };
        viewHolder.rv1.setLayoutManager(gridLayoutManager);
        ComplaintImageAdapter adapter = new ComplaintImageAdapter(context);
        viewHolder.rv1.setAdapter(adapter);
        adapter.setDatas(list);


        // The default "My reply:" is set first so that a recycled holder which showed the customer
        // label is reset. It is replaced only when getUser() equals "1".
        viewHolder.tv1.setText("我的回复：");
        if (data.getUser().equals("1")) {
            viewHolder.tv1.setText("客户回复：");
        }
        viewHolder.tv2.setText(data.getContent());
    }

    @Override
    public HoldView onCreateHead(View headerView) {
        // findViewById returns null for any of tv1, tv2 or rv1 that the header layout lacks.
        return new HoldView(headerView);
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
