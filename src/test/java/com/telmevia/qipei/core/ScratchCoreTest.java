package com.telmevia.qipei.core;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.bean.UserInfoBean;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.MyDialog;
import com.telmevia.qipei.view.dialog.MyDialogOnClick;
import com.telmevia.qipei.view.selectarealib.SelectProvinceWheelPopW;
import com.telmevia.qipei.view.selectarealib.SelectProvinceWheelPopWonClick;
import com.telmevia.qipei.view.selectarealib.SelectTimeWheelPopW;
import com.telmevia.qipei.view.selectarealib.SelectTimeWheelPopWOnClick;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class ScratchCoreTest {
    static void waitIdle() { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); }
    @Test
    public void scratch() {
        assertEquals(5, MyApplication.getInstance().getMyProvinceList().size());
        assertEquals("440106", MyApplication.getInstance().getMyProvinceList().get(1).getChildren().get(0).getChildren().get(1).getAdcode());
        UserInfoMgr.setToken("t1");
        assertEquals("t1", UserInfoMgr.getToken());
        UserInfoBean b = new com.google.gson.Gson().fromJson("{\"id\":\"7\",\"type\":\"2\",\"status\":4,\"isVip\":0}", UserInfoBean.class);
        UserInfoMgr.setSimpleBean(b);
        UserInfoMgr.getSimpleBean().setIsVip(1);
        assertEquals(1, UserInfoMgr.getSimpleBean().getIsVip());
        assertEquals(2, UserInfoMgr.getSimpleBean().getType());
        assertEquals("120.50", Tools.getFee("12050"));
        assertEquals("0.00", Tools.getFee(""));

        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        final int[] asked = {0};
        BaseRecyclerAdapter<String, RecyclerView.ViewHolder> ad = new BaseRecyclerAdapter<String, RecyclerView.ViewHolder>(a) {
            public RecyclerView.ViewHolder onCreateHolder(android.view.ViewGroup p, int t) { return new RecyclerView.ViewHolder(new TextView(a)) {}; }
            public void onBind(RecyclerView.ViewHolder h, int pos, String d) { ((TextView) h.itemView).setText(d); }
        };
        rv.setAdapter(ad);
        ad.setOnLoadMoreListener(n -> asked[0]++);
        a.setContentView(rv);
        ad.setDatas(Arrays.asList("a", "b"));
        ad.setHasNextPage(true);
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 400, 2000);
        waitIdle();
        assertEquals(3, ad.getItemCount());
        assertEquals(1, asked[0]);

        final String[] r = {null};
        new MyDialog(a, -1, "提示", "确定删除？", new MyDialogOnClick() {
            public void sureOnClick(View v) { r[0] = "ok"; }
            public void cancleOnClick(View v) { r[0] = "no"; }
        }).show();
        ShadowDialog.getLatestDialog().findViewById(com.telmevia.qipei.R.id.tv_sure).performClick();
        assertEquals("ok", r[0]);

        View root = a.findViewById(android.R.id.content);
        new SelectTimeWheelPopW().showPopw(a, -1, 1, root, 0, new SelectTimeWheelPopWOnClick() {
            public void sureOnClick(int y, int m, int d, int h, int mi) { r[0] = y + "-" + m + "-" + d; }
            public void cancleOnClick() {}
        });
        SelectProvinceWheelPopW p = new SelectProvinceWheelPopW();
        p.getInstance(a);
        p.showPopw(root, new SelectProvinceWheelPopWonClick() {
            public void sureOnClick(String a1, String b1, String c, String d, String e, String f) { r[0] = d + e + f; }
            public void cancleOnClick() {}
        });
    }
}
