/*
 * Builds on BaseRecyclerAdapter: the base owns the rows and the row taps, and this class binds
 * each review and turns taps into ItemClick calls. Row taps are wired once in the constructor and
 * the delete tap on every bind. Both read itemClick only when tapped, so setItemClick may come
 * after construction. A review's images arrive as one comma-separated string and become the pages
 * of an XBanner.
 */
package com.telmevia.qipei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.stx.xhb.androidx.XBanner;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.bean.BannerBean;
import com.telmevia.qipei.bean.EvaluatePageBean;
import com.telmevia.qipei.mgr.UserInfoMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * Review list of a part, car or technician. type -1 is the short preview on the detail screens
 * (no taps); type 1 is the full list of CommentActivity, where a tap opens the review
 * (ViewClick(0, pos)) and the author of a review sees its delete button (ViewClick(-1, pos)).
 */
public class PeiJianPJAdapter extends BaseRecyclerAdapter<EvaluatePageBean, PeiJianPJAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;
    int type;
    ItemClick itemClick;

    public PeiJianPJAdapter(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
        this.inflater = LayoutInflater.from(context);
        // The preview gets no row listener at all, so tapping one of its rows does nothing.
        if (type != -1) {
            setOnItemClickListener((position, data) -> {
                if (itemClick != null) itemClick.ViewClick(0, position);
            });
        }
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_pei_jian_pj, parent, false));
    }

    @Override
    public void onBind(HoldView holder, final int realPosition, EvaluatePageBean data) {
        Glide.with(context).load(data.getCompanyLogo()).error(R.mipmap.icon_zp)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv1);
        holder.tvName.setText(data.getShopName());
        holder.tvTime.setText(data.getEvaluateTime());
        holder.tv1.setText(data.getEvaluateContent());

        // Splits on commas, so "a.jpg,b.jpg" gives two images. A trailing comma adds nothing
        // because split drops trailing empty strings, and null or "" gives no images.
        List<String> imgList = new ArrayList<>();
        String imgs = data.getEvaluateImgs();
        if (imgs != null && !imgs.equals("")) {
            for (String s : imgs.split("\\,")) {
                imgList.add(s);
            }
        }
        holder.banner.setVisibility(imgList.size() > 0 ? View.VISIBLE : View.GONE);
        if (imgList.size() > 0) {
            // A new BannerBean per image only tells the banner how many pages there are.
            // loadBanner fetches the picture for page n from imgList.get(n).
            List<BannerBean> pages = new ArrayList<>();
            for (String s : imgList) {
                pages.add(new BannerBean());
            }
            holder.banner.setBannerData(pages);
            holder.banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    Glide.with(context).load(imgList.get(position)).error(R.mipmap.icon_zp).into((ImageView) view);
                }
            });
        }

        // The preview on the detail screens shows the reviews only.
        holder.layBottom.setVisibility(type == -1 ? View.GONE : View.VISIBLE);
        // A missing or empty sub-review count shows as 评论(0).
        holder.tvNum.setText("评论(" + (data.getSubEvaluateCount() == null || data.getSubEvaluateCount().equals("") ? "0" : data.getSubEvaluateCount()) + ")");
        // Reset on every bind because holders are recycled; otherwise a row that showed the
        // author's own review would keep its delete button. The button shows only in the full
        // list, and only when the review's userId equals the signed-in user's id.
        holder.layDel.setVisibility(View.INVISIBLE);
        if (type != -1 && data.getUserId() != null && data.getUserId().equals(UserInfoMgr.getSimpleBean().getId())) {
            holder.layDel.setVisibility(View.VISIBLE);
        }
        // Reports the position among the reviews, not counting the header.
        holder.layDel.setOnClickListener(v -> {
            if (itemClick != null) itemClick.ViewClick(-1, realPosition);
        });
    }

    class HoldView extends RecyclerView.ViewHolder {
        ImageView iv1;
        TextView tvName, tvTime, tv1, tvNum;
        XBanner banner;
        LinearLayout layBottom, layDel;

        public HoldView(View itemView) {
            super(itemView);
            iv1 = itemView.findViewById(R.id.iv1);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tv1 = itemView.findViewById(R.id.tv1);
            tvNum = itemView.findViewById(R.id.tv_num);
            banner = itemView.findViewById(R.id.banner_ad_fra_page1);
            layBottom = itemView.findViewById(R.id.lay_bottom);
            layDel = itemView.findViewById(R.id.lay_del);
        }
    }

    /**
     * viewid 0 is a row tap and -1 the delete button; pos is the index in getAllData().
     */
    public interface ItemClick {
        void ViewClick(int viewid, int pos);
    }
}
