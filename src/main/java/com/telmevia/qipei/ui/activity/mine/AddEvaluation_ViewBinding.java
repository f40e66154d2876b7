/*
 * Connects the evaluation screen's layout views, including the rating bar, to an AddEvaluation's
 * fields and sends clicks on the back area and the submit button to its onViewClicked, in the
 * ButterKnife binding pattern. The constructor finds each required view under the given root,
 * casts it to the field's type, and keeps the two clickable views. unbind can then remove their
 * listeners. unbind may run only once and clears every bound field on the target.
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

import com.hedgehog.ratingbar.RatingBar;
import com.telmevia.qipei.R;

public class AddEvaluation_ViewBinding implements Unbinder {
  private AddEvaluation target;

  private View view7f090189;

  private View view7f090062;

  /**
   * Uses the activity's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public AddEvaluation_ViewBinding(AddEvaluation target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEvaluation_ViewBinding(final AddEvaluation target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    // ButterKnife's debouncing listener ignores a repeat click in quick succession, on top of the
    // activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    // The rating bar comes from a third-party library, so the cast is to that library's RatingBar
    // type, not the Android widget.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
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
    AddEvaluation target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ratingbar = null;
    target.ed = null;
    target.rv = null;
    target.btn = null;

    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
  }
}
