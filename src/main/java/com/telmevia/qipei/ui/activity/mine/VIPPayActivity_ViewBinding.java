/*
 * Connects VIPPayActivity's layout to its fields and click handler, and releases them again. The
 * constructor looks up each view by id and fills the matching field. Clicks from the back row, the
 * three option rows lay_yinl, lay_zhifubao and lay_wx, and btn all go to the single onViewClicked,
 * which receives the tapped view. unbind nulls every field, then detaches and forgets the five
 * clickable views.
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

public class VIPPayActivity_ViewBinding implements Unbinder {
  private VIPPayActivity target;

  /**
   * One reference per clickable view, kept only so unbind can remove its listener.
   */
  private View viewBtn;

  private View viewLayYinl;

  private View viewLayWx;

  private View viewLayZhifubao;

  private View viewLayBack;

  public VIPPayActivity_ViewBinding(VIPPayActivity target) {
    // Searches the window's decor view, so the activity must have set its content before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public VIPPayActivity_ViewBinding(final VIPPayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent, so a layout change shows
    // up at bind time rather than as a null field later.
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
    target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    // The icons ivYinl, ivZhifubao and ivWx are bound without listeners; only their surrounding
    // rows take taps.
    target.ivYinl = Utils.findRequiredViewAsType(source, R.id.iv_yinl, "field 'ivYinl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_yinl, "field 'layYinl' and method 'onViewClicked'");
    target.layYinl = Utils.castView(view, R.id.lay_yinl, "field 'layYinl'", LinearLayout.class);
    viewLayYinl = view;
    // Each listener forwards the tapped view itself, so onViewClicked receives the row and not one
    // of its children.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_zhifubao, "field 'layZhifubao' and method 'onViewClicked'");
    target.layZhifubao = Utils.castView(view, R.id.lay_zhifubao, "field 'layZhifubao'", LinearLayout.class);
    viewLayZhifubao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_wx, "field 'layWx' and method 'onViewClicked'");
    target.layWx = Utils.castView(view, R.id.lay_wx, "field 'layWx'", LinearLayout.class);
    viewLayWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    // castView checks that the found view is a Button and fails with the field name if it is not.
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
    VIPPayActivity target = this.target;
    // Clearing target first makes any later call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields and, below, the binder's own view references breaks the links
    // between activity and views.
    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tvOrderno = null;
    target.tvFee = null;
    target.ivYinl = null;
    target.layYinl = null;
    target.ivZhifubao = null;
    target.layZhifubao = null;
    target.ivWx = null;
    target.layWx = null;
    target.btn = null;

    // Each listener is cleared before its reference is dropped, so the view no longer calls back
    // into the activity.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewLayYinl.setOnClickListener(null);
    viewLayYinl = null;
    viewLayZhifubao.setOnClickListener(null);
    viewLayZhifubao = null;
    viewLayWx.setOnClickListener(null);
    viewLayWx = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
