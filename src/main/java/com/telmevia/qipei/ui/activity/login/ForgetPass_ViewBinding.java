/*
 * Fills ForgetPass's view fields from its layout and sends clicks on tv_send, btn and lay_back to
 * onViewClicked. lay_back has no matching field, so it is looked up only to attach a listener and
 * is tracked just in layBackView. unbind() clears the fields and detaches all three listeners, and
 * it throws if called a second time.
 */
package com.telmevia.qipei.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class ForgetPass_ViewBinding implements Unbinder {
  private ForgetPass target;

  private View tvSendView;

  private View btnView;

  private View layBackView;

  @UiThread
  public ForgetPass_ViewBinding(ForgetPass target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPass_ViewBinding(final ForgetPass target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    // Throws with the quoted description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // Adds ButterKnife's click debouncing in front of onViewClicked and its own ButtonUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.lay_back, "method 'onViewClicked'");
    layBackView = view;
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
    ForgetPass target = this.target;
    // A second call throws, since the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ed1 = null;
    target.ed2 = null;
    target.tvSend = null;
    target.ed3 = null;
    target.ed4 = null;
    target.btn = null;

    // Removing each listener stops the views from holding the activity through the anonymous
    // classes.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}
