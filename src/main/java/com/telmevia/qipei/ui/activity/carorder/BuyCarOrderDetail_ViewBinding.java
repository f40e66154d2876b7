/*
 * Binds the views of the BuyCarOrderDetail screen into that activity's fields and routes two of
 * them to its click handler. The constructor looks up each view by id under the given root, casts
 * it to the field's type and assigns it. Two views, lay_back and lay_all, also get debouncing
 * click listeners that forward to target.onViewClicked. Those two views are kept in fields so that
 * unbind can detach their listeners. unbind nulls every bound field and both listeners, and a
 * second call throws IllegalStateException.
 */
package com.telmevia.qipei.ui.activity.carorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class BuyCarOrderDetail_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. That null is how a repeated unbind is detected.
     */
    private BuyCarOrderDetail target;
    /**
     * Holds the lay_back view only so that unbind can remove the click listener attached to it.
     */
    private View view7f090189;
    /**
     * Holds the lay_all view for the same reason: its listener is removed in unbind.
     */
    private View view7f090186;

    public BuyCarOrderDetail_ViewBinding(BuyCarOrderDetail target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout. This only works after the activity has set its content view; otherwise the
        // required lookups find nothing and binding fails.
        this(target, target.getWindow().getDecorView());
    }

    public BuyCarOrderDetail_ViewBinding(final BuyCarOrderDetail target, View source) {
        this.target = target;
        // Uses findRequiredView rather than findRequiredViewAsType because the raw view is needed
        // twice: once for the cast field and once to attach the listener. The description names
        // both the field and the method so that a missing id produces a readable error.
        View view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
        target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
        this.view7f090189 = view;
        // The debouncing listener suppresses rapid repeat clicks before they reach the activity.
        // The anonymous class captures target, which is why unbind has to clear it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Each remaining lookup both requires the id and casts to the field's type. A missing id
        // or a mismatched view type aborts binding at that point, leaving later fields unassigned.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
        target.tvZdj = Utils.findRequiredViewAsType(source, R.id.tv_zdj, "field 'tvZdj'", TextView.class);
        target.tvXsj = Utils.findRequiredViewAsType(source, R.id.tv_xsj, "field 'tvXsj'", TextView.class);
        target.tvDingj = Utils.findRequiredViewAsType(source, R.id.tv_dingj, "field 'tvDingj'", TextView.class);
        target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
        target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        target.tvTcr = Utils.findRequiredViewAsType(source, R.id.tv_tcr, "field 'tvTcr'", TextView.class);
        target.tvLxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'tvLxfs'", TextView.class);
        target.ivCard1 = Utils.findRequiredViewAsType(source, R.id.iv_card1, "field 'ivCard1'", ImageView.class);
        target.ivCard2 = Utils.findRequiredViewAsType(source, R.id.iv_card2, "field 'ivCard2'", ImageView.class);
        target.ivFapiao = Utils.findRequiredViewAsType(source, R.id.iv_fapiao, "field 'ivFapiao'", ImageView.class);
        target.layFapiao = Utils.findRequiredViewAsType(source, R.id.lay_fapiao, "field 'layFapiao'", LinearLayout.class);
        // Second clickable view, bound the same way as lay_back. Both listeners call the same
        // onViewClicked, so the activity must tell them apart by the clicked view's id.
        View view2 = Utils.findRequiredView(source, R.id.lay_all, "field 'layAll' and method 'onViewClicked'");
        target.layAll = Utils.castView(view2, R.id.lay_all, "field 'layAll'", LinearLayout.class);
        this.view7f090186 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Only the RecyclerView itself is bound here; its layout manager and adapter are left for
        // the activity to set.
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.layPj = Utils.findRequiredViewAsType(source, R.id.lay_pj, "field 'layPj'", LinearLayout.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
        target.lay_refund = Utils.findRequiredViewAsType(source, R.id.lay_refund, "field 'lay_refund'", LinearLayout.class);
        target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
        target.tv_pjNum = Utils.findRequiredViewAsType(source, R.id.tv_pjNum, "field 'tv_pjNum'", TextView.class);
    }

    @Override
    public void unbind() {
        // Takes a local copy so the fields can still be cleared through it after this.target has
        // been nulled.
        BuyCarOrderDetail target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target before the fields makes any second unbind hit the exception above
        // instead of running again.
        this.target = null;
        target.layBack = null;
        target.tvTitle = null;
        target.tvR = null;
        target.ivStatus = null;
        target.tvStatus = null;
        target.tvName = null;
        target.iv1 = null;
        target.tvCar = null;
        target.tvZdj = null;
        target.tvXsj = null;
        target.tvDingj = null;
        target.tvOrderno = null;
        target.tvTime1 = null;
        target.tvTcr = null;
        target.tvLxfs = null;
        target.ivCard1 = null;
        target.ivCard2 = null;
        target.ivFapiao = null;
        target.layFapiao = null;
        target.layAll = null;
        target.rv1 = null;
        target.layPj = null;
        target.tv4 = null;
        target.tv3 = null;
        target.tv2 = null;
        target.tv1 = null;
        target.lay2 = null;
        target.lay_refund = null;
        target.tv_refund = null;
        target.tv_pjNum = null;
        // Removing the listeners drops the views' references to the anonymous classes that capture
        // the activity. Nulling the fields then releases the views themselves.
        this.view7f090189.setOnClickListener(null);
        this.view7f090189 = null;
        this.view7f090186.setOnClickListener(null);
        this.view7f090186 = null;
    }
}
