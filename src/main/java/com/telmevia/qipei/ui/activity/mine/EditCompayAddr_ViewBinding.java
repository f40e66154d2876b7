/*
 * Connects EditCompayAddr's fields to its layout. The constructor looks up each required view by
 * id under a root view, stores it in the activity's field, and gives the back and submit views
 * debounced click listeners that call onViewClicked. unbind clears those fields and listeners and
 * may succeed only once.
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

public class EditCompayAddr_ViewBinding implements Unbinder {
  private EditCompayAddr target;

  private View layBackViewRef;

  private View btnViewRef;

  public EditCompayAddr_ViewBinding(EditCompayAddr target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public EditCompayAddr_ViewBinding(EditCompayAddr target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    // The view is kept here so that unbind can remove its listener after the activity's field is
    // cleared.
    layBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tvStatus1'", TextView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tvStatus2'", TextView.class);
    target.tvStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_status3, "field 'tvStatus3'", TextView.class);
  }

  @Override
  public void unbind() {
    EditCompayAddr target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvAddr = null;
    target.btn = null;
    target.tvStatus1 = null;
    target.tvStatus2 = null;
    target.tvStatus3 = null;

    // Listeners are removed from the kept views so that they no longer call back into the
    // activity.
    layBackViewRef.setOnClickListener(null);
    layBackViewRef = null;
    btnViewRef.setOnClickListener(null);
    btnViewRef = null;
  }
}
