/*
 * Tests of the car-model picker chain reached from the home quick entry, and of a listed car's
 * parameter screen. d1 walks brands, series and models; each picker then answers the one that
 * opened it, until the main screen starts FinishSelectCar with the chosen names as extras.
 * listedCar() seeds one car row, signs in a type 3 user, refreshes home and opens that car's
 * detail. DetailJobsTest reuses listedCar() for its car favourite test.
 */
package com.telmevia.qipei.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.home.CarCSPZActivity;
import com.telmevia.qipei.ui.activity.home.SelectCarModelActivity;
import com.telmevia.qipei.ui.activity.home.SelectCarSystem;
import com.telmevia.qipei.ui.activity.home.SelectModelActivity;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs D1–D2: picking a car model from the home quick entry, and a model's parameters. */
public class CarModelJobsTest extends HomeTestSupport {

    @Test
    public void d1_pickBrandSeriesAndModel() {
        Activity main = main("13700000301", 1);
        HomeJobsTest.tapHome(main, R.id.lay2);
        SelectCarModelActivity brands = opened(main);
        // The brand list mixes index letters with brand names; typing 丰 into ed1 hides 大众, and
        // clearing the field restores the full list before a brand is tapped.
        assertTrue(screen(brands).containsAll(java.util.Arrays.asList("A", "奥迪", "D", "大众", "F", "丰田")));
        search(brands.findViewById(R.id.ed1), "丰");
        assertFalse(shows(brands, "大众"));
        search(brands.findViewById(R.id.ed1), "");

        tapText(brands, "大众");
        SelectCarSystem series = opened(brands);
        assertTrue(screen(series).containsAll(java.util.Arrays.asList("一汽-大众", "速腾", "上汽大众", "朗逸")));

        tapText(series, "速腾");
        SelectModelActivity models = opened(series);
        // rv3 holds the model rows: two before the 1.4T engine filter is tapped, one after it.
        RecyclerView list = models.findViewById(R.id.rv3);
        // New-car pick: the stopped 2015 model is left out.
        assertEquals(2, rows(list));
        assertFalse(texts(list).contains("2015款 速腾 1.6L 自动舒适型"));
        tapText(models, "1.4T");
        assertEquals(1, rows(list));
        tapText(models, "2019款 速腾 1.4T 自动舒适型");

        // Each picker returns its choice to its caller in turn: models to series, series to
        // brands, and brands to the main screen.
        answer(models, series);
        answer(series, brands);
        answer(brands, main);
        // Started intents without a component are skipped until the explicit FinishSelectCar start
        // is reached.
        Intent finish = shadowOf(main).getNextStartedActivity();
        while (finish.getComponent() == null) {
            finish = shadowOf(main).getNextStartedActivity();
        }
        // The greedy .*\. removes everything up to the last dot, so a name such as
        // "a.b.FinishSelectCar" compares as "FinishSelectCar" whatever its package.
        assertEquals("FinishSelectCar", finish.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The extras carry the name chosen at each level: the model, the series and the brand.
        assertEquals("2019款 速腾 1.4T 自动舒适型", finish.getStringExtra("cTimerModelName"));
        assertEquals("速腾", finish.getStringExtra("cSeriesBbg"));
        assertEquals("大众", finish.getStringExtra("cOemBrand"));
    }

    /** A dealer's listed car (as G2 adds it), opened from the new-car mall of a car buyer's home. */
    static Activity listedCar(String mobile) {
        // The fields follow the car row that G2 writes; shopId and tid link the row by id to a
        // shop and a model.
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("shopId", "101");
        car.put("tid", "T1001");
        car.put("cOemBrand", "大众");
        car.put("cSeriesBbg", "速腾");
        car.put("cTimerModelName", "2019款 速腾 1.4T 自动舒适型");
        car.put("cModelYear", "2019");
        car.put("img", "");
        car.put("carImg", "");
        car.put("vedio", "");
        car.put("price", "15980000");
        car.put("salePrice", "14980000");
        car.put("frontMoney", "500000");
        car.put("serviceFee", "100000");
        car.put("stock", "3");
        car.put("color", "白色");
        car.put("temporaryLicensing", "0");
        car.put("refundType", "1");
        car.put("regionShow", "全国");
        car.put("regionCodeMatch", "");
        car.put("regionAppMatch", "");
        db().insert("car", car);

        // Type 3 is a car buyer; pulling to refresh reloads home's list so the inserted car
        // appears before its model name is tapped.
        Activity main = main(mobile, 3);
        View home = HomeJobsTest.home(main);
        pull((SwipeRefreshLayout) home.findViewById(R.id.swf));
        tapText(main, "2019款 速腾 1.4T 自动舒适型");
        return opened(main);
    }

    @Test
    public void d2_aListedCarsModelParameters() {
        Activity detail = listedCar("13700000302");
        tap(detail, R.id.lay_cspz);
        CarCSPZActivity params = opened(detail);
        assertEquals("参数配置", ((android.widget.TextView) params.findViewById(R.id.tv_title)).getText().toString());
        // lay_item1 holds one row per parameter, among them a length of 4753 and the engine 1.4T
        // L4.
        assertTrue(texts(params.findViewById(R.id.lay_item1)).contains("4753"));
        assertTrue(texts(params.findViewById(R.id.lay_item1)).contains("1.4T L4"));
        android.view.ViewGroup rows = params.findViewById(R.id.lay_item1);
        // Every row's tv1 label must contain at least one character in the CJK range
        // U+4E00–U+9FA5, as 长度(mm) does.
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertTrue(text(rows.getChildAt(i), R.id.tv1).matches(".*[\\u4e00-\\u9fa5].*"));
        }
        assertTrue(texts(rows).contains("长度(mm)"));
    }
}
