/*
 * Connects the detail activity's annotated fields and click handler to its views. The constructor
 * looks up each required view in a source view, by default the window's decor view, casts it and
 * assigns it to the activity. It puts debounced listeners on the back, share and parameters rows,
 * and each listener calls onViewClicked with the tapped view. unbind clears every assigned field
 * and listener and may run only once.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;
import com.stx.xhb.androidx.XBanner;

public class MyWantSellCarDetail_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is what makes a second unbind throw.
   */
  private MyWantSellCarDetail target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View layBackClickView;

  private View layShareClickView;

  private View layCspzClickView;

  /**
   * Searches the whole window, so the activity's content view must already be set.
   */
  public MyWantSellCarDetail_ViewBinding(MyWantSellCarDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWantSellCarDetail_ViewBinding(final MyWantSellCarDetail target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing, and the quoted description names the field
    // in the error.
    target.bannerAdFraPage1 = Utils.findRequiredViewAsType(source, R.id.banner_ad_fra_page1, "field 'bannerAdFraPage1'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackClickView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_share, "field 'layShare' and method 'onViewClicked'");
    target.layShare = Utils.castView(view, R.id.lay_share, "field 'layShare'", LinearLayout.class);
    layShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDingj = Utils.findRequiredViewAsType(source, R.id.tv_dingj, "field 'tvDingj'", TextView.class);
    target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
    target.tvZdj = Utils.findRequiredViewAsType(source, R.id.tv_zdj, "field 'tvZdj'", TextView.class);
    target.tvXsj = Utils.findRequiredViewAsType(source, R.id.tv_xsj, "field 'tvXsj'", TextView.class);
    target.tvFwf = Utils.findRequiredViewAsType(source, R.id.tv_fwf, "field 'tvFwf'", TextView.class);
    target.tvSftglp = Utils.findRequiredViewAsType(source, R.id.tv_sftglp, "field 'tvSftglp'", TextView.class);
    target.tvYs = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
    target.tvXsqy = Utils.findRequiredViewAsType(source, R.id.tv_xsqy, "field 'tvXsqy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_cspz, "field 'layCspz' and method 'onViewClicked'");
    target.layCspz = Utils.castView(view, R.id.lay_cspz, "field 'layCspz'", LinearLayout.class);
    layCspzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvQysm = Utils.findRequiredViewAsType(source, R.id.tv_qysm, "field 'tvQysm'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWantSellCarDetail target = this.target;
    // Guards against a second unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerAdFraPage1 = null;
    target.layBack = null;
    target.layShare = null;
    target.tvName = null;
    target.tvDingj = null;
    target.tvKucun = null;
    target.tvZdj = null;
    target.tvXsj = null;
    target.tvFwf = null;
    target.tvSftglp = null;
    target.tvYs = null;
    target.tvXsqy = null;
    target.layCspz = null;
    target.tvQysm = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    layBackClickView.setOnClickListener(null);
    layBackClickView = null;
    layShareClickView.setOnClickListener(null);
    layShareClickView = null;
    layCspzClickView.setOnClickListener(null);
    layCspzClickView = null;
  }
}
