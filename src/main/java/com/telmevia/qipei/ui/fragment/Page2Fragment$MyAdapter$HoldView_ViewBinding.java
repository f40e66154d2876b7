/*
 * Fills in the three view fields of the shop-row holder from its item view and clears them again
 * on release. Each lookup fails at once when the id is missing from the layout or the view found
 * has another type.
 */
package com.telmevia.qipei.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class Page2Fragment$MyAdapter$HoldView_ViewBinding implements Unbinder {
  private Page2Fragment.MyAdapter.HoldView target;

  public Page2Fragment$MyAdapter$HoldView_ViewBinding(Page2Fragment.MyAdapter.HoldView target, View source) {
    this.target = target;

    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Page2Fragment.MyAdapter.HoldView target = this.target;
    // unbind may run once per binding; a second call throws because target was already set to null
    // by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tvName = null;
    target.rv1 = null;
  }
}
