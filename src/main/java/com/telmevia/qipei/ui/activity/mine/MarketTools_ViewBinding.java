/*
 * Binds MarketTools' back row and title and attaches one debouncing click listener per clickable
 * view, all calling onViewClicked. The five lay rows have no fields on the activity, so they are
 * reached only through this class. unbind detaches all six listeners and may run only once.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class MarketTools_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, and it doubles as the guard against a second unbind.
   */
  private MarketTools target;

  /**
   * All six clickable views are held so unbind can remove their listeners, and five of them exist
   * nowhere else.
   */
  private View viewLayBack;
  private View viewLay1;
  private View viewLay2;
  private View viewLay3;
  private View viewLay4;
  private View viewLay5;

  public MarketTools_ViewBinding(MarketTools target) {
    // Looks views up in the decor view, so setContentView must come first, as it does in
    // MarketTools.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public MarketTools_ViewBinding(final MarketTools target, View source) {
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
    // Here findRequiredView only checks presence. Its error text names just the method, since no
    // field receives the view.
    view = Utils.findRequiredView(source, R.id.lay1, "method 'onViewClicked'");
    viewLay1 = view;
    // Each listener calls the same onViewClicked, and the debouncer drops a click that follows
    // another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay2, "method 'onViewClicked'");
    viewLay2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay3, "method 'onViewClicked'");
    viewLay3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay4, "method 'onViewClicked'");
    viewLay4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay5, "method 'onViewClicked'");
    viewLay5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MarketTools target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two fields that exist on MarketTools are nulled. The rows are cleared through the
    // held views below.
    target.layBack = null;
    target.tvTitle = null;

    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewLay1.setOnClickListener(null);
    viewLay1 = null;
    viewLay2.setOnClickListener(null);
    viewLay2 = null;
    viewLay3.setOnClickListener(null);
    viewLay3 = null;
    viewLay4.setOnClickListener(null);
    viewLay4 = null;
    viewLay5.setOnClickListener(null);
    viewLay5 = null;
  }
}
