/*
 * Turns a list of car-part search results into list rows, each showing a picture, item name, brand
 * and a fee string. The create hook inflates one row layout per holder, and ButterKnife binds that
 * holder's views. The bind hook then fills those views from the bean at that position.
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
import com.telmevia.qipei.bean.SearchCarPartBean;
import com.telmevia.qipei.utils.Tools;

public class EnterpriseDetailAdapter extends BaseRecyclerAdapter< SearchCarPartBean,EnterpriseDetailAdapter.HoldView> {
	LayoutInflater inflater;
	Context context;

	int type=0;
	public EnterpriseDetailAdapter(Context context) {
		super(context);
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public EnterpriseDetailAdapter(Context context,int type) {
		super(context);
		this.context = context;
		this.type = type;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public HoldView onCreateHolder(ViewGroup parent, int viewType) {

		return new HoldView(inflater.inflate(R.layout.item_enterprise_detail, parent, false));
	}

	@Override
	public void onBind(HoldView holder, int RealPosition, SearchCarPartBean data) {

		// The picture URL comes from getPjspt. When loading fails, Glide shows the icon_zp image
		// instead, so a missing or bad URL still leaves a picture in the row.
		Glide.with(context)
				.load(data.getPjspt())
				.error(R.mipmap.icon_zp)
				.into(holder.iv1);
		holder.tv1.setText(data.getItemName());
		holder.tvPinpai.setText(data.getBrand());
		// The raw price goes through Tools.getFee before it is shown, rather than being displayed
		// as is.
		holder.tvFee.setText(Tools.getFee(data.getPrice()));

	}

	class HoldView extends RecyclerView.ViewHolder {

		public HoldView(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
		@BindView(R.id.iv1)
		ImageView iv1;
		@BindView(R.id.tv1)
		TextView tv1;
		@BindView(R.id.tv_pinpai)
		TextView tvPinpai;
		@BindView(R.id.tv_fee)
		TextView tvFee;

	}

}
