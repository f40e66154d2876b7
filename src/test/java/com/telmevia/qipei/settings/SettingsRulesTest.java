/*
 * Checks that the feedback screens refuse empty input. With one feedback row of the signed-in
 * buyer already stored, an empty new feedback and an empty reply must each toast "请输入". Neither
 * attempt may change the userFeedback or userFeedbackReply tables.
 */
package com.telmevia.qipei.settings;

import android.app.Activity;

import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.set.AddSuggest;
import com.telmevia.qipei.ui.activity.set.SugesstActivity;
import com.telmevia.qipei.ui.activity.set.SuggestDetail;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the feedback jobs rest on: nothing empty is sent, neither feedback nor a reply. */
public class SettingsRulesTest extends SettingsTestSupport {

    @Test
    public void emptyFeedbackAndEmptyReplyAreRefused() {
        Activity main = main("13500000201");
        Map<String, Object> f = new LinkedHashMap<>();
        // The row's userId is the signed-in buyer's id, looked up by mobile, so the feedback list
        // opened from 我的 shows this entry and its text can be tapped later.
        f.put("userId", db().where("user", u -> "13500000201".equals(u.get("mobile"))).get(0).get("id"));
        f.put("content", "发票怎么开");
        f.put("imgs", "");
        f.put("gmtCreate", "2024-05-01 10:00:00");
        db().insert("userFeedback", f);

        tap(mine(main).findViewById(R.id.lay_lxkf));
        SugesstActivity list = opened(main);
        tap(list, R.id.btn);
        AddSuggest add = opened(list);
        // Nothing has been typed, so sending is refused: the form stays open and the table still
        // holds only the seeded row.
        tap(add, R.id.btn);
        assertEquals("请输入", toast());
        assertFalse(add.isFinishing());
        assertEquals(1, db().all("userFeedback").size());

        tapText(list, "发票怎么开");
        SuggestDetail detail = opened(list);
        // The reply box is also left empty, so no userFeedbackReply row may appear.
        tap(detail, R.id.btn);
        assertEquals("请输入", toast());
        assertTrue(db().all("userFeedbackReply").isEmpty());
    }
}
