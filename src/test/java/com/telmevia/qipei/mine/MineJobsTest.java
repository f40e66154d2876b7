/*
 * Drives the 我的 tab's screens end to end under Robolectric: each test seeds users and rows, signs
 * in, taps through the activities and then checks both the texts on screen and the values stored
 * in the backend rows. A child screen hands its result back through answer(child, parent), so the
 * parent shows a change only after that call. The tests wrapped in offline check that a screen
 * whose reload fails keeps acting on the rows it already shows. Money is held in fen and shown in
 * yuan, so 20000 displays as ¥200.00.
 */
package com.telmevia.qipei.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.home.NewCarDetail;
import com.telmevia.qipei.ui.activity.home.PeiJianDetail;
import com.telmevia.qipei.ui.activity.js.JSJNZZActivity;
import com.telmevia.qipei.ui.activity.mine.AddAddress;
import com.telmevia.qipei.ui.activity.mine.AddBank;
import com.telmevia.qipei.ui.activity.mine.BZJActivity;
import com.telmevia.qipei.ui.activity.mine.CompayInfo;
import com.telmevia.qipei.ui.activity.mine.EditCompayAddr;
import com.telmevia.qipei.ui.activity.mine.EditCompayInfo;
import com.telmevia.qipei.ui.activity.mine.LookPhoto;
import com.telmevia.qipei.ui.activity.mine.MineBank;
import com.telmevia.qipei.ui.activity.mine.MyAccount;
import com.telmevia.qipei.ui.activity.mine.MyAddress;
import com.telmevia.qipei.ui.activity.mine.MyCollect;
import com.telmevia.qipei.ui.activity.mine.ResetPass;
import com.telmevia.qipei.ui.activity.mine.SetCompanyActivity;
import com.telmevia.qipei.ui.activity.regist.SelectProvince;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs I1–I13: the 我的 tab, the company profile, addresses, bank cards, the shop account and favourites. */
public class MineJobsTest extends MineTestSupport {

    @Test
    public void i1_viewMyDashboard() {
        // The VIP flag and expiry are put on the seeded user's map, and db().save() stores them
        // before login, so the dashboard's tv_vip line carries the expiry date.
        Map<String, Object> u = company("13600000101", 2);
        u.put("isVip", 1);
        u.put("vipExpireTime", "2030-12-31");
        db().save();
        Activity main = login("13600000101", PASSWORD);
        View page = mine(main);
        assertEquals("星辰汽配有限公司", text(page, R.id.tv_name));
        assertEquals("您已是VIP，截止日期2030-12-31", text(page, R.id.tv_vip));
        assertEquals("配件询报价", text(page, R.id.tv_pjxbj));
        assertEquals("0", text(page, R.id.tv_num5));
        // grid returns the dashboard's entry labels in order, and five are expected for this
        // type-2 user.
        assertEquals(Arrays.asList("我的账户", "咨询记录", "我的收藏", "收货地址", "营销工具"), grid(main));
    }

    @Test
    public void i2_viewCompanyInformationAndCertificates() {
        CompayInfo info = info(main("13600000102", 2));
        assertEquals("星辰汽配有限公司", text(info, R.id.tv_company));
        assertEquals("综合店", text(info, R.id.tv_companyType));
        assertEquals("张三", text(info, R.id.tv_faren));
        assertEquals("广东省深圳市南山区科技园1号", text(info, R.id.tv_address));
        // lay_sfz opens LookPhoto for the legal person's ID card, and two images are expected in
        // lay_imgs.
        tap(info, R.id.lay_sfz);
        LookPhoto photos = opened(info);
        assertEquals("法人身份证", text(photos, R.id.tv_title));
        assertEquals(2, ((ViewGroup) photos.findViewById(R.id.lay_imgs)).getChildCount());
    }

    @Test
    public void i3_editTheCompanyProfile() {
        EditCompayInfo edit = edit(main("13600000103", 2));
        assertEquals("星辰汽配", text(edit, R.id.ed_name));
        type(edit, R.id.ed_name, "星辰汽配旗舰店");
        type(edit, R.id.ed_lxr, "李四");
        tap(edit, R.id.lay_qylx);
        // Pressing 确定 in the company-type dialog without choosing keeps the option it selects,
        // which shows as 品牌店 and is saved below as companyType 1.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("品牌店", text(edit, R.id.tv_type));

        tap(edit, R.id.ll_zypp_container);
        SetCompanyActivity brands = opened(edit);
        RecyclerView rv = brands.findViewById(R.id.rv2);
        // The second brand in rv2 is picked, whatever its text, so the test does not rely on the
        // list's content. The same text must then appear as the confirmed brand and, after the
        // answer, in ed_zypp.
        String brand = texts(rv).get(1);
        tapText(rv, brand);
        assertEquals(brand, text(brands, R.id.tv_confirm_brand));
        tap(brands, R.id.tv_r);
        answer(brands, edit);
        assertEquals(brand, text(edit, R.id.ed_zypp));

        // Only btn sends the edits; the four fields are then read back from the user row.
        tap(edit, R.id.btn);
        assertEquals("修改成功", toast());
        assertEquals("星辰汽配旗舰店", userValue("13600000103", "shopName"));
        assertEquals("李四", userValue("13600000103", "linkName"));
        assertEquals(brand, userValue("13600000103", "sellBrand"));
        assertEquals("1", userValue("13600000103", "companyType"));
    }

    @Test
    public void i4_replaceTheCompanyLogo() throws Exception {
        // Shop photos are kept as one comma-joined string of two URLs. The later steps rely on
        // that order, because deleting position 0 must leave shop2 only.
        company("13600000104", 2).put("companyImg", img("shop1.jpg") + "," + img("shop2.jpg"));
        EditCompayInfo edit = edit(signIn("13600000104"));
        assertEquals("上传", text(edit, R.id.tv_status1));
        tap(edit, R.id.lay_logo);
        JSJNZZActivity photos = opened(edit);
        assertEquals("企业LOGO", text(photos, R.id.tv_title));
        albumPhoto(photos, "logo.jpg");
        tap(photos, R.id.btn);
        assertEquals(1, ((RecyclerView) photos.findViewById(R.id.rv)).getAdapter().getItemCount());
        tap(photos, R.id.tv_r);
        assertEquals("上传成功", toast());
        // The logo is uploaded to the local test server, so only the URL prefix can be checked.
        assertTrue(String.valueOf(userValue("13600000104", "companyLogo")).startsWith("http://127.0.0.1:"));
        answer(photos, edit);
        assertEquals("已上传", text(edit, R.id.tv_status1));

        tap(edit, R.id.lay_qytp);
        JSJNZZActivity shop = opened(edit);
        // The delete icon on the first photo's row drops shop1, and tv_r saves the remaining list.
        tap(((RecyclerView) shop.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete));
        tap(shop, R.id.tv_r);
        assertEquals(img("shop2.jpg"), userValue("13600000104", "companyImg"));
        answer(shop, edit);
        tap(edit, R.id.lay_qytp);
        shop = opened(edit);
        albumPhoto(shop, "shop3.jpg");
        tap(shop, R.id.btn);
        tap(shop, R.id.tv_r);
        String[] saved = String.valueOf(userValue("13600000104", "companyImg")).split(",");
        assertEquals(img("shop2.jpg"), saved[0]);
        assertTrue(saved.length == 2 && saved[1].startsWith("http://127.0.0.1:"));
    }

    @Test
    public void i5_setTheBusinessAddressAndLocation() {
        // The device location is fixed before the address screen opens, and the saved businessLat
        // of 22.54 matches the latitude given here.
        located(22.54, 113.95);

        EditCompayInfo edit = edit(main("13600000105", 2));
        assertEquals("去选择地址", text(edit, R.id.tv_addr_add));
        // tv_addr_add changes from 去选择地址 to 点击查看 only once the address screen is answered back to
        // edit.
        EditCompayAddr addr = saveBusinessAddress(edit, R.id.lay_addr, "深圳市南山区科技园1号", "星辰汽配", "13600000105");
        assertEquals("修改成功", toast());
        assertEquals("22.54", userValue("13600000105", "businessLat"));
        assertEquals("深圳市南山区科技园1号", userValue("13600000105", "businessAddress"));
        answer(addr, edit);
        assertEquals("点击查看", text(edit, R.id.tv_addr_add));
    }

    @Test
    public void i6_changeThePassword() {
        EditCompayInfo edit = edit(main("13600000106", 2));
        tap(edit, R.id.lay_xgmm);
        ResetPass reset = opened(edit);
        // ed1 takes the current password, and ed3 and ed4 take the new one twice. A successful
        // change finishes the screen and stores the new value in the user row.
        type(reset, R.id.ed1, PASSWORD);
        type(reset, R.id.ed3, "new12345");
        type(reset, R.id.ed4, "new12345");
        tap(reset, R.id.btn);
        assertEquals("修改成功", toast());
        assertTrue(reset.isFinishing());
        assertEquals("new12345", userValue("13600000106", "password"));
    }

    @Test
    public void i7_applyForAndCancelTheDepositRefund() {
        EditCompayInfo edit = edit(main("13600000107", 2));
        // The deposit state goes 已支付, then apply to get 退还审核中, then cancel to get 已支付 again. On
        // each reopen, btn's text and tv's visibility follow that state.
        assertEquals("已支付", text(edit, R.id.tv_bzj));
        tap(edit, R.id.lay_bzj);
        BZJActivity bzj = opened(edit);
        assertEquals("申请退保证金", text(bzj, R.id.btn));
        tap(bzj, R.id.btn);
        assertEquals("申请成功", toast());
        answer(bzj, edit);
        assertEquals("退还审核中", text(edit, R.id.tv_bzj));

        tap(edit, R.id.lay_bzj);
        bzj = opened(edit);
        assertEquals("取消申请", text(bzj, R.id.btn));
        assertTrue(shown(bzj, R.id.tv));
        tap(bzj, R.id.btn);
        assertEquals("申请成功", toast());
        answer(bzj, edit);
        assertEquals("已支付", text(edit, R.id.tv_bzj));
    }

    @Test
    public void i8_addADeliveryAddress() {
        // rel1 shows while the user has no address and is hidden once the first one is saved.
        MyAddress list = entry(main("13600000108", 1), "收货地址");
        assertTrue(shown(list, R.id.rel1));
        tap(list, R.id.btn1);
        AddAddress add = opened(list);
        assertEquals("添加新地址", text(add, R.id.tv_title));
        type(add, R.id.ed_name, "王五");
        type(add, R.id.ed_phone, "13600000188");
        tap(add, R.id.tv_city);
        // Robolectric records the SelectProvince intent. Its result is fed back by hand, with
        // index 0 for province, city and region, and the test checks only that some city text
        // results.
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(SelectProvince.class.getName(), pick.getComponent().getClassName());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("provinceIndex", 0).putExtra("cityIndex", 0).putExtra("regionIndex", 0));
        assertTrue(text(add, R.id.tv_city).length() > 0);
        type(add, R.id.ed_adress, "科技园2号");
        // The iv_open tap is what makes the saved row show 默认 in the list.
        tap(add, R.id.iv_open);
        tap(add, R.id.btn);
        assertEquals("修改成功", toast());
        answer(add, list);
        assertTrue(!shown(list, R.id.rel1));
        List<String> row = texts(list, R.id.rv);
        // Each list row yields the name, the phone, 默认 and the full address, which ends with the
        // typed detail line.
        assertEquals(Arrays.asList("王五", "13600000188", "默认"), row.subList(0, 3));
        assertTrue(row.get(3).endsWith("科技园2号"));
    }

    /**
     * Inserts one delivery address for the user; isDefault is "1" or "0".
     */
    static void address(String mobile, String name, String isDefault) {
        row("userAddress", "userId", id(mobile), "username", name, "mobile", "13600000199", "province", "广东省",
                "city", "深圳市", "district", "南山区", "detailAddress", "科技园3号", "isDefault", isDefault);
    }

    @Test
    public void i9_editDeleteAndSetTheDefaultAddress() {
        Activity main = main("13600000109", 1);
        address("13600000109", "赵六", "1");
        address("13600000109", "孙七", "0");
        MyAddress list = entry(main, "收货地址");
        RecyclerView rv = list.findViewById(R.id.rv);
        // Child 1 is 孙七, the non-default address seeded second. After the rename and the iv_open
        // tap it shows in the first row as 孙八 with 默认.
        tap(rv.getChildAt(1).findViewById(R.id.tv_edit));
        AddAddress edit = opened(list);
        assertEquals("修改地址", text(edit, R.id.tv_title));
        assertEquals("孙七", text(edit, R.id.ed_name));
        type(edit, R.id.ed_name, "孙八");
        tap(edit, R.id.iv_open);
        tap(edit, R.id.btn);
        assertEquals("修改成功", toast());
        answer(edit, list);
        assertEquals(Arrays.asList("孙八", "13600000199", "默认"), texts(list, R.id.rv).subList(0, 3));

        tapText(list.findViewById(R.id.rv), "赵六");
        edit = opened(list);
        // btn2 deletes the address once the confirm dialog is accepted. Afterwards one row is
        // left, both in the adapter and in userAddress.
        tap(edit, R.id.btn2);
        confirmDialog();
        assertEquals("删除成功", toast());
        answer(edit, list);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(1, db().all("userAddress").size());
    }

    @Test
    public void i10_addABankCard() {
        EditCompayInfo edit = edit(main("13600000110", 2));
        assertEquals("去完善", text(edit, R.id.tv_status3));
        tap(edit, R.id.lay_yhk);
        MineBank banks = opened(edit);
        // tv_name already holds 张三 when the form opens, and the card row is saved with that
        // realname.
        AddBank add = addCard(banks, "13600000110", "6225880000001234", "招商银行");
        assertEquals("张三", text(add, R.id.tv_name));
        assertEquals("添加成功", toast());
        answer(add, banks);
        // A card row shows the bank, the card type, the full card number and the 解绑 action.
        assertEquals(Arrays.asList("招商银行", "储蓄卡", "6225880000001234", "解绑"), texts(banks, R.id.rv));
        Map<String, Object> card = db().all("userBank").get(0);
        assertEquals("张三", card.get("realname"));
    }

    /** 添加银行卡 on the card list, the form filled in for this card and submitted. */
    static AddBank addCard(MineBank banks, String mobile, String bankNo, String bankName) {
        tap(banks, R.id.tv_r);
        AddBank add = opened(banks);
        type(add, R.id.tv_num, "440301199001011234");
        type(add, R.id.ed_bank, bankNo);
        type(add, R.id.ed_phone, mobile);
        type(add, R.id.tv_bank, bankName);
        tap(add, R.id.btn);
        return add;
    }

    static void card(String mobile) {
        row("userBank", "userId", id(mobile), "realname", "张三", "bankName", "招商银行", "bankNo", "6225880000001234");
    }

    @Test
    public void i11_unbindABankCard() {
        Activity main = main("13600000111", 2);
        // The card is seeded before edit opens, so tv_status3 reads 已完善 rather than the 去完善 shown
        // with no card.
        card("13600000111");
        EditCompayInfo edit = edit(main);
        assertEquals("已完善", text(edit, R.id.tv_status3));
        tap(edit, R.id.lay_yhk);
        MineBank banks = opened(edit);
        tapText(banks, "解绑");
        assertEquals("解绑成功", toast());
        assertEquals(0, ((RecyclerView) banks.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertTrue(db().all("userBank").isEmpty());
    }

    @Test
    public void i11_aFailedReloadLeavesTheShownCardsToUnbind() {
        Activity main = main("13600000112", 2);
        card("13600000112");
        EditCompayInfo edit = edit(main);
        tap(edit, R.id.lay_yhk);
        MineBank banks = opened(edit);
        AddBank add = addCard(banks, "13600000112", "6214830000005678", "工商银行");
        // Returning to the card list while offline leaves it showing only the first card. So 解绑
        // removes 招商银行, and the newly added 工商银行 row is what remains.
        offline(() -> answer(add, banks));
        tapText(banks, "解绑");
        assertEquals("解绑成功", toast());
        assertEquals("工商银行", db().all("userBank").get(0).get("bankName"));
    }

    @Test
    public void i12_viewShopEarningsAndWithdraw() {
        Activity main = main("13600000112", 2);
        String me = id("13600000112");
        // Traced in fen: the status-3 row of 20000 is the withdrawable ¥200.00, the status-1 row
        // of 5000 is the expected ¥50.00, and tv_fee shows their sum, ¥250.0.
        row("accountLog", "userId", me, "type", "1", "status", "3", "money", "20000", "title", "订单收入", "time", "2024-05-01 10:00:00");
        row("accountLog", "userId", me, "type", "1", "status", "1", "money", "5000", "title", "订单收入", "time", "2024-05-02 10:00:00");
        card("13600000112");
        MyAccount account = entry(main, "我的账户");
        assertEquals("¥250.0", text(account, R.id.tv_fee));
        assertEquals("可提现金额：¥200.00", text(account, R.id.tv_ktxje));
        assertEquals("预计收入：¥50.00", text(account, R.id.tv_fee2));
        // The newer row (05-02) lists first, with a signed amount and the status label 预计收入.
        assertEquals(Arrays.asList("订单收入", "2024-05-02 10:00:00", "+¥50.00", "预计收入"), texts(account, R.id.rv).subList(0, 4));

        tap(account, R.id.tv_tx);
        assertTrue(shown(account, R.id.lay_bottom));
        tap(account, R.id.lay_txzh);
        MineBank banks = opened(account);
        tapText(banks, "招商银行");
        answer(banks, account);
        assertEquals("招商银行", text(account, R.id.tv_txzh));
        // Typing 19.99 yuan gives a new accountLog row of type 3 with money 1999 fen and the
        // chosen card's number.
        type(account, R.id.ed_fee1, "19.99");
        tap(account, R.id.btn);
        assertEquals("提现申请成功", toast());
        Map<String, Object> out = db().where("accountLog", r -> "3".equals(r.get("type"))).get(0);
        assertEquals("1999", out.get("money"));
        assertEquals("6225880000001234", out.get("bankNo"));
    }

    @Test
    public void i13_viewMyFavourites() {
        Activity main = main("13600000113", 1);
        Map<String, Object> shop = company("13600000190", 2);
        String shopId = String.valueOf(shop.get("id"));
        // Prices are stored in fen: the part's 12000 shows as 120.00, and the car's 30000000,
        // 28000000 and 500000 show as 300000.00, 280000.00 and 5000.00.
        Map<String, Object> part = row("carPart", "shopId", shopId, "itemName", "测试刹车盘", "brand", "博世", "price", "12000",
                "bzgg", "前轮", "pjspt", "", "onlineStock", "5");
        Map<String, Object> car = row("car", "shopId", shopId, "ctimerModelName", "奥迪A4L 2024款", "price", "30000000",
                "salePrice", "28000000", "frontMoney", "500000", "carImg", "");
        String me = id("13600000113");
        row("carPartCollect", "userId", me, "carPartId", String.valueOf(part.get("id")));
        row("carCollect", "userId", me, "carId", String.valueOf(car.get("id")));

        MyCollect collect = entry(main, "我的收藏");
        // The parts tab lists the shop, the part's fields and a 无更多数据 footer. Tapping the part
        // starts PeiJianDetail with the part id as a string extra.
        assertEquals(Arrays.asList("星辰汽配", "测试刹车盘", "博世", "规格：前轮", "¥", "120.00", "无更多数据"), texts(collect, R.id.rv));
        tapText(collect, "测试刹车盘");
        Intent detail = shadowOf(collect).getNextStartedActivity();
        assertEquals(PeiJianDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(part.get("id"), detail.getStringExtra("id"));

        // lay2 switches the list to the collected cars, whose rows start NewCarDetail when tapped.
        tap(collect, R.id.lay2);
        assertEquals(Arrays.asList("星辰汽配", "奥迪A4L 2024款", "指导价：¥300000.00", "销售价：¥280000.00", "定金：¥", "5000.00", "无更多数据"),
                texts(collect, R.id.rv));
        tapText(collect, "奥迪A4L 2024款");
        detail = shadowOf(collect).getNextStartedActivity();
        assertEquals(NewCarDetail.class.getName(), detail.getComponent().getClassName());
    }
}
