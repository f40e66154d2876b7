/*
 * Fills and clears the tv1, view1 and lay fields of a RepairAdviceTypeAdapter.HoldView from its
 * row view. view1 is looked up as a plain View with findRequiredView, while the other two are also
 * checked for type. Any missing id makes the constructor throw, and a second unbind throws too.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class RepairAdviceTypeAdapter$HoldView_ViewBinding implements Unbinder {
  private RepairAdviceTypeAdapter.HoldView target;

  public RepairAdviceTypeAdapter$HoldView_ViewBinding(RepairAdviceTypeAdapter.HoldView target,
      View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RepairAdviceTypeAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.view1 = null;
    target.lay = null;
  }
}
