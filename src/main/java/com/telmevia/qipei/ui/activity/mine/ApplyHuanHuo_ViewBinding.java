/*
 * Connects ApplyHuanHuo's annotated fields and click handler to its layout. The constructor finds
 * each bound id under the source view, casts it and assigns the matching field on the target. It
 * also attaches a debouncing listener to the four clickable views, and each listener forwards to
 * onViewClicked. Those four views are kept so unbind can detach their listeners, then it clears
 * every field on the target.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

/**
 * The one-argument constructor binds against the activity window's decor view, so it works only
 * after setContentView has run.
 */
public class ApplyHuanHuo_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private ApplyHuanHuo target;

  /**
   * These four fields hold the clickable views (lay_back, lay_tkyy, lay_address, btn in that
   * order) so unbind can remove their listeners.
   */
  private View view7f090189;

  private View view7f0901d9;

  private View view7f090183;

  private View view7f090062;

  @UiThread
  public ApplyHuanHuo_ViewBinding(ApplyHuanHuo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyHuanHuo_ViewBinding(final ApplyHuanHuo target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is absent from the layout, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    // The debouncing listener filters rapid repeat clicks before onViewClicked, which also applies
    // its own ButtonUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvTkyy = Utils.findRequiredViewAsType(source, R.id.tv_tkyy, "field 'tvTkyy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_tkyy, "field 'layTkyy' and method 'onViewClicked'");
    target.layTkyy = Utils.castView(view, R.id.lay_tkyy, "field 'layTkyy'", LinearLayout.class);
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_address, "field 'layAddress' and method 'onViewClicked'");
    target.layAddress = Utils.castView(view, R.id.lay_address, "field 'layAddress'", LinearLayout.class);
    view7f090183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    view7f090062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyHuanHuo target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds references to its views.
    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.iv1 = null;
    target.tvPinpai = null;
    target.tvSize = null;
    target.tvTkyy = null;
    target.layTkyy = null;
    target.tvName = null;
    target.tvPhone = null;
    target.layAddress = null;
    target.tvAddress = null;
    target.ed = null;
    target.rv = null;
    target.btn = null;
    target.tv_item = null;
    target.iv_location = null;

    // Each listener is removed through the stored reference before that reference is dropped, so
    // this order cannot be swapped.
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
    view7f090183.setOnClickListener(null);
    view7f090183 = null;
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
  }
}
