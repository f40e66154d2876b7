/*
 * Connects EnterpriseDetail's fields to views in its layout and routes taps on the back row and
 * the four sort tabs to onViewClicked. The one-argument constructor searches the activity's decor
 * view. The two-argument form looks up each id in source and assigns the target field. For the
 * five clickable views it also keeps the view so unbind can detach its listener. unbind clears
 * every bound field and listener, and throws IllegalStateException if called again.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;
import com.stx.xhb.androidx.XBanner;

public class EnterpriseDetail_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a repeated unbind is detected.
     */
    private EnterpriseDetail target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View layBackView;
    private View tv1View;
    private View tv2View;
    private View tv3View;
    private View tv4View;

    public EnterpriseDetail_ViewBinding(EnterpriseDetail target) {
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseDetail_ViewBinding(final EnterpriseDetail target, View source) {
        this.target = target;

        View view;
        target.bannerAdFraPage1 = Utils.findRequiredViewAsType(source, R.id.banner_ad_fra_page1, "field 'bannerAdFraPage1'", XBanner.class);
        // findRequiredView throws with a message naming the field and method when the id is absent
        // from the layout, so a layout without any of these ids fails at bind time.
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
        target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
        layBackView = view;
        // Each listener forwards to the same onViewClicked, which tells the five views apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
        target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
        tv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
        target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        tv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
        target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
        tv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
        target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
        tv4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search field, list, refresh layout, name label and header image are bound without
        // listeners; EnterpriseDetail attaches its own in onCreate.
        target.ed = Utils.findRequiredViewAsType(source, R.id.ed_search1, "field 'ed'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    }

    @Override
    public void unbind() {
        EnterpriseDetail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerAdFraPage1 = null;
        target.layBack = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.ed = null;
        target.rv = null;
        target.swf = null;
        target.tv_name = null;
        target.iv1 = null;

        // Removing the listeners drops the views' references to the listeners, which hold the
        // target activity.
        layBackView.setOnClickListener(null);
        layBackView = null;
        tv1View.setOnClickListener(null);
        tv1View = null;
        tv2View.setOnClickListener(null);
        tv2View = null;
        tv3View.setOnClickListener(null);
        tv3View = null;
        tv4View.setOnClickListener(null);
        tv4View = null;
    }
}
