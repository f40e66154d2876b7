// Stand-in for the app's backend: the paths of the [settings] area (about us and the service
// phone, the newest app version and its file, feedback and its reply thread).
package backend;

import static backend.Db.now;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RoutesSettings {
    /** The update file the version row names (a stand-in for the package the operators publish). */
    static final String APK_PATH = "/download/qipei.apk";

    static void register(Backend b) {
        b.page(APK_PATH, "stand-in update package");
        b.on("/app/sys/sysAboutus/get", r -> {
            r.user();
            return r.db().all("sysAboutus").get(0);
        });
        // The newest version; a url given as a path is served by this server.
        b.on("/app/sys/version/get", r -> {
            Map<String, Object> v = new LinkedHashMap<>(r.db().all("sysVersion").get(0));
            String url = String.valueOf(v.get("url"));
            if (url.startsWith("/")) {
                v.put("url", r.url(url));
            }
            return v;
        });

        b.on("/app/user/userFeedback/add", RoutesSettings::addFeedback);
        b.on("/app/user/userFeedback/pageList", r -> {
            List<Map<String, Object>> rows = r.mine("userFeedback");
            Collections.reverse(rows);
            return Page.of(rows, r);
        });
        b.on("/app/user/userFeedbackReply/list", r -> {
            Object id = feedback(r).get("id");
            return r.db().where("userFeedbackReply", x -> id.equals(x.get("userFeedbackId")));
        });
        b.on("/app/user/userFeedbackReply/add", r -> {
            Map<String, Object> f = feedback(r);
            reply(r.db(), f, r.p("content"), "");
            return null;
        });
    }

    /** The operators' answer is stood in for: it joins the thread at once. */
    static Object addFeedback(Req r) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("userId", r.user().get("id"));
        f.put("content", r.p("content"));
        f.put("imgs", r.p("imgs"));
        f.put("gmtCreate", now());
        r.db().insert("userFeedback", f);
        reply(r.db(), f, "您的反馈我们已收到，感谢您的支持！", "1");
        return null;
    }

    /** The caller's feedback the "userFeedbackId" param names. */
    static Map<String, Object> feedback(Req r) {
        Map<String, Object> f = r.db().get("userFeedback", r.p("userFeedbackId"));
        if (f == null || !Req.mine(f, r.user())) {
            throw new ApiError(1, "反馈不存在");
        }
        return f;
    }

    /** A reply of the thread; sysUserId is empty for the user's own. */
    static void reply(Db db, Map<String, Object> f, String content, String sysUserId) {
        Map<String, Object> x = new LinkedHashMap<>();
        x.put("userFeedbackId", f.get("id"));
        x.put("userId", f.get("userId"));
        x.put("sysUserId", sysUserId);
        x.put("content", content);
        x.put("gmtCreate", now());
        db.insert("userFeedbackReply", x);
    }
}
