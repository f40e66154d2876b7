/*
 * Seeds certified company users into the shared test database and walks from the main screen to
 * the 我的 tab's grid, the company info screen and the profile editor. company() writes every field
 * the info and certificate screens read, then saves them before a later signIn(). main() chains
 * the two. info() and edit() start from the main screen, and edit() goes through info(), so the
 * editor is always reached via the info screen's tv_r. userValue() reads back what a screen saved.
 */
package com.telmevia.qipei.mine;

import android.app.Activity;

import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.mine.CompayInfo;
import com.telmevia.qipei.ui.activity.mine.EditCompayInfo;

import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/**
 * What the [mine] tests share: a certified company user signed in through LoginActivity, the way
 * to its 我的 tab and profile screens.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class MineTestSupport extends AppTestBase {

    /** A certified (status 4) company user of the type, with its certification data. */
    static Map<String, Object> company(String mobile, int type) {
        Map<String, Object> u = user(mobile, PASSWORD, type, 4);
        u.put("companyName", "星辰汽配有限公司");
        u.put("shopName", "星辰汽配");
        // Type 4 users get company type "11" and every other type gets "3"; for a type 2 user the
        // info screen shows "3" as 综合店.
        u.put("companyType", type == 4 ? "11" : "3");
        u.put("legalPersonName", "张三");
        u.put("legalPersonMobile", mobile);
        u.put("companyAddrProvince", "广东省");
        u.put("companyAddrCity", "深圳市");
        u.put("companyAddrDistrict", "南山区");
        u.put("companyAddrDetail", "科技园1号");
        u.put("businessLicenseImg", img("license.jpg"));
        u.put("idcardPositive", img("front.jpg"));
        u.put("idcardBack", img("back.jpg"));
        // Saving after all the puts stores the fields before the caller logs in.
        db().save();
        return u;
    }

    /** The main screen of a new company user of the type. */
    static Activity main(String mobile, int type) {
        company(mobile, type);
        return signIn(mobile);
    }

    /** The names of the 我的 tab's grid, in order. */
    static List<String> grid(Activity main) {
        // The grid labels come back in display order, so tests compare whole lists.
        return texts(mine(main).findViewById(R.id.rv));
    }

    /** 我的 → company header → 企业资料. */
    static CompayInfo info(Activity main) {
        tap(mine(main).findViewById(R.id.lay_info));
        return opened(main);
    }

    /** 企业资料 → 更多资料: the profile editor. */
    static EditCompayInfo edit(Activity main) {
        CompayInfo info = info(main);
        tap(info, R.id.tv_r);
        return opened(info);
    }

    static Object userValue(String mobile, String key) {
        // Takes the first user whose mobile matches, and get(0) throws if there is none, so each
        // test relies on a mobile no other user row shares.
        return db().where("user", u -> mobile.equals(u.get("mobile"))).get(0).get(key);
    }
}
