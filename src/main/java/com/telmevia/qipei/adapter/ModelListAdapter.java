/*
 * Lists car models. Each row shows the model name, a price in units of ten thousand, and a picture
 * loaded by Glide with rounded corners. HoldView gets its views through ButterKnife.bind.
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
import com.bumptech.glide.request.RequestOptions;
import com.telmevia.qipei.R;
import com.telmevia.qipei.utils.GlideRoundTransform;
import com.telmevia.qipei.utils.Tools;

public class ModelListAdapter extends BaseRecyclerAdapter<CarModelTwoBean, ModelListAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;

    public ModelListAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int i) {
        return new HoldView(inflater.inflate(R.layout.item_model_list1, viewGroup,
                false));
    }

    @Override
    public void onBind(HoldView viewHolder, final int realPosition,
                       final CarModelTwoBean data) {

        viewHolder.tv1.setText(data.getC_timer_model_name());

        // The unit alone is the fallback when the price is 0. It also resets a recycled holder.
        viewHolder.tv_fee.setText("万");
        try {
            int price = data.getC_MSRP_new_launach();
            if (price != 0) {
                // Float division gives the amount in ten-thousands: 158800 shows "15.88万" and
                // 200000 shows "20.0万".
                viewHolder.tv_fee.setText(price / 10000f + "万");
            }

            RequestOptions mRequestOptions = new RequestOptions();
            // The corner radius is Tools.dp2px(6.0f) rounded to the nearest pixel by adding 0.5
            // before the int cast, so 16.5 becomes 17.
            mRequestOptions.optionalTransform(new GlideRoundTransform((int) (Tools.dp2px(6.0f) + 0.5f), GlideRoundTransform.CornerType.ALL));
            Glide.with(context).load(data.img).apply(mRequestOptions).into(viewHolder.iv1);


        } catch (Exception e) {
            // An exception here skips the rest of the block, so the image may not load, while the
            // name and the text already set stay shown.
            e.printStackTrace();

        }

    }

    class HoldView extends RecyclerView.ViewHolder {
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_fee)
        TextView tv_fee;

        public HoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
