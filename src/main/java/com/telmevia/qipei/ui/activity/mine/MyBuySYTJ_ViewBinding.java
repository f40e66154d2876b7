/*
 * Wires the views of MyBuySYTJ's layout into the activity's fields and routes clicks on the back
 * row, the invoice label and the button to onViewClicked. Every lookup is required and fails when
 * an id is missing, so binding must happen after the layout is set. unbind reverses the binding:
 * it nulls each field and detaches the three click listeners it kept references to.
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

public class MyBuySYTJ_ViewBinding implements Unbinder {
  /**
   * unbind clears this field and uses null here to detect a second call.
   */
  private MyBuySYTJ target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View layBackView;
  private View tvFapiaoView;
  private View btnView;

  public MyBuySYTJ_ViewBinding(MyBuySYTJ target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  public MyBuySYTJ_ViewBinding(final MyBuySYTJ target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error thrown when the id is absent or when the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one. The activity's own fast-double-click check applies on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layTime = Utils.findRequiredViewAsType(source, R.id.lay_time, "field 'layTime'", LinearLayout.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fapiao, "field 'tvFapiao' and method 'onViewClicked'");
    target.tvFapiao = Utils.castView(view, R.id.tv_fapiao, "field 'tvFapiao'", TextView.class);
    tvFapiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layFapiao = Utils.findRequiredViewAsType(source, R.id.lay_fapiao, "field 'layFapiao'", LinearLayout.class);
    target.layYouxiang = Utils.findRequiredViewAsType(source, R.id.lay_youxiang, "field 'layYouxiang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyBuySYTJ target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tvTime = null;
    target.layTime = null;
    target.tvUpload = null;
    target.iv = null;
    target.ivOpen = null;
    target.tvEmail = null;
    target.tvFapiao = null;
    target.layFapiao = null;
    target.layYouxiang = null;
    target.btn = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    layBackView.setOnClickListener(null);
    layBackView = null;
    tvFapiaoView.setOnClickListener(null);
    tvFapiaoView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
