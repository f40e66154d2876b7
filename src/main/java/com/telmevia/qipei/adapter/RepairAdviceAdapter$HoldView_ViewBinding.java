/*
 * Connects the eight views of a RepairAdviceAdapter.HoldView to its fields, and later disconnects
 * them. The constructor runs when the holder calls ButterKnife.bind and looks up each view in the
 * row by id. unbind nulls every field and the stored target, so the holder stops pointing at the
 * row's views.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.telmevia.qipei.R;

public class RepairAdviceAdapter$HoldView_ViewBinding implements Unbinder {
  private RepairAdviceAdapter.HoldView target;

  public RepairAdviceAdapter$HoldView_ViewBinding(RepairAdviceAdapter.HoldView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. item_repair_advice
    // must therefore provide all eight ids, including a com.hedgehog.ratingbar RatingBar at
    // ratingbar.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvJineng = Utils.findRequiredViewAsType(source, R.id.tv_jineng, "field 'tvJineng'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvZxcs = Utils.findRequiredViewAsType(source, R.id.tv_zxcs, "field 'tvZxcs'", TextView.class);
    target.iv_online = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'iv_online'", ImageView.class);
  }

  @Override
  public void unbind() {
    RepairAdviceAdapter.HoldView target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tvName = null;
    target.tvOnline = null;
    target.tvJineng = null;
    target.ratingbar = null;
    target.tvFee = null;
    target.tvZxcs = null;
    target.iv_online = null;
  }
}
