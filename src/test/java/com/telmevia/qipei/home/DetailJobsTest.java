/*
 * Tests of a part's detail screen and what hangs off it: images, shop, suggestions, favourites for
 * parts and cars, sharing to WeChat, and reviews with the shop's replies. brakePads() reaches the
 * 博世 brake pads through the home search, which is how each part test starts. Reviews are inserted
 * directly with review() before login. Each test then checks both the screen and the table its
 * action writes: carPartCollect, carCollect, carPartEvaluate or subEvaluate.
 */
package com.telmevia.qipei.home;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.ImgBrowseActivity;
import com.telmevia.qipei.ui.activity.home.CommentActivity;
import com.telmevia.qipei.ui.activity.home.CommentDetailActivity;
import com.telmevia.qipei.ui.activity.home.EnterpriseDetail;
import com.telmevia.qipei.ui.activity.home.PeiJianDetail;
import com.telmevia.qipei.ui.activity.home.SearchResult1;
import com.telmevia.qipei.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs C1–C6: a part's detail, favourites, sharing, and its reviews with the shop's replies. */
public class DetailJobsTest extends HomeTestSupport {

    /** Home, search "刹车", the brake pads' detail. */
    static PeiJianDetail brakePads(Activity main) {
        // Opens the results for 刹车, taps the brake pads' row and returns the detail screen that
        // this starts.
        SearchResult1 results = HomeJobsTest.searchParts(main, "刹车");
        tapText(results, "博世刹车片 前轮");
        return opened(results);
    }

    @Test
    public void c1_partDetailWithImagesShopAndSuggestions() {
        PeiJianDetail detail = brakePads(main("13700000201", 1));
        assertEquals("博世刹车片 前轮", text(detail, R.id.tv_name));
        // The detail shows the price, stock, brand and the shop's free-delivery rule, and rv4
        // holds four suggested parts.
        assertTrue(text(detail, R.id.tv_dingj).contains("288"));
        assertEquals("库存：50", text(detail, R.id.tv_kucun));
        assertEquals("品牌件 博世", text(detail, R.id.tv_pinpai));
        assertTrue(text(detail, R.id.tv_tc).contains("订单满200元免配送费"));
        assertEquals(4, rows(detail.findViewById(R.id.rv4)));

        // A tap on the banner image opens ImgBrowseActivity, and lay_shop opens the seller's
        // EnterpriseDetail.
        tap(detail.findViewById(R.id.banner_ad_fra_page1).findViewById(R.id.iv));
        assertTrue(opened(detail) instanceof ImgBrowseActivity);

        tap(detail, R.id.lay_shop);
        EnterpriseDetail shop = opened(detail);
        assertEquals("深圳博世汽配专营店", text(shop, R.id.tv_name));
    }

    @Test
    public void c2_favouriteAndUnfavouriteAPart() {
        PeiJianDetail detail = brakePads(main("13700000202", 1));
        // The same button toggles: the first tap adds one carPartCollect row for part 201 and the
        // second removes it, each with its own toast.
        tap(detail, R.id.lay_shoucang);
        assertEquals("收藏成功", toast());
        assertEquals(1, db().where("carPartCollect", r -> "201".equals(r.get("carPartId"))).size());
        tap(detail, R.id.lay_shoucang);
        assertEquals("取消成功", toast());
        assertTrue(db().where("carPartCollect", r -> "201".equals(r.get("carPartId"))).isEmpty());
    }

    @Test
    public void c2_favouriteAndUnfavouriteACar() {
        Activity car = CarModelJobsTest.listedCar("13700000212");
        // Car favourites use the carCollect table; only the 取消 start of the unfavourite toast is
        // checked.
        tap(car, R.id.lay_shoucang);
        assertEquals("收藏成功", toast());
        assertEquals(1, db().all("carCollect").size());
        tap(car, R.id.lay_shoucang);
        assertTrue(toast().startsWith("取消"));
        assertTrue(db().all("carCollect").isEmpty());
    }

    @Test
    public void c3_shareToAWeChatFriend() {
        PeiJianDetail detail = brakePads(main("13700000203", 1));
        // The WeChat user is set before sharing; lay_share opens the share panel, and its lay1
        // goes to WXEntryActivity.
        WXAPIFactory.setWeChatUser("oWx0203");
        tap(detail, R.id.lay_share);
        tap(detail, R.id.lay1);
        assertTrue(opened(detail) instanceof WXEntryActivity);
        assertEquals("分享成功", toast());
    }

    @Test
    public void c4_c6_allReviewsFilteredAndTheAuthorDeletesOne() {
        Map<String, Object> me = user("13700000204", PASSWORD, 1, 4);
        // Two reviews of part 201 at shop 101: the signed-in user's with score 5 and user 103's
        // with score 1, giving one good and one bad count.
        review("carPartEvaluate", "carPartId", "201", me.get("id"), "101", 5, "刹车很安静");
        review("carPartEvaluate", "carPartId", "201", "103", "101", 1, "发货太慢");
        PeiJianDetail detail = brakePads(login("13700000204", PASSWORD));
        assertEquals("(2)", text(detail, R.id.tv_pjNum));

        tap(detail, R.id.lay_all);
        CommentActivity all = opened(detail);
        assertEquals("全部(2)", text(all, R.id.tv1));
        assertEquals("好评(1)", text(all, R.id.tv2));
        assertEquals("差评(1)", text(all, R.id.tv4));
        RecyclerView rv = all.findViewById(R.id.rv);
        // lay4 filters to bad reviews, so only user 103's remains, and it shows no 删除 because the
        // signed-in user did not write it.
        tap(all, R.id.lay4);
        assertEquals(1, rows(rv));
        assertTrue(texts(rv).contains("发货太慢"));
        assertFalse(texts(rv).contains("删除"));

        // Back on all reviews, the only 删除 is on the user's own review, so tapText hits that one;
        // the list, the count and the table each drop to one.
        tap(all, R.id.lay1);
        assertEquals(2, rows(rv));
        tapText(all, "删除");
        assertEquals("删除成功", toast());
        assertEquals(1, rows(rv));
        assertEquals("全部(1)", text(all, R.id.tv1));
        assertEquals(1, db().all("carPartEvaluate").size());
    }

    @Test
    public void c5_c6_theShopRepliesToAReviewAndDeletesItsReply() {
        // Type 2 is the shop; moving part 201 to the shop's id and naming the shop make it the
        // reviewed shop and give its reply an author name.
        Map<String, Object> shop = user("13700000205", PASSWORD, 2, 4);
        db().get("carPart", "201").put("shopId", String.valueOf(shop.get("id")));
        shop.put("shopName", "测试汽配店");
        review("carPartEvaluate", "carPartId", "201", "103", shop.get("id"), 4, "质量不错");

        PeiJianDetail detail = brakePads(login("13700000205", PASSWORD));
        tap(detail, R.id.lay_all);
        CommentActivity all = opened(detail);
        tapText(all, "质量不错");
        CommentDetailActivity one = opened(all);
        // btn, the reply button, is visible because the signed-in shop is the review's shop.
        assertEquals(View.VISIBLE, one.findViewById(R.id.btn).getVisibility());

        tap(one, R.id.btn);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // An empty reply is refused with a toast and the popup stays open, so the same tv_ok is
        // tapped again after the text is typed.
        tap(popup.getContentView().findViewById(R.id.tv_ok));
        assertEquals("请输入评论内容", toast());
        ((EditText) popup.getContentView().findViewById(R.id.ed)).setText("感谢支持");
        tap(popup.getContentView().findViewById(R.id.tv_ok));
        assertEquals("评论成功", toast());
        RecyclerView rv = one.findViewById(R.id.rv);
        assertTrue(texts(rv).contains("感谢支持"));
        assertTrue(texts(rv).contains("测试汽配店"));

        // Deleting the reply removes it from the list and leaves subEvaluate empty.
        tapText(one, "删除");
        assertEquals("删除成功", toast());
        assertFalse(texts(rv).contains("感谢支持"));
        assertTrue(db().all("subEvaluate").isEmpty());
    }
}
