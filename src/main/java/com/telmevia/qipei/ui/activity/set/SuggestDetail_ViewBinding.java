/*
 * Binds SuggestDetail's annotated fields to views under the given root and routes clicks on btn
 * and lay_back to onViewClicked; unbind undoes all of it. The one-argument constructor uses the
 * activity window's decor view as the root. Every lookup is required, so a layout missing one of
 * these ids fails while binding, with the quoted field name in the message.
 */
package com.telmevia.qipei.ui.activity.set;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;
import com.stx.xhb.androidx.XBanner;

public class SuggestDetail_ViewBinding implements Unbinder {
  private SuggestDetail target;

  /**
   * These views are kept only so that unbind can remove the click listeners set on them.
   */
  private View viewBtn;

  private View viewLayBack;

  public SuggestDetail_ViewBinding(SuggestDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuggestDetail_ViewBinding(final SuggestDetail target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.bannerAdFraPage1 = Utils.findRequiredViewAsType(source, R.id.banner_ad_fra_page1, "field 'bannerAdFraPage1'", XBanner.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'layItem'", LinearLayout.class);
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    viewBtn = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, on
    // top of the ButtonUtils check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // lay_back has no field, so only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.lay_back, "method 'onViewClicked'");
    viewLayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * target is set to null first, so a second call to unbind throws. Fields are nulled and
   * listeners detached so that the views no longer hold the activity.
   */
  @Override
  public void unbind() {
    SuggestDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvR = null;
    target.tv1 = null;
    target.bannerAdFraPage1 = null;
    target.tvTime = null;
    target.layItem = null;
    target.ed = null;
    target.btn = null;

    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
  }
}
