/*
 * Connects CarPartsInquiry's views to twenty-six of its fields and routes clicks on ten views to
 * its single onViewClicked method, which receives the clicked view. Each clickable view is also
 * held in a private field here so that unbind can remove its listener. Three clickable views,
 * lay_photo2, lay_add and lay_search, are looked up only for their listener and have no field on
 * the target. unbind nulls every target field and then detaches all ten listeners, and it can run
 * only once.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class CarPartsInquiry_ViewBinding implements Unbinder {
    private CarPartsInquiry target;

    /**
     * One private holder for each listener attached below, in attach order. Only unbind reads
     * them.
     */
    private View view7f090189;
    private View view7f0902fc;
    private View view7f0902fd;
    private View view7f0901ce;
    private View view7f09031d;
    private View view7f090062;
    private View view7f0901bf;
    private View view7f0901c0;
    private View view7f090181;
    private View view7f0901cc;

    /**
     * Searches from the window's decor view, so it works only after the activity has set its
     * content view.
     */
    public CarPartsInquiry_ViewBinding(CarPartsInquiry target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run one after another from source. The first id that is missing or has the wrong
     * type throws IllegalStateException, and every later field is left unassigned.
     */
    public CarPartsInquiry_ViewBinding(final CarPartsInquiry target, View source) {
        this.target = target;

        View view;
        // Each clickable field takes two steps: findRequiredView locates the view, then castView
        // checks its type. This is why the message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
        target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
        view7f090189 = view;
        // Every listener calls the same onViewClicked, so only the view passed in tells the clicks
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv1 and tv2 are each stored on the target and made clickable, with a separate listener
        // for each.
        view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
        target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
        view7f0902fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
        target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        view7f0902fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain fields use findRequiredViewAsType, which finds and type-checks the view in one
        // call and sets no listener.
        target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.lay_select, "field 'laySelect' and method 'onViewClicked'");
        target.laySelect = Utils.castView(view, R.id.lay_select, "field 'laySelect'", LinearLayout.class);
        view7f0901ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lay11 = Utils.findRequiredViewAsType(source, R.id.lay11, "field 'lay11'", LinearLayout.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.tvCarName1 = Utils.findRequiredViewAsType(source, R.id.tv_carName1, "field 'tvCarName1'", TextView.class);
        target.tvCar1 = Utils.findRequiredViewAsType(source, R.id.tv_car1, "field 'tvCar1'", TextView.class);
        // tvChange is clickable, while the views bound just before and after it are only stored.
        view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
        target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
        view7f09031d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layCar1 = Utils.findRequiredViewAsType(source, R.id.lay_car1, "field 'layCar1'", LinearLayout.class);
        target.layResult1 = Utils.findRequiredViewAsType(source, R.id.lay_result1, "field 'layResult1'", LinearLayout.class);
        target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
        target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
        // btn is cast to Button, so a layout with another view type under this id fails here.
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
        view7f090062 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv1Add = Utils.findRequiredViewAsType(source, R.id.rv1_add, "field 'rv1Add'", RecyclerView.class);
        // layPhoto is both stored and clickable, whereas lay_photo2 further down gets a listener
        // only.
        view = Utils.findRequiredView(source, R.id.lay_photo, "field 'layPhoto' and method 'onViewClicked'");
        target.layPhoto = Utils.castView(view, R.id.lay_photo, "field 'layPhoto'", LinearLayout.class);
        view7f0901bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lay22 = Utils.findRequiredViewAsType(source, R.id.lay22, "field 'lay22'", LinearLayout.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.tvCarName2 = Utils.findRequiredViewAsType(source, R.id.tv_carName2, "field 'tvCarName2'", TextView.class);
        target.tvCar2 = Utils.findRequiredViewAsType(source, R.id.tv_car2, "field 'tvCar2'", TextView.class);
        target.layCar2 = Utils.findRequiredViewAsType(source, R.id.lay_car2, "field 'layCar2'", LinearLayout.class);
        target.layResult2 = Utils.findRequiredViewAsType(source, R.id.lay_result2, "field 'layResult2'", LinearLayout.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
        // For a listener-only view the message mentions just the method. The view is held only in
        // view7f0901c0, for unbind.
        view = Utils.findRequiredView(source, R.id.lay_photo2, "method 'onViewClicked'");
        view7f0901c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // lay_add follows the same listener-only pattern, with view7f090181 as its holder.
        view = Utils.findRequiredView(source, R.id.lay_add, "method 'onViewClicked'");
        view7f090181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // lay_search is the last binding. Once construction gets past it, all twenty-six fields
        // and ten listeners are set.
        view = Utils.findRequiredView(source, R.id.lay_search, "method 'onViewClicked'");
        view7f0901cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarPartsInquiry target = this.target;
        // Copying target to a local and nulling the field first means a repeated call throws at
        // once rather than acting on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the target's references to its views, so code on the target must not
        // use them after unbind.
        target.layBack = null;
        target.tvTitle = null;
        target.tv1 = null;
        target.tv2 = null;
        target.ed1 = null;
        target.laySelect = null;
        target.lay11 = null;
        target.iv1 = null;
        target.tvCarName1 = null;
        target.tvCar1 = null;
        target.tvChange = null;
        target.layCar1 = null;
        target.layResult1 = null;
        target.lay1 = null;
        target.lay2 = null;
        target.btn = null;
        target.rv1Add = null;
        target.layPhoto = null;
        target.lay22 = null;
        target.iv2 = null;
        target.tvCarName2 = null;
        target.tvCar2 = null;
        target.layCar2 = null;
        target.layResult2 = null;
        target.rvPhoto = null;
        target.ed2 = null;

        // Each listener captures target, so removing it stops the view from keeping the screen
        // object reachable. The holder is then nulled as well.
        view7f090189.setOnClickListener(null);
        view7f090189 = null;
        view7f0902fc.setOnClickListener(null);
        view7f0902fc = null;
        view7f0902fd.setOnClickListener(null);
        view7f0902fd = null;
        view7f0901ce.setOnClickListener(null);
        view7f0901ce = null;
        view7f09031d.setOnClickListener(null);
        view7f09031d = null;
        view7f090062.setOnClickListener(null);
        view7f090062 = null;
        view7f0901bf.setOnClickListener(null);
        view7f0901bf = null;
        view7f0901c0.setOnClickListener(null);
        view7f0901c0 = null;
        view7f090181.setOnClickListener(null);
        view7f090181 = null;
        view7f0901cc.setOnClickListener(null);
        view7f0901cc = null;
    }
}
