/*
 * Binds SelectIdentity's seven view fields to the layout and gives each of the six clickable rows
 * a debouncing click listener. Every listener forwards the tapped view to onViewClicked, whose
 * switch tells the rows apart by id. Each clickable view is also stored in its own field here, so
 * unbind can remove the listener after the activity's fields are nulled. unbind works once; a
 * second call throws.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class SelectIdentity_ViewBinding implements Unbinder {
  private SelectIdentity target;

  /**
   * One field per click-bound view keeps that view reachable apart from the target's fields, which
   * unbind clears before detaching listeners.
   */
  private View layBackView;

  private View layWympjView;

  private View layWympj2View;

  private View layWymcView;

  private View layWymc2View;

  private View layWsjsView;

  public SelectIdentity_ViewBinding(SelectIdentity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectIdentity_ViewBinding(final SelectIdentity target, View source) {
    this.target = target;

    // The single local is reused for each clickable row: it is found, cast into the target field,
    // saved, and given its listener before the next row.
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
    // tvTitle has no click handler, so it is looked up and cast in one call and no view is saved
    // for it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_wympj, "field 'layWympj' and method 'onViewClicked'");
    target.layWympj = Utils.castView(view, R.id.lay_wympj, "field 'layWympj'", LinearLayout.class);
    layWympjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_wympj2, "field 'layWympj2' and method 'onViewClicked'");
    target.layWympj2 = Utils.castView(view, R.id.lay_wympj2, "field 'layWympj2'", LinearLayout.class);
    layWympj2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_wymc, "field 'layWymc' and method 'onViewClicked'");
    target.layWymc = Utils.castView(view, R.id.lay_wymc, "field 'layWymc'", LinearLayout.class);
    layWymcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_wymc2, "field 'layWymc2' and method 'onViewClicked'");
    target.layWymc2 = Utils.castView(view, R.id.lay_wymc2, "field 'layWymc2'", LinearLayout.class);
    layWymc2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_wsjs, "field 'layWsjs' and method 'onViewClicked'");
    target.layWsjs = Utils.castView(view, R.id.lay_wsjs, "field 'layWsjs'", LinearLayout.class);
    layWsjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectIdentity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw, even though the views below are only
    // released afterwards.
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.layWympj = null;
    target.layWympj2 = null;
    target.layWymc = null;
    target.layWymc2 = null;
    target.layWsjs = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // references the target activity.
    layBackView.setOnClickListener(null);
    layBackView = null;
    layWympjView.setOnClickListener(null);
    layWympjView = null;
    layWympj2View.setOnClickListener(null);
    layWympj2View = null;
    layWymcView.setOnClickListener(null);
    layWymcView = null;
    layWymc2View.setOnClickListener(null);
    layWymc2View = null;
    layWsjsView.setOnClickListener(null);
    layWsjsView = null;
  }
}
