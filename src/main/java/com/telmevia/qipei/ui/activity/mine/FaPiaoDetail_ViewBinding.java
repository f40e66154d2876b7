/*
 * Looks up every view FaPiaoDetail uses under a root view, stores each in the activity's matching
 * field, and routes clicks on the back row to the activity's no-argument onViewClicked. The
 * constructor must run after the activity's content view is set. Every lookup is required, so a
 * missing id or a view of the wrong class fails at once. unbind reverses the work by nulling each
 * field and detaching the click listener, and may be called only once.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class FaPiaoDetail_ViewBinding implements Unbinder {
  private FaPiaoDetail target;

  /**
   * Kept only so unbind can remove the listener set on the back row.
   */
  private View viewLayBack;

  /**
   * Searches the window's decor view, so the whole activity layout is the lookup root.
   */
  public FaPiaoDetail_ViewBinding(FaPiaoDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaPiaoDetail_ViewBinding(final FaPiaoDetail target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because the same reference is needed twice: it is cast into
    // the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    // Clicks pass through a debouncing listener that ignores further clicks until the main thread
    // has handled the current one, so a rapid double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.tvFapiao = Utils.findRequiredViewAsType(source, R.id.tv_fapiao, "field 'tvFapiao'", TextView.class);
    target.layFapiao = Utils.findRequiredViewAsType(source, R.id.lay_fapiao, "field 'layFapiao'", LinearLayout.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", TextView.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", TextView.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", TextView.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", TextView.class);
    target.ed5 = Utils.findRequiredViewAsType(source, R.id.ed5, "field 'ed5'", TextView.class);
    target.ed6 = Utils.findRequiredViewAsType(source, R.id.ed6, "field 'ed6'", TextView.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.edXingm = Utils.findRequiredViewAsType(source, R.id.ed_xingm, "field 'edXingm'", TextView.class);
    target.edSfz = Utils.findRequiredViewAsType(source, R.id.ed_sfz, "field 'edSfz'", TextView.class);
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.layAddress = Utils.findRequiredViewAsType(source, R.id.lay_address, "field 'layAddress'", LinearLayout.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  /**
   * Throws if the bindings were already cleared, so a second call is an error rather than a no-op;
   * after the first call all of the activity's bound view fields are null.
   */
  @Override
  public void unbind() {
    FaPiaoDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tvFapiao = null;
    target.layFapiao = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.ed5 = null;
    target.ed6 = null;
    target.lay1 = null;
    target.lay2 = null;
    target.edXingm = null;
    target.edSfz = null;
    target.lay3 = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.layAddress = null;
    target.btn = null;

    // Removing the listener breaks the anonymous class's hold on the activity, so the back view no
    // longer keeps the activity reachable.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
  }
}
