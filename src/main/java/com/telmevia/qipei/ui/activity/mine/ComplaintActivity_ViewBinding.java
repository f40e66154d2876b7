/*
 * Connects a ComplaintActivity to the views of its layout. The constructor looks up each required
 * view by id and stores it in the activity's field with a type check. It also hooks the back row
 * and the button to the activity's onViewClicked through a debouncing listener. unbind reverses
 * this once, clearing every field and detaching both listeners.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;
import com.stx.xhb.androidx.XBanner;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  /**
   * Kept apart from target.layBack so unbind can still detach the click listener after the
   * activity's field has been nulled.
   */
  private View layBackView;

  private View btnView;

  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field and method.
    // castView then checks that the view really is a LinearLayout before it is stored.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The button shares onViewClicked with the back row. The clicked view is passed along, so the
    // handler can tell the two apart by id.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bannerAdFraPage1 = Utils.findRequiredViewAsType(source, R.id.banner_ad_fra_page1, "field 'bannerAdFraPage1'", XBanner.class);
    target.lay_chexiao = Utils.findRequiredViewAsType(source, R.id.lay_chexiao, "field 'lay_chexiao'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ComplaintActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.iv = null;
    target.iv1 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.tv1 = null;
    target.rv1 = null;
    target.rv = null;
    target.btn = null;
    target.bannerAdFraPage1 = null;
    target.lay_chexiao = null;

    // Detaching the listeners means the two views no longer hold a reference back to the activity
    // through the anonymous click handlers.
    layBackView.setOnClickListener(null);
    layBackView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
