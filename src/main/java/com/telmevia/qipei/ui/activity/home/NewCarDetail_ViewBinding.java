/*
 * Connects the views of a NewCarDetail activity's layout to that activity's fields, and sends
 * clicks on eight of them to its onViewClicked method. The constructor finds each view by ID under
 * the source view and casts it to the field's type. For each clickable view it also keeps the raw
 * View in a private field and attaches a listener. unbind clears the activity's fields and then
 * detaches those listeners through the saved views, so it can succeed only once per binding.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;
import com.stx.xhb.androidx.XBanner;

public class NewCarDetail_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what marks this binding as
   * already cleared.
   */
  private NewCarDetail target;

  /**
   * Each clickable view is kept here as well as in the target, because unbind nulls the target's
   * fields first and still needs these references to remove the listeners.
   */
  private View view7f090189;

  private View view7f0901d1;

  private View view7f090195;

  private View view7f090186;

  private View view7f0901d2;

  private View view7f0901b2;

  private View view7f0901d3;

  private View view7f090311;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public NewCarDetail_ViewBinding(NewCarDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCarDetail_ViewBinding(final NewCarDetail target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it in one step; the quoted text only names the field in the error
    // raised when the ID is missing or the type does not match.
    target.bannerAdFraPage1 = Utils.findRequiredViewAsType(source, R.id.banner_ad_fra_page1, "field 'bannerAdFraPage1'", XBanner.class);
    // Clickable views are found and cast in two steps so that the uncast View can be saved and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    // Every listener in this constructor forwards the clicked view to the same onViewClicked, so
    // that handler receives the view itself and can tell which one was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_share, "field 'layShare' and method 'onViewClicked'");
    target.layShare = Utils.castView(view, R.id.lay_share, "field 'layShare'", LinearLayout.class);
    view7f0901d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    view7f090195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_all, "field 'layAll' and method 'onViewClicked'");
    target.layAll = Utils.castView(view, R.id.lay_all, "field 'layAll'", LinearLayout.class);
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rv1 and rv4 are only bound to fields; no listener is attached to either of them.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.tvQysm = Utils.findRequiredViewAsType(source, R.id.tv_qysm, "field 'tvQysm'", TextView.class);
    target.rv4 = Utils.findRequiredViewAsType(source, R.id.rv4, "field 'rv4'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lay_shop, "field 'layShop' and method 'onViewClicked'");
    target.layShop = Utils.castView(view, R.id.lay_shop, "field 'layShop'", LinearLayout.class);
    view7f0901d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_kefu, "field 'layKefu' and method 'onViewClicked'");
    target.layKefu = Utils.castView(view, R.id.lay_kefu, "field 'layKefu'", LinearLayout.class);
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_shoucang, "field 'layShoucang' and method 'onViewClicked'");
    target.layShoucang = Utils.castView(view, R.id.lay_shoucang, "field 'layShoucang'", LinearLayout.class);
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view7f090311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookup; tv_pjNum is kept with its underscore name because the target field is named
    // that way.
    target.tv_pjNum = Utils.findRequiredViewAsType(source, R.id.tv_pjNum, "field 'tv_pjNum'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCarDetail target = this.target;
    // A second unbind call on the same binding throws here instead of dereferencing the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the layout's views.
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
    target.layAll = null;
    target.rv1 = null;
    target.tvQysm = null;
    target.rv4 = null;
    target.layShop = null;
    target.layKefu = null;
    target.ivShoucang = null;
    target.tvShoucang = null;
    target.layShoucang = null;
    target.tvBuy = null;
    target.tv_pjNum = null;

    // Removing each listener drops the anonymous listener, which captures target, from the view;
    // the saved reference is then released.
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f090195.setOnClickListener(null);
    view7f090195 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
    view7f0901d2.setOnClickListener(null);
    view7f0901d2 = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f090311.setOnClickListener(null);
    view7f090311 = null;
  }
}
