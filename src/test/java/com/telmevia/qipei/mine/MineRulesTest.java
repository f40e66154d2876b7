/*
 * Checks the rules behind the 我的 jobs rather than their main paths. It covers which grid entries
 * each account type and promoter field unlock, and which seller-only rows are hidden for type 1.
 * It also covers the deposit button doing nothing while unpaid and the order in which each form
 * reports its first missing field. Finally, it checks how a missing location fix changes the saved
 * address, and how MyAddress behaves when started as a picker. expect() is the shared step:
 * submit, read the toast, and confirm the screen stayed open.
 */
package com.telmevia.qipei.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.mine.AddAddress;
import com.telmevia.qipei.ui.activity.mine.AddBank;
import com.telmevia.qipei.ui.activity.mine.BZJActivity;
import com.telmevia.qipei.ui.activity.mine.CompayInfo;
import com.telmevia.qipei.ui.activity.mine.EditCompayAddr;
import com.telmevia.qipei.ui.activity.mine.EditCompayInfo;
import com.telmevia.qipei.ui.activity.mine.MineBank;
import com.telmevia.qipei.ui.activity.mine.MyAccount;
import com.telmevia.qipei.ui.activity.mine.MyAddress;
import com.telmevia.qipei.ui.activity.mine.ResetPass;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the [mine] jobs rest on: the grid by account type, empty fields, the deposit and location gates, the server's checks. */
public class MineRulesTest extends MineTestSupport {

    @Test
    public void theDashboardDependsOnTheAccountType() {
        // Type 1 lacks 我的账户. Type 3 adds 我要卖车 and labels the quote entry 配件询价. Type 4 has both
        // extra entries and shows tv_xcgmdd2.
        assertEquals(Arrays.asList("咨询记录", "我的收藏", "收货地址", "营销工具"), grid(main("13600000201", 1)));
        assertEquals("配件询价", text(mine(main("13600000202", 3)), R.id.tv_pjxbj));
        assertEquals(Arrays.asList("咨询记录", "我的收藏", "收货地址", "我要卖车", "营销工具"), grid(main("13600000203", 3)));
        Activity dealer = main("13600000204", 4);
        assertEquals(Arrays.asList("我的账户", "咨询记录", "我的收藏", "收货地址", "我要卖车", "营销工具"), grid(dealer));
        assertEquals(View.VISIBLE, mine(dealer).findViewById(R.id.tv_xcgmdd2).getVisibility());

        // isPromoter 1 adds 我的推广员, and a promoterPId puts 推广企业, 客源信息 and 按揭订单 at grid positions 4
        // to 6.
        company("13600000205", 2).put("isPromoter", 1);
        assertTrue(grid(login("13600000205", PASSWORD)).contains("我的推广员"));
        company("13600000206", 2).put("promoterPId", "12");
        assertEquals(Arrays.asList("推广企业", "客源信息", "按揭订单"), grid(login("13600000206", PASSWORD)).subList(4, 7));
    }

    @Test
    public void onlySellersHaveACompanyTypeAndADeposit() {
        Activity main = main("13600000211", 1);
        CompayInfo info = info(main);
        // For type 1, the company type row is hidden, and in the editor so are the deposit and
        // company type rows, while the area reads 维修现场.
        assertFalse(shown(info, R.id.lay_companyType));
        tap(info, R.id.tv_r);
        EditCompayInfo edit = opened(info);
        assertFalse(shown(edit, R.id.lay_bzj));
        assertFalse(shown(edit, R.id.lay_qylx));
        assertEquals("维修现场", text(edit, R.id.tv_area));
    }

    @Test
    public void theDepositButtonFollowsTheStatus() {
        Activity main = main("13600000221", 2);
        // Setting status 2 on the saved user row before the editor opens makes it show unpaid;
        // submitting then leaves the screen open and the status still at 2.
        db().where("user", u -> "13600000221".equals(u.get("mobile"))).get(0).put("status", 2);
        EditCompayInfo edit = edit(main);
        assertEquals("未支付", text(edit, R.id.tv_bzj));
        tap(edit, R.id.lay_bzj);
        BZJActivity bzj = opened(edit);
        assertFalse(shown(bzj, R.id.tv));
        tap(bzj, R.id.btn);
        assertFalse(bzj.isFinishing());
        assertEquals(2L, ((Number) userValue("13600000221", "status")).longValue());
    }

    @Test
    public void emptyFieldsAreRefusedOncePerScreen() {
        Activity main = main("13600000231", 2);
        EditCompayInfo edit = edit(main);
        tap(edit, R.id.lay_xgmm);
        ResetPass reset = opened(edit);
        expect(reset, "请输入旧密码");
        type(reset, R.id.ed1, "wrong");
        expect(reset, "请输入密码");
        type(reset, R.id.ed3, "a1");
        // With ed3 filled but ed4 still empty, the message stays 请输入密码.
        expect(reset, "请输入密码");
        type(reset, R.id.ed4, "a2");
        expect(reset, "两次输入的密码不一致");
        type(reset, R.id.ed4, "a1");
        expect(reset, "旧密码错误");

        tap(edit, R.id.lay_yhk);
        MineBank banks = opened(edit);
        tap(banks, R.id.tv_r);
        AddBank bank = opened(banks);
        expect(bank, "请输入身份证号");
        type(bank, R.id.tv_num, "440301199001011234");
        expect(bank, "请输入银行卡号");
        type(bank, R.id.ed_bank, "6225880000001234");
        expect(bank, "请输入银行预留手机号");
        type(bank, R.id.ed_phone, "13600000231");
        expect(bank, "请输入开户行");

        MyAddress list = entry(main, "收货地址");
        tap(list, R.id.tv_r);
        AddAddress add = opened(list);
        expect(add, "请输入收货人");
        type(add, R.id.ed_name, "王五");
        expect(add, "请输入收货人电话");
        type(add, R.id.ed_phone, "13600000288");
        expect(add, "请选择地区");
        type(add, R.id.tv_city, "广东省深圳市南山区");
        expect(add, "请输入详细地址");

        MyAccount account = entry(main, "我的账户");
        tap(account, R.id.tv_tx);
        expect(account, "请选择提现账户");
        tap(account, R.id.lay_txzh);
        MineBank pick = opened(account);
        // Instead of tapping a card, the picker's result is delivered directly as a JSON card,
        // which fills the withdrawal account.
        shadowOf(account).receiveResult(pick.getIntent(), Activity.RESULT_OK,
                new Intent().putExtra("json", "{\"realname\":\"张三\",\"bankName\":\"招商银行\",\"bankNo\":\"6225880000001234\"}"));
        expect(account, "请输入提现金额");
        // A lone "." still counts as no amount. "10" is then refused because no account logs were
        // seeded for this user.
        type(account, R.id.ed_fee1, ".");
        expect(account, "请输入提现金额");
        type(account, R.id.ed_fee1, "10");
        tap(account, R.id.btn);
        assertEquals("可提现金额不足", toast());
    }

    /** Taps the screen's submit button and checks the toast it shows. */
    static void expect(Activity a, String msg) {
        // A submit that closed the screen would fail the last assert, so each call also proves the
        // form stayed open.
        tap(a, R.id.btn);
        assertEquals(msg, toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void theLocationIsTheDevices() {
        EditCompayInfo edit = edit(main("13600000241", 2));
        tap(edit, R.id.lay_addr);
        opened(edit);
        // Without location permission, the address screen reports it in a toast. Granting
        // ACCESS_FINE_LOCATION gets further, but with no located() fix a second toast reports that
        // there is no position.
        assertEquals("定位权限未获取", toast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tap(edit, R.id.lay_addr);
        EditCompayAddr addr = opened(edit);
        assertEquals("未获取到定位 ，请确认开关是否打开", toast());
        type(addr, R.id.tv_status1, "深圳市南山区科技园1号");
        tap(addr, R.id.btn);
        assertEquals("修改成功", toast());
        // With no fix, the saved latitude is the empty string, while the typed address is still
        // saved.
        assertEquals("", userValue("13600000241", "businessLat"));
        assertEquals("深圳市南山区科技园1号", userValue("13600000241", "businessAddress"));
    }

    @Test
    public void theAddressListAlsoPicksAnAddress() {
        main("13600000251", 1);
        row("userAddress", "userId", id("13600000251"), "username", "赵六", "mobile", "13600000299", "province", "广东省",
                "city", "深圳市", "district", "南山区", "detailAddress", "科技园3号", "isDefault", "1");
        // Started directly with from=1, MyAddress acts as a picker: tapping a row finishes it and
        // puts the row, as JSON, in the result's json extra.
        MyAddress picker = start(MyAddress.class, new Intent(RuntimeEnvironment.getApplication(), MyAddress.class).putExtra("from", 1));
        tapText(picker, "赵六");
        assertTrue(picker.isFinishing());
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("json").contains("科技园3号"));
    }
}
