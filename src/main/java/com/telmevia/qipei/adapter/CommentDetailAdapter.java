/*
 * Shows SubEvaluateBean entries, each with a round logo, shop name, text and creation time. A
 * delete area appears only on entries whose shop id matches the id from UserInfoMgr. The adapter
 * keeps no selection state: tapping delete just passes the row position to the ItemClick listener
 * registered via setItemClick, and nothing here removes the entry.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.SubEvaluateBean;
import com.telmevia.qipei.mgr.UserInfoMgr;

public class CommentDetailAdapter extends BaseRecyclerAdapter<SubEvaluateBean, CommentDetailAdapter.HoldView> {

    LayoutInflater inflater;
    Context context;
    ItemClick itemClick;

    public ItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public CommentDetailAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_comment_detail, parent, false));
    }

    @Override
    public void onBind(HoldView holder, final int realPosition, final SubEvaluateBean bean) {
        // The logo is cropped to a circle, and the icon_zp image is shown instead if loading
        // fails.
        Glide.with(context).load(bean.getCompanyLogo()).
                error(R.mipmap.icon_zp).
                apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv1);

        holder.tvName.setText(bean.getShopName());
        holder.tv1.setText(bean.getEvaluateContent());
        holder.tvTime.setText(bean.getGmtCreate());
        // The delete area is hidden first because holders are reused. It is then shown only when
        // the entry's shopId equals UserInfoMgr.getSimpleBean().getId(), so a recycled row never
        // keeps a delete area that belongs to another entry.
        holder.layDel.setVisibility(View.GONE);
        if (bean.getShopId().equals(UserInfoMgr.getSimpleBean().getId())){
            holder.layDel.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind so that it captures this row's realPosition. The
        // itemClick field is read at click time, so a listener set after binding still receives
        // clicks.
        holder.layDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.ViewClick(realPosition);
                }
            }
        });
    }

    @Override
    public HoldView onCreateHead(View view) {
        return new HoldView(view);
    }

    class HoldView extends RecyclerView.ViewHolder {

        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.lay_del)
        LinearLayout layDel;
        @BindView(R.id.lay_bottom)
        LinearLayout layBottom;

        public HoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClick {
        void ViewClick(int i);
    }
}
