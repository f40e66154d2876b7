/*
 * Loads the complaint list of one technician order from the server on create and shows it in a
 * RecyclerView. The reply button opens JSHFActivity with request code 1. When that returns OK,
 * this screen marks its own result OK and reloads the list. Every load shows a progress dialog
 * that each of the three callbacks dismisses.
 */
package com.telmevia.qipei.ui.activity.js;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.JSTSAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.TechnicianOrderComplaintBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The complaint thread of one technician order ("id" extra): the customer's complaint and the
 * replies. While the complaint is open (complaintStatus "1") the technician can reply in JSHFActivity.
 */
public class JSTSActivity extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn)
    Button btn;

    /**
     * Created in onCreate before the first load, so every response has an adapter to fill.
     */
    JSTSAdapter adapter;
    /**
     * Taken from the "id" extra and sent both to the list request and to JSHFActivity.
     */
    String orderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsts);
        ButterKnife.bind(this);
        tvTitle.setText("查看投诉");
        orderId = getIntent().getStringExtra("id");
        // Written as "1".equals so a missing extra gives false: an absent status or any other
        // value, such as "2", hides the reply button.
        btn.setVisibility("1".equals(getIntent().getStringExtra("complaintStatus")) ? View.VISIBLE : View.GONE);

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new JSTSAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        technicianOrder_complaintList();
    }

    @OnClick({R.id.lay_back, R.id.btn})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn:
                Intent intent = new Intent(getApplicationContext(), JSHFActivity.class);
                intent.putExtra("id", orderId);
                // Request code 1 is the only one onActivityResult acts on.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled reply, meaning any result but RESULT_OK, changes nothing and triggers no
        // reload.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The reply was sent: the caller reloads its orders when this screen returns OK.
            setResult(RESULT_OK, new Intent());
            technicianOrder_complaintList();
        }
    }

    /**
     * Posts the token and order id. On code 0 the parsed "data" array is handed to
     * adapter.setDatas; otherwise the server's "msg" is toasted. Calling it again, as after a
     * reply, fetches the whole list anew.
     */
    void technicianOrder_complaintList() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("id", orderId);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app.example/app/technician/technicianOrder/complaintList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Any non-zero code, say 1, ends here with a toast and never reaches the
                    // adapter.
                    if (jsonObject.getInt("code") != 0) {
                        showToast(Tools.NullToString(jsonObject.getString("msg")));
                        return;
                    }
                    List<TechnicianOrderComplaintBean> list = new Gson().fromJson(jsonObject.getString("data"),
                            new TypeToken<List<TechnicianOrderComplaintBean>>() {
                            }.getType());
                    adapter.setDatas(list);
                } catch (Exception e) {
                    // A malformed body or missing field is only logged, and the adapter is not
                    // updated.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Unlike onFailure, this path shows no toast.
                dismissProgressDialog();
            }
        });
    }
}
