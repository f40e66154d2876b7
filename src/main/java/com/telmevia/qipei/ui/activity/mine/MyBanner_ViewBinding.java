/*
 * Binds MyBanner's thirteen view fields to layout ids and sends clicks on lay_back, tv_fapiao and
 * btn to onViewClicked. Only those three views get listeners, so tvR and tvUpload are bound but
 * taps on them reach nothing. unbind may run once; it nulls every field, then removes the three
 * listeners through references kept here.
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

public class MyBanner_ViewBinding implements Unbinder {
  private MyBanner target;

  /**
   * References to the three clickable views, kept only so unbind can clear their listeners after
   * the target's fields are nulled.
   */
  private View viewLayBack;

  private View viewTvFapiao;

  private View viewBtn;

  public MyBanner_ViewBinding(MyBanner target) {
    // Searches under the window's decor view, so it must run after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyBanner_ViewBinding(final MyBanner target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception message if lay_back is missing from the
    // layout.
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
    // tv_r is bound without a click listener here, unlike in MyAddress's binding where it opens
    // AddAddress.
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layTime = Utils.findRequiredViewAsType(source, R.id.lay_time, "field 'layTime'", LinearLayout.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_fapiao, "field 'tvFapiao' and method 'onViewClicked'");
    target.tvFapiao = Utils.castView(view, R.id.tv_fapiao, "field 'tvFapiao'", TextView.class);
    viewTvFapiao = view;
    // The listener calls back through target, so it must be detached in unbind to stop clicks
    // reaching the activity afterwards.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layFapiao = Utils.findRequiredViewAsType(source, R.id.lay_fapiao, "field 'layFapiao'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBanner target = this.target;
    // target is nulled before the fields, so a second unbind trips this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.lay1 = null;
    target.tvTime = null;
    target.layTime = null;
    target.tvUpload = null;
    target.iv = null;
    target.ivOpen = null;
    target.tvFapiao = null;
    target.layFapiao = null;
    target.btn = null;
    target.tv_email = null;

    // Listener removal comes last and uses the stored references, since the target's fields have
    // already been set to null.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewTvFapiao.setOnClickListener(null);
    viewTvFapiao = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
