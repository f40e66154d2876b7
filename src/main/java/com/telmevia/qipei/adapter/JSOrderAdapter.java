/*
 * Renders technician orders as list rows whose status label, reason lines and action buttons
 * depend on the order's status and complaint status. The bind hook first hides every optional
 * view, then shows views for the status code, then applies the complaint rules on top, and finally
 * reattaches click listeners. Button clicks go to a single ItemViewClick callback along with the
 * row position and the button's visible text, so the callback picks the action from the label the
 * row shows.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.TechnicianOrderBean;

public class JSOrderAdapter extends BaseRecyclerAdapter< TechnicianOrderBean,JSOrderAdapter.HoldView> {

	public ItemViewClick getItemViewClick() {
		return itemViewClick;
	}

	public void setItemViewClick(ItemViewClick itemViewClick) {
		this.itemViewClick = itemViewClick;
	}

	/**
	 * This callback is optional; while it is null, button clicks in the rows are ignored.
	 */
	ItemViewClick itemViewClick;
	/**
	 * Receives the row position and the text of the pressed button. The same buttons carry
	 * different labels for different statuses, so the text is what tells the actions apart.
	 */
	public interface ItemViewClick {
		void viewClick(int position, String str);
	}

	LayoutInflater inflater;
	Context context;

	public JSOrderAdapter(Context context) {
		super(context);
		this.context = context;
		inflater = LayoutInflater.from(context);

	}


	@Override
	public HoldView onCreateHolder(ViewGroup parent, int viewType) {

		return new HoldView(inflater.inflate(R.layout.item_jsorder, parent, false));
	}

	@Override
	public void onBind(final HoldView holder, final int RealPosition, TechnicianOrderBean data) {
		// Rows are recycled, so every view that a branch below may show is hidden again first.
		// Without this, buttons from a previously bound order would stay on screen.
		holder.lay2.setVisibility(View.GONE);
		holder.tvStatus.setVisibility(View.GONE);
		holder.tv4.setVisibility(View.GONE);
		holder.tv3.setVisibility(View.GONE);
		holder.tv2.setVisibility(View.GONE);
		holder.tv1.setVisibility(View.GONE);
		holder.tv5.setVisibility(View.GONE);
		holder.tvTkyy.setVisibility(View.GONE);
		holder.tvJjyy.setVisibility(View.GONE);
		holder.lay_phone.setVisibility(View.GONE);
		holder.tvOrderno.setText(data.getOrderNo());
		holder.tvTime.setText(data.getGmtCreate());
		holder.tvZxr.setText(data.getShopName());
		// Both reason lines get their text on every bind, but they stay hidden unless a status
		// branch shows them.
		holder.tvTkyy.setText("退款原因："+data.getRefundReason());
		holder.tvJjyy.setText("拒绝原因："+data.getRefuseReason());
		holder.tv_phone.setText(data.getMobile());
		// Status and complaint status must be non-null here and below, because equals is called on
		// them directly. A status other than 2 to 7 shows no status-specific views.
		if (data.getStatus().equals("2")) {
			holder.lay2.setVisibility(View.VISIBLE);
			holder.tv1.setVisibility(View.VISIBLE);
			holder.tv1.setText("联系客户");
			holder.tv1.setTextColor(context.getResources().getColor(R.color.tv_6));
			holder.tv1.setBackgroundResource(R.drawable.shape_order_list);
		} else if (data.getStatus().equals("3") || data.getStatus().equals("7")) {
			holder.tvStatus.setVisibility(View.VISIBLE);
			holder.tvStatus.setText("已解决");
			holder.tvStatus.setTextColor(context.getResources().getColor(R.color.tv_zi2));
			holder.lay_phone.setVisibility(View.VISIBLE);
		} else if (data.getStatus().equals("4")) {
			holder.tvTkyy.setVisibility(View.VISIBLE);
			holder.lay2.setVisibility(View.VISIBLE);
			holder.tv1.setVisibility(View.VISIBLE);
			holder.tv1.setText("同意");
			holder.tv1.setTextColor(context.getResources().getColor(R.color.tv_zi2));
			holder.tv1.setBackgroundResource(R.drawable.shape_jindian);
			holder.tv2.setVisibility(View.VISIBLE);
			holder.tv2.setText("拒绝");
			holder.tv2.setTextColor(context.getResources().getColor(R.color.tv_6));
			holder.tv2.setBackgroundResource(R.drawable.shape_order_list);
			holder.tv3.setVisibility(View.VISIBLE);
			holder.tv3.setText("联系客户");
			holder.tv3.setTextColor(context.getResources().getColor(R.color.tv_6));
			holder.tv3.setBackgroundResource(R.drawable.shape_order_list);
		} else if (data.getStatus().equals("5")) {
			holder.tvTkyy.setVisibility(View.VISIBLE);
			holder.tvStatus.setVisibility(View.VISIBLE);
			holder.tvStatus.setText("已同意");
			holder.tvStatus.setTextColor(context.getResources().getColor(R.color.tv_zi2));
		} else if (data.getStatus().equals("6")) {
			holder.tvJjyy.setVisibility(View.VISIBLE);
			holder.tvTkyy.setVisibility(View.VISIBLE);
			holder.tvStatus.setVisibility(View.VISIBLE);
			holder.tvStatus.setText("已拒绝");
			holder.tvStatus.setTextColor(context.getResources().getColor(R.color.tv_red));
			// For status 6 with complaint status 1, this branch is skipped. The complaint block
			// below then puts the contact label on tv2 instead of tv1.
			if (!data.getComplaintStatus().equals("1")) {
				holder.lay2.setVisibility(View.VISIBLE);
				holder.tv1.setVisibility(View.VISIBLE);
				holder.tv1.setText("联系客户");
				holder.tv1.setTextColor(context.getResources().getColor(R.color.tv_6));
				holder.tv1.setBackgroundResource(R.drawable.shape_order_list);
			}
		}
		// This block runs after the status chain, so it can override it. For status 4 with
		// complaint status 1, tv2 first gets the refuse label and is then relabelled as contact
		// here. tv4 is shown with whatever text its layout holds, since this method never sets it.
		if (data.getComplaintStatus().equals("1")) {
			holder.lay2.setVisibility(View.VISIBLE);
			holder.tv4.setVisibility(View.VISIBLE);
			holder.tv2.setVisibility(View.VISIBLE);
			holder.tv2.setText("联系客户");
			holder.tv2.setTextColor(context.getResources().getColor(R.color.tv_6));
			holder.tv2.setBackgroundResource(R.drawable.shape_order_list);
		}
		// Any non-empty complaint list shows tv5. Its text is not set in this method, so the label
		// sent on click is the one from the layout.
		if (data.getTechnicianOrderComplaintList() != null && data.getTechnicianOrderComplaintList().size() > 0) {
			holder.lay2.setVisibility(View.VISIBLE);
			holder.tv5.setVisibility(View.VISIBLE);
			holder.tv5.setTextColor(context.getResources().getColor(R.color.tv_zi2));
			holder.tv5.setBackgroundResource(R.drawable.shape_jindian);
		}
		// Listeners are set again on every bind, replacing the previous ones, so the captured
		// position belongs to the current binding. Each listener sends the label as read at click
		// time.
		holder.tv5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str = holder.tv5.getText().toString();
				if (itemViewClick != null) {
					itemViewClick.viewClick(RealPosition, str);
				}
			}
		});
		holder.tv1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str = holder.tv1.getText().toString();
				if (itemViewClick != null) {
					itemViewClick.viewClick(RealPosition, str);
				}
			}
		});
		holder.tv2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str = holder.tv2.getText().toString();
				if (itemViewClick != null) {
					itemViewClick.viewClick(RealPosition, str);
				}
			}
		});
		holder.tv3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str = holder.tv3.getText().toString();
				if (itemViewClick != null) {
					itemViewClick.viewClick(RealPosition, str);
				}
			}
		});
	}

	class HoldView extends RecyclerView.ViewHolder {

		public HoldView(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
		@BindView(R.id.tv_orderno)
		TextView tvOrderno;
		@BindView(R.id.tv_status)
		TextView tvStatus;
		@BindView(R.id.tv_time)
		TextView tvTime;
		@BindView(R.id.tv_zxr)
		TextView tvZxr;
		@BindView(R.id.tv_tkyy)
		TextView tvTkyy;
		@BindView(R.id.tv_jjyy)
		TextView tvJjyy;
		@BindView(R.id.tv4)
		TextView tv4;
		@BindView(R.id.tv3)
		TextView tv3;
		@BindView(R.id.tv2)
		TextView tv2;
		@BindView(R.id.tv1)
		TextView tv1;
		@BindView(R.id.tv_phone)
		TextView tv_phone;
		@BindView(R.id.lay2)
		LinearLayout lay2;
		@BindView(R.id.lay)
		LinearLayout lay;

		@BindView(R.id.lay_phone)
		LinearLayout lay_phone;

		@BindView(R.id.tv5)
		TextView tv5;
	}

}
