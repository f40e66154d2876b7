/*
 * Binds LookFaPiao2's back row and nine text views from a view tree and sends back-row clicks to
 * onViewClicked, which finishes the activity. unbind clears all of it exactly once.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class LookFaPiao2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it as the already-cleared flag.
   */
  private LookFaPiao2 target;

  /**
   * Only the back row has a listener, so it is the only view kept here for unbind to detach.
   */
  private View viewLayBack;

  public LookFaPiao2_ViewBinding(LookFaPiao2 target) {
    // The decor view is the lookup root, so the content view has to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LookFaPiao2_ViewBinding(final LookFaPiao2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    // Clicks arriving too quickly after a previous one are ignored by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookups run in this order. If one id is missing, the call throws and the fields assigned
    // before it stay set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
  }

  @Override
  public void unbind() {
    LookFaPiao2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvCompany = null;
    target.tvTax = null;
    target.tvEmail = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvFee = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
  }
}
