/*
 * Covers the dealer's own listings: the 我要卖车 list, publishing through the full form, editing, the
 * listing detail and deleting. myCars() sets up a VIP dealer with one listing posted through the
 * backend and opens the list. The publish test instead starts with no listing, fills every field
 * through the screens, and then checks the stored car record. Screens show yuan with two decimals
 * while the stored fields are in cents, so 150000 typed becomes salePrice 15000000 and the picked
 * deposit 2000.00 becomes frontMoney 200000.
 */
package com.telmevia.qipei.car;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.home.VideoActivity;
import com.telmevia.qipei.ui.activity.mine.MyWantSellCar;
import com.telmevia.qipei.ui.activity.mine.MyWantSellCarDetail;
import com.telmevia.qipei.ui.activity.mine.MyWantSellCarEdit;
import com.telmevia.qipei.ui.activity.mine.WantSellCarDetail;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs G1–G5: the dealer's cars for sale: the list, publishing, editing, viewing and deleting a listing. */
public class SellCarJobsTest extends CarTestSupport {

    /** The dealer (VIP) signed in, with one listing: 我的 → 我要卖车. */
    static MyWantSellCar myCars() {
        dealer(true);
        listing("15000000", "全国", "");
        return mine(signIn(DEALER), "我要卖车");
    }

    static Map<String, Object> car() {
        // Every test here makes exactly one listing, so the first car record is that listing.
        return db().all("car").get(0);
    }

    @Test
    public void g1_listMyCarsForSale() {
        MyWantSellCar list = myCars();
        assertEquals("我要卖车", text(list, R.id.tv_title));
        assertTrue(screen(list).containsAll(java.util.Arrays.asList(MODEL, "销售价：¥150000.00", "定金：¥2000.00", "库存：3")));
    }

    @Test
    public void g2_publishACarForSale() {
        dealer(true);
        MyWantSellCar list = mine(signIn(DEALER), "我要卖车");
        tap(list, R.id.btn);
        WantSellCarDetail form = opened(list);

        pickModel(form, form.findViewById(R.id.lay_car1));
        assertEquals(MODEL, text(form, R.id.tv_car1));
        // The picked model fills ed_zdj with 159800, which is saved as price 15980000 cents.
        assertEquals("159800", text(form, R.id.ed_zdj));

        EditText price = form.findViewById(R.id.ed_fee1);
        price.setText("150000");
        // The done action on the price field is sent before the deposit choice, and waitIdle lets
        // whatever it posts run first.
        price.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitIdle();
        tap(form, R.id.lay_tdj);
        // pick(0) takes the first option of the deposit choice, which here fills 2000.00.
        pick(0);
        assertEquals("2000.00", text(form, R.id.ed_dj));
        type(form, R.id.ed_fwf, "1000");
        type(form, R.id.ed_yanse, "白色");
        type(form, R.id.ed_num, "2");

        pickAllRegions(form);
        assertEquals("全国", text(form, R.id.tv_city));

        photo(form, R.id.rel_photo);
        tap(form, R.id.rel_video);
        tap(form, R.id.tv_take_dialog_video);
        VideoActivity camera = opened(form);
        // Recording with 录制 and answering back gives the form its video; vedio is later checked to
        // end in .mp4.
        tapText(camera, "录制");
        answer(camera, form);

        tap(form, R.id.btn);
        assertEquals("发布成功", toast());
        answer(form, list);
        Map<String, Object> car = car();
        assertEquals("15000000", car.get("salePrice"));
        assertEquals("15980000", car.get("price"));
        assertEquals("200000", car.get("frontMoney"));
        assertEquals("全国", car.get("regionShow"));
        assertTrue(String.valueOf(car.get("vedio")).endsWith(".mp4"));
        assertTrue(screen(list).contains(MODEL));
    }

    @Test
    public void g3_editAListing() {
        MyWantSellCar list = myCars();
        tapText(list, "编辑");
        MyWantSellCarEdit form = opened(list);
        assertEquals("白色", text(form, R.id.ed_yanse));
        // The edit form loads the stored 15000000 cents as 150000.00.
        assertEquals("150000.00", text(form, R.id.ed_fee1));
        type(form, R.id.ed_yanse, "黑色");
        // Picking the model again through tv_qhcx refills ed_zdj, so the save sets price and
        // cModelYear.
        pickModel(form, form.findViewById(R.id.tv_qhcx));
        assertEquals("159800", text(form, R.id.ed_zdj));
        tap(form, R.id.btn);
        assertEquals("修改成功", toast());
        assertEquals("15980000", car().get("price"));
        assertEquals("黑色", car().get("color"));
        assertEquals("2019", car().get("cModelYear"));
    }

    @Test
    public void g4_viewMyListing() {
        MyWantSellCar list = myCars();
        tapText(list, "详情");
        MyWantSellCarDetail detail = opened(list);
        assertEquals(MODEL, text(detail, R.id.tv_name));
        assertEquals("销售价：¥150000.00", text(detail, R.id.tv_xsj));
        assertEquals("全国", text(detail, R.id.tv_xsqy));
    }

    @Test
    public void g5_deleteAListing() {
        MyWantSellCar list = myCars();
        tapText(list, "删除");
        // Deleting sets isDeleted to 1 and keeps the record, which car() still finds, while the
        // list stops showing the model.
        assertEquals("1", car().get("isDeleted"));
        assertFalse(screen(list).contains(MODEL));
    }
}
