/*
 * Attaches the views of a CommentDetailAdapter.HoldView by finding six required views by id in the
 * source view. Each view is cast to its widget type and assigned to the matching holder field.
 * unbind nulls those fields and the target, and a second unbind throws IllegalStateException.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class CommentDetailAdapter$HoldView_ViewBinding implements Unbinder {
  private CommentDetailAdapter.HoldView target;

  public CommentDetailAdapter$HoldView_ViewBinding(CommentDetailAdapter.HoldView target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here with an
    // exception naming the field. So any view handed to HoldView, including a header view, must
    // contain all six ids.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.layDel = Utils.findRequiredViewAsType(source, R.id.lay_del, "field 'layDel'", LinearLayout.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentDetailAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tvName = null;
    target.tvTime = null;
    target.tv1 = null;
    target.layDel = null;
    target.layBottom = null;
  }
}
