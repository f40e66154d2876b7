/*
 * Checks the rules behind the home-screen flows: refused empty searches, the same-city filter's
 * need for a business address, the account-type switch on the home tab, who may reply to a review,
 * stock checks, and the car picker's brand-only and model-year forms. Each test signs in a user
 * with its own mobile number through the support base, drives the screens with AppTestBase
 * gestures and checks toasts, visibility, result intents and row counts. The backend's tables go
 * back to the seed before every test, so the parts, models and shops they find come from that seed
 * or from rows a test adds itself.
 */
package com.telmevia.qipei.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.home.CommentActivity;
import com.telmevia.qipei.ui.activity.home.CommentDetailActivity;
import com.telmevia.qipei.ui.activity.home.PeiJianDetail;
import com.telmevia.qipei.ui.activity.home.SearchPinPai;
import com.telmevia.qipei.ui.activity.home.SearchResult1;
import com.telmevia.qipei.ui.activity.home.SelectCarModelActivity;
import com.telmevia.qipei.ui.activity.home.SelectCarSystem;
import com.telmevia.qipei.ui.activity.home.SelectModelActivity;
import com.telmevia.qipei.ui.activity.mine.EditCompayAddr;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the [home] jobs rest on: empty inputs, the same-city gate, account types, ownership, stock, the picker's forms. */
public class HomeRulesTest extends HomeTestSupport {

    @Test
    public void emptySearchesAreRefused() {
        Activity main = main("13700000401", 1);
        HomeJobsTest.tapHome(main, R.id.lay_search3);
        SearchPinPai search = opened(main);
        // With nothing typed, search must stop at the toast, so no screen may have been started.
        tap(search, R.id.tv_search);
        assertEquals("请输入", toast());
        assertTrue(started(search).isEmpty());

        HomeJobsTest.tapHome(main, R.id.tv_search1);
        SearchPinPai vin = opened(main);
        ((TextView) vin.findViewById(R.id.ed_search1)).setText("LFV2A21K5K3000009");
        tap(vin, R.id.tv_search);
        SearchResult1 results = opened(vin);
        assertEquals("未查询到该车架号对应的车型", toast());
        ((TextView) results.findViewById(R.id.ed_search1)).setText("");
        tap(results, R.id.tv_search);
        assertEquals("请输入车架号", toast());
    }

    @Test
    public void sameCityNeedsTheBusinessAddress() {
        Activity main = main("13700000402", 1);
        SearchResult1 results = HomeJobsTest.searchParts(main, "博世");
        // This buyer has no business address, so the same-city filter shows the lay_none prompt,
        // and its button starts EditCompayAddr, which the test only reads from the started intent
        // and does not open.
        tap(results, R.id.tv_tc);
        assertEquals(View.VISIBLE, results.findViewById(R.id.lay_none).getVisibility());
        tap(results, R.id.btn);
        assertEquals(EditCompayAddr.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());

        // A buyer whose business address is in Shenzhen sees the Shenzhen shop's parts.
        Map<String, Object> near = user("13700000412", PASSWORD, 1, 4);
        // Coordinates in Shenzhen; with them the same-city filter keeps exactly one row, the Bosch
        // oil filter.
        near.put("businessLat", "22.55");
        near.put("businessLng", "114.06");
        Activity again = login("13700000412", PASSWORD);
        SearchResult1 local = HomeJobsTest.searchParts(again, "滤清器");
        tap(local, R.id.tv_tc);
        RecyclerView rv = local.findViewById(R.id.rv);
        assertEquals(1, rows(rv));
        assertTrue(texts(rv).contains("博世机油滤清器"));
    }

    @Test
    public void carBuyersStartInTheNewCarMall() {
        // Type 3 account: the home tab's switch label starts at 配件商城 with the manual model prompt,
        // and one tap on lay4 flips the label to 新车商城.
        Activity main = main("13700000403", 3);
        View home = HomeJobsTest.home(main);
        assertEquals("配件商城", ((TextView) home.findViewById(R.id.tv4)).getText().toString());
        assertEquals("请手动选择车型", ((TextView) home.findViewById(R.id.tv_search3)).getText().toString());
        HomeJobsTest.tapHome(main, R.id.lay4);
        assertEquals("新车商城", ((TextView) home.findViewById(R.id.tv4)).getText().toString());
    }

    @Test
    public void onlyTheReviewedShopReplies_andSoldOutPartsCannotBeBought() {
        user("13700000404", PASSWORD, 1, 4);
        // Seeds a carPartEvaluate review whose text 过滤效果好 is later tapped in the comment list.
        review("carPartEvaluate", "carPartId", "203", "101", "102", 5, "过滤效果好");
        Activity main = login("13700000404", PASSWORD);
        SearchResult1 results = HomeJobsTest.searchParts(main, "空气");
        tapText(results, "马勒空气滤清器");
        PeiJianDetail detail = opened(results);
        // The seeded stock of this part is too low, so adding it to the cart is refused with 库存不足.
        tap(detail, R.id.tv_cart);
        assertEquals("库存不足", toast());

        tap(detail, R.id.lay_all);
        CommentActivity all = opened(detail);
        tapText(all, "过滤效果好");
        CommentDetailActivity one = opened(all);
        // The signed-in buyer is not the reviewed shop, so the detail hides the reply button.
        assertEquals(View.GONE, one.findViewById(R.id.btn).getVisibility());
    }

    @Test
    public void pickerForms_brandOnlyAndModelYears() {
        main("13700000405", 1);
        // from = -2 is the brand-only form: one tap on a brand finishes the picker with that brand
        // in the result's "name" extra.
        Intent brandOnly = intent(SelectCarModelActivity.class).putExtra("from", -2);
        SelectCarModelActivity brands = start(SelectCarModelActivity.class, brandOnly);
        tapText(brands, "丰田");
        assertTrue(brands.isFinishing());
        assertEquals("丰田", shadowOf(brands).getResultIntent().getStringExtra("name"));

        // from = -1 together with brand, series and maker extras shows the year list rv2: three
        // years and, before any year is picked, one model in rv3.
        Intent withYears = intent(SelectModelActivity.class).putExtra("from", -1)
                .putExtra("cOemBrand", "大众").putExtra("cSeriesBbg", "速腾").putExtra("cOemAbbrShow", "一汽-大众");
        SelectModelActivity models = start(SelectModelActivity.class, withYears);
        RecyclerView years = models.findViewById(R.id.rv2);
        assertEquals(View.VISIBLE, years.getVisibility());
        assertEquals(3, rows(years));
        assertEquals(1, rows(models.findViewById(R.id.rv3)));
        tapText(models, "2015");
        assertTrue(texts(models.findViewById(R.id.rv3)).contains("2015款 速腾 1.6L 自动舒适型"));

        // A displacement chip keeps the models whose capacity it names, whatever their engine text.
        row("carModel", "tid", "T1005", "c_oem_brand", "大众", "cOemAbbrShow", "一汽-大众", "c_series_BBG", "速腾",
                "c_timer_model_name", "2021款 速腾 1.8L 自动豪华型", "c_model_year", "2021", "c_MSRP_new_launach", "179800",
                "c_capacity_in_litre_L", "1.8L", "isXj", "1", "isStop", "0", "img", "",
                "extInfo", "{\"engine\": \"1.8L L4\", \"cylinder_sharp\": \"L4\"}");
        // An empty search reloads the lists so that the inserted T1005 row is among the models the
        // chip filters.
        search(models.findViewById(R.id.ed1), "");
        tapText(models, "1.8L");
        // Only one model remains; T1005's engine text also mentions 1.8L, but the chip goes by the
        // capacity column.
        assertEquals(1, rows(models.findViewById(R.id.rv3)));
    }

    @Test
    public void pickerSearches_aFailedOrEmptyOneLeavesNothingStaleToTap() {
        main("13700000406", 1);
        SelectCarSystem series = start(SelectCarSystem.class, intent(SelectCarSystem.class).putExtra("cOemBrand", "大众"));
        // The search fails while offline; tapping 速腾 afterwards must still open
        // SelectModelActivity rather than hit a leftover list entry.
        offline(() -> search(series.findViewById(R.id.ed1), "速"));
        tapText(series, "速腾");
        assertTrue(opened(series) instanceof SelectModelActivity);

        Intent withYears = intent(SelectModelActivity.class).putExtra("from", -1)
                .putExtra("cOemBrand", "大众").putExtra("cSeriesBbg", "速腾").putExtra("cOemAbbrShow", "一汽-大众");
        SelectModelActivity models = start(SelectModelActivity.class, withYears);
        offline(() -> search(models.findViewById(R.id.ed1), "舒适"));
        // After the failed search, all three lists are empty: the sum of their row counts is 0.
        assertEquals(0, rows(models.findViewById(R.id.rv1)) + rows(models.findViewById(R.id.rv2)) + rows(models.findViewById(R.id.rv3)));
        // 途观 matches nothing in the 速腾 series, so tapping 全部 afterwards must not bring back rows
        // from before.
        search(models.findViewById(R.id.ed1), "途观");
        tapText(models, "全部");
        assertEquals(0, rows(models.findViewById(R.id.rv3)));
    }
}
