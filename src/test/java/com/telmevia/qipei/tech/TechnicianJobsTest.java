/*
 * Drives the technician's own screens from the 我的 tab (Page5Fragment): dashboard, online toggle,
 * the three order lists, complaint replies, profile and photos, skill description, account and
 * withdrawal, and reviews. Each test seeds rows through TechTestSupport, signs in, taps through
 * the screens and checks both the shown texts and the stored rows. Amounts are stored in
 * hundredths, so 3000 is shown as ¥30.00 and a withdrawal of 20 is stored as 2000.
 */
package com.telmevia.qipei.tech;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hedgehog.ratingbar.RatingBar;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.js.JSHFActivity;
import com.telmevia.qipei.ui.activity.js.JSInfoActivity;
import com.telmevia.qipei.ui.activity.js.JSJNMSActivity;
import com.telmevia.qipei.ui.activity.js.JSJNZZActivity;
import com.telmevia.qipei.ui.activity.js.JSMoreInfoActivity;
import com.telmevia.qipei.ui.activity.js.JSMyAccount;
import com.telmevia.qipei.ui.activity.js.JSOrderActivity;
import com.telmevia.qipei.ui.activity.js.JSPJActivity;
import com.telmevia.qipei.ui.activity.js.JSTSActivity;
import com.telmevia.qipei.ui.activity.mine.LookPhoto;
import com.telmevia.qipei.ui.activity.mine.MineBank;
import com.telmevia.qipei.ui.fragment.Page5Fragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs J1–J10: the technician's own screens, from JSMainActivty's 我的 tab. */
public class TechnicianJobsTest extends TechTestSupport {

    @Test
    public void j1_viewTheDashboard() {
        // Two serving orders, one reviewed and one pending refund give the dashboard counts 2, 1
        // and 1.
        Map<String, Object> me = technician("13500000001", "王技师", "4", true);
        Map<String, Object> c = customer("13500000091");
        order(c, me, "2");
        order(c, me, "2");
        order(c, me, "7");
        order(c, me, "4");
        // One income row of 3000 makes the balance ¥30.00.
        row("accountLog", "userId", id(me), "type", "1", "status", "3", "money", "3000", "title", "技师咨询收入", "time", "2024-06-01 12:00:00");
        View page = page(signIn("13500000001"), Page5Fragment.class);
        assertEquals("王技师", text(page, R.id.tv_name));
        // The seeded level "4" sets the rating bar to 4 stars.
        assertEquals(4f, ((RatingBar) page.findViewById(R.id.ratingbar)).getRating(), 0f);
        assertEquals("¥30.00", text(page, R.id.tv_fee));
        assertEquals(Arrays.asList("2", "1", "1"),
                Arrays.asList(text(page, R.id.tv_num1), text(page, R.id.tv_num2), text(page, R.id.tv_num3)));
    }

    @Test
    public void j2_goOnlineAndOffline() {
        technician("13500000002", "王技师", "", false);
        View page = page(signIn("13500000002"), Page5Fragment.class);
        // The same button toggles both ways. Each tap writes onlineStatus, which is read back by
        // mobile: "1" after the first tap, "0" after the second.
        tap(page.findViewById(R.id.iv_open));
        assertEquals("上线成功", toast());
        assertEquals("1", db().where("user", u -> "13500000002".equals(u.get("mobile"))).get(0).get("onlineStatus"));
        tap(page.findViewById(R.id.iv_open));
        assertEquals("下线成功", toast());
        assertEquals("0", db().where("user", u -> "13500000002".equals(u.get("mobile"))).get(0).get("onlineStatus"));
    }

    @Test
    public void j3_workThroughMyOrders() {
        Map<String, Object> me = technician("13500000003", "王技师", "", true);
        Map<String, Object> c = customer("13500000093");
        // The status-2 order goes to the serve list and the status-3 order to the done list.
        Map<String, Object> o = order(c, me, "2");
        order(c, me, "3");
        Activity main = signIn("13500000003");
        tap(page(main, Page5Fragment.class).findViewById(R.id.lay_dfw));
        JSOrderActivity serve = opened(main);
        assertEquals("待服务订单", text(serve, R.id.tv_title));
        // The customer is shown by shop name as 咨询人, followed by the single action.
        assertEquals(Arrays.asList("订单号：", o.get("orderNo"), "下单时间：", "2024-06-01 10:00:00", "咨询人：", "顺达汽修", "联系客户"),
                rowTexts(serve, R.id.rv).get(0));
        tapText(serve, "联系客户");
        // Contacting the customer opens a chat with "user_" followed by the customer's id.
        assertEquals("user_" + id(c), chatWith(serve));

        tap(page(main, Page5Fragment.class).findViewById(R.id.lay_ywc));
        JSOrderActivity done = opened(main);
        assertEquals("已完成订单", text(done, R.id.tv_title));
        List<String> row = rowTexts(done, R.id.rv).get(0);
        assertEquals("已解决", row.get(2));
        // The done list shows the customer's mobile at positions 7 and 8.
        assertEquals(Arrays.asList("联系电话：", "13500000093"), row.subList(7, 9));
    }

    @Test
    public void j4_approveOrRefuseRefunds() {
        Map<String, Object> me = technician("13500000004", "王技师", "", true);
        Map<String, Object> c = customer("13500000094");
        Map<String, Object> first = order(c, me, "4");
        // The list shows second above first: the first 同意 tapped acts on second, after which the
        // only 拒绝 left belongs to first.
        Map<String, Object> second = order(c, me, "4");
        Activity main = signIn("13500000004");
        tap(page(main, Page5Fragment.class).findViewById(R.id.lay_dss));
        JSOrderActivity refunds = opened(main);
        assertEquals("退款订单", text(refunds, R.id.tv_title));
        assertTrue(rowTexts(refunds, R.id.rv).get(0).containsAll(Arrays.asList("退款原因：问题没有解决", "同意", "拒绝", "联系客户")));

        tapText(refunds, "同意");
        assertEquals("同意退款", toast());
        assertEquals("5", status(second));
        tapText(refunds, "拒绝");
        reason("已远程指导解决");
        assertEquals("拒绝成功", toast());
        assertEquals("6", status(first));
        assertEquals("已远程指导解决", db().get("technicianOrder", first.get("id")).get("refuseReason"));
        // Both rows stay in the list after the actions, now showing 已同意 and 已拒绝.
        assertEquals(Arrays.asList("已同意", "已拒绝"), Arrays.asList(rowTexts(refunds, R.id.rv).get(0).get(2), rowTexts(refunds, R.id.rv).get(1).get(2)));
    }

    @Test
    public void j5_replyToAComplaint() {
        Map<String, Object> me = technician("13500000005", "王技师", "", true);
        Map<String, Object> o = order(customer("13500000095"), me, "6");
        // complaintStatus 1 together with a complaint row makes the row show 客户已投诉 and 查看投诉.
        o.put("complaintStatus", "1");
        row("technicianOrderComplaint", "technicianOrderId", id(o), "user", "1", "content", "技师拒绝退款不合理", "imgs", "");
        Activity main = signIn("13500000005");
        tap(page(main, Page5Fragment.class).findViewById(R.id.lay_dss));
        JSOrderActivity refunds = opened(main);
        assertTrue(rowTexts(refunds, R.id.rv).get(0).containsAll(Arrays.asList("客户已投诉", "查看投诉")));
        tapText(refunds, "查看投诉");
        JSTSActivity thread = opened(refunds);
        // The customer's complaint appears as one entry labelled 客户回复：.
        assertEquals(Arrays.asList(Arrays.asList("客户回复：", "技师拒绝退款不合理")), rowTexts(thread, R.id.rv));
        tap(thread, R.id.btn);
        JSHFActivity reply = opened(thread);
        type(reply, R.id.ed, "已多次远程指导，故障已排除");
        tap(reply, R.id.btn);
        assertEquals("回复成功", toast());
        // After the reply screen's result is handed back, the thread lists the new reply second,
        // labelled 我的回复：.
        answer(reply, thread);
        assertEquals(Arrays.asList("我的回复：", "已多次远程指导，故障已排除"), rowTexts(thread, R.id.rv).get(1));
    }

    @Test
    public void j6_viewMyProfileAndCertificates() {
        technician("13500000006", "王技师", "", true);
        Activity main = signIn("13500000006");
        tap(page(main, Page5Fragment.class).findViewById(R.id.lay_info));
        JSInfoActivity info = opened(main);
        assertEquals("技师资料", text(info, R.id.tv_title));
        assertEquals("王技师", text(info, R.id.tv_name));
        assertEquals("13500000006", text(info, R.id.tv_phone));
        tap(info, R.id.lay_sfz);
        LookPhoto photos = opened(info);
        assertEquals("身份证", text(photos, R.id.tv_title));
        // The front and back ID images give two photos.
        assertEquals(2, ((ViewGroup) photos.findViewById(R.id.lay_imgs)).getChildCount());
    }

    /** 我的 → 技师资料 → 更多资料. */
    static JSMoreInfoActivity moreInfo(Activity main) {
        tap(page(main, Page5Fragment.class).findViewById(R.id.lay_info));
        JSInfoActivity info = opened(main);
        // tv_r on the profile screen opens the extra-profile screen.
        tap(info, R.id.tv_r);
        return opened(info);
    }

    @Test
    public void j7_editShowcaseAndExtraSkillPhotos() throws Exception {
        Map<String, Object> me = technician("13500000007", "王技师", "", true);
        me.put("showImgs", img("show.jpg"));
        // Three skill photos stored as one comma-joined string.
        me.put("moreSkillImgs", img("a.jpg") + "," + img("b.jpg") + "," + img("c.jpg"));
        db().save();
        JSMoreInfoActivity more = moreInfo(signIn("13500000007"));
        tap(more, R.id.lay_zszp);
        JSJNZZActivity show = opened(more);
        assertEquals("展示照片", text(show, R.id.tv_title));
        assertEquals(1, ((RecyclerView) show.findViewById(R.id.rv)).getAdapter().getItemCount());

        tap(more, R.id.lay_fjjn);
        JSJNZZActivity extra = opened(more);
        assertEquals("附加技能", text(extra, R.id.tv_title));
        // Deletes the photo at adapter position 1 (b.jpg), then adds one from the album and
        // confirms, leaving three.
        tap(((RecyclerView) extra.findViewById(R.id.rv)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete));
        albumPhoto(extra, "skill.jpg");
        tap(extra, R.id.btn);
        assertEquals(3, rows(extra, R.id.rv));
        // Uploading saves a, c and then the new photo, which gets a fresh address on the local
        // host, while showImgs stays unchanged.
        tap(extra, R.id.tv_r);
        assertEquals("上传成功", toast());
        String[] saved = String.valueOf(me.get("moreSkillImgs")).split(",");
        assertEquals(Arrays.asList(img("a.jpg"), img("c.jpg"), saved[2]), Arrays.asList(saved));
        assertTrue(saved[2].startsWith("http://127.0.0.1:"));
        assertEquals(img("show.jpg"), me.get("showImgs"));
    }

    @Test
    public void j8_editMySkillDescription() {
        Map<String, Object> me = technician("13500000008", "王技师", "", true);
        JSMoreInfoActivity more = moreInfo(signIn("13500000008"));
        tap(more, R.id.lay_jnms);
        JSJNMSActivity edit = opened(more);
        assertEquals("十年大众车系维修经验", text(edit, R.id.ed));
        type(edit, R.id.ed, "擅长大众、奥迪电路故障诊断");
        tap(edit, R.id.btn);
        assertEquals("保存成功", toast());
        assertEquals("擅长大众、奥迪电路故障诊断", me.get("skillDescribe"));
    }

    @Test
    public void j9_viewEarningsAndWithdraw() {
        Map<String, Object> me = technician("13500000009", "王技师", "", true);
        row("accountLog", "userId", id(me), "type", "1", "status", "3", "money", "3000", "title", "技师咨询收入", "time", "2024-06-01 12:00:00");
        // A saved bank card that the withdrawal screen can offer as the account.
        row("userBank", "userId", id(me), "realname", "王技师", "bankName", "建设银行", "bankNo", "6217000000001234");
        Activity main = signIn("13500000009");
        tap(page(main, Page5Fragment.class).findViewById(R.id.lay_wdzh));
        JSMyAccount account = opened(main);
        assertEquals("¥30.00", text(account, R.id.tv_fee));
        assertEquals("收入：¥30.00", text(account, R.id.tv_sr));
        assertEquals("支出：¥0.00", text(account, R.id.tv_zc));
        assertEquals(Arrays.asList("技师咨询收入", "2024-06-01 12:00:00", "+¥30.00"), rowTexts(account, R.id.rv).get(0));

        tap(account, R.id.tv_tx);
        // Tapping withdraw shows the bottom panel holding the account choice and the amount.
        assertTrue(shown(account, R.id.lay_bottom));
        tap(account, R.id.lay_txzh);
        MineBank banks = opened(account);
        tapText(banks, "建设银行");
        // The chosen card's result, handed back to the account screen, fills the account field
        // with 建设银行.
        answer(banks, account);
        assertEquals("建设银行", text(account, R.id.tv_txzh));
        // Withdrawing 20 of the ¥30.00 stores an accountLog row of type 2 with money 2000 and the
        // card's number, and closes the screen.
        type(account, R.id.ed_fee1, "20");
        tap(account, R.id.btn);
        assertEquals("提现申请成功", toast());
        assertTrue(account.isFinishing());
        Map<String, Object> out = db().where("accountLog", r -> "2".equals(r.get("type"))).get(0);
        assertEquals("2000", out.get("money"));
        assertEquals("6217000000001234", out.get("bankNo"));
    }

    @Test
    public void j10_readMyReviews() {
        Map<String, Object> me = technician("13500000010", "王技师", "", true);
        Map<String, Object> c = customer("13500000090");
        // Scores 5 and 2 and no middle score give the tab counts 全部(2), 好评(1), 中评(0) and 差评(1).
        row("skillEvaluate", "id", "9001", "technicianId", id(me), "userId", id(c), "score", "5", "evaluateContent", "讲解很清楚",
                "evaluateImgs", "", "evaluateTime", "2024-06-02 10:00:00");
        row("skillEvaluate", "id", "9002", "technicianId", id(me), "userId", id(c), "score", "2", "evaluateContent", "回复太慢",
                "evaluateImgs", "", "evaluateTime", "2024-06-01 10:00:00");
        Activity main = signIn("13500000010");
        tap(page(main, Page5Fragment.class).findViewById(R.id.lay_pj));
        JSPJActivity reviews = opened(main);
        assertEquals(Arrays.asList("全部(2)", "好评(1)", "中评(0)", "差评(1)"),
                Arrays.asList(text(reviews, R.id.tv1), text(reviews, R.id.tv2), text(reviews, R.id.tv3), text(reviews, R.id.tv4)));
        // The reviewer is shown by shop name and with a comment count of 0, and the review from
        // 06-02 is listed first.
        assertEquals(Arrays.asList("顺达汽修", "2024-06-02 10:00:00", "讲解很清楚", "评论(0)"), rowTexts(reviews, R.id.rv).get(0));
        // tv4 filters to bad reviews, leaving only the score-2 review, which offers the technician
        // no 删除 action.
        tap(reviews, R.id.tv4);
        assertEquals(1, rowTexts(reviews, R.id.rv).size());
        assertEquals("回复太慢", rowTexts(reviews, R.id.rv).get(0).get(2));
        assertFalse(rowTexts(reviews, R.id.rv).get(0).contains("删除"));
    }
}
