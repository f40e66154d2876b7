/*
 * Binds MyXGSPTJ's views from a view tree. Four of them (back row, btn, laySelect and tvFapiao)
 * are both assigned to fields and given debouncing listeners that call onViewClicked, while the
 * rest are plain field assignments. unbind nulls all eleven fields, detaches the four listeners,
 * and throws if called twice.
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

public class MyXGSPTJ_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, and unbind reads it first to detect a repeated call.
   */
  private MyXGSPTJ target;

  /**
   * One entry per clickable view, so unbind can detach listeners after the matching target fields
   * are gone.
   */
  private View viewLayBack;
  private View viewBtn;
  private View viewLaySelect;
  private View viewTvFapiao;

  public MyXGSPTJ_ViewBinding(MyXGSPTJ target) {
    // Uses the window's decor view, so the activity must have set its content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyXGSPTJ_ViewBinding(final MyXGSPTJ target, View source) {
    this.target = target;

    View view;
    // Lookups run top to bottom. A missing id throws from Utils and leaves the fields set before
    // it assigned.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    // The debouncing listener ignores a click that comes too soon after one it handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    // castView checks that the found view is a Button, and a different type throws with the given
    // field name.
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_select, "field 'laySelect' and method 'onViewClicked'");
    target.laySelect = Utils.castView(view, R.id.lay_select, "field 'laySelect'", LinearLayout.class);
    viewLaySelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fapiao, "field 'tvFapiao' and method 'onViewClicked'");
    target.tvFapiao = Utils.castView(view, R.id.tv_fapiao, "field 'tvFapiao'", TextView.class);
    viewTvFapiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three layouts get no listener, so they appear only in the field-clearing part of
    // unbind.
    target.layYouxiang = Utils.findRequiredViewAsType(source, R.id.lay_youxiang, "field 'layYouxiang'", LinearLayout.class);
    target.layTime = Utils.findRequiredViewAsType(source, R.id.lay_time, "field 'layTime'", LinearLayout.class);
    target.layFapiao = Utils.findRequiredViewAsType(source, R.id.lay_fapiao, "field 'layFapiao'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyXGSPTJ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tvTime = null;
    target.tvEmail = null;
    target.btn = null;
    target.laySelect = null;
    target.tvFapiao = null;
    target.layYouxiang = null;
    target.layTime = null;
    target.layFapiao = null;

    // Listeners are cleared after the fields, through the views kept here, since target.btn and
    // the others are already null by now.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewLaySelect.setOnClickListener(null);
    viewLaySelect = null;
    viewTvFapiao.setOnClickListener(null);
    viewTvFapiao = null;
  }
}
