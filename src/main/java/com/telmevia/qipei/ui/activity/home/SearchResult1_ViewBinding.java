/*
 * Binds the SearchResult1 screen's views into its fields and routes fourteen clickable views to
 * the target's single onViewClicked(View), which must tell them apart by the clicked view. The
 * constructor finds every view under the source root, failing with an IllegalStateException when
 * an id is missing or a cast does not match. It keeps each clickable view in a private field that
 * exists only for unbind(). unbind() nulls the target's twenty-two bound fields and then removes
 * every listener it set. It can run once per binding.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class SearchResult1_ViewBinding implements Unbinder {
  private SearchResult1 target;

  private View layBackView;

  private View lay1View;

  private View lay2View;

  private View tvAllView;

  private View tvXlView;

  private View tvTcView;

  private View tvHpView;

  private View tvJgView;

  private View layShaixuanView;

  private View shopAllView;

  private View shopZmdView;

  private View shopPpdView;

  private View shopZhdView;

  private View tvSearch2View;

  private View tvSearchView;

  /**
   * Convenience form that searches from the activity's decor view; it is only valid after the
   * content view is set.
   */
  public SearchResult1_ViewBinding(SearchResult1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required: the quoted description is used only in the exception text when
   * the id is absent or has the wrong type.
   */
  public SearchResult1_ViewBinding(final SearchResult1 target, View source) {
    this.target = target;

    View view;
    // Views bound to a field and to a click use findRequiredView plus castView, so the same View
    // object is stored both in the target and in the local field used later by unbind().
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ed_search1 is bound as a TextView here, so code on the target can rely only on TextView
    // methods for this field.
    target.edSearch1 = Utils.findRequiredViewAsType(source, R.id.ed_search1, "field 'edSearch1'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // view1 and view2 are stored as plain View with no cast, so any view type in the layout is
    // accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // lay1 and lay2 share the one handler with every other clickable view; onViewClicked has to
    // switch on the view's id to know which was tapped.
    view = Utils.findRequiredView(source, R.id.lay1, "field 'lay1' and method 'onViewClicked'");
    target.lay1 = Utils.castView(view, R.id.lay1, "field 'lay1'", LinearLayout.class);
    lay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.lay2, "field 'lay2' and method 'onViewClicked'");
    target.lay2 = Utils.castView(view, R.id.lay2, "field 'lay2'", LinearLayout.class);
    lay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_all, tv_xl, tv_tc, tv_hp and tv_jg are bound the same way, each with its own stored view
    // so its listener can be cleared on its own.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xl, "field 'tvXl' and method 'onViewClicked'");
    target.tvXl = Utils.castView(view, R.id.tv_xl, "field 'tvXl'", TextView.class);
    tvXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tc, "field 'tvTc' and method 'onViewClicked'");
    target.tvTc = Utils.castView(view, R.id.tv_tc, "field 'tvTc'", TextView.class);
    tvTcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hp, "field 'tvHp' and method 'onViewClicked'");
    target.tvHp = Utils.castView(view, R.id.tv_hp, "field 'tvHp'", TextView.class);
    tvHpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jg, "field 'tvJg' and method 'onViewClicked'");
    target.tvJg = Utils.castView(view, R.id.tv_jg, "field 'tvJg'", TextView.class);
    tvJgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lay_shaixuan joins the same shared click path as the views above.
    view = Utils.findRequiredView(source, R.id.lay_shaixuan, "field 'layShaixuan' and method 'onViewClicked'");
    target.layShaixuan = Utils.castView(view, R.id.lay_shaixuan, "field 'layShaixuan'", LinearLayout.class);
    layShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv, swf and lay_good take no clicks, so they are only found and cast, with no stored view.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
    target.layGood = Utils.findRequiredViewAsType(source, R.id.lay_good, "field 'layGood'", LinearLayout.class);
    // The four shop_* text views follow the same pattern and are the last views bound to both a
    // field and a click.
    view = Utils.findRequiredView(source, R.id.shop_all, "field 'shopAll' and method 'onViewClicked'");
    target.shopAll = Utils.castView(view, R.id.shop_all, "field 'shopAll'", TextView.class);
    shopAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_zmd, "field 'shopZmd' and method 'onViewClicked'");
    target.shopZmd = Utils.castView(view, R.id.shop_zmd, "field 'shopZmd'", TextView.class);
    shopZmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_ppd, "field 'shopPpd' and method 'onViewClicked'");
    target.shopPpd = Utils.castView(view, R.id.shop_ppd, "field 'shopPpd'", TextView.class);
    shopPpdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_zhd, "field 'shopZhd' and method 'onViewClicked'");
    target.shopZhd = Utils.castView(view, R.id.shop_zhd, "field 'shopZhd'", TextView.class);
    shopZhdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv2, swf2 and lay_shop mirror rv, swf and lay_good for the second list and carry no
    // listeners.
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.swf2 = Utils.findRequiredViewAsType(source, R.id.swf2, "field 'swf2'", SwipeRefreshLayout.class);
    target.layShop = Utils.findRequiredViewAsType(source, R.id.lay_shop, "field 'layShop'", LinearLayout.class);
    // ed_search2 is an EditText, unlike ed_search1, so editing calls are available on this field.
    target.ed_search2 = Utils.findRequiredViewAsType(source, R.id.ed_search2, "field 'ed_search2'", EditText.class);
    target.rel_search = Utils.findRequiredViewAsType(source, R.id.rel_search, "field 'rel_search'", RelativeLayout.class);
    // tv_search2 and tv_search are click-only: nothing is written to the target, and the stored
    // view is their only reference for unbind().
    view = Utils.findRequiredView(source, R.id.tv_search2, "method 'onViewClicked'");
    tvSearch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor: first the target fields, then the listeners. Afterwards this binding
   * holds no views and no target.
   */
  @Override
  public void unbind() {
    SearchResult1 target = this.target;
    // A second call finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields the constructor assigned are cleared. The click-only views tv_search2 and
    // tv_search have no target field to null.
    target.layBack = null;
    target.edSearch1 = null;
    target.tv1 = null;
    target.view1 = null;
    target.lay1 = null;
    target.tv2 = null;
    target.view2 = null;
    target.lay2 = null;
    target.tvAll = null;
    target.tvXl = null;
    target.tvTc = null;
    target.tvHp = null;
    target.tvJg = null;
    target.layShaixuan = null;
    target.rv = null;
    target.swf = null;
    target.layGood = null;
    target.shopAll = null;
    target.shopZmd = null;
    target.shopPpd = null;
    target.shopZhd = null;
    target.rv2 = null;
    target.swf2 = null;
    target.layShop = null;
    target.ed_search2 = null;
    target.rel_search = null;

    // Setting each listener to null drops the anonymous listener's hold on the target, then the
    // stored view reference itself is dropped.
    layBackView.setOnClickListener(null);
    layBackView = null;
    lay1View.setOnClickListener(null);
    lay1View = null;
    lay2View.setOnClickListener(null);
    lay2View = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvXlView.setOnClickListener(null);
    tvXlView = null;
    tvTcView.setOnClickListener(null);
    tvTcView = null;
    tvHpView.setOnClickListener(null);
    tvHpView = null;
    tvJgView.setOnClickListener(null);
    tvJgView = null;
    layShaixuanView.setOnClickListener(null);
    layShaixuanView = null;
    shopAllView.setOnClickListener(null);
    shopAllView = null;
    shopZmdView.setOnClickListener(null);
    shopZmdView = null;
    shopPpdView.setOnClickListener(null);
    shopPpdView = null;
    shopZhdView.setOnClickListener(null);
    shopZhdView = null;
    tvSearch2View.setOnClickListener(null);
    tvSearch2View = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
