/*
 * Binds a BusinessAuth1 screen: it assigns 25 view fields from the root view and attaches thirteen
 * debounced click listeners, each forwarding to the target's onViewClicked, which must tell them
 * apart by view id. Eleven clickable views are also stored as fields. btn and tv_sl4 are looked up
 * only for their listeners. unbind reverses all of this once: it nulls the same 25 fields, then
 * detaches the thirteen listeners through the saved views, and throws if called again.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class BusinessAuth1_ViewBinding implements Unbinder {
  private BusinessAuth1 target;

  /**
   * There is one saved reference per listener-carrying view. Some are named after the id, not the
   * field, for example qylxClickView for tv_qylx and checkClickView for iv_check.
   */
  private View layBackClickView;
  private View qylxClickView;
  private View layQylxClickView;
  private View sl1ClickView;
  private View yyzzClickView;
  private View sl2ClickView;
  private View sl3ClickView;
  private View card1ClickView;
  private View card2ClickView;
  private View provinceClickView;
  private View checkClickView;
  private View btnClickView;
  private View sl4ClickView;

  /**
   * The default root is the activity window's decor view, so this should run after the content
   * view is set.
   */
  public BusinessAuth1_ViewBinding(BusinessAuth1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Bindings run in layout-id order. If an id fails to resolve partway, an error is raised, and
   * earlier fields and listeners stay attached to the target.
   */
  public BusinessAuth1_ViewBinding(final BusinessAuth1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edQymc = Utils.findRequiredViewAsType(source, R.id.ed_qymc, "field 'edQymc'", EditText.class);
    // tv_qylx and lay_qylx each get their own listener, and both reach onViewClicked with their
    // own ids, so the handler must deal with both.
    view = Utils.findRequiredView(source, R.id.tv_qylx, "field 'tvQylx' and method 'onViewClicked'");
    target.tvQylx = Utils.castView(view, R.id.tv_qylx, "field 'tvQylx'", TextView.class);
    qylxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_qylx, "field 'layQylx' and method 'onViewClicked'");
    target.layQylx = Utils.castView(view, R.id.lay_qylx, "field 'layQylx'", LinearLayout.class);
    layQylxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_sl1, tv_sl2 and tv_sl3 are stored and also clickable, whereas tv_sl4 further down is
    // click-only.
    view = Utils.findRequiredView(source, R.id.tv_sl1, "field 'tvSl1' and method 'onViewClicked'");
    target.tvSl1 = Utils.castView(view, R.id.tv_sl1, "field 'tvSl1'", TextView.class);
    sl1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
    target.ivYyzz = Utils.castView(view, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    yyzzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sl2, "field 'tvSl2' and method 'onViewClicked'");
    target.tvSl2 = Utils.castView(view, R.id.tv_sl2, "field 'tvSl2'", TextView.class);
    sl2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layJyxx = Utils.findRequiredViewAsType(source, R.id.lay_jyxx, "field 'layJyxx'", LinearLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sl3, "field 'tvSl3' and method 'onViewClicked'");
    target.tvSl3 = Utils.castView(view, R.id.tv_sl3, "field 'tvSl3'", TextView.class);
    sl3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    // The card image views are stored but get no listener here; taps are bound on the surrounding
    // frame_card1 and frame_card2, so onViewClicked receives the frame ids.
    target.ivCard1 = Utils.findRequiredViewAsType(source, R.id.iv_card1, "field 'ivCard1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frame_card1, "field 'frameCard1' and method 'onViewClicked'");
    target.frameCard1 = Utils.castView(view, R.id.frame_card1, "field 'frameCard1'", FrameLayout.class);
    card1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCard2 = Utils.findRequiredViewAsType(source, R.id.iv_card2, "field 'ivCard2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frame_card2, "field 'frameCard2' and method 'onViewClicked'");
    target.frameCard2 = Utils.castView(view, R.id.frame_card2, "field 'frameCard2'", FrameLayout.class);
    card2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvProvince is only displayed; the click is bound on lay_province instead.
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_province, "field 'layProvince' and method 'onViewClicked'");
    target.layProvince = Utils.castView(view, R.id.lay_province, "field 'layProvince'", LinearLayout.class);
    provinceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.rv4 = Utils.findRequiredViewAsType(source, R.id.rv4, "field 'rv4'", RecyclerView.class);
    target.tv_cdzp = Utils.findRequiredViewAsType(source, R.id.tv_cdzp, "field 'tv_cdzp'", TextView.class);
    target.tv_qymtz = Utils.findRequiredViewAsType(source, R.id.tv_qymtz, "field 'tv_qymtz'", TextView.class);
    // iv_check is both stored as a field and clickable, under its own id.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'onViewClicked'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    checkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn and tv_sl4 have no fields on the target, so onViewClicked can identify them only by id.
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sl4, "method 'onViewClicked'");
    sl4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessAuth1 target = this.target;
    // This check makes unbind one-shot; a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The 25 fields nulled here must match those assigned in the constructor; a field bound there
    // but left out here keeps its view reference after unbind.
    target.layBack = null;
    target.tvTitle = null;
    target.edQymc = null;
    target.tvQylx = null;
    target.layQylx = null;
    target.tvSl1 = null;
    target.rv1 = null;
    target.ivYyzz = null;
    target.tvSl2 = null;
    target.layJyxx = null;
    target.edName = null;
    target.edPhone = null;
    target.tvSl3 = null;
    target.rv2 = null;
    target.ivCard1 = null;
    target.frameCard1 = null;
    target.ivCard2 = null;
    target.frameCard2 = null;
    target.tvProvince = null;
    target.layProvince = null;
    target.edAddress = null;
    target.rv4 = null;
    target.tv_cdzp = null;
    target.tv_qymtz = null;
    target.iv_check = null;

    // Each listener holds the target, so each of the thirteen views is detached here; any new
    // listener added in the constructor needs its own saved view and a matching line here.
    layBackClickView.setOnClickListener(null);
    layBackClickView = null;
    qylxClickView.setOnClickListener(null);
    qylxClickView = null;
    layQylxClickView.setOnClickListener(null);
    layQylxClickView = null;
    sl1ClickView.setOnClickListener(null);
    sl1ClickView = null;
    yyzzClickView.setOnClickListener(null);
    yyzzClickView = null;
    sl2ClickView.setOnClickListener(null);
    sl2ClickView = null;
    sl3ClickView.setOnClickListener(null);
    sl3ClickView = null;
    card1ClickView.setOnClickListener(null);
    card1ClickView = null;
    card2ClickView.setOnClickListener(null);
    card2ClickView = null;
    provinceClickView.setOnClickListener(null);
    provinceClickView = null;
    checkClickView.setOnClickListener(null);
    checkClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
    sl4ClickView.setOnClickListener(null);
    sl4ClickView = null;
  }
}
