/*
 * Walks the promoter and paid marketing-tool flows end to end on top of MarketingTestSupport.
 * Users are seeded with company or main, and screens are reached with entry, tool and vipPay.
 * Payment goes through the pay SDK classes, whose setNextResultPaid decides whether the next pay
 * call reports success. Each test then checks the toast, the saved rows, and often the screen
 * again after a fresh login or reopen. promoter, part and checkIcon are small helpers for seeding
 * a promoter, adding a car part and reading a row's check icon.
 */
package com.telmevia.qipei.marketing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.mine.BuyBannerActivity;
import com.telmevia.qipei.ui.activity.mine.BuySYTJActivity;
import com.telmevia.qipei.ui.activity.mine.BuyXGSPTJActivity;
import com.telmevia.qipei.ui.activity.mine.BuyXSTJActivity;
import com.telmevia.qipei.ui.activity.mine.KYXXActivity;
import com.telmevia.qipei.ui.activity.mine.LookFaPiao2;
import com.telmevia.qipei.ui.activity.mine.MineCodeActivity;
import com.telmevia.qipei.ui.activity.mine.MyBanner;
import com.telmevia.qipei.ui.activity.mine.MyBuySYTJ;
import com.telmevia.qipei.ui.activity.mine.MyXGSPTJ;
import com.telmevia.qipei.ui.activity.mine.SelectDNSPActivity;
import com.telmevia.qipei.ui.activity.mine.TGEnterpriseActivity;
import com.telmevia.qipei.ui.activity.mine.VIPPayActivity;
import com.telmevia.qipei.ui.activity.mine.WDTGYActivity;
import com.unionpay.UPPayAssistEx;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs I14–I23: VIP membership, promoters and their QR code, customer leads and the paid marketing tools. */
public class MarketingJobsTest extends MarketingTestSupport {

    /** A promoter (isPromoter 1) with this parent id. */
    static Activity promoter(String mobile, String promoterPId) {
        // company returns the user's row, so these puts change it in place; they only take effect
        // for the server after db().save().
        Map<String, Object> u = company(mobile, 1);
        u.put("isPromoter", 1);
        u.put("promoterPId", promoterPId);
        // Saving before login means the session already sees the user as a promoter.
        db().save();
        return login(mobile, PASSWORD);
    }

    @Test
    public void i14_buyVipMembership() {
        Activity main = main("13700000101", 2);
        VIPPayActivity pay = vipPay(main);
        // The fee is shown with two decimals.
        assertEquals("999.00", text(pay, R.id.tv_fee));
        tap(pay, R.id.lay_zhifubao);
        // Set just before the pay tap; without it the payment fails, as
        // anUnpaidPurchaseChangesNothing shows.
        PayTask.setNextResultPaid(true);
        tap(pay, R.id.btn);
        assertEquals("购买成功", toast());
        assertTrue(pay.isFinishing());
        // The invoice details entered on the way to the pay screen are stored with the purchase
        // row.
        Map<String, Object> buy = rowsOf("userVipBuy", "13700000101").get(0);
        assertEquals("张三", buy.get("invoiceCompany"));
        assertEquals("广东省深圳市南山区科技园1号", buy.get("invoiceAddress"));
        // Logging in again reloads the user, so the VIP end date, today plus 365 days, appears on
        // the mine page.
        main = login("13700000101", PASSWORD);
        assertEquals("您已是VIP，截止日期" + LocalDate.now().plusDays(365), text(mine(main), R.id.tv_vip));
    }

    @Test
    public void i15_viewMyPromoters() {
        WDTGYActivity list = entry(promoter("13700000001", "0"), "我的推广员");
        assertEquals("总计推广：2", text(list, R.id.tv_zjtg));
        // Amounts come as ¥ with two decimals, counts as plain integers.
        assertEquals(Arrays.asList("¥35600.00", "¥12880.00", "6", "0"), Arrays.asList(text(list, R.id.tv_fee1),
                text(list, R.id.tv_fee2), text(list, R.id.tv_num1), text(list, R.id.tv_num2)));
        // texts flattens each row's text views in order: name and mobile joined by three spaces,
        // company, role.
        assertEquals(Arrays.asList("李明   13700000002", "明诚汽车服务有限公司", "买配件", "王芳   13700000003", "芳华汽配商行", "配件商"),
                texts(list, R.id.rv));
        // Tapping the first promoter's row opens the enterprises that promoter brought in.
        tap(((RecyclerView) list.findViewById(R.id.rv)).getChildAt(0));
        TGEnterpriseActivity team = opened(list);
        assertEquals("总计推广：2", text(team, R.id.tv_zjtg));
        assertEquals(Arrays.asList("赵强   13800001001", "强盛汽修厂", "买配件"), texts(team, R.id.rv));
    }

    @Test
    public void i16_viewTheEnterprisesIPromoted() {
        TGEnterpriseActivity team = entry(promoter("13700000002", "-1"), "推广企业");
        assertEquals("¥35600.00", text(team, R.id.tv_fee1));
        assertEquals(Arrays.asList("赵强   13800001001", "强盛汽修厂", "买配件"), texts(team, R.id.rv));
        // tv2 switches the list to the other role, which shows a different enterprise.
        tap(team, R.id.tv2);
        assertEquals(Arrays.asList("钱伟   13800001002", "伟业汽配", "配件商"), texts(team, R.id.rv));
    }

    @Test
    public void i17_showMyInvitationQrCode() throws Exception {
        TGEnterpriseActivity team = entry(promoter("13700000003", "-1"), "推广企业");
        tap(team, R.id.btn);
        MineCodeActivity code = opened(team);
        // The QR image is read back as pixels and decoded with ZXing, so the test checks the
        // encoded link and not the picture.
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        // The link is built from the test server's port and the promoter's user id.
        assertEquals("http://127.0.0.1:" + server.port() + "/h5/register.html?promoterId=" + id("13700000003"), url);
    }

    @Test
    public void i18_viewCustomerLeads() {
        KYXXActivity leads = entry(promoter("13700000002", "7"), "客源信息");
        assertEquals("客源信息", text(leads, R.id.tv_title));
        // The last entry is the list's end-of-data footer, which texts collects like any row.
        assertEquals(Arrays.asList("周杰   13800002001", "杰诚汽修", "买配件", "吴敏   13800002002", "敏达汽车贸易", "买新车", "无更多数据"),
                texts(leads, R.id.rv));
    }

    @Test
    public void i19_buyAHomePageShopRecommendation() {
        MyBuySYTJ mine = tool(main("13700000119", 2), "首页店铺推荐");
        // Before any purchase the remaining-count field is empty.
        assertEquals("", text(mine, R.id.tv_time));
        tap(mine, R.id.btn);
        BuySYTJActivity buy = opened(mine);
        assertEquals(Arrays.asList("¥500.00", "1000次", "¥900.00", "2000次"), texts(buy, R.id.rv));
        // checkout is called with true here and in i23, and with false in i21 and i22; every run
        // ends in the success toast.
        checkout(buy, true);
        assertEquals("购买成功", toast());
        Map<String, Object> shop = rowsOf("profitShop", "13700000119").get(0);
        // A paid row has payStatus "2"; i20 shows an unpaid one kept at "1".
        assertEquals("2", shop.get("payStatus"));
        assertTrue(String.valueOf(shop.get("img")).startsWith("http://127.0.0.1:"));
        // The newest indexShop row must point at this user's shop.
        assertEquals(shop.get("userId"), db().all("indexShop").get(db().all("indexShop").size() - 1).get("shopId"));
        mine = tool(login("13700000119", PASSWORD), "首页店铺推荐");
        // 1000 is the first tier's count, picked during checkout.
        assertEquals("剩余1000次", text(mine, R.id.tv_time));
        assertEquals("a@b.cn", text(mine, R.id.tv_email));
    }

    @Test
    public void i20_buyARelatedProductsPromotion() {
        Activity main = main("13700000120", 2);
        MyXGSPTJ mine = tool(main, "相关商品推荐置顶");
        tap(mine, R.id.btn);
        BuyXGSPTJActivity buy = opened(mine);
        assertEquals("相关商品推荐置顶", text(buy, R.id.tv_title));
        assertEquals(Arrays.asList("¥300.00", "1000次", "¥500.00", "2000次"), texts(buy, R.id.rv));
        // order stops on the pay screen without paying, so the method can be chosen here.
        order(buy, false);
        VIPPayActivity pay = opened(buy);
        tap(pay, R.id.lay_yinl);
        tap(pay, R.id.btn);
        // No result was set to paid, so the first UnionPay attempt fails and the row stays unpaid.
        assertEquals("支付失败", toast());
        assertEquals("1", rowsOf("profitAboutItem", "13700000120").get(0).get("payStatus"));
        UPPayAssistEx.setNextResultPaid(true);
        // A second tap on the same pay screen uses the paid result set just before it.
        tap(pay, R.id.btn);
        assertEquals("购买成功", toast());
        // answer hands the pay screen's result back to the buy screen before the tool is reopened.
        answer(pay, buy);
        mine = tool(main, "相关商品推荐置顶");
        assertEquals("剩余1000次", text(mine, R.id.tv_time));
        assertEquals("个人", text(mine, R.id.tv_fapiao));
    }

    @Test
    public void i21_buyAGuessYouLikePromotion() {
        BuyXSTJActivity buy = tool(main("13700000121", 2), "相似推荐");
        assertEquals(Arrays.asList("¥200.00", "1000次", "¥350.00", "2000次"), texts(buy, R.id.rv));
        checkout(buy, false);
        assertEquals("购买成功", toast());
        assertTrue(buy.isFinishing());
        assertEquals("2", rowsOf("profitLikeItem", "13700000121").get(0).get("payStatus"));
    }

    @Test
    public void i22_chooseWhichOfMyProductsArePromoted() {
        Activity main = main("13700000122", 2);
        // Both parts belong to this user's shop, so they appear in the product picker.
        part("mp1", id("13700000122"), "马勒机油滤清器");
        part("mp2", id("13700000122"), "曼牌空气滤清器");
        // The tool is bought first, since choosing products is refused until it is, as
        // MarketingRulesTest shows.
        checkout(tool(main, "购买相关商品推荐"), false);
        MyXGSPTJ mine = tool(main, "相关商品推荐置顶");
        tap(mine, R.id.lay_select);
        SelectDNSPActivity select = opened(mine);
        tapText(select.findViewById(R.id.rv), "曼牌空气滤清器");
        tap(select, R.id.btn);
        assertEquals("设置成功", toast());
        assertTrue(select.isFinishing());
        tap(mine, R.id.lay_select);
        select = opened(mine);
        RecyclerView rv = select.findViewById(R.id.rv);
        assertEquals("曼牌空气滤清器", text(rv.getChildAt(1), R.id.tv_name));
        // Row 0 keeps the unchecked icon and row 1 the checked one, proving the choice was
        // reloaded.
        assertEquals(R.mipmap.icon_uncheck, checkIcon(rv, 0));
        assertEquals(R.mipmap.icon_check1, checkIcon(rv, 1));
        // carPartIds holds only the chosen part's id.
        assertEquals("mp2", rowsOf("profitAboutItem", "13700000122").get(0).get("carPartIds"));
    }

    static int checkIcon(RecyclerView rv, int row) {
        // getCreatedFromResId gives the resource a drawable was loaded from, so icons are compared
        // as ids.
        return shadowOf(((ImageView) rv.getChildAt(row).findViewById(R.id.iv)).getDrawable()).getCreatedFromResId();
    }

    static void part(String id, String shopId, String name) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("shopId", shopId);
        p.put("itemName", name);
        // The brand is the name's first two characters; a shorter name would make substring throw.
        p.put("brand", name.substring(0, 2));
        p.put("bzgg", "一个");
        p.put("pjspt", "");
        db().insert("carPart", p);
    }

    @Test
    public void i23_viewMyToolsAndBuyABannerAd() {
        Activity main = main("13700000123", 2);
        MyBanner banner = tool(main, "Banner广告位");
        tap(banner, R.id.tv_fapiao);
        // With nothing bought yet, the invoice tap opens no screen.
        assertNull(next(banner));
        tap(banner, R.id.btn);
        BuyBannerActivity buy = opened(banner);
        assertEquals("Banner广告位", text(buy, R.id.tv_title));
        assertEquals(Arrays.asList("¥1000.00", "¥3000.00"), texts(buy, R.id.rv));
        checkout(buy, true);
        assertEquals("购买成功", toast());
        banner = tool(main, "Banner广告位");
        // A banner runs for seven days starting today.
        assertEquals(LocalDate.now() + "--" + LocalDate.now().plusDays(7), text(banner, R.id.tv_time));
        assertEquals("a@b.cn", text(banner, R.id.tv_email));
        tap(banner, R.id.tv_fapiao);
        LookFaPiao2 invoice = opened(banner);
        assertEquals(Arrays.asList("个人", "张三", "张三", "13700000123", "广东省深圳市南山区科技园1号", "¥1000.00"),
                Arrays.asList(text(invoice, R.id.tv_type), text(invoice, R.id.tv_company), text(invoice, R.id.tv_name),
                        text(invoice, R.id.tv_phone), text(invoice, R.id.tv_address), text(invoice, R.id.tv_fee)));
        // jump is read as a Number, so an Integer or a Long in the row both pass.
        assertEquals(1L, ((Number) db().all("indexBanner").get(db().all("indexBanner").size() - 1).get("jump")).longValue());
    }
}
