/*
 * Binds a JSTSActivity's back button, title, list and reply button by id and sends taps on the
 * back and reply buttons to its onViewClicked. unbind() clears the four fields and two listeners,
 * once.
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

public class JSTSActivity_ViewBinding implements Unbinder {
  private JSTSActivity target;

  private View viewLayBack;
  private View viewBtn;

  public JSTSActivity_ViewBinding(JSTSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws at the first missing id or wrong type, with the description naming the field.
   */
  public JSTSActivity_ViewBinding(final JSTSActivity target, View source) {
    this.target = target;

    View view;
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
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // btn is bound and given its listener regardless of visibility; the activity hides it
    // afterwards for any complaint status but "1".
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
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
    JSTSActivity target = this.target;
    // this.target is nulled right after, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.rv = null;
    target.btn = null;

    // Removing the listeners drops their hold on the target.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
