/*
 * Binds the NewCarOrder activity's view fields to views found by id under a root view, and routes
 * clicks on five of them to the activity's single onViewClicked method. The constructor does every
 * lookup and listener registration up front. Each lookup fails at once if an id is absent or the
 * view has a different class, so a layout mismatch shows up when binding rather than later. unbind
 * reverses the work by clearing the activity's fields and detaching the five listeners. It may run
 * only once per binding object.
 */
package com.telmevia.qipei.ui.activity.cart;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class NewCarOrder_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, and a null value is how a
     * second unbind call is detected.
     */
    private NewCarOrder target;

    /**
     * The five views that received click listeners are kept here so unbind can still detach them
     * after the matching activity fields have been nulled.
     */
    private View viewLayBack;
    private View viewLayFapiao;
    private View viewFrameCard1;
    private View viewFrameCard2;
    private View viewBtn;

    /**
     * Uses the window's decor view as the lookup root, so every id is searched across the whole
     * window hierarchy of the activity.
     */
    public NewCarOrder_ViewBinding(NewCarOrder target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewCarOrder_ViewBinding(final NewCarOrder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found, and uses this description string to
        // name the field and method in the error.
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
        target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
        viewLayBack = view;
        // Each of the five listeners calls the same target.onViewClicked, so that method has to
        // tell the sources apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast and throws if the view is
        // missing or is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
        target.tvZdj = Utils.findRequiredViewAsType(source, R.id.tv_zdj, "field 'tvZdj'", TextView.class);
        target.tvXsj = Utils.findRequiredViewAsType(source, R.id.tv_xsj, "field 'tvXsj'", TextView.class);
        target.tvDingj = Utils.findRequiredViewAsType(source, R.id.tv_dingj, "field 'tvDingj'", TextView.class);
        target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
        target.tvFapiao = Utils.findRequiredViewAsType(source, R.id.tv_fapiao, "field 'tvFapiao'", TextView.class);
        // Same pattern as layBack: the view is stored both in the activity field and in
        // viewLayFapiao so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.lay_fapiao, "field 'layFapiao' and method 'onViewClicked'");
        target.layFapiao = Utils.castView(view, R.id.lay_fapiao, "field 'layFapiao'", LinearLayout.class);
        viewLayFapiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDingj2 = Utils.findRequiredViewAsType(source, R.id.tv_dingj2, "field 'tvDingj2'", TextView.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        target.ivCard1 = Utils.findRequiredViewAsType(source, R.id.iv_card1, "field 'ivCard1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.frame_card1, "field 'frameCard1' and method 'onViewClicked'");
        target.frameCard1 = Utils.castView(view, R.id.frame_card1, "field 'frameCard1'", FrameLayout.class);
        viewFrameCard1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCard2 = Utils.findRequiredViewAsType(source, R.id.iv_card2, "field 'ivCard2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.frame_card2, "field 'frameCard2' and method 'onViewClicked'");
        target.frameCard2 = Utils.castView(view, R.id.frame_card2, "field 'frameCard2'", FrameLayout.class);
        viewFrameCard2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.layTotal = Utils.findRequiredViewAsType(source, R.id.lay_total, "field 'layTotal'", LinearLayout.class);
        // The submit button is bound last; like the other clickable views, its click goes through
        // the debouncing listener to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
        viewBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared before any other work, so the binding is
        // marked as cleared even if a later step throws.
        NewCarOrder target = this.target;
        // A second unbind on the same object throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding references to views after
        // unbind.
        target.layBack = null;
        target.tvTitle = null;
        target.tvR = null;
        target.tv1 = null;
        target.iv1 = null;
        target.tvCar = null;
        target.tvZdj = null;
        target.tvXsj = null;
        target.tvDingj = null;
        target.ed1 = null;
        target.tvFapiao = null;
        target.layFapiao = null;
        target.tvDingj2 = null;
        target.edName = null;
        target.edPhone = null;
        target.ivCard1 = null;
        target.frameCard1 = null;
        target.ivCard2 = null;
        target.frameCard2 = null;
        target.tvFee = null;
        target.layTotal = null;
        target.btn = null;

        // Listeners are removed through the saved view fields, because the matching activity
        // fields were nulled just above.
        viewLayBack.setOnClickListener(null);
        viewLayBack = null;
        viewLayFapiao.setOnClickListener(null);
        viewLayFapiao = null;
        viewFrameCard1.setOnClickListener(null);
        viewFrameCard1 = null;
        viewFrameCard2.setOnClickListener(null);
        viewFrameCard2 = null;
        viewBtn.setOnClickListener(null);
        viewBtn = null;
    }
}
