/*
 * Binds AddSuggest's back row, title, right-hand text, input box, photo grid and submit button to
 * the activity's fields. Clicks on the back row and the button both go to onViewClicked, which
 * tells them apart by view id. Every lookup is required, so the layout must already be set when
 * the binding is built.
 */
package com.telmevia.qipei.ui.activity.set;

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

public class AddSuggest_ViewBinding implements Unbinder {
  private AddSuggest target;

  private View layBackView;

  private View btnView;

  @UiThread
  public AddSuggest_ViewBinding(AddSuggest target) {
    // The single-argument form searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSuggest_ViewBinding(final AddSuggest target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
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
    // The button is both stored in a field and given a click listener, so its view is also kept in
    // btnView for unbind.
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
  public void unbind() {
    AddSuggest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ed = null;
    target.rv = null;
    target.btn = null;

    // Listeners are removed from the kept views so they stop calling into the activity after
    // unbind.
    layBackView.setOnClickListener(null);
    layBackView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
