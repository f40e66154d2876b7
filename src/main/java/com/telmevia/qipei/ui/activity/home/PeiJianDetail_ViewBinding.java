/*
 * Connects a PeiJianDetail screen to its layout: the constructor looks up each view by id, casts
 * it to the field's type and stores it on the target. Eight of the views also get a click
 * listener, and each one forwards to the same target.onViewClicked. Those eight views are kept in
 * fields of this object so unbind can later remove their listeners. Bind first and unbind once;
 * unbind clears both the target's fields and the listeners.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;
import com.stx.xhb.androidx.XBanner;

/**
 * Keeps the bound target and the clickable views, so a single unbind call can undo everything the
 * constructor set up.
 */
public class PeiJianDetail_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and unbind uses that to refuse a second call.
   */
  private PeiJianDetail target;

  /**
   * Kept apart from target.layBack because unbind clears the target's fields before it detaches
   * the listeners.
   */
  private View layBackClick;
  private View layShareClick;
  private View layAllClick;
  private View layShopClick;
  private View layKefuClick;
  private View layShoucangClick;
  private View tvCartClick;
  private View tvBuyClick;

  /**
   * For an activity, the window's decor view is the root searched for every id, so the content
   * view must already be set.
   */
  public PeiJianDetail_ViewBinding(PeiJianDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception when the id is missing from the layout or the view has the
   * wrong type; the quoted description names the field in that message.
   */
  public PeiJianDetail_ViewBinding(final PeiJianDetail target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // The view is fetched once as a plain View so the same instance can be cast into the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackClick = view;
    // ButterKnife's debouncing listener drops a repeated click that comes before the previous one
    // has finished posting. That adds to any double-click check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views call the same method, which must tell them apart by
        // p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_share, "field 'layShare' and method 'onViewClicked'");
    target.layShare = Utils.castView(view, R.id.lay_share, "field 'layShare'", LinearLayout.class);
    layShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are assigned without listeners and are cleared in unbind only.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDingj = Utils.findRequiredViewAsType(source, R.id.tv_dingj, "field 'tvDingj'", TextView.class);
    target.tvKuaidi = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi, "field 'tvKuaidi'", TextView.class);
    target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.tvSycx = Utils.findRequiredViewAsType(source, R.id.tv_sycx, "field 'tvSycx'", TextView.class);
    target.tvGgsx = Utils.findRequiredViewAsType(source, R.id.tv_ggsx, "field 'tvGgsx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_all, "field 'layAll' and method 'onViewClicked'");
    target.layAll = Utils.castView(view, R.id.lay_all, "field 'layAll'", LinearLayout.class);
    layAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All four lists are bound as RecyclerView; their layout managers and adapters are left to the
    // activity.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    target.rv4 = Utils.findRequiredViewAsType(source, R.id.rv4, "field 'rv4'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lay_shop, "field 'layShop' and method 'onViewClicked'");
    target.layShop = Utils.castView(view, R.id.lay_shop, "field 'layShop'", LinearLayout.class);
    layShopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_kefu, "field 'layKefu' and method 'onViewClicked'");
    target.layKefu = Utils.castView(view, R.id.lay_kefu, "field 'layKefu'", LinearLayout.class);
    layKefuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_shoucang, "field 'layShoucang' and method 'onViewClicked'");
    target.layShoucang = Utils.castView(view, R.id.lay_shoucang, "field 'layShoucang'", LinearLayout.class);
    layShoucangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCart and tvBuy are cast to TextView, not LinearLayout, so the layout must declare them as
    // a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.tv_cart, "field 'tvCart' and method 'onViewClicked'");
    target.tvCart = Utils.castView(view, R.id.tv_cart, "field 'tvCart'", TextView.class);
    tvCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field names mWebView, tv_pjNum and bannerAdFraPage1 must match the target's declarations
    // exactly, because they are assigned directly.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.tv_pjNum = Utils.findRequiredViewAsType(source, R.id.tv_pjNum, "field 'tv_pjNum'", TextView.class);
    target.bannerAdFraPage1 = Utils.findRequiredViewAsType(source, R.id.banner_ad_fra_page1, "field 'bannerAdFraPage1'", XBanner.class);
  }

  /**
   * Call only once, on the main thread, after the views are no longer used.
   */
  @Override
  public void unbind() {
    PeiJianDetail target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips even if a later line throws.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree.
    target.ivLogo = null;
    target.layBack = null;
    target.layShare = null;
    target.tvName = null;
    target.tvDingj = null;
    target.tvKuaidi = null;
    target.tvKucun = null;
    target.tvPinpai = null;
    target.tvSycx = null;
    target.tvGgsx = null;
    target.layAll = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.rv4 = null;
    target.layShop = null;
    target.layKefu = null;
    target.ivShoucang = null;
    target.tvShoucang = null;
    target.layShoucang = null;
    target.tvCart = null;
    target.tvBuy = null;
    target.mWebView = null;
    target.tv_pjNum = null;
    target.bannerAdFraPage1 = null;

    // The listeners capture target, so clearing them stops the views from holding the activity
    // alive.
    layBackClick.setOnClickListener(null);
    layBackClick = null;
    layShareClick.setOnClickListener(null);
    layShareClick = null;
    layAllClick.setOnClickListener(null);
    layAllClick = null;
    layShopClick.setOnClickListener(null);
    layShopClick = null;
    layKefuClick.setOnClickListener(null);
    layKefuClick = null;
    layShoucangClick.setOnClickListener(null);
    layShoucangClick = null;
    tvCartClick.setOnClickListener(null);
    tvCartClick = null;
    tvBuyClick.setOnClickListener(null);
    tvBuyClick = null;
  }
}
