/*
 * Wires a selectBrandActivity to its layout with ButterKnife helpers. The constructor looks up
 * each required view by id, stores it in a field of the activity, and attaches a debounced click
 * listener to eleven views that all call the activity's single onViewClicked method. The binding
 * keeps its own reference to every clickable view so that unbind can later null the activity's
 * fields, detach those listeners and drop its references. unbind works once, after the constructor
 * has run.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class selectBrandActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null once unbind has run, and that is how a second unbind
   * is detected.
   */
  private selectBrandActivity target;

  /**
   * This field and the other View fields below keep the clickable views only so that unbind can
   * remove their listeners.
   */
  private View layBackView;

  private View layLogoView;

  private View layQytpView;

  private View layQylxView;

  private View layYhkView;

  private View layBzjView;

  private View layXgmmView;

  private View btnView;

  /**
   * Like the next two, this view has a click handler but no field on the activity, so this is the
   * only reference to it.
   */
  private View tvHeadStatusView;

  private View tvAreaStatusView;

  private View tvPeopleStatusView;

  /**
   * Searches the whole window by starting from its decor view, so every id below must already be
   * in the window's content view when this runs.
   */
  public selectBrandActivity_ViewBinding(selectBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an error that names the described field or method if the id is not
   * under source. Typed lookups also fail if the view is not of the expected class, so a layout
   * change must keep these ids and types in step.
   */
  public selectBrandActivity_ViewBinding(final selectBrandActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and handler only for the error message, and it does not affect the
    // binding.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    // DebouncingOnClickListener ignores a click that comes right after another accepted click
    // until the main thread has run again, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class sends its clicks here, so the activity can only tell
        // them apart by the View v it receives.
        target.onViewClicked(v);
      }
    });
    // Views that are only read or updated, never clicked, are bound directly with a type check and
    // get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_logo, "field 'layLogo' and method 'onViewClicked'");
    target.layLogo = Utils.castView(view, R.id.lay_logo, "field 'layLogo'", LinearLayout.class);
    layLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lay_qytp, "field 'layQytp' and method 'onViewClicked'");
    target.layQytp = Utils.castView(view, R.id.lay_qytp, "field 'layQytp'", LinearLayout.class);
    layQytpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_qylx, "field 'layQylx' and method 'onViewClicked'");
    target.layQylx = Utils.castView(view, R.id.lay_qylx, "field 'layQylx'", LinearLayout.class);
    layQylxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edZypp = Utils.findRequiredViewAsType(source, R.id.ed_zypp, "field 'edZypp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lay_yhk, "field 'layYhk' and method 'onViewClicked'");
    target.layYhk = Utils.castView(view, R.id.lay_yhk, "field 'layYhk'", LinearLayout.class);
    layYhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edLxr = Utils.findRequiredViewAsType(source, R.id.ed_lxr, "field 'edLxr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lay_bzj, "field 'layBzj' and method 'onViewClicked'");
    target.layBzj = Utils.castView(view, R.id.lay_bzj, "field 'layBzj'", LinearLayout.class);
    layBzjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_xgmm, "field 'layXgmm' and method 'onViewClicked'");
    target.layXgmm = Utils.castView(view, R.id.lay_xgmm, "field 'layXgmm'", LinearLayout.class);
    layXgmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_bzj = Utils.findRequiredViewAsType(source, R.id.tv_bzj, "field 'tv_bzj'", TextView.class);
    target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tvStatus1'", TextView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tvStatus2'", TextView.class);
    target.tvStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_status3, "field 'tvStatus3'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // The field llArea is bound to the view with id lay_area_photo, so the field and the id have
    // different names.
    target.llArea = Utils.findRequiredViewAsType(source, R.id.lay_area_photo, "field 'llArea'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.lineArea = Utils.findRequiredView(source, R.id.view_area_line, "field 'lineArea'");
    // The description mentions only the method, because this view has a listener but is not stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.tv_head_status, "method 'onViewClicked'");
    tvHeadStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_status, "method 'onViewClicked'");
    tvAreaStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_people_status, "method 'onViewClicked'");
    tvPeopleStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    selectBrandActivity target = this.target;
    // Calling unbind a second time throws here instead of failing later on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the guard above rejects any later call.
    this.target = null;

    // Nulling the activity's view fields stops it from using views after the bound layout is gone.
    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.layLogo = null;
    target.edName = null;
    target.layQytp = null;
    target.tvType = null;
    target.layQylx = null;
    target.edZypp = null;
    target.layYhk = null;
    target.edLxr = null;
    target.layBzj = null;
    target.layXgmm = null;
    target.btn = null;
    target.tv_bzj = null;
    target.tvStatus1 = null;
    target.tvStatus2 = null;
    target.tvStatus3 = null;
    target.tvHead = null;
    target.tvArea = null;
    target.llArea = null;
    target.lineArea = null;

    // Each anonymous listener holds the final target, so removing the listeners also drops the
    // views' references to the activity.
    layBackView.setOnClickListener(null);
    layBackView = null;
    layLogoView.setOnClickListener(null);
    layLogoView = null;
    layQytpView.setOnClickListener(null);
    layQytpView = null;
    layQylxView.setOnClickListener(null);
    layQylxView = null;
    layYhkView.setOnClickListener(null);
    layYhkView = null;
    layBzjView.setOnClickListener(null);
    layBzjView = null;
    layXgmmView.setOnClickListener(null);
    layXgmmView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    tvHeadStatusView.setOnClickListener(null);
    tvHeadStatusView = null;
    tvAreaStatusView.setOnClickListener(null);
    tvAreaStatusView = null;
    tvPeopleStatusView.setOnClickListener(null);
    tvPeopleStatusView = null;
  }
}
