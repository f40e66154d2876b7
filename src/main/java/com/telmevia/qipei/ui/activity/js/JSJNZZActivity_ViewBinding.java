/*
 * Finds JSJNZZActivity's views by id and stores them in its fields. Clicks on the back area, the
 * save text and the pick button go to onViewClicked through DebouncingOnClickListener. unbind
 * clears the fields and detaches those listeners.
 */
package com.telmevia.qipei.ui.activity.js;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class JSJNZZActivity_ViewBinding implements Unbinder {
  private JSJNZZActivity target;

  /**
   * Kept so that unbind can remove the click listener from each clickable view.
   */
  private View view7f090189;

  private View view7f090387;

  private View view7f090062;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView or the lookups
   * fail.
   */
  public JSJNZZActivity_ViewBinding(JSJNZZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JSJNZZActivity_ViewBinding(final JSJNZZActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description string is used in the error
    // message.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_r, "field 'tvR' and method 'onViewClicked'");
    target.tvR = Utils.castView(view, R.id.tv_r, "field 'tvR'", TextView.class);
    view7f090387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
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
    JSJNZZActivity target = this.target;
    // A second call throws. target is nulled first so that the check catches repeats.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.rv = null;
    target.btn = null;

    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f090387.setOnClickListener(null);
    view7f090387 = null;
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
  }
}
