/*
 * Binds JXSDetailActivity's views from a view tree and routes clicks on the back row, the shop row
 * and the button to its onViewClicked, which tells them apart by view. The constructor must run
 * after the activity's content view exists. unbind reverses every step and may be called only
 * once.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class JXSDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and throws if it is already null, so a second unbind fails
   * fast.
   */
  private JXSDetailActivity target;

  /**
   * The three clickable views are kept here as well as in the activity's fields, so unbind can
   * still reach them to clear their listeners after it has nulled those fields.
   */
  private View viewLayBack;
  private View viewLayShop;
  private View viewBtn;

  public JXSDetailActivity_ViewBinding(JXSDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JXSDetailActivity_ViewBinding(final JXSDetailActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the id is absent, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly, so one
    // tap can't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five views get fields only and no listener, so unbind just nulls them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_shop, "field 'layShop' and method 'onViewClicked'");
    target.layShop = Utils.castView(view, R.id.lay_shop, "field 'layShop'", LinearLayout.class);
    viewLayShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    JXSDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvShop = null;
    target.iv1 = null;
    target.tvName = null;
    target.tvFee = null;
    target.layShop = null;
    target.btn = null;

    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewLayShop.setOnClickListener(null);
    viewLayShop = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
