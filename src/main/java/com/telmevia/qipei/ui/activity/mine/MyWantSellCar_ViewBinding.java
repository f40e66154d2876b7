/*
 * Connects the MyWantSellCar activity's views to its fields and routes clicks on the back layout
 * and the button to the activity's onViewClicked. The one-argument constructor binds against the
 * window decor view, and the two-argument constructor does the id lookups and attaches the
 * listeners. unbind may run once only: it nulls the activity's view fields, then detaches and
 * drops the two stored clickable views.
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
import com.umeng.myrecyclerview.SwipeMenuRecyclerView;

public class MyWantSellCar_ViewBinding implements Unbinder {
    private MyWantSellCar target;

    /**
     * Kept only so that unbind can remove the click listeners attached in the constructor.
     */
    private View view2131296649;
    private View view2131296354;

    public MyWantSellCar_ViewBinding(MyWantSellCar target) {
        // The decor view contains these ids only after the activity has set its content view, so
        // call this after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required, so a missing id or a mismatched widget type throws with the
     * quoted field name.
     */
    public MyWantSellCar_ViewBinding(final MyWantSellCar target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
        target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
        view2131296649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
        view2131296354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The refresh layout and the swipe-menu list are bound without listeners, so unbind only
        // nulls them.
        target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", SwipeMenuRecyclerView.class);
    }

    @Override
    public void unbind() {
        MyWantSellCar target = this.target;
        // unbind is single-use; the nulled target makes a second call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layBack = null;
        target.tvTitle = null;
        target.tvR = null;
        target.rv = null;
        target.btn = null;
        target.swf = null;
        target.recycler_view = null;

        // The anonymous listeners capture the target, so clearing them stops the views from
        // keeping the activity alive.
        view2131296649.setOnClickListener(null);
        view2131296649 = null;
        view2131296354.setOnClickListener(null);
        view2131296354 = null;
    }
}
