/*
 * Binds the views of TGEnterpriseActivity's layout to its fields and sends clicks on the back
 * layout, the four tabs and the button to onViewClicked. Each required id is looked up under a
 * root view and cast to the field's type, and the binding stops with an error that names the field
 * if an id is missing or has the wrong type. The views that have click listeners are kept, so
 * unbind can detach them and clear every field. After the first unbind, a second one throws.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class TGEnterpriseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private TGEnterpriseActivity target;

    /**
     * Views with click listeners, held only so unbind can remove those listeners.
     */
    private View layBackView;
    private View tv1View;
    private View tv2View;
    private View tv3View;
    private View tv4View;
    private View btnView;

    /**
     * Uses the window's decor view as the root, so ids are searched in the whole activity view
     * tree.
     */
    public TGEnterpriseActivity_ViewBinding(TGEnterpriseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TGEnterpriseActivity_ViewBinding(final TGEnterpriseActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message when the id is absent.
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
        target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
        layBackView = view;
        // The debouncing listener filters rapid repeat clicks before onViewClicked, which then
        // applies its own fast-double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and type-checked in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
        target.tvDyxz = Utils.findRequiredViewAsType(source, R.id.tv_dyxz, "field 'tvDyxz'", TextView.class);
        target.tvSyxz = Utils.findRequiredViewAsType(source, R.id.tv_syxz, "field 'tvSyxz'", TextView.class);
        target.tvZjtg = Utils.findRequiredViewAsType(source, R.id.tv_zjtg, "field 'tvZjtg'", TextView.class);
        target.tvFee1 = Utils.findRequiredViewAsType(source, R.id.tv_fee1, "field 'tvFee1'", TextView.class);
        target.tvFee2 = Utils.findRequiredViewAsType(source, R.id.tv_fee2, "field 'tvFee2'", TextView.class);
        target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
        target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
        target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
        tv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The underline views stay plain View, so no cast is needed.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
        target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        tv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
        target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
        tv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
        target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
        tv4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
        // The button uses the same handler as the tabs; onViewClicked tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears target first, so a repeated call fails at the null check instead of touching fields a
     * second time.
     */
    @Override
    public void unbind() {
        TGEnterpriseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field so the activity no longer refers to its views after unbind.
        target.layBack = null;
        target.tvTitle = null;
        target.tvR = null;
        target.tvDyxz = null;
        target.tvSyxz = null;
        target.tvZjtg = null;
        target.tvFee1 = null;
        target.tvFee2 = null;
        target.tvNum1 = null;
        target.tvNum2 = null;
        target.tv1 = null;
        target.view1 = null;
        target.tv2 = null;
        target.view2 = null;
        target.tv3 = null;
        target.view3 = null;
        target.tv4 = null;
        target.view4 = null;
        target.rv = null;
        target.swf = null;
        target.btn = null;

        // Removing the listeners stops the views from calling back into the activity once the
        // fields are cleared.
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
        btnView.setOnClickListener(null);
        btnView = null;
    }
}
