/*
 * Builds the fixtures that the marketing tool tests reuse. company() seeds a certified user with a
 * default delivery address, and main() signs that user in. The other helpers walk the UI from the
 * main screen through the tool menu, the price lists, the invoice form and the pay screen. Each
 * helper takes the activity it starts from and uses opened() to return the next one, so calls
 * chain in screen order. invoice() and checkout() call answer() to hand a result back, so the
 * calling screen is current again when they finish. rowsOf() reads the shared test database
 * afterwards to check what a purchase wrote.
 */
package com.telmevia.qipei.marketing;

import android.Manifest;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.mine.FaPiao2;
import com.telmevia.qipei.ui.activity.mine.MarketTools;
import com.telmevia.qipei.ui.activity.mine.VIPActivity;
import com.telmevia.qipei.ui.activity.mine.VIPInputInfo;
import com.telmevia.qipei.ui.activity.mine.VIPPayActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the [marketing] tests share: a certified user signed in through LoginActivity, the way to
 * its 我的 tab and the 营销工具 menu, the invoice step every purchase goes through.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class MarketingTestSupport extends AppTestBase {

    /** A certified (status 4) company user of the type, with a delivery address for invoices. */
    static Map<String, Object> company(String mobile, int type) {
        // Passes status 4, which the class comment calls certified, together with the shared
        // PASSWORD.
        Map<String, Object> u = user(mobile, PASSWORD, type, 4);
        u.put("companyName", "星辰汽配有限公司");
        u.put("shopName", "星辰汽配");
        u.put("legalPersonName", "张三");
        // The address row is keyed to the new user's id and marked default. Its recipient name is
        // the one invoice() later picks in the address chooser, so the invoice step can find it.
        row("userAddress", "userId", String.valueOf(u.get("id")), "username", "张三", "mobile", mobile,
                "province", "广东省", "city", "深圳市", "district", "南山区", "detailAddress", "科技园1号", "isDefault", "1");
        return u;
    }

    /** The main screen after logging in as a new company user of the type. */
    static Activity main(String mobile, int type) {
        company(mobile, type);
        return signIn(mobile);
    }

    /** 我的 → 营销工具 → the menu line. */
    static <T extends Activity> T tool(Activity main, String name) {
        // entry() opens 营销工具 from the 我的 tab. Tapping the named line starts the tool, and opened()
        // returns that started activity, typed as the caller expects.
        MarketTools tools = entry(main, "营销工具");
        tapText(tools, name);
        return opened(tools);
    }

    /** Opens the invoice form from the view and fills a personal invoice with the user's address. */
    static void invoice(Activity from, int id) {
        // The order is fixed: the form must open before it is filled, and answer() runs last so
        // the filled invoice is delivered back to the screen that asked for it.
        tap(from, id);
        FaPiao2 fp = opened(from);
        type(fp, R.id.ed3, "440301199001011234");
        pickAddress(fp, "张三");
        tap(fp, R.id.btn);
        answer(fp, from);
    }

    /** Taps the price row of a price list. */
    static void price(Activity a, int row) {
        // getChildAt counts only rows that are currently laid out, so row is an on-screen
        // position, not an adapter position; the tall screen qualifier on the class leaves room
        // for the list.
        tap(((RecyclerView) a.findViewById(R.id.rv)).getChildAt(row));
    }

    /** 我的 → VIP banner → the first plan, an email and a personal invoice → the pay screen. */
    static VIPPayActivity vipPay(Activity main) {
        // The VIP path types its email on VIPInputInfo before the invoice, whereas order() types
        // it on the purchase screen after the invoice.
        tap(mine(main).findViewById(R.id.rel_vip));
        VIPActivity vip = opened(main);
        price(vip, 0);
        VIPInputInfo input = opened(vip);
        type(input, R.id.ed1, "a@b.cn");
        invoice(input, R.id.lay1);
        tap(input, R.id.btn);
        return opened(input);
    }

    /** On a tool's purchase screen: the first price, a personal invoice, an email (and a photo), then Alipay, paid by the test. */
    static void checkout(Activity buy, boolean photo) {
        order(buy, photo);
        VIPPayActivity pay = opened(buy);
        tap(pay, R.id.lay_zhifubao);
        // The paid result is set before the pay button is tapped, because that tap is what uses
        // it. answer() then returns the pay screen's result to the purchase screen.
        PayTask.setNextResultPaid(true);
        tap(pay, R.id.btn);
        answer(pay, buy);
    }

    /** On a tool's purchase screen: the first price, a personal invoice, an email (and a photo), then 立即购买. */
    static void order(Activity buy, boolean photo) {
        price(buy, 0);
        invoice(buy, R.id.lay_fapiao);
        type(buy, R.id.ed, "a@b.cn");
        if (photo) {
            // Camera permission is granted first so the upload is not stopped at the permission
            // check; iv_open is then tapped on the same screen before submit.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            photo(buy, R.id.tv_upload);
            tap(buy, R.id.iv_open);
        }
        tap(buy, R.id.btn);
    }

    /** The rows of a table with this user's id, the latest first. */
    static List<Map<String, Object>> rowsOf(String table, String mobile) {
        // Rows are matched on String.valueOf(userId), so numeric and text ids compare alike
        // against the id string.
        String id = id(mobile);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : db().where(table, r -> id.equals(String.valueOf(r.get("userId"))))) {
            // Inserting each match at index 0 reverses the order where() returns. For example,
            // rows A, B, C come out as C, B, A, which puts the latest first if where() returns
            // rows oldest first.
            out.add(0, r);
        }
        return out;
    }
}
