/*
 * Connects BindPhone's view fields to the views in its layout and routes clicks on lay_back,
 * tv_send and btn to onViewClicked. The one-argument constructor searches the activity window's
 * decor view, and the two-argument one searches any given root. unbind() clears the fields and
 * listeners and can run only once per binding.
 */
package com.telmevia.qipei.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class BindPhone_ViewBinding implements Unbinder {
  private BindPhone target;

  private View layBackView;
  private View tvSendView;
  private View btnView;

  @UiThread
  public BindPhone_ViewBinding(BindPhone target) {
    // Uses the whole window as the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhone_ViewBinding(final BindPhone target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent, rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    // The clicked view is kept in its own field so unbind() can detach the listener later.
    layBackView = view;
    // ButterKnife's DebouncingOnClickListener adds its own click debouncing before onViewClicked
    // and its ButtonUtils check run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or written, never clicked, are found and type-checked in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhone target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.tvSend = null;
    target.btn = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    layBackView.setOnClickListener(null);
    layBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
