/*
 * Finds each view HuanHuoDetail uses under a root view and stores it in the activity's matching
 * field. It also attaches debouncing click listeners to the back row and the contact view. Both
 * listeners forward the clicked view to onViewClicked, so the activity tells them apart by id. The
 * lookups are required, so a missing id or a wrong view class stops construction. unbind clears
 * each field and both listeners, and may run only once.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class HuanHuoDetail_ViewBinding implements Unbinder {
  private HuanHuoDetail target;

  /**
   * Both click-bearing views are remembered so unbind can detach their listeners after the
   * activity fields are nulled.
   */
  private View viewLayBack;

  private View viewTvLxmj;

  public HuanHuoDetail_ViewBinding(HuanHuoDetail target) {
    // Uses the window's decor view as the root, so this form only works once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public HuanHuoDetail_ViewBinding(final HuanHuoDetail target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShuom = Utils.findRequiredViewAsType(source, R.id.tv_shuom, "field 'tvShuom'", TextView.class);
    // Looked up as a plain View so the same reference can be cast into tvLxmj and given its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_lxmj, "field 'tvLxmj' and method 'onViewClicked'");
    target.tvLxmj = Utils.castView(view, R.id.tv_lxmj, "field 'tvLxmj'", TextView.class);
    viewTvLxmj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the activity's switch pick the chat branch for this view.
        target.onViewClicked(v);
      }
    });
    target.tvHyyy = Utils.findRequiredViewAsType(source, R.id.tv_hyyy, "field 'tvHyyy'", TextView.class);
    target.tvSqsj = Utils.findRequiredViewAsType(source, R.id.tv_sqsj, "field 'tvSqsj'", TextView.class);
    target.tvHhsm = Utils.findRequiredViewAsType(source, R.id.tv_hhsm, "field 'tvHhsm'", TextView.class);
    target.tvShdz = Utils.findRequiredViewAsType(source, R.id.tv_shdz, "field 'tvShdz'", TextView.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_tkbh = Utils.findRequiredViewAsType(source, R.id.tv_tkbh, "field 'tv_tkbh'", TextView.class);
  }

  @Override
  public void unbind() {
    HuanHuoDetail target = this.target;
    // A second unbind finds target already null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvShuom = null;
    target.tvLxmj = null;
    target.tvHyyy = null;
    target.tvSqsj = null;
    target.tvHhsm = null;
    target.tvShdz = null;
    target.lay_item = null;
    target.tv_tkbh = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewTvLxmj.setOnClickListener(null);
    viewTvLxmj = null;
  }
}
