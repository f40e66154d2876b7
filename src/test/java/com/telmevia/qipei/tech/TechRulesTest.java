/*
 * Pins down which buttons each order status shows, in the technician's three order lists and in
 * the customer's records. It also checks that empty withdrawal, refusal, reply and
 * skill-description input is refused with a toast and writes nothing, and that an unpaid order
 * opens no chat. Rows are located by order number through actions, and the texts are compared by
 * position with tail and pick. tapped chains taps across screens by returning the same activity,
 * so opened can pick up the next started screen.
 */
package com.telmevia.qipei.tech;

import android.app.Activity;

import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.home.RepairAdviceActivity;
import com.telmevia.qipei.ui.activity.home.RepairInfoActivity;
import com.telmevia.qipei.ui.activity.js.JSHFActivity;
import com.telmevia.qipei.ui.activity.js.JSJNMSActivity;
import com.telmevia.qipei.ui.activity.js.JSMyAccount;
import com.telmevia.qipei.ui.activity.js.JSOrderActivity;
import com.telmevia.qipei.ui.activity.js.JSTSActivity;
import com.telmevia.qipei.ui.activity.mine.ConsultationRecord;
import com.telmevia.qipei.ui.activity.mine.OrderPay;
import com.telmevia.qipei.ui.fragment.Page5Fragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the technician jobs rest on: the order-status gates of both lists, the checks of empty fields, the paywall. */
public class TechRulesTest extends TechTestSupport {

    /** The visible texts of the row of the order, after its order number and status. */
    static List<String> actions(Activity list, Map<String, Object> order) {
        // Rows are matched by order number, not by position, and the whole row of texts is
        // returned. A missing row fails the test instead of returning null.
        for (List<String> row : rowTexts(list, R.id.rv)) {
            if (row.contains(order.get("orderNo"))) {
                return row;
            }
        }
        throw new AssertionError("no row of " + order.get("orderNo"));
    }

    /**
     * lay chooses which Page5Fragment entry opens: lay_dfw, lay_ywc or lay_dss, which
     * TechnicianJobsTest shows titled 待服务订单, 已完成订单 and 退款订单.
     */
    static JSOrderActivity techOrders(Activity main, int lay) {
        tap(page(main, Page5Fragment.class).findViewById(lay));
        return opened(main);
    }

    @Test
    public void theTechniciansButtonsFollowTheOrderStatus() {
        Map<String, Object> me = technician("13500000201", "王技师", "", true);
        Map<String, Object> c = customer("13500000291");
        // One order per status the technician can meet. The three at status 6 differ only in
        // complaintStatus 0, 1 and 2.
        Map<String, Object> serving = order(c, me, "2");
        Map<String, Object> reviewed = order(c, me, "7");
        Map<String, Object> asked = order(c, me, "4");
        Map<String, Object> refunded = order(c, me, "5");
        Map<String, Object> refused = order(c, me, "6");
        Map<String, Object> complained = order(c, me, "6");
        complained.put("complaintStatus", "1");
        Map<String, Object> withdrawn = order(c, me, "6");
        withdrawn.put("complaintStatus", "2");
        // The withdrawn order gets one complaint row, so its complaint thread has exactly one
        // entry.
        row("technicianOrderComplaint", "technicianOrderId", id(withdrawn), "user", "1", "content", "不满意", "imgs", "");
        Activity main = signIn("13500000201");

        JSOrderActivity list = techOrders(main, R.id.lay_dfw);
        // A serving order (status 2) ends with the single action 联系客户.
        assertEquals(Arrays.asList("联系客户"), tail(actions(list, serving), 1));
        list = techOrders(main, R.id.lay_ywc);
        assertEquals(Arrays.asList("已解决", "联系电话：", "13500000291"), pick(actions(list, reviewed), 2, 7, 8));
        list = techOrders(main, R.id.lay_dss);
        // A pending refund (4) shows its reason and then three actions. A refunded one (5) has no
        // actions, so its row stops at 8 texts, right after the reason.
        assertEquals(Arrays.asList("退款原因：问题没有解决", "联系客户", "拒绝", "同意"), tail(actions(list, asked), 4));
        assertEquals(Arrays.asList("已同意", "退款原因：问题没有解决"), pick(actions(list, refunded), 2, 7));
        assertEquals(8, actions(list, refunded).size());
        assertEquals(Arrays.asList("已拒绝", "拒绝原因：", "联系客户"), pick(actions(list, refused), 2, 8, 9));
        // complaintStatus 1 shows 客户已投诉 and 2 shows 查看投诉, each before 联系客户.
        assertEquals(Arrays.asList("客户已投诉", "联系客户"), tail(actions(list, complained), 2));
        assertEquals(Arrays.asList("查看投诉", "联系客户"), tail(actions(list, withdrawn), 2));

        tapText(list, "查看投诉");
        JSTSActivity thread = opened(list);
        assertEquals(1, rowTexts(thread, R.id.rv).size());
        // The thread of a withdrawn complaint shows its entry but no visible reply button.
        assertFalse(shown(thread, R.id.btn));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theCustomersButtonsFollowTheOrderStatus() {
        Map<String, Object> c = customer("13500000292");
        Map<String, Object> t = technician("13500000202", "李技师", "", true);
        // An unpaid order (status 1) is seeded as well, yet only seven rows are expected, so
        // status 1 is not listed.
        order(c, t, "1");
        Map<String, Object>[] orders = new Map[]{order(c, t, "2"), order(c, t, "3"), order(c, t, "4"), order(c, t, "5"),
                order(c, t, "6"), order(c, t, "6"), order(c, t, "7")};
        orders[5].put("complaintStatus", "1");
        ConsultationRecord list = ConsultJobsTest.records(signIn("13500000292"));
        assertEquals(7, rowTexts(list, R.id.rv).size());
        // Expected status text and actions, in the same order as the orders array; index 5 is the
        // one with an open complaint.
        String[][] expected = {{"咨询中", "退款", "已解决", "咨询"}, {"已完成", "评价"}, {"退款中", "问题没有解决"},
                {"已退款", "问题没有解决"}, {"拒绝退款", "问题没有解决", "投诉"}, {"拒绝退款", "问题没有解决", "撤销投诉"}, {"已评价"}};
        for (int i = 0; i < orders.length; i++) {
            List<String> row = actions(list, orders[i]);
            // Each row is reduced to its status at index 2 plus everything from index 7 on, with
            // the 退款原因： label removed. For example, a status-4 row yields [退款中, 问题没有解决].
            List<String> seen = new ArrayList<>(row.subList(2, 3));
            seen.addAll(row.subList(7, row.size()));
            seen.remove("退款原因：");
            assertEquals(Arrays.asList(expected[i]), seen);
        }
    }

    @Test
    public void emptyFieldsAreRefused() {
        Map<String, Object> me = technician("13500000203", "王技师", "", true);
        // The complained order feeds the complaint thread, and the status-4 order gives the refund
        // list its 拒绝 button.
        Map<String, Object> o = order(customer("13500000293"), me, "6");
        o.put("complaintStatus", "1");
        row("technicianOrderComplaint", "technicianOrderId", id(o), "user", "1", "content", "不满意", "imgs", "");
        order(customer("13500000294"), me, "4");
        Activity main = signIn("13500000203");

        JSMyAccount account = opened(tapped(main, R.id.lay_wdzh));
        tap(account, R.id.tv_tx);
        // Withdrawing before choosing an account is refused.
        tap(account, R.id.btn);
        assertEquals("请选择提现账户", toast());

        JSOrderActivity refunds = techOrders(main, R.id.lay_dss);
        tapText(refunds, "拒绝");
        // An empty refusal reason is refused.
        reason("");
        assertEquals("请输入退款原因", toast());
        tapText(refunds, "查看投诉");
        JSTSActivity thread = opened(refunds);
        tap(thread, R.id.btn);
        JSHFActivity reply = opened(thread);
        tap(reply, R.id.btn);
        assertEquals("请输入内容", toast());
        // The empty reply adds nothing, and the seeded complaint row is still the only one.
        assertEquals(1, db().all("technicianOrderComplaint").size());

        // Walks 我的 → 技师资料 → 更多资料 → 技能描述. Each tapped call returns the activity it was given, so
        // opened takes the screen that tap started.
        JSJNMSActivity describe = opened(tapped(opened(tapped(opened(tapped(main, R.id.lay_info)), R.id.tv_r)), R.id.lay_jnms));
        type(describe, R.id.ed, "");
        tap(describe, R.id.btn);
        assertEquals("请输入", toast());
        // The refused save leaves the seeded description on the technician's row.
        assertEquals("十年大众车系维修经验", me.get("skillDescribe"));
    }

    /** Taps the view (of the activity or of its 我的 tab) and returns the activity. */
    static Activity tapped(Activity a, int id) {
        // Looks in the activity's own views first and falls back to Page5Fragment's view, so one
        // call reaches buttons on the activity and on its 我的 tab.
        tap(a.findViewById(id) != null ? a.findViewById(id) : page(a, Page5Fragment.class).findViewById(id));
        return a;
    }

    @Test
    public void anUnpaidConsultationOpensNoChat() {
        technician("13500000204", "李技师", "", true);
        customer("13500000295");
        Activity main = signIn("13500000295");
        RepairAdviceActivity list = ConsultJobsTest.technicians(main);
        tapText(list, "姓名：李技师");
        RepairInfoActivity info = opened(list);
        tap(info, R.id.btn);
        OrderPay pay = opened(info);
        tap(pay, R.id.lay_zhifubao);
        // No PayTask result is set here, so payment fails: the pay screen stays open, the order
        // stays at status 1, info starts nothing, and the records list is empty.
        tap(pay, R.id.btn);
        assertEquals("支付失败", toast());
        assertFalse(pay.isFinishing());
        assertEquals("1", db().all("technicianOrder").get(0).get("status"));
        assertNull(next(info));
        assertTrue(rowTexts(ConsultJobsTest.records(main), R.id.rv).isEmpty());
    }

    static List<String> tail(List<String> row, int n) {
        // Returns the last n texts of the row; an n larger than the row size throws.
        return row.subList(row.size() - n, row.size());
    }
}
