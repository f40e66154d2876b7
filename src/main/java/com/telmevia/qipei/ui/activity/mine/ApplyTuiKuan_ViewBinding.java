/*
 * Binds ApplyTuiKuan's annotated fields and click handlers in ButterKnife's generated style. The
 * constructor looks up each required view in source by id, casts it to the field's type and
 * assigns it to the target. The back, reason and submit views also get debouncing listeners that
 * forward to onViewClicked. unbind nulls every field and detaches those listeners; a second call
 * throws.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class ApplyTuiKuan_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ApplyTuiKuan target;

  /**
   * The listener views are kept so unbind can detach their click listeners later.
   */
  private View layBackListenerView;

  private View layTkyyListenerView;

  private View btnListenerView;

  public ApplyTuiKuan_ViewBinding(ApplyTuiKuan target) {
    // Searches from the window's decor view, so the content view must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyTuiKuan_ViewBinding(final ApplyTuiKuan target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackListenerView = view;
    // Rapid repeat clicks are filtered here before onViewClicked, which then applies its own
    // ButtonUtils check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvTkyy = Utils.findRequiredViewAsType(source, R.id.tv_tkyy, "field 'tvTkyy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_tkyy, "field 'layTkyy' and method 'onViewClicked'");
    target.layTkyy = Utils.castView(view, R.id.lay_tkyy, "field 'layTkyy'", LinearLayout.class);
    layTkyyListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyTuiKuan target = this.target;
    // Guards against unbinding twice; the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.iv1 = null;
    target.tvPinpai = null;
    target.tvSize = null;
    target.tvTkyy = null;
    target.layTkyy = null;
    target.tvFee = null;
    target.tvYf = null;
    target.ed = null;
    target.rv1 = null;
    target.btn = null;
    target.tv_item = null;

    // Clearing the listeners stops the views from calling back into the activity after unbind.
    layBackListenerView.setOnClickListener(null);
    layBackListenerView = null;
    layTkyyListenerView.setOnClickListener(null);
    layTkyyListenerView = null;
    btnListenerView.setOnClickListener(null);
    btnListenerView = null;
  }
}
