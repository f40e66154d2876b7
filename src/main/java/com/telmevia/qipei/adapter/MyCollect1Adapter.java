/*
 * Fills RecyclerView rows so that each row shows one CarPartCollectBean: the shop name, a picture
 * loaded with Glide, the item name, the formatted price, the brand and a spec line. onCreateHolder
 * inflates item_my_collect1 into a HoldView, whose constructor binds its fields through
 * ButterKnife. onBind then writes one bean into a holder, which may be a reused one.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.CarPartCollectBean;
import com.telmevia.qipei.utils.Tools;

public class MyCollect1Adapter extends BaseRecyclerAdapter<CarPartCollectBean, MyCollect1Adapter.HoldView> {
    LayoutInflater inflater;
    Context context;

    public MyCollect1Adapter(Context context) {
        super(context);
        this.context = context;
        // The inflater is built once here and reused for every row that onCreateHolder creates.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, but attachToRoot is false because the
        // RecyclerView attaches the row itself.
        return new HoldView(inflater.inflate(R.layout.item_my_collect1, parent, false));
    }

    @Override
    public void onBind(HoldView viewHolder, final int realPosition, CarPartCollectBean entity) {
        viewHolder.tvName.setText(entity.getShopName());
        // Glide loads the picture asynchronously into iv1 and shows icon_zp if the load fails.
        // with(context) ties the request to that context's lifecycle.
        Glide.with(context)
                .load(entity.getPjspt())
                .error(R.mipmap.icon_zp)
                .into(viewHolder.iv1);
        viewHolder.tvName1.setText(entity.getItemName());
        viewHolder.tvFee.setText(Tools.getFee(entity.getPrice()));
        viewHolder.tvPinpai.setText(entity.getBrand());
        viewHolder.tvSize.setText("规格：" + entity.getBzgg());
    }

    class HoldView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_name1)
        TextView tvName1;
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.tv_pinpai)
        TextView tvPinpai;
        @BindView(R.id.tv_size)
        TextView tvSize;

        public HoldView(View itemView) {
            super(itemView);
            // Fills the annotated fields through MyCollect1Adapter$HoldView_ViewBinding. It throws
            // if item_my_collect1 lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
