/*
 * Looks up MessageListActivity's back button, title and lay1 by id and stores them in its fields.
 * It wires the two clickable ones to its onViewClicked and keeps those two views so unbind() can
 * detach them.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

/**
 * Binds MessageListActivity's views and sends clicks from 2 of them to
 * target.onViewClicked(View). unbind() clears every field and listener set here.
 */
public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  private View layBackView;

  private View lay1View;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if lay_back is missing or not a LinearLayout, with the description naming both the
    // field and the method.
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
    view = Utils.findRequiredView(source, R.id.lay1, "field 'lay1' and method 'onViewClicked'");
    target.lay1 = Utils.castView(view, R.id.lay1, "field 'lay1'", LinearLayout.class);
    lay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // The first call nulls the target, so any second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.lay1 = null;

    // Listeners hold the target, so they are removed along with the field references.
    layBackView.setOnClickListener(null);
    layBackView = null;
    lay1View.setOnClickListener(null);
    lay1View = null;
  }
}
