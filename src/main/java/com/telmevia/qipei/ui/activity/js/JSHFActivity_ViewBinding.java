/*
 * Connects JSHFActivity to its layout. The constructor finds the back button, title, right-hand
 * text, input field, photo grid and submit button, and stores them in the activity. Both the back
 * button and the submit button call the same onViewClicked, which tells them apart by view id. The
 * two clickable views are also kept here so unbind can remove their listeners. unbind clears every
 * field and throws if called a second time.
 */
package com.telmevia.qipei.ui.activity.js;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class JSHFActivity_ViewBinding implements Unbinder {
  private JSHFActivity target;

  private View view7f090189;

  private View view7f090062;

  @UiThread
  public JSHFActivity_ViewBinding(JSHFActivity target) {
    // The decor view is the lookup root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JSHFActivity_ViewBinding(final JSHFActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the field and method in the error.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    // Debounced: a click arriving while an earlier one is still being handled is dropped before
    // onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The submit button shares onViewClicked with the back button.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    view7f090062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JSHFActivity target = this.target;
    // target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ed = null;
    target.rv = null;
    target.btn = null;

    // Both listeners are removed so neither view keeps a reference to the activity.
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
  }
}
