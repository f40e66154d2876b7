/*
 * Binds the EditCompayInfo screen's views. The constructor looks up each required view by resource
 * id in the source tree and stores it into the activity's fields. For clickable views it also
 * attaches a DebouncingOnClickListener that forwards to target.onViewClicked, and it keeps those
 * views in this object's own fields so unbind can detach the listeners later. unbind may run only
 * once after construction: it nulls every target field the constructor set and clears each stored
 * listener, and a second call throws IllegalStateException.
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

/**
 * Implements Unbinder so the owner can release its view references and click listeners when the
 * screen is torn down.
 */
public class EditCompayInfo_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind reads it as the flag that rejects a second
   * call.
   */
  private EditCompayInfo target;

  /**
   * Each viewX field holds a view that got a click listener here, kept only so unbind can clear
   * that listener; views assigned to the target without a listener have no such field.
   */
  private View viewLayBack;

  private View viewLayLogo;

  private View viewLayQytp;

  private View viewLayQylx;

  private View viewLayAddr;

  private View viewLayBzj;

  private View viewZyppContainer;

  private View viewLayYhk;

  private View viewLayXgmm;

  private View viewBtn;

  private View viewAreaStatus;

  private View viewHeadStatus;

  private View viewPeopleStatus;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs or the required lookups fail.
   */
  public EditCompayInfo_ViewBinding(EditCompayInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditCompayInfo_ViewBinding(final EditCompayInfo target, View source) {
    this.target = target;

    // Reused for every lookup that also needs a listener; the same View object is cast into the
    // target field and remembered in a viewX field.
    View view;
    // findRequiredView throws if the id is not found under source; the description string only
    // feeds that exception's message.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, naming field layBack in the
    // message.
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    // Every listener in this constructor forwards to the same onViewClicked, which must tell the
    // views apart by v.getId(); the debouncing wrapper suppresses rapid repeat clicks before they
    // reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with no listener: findRequiredViewAsType does the find and the type check in
    // one call, so these views get no viewX entry.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_logo, "field 'layLogo' and method 'onViewClicked'");
    target.layLogo = Utils.castView(view, R.id.lay_logo, "field 'layLogo'", LinearLayout.class);
    viewLayLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lay_qytp, "field 'layQytp' and method 'onViewClicked'");
    target.layQytp = Utils.castView(view, R.id.lay_qytp, "field 'layQytp'", LinearLayout.class);
    viewLayQytp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_qylx, "field 'layQylx' and method 'onViewClicked'");
    target.layQylx = Utils.castView(view, R.id.lay_qylx, "field 'layQylx'", LinearLayout.class);
    viewLayQylx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_addr, "field 'layAddr' and method 'onViewClicked'");
    target.layAddr = Utils.castView(view, R.id.lay_addr, "field 'layAddr'", LinearLayout.class);
    viewLayAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The check only requires a TextView, so any TextView subclass in the layout passes here.
    target.edZypp = Utils.findRequiredViewAsType(source, R.id.ed_zypp, "field 'edZypp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_yhk, "field 'layYhk' and method 'onViewClicked'");
    target.layYhk = Utils.castView(view, R.id.lay_yhk, "field 'layYhk'", LinearLayout.class);
    viewLayYhk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edLxr = Utils.findRequiredViewAsType(source, R.id.ed_lxr, "field 'edLxr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lay_bzj, "field 'layBzj' and method 'onViewClicked'");
    target.layBzj = Utils.castView(view, R.id.lay_bzj, "field 'layBzj'", LinearLayout.class);
    viewLayBzj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_xgmm, "field 'layXgmm' and method 'onViewClicked'");
    target.layXgmm = Utils.castView(view, R.id.lay_xgmm, "field 'layXgmm'", LinearLayout.class);
    viewLayXgmm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    viewBtn = view;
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
    // tvStatus4 is filled from the tv_addr_add id, not from a status id; renaming either side in
    // the layout or the activity must keep this pairing.
    target.tvStatus4 = Utils.findRequiredViewAsType(source, R.id.tv_addr_add, "field 'tvStatus4'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.lay_area_photo, "field 'llArea'", LinearLayout.class);
    // lineArea is kept as a plain View, so no cast is done.
    target.lineArea = Utils.findRequiredView(source, R.id.view_area_line, "field 'lineArea'");
    // These four clickable views have no matching target field; only this binding holds them,
    // which is the one way unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.ll_zypp_container, "method 'onViewClicked'");
    viewZyppContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_head_status, "method 'onViewClicked'");
    viewHeadStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_status, "method 'onViewClicked'");
    viewAreaStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_people_status, "method 'onViewClicked'");
    viewPeopleStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the bindings; must follow the constructor and may run only once.
   */
  @Override
  public void unbind() {
    EditCompayInfo target = this.target;
    // A second call reaches this check because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above still rejects a repeat even if a later
    // line throws.
    this.target = null;

    // Nulls exactly the fields assigned in the constructor; the four listener-only views were
    // never stored on the target and so do not appear here.
    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.layLogo = null;
    target.edName = null;
    target.layQytp = null;
    target.tvType = null;
    target.layQylx = null;
    target.layAddr = null;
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
    target.tvStatus4 = null;
    target.tvHead = null;
    target.tvArea = null;
    target.llArea = null;
    target.lineArea = null;

    // Detach each stored listener so the views stop forwarding clicks to the old target, then drop
    // this binding's reference.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewLayLogo.setOnClickListener(null);
    viewLayLogo = null;
    viewLayQytp.setOnClickListener(null);
    viewLayQytp = null;
    viewLayQylx.setOnClickListener(null);
    viewLayQylx = null;
    viewLayAddr.setOnClickListener(null);
    viewLayAddr = null;
    viewLayYhk.setOnClickListener(null);
    viewLayYhk = null;
    viewLayBzj.setOnClickListener(null);
    viewLayBzj = null;
    viewLayXgmm.setOnClickListener(null);
    viewLayXgmm = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewZyppContainer.setOnClickListener(null);
    viewZyppContainer = null;
    viewHeadStatus.setOnClickListener(null);
    viewHeadStatus = null;
    viewAreaStatus.setOnClickListener(null);
    viewAreaStatus = null;
    viewPeopleStatus.setOnClickListener(null);
    viewPeopleStatus = null;
  }
}
