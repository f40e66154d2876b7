// Stand-in for the app's backend: the paths of the [login] area (users: SMS codes, register,
// login by password or SMS code, password reset, profile, WeChat login, certification; the
// deposit's payment notice), and WeChat's sign-in API: a code from the WeChat SDK stand-in is
// "wxcode_" + openid.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class RoutesLogin {
    /** The registration protocol's digit table: a char's code indexes the digit it stands for. */
    private static final String DIGITS = "456125438794561238456128968531789456123754132406190856123978579846013218745012343129780562323562386541786406541298456496"
            + "50";
    private static final String KEY = "87945";
    private static final Random RANDOM = new Random();

    static void register(Backend b) {
        b.on("/app/sms/smsCode/sendRegisterSmsCode", r -> {
            String mobile = mobile(r.p("mobile"));
            if (userByMobile(r.db(), mobile) != null) {
                throw new ApiError(1, "该手机号已注册");
            }
            return sendCode(r.db(), mobile, "register");
        });
        b.on("/app/sms/smsCode/sendResetSmsCode", r -> sendCode(r.db(), registered(r), "reset"));
        b.on("/app/sms/smsCode/sendLoginSmsCode", r -> sendCode(r.db(), registered(r), "login"));
        b.on("/app/user/user/register", r -> {
            String mobile = r.p("mobile");
            if (userByMobile(r.db(), mobile) != null) {
                throw new ApiError(1, "该手机号已注册");
            }
            checkCode(r, "register");
            Map<String, Object> u = newUser(r.db(), mobile, r.p("password"));
            if (!r.p("openid").isEmpty()) {
                u.put("wxOpenid", r.p("openid"));
                r.db().save();
            }
            return loginData(u);
        });
        b.on("/app/user/user/login", r -> {
            Map<String, Object> u = userByMobile(r.db(), r.p("mobile"));
            if (u == null) {
                throw new ApiError(1, "该手机号未注册");
            }
            if (r.p("password").isEmpty() && !r.p("code").isEmpty()) {
                checkCode(r, "login");
            } else if (!r.p("password").equals(u.get("password"))) {
                throw new ApiError(1, "密码错误");
            }
            r.db().update(u, Map.of("pushToken", r.p("pushToken")));
            return loginData(u);
        });
        b.on("/app/user/user/wxLogin", r -> {
            String openid = r.p("wxOpenid");
            for (Map<String, Object> u : r.db().where("user", u -> !openid.isEmpty() && openid.equals(u.get("wxOpenid")))) {
                r.db().update(u, Map.of("pushToken", r.p("pushToken")));
                return loginData(u);
            }
            throw new ApiError(2005, "该微信未绑定手机号");
        });
        // Only the code param is read here: any code that starts with wxcode_ yields a token for
        // the openid after that prefix, and the same code works any number of times. WeChat's
        // access_token endpoint instead requires appid, secret and grant_type, and it accepts each
        // code only once.
        b.bare("/sns/oauth2/access_token", r -> {
            String code = r.p("code");
            if (!code.startsWith("wxcode_")) {
                return Map.of("errcode", 40029, "errmsg", "invalid code");
            }
            String openid = code.substring("wxcode_".length());
            // The reply has no refresh_token, which WeChat returns next to access_token, and the
            // token made here is never checked by the userinfo path below.
            return Map.of("access_token", "wxtoken_" + openid, "expires_in", 7200, "openid", openid, "scope", "snsapi_userinfo");
        });
        // Answers for whatever openid is passed and never checks an access_token; the nickname,
        // avatar and unionid are built from the openid and sex is fixed at 0. WeChat's userinfo
        // requires a valid access_token for that openid and returns the user's real profile.
        b.bare("/sns/userinfo", r -> Map.of("openid", r.p("openid"), "nickname", "微信用户" + r.p("openid"), "sex", 0,
                "headimgurl", "https://thirdwx.qlogo.cn/mmopen/" + r.p("openid") + "/132", "unionid", "union_" + r.p("openid")));
        b.on("/app/user/user/resetPassword", r -> {
            Map<String, Object> u = userByMobile(r.db(), r.p("mobile"));
            if (u == null) {
                throw new ApiError(1, "该手机号未注册");
            }
            checkCode(r, "reset");
            r.db().update(u, Map.of("password", r.p("password")));
            return null;
        });
        b.on("/app/user/user/info", r -> profile(r.user()));
        b.on("/app/user/user/getUserList", r -> {
            r.user();
            List<Object> list = new ArrayList<>();
            for (String id : r.p("ids").split(",")) {
                Map<String, Object> u = r.db().get("user", id.trim());
                if (u != null) {
                    list.add(profile(u));
                }
            }
            return list;
        });
        // Certification: the operators' review is stood in for and passes at once; sellers of
        // parts (2) and cars (4) then owe the deposit (status 2), the others are in use (4).
        b.on("/app/user/userAuth/add", r -> {
            Map<String, Object> u = r.user();
            int type = r.i("type", 0);
            if (type < 1 || type > 5) {
                throw new ApiError(1, "请选择身份");
            }
            Map<String, Object> values = new LinkedHashMap<>(r.params());
            values.remove("token");
            values.put("type", type);
            values.put("status", type == 2 || type == 4 ? 2 : 4);
            r.db().update(u, values);
            return null;
        });
        // The deposit's payment notice (sent by a payment provider's stand-in once it is paid):
        // the order becomes paid (status 2) and its user is in use (status 4).
        b.on("/app/deposit/depositOrder/notifyTest", r -> {
            Map<String, Object> o = Backend.noticed(r, "depositOrder");
            r.db().update(o, Map.of("status", 2));
            Map<String, Object> u = r.db().get("user", o.get("userId"));
            if (u != null) {
                r.db().update(u, Map.of("status", 4));
            }
            return null;
        });
        registerDeposit(b);
    }

    /** Adds a user (status 0: identity to choose) with every profile field the app reads. */
    public static Map<String, Object> newUser(Db db, String mobile, String password) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("mobile", mobile);
        u.put("password", password);
        u.put("token", UUID.randomUUID().toString().replace("-", ""));
        u.put("type", 0);
        u.put("status", 0);
        u.put("isVip", 0);
        u.put("vipExpireTime", "");
        u.put("isPromoter", 0);
        u.put("promoterPId", "0");
        u.put("promoterExpireTime", "");
        u.put("level", "");
        u.put("tlevel", "");
        u.put("onlineStatus", "0");
        for (String k : Arrays.asList("companyName", "companyType", "companyLogo", "companyImg", "companyDoorImgs",
                "businessLicenseImg", "maintenanceSiteImgs", "legalPersonName", "legalPersonMobile", "legalPersonPic",
                "idcardPositive", "idcardBack", "companyAddrProvince", "companyAddrProvinceAdcode", "companyAddrCity",
                "companyAddrCityAdcode", "companyAddrDistrict", "companyAddrDistrictAdcode", "companyAddrDetail",
                "businessName", "businessMobile", "businessAddress", "businessLat", "businessLng", "shopName",
                "linkName", "sellBrand", "showImgs", "companyProveImg", "skillIntelligenceImgs", "moreSkillImgs",
                "skillDescribe", "skillTypeBrand", "skillTypeMaintenanceSkill")) {
            u.put(k, "");
        }
        return db.insert("user", u);
    }

    /** The user's row as the app may see it (no password or token). */
    public static Map<String, Object> profile(Map<String, Object> u) {
        Map<String, Object> p = new LinkedHashMap<>(u);
        p.remove("password");
        p.remove("token");
        return p;
    }

    public static Map<String, Object> userByMobile(Db db, String mobile) {
        for (Map<String, Object> u : db.where("user", u -> mobile.equals(u.get("mobile")))) {
            return u;
        }
        return null;
    }

    private static Map<String, Object> loginData(Map<String, Object> u) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Authorization", u.get("token"));
        d.put("status", u.get("status"));
        d.put("type", u.get("type"));
        d.put("id", u.get("id"));
        return d;
    }

    /** The mobile as typed, or reversed from the registration protocol's encoding ("87945" + mobile). */
    static String mobile(String s) {
        StringBuilder d = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c < 48 || c >= 122 || c == 92 || c == 63) {
                throw new ApiError(1, "手机号格式错误");
            }
            d.append(DIGITS.charAt(c));
        }
        if (s.matches("1\\d{10}")) {
            return s;
        }
        if (s.length() != 16 || !d.toString().startsWith(KEY)) {
            throw new ApiError(1, "手机号格式错误");
        }
        return d.substring(KEY.length());
    }

    /** The mobile a code is asked for, which must be a user's. */
    private static String registered(Req r) {
        String mobile = mobile(r.p("mobile"));
        if (userByMobile(r.db(), mobile) == null) {
            throw new ApiError(1, "该手机号未注册");
        }
        return mobile;
    }

    /** Makes a code for the mobile and prints it to the server's log (there is no SMS gateway). */
    private static Object sendCode(Db db, String mobile, String kind) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        db.all("smsCode").removeIf(c -> mobile.equals(c.get("mobile")) && kind.equals(c.get("kind")));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("mobile", mobile);
        row.put("kind", kind);
        row.put("code", code);
        db.insert("smsCode", row);
        System.out.println("[sms] " + kind + " code for " + mobile + ": " + code);
        return null;
    }

    private static void checkCode(Req r, String kind) {
        List<Map<String, Object>> rows = r.db().where("smsCode", c -> r.p("mobile").equals(c.get("mobile"))
                && kind.equals(c.get("kind")) && r.p("code").equals(c.get("code")));
        if (rows.isEmpty()) {
            throw new ApiError(1, "验证码错误");
        }
        r.db().all("smsCode").removeAll(rows);
        r.db().save();
    }

    // ---------------- [login] helper's block: the seller deposit and the agreement pages ----------------

    /** The deposit's notifyTest path, carried in the pay param for the billing stand-ins. */
    private static final String DEPOSIT_NOTIFY = "/app/deposit/depositOrder/notifyTest";

    static void registerDeposit(Backend b) {
        // The deposit in cents, from the seeded depositFee row.
        b.on("/app/deposit/depositFee/get", r -> {
            r.user();
            List<Map<String, Object>> fees = r.db().all("depositFee");
            if (fees.isEmpty()) {
                throw new ApiError(1, "未设置保证金");
            }
            return String.valueOf(fees.get(0).get("fee"));
        });
        // An unpaid deposit order for the user; the reply carries the pay param of the chosen
        // channel (1 Alipay "param", 2 WeChat fields, 3 UnionPay "tn" and "type"). It only becomes
        // paid through notifyTest, when a billing stand-in was told to pay.
        b.on("/app/deposit/depositOrder/create", r -> {
            Map<String, Object> u = r.user();
            int payType = Backend.payType(r);
            List<Map<String, Object>> fees = r.db().all("depositFee");
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("orderNo", "BZJ" + System.currentTimeMillis() + RANDOM.nextInt(10));
            o.put("userId", u.get("id"));
            o.put("payType", payType);
            o.put("fee", fees.isEmpty() ? 0 : fees.get(0).get("fee"));
            o.put("status", 1);
            r.db().insert("depositOrder", o);
            return Backend.payParam(o.get("orderNo"), payType, DEPOSIT_NOTIFY);
        });
        b.page("/h5/contract.html", html("用户协议", "欢迎使用汽配平台。注册或登录即表示您同意遵守平台的交易规则，"
                + "如实提交身份与企业资料，妥善保管账号和密码，并对账号下的行为负责。"));
        b.page("/h5/privacy.html", html("隐私政策", "我们仅为提供询价、交易与认证服务收集您的手机号、企业资料和证件照片，"
                + "不会向无关的第三方提供。您可以在设置中查看和修改您的资料。"));
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
    }
}
