/*
 * Tests of the home tab's jobs for a signed-in buyer: the feed, region choice, notices, keyword,
 * VIN and photo searches, shop search and a shop's goods, and the message centre. home() and
 * tapHome() reach views inside Page1Fragment's view. searchParts() drives the search box to a
 * SearchResult1, which other tests and DetailJobsTest reuse. Each test starts from main() with its
 * own mobile number, and the expected counts rest on the seeded parts and shops.
 */
package com.telmevia.qipei.home;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sunfusheng.marqueeview.MarqueeView;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.home.EnterpriseDetail;
import com.telmevia.qipei.ui.activity.home.MessageListActivity;
import com.telmevia.qipei.ui.activity.home.NoticeDetail;
import com.telmevia.qipei.ui.activity.home.PeiJianDetail;
import com.telmevia.qipei.ui.activity.home.SearchPinPai;
import com.telmevia.qipei.ui.activity.home.SearchResult1;
import com.telmevia.qipei.ui.activity.home.SystemMessage;
import com.telmevia.qipei.ui.activity.home.SystemMessageDetail;
import com.telmevia.qipei.ui.fragment.Page1Fragment;

import org.junit.Test;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs B1–B10: the home feed, searches, shops and messages, each from the signed-in main screen. */
public class HomeJobsTest extends HomeTestSupport {

    /** The home tab's view inside the main screen. */
    static View home(Activity main) {
        // page() finds the view of the Page1Fragment inside the main screen, and tapHome taps one
        // of its views by id.
        return page(main, Page1Fragment.class);
    }

    static void tapHome(Activity main, int id) {
        tap(home(main).findViewById(id));
    }

    /** Home, search box, search "keyword": the results screen. */
    static SearchResult1 searchParts(Activity main, String keyword) {
        // lay_search3 opens SearchPinPai; the keyword goes into ed_search1, and tv_search opens
        // the results screen, which is returned.
        tapHome(main, R.id.lay_search3);
        SearchPinPai search = opened(main);
        ((EditText) search.findViewById(R.id.ed_search1)).setText(keyword);
        tap(search, R.id.tv_search);
        return opened(search);
    }

    @Test
    public void b1_homeFeedShowsNoticesShopsAndParts() {
        Activity main = main("13700000101", 1);
        View home = home(main);
        assertTrue(texts(home).contains("平台配件质保升级公告"));
        assertEquals("新车商城", ((TextView) home.findViewById(R.id.tv4)).getText().toString());

        // The pull reloads the part list in rv2, which then holds six rows.
        pull((SwipeRefreshLayout) home.findViewById(R.id.swf));
        RecyclerView list = home.findViewById(R.id.rv2);
        assertEquals(6, rows(list));
        assertTrue(texts(list).contains("博世刹车片 前轮"));

        tapText(main, "大众原厂前大灯总成");
        PeiJianDetail detail = opened(main);
        assertEquals("大众原厂前大灯总成", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());

        // The first tile of the shop grid opens that shop.
        tap(home.findViewById(R.id.banner_ad_fra_page3).findViewById(R.id.lay1));
        EnterpriseDetail shop = opened(main);
        assertEquals("深圳博世汽配专营店", ((TextView) shop.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void b2_choosingARegionReloadsTheList() {
        Activity main = main("13700000102", 1);
        tapHome(main, R.id.lay_city);
        Activity picker = opened(main);
        // Finds the index of the first province in MyApplication's list whose name contains 北京;
        // the picker result carries that index with city 0.
        int beijing = 0;
        while (!MyApplication.getInstance().getMyProvinceList().get(beijing).getName().contains("北京")) {
            beijing++;
        }
        // The result is handed to main as if the picker had returned RESULT_OK, so the picker's
        // own UI is never used.
        shadowOf(main).receiveResult(picker.getIntent(), Activity.RESULT_OK,
                new Intent().putExtra("provinceIndex", beijing).putExtra("cityIndex", 0));
        waitIdle();

        View home = home(main);
        assertTrue(((TextView) home.findViewById(R.id.tv_city)).getText().toString().contains("北京"));
        RecyclerView list = home.findViewById(R.id.rv2);
        // The region narrows rv2 to two rows, with 曼牌燃油滤清器 listed and 博世机油滤清器 not.
        assertEquals(2, rows(list));
        assertTrue(texts(list).contains("曼牌燃油滤清器"));
        assertFalse(texts(list).contains("博世机油滤清器"));
    }

    @Test
    public void b3_aNoticeOpensInFull() {
        Activity main = main("13700000103", 1);
        MarqueeView marquee = home(main).findViewById(R.id.mv_tips_fra_page1);
        // Tapping the marquee's second child opens its notice, so the expected 春节物流安排 depends on
        // the order of the children.
        tap(marquee.getChildAt(1));
        NoticeDetail notice = opened(main);
        assertEquals("春节物流安排", ((TextView) notice.findViewById(R.id.tv1)).getText().toString());
        assertEquals("公告详情", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void b4_keywordSearchWithBrandFilterAndHistory() {
        Activity main = main("13700000104", 1);
        SearchResult1 results = searchParts(main, "滤清器");
        RecyclerView rv = results.findViewById(R.id.rv);
        // 滤清器 matches three parts and not the brake pads.
        assertEquals(3, rows(rv));
        assertTrue(texts(rv).contains("马勒空气滤清器"));
        assertFalse(texts(rv).contains("博世刹车片 前轮"));

        // Brand filter: 马勒 only.
        tap(results, R.id.lay_shaixuan);
        // tapText is limited to the filter list rv1, so 马勒 cannot match a row in the results list.
        tapText(results.findViewById(R.id.rv1), "马勒");
        assertEquals(1, rows(rv));
        assertTrue(texts(rv).contains("马勒空气滤清器"));

        // Sorted by price, low first.
        tap(results, R.id.tv_all);
        tap(results, R.id.tv_jg);
        assertEquals("马勒空气滤清器", texts(rv).get(0));

        tapText(results, "马勒空气滤清器");
        PeiJianDetail detail = opened(results);
        assertEquals("马勒空气滤清器", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());

        // The term is kept in the search history.
        tapHome(main, R.id.lay_search3);
        SearchPinPai again = opened(main);
        // A newly opened SearchPinPai shows the search history in flowlayout, so 滤清器 from the
        // search above must have been stored.
        assertTrue(texts(again.findViewById(R.id.flowlayout)).contains("滤清器"));
    }

    @Test
    public void b5_vinSearchFindsThePartsOfThatModel() {
        Activity main = main("13700000105", 1);
        // tv_search1 opens SearchPinPai in its VIN form, which is recognised by the 17-character
        // hint.
        tapHome(main, R.id.tv_search1);
        SearchPinPai vin = opened(main);
        assertEquals("请输入17位车架号", ((EditText) vin.findViewById(R.id.ed_search1)).getHint().toString());
        ((EditText) vin.findViewById(R.id.ed_search1)).setText("LFV2A21K5K3000001");
        tap(vin, R.id.tv_search);
        SearchResult1 results = opened(vin);
        assertEquals("2019款 速腾 1.4T 自动舒适型", ((TextView) results.findViewById(R.id.ed_search1)).getText().toString());
        RecyclerView rv = results.findViewById(R.id.rv);
        // The VIN resolves to the 速腾 model and four of its parts, and 马勒空调滤芯 is not one of them.
        assertEquals(4, rows(rv));
        assertFalse(texts(rv).contains("马勒空调滤芯 活性炭"));
        // A sort and the shop tab look the typed VIN up again, not the model name shown.
        tap(results, R.id.tv_jg);
        assertEquals(4, rows(rv));
        tap(results, R.id.lay2);
        // The shop tab lists three shops for the typed VIN.
        assertEquals(3, rows(results, R.id.rv2));
    }

    /** Home, 拍照识别, the album: the results screen for the recognised model, or null. */
    static SearchResult1 photoSearch(Activity main) {
        // lay_photo opens a choice dialog whose tv_choice_dialog_video picks the album; next()
        // returns the screen that started, or null when none did.
        tapHome(main, R.id.lay_photo);
        tap(main.findViewById(R.id.tv_choice_dialog_video));
        waitIdle();
        return next(main);
    }

    @Test
    public void b6_aCarPhotoFindsItsParts() {
        grantCameraAndAlbum();
        Activity main = main("13700000106", 1);
        // car.jpg yields no VIN, so no results screen opens and a toast reports the miss; after
        // vinPhoto, the next album pick reads as the given VIN.
        albumPhoto(main, "car.jpg");
        assertEquals(null, photoSearch(main));
        assertEquals("未查询到该车架号对应的车型", toast());
        vinPhoto(main, "LFV2A21K5K3000001");
        SearchResult1 results = photoSearch(main);
        assertEquals("2019款 速腾 1.4T 自动舒适型", text(results, R.id.ed_search1));
        assertEquals(4, rows(results, R.id.rv));
        // A carVin row maps a second VIN to tid T1003, so the third photo lands on the 朗逸 model.
        row("carVin", "vin", "LSVAB2180K2000003", "tid", "T1003");
        vinPhoto(main, "LSVAB2180K2000003");
        assertEquals("2019款 朗逸 1.5L 自动舒适版", text(photoSearch(main), R.id.ed_search1));
    }

    @Test
    public void b7_shopSearchByType() {
        Activity main = main("13700000107", 1);
        SearchResult1 results = searchParts(main, "滤清器");
        tap(results, R.id.lay2);
        RecyclerView shops = results.findViewById(R.id.rv2);
        assertEquals(3, rows(shops));
        // shop_ppd keeps brand stores only: one of the three shops, tagged 品牌店.
        tap(results, R.id.shop_ppd);
        assertEquals(1, rows(shops));
        assertTrue(texts(shops).contains("广州马勒滤清器旗舰店"));
        assertTrue(texts(shops).contains("品牌店"));
        tapText(results, "广州马勒滤清器旗舰店");
        EnterpriseDetail shop = opened(results);
        assertEquals("广州马勒滤清器旗舰店", ((TextView) shop.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void b8_aShopsGoodsCanBeSearchedAndSorted() {
        Activity main = main("13700000108", 1);
        SearchResult1 results = searchParts(main, "博世");
        tap(results, R.id.lay2);
        tapText(results, "深圳博世汽配专营店");
        EnterpriseDetail shop = opened(results);
        RecyclerView goods = shop.findViewById(R.id.rv);
        // The shop lists two of its goods; tv3 sorts them with the oil filter first, and searching
        // 刹车 in the shop's own field leaves one.
        assertEquals(2, rows(goods));
        tap(shop, R.id.tv3);
        assertEquals("博世机油滤清器", texts(goods).get(0));
        search((TextView) shop.findViewById(R.id.ed_search1), "刹车");
        assertEquals(1, rows(goods));
        tapText(shop, "博世刹车片 前轮");
        assertEquals("博世刹车片 前轮", ((TextView) ((PeiJianDetail) opened(shop)).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void b9_b10_messageCentreAndSystemMessages() {
        Activity main = main("13700000109", 1);
        // lay_lindang opens the message centre and its lay1 opens the system messages: two rows,
        // with 平台服务协议更新 first.
        tapHome(main, R.id.lay_lindang);
        MessageListActivity centre = opened(main);
        assertEquals("消息中心", ((TextView) centre.findViewById(R.id.tv_title)).getText().toString());
        tap(centre, R.id.lay1);
        SystemMessage messages = opened(centre);
        RecyclerView rv = messages.findViewById(R.id.rv);
        assertEquals(2, rows(rv));
        assertEquals("平台服务协议更新", texts(rv).get(0));

        tapText(messages, "欢迎使用汽配平台");
        // Tapping 欢迎使用汽配平台 starts no screen, while the other message opens SystemMessageDetail
        // with its title and time.
        assertTrue(started(messages).isEmpty());
        tapText(messages, "平台服务协议更新");
        SystemMessageDetail detail = opened(messages);
        assertEquals("平台服务协议更新", ((TextView) detail.findViewById(R.id.tv1)).getText().toString());
        assertEquals("2024-01-10 09:00:00", ((TextView) detail.findViewById(R.id.tv2)).getText().toString());
    }
}
