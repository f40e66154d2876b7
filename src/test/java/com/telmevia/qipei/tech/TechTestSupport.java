/*
 * Seeds the data the tech tests share and reads screens back. technician and customer build users
 * through AppTestBase.user and add their profile fields, and order links them in a technicianOrder
 * row. Because each helper edits the returned map, it calls db().save() afterwards. The reading
 * side collects row texts from a RecyclerView, picks texts by index, replays a pause and resume so
 * lists reload, and finds the chat the app started.
 */
package com.telmevia.qipei.tech;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.chat.ChatActivity;

import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the [tech] tests share: certified technicians and customers, their main screens reached
 * through LoginActivity, consultations at a given step, and the texts of a list's rows.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class TechTestSupport extends AppTestBase {

    /** A certified technician (type 5) with a profile and certificates. */
    static Map<String, Object> technician(String mobile, String name, String level, boolean online) {
        // The skill texts give the list line "技能：大众 机修", and the description is what the edit
        // tests compare against. The five images feed the profile and certificate screens.
        Map<String, Object> u = user(mobile, PASSWORD, 5, 4);
        u.put("legalPersonName", name);
        u.put("legalPersonMobile", mobile);
        u.put("tlevel", level);
        u.put("onlineStatus", online ? "1" : "0");
        u.put("skillTypeBrand", "大众");
        u.put("skillTypeMaintenanceSkill", "机修");
        u.put("skillDescribe", "十年大众车系维修经验");
        u.put("legalPersonPic", img("me.jpg"));
        u.put("idcardPositive", img("front.jpg"));
        u.put("idcardBack", img("back.jpg"));
        u.put("skillIntelligenceImgs", img("skill.jpg"));
        u.put("companyProveImg", img("prove.jpg"));
        // The map was changed after user() returned, so saving persists these fields.
        db().save();
        return u;
    }

    /** A certified repair-shop customer (type 1). */
    static Map<String, Object> customer(String mobile) {
        Map<String, Object> u = user(mobile, PASSWORD, 1, 4);
        u.put("shopName", "顺达汽修");
        db().save();
        return u;
    }

    static String id(Map<String, Object> u) {
        return String.valueOf(u.get("id"));
    }

    /** A paid consultation of the customer with the technician, at the status. */
    static Map<String, Object> order(Map<String, Object> customer, Map<String, Object> tech, String status) {
        // nanoTime keeps order numbers distinct, since rows are found by orderNo. payMoney 1000 is
        // shown as 10.00.
        Map<String, Object> o = row("technicianOrder", "orderNo", "JS" + System.nanoTime(), "userId", id(customer),
                "technicianId", id(tech), "payType", "1", "payMoney", "1000", "status", status, "complaintStatus", "0",
                "refundReason", "", "refuseReason", "", "gmtCreate", "2024-06-01 10:00:00");
        // Every status except 2 and 3 gets a refund reason. For example, a status-4 row then shows
        // "退款原因：问题没有解决".
        if (!status.equals("2") && !status.equals("3")) {
            o.put("refundReason", "问题没有解决");
        }
        db().save();
        return o;
    }

    static String status(Map<String, Object> order) {
        // Reads the stored row by id, so the result is what the app wrote rather than the seeded
        // value.
        return String.valueOf(db().get("technicianOrder", order.get("id")).get("status"));
    }

    /** The chat the last tap opened, with the IM id of the user chatted with. */
    static String chatWith(Activity from) {
        // Skips other started intents until one targets ChatActivity. If none is found, the test
        // fails and reports the last toast to show why.
        Intent i = shadowOf(from).getNextStartedActivity();
        while (i != null && !ChatActivity.class.getName().equals(i.getComponent().getClassName())) {
            i = shadowOf(from).getNextStartedActivity();
        }
        if (i == null) {
            throw new AssertionError("no chat opened; toast: " + toast());
        }
        // In these tests the extra is "user_" followed by the other party's id.
        return i.getStringExtra("userId");
    }

    /** Leaving the screen on top and coming back to this one (its onResume reloads). */
    static void back(Activity a) {
        // Pausing and then resuming triggers the reload in onResume; waitIdle lets the reload
        // finish before rows are read.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        waitIdle();
    }

    /** The visible texts of each row of the list. */
    static List<List<String>> rowTexts(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> row = texts(rv.getChildAt(i));
            // Empty rows and the "无更多数据" footer are skipped, so only data rows are counted. Only
            // children attached to the list are read.
            if (!row.isEmpty() && !row.get(0).equals("无更多数据")) {
                out.add(row);
            }
        }
        return out;
    }

    /** The row's texts at these places. */
    static List<String> pick(List<String> row, int... at) {
        // For example, pick(row, 2, 7) returns row[2] and row[7]; an index past the row's end
        // throws.
        String[] out = new String[at.length];
        for (int i = 0; i < at.length; i++) {
            out[i] = row.get(at[i]);
        }
        return Arrays.asList(out);
    }
}
