// Stand-in for a payment provider's server-to-server notification: when a billing stand-in
// (Alipay PayTask, UnionPay UPPayAssistEx, WeChat IWXAPI) was set to pay by a test, it tells the
// backend stand-in that the order is paid. The pay-param format is written at the top of
// com.alipay.sdk.app.PayTask.
package billing;

import android.net.Uri;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public final class PayNotify {

    private PayNotify() {
    }

    /** POSTs orderNo to the param's notify_url; true when the backend answered code 0. Blocking. */
    public static boolean send(String payParam) {
        String base = System.getProperty("qipei.backend", "");
        if (base.isEmpty() || payParam == null) {
            return false;
        }
        Uri p = Uri.parse("?" + payParam);
        String orderNo = p.getQueryParameter("out_trade_no");
        String notifyUrl = p.getQueryParameter("notify_url");
        if (orderNo == null || notifyUrl == null) {
            return false;
        }
        OkHttpClient client = new OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build();
        Request request = new Request.Builder()
                .url(base + notifyUrl)
                .post(new FormBody.Builder().add("orderNo", orderNo).build())
                .build();
        try (Response response = client.newCall(request).execute()) {
            return response.body() != null && new JSONObject(response.body().string()).optInt("code", -1) == 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
