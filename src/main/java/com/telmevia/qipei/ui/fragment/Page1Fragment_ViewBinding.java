/*
 * Gives Page1Fragment typed references to views under a supplied root: three XBanner carousels,
 * two MarqueeView tickers, three RecyclerViews, a swipe-refresh layout, a nested scroll view and
 * the search, city, photo and entry rows. Every listener forwards to the same onViewClicked, so
 * that method must branch on the clicked view's id. The binding holds the fragment until unbind()
 * runs, and unbind() may run only once.
 */
package com.telmevia.qipei.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;
import com.sunfusheng.marqueeview.MarqueeView;
import com.telmevia.qipei.R;

/**
 * Binds Page1Fragment's views and sends clicks from 12 of them to
 * target.onViewClicked(View). unbind() clears every field and listener set here.
 */
public class Page1Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); the null value is what makes a second unbind()
   * throw.
   */
  private Page1Fragment target;

  /**
   * The twelve View fields below keep each clickable view so unbind() can remove its listener even
   * after the target's typed fields are cleared. They are declared in a different order from the
   * one in which they are bound.
   */
  private View layCityView;

  private View tvSearchView;

  private View tvSearch1View;

  private View lay1View;

  private View lay2View;

  private View lay4View;

  private View lay3View;

  private View laySearchView;

  private View laySearch3View;

  private View tvSearch3View;

  private View layPhotoView;

  private View layLindangView;

  /**
   * There is no constructor taking only the fragment, so the caller passes the inflated root.
   * Every id is searched for under that root. A missing id, or a view of another type, throws
   * IllegalStateException with the quoted description and leaves the earlier fields already set.
   */
  public Page1Fragment_ViewBinding(final Page1Fragment target, View source) {
    this.target = target;

    View view;
    // The search icon is bound without a listener; only the text beside it, tv_search, and the
    // whole lay_search row are clickable.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The listener captures the final target, which is why unbind() has to detach it: otherwise
    // the view would keep the fragment reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The first banner and ticker, the swipe-refresh layout and the three lists are bound without
    // listeners; this class adds no behaviour to them.
    target.bannerAdFraPage1 = Utils.findRequiredViewAsType(source, R.id.banner_ad_fra_page1, "field 'bannerAdFraPage1'", XBanner.class);
    target.mvTipsFraPage1 = Utils.findRequiredViewAsType(source, R.id.mv_tips_fra_page1, "field 'mvTipsFraPage1'", MarqueeView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    target.layMess = Utils.findRequiredViewAsType(source, R.id.lay_mess, "field 'layMess'", LinearLayout.class);
    target.layMess2 = Utils.findRequiredViewAsType(source, R.id.lay_mess2, "field 'layMess2'", LinearLayout.class);
    // lay1 to lay4 each get their own debounced listener, and all of them call the same handler.
    view = Utils.findRequiredView(source, R.id.lay1, "field 'lay1' and method 'onViewClicked'");
    target.lay1 = Utils.castView(view, R.id.lay1, "field 'lay1'", LinearLayout.class);
    lay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay2, "field 'lay2' and method 'onViewClicked'");
    target.lay2 = Utils.castView(view, R.id.lay2, "field 'lay2'", LinearLayout.class);
    lay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay3, "field 'lay3' and method 'onViewClicked'");
    target.lay3 = Utils.castView(view, R.id.lay3, "field 'lay3'", LinearLayout.class);
    lay3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay4, "field 'lay4' and method 'onViewClicked'");
    target.lay4 = Utils.castView(view, R.id.lay4, "field 'lay4'", LinearLayout.class);
    lay4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another clickable search entry; a tap here and a tap on tvSearch reach the handler as
    // different views.
    view = Utils.findRequiredView(source, R.id.lay_search, "field 'laySearch' and method 'onViewClicked'");
    target.laySearch = Utils.castView(view, R.id.lay_search, "field 'laySearch'", LinearLayout.class);
    laySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second banner and the lay_points row are bound for display only.
    target.bannerAdFraPage2 = Utils.findRequiredViewAsType(source, R.id.banner_ad_fra_page2, "field 'bannerAdFraPage2'", XBanner.class);
    target.lay_points = Utils.findRequiredViewAsType(source, R.id.lay_points, "field 'lay_points'", LinearLayout.class);
    // The third search row, its icon and its text are bound here: the row and the text are
    // clickable, the icon is not.
    view = Utils.findRequiredView(source, R.id.lay_search3, "field 'laySearch3' and method 'onViewClicked'");
    target.laySearch3 = Utils.castView(view, R.id.lay_search3, "field 'laySearch3'", LinearLayout.class);
    laySearch3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_search3 = Utils.findRequiredViewAsType(source, R.id.iv_search3, "field 'iv_search3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search3, "field 'tv_search3' and method 'onViewClicked'");
    target.tv_search3 = Utils.castView(view, R.id.tv_search3, "field 'tv_search3'", TextView.class);
    tvSearch3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_search1 is bound out of id order, after the third search row, and gets its own listener.
    view = Utils.findRequiredView(source, R.id.tv_search1, "field 'tvSearch1' and method 'onViewClicked'");
    target.tvSearch1 = Utils.castView(view, R.id.tv_search1, "field 'tvSearch1'", TextView.class);
    tvSearch1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view, the third banner, the second ticker and tv4 get no listeners.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.bannerAdFraPage3 = Utils.findRequiredViewAsType(source, R.id.banner_ad_fra_page3, "field 'bannerAdFraPage3'", XBanner.class);
    target.mvTipsFraPage2 = Utils.findRequiredViewAsType(source, R.id.mv_tips_fra_page2, "field 'mvTipsFraPage2'", MarqueeView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // tvCity is not clickable; only the lay_city row is.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_city, "field 'layCity' and method 'onViewClicked'");
    target.layCity = Utils.castView(view, R.id.lay_city, "field 'layCity'", LinearLayout.class);
    layCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lay_photo and lay_lindang are the last two clickable views and complete the twelve.
    view = Utils.findRequiredView(source, R.id.lay_photo, "field 'layPhoto' and method 'onViewClicked'");
    target.layPhoto = Utils.castView(view, R.id.lay_photo, "field 'layPhoto'", LinearLayout.class);
    layPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_lindang, "field 'layLindang' and method 'onViewClicked'");
    target.layLindang = Utils.castView(view, R.id.lay_lindang, "field 'layLindang'", LinearLayout.class);
    layLindangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: reads and clears the stored target, nulls all 29 typed fields, then
   * removes the twelve listeners through the kept views and drops those views too.
   */
  @Override
  public void unbind() {
    Page1Fragment target = this.target;
    // On a second call to unbind(), execution reaches this line and throws before anything is
    // changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.tvSearch = null;
    target.bannerAdFraPage1 = null;
    target.mvTipsFraPage1 = null;
    target.swf = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.layMess = null;
    target.layMess2 = null;
    target.lay1 = null;
    target.lay2 = null;
    target.lay3 = null;
    target.lay4 = null;
    target.laySearch = null;
    target.bannerAdFraPage2 = null;
    target.lay_points = null;
    target.laySearch3 = null;
    target.iv_search3 = null;
    target.tv_search3 = null;
    target.tvSearch1 = null;
    target.scroll_view = null;
    target.bannerAdFraPage3 = null;
    target.mvTipsFraPage2 = null;
    target.tv4 = null;
    target.tvCity = null;
    target.layCity = null;
    target.layPhoto = null;
    target.layLindang = null;

    // Listeners are removed through the kept View fields, since the target's own fields were
    // nulled just above.
    layCityView.setOnClickListener(null);
    layCityView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvSearch1View.setOnClickListener(null);
    tvSearch1View = null;
    lay1View.setOnClickListener(null);
    lay1View = null;
    lay2View.setOnClickListener(null);
    lay2View = null;
    lay4View.setOnClickListener(null);
    lay4View = null;
    lay3View.setOnClickListener(null);
    lay3View = null;
    laySearchView.setOnClickListener(null);
    laySearchView = null;
    laySearch3View.setOnClickListener(null);
    laySearch3View = null;
    tvSearch3View.setOnClickListener(null);
    tvSearch3View = null;
    layPhotoView.setOnClickListener(null);
    layPhotoView = null;
    layLindangView.setOnClickListener(null);
    layLindangView = null;
  }
}
