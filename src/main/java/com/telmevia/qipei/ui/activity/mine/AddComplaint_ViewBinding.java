/*
 * Connects the complaint screen's layout views to an AddComplaint's fields and sends clicks on the
 * back area and the button to its onViewClicked, in the ButterKnife binding pattern. The
 * constructor looks up each required view under the given root and casts it. It also keeps the two
 * clickable views so unbind can later remove their listeners. unbind may run only once and clears
 * the target's fields and these references.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class AddComplaint_ViewBinding implements Unbinder {
  private AddComplaint target;

  private View view7f090189;

  private View view7f090062;

  /**
   * Binds against the activity's decor view, so setContentView must already have run or the
   * required lookups fail.
   */
  public AddComplaint_ViewBinding(AddComplaint target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddComplaint_ViewBinding(final AddComplaint target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives in quick succession
    // before passing the click to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    view7f090062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddComplaint target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ed = null;
    target.rv = null;
    target.btn = null;

    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
  }
}
