/*
 * Connects CompayInfo's annotated fields to views found in a source view and routes clicks on six
 * views to onViewClicked. The one-argument constructor searches the window's decor view, so it
 * only finds the views after the layout has been set. Each click goes through ButterKnife's
 * debouncing listener before onViewClicked applies its own ButtonUtils check. unbind clears the
 * activity's fields and detaches every listener, and can succeed only once per binding.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class CompayInfo_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CompayInfo target;

  /**
   * Clickable views are kept here so unbind can detach their listeners, including the four image
   * rows that have no field on the activity.
   */
  private View layBackView;
  private View tvRView;
  private View layQymtzView;
  private View layYyzzView;
  private View layFrzpView;
  private View laySfzView;

  public CompayInfo_ViewBinding(CompayInfo target) {
    // Uses the decor view as the search root, which contains the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CompayInfo_ViewBinding(final CompayInfo target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is missing from the source view; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    // Each listener captures target, so it keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click binding are looked up and cast in one step and are not kept by this
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_r, "field 'tvR' and method 'onViewClicked'");
    target.tvR = Utils.castView(view, R.id.tv_r, "field 'tvR'", TextView.class);
    tvRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_companyType, "field 'tvCompanyType'", TextView.class);
    target.tvFaren = Utils.findRequiredViewAsType(source, R.id.tv_faren, "field 'tvFaren'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.lay_companyType = Utils.findRequiredViewAsType(source, R.id.lay_companyType, "field 'lay_companyType'", LinearLayout.class);
    // The image rows have only a click binding, so just the listener is installed and no activity
    // field is set.
    view = Utils.findRequiredView(source, R.id.lay_qymtz, "method 'onViewClicked'");
    layQymtzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yyzz, "method 'onViewClicked'");
    layYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_frzp, "method 'onViewClicked'");
    layFrzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sfz, "method 'onViewClicked'");
    laySfzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CompayInfo target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tvCompany = null;
    target.tvCompanyType = null;
    target.tvFaren = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvJianjie = null;
    target.lay_companyType = null;

    // Removing the listeners breaks the references from the views to the activity that the
    // anonymous listeners hold.
    layBackView.setOnClickListener(null);
    layBackView = null;
    tvRView.setOnClickListener(null);
    tvRView = null;
    layQymtzView.setOnClickListener(null);
    layQymtzView = null;
    layYyzzView.setOnClickListener(null);
    layYyzzView = null;
    layFrzpView.setOnClickListener(null);
    layFrzpView = null;
    laySfzView.setOnClickListener(null);
    laySfzView = null;
  }
}
