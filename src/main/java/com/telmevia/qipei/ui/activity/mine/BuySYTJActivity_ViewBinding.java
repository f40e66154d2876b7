/*
 * Connects BuySYTJActivity's fields to the views under a given root and sends six clickable views
 * to onViewClicked. Each required view is looked up by id and cast, and a missing view or wrong
 * type fails with the quoted field description. The clickable views are kept in fields so that
 * unbind can detach their listeners. unbind also nulls every bound field and may run only once.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class BuySYTJActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    private BuySYTJActivity target;

    /**
     * These six references exist only so unbind can remove the click listeners set in the
     * constructor.
     */
    private View view7f090189;
    private View view7f0903bd;
    private View view7f09014f;
    private View view7f090341;
    private View view7f09019e;
    private View view7f090062;

    @UiThread
    public BuySYTJActivity_ViewBinding(BuySYTJActivity target) {
        // Binds against the activity's whole decor view, so each id must exist somewhere in its
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuySYTJActivity_ViewBinding(final BuySYTJActivity target, View source) {
        this.target = target;

        View view;
        // A view that also takes clicks is found with findRequiredView, cast separately, stored
        // and given a listener; a plain view uses findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
        target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
        view7f090189 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked,
        // in addition to the activity's own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
        target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.layTime = Utils.findRequiredViewAsType(source, R.id.lay_time, "field 'layTime'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
        target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
        view7f0903bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_open, "field 'ivOpen' and method 'onViewClicked'");
        target.ivOpen = Utils.castView(view, R.id.iv_open, "field 'ivOpen'", ImageView.class);
        view7f09014f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_fapiao, "field 'tvFapiao' and method 'onViewClicked'");
        target.tvFapiao = Utils.castView(view, R.id.tv_fapiao, "field 'tvFapiao'", TextView.class);
        view7f090341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_fapiao, "field 'layFapiao' and method 'onViewClicked'");
        target.layFapiao = Utils.castView(view, R.id.lay_fapiao, "field 'layFapiao'", LinearLayout.class);
        view7f09019e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // layYouxiang is bound but gets no click listener.
        target.layYouxiang = Utils.findRequiredViewAsType(source, R.id.lay_youxiang, "field 'layYouxiang'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
        view7f090062 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BuySYTJActivity target = this.target;
        // Calling unbind a second time throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layBack = null;
        target.tvTitle = null;
        target.tvR = null;
        target.lay2 = null;
        target.tvTime = null;
        target.layTime = null;
        target.tvUpload = null;
        target.iv = null;
        target.ivOpen = null;
        target.rv = null;
        target.ed = null;
        target.tvFapiao = null;
        target.layFapiao = null;
        target.layYouxiang = null;
        target.btn = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the released activity.
        view7f090189.setOnClickListener(null);
        view7f090189 = null;
        view7f0903bd.setOnClickListener(null);
        view7f0903bd = null;
        view7f09014f.setOnClickListener(null);
        view7f09014f = null;
        view7f090341.setOnClickListener(null);
        view7f090341 = null;
        view7f09019e.setOnClickListener(null);
        view7f09019e = null;
        view7f090062.setOnClickListener(null);
        view7f090062 = null;
    }
}
