/*
 * Wires the MyWantSellCarEdit activity's views to its fields and sends clicks on sixteen of them
 * to the activity's single onViewClicked handler. The one-argument constructor takes the
 * activity's window decor view and hands it to the two-argument constructor. That constructor
 * looks up each view by resource id, checks its widget type and stores it in the matching activity
 * field. Every clickable view is also kept in a private field here so that unbind can detach its
 * listener later. unbind clears the 27 activity fields, removes the listeners and drops the stored
 * views; it may run only once, and a second call throws.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.telmevia.qipei.R;

public class MyWantSellCarEdit_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and nulled by unbind, which uses the
     * null value to detect a repeated call.
     */
    private MyWantSellCarEdit target;

    /**
     * Each of these fields is paired with one assignment in the constructor and one cleanup in
     * unbind. Adding or removing a clickable view means keeping all three places matched, or
     * unbind will hit a null field or leave a listener attached.
     */
    private View view2131296649;
    private View view2131296655;
    private View view2131296561;
    private View view2131297047;
    private View view2131297045;
    private View view2131297155;
    private View view2131296656;
    private View view2131296874;
    private View view2131296544;
    private View view2131296876;
    private View view2131296612;
    private View view2131296725;
    private View view2131296619;
    private View view2131296589;
    private View view2131297056;
    private View view2131296354;

    /**
     * Looks up views under the decor view, so the activity's content view must already be set. If
     * it is not, the first required lookup fails and throws.
     */
    public MyWantSellCarEdit_ViewBinding(MyWantSellCarEdit target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source can be any view that contains all the listed ids. Every lookup is required, so a
     * missing id or a wrong widget type throws, and the quoted description names the field and
     * method involved.
     */
    public MyWantSellCarEdit_ViewBinding(final MyWantSellCarEdit target, View source) {
        this.target = target;

        View view;
        // The description string is used only to build the error message when the id is missing.
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
        // castView checks that the found view really is a LinearLayout and fails here with a
        // descriptive message, not with a bare ClassCastException later on.
        target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
        view2131296649 = view;
        // The debouncing listener suppresses a click that arrives before the previous click has
        // been handled, so doClick is not run twice for one rapid double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All sixteen clickable views share this one handler, and the activity tells them
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        // Display-only views are bound to fields but get no listener, so unbind only nulls their
        // fields.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_car1, "field 'layCar1' and method 'onViewClicked'");
        target.layCar1 = Utils.castView(view, R.id.lay_car1, "field 'layCar1'", LinearLayout.class);
        view2131296655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onViewClicked'");
        target.ivCar = Utils.castView(view, R.id.iv_car, "field 'ivCar'", ImageView.class);
        view2131296561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car1, "field 'tvCar1' and method 'onViewClicked'");
        target.tvCar1 = Utils.castView(view, R.id.tv_car1, "field 'tvCar1'", TextView.class);
        view2131297047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cans, "field 'tvCans' and method 'onViewClicked'");
        target.tvCans = Utils.castView(view, R.id.tv_cans, "field 'tvCans'", TextView.class);
        view2131297045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qhcx, "field 'tvQhcx' and method 'onViewClicked'");
        target.tvQhcx = Utils.castView(view, R.id.tv_qhcx, "field 'tvQhcx'", TextView.class);
        view2131297155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_car2, "field 'layCar2' and method 'onViewClicked'");
        target.layCar2 = Utils.castView(view, R.id.lay_car2, "field 'layCar2'", LinearLayout.class);
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_photo, "field 'relPhoto' and method 'onViewClicked'");
        target.relPhoto = Utils.castView(view, R.id.rel_photo, "field 'relPhoto'", RelativeLayout.class);
        view2131296874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
        target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
        view2131296544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_video, "field 'relVideo' and method 'onViewClicked'");
        target.relVideo = Utils.castView(view, R.id.rel_video, "field 'relVideo'", RelativeLayout.class);
        view2131296876 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
        target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        view2131296612 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The EditText fields are bound without listeners. Only their references are stored, so
        // whatever reads their text works through these fields.
        target.edFee1 = Utils.findRequiredViewAsType(source, R.id.ed_fee1, "field 'edFee1'", EditText.class);
        target.tvTdj = Utils.findRequiredViewAsType(source, R.id.tv_tdj, "field 'tvTdj'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_tdj, "field 'layTdj' and method 'onViewClicked'");
        target.layTdj = Utils.castView(view, R.id.lay_tdj, "field 'layTdj'", LinearLayout.class);
        view2131296725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three inputs are bound in a row with no listeners, so unbind only needs to null
        // their fields.
        target.edDj = Utils.findRequiredViewAsType(source, R.id.ed_dj, "field 'edDj'", EditText.class);
        target.edFwf = Utils.findRequiredViewAsType(source, R.id.ed_fwf, "field 'edFwf'", EditText.class);
        target.edZdj = Utils.findRequiredViewAsType(source, R.id.ed_zdj, "field 'edZdj'", EditText.class);
        // The yes and no images each get their own listener but reach the same handler, which
        // tells them apart by id.
        view = Utils.findRequiredView(source, R.id.iv_yes, "field 'ivYes' and method 'onViewClicked'");
        target.ivYes = Utils.castView(view, R.id.iv_yes, "field 'ivYes'", ImageView.class);
        view2131296619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_no, "field 'ivNo' and method 'onViewClicked'");
        target.ivNo = Utils.castView(view, R.id.iv_no, "field 'ivNo'", ImageView.class);
        view2131296589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edYanse = Utils.findRequiredViewAsType(source, R.id.ed_yanse, "field 'edYanse'", EditText.class);
        target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        view2131297056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
        view2131296354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two lookups come after all the listeners are attached. A missing id here throws
        // after the earlier views already have listeners set, and no binding object is returned.
        target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local and nulls the field first, so any later call is rejected
        // by the check above.
        MyWantSellCarEdit target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code that reads these activity fields sees null, so handlers that might run
        // after unbind must not use them.
        target.layBack = null;
        target.tvTitle = null;
        target.tvR = null;
        target.layCar1 = null;
        target.ivCar = null;
        target.tvCar1 = null;
        target.tvCans = null;
        target.tvQhcx = null;
        target.layCar2 = null;
        target.relPhoto = null;
        target.iv1 = null;
        target.relVideo = null;
        target.ivVideo = null;
        target.edFee1 = null;
        target.tvTdj = null;
        target.layTdj = null;
        target.edDj = null;
        target.edFwf = null;
        target.edZdj = null;
        target.ivYes = null;
        target.ivNo = null;
        target.edYanse = null;
        target.edNum = null;
        target.tvCity = null;
        target.btn = null;
        target.videoplayer = null;
        target.scroll_view = null;

        // Each listener is removed before the reference is dropped. The anonymous listener holds
        // the target activity, and leaving it on the view would keep the activity reachable.
        view2131296649.setOnClickListener(null);
        view2131296649 = null;
        view2131296655.setOnClickListener(null);
        view2131296655 = null;
        view2131296561.setOnClickListener(null);
        view2131296561 = null;
        view2131297047.setOnClickListener(null);
        view2131297047 = null;
        view2131297045.setOnClickListener(null);
        view2131297045 = null;
        view2131297155.setOnClickListener(null);
        view2131297155 = null;
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131296874.setOnClickListener(null);
        view2131296874 = null;
        view2131296544.setOnClickListener(null);
        view2131296544 = null;
        view2131296876.setOnClickListener(null);
        view2131296876 = null;
        view2131296612.setOnClickListener(null);
        view2131296612 = null;
        view2131296725.setOnClickListener(null);
        view2131296725 = null;
        view2131296619.setOnClickListener(null);
        view2131296619 = null;
        view2131296589.setOnClickListener(null);
        view2131296589 = null;
        view2131297056.setOnClickListener(null);
        view2131297056 = null;
        view2131296354.setOnClickListener(null);
        view2131296354 = null;
    }
}
