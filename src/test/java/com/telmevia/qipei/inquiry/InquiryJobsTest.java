/*
 * Runs jobs E1–E9 end to end: buyers post parts and new-car inquiries, sellers and dealers quote
 * on them, buyers follow a quote to an order screen, and a promoter sees mortgage orders. A test
 * creates its members through the support base, seeds inquiries or offers with direct form POSTs
 * through call, signs in through LoginActivity, and moves from the home or 我的 tab to the screen
 * under test. It checks what the screen shows, then reads the stored rows with db().get and last.
 * Money always travels in hundredths of a yuan: an offerPrice of 5600 is shown as ¥56.00. The
 * shared helpers details, fillIn, shadowPopup and listing are reused by other tests.
 */
package com.telmevia.qipei.inquiry;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.FinishSelectCar;
import com.telmevia.qipei.ui.activity.cart.ConfirmOrder;
import com.telmevia.qipei.ui.activity.cart.NewCarOrder;
import com.telmevia.qipei.ui.activity.home.AddPeiJian;
import com.telmevia.qipei.ui.activity.home.CarPartsInquiry;
import com.telmevia.qipei.ui.activity.mine.AJDDActivity;
import com.telmevia.qipei.ui.activity.mine.JXSDetailActivity;
import com.telmevia.qipei.ui.activity.mine.PJXBJActivity;
import com.telmevia.qipei.ui.activity.mine.PJXBJDetailActivity;
import com.telmevia.qipei.ui.activity.mine.PJXBJList;
import com.telmevia.qipei.ui.activity.mine.PJXBJMore;
import com.telmevia.qipei.ui.activity.mine.XCBJMore;
import com.telmevia.qipei.ui.activity.mine.XCXBJActivity;
import com.telmevia.qipei.ui.activity.mine.XCXBJDetail;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs E1–E9: parts and new-car inquiries, their quotes, and mortgage orders. */
public class InquiryJobsTest extends InquiryTestSupport {

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> details(String inquiryId) {
        // The inquiry row holds its parts as a nested list under carPartInquiryDetailList; the
        // cast is unchecked because the row stores its values as Object.
        return (List<Map<String, Object>>) db().get("carPartInquiry", inquiryId).get("carPartInquiryDetailList");
    }

    @Test
    public void e1_precisePartsInquiryByVinAndCatalogue() {
        member(BUYER, 1, "买家修理厂", false);
        CarPartsInquiry form = home(signIn(BUYER), R.id.lay3);
        // VIN mode: the typed VIN and lay_search fill the model line tv_car1 with the seeded
        // MODEL.
        tap(form, R.id.tv2);
        type(form, R.id.ed1, VIN);
        tap(form, R.id.lay_search);
        assertEquals(MODEL, text(form, R.id.tv_car1));

        tap(form, R.id.lay_add);
        // lay_add first shows a single picker; its first row leads on to AddPeiJian.
        pick(0);
        AddPeiJian picker = opened(form);
        assertTrue(texts(picker, R.id.rv1).containsAll(List.of("机油滤清器", "空气滤清器", "前制动器")));
        tapText(picker, "前制动器");
        // The 前制动器 category lists exactly two parts in rv2, in this order.
        assertEquals(List.of("前刹车片", "前制动盘"), texts(picker, R.id.rv2));
        tapText(picker.findViewById(R.id.rv2), "前刹车片");
        tap(picker, R.id.btn);
        // The picker has to have finished already; answer hands its result to the form, which then
        // adds the chosen part to rv1_add.
        answer(picker, form);
        // One tap on the first row's + shows a count of 2, and the stored detail later carries num
        // "2".
        tap(((RecyclerView) form.findViewById(R.id.rv1_add)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_jia));
        assertEquals(List.of("前刹车片", "-", "2", "+"), texts(form, R.id.rv1_add));

        tap(form, R.id.btn);
        assertEquals("发布成功", toast());
        assertTrue(form.isFinishing());
        // The stored detail carries the catalogue code of 前刹车片 and the count, both as strings.
        Map<String, Object> row = details(last("carPartInquiry")).get(0);
        assertEquals("5QD698151", row.get("kpsCode"));
        assertEquals("2", row.get("num"));
        assertEquals(MODEL, db().get("carPartInquiry", last("carPartInquiry")).get("ctimerModelName"));
    }

    @Test
    public void e2_quickPartsInquiryWithNameplatePhotoAndText() {
        member(BUYER, 1, "买家修理厂", false);
        CarPartsInquiry form = home(signIn(BUYER), R.id.lay3);
        // Puts the VIN into the album as a QR code; the album choice in the photo sheet decodes it
        // and fills tv_car2 with MODEL.
        vinPhoto(form, VIN);
        tap(form, R.id.lay_photo);
        tap(form.findViewById(R.id.tv_choice_dialog_video));
        assertEquals(MODEL, text(form, R.id.tv_car2));
        type(form, R.id.ed2, "左前大灯总成 一个");
        // Taps the first photo slot so a picture is uploaded; pics later holds a link under
        // /upload/.
        tap(((RecyclerView) form.findViewById(R.id.rv_photo)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image1));
        tap(form, R.id.btn);
        assertEquals("发布成功", toast());
        Map<String, Object> q = db().get("carPartInquiry", last("carPartInquiry"));
        assertEquals("2", q.get("type"));
        assertEquals("左前大灯总成 一个", q.get("partInfo"));
        assertEquals(MODEL, q.get("ctimerModelName"));
        assertTrue(String.valueOf(q.get("pics")).contains("/upload/"));
    }

    @Test
    public void e3_buyerFollowsAQuoteToBuyingThePart() {
        member(BUYER, 1, "买家修理厂", false);
        seller(false);
        String id = partInquiry();
        // The seller's offer is posted directly and has to answer code 0, so the buyer's screens
        // show exactly one quote.
        call("/app/car/carPartInquiryOffer/add", "token", token(SELLER), "carPartInquiryId", id, "carPartIds", last("carPart"));

        PJXBJActivity list = mine(signIn(BUYER), R.id.tv_pjxbj);
        // The part names in the list row end with a space, as shown.
        assertTrue(texts(list, R.id.rv).containsAll(List.of(MODEL, "机油滤清器 ", "1人报价")));
        tapRow(list, R.id.rv, 0);
        PJXBJDetailActivity detail = opened(list);
        assertEquals("询价详情", text(detail, R.id.tv_title));
        assertEquals(List.of("机油滤清器", "04E115561H", "1件"), texts(detail, R.id.lay_item1));
        assertEquals("（1）", text(detail, R.id.tv_num));
        assertEquals(List.of("星光汽配", "¥56.00"), texts(detail, R.id.rv1));

        tap(detail, R.id.lay1);
        PJXBJMore more = opened(detail);
        tapRow(more, R.id.rv, 0);
        JXSDetailActivity shop = opened(more);
        assertEquals("星光汽配", text(shop, R.id.tv_shop));
        assertEquals("星光机油滤清器", text(shop, R.id.tv_name));
        assertEquals("报价：¥56.00", text(shop, R.id.tv_fee));
        tap(shop, R.id.btn);
        Intent order = started(shop);
        assertEquals(ConfirmOrder.class.getName(), order.getComponent().getClassName());
        // The order screen is only read from the started intent: from = 2 and the inquiry id carry
        // the quote into ConfirmOrder.
        assertEquals(2, order.getIntExtra("from", 0));
        assertEquals(id, order.getStringExtra("carPartInquiryId"));
    }

    @Test
    public void e4_sellerQuotesWithHisOwnParts() {
        member(BUYER, 1, "买家修理厂", false);
        seller(false);
        String id = partInquiry();
        PJXBJActivity list = mine(signIn(SELLER), R.id.tv_pjxbj);
        // tv2 switches the seller's list to the inquiries he can quote; only the one inquiry
        // posted above appears.
        tap(list, R.id.tv2);
        assertEquals(1, rows(list, R.id.rv));
        tapRow(list, R.id.rv, 0);
        PJXBJDetailActivity detail = opened(list);
        assertEquals("报价详情", text(detail, R.id.tv_title));
        assertEquals("报价", text(detail, R.id.tv_xgbj));
        tap(detail, R.id.tv_xgbj);
        PJXBJList parts = opened(detail);
        // Only the first row's name, brand and price are checked; the price 56.00 later becomes
        // offerPrice 5600.
        assertEquals(List.of("星光机油滤清器", "博世", "56.00"), texts(parts, R.id.rv).subList(0, 3));
        tapRow(parts, R.id.rv, 0);
        // btn2 moves the selected row into rv_cc, and v sends the offer.
        tap(parts, R.id.btn2);
        assertEquals(List.of("星光机油滤清器"), texts(parts, R.id.rv_cc));
        tap(parts, R.id.v);
        assertEquals("报价成功", toast());
        assertTrue(parts.isFinishing());
        Map<String, Object> offer = db().get("carPartInquiryOffer", last("carPartInquiryOffer"));
        assertEquals(id, offer.get("carPartInquiryId"));
        assertEquals("5600", offer.get("offerPrice"));
    }

    @Test
    public void e5_vipDealerContactsTheCustomerByChat() {
        // The dealer is created with the last flag set, unlike in e8; the chat opens only here.
        Map<String, Object> buyer = member(BUYER, 3, "", false);
        member(DEALER, 4, "星辰汽车4S店", true);
        carInquiry("0");
        XCXBJActivity list = mine(signIn(DEALER), R.id.tv_xcxbj);
        tap(list, R.id.tv2);
        tapRow(list, R.id.rv, 0);
        XCXBJDetail detail = opened(list);
        tap(detail, R.id.tv_lxkh);
        Intent chat = started(detail);
        // Only the simple class name is compared, with the package stripped by the regex; the chat
        // partner id is "user_" followed by the buyer's id.
        assertEquals("ChatActivity", chat.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("user_" + buyer.get("id"), chat.getStringExtra("userId"));
    }

    @Test
    public void e6_newCarInquiryFromThePickedModel() {
        member(BUYER, 3, "", false);
        FinishSelectCar form = newCarForm(signIn(BUYER));
        assertEquals(MODEL, text(form, R.id.tv1));
        fillIn(form);
        // The plate city comes from the province and city screens in fillIn.
        assertEquals("深圳市", text(form, R.id.tv_city));
        tap(form, R.id.btn);
        assertEquals("添加成功", toast());
        assertTrue(form.isFinishing());
        Map<String, Object> q = db().get("carInquiry", last("carInquiry"));
        assertEquals(MODEL, q.get("ctimerModelName"));
        assertEquals("深圳市", q.get("city"));
        assertEquals("1", q.get("isMortgage"));
    }

    /** Name, phone, colour and remark typed in, and 广东省 深圳市 picked as the plate city. */
    static void fillIn(Activity form) {
        // Name, phone, colour and remark are set straight on the fields; the city needs the two
        // picker screens below.
        type(form, R.id.tv_name, "张三");
        type(form, R.id.tv_phone, BUYER);
        type(form, R.id.ed1, "白色");
        type(form, R.id.ed2, "尽快提车");
        tap(form, R.id.lay_city);
        Activity provinces = opened(form);
        tapText(provinces, "广东省");
        Activity cities = opened(provinces);
        tapText(cities, "深圳市");
        // The order matters: the city screen's result has to reach the province screen first,
        // which then finishes and passes it on to the form.
        answer(cities, provinces);
        answer(provinces, form);
    }

    @Test
    public void e6_aModelChangedOnTheFormIsTheOneAskedAbout() {
        member(BUYER, 3, "", false);
        FinishSelectCar form = newCarForm(signIn(BUYER));
        tap(form, R.id.tv_change);
        // The form's tid, brand, maker and model name are replaced by those of the model picked
        // here, and these are the values stored with the inquiry.
        pickModel(opened(form), form, "丰田", "卡罗拉", "2020款 卡罗拉 1.2T S-CVT 精英版");
        fillIn(form);
        tap(form, R.id.btn);
        Map<String, Object> q = db().get("carInquiry", last("carInquiry"));
        assertEquals(Arrays.asList("T2001", "丰田", "一汽丰田", "2020款 卡罗拉 1.2T S-CVT 精英版"),
                Arrays.asList(q.get("tid"), q.get("cOemBrand"), q.get("coemAbbrShow"), q.get("ctimerModelName")));
    }

    @Test
    public void e7_buyerFollowsADealersQuoteToTheCarOrder() {
        member(BUYER, 3, "", false);
        member(DEALER, 4, "星辰汽车4S店", true);
        listing(token(DEALER));
        String id = carInquiry("0");
        // Amounts are in hundredths: 14500000 is shown as 售价：¥145000.00, and 500000 is a front
        // money of 5000.00.
        call("/app/car/carInquiryOffer/add", "token", token(DEALER), "carInquiryId", id, "offerPrice", "14500000",
                "frontMoney", "500000", "serviceFee", "100000", "refundType", "1", "temporaryLicensing", "1",
                "isHave", "1", "giveTime", "2024-06-01 00:00:00");

        XCXBJActivity list = mine(signIn(BUYER), R.id.tv_xcxbj);
        // The colour and city come from the inquiry that carInquiry seeded.
        assertTrue(texts(list, R.id.rv).containsAll(List.of(MODEL, "白色 深圳市", "1人报价")));
        tapRow(list, R.id.rv, 0);
        XCXBJDetail detail = opened(list);
        assertEquals(MODEL, text(detail, R.id.tv1));
        assertEquals("深圳市", text(detail, R.id.tv_shangpai));
        assertEquals("(1)", text(detail, R.id.tv_num));
        assertTrue(texts(detail, R.id.lay_item2).containsAll(List.of("星辰汽车4S店", "有临牌", "售价：¥145000.00")));

        tap(detail, R.id.lay1);
        XCBJMore more = opened(detail);
        assertEquals(1, rows(more, R.id.rv));
        tapRow(more, R.id.rv, 0);
        JXSDetailActivity dealer = opened(more);
        assertEquals("星辰汽车4S店", text(dealer, R.id.tv_shop));
        assertEquals("报价：¥145000.00", text(dealer, R.id.tv_fee));
        tap(dealer, R.id.btn);
        Intent order = started(dealer);
        assertEquals(NewCarOrder.class.getName(), order.getComponent().getClassName());
        assertEquals(id, order.getStringExtra("carInquiryId"));

        // The quote on the detail screen opens the same dealer screen.
        tap(detail.findViewById(R.id.lay_item2).findViewById(R.id.lay));
        assertEquals(id, started(detail).getStringExtra("carInquiryId"));
    }

    @Test
    public void e8_dealerQuotesANewCarInquiry() {
        member(BUYER, 3, "", false);
        member(DEALER, 4, "星辰汽车4S店", false);
        String id = carInquiry("0");
        XCXBJActivity list = mine(signIn(DEALER), R.id.tv_xcxbj);
        tap(list, R.id.tv2);
        tapRow(list, R.id.rv, 0);
        XCXBJDetail detail = opened(list);
        assertEquals("报价", text(detail, R.id.tv_xgbj));
        tap(detail, R.id.tv_xgbj);
        assertTrue(shown(detail, R.id.lay_bj));
        // 235999.99 is stored as offerPrice 23599999, the amount in hundredths.
        type(detail, R.id.ed_fee1, "235999.99");
        type(detail, R.id.ed_fee2, "5000");
        type(detail, R.id.ed_fee3, "1000");
        tap(detail, R.id.iv3);
        // The time popup's 确定 sets the delivery time; the stored giveTime ends in 00:00:00.
        tap(detail, R.id.tv_xzsj);
        tapText(shadowPopup(), "确定");
        tap(detail, R.id.tv_tdjly);
        // Picking the second row of the refund picker stores refundType "2".
        pick(1);
        tap(detail, R.id.btn);
        assertEquals("报价成功", toast());
        Map<String, Object> offer = db().get("carInquiryOffer", last("carInquiryOffer"));
        assertEquals(id, offer.get("carInquiryId"));
        assertEquals("23599999", offer.get("offerPrice"));
        assertEquals("2", offer.get("refundType"));
        assertEquals("0", offer.get("isHave"));
        assertTrue(String.valueOf(offer.get("giveTime")).endsWith(" 00:00:00"));
    }

    @Test
    public void e9_promoterSeesMortgageOrders() {
        member(BUYER, 3, "", false);
        // Of these two seeded inquiries, only the one created with "1" shows up in the promoter's
        // 按揭订单 list.
        carInquiry("1");
        carInquiry("0");
        Map<String, Object> promoter = member("13500000004", 1, "推广员", false);
        // The promoter flags are set on the user row and saved before sign-in, so the backend
        // reads them during login.
        promoter.put("isPromoter", 1);
        promoter.put("promoterPId", "-1");
        db().save();
        Activity main = signIn("13500000004");
        tap(main, R.id.tab3);
        tapText(page(main, com.telmevia.qipei.ui.fragment.Page3Fragment.class), "按揭订单");
        AJDDActivity orders = opened(main);
        assertEquals("按揭订单", text(orders, R.id.tv_title));
        assertEquals(1, rows(orders, R.id.rv));
        // Name and mobile are joined by three spaces in the row's first text.
        assertEquals(List.of("张三   " + BUYER, MODEL, "深圳市"), texts(orders, R.id.rv).subList(0, 3));
    }

    static android.view.View shadowPopup() {
        // The content of the latest popup window, where tapText looks for 确定.
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
    }

    /** A dealer's listing of the model, as G2 posts it. */
    static void listing(String token) {
        // Posts a dealer listing of MODEL as T1001 with amounts in hundredths: a salePrice of
        // 14980000 is 149800.00; e7 posts it before the dealer quotes.
        call("/app/car/car/add", "token", token, "salePrice", "14980000", "tid", "T1001", "img", "",
                "cTimerModelName", MODEL, "cModelYear", "2019", "cOemBrand", "大众", "cSeriesBbg", "速腾", "stock", "3",
                "carImg", "", "vedio", "", "temporaryLicensing", "1", "refundType", "1",
                "price", "15980000", "frontMoney", "500000", "serviceFee", "100000", "color", "白色",
                "regionShow", "全国", "regionCodeMatch", "", "regionAppMatch", "[]");
    }
}
