/*
 * Covers the customer's side of paid consultations: browsing technicians by level and skill
 * search, paying, and then acting on the order from the consultation records. Each test seeds
 * users and orders through TechTestSupport, signs in as the customer and checks both the row texts
 * on screen and the stored rows. Order status codes move 2 → 3 on resolve, 2 → 4 on refund, 3 → 7
 * on review, and complaintStatus moves 0 → 1 → 2 on complain and withdraw. Money is kept in
 * hundredths, so 1000 is shown as 10.00.
 */
package com.telmevia.qipei.tech;

import android.app.Activity;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.hedgehog.ratingbar.RatingBar;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.home.RepairAdviceActivity;
import com.telmevia.qipei.ui.activity.home.RepairInfoActivity;
import com.telmevia.qipei.ui.activity.mine.AddComplaint;
import com.telmevia.qipei.ui.activity.mine.AddEvaluation;
import com.telmevia.qipei.ui.activity.mine.ConsultationRecord;
import com.telmevia.qipei.ui.activity.mine.OrderPay;
import com.telmevia.qipei.ui.fragment.Page1Fragment;
import com.telmevia.qipei.ui.fragment.Page3Fragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs K1–K8: a customer finds a technician, pays for a consultation and follows it up. */
public class ConsultJobsTest extends TechTestSupport {

    /** 首页 → 技师咨询. */
    static RepairAdviceActivity technicians(Activity main) {
        // Page1Fragment holds the 首页 entry; the screen started by this tap is the technician list.
        tap(page(main, Page1Fragment.class).findViewById(R.id.lay1));
        return opened(main);
    }

    /** 我的 → 咨询记录. */
    static ConsultationRecord records(Activity main) {
        // Switches to the tab that hosts Page3Fragment before tapping the 咨询记录 row in its list.
        tap(main, R.id.tab3);
        tapText(page(main, Page3Fragment.class).findViewById(R.id.rv), "咨询记录");
        return opened(main);
    }

    @Test
    public void k1_findATechnicianByLevelOrSearch() {
        // Three technicians: one online with no level, one online at level "3" whose skill is
        // widened to 整车-电路, and one offline. With the default 一级 selected, only the first is
        // expected in the list.
        Map<String, Object> li = technician("13500000101", "李技师", "", true);
        technician("13500000102", "赵技师", "3", true).put("skillTypeMaintenanceSkill", "整车-电路");
        technician("13500000103", "钱技师", "", false);
        // One review of the first technician, so his details show the count （1） and the review
        // text as the third text of its row.
        row("skillEvaluate", "id", "9101", "technicianId", id(li), "userId", "101", "score", "5", "evaluateContent", "很专业",
                "evaluateImgs", "", "evaluateTime", "2024-06-02 10:00:00");
        customer("13500000191");
        RepairAdviceActivity list = technicians(signIn("13500000191"));
        assertEquals(Arrays.asList("一级", "二级", "三级", "四级", "五级"), texts(list, R.id.rv1));
        assertEquals(Arrays.asList(Arrays.asList("姓名：李技师", "在线", "技能：大众 机修", "¥", "10.00", "/次", "咨询次数：0次")),
                rowTexts(list, R.id.rv));

        // Choosing 三级 lists the level-3 technician. The search then filters within that level by
        // skill text: "电路" matches the widened skill and "发动机" matches nothing.
        tapText(list.findViewById(R.id.rv1), "三级");
        assertEquals("姓名：赵技师", rowTexts(list, R.id.rv).get(0).get(0));
        type(list, R.id.ed_search1, "电路");
        tap(list, R.id.tv_search);
        assertEquals(1, rowTexts(list, R.id.rv).size());
        type(list, R.id.ed_search1, "发动机");
        tap(list, R.id.tv_search);
        assertTrue(rowTexts(list, R.id.rv).isEmpty());

        // Back to 一级 with the search cleared, so the first technician is listed again before his
        // details are opened.
        tapText(list.findViewById(R.id.rv1), "一级");
        type(list, R.id.ed_search1, "");
        tap(list, R.id.tv_search);
        tapText(list, "姓名：李技师");
        RepairInfoActivity info = opened(list);
        assertEquals("十年大众车系维修经验", text(info, R.id.tv_jinengms));
        assertEquals("咨询按次收费，先支付咨询费，再发起咨询，单次收费10.00元", text(info, R.id.tv_fwsm));
        assertEquals("（1）", text(info, R.id.tv_num));
        assertEquals("很专业", rowTexts(info, R.id.rv1).get(0).get(2));
    }

    @Test
    public void k2_payForAConsultationAndStartChatting() {
        Map<String, Object> li = technician("13500000104", "李技师", "", true);
        customer("13500000192");
        RepairAdviceActivity list = technicians(signIn("13500000192"));
        tapText(list, "姓名：李技师");
        RepairInfoActivity info = opened(list);
        tap(info, R.id.btn);
        OrderPay pay = opened(info);
        assertEquals("10.00", text(pay, R.id.tv_fee));
        tap(pay, R.id.lay_zhifubao);
        // PayTask is told to report the next payment as paid. Without this, the same flow fails
        // with 支付失败, as TechRulesTest's unpaid case shows.
        PayTask.setNextResultPaid(true);
        tap(pay, R.id.btn);
        assertEquals("购买成功", toast());
        Map<String, Object> o = db().all("technicianOrder").get(0);
        assertEquals("2", o.get("status"));
        // The shown fee 10.00 is stored as payMoney 1000, and status 2 is the 咨询中 state.
        assertEquals("1000", o.get("payMoney"));
        // Once the pay screen's result is handed back to the details screen, that screen must
        // start a chat whose IM id is "user_" followed by the technician's id.
        answer(pay, info);
        assertEquals("user_" + id(li), chatWith(info));
    }

    @Test
    public void k3_viewMyConsultationsAndContinueAChat() {
        Map<String, Object> li = technician("13500000105", "李技师", "", true);
        // Seeded directly at status 2, which the records list shows as 咨询中 with the actions 退款,
        // 已解决 and 咨询.
        Map<String, Object> o = order(customer("13500000193"), li, "2");
        ConsultationRecord records = records(signIn("13500000193"));
        assertEquals(Arrays.asList("订单号：", o.get("orderNo"), "咨询中", "咨询时间：", "2024-06-01 10:00:00", "咨询技师：", "李技师",
                "退款", "已解决", "咨询"), rowTexts(records, R.id.rv).get(0));
        tapText(records, "咨询");
        assertEquals("user_" + id(li), chatWith(records));
    }

    @Test
    public void k4_markAConsultationResolved() {
        Map<String, Object> li = technician("13500000106", "李技师", "", true);
        Map<String, Object> o = order(customer("13500000194"), li, "2");
        ConsultationRecord records = records(signIn("13500000194"));
        // Resolving moves the order from 2 to 3, turns the row into 已完成 with 评价, and credits the
        // technician an accountLog row of the full 1000.
        tapText(records, "已解决");
        assertEquals("成功", toast());
        assertEquals("3", status(o));
        assertEquals(Arrays.asList("已完成", "评价"), pick(rowTexts(records, R.id.rv).get(0), 2, 7));
        Map<String, Object> income = db().where("accountLog", r -> id(li).equals(r.get("userId"))).get(0);
        assertEquals("1000", income.get("money"));
    }

    @Test
    public void k5_requestARefund() {
        Map<String, Object> o = order(customer("13500000195"), technician("13500000107", "李技师", "", true), "2");
        ConsultationRecord records = records(signIn("13500000195"));
        tapText(records, "退款");
        // The refund dialog is submitted with a reason. The status goes 2 → 4, and the reason
        // label and text then take row positions 7 and 8.
        reason("技师一直未回复");
        assertEquals("发起成功", toast());
        assertEquals("4", status(o));
        List<String> row = rowTexts(records, R.id.rv).get(0);
        assertEquals("退款中", row.get(2));
        assertEquals(Arrays.asList("退款原因：", "技师一直未回复"), row.subList(7, 9));
    }

    @Test
    public void k6_reviewATechnician() {
        Map<String, Object> li = technician("13500000108", "李技师", "", true);
        // Reviewing needs a resolved order (status 3). Afterwards the status is 7 and the
        // skillEvaluate row is stored under the order's own id.
        Map<String, Object> o = order(customer("13500000196"), li, "3");
        ConsultationRecord records = records(signIn("13500000196"));
        tapText(records, "评价");
        AddEvaluation review = opened(records);
        ((RatingBar) review.findViewById(R.id.ratingbar)).setRating(5);
        ((EditText) review.findViewById(R.id.ed)).setText("讲解清楚，问题解决了");
        tap(review, R.id.btn);
        assertEquals("评价成功", toast());
        assertEquals("7", status(o));
        Map<String, Object> e = db().get("skillEvaluate", o.get("id"));
        assertEquals(id(li), e.get("technicianId"));
        assertEquals("讲解清楚，问题解决了", e.get("evaluateContent"));
        // The list only shows 已评价 after it is paused and resumed, because its onResume reloads.
        back(records);
        assertEquals("已评价", rowTexts(records, R.id.rv).get(0).get(2));
    }

    @Test
    public void k7_complainAfterARefusedRefund() {
        // Status 6 is a refused refund, the only state in which the customer list offers 投诉.
        Map<String, Object> o = order(customer("13500000197"), technician("13500000109", "李技师", "", true), "6");
        ConsultationRecord records = records(signIn("13500000197"));
        tapText(records, "投诉");
        AddComplaint complaint = opened(records);
        ((EditText) complaint.findViewById(R.id.ed)).setText("问题未解决却拒绝退款");
        tap(complaint, R.id.btn);
        assertEquals("投诉成功", toast());
        // complaintStatus goes from 0 to 1, and once reloaded the row offers 撤销投诉 instead.
        assertEquals("1", db().get("technicianOrder", o.get("id")).get("complaintStatus"));
        assertEquals("问题未解决却拒绝退款", db().all("technicianOrderComplaint").get(0).get("content"));
        back(records);
        assertTrue(rowTexts(records, R.id.rv).get(0).contains("撤销投诉"));
    }

    @Test
    public void k8_withdrawTheComplaint() {
        Map<String, Object> o = order(customer("13500000198"), technician("13500000110", "李技师", "", true), "6");
        // The returned map is edited after order() has already saved, so db().save() is needed
        // again for the app to see the open complaint.
        o.put("complaintStatus", "1");
        db().save();
        ConsultationRecord records = records(signIn("13500000198"));
        tapText(records, "撤销投诉");
        assertEquals("成功", toast());
        // Withdrawing sets complaintStatus to 2 and brings the 投诉 button back.
        assertEquals("2", db().get("technicianOrder", o.get("id")).get("complaintStatus"));
        assertTrue(rowTexts(records, R.id.rv).get(0).contains("投诉"));
    }
}
