/*
 * Lists the car series for the brand given by the calling screen, lets the user filter them by
 * typed text, and opens SelectModelActivity for a tapped series. onCreate binds the views, sets up
 * the list and its tap handler, and then loads the list. A search key press stores the text in
 * cSeriesBbg and loads the list again. getSeriesList posts the brand, token and filter to the
 * server and fills dateList from the reply. When the model screen returns RESULT_OK, its selection
 * becomes this screen's result and the screen closes.
 */
package com.telmevia.qipei.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.telmevia.qipei.adapter.SelectCarSystemAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarSeriesBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SelectCarSystem extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    SelectCarSystemAdapter adapter;
    /**
     * Holds the series groups in the order shown, so the indices of a tapped row can be looked up
     * here.
     */
    List<CarSeriesBean> dateList = new ArrayList<>();
    /**
     * Sent as the search filter on each load; the empty string means no filter, so the first load
     * returns every series.
     */
    String cSeriesBbg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car_system);
        ButterKnife.bind(this);
        tvTitle.setText("查看车型图");
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        rv1.setLayoutManager(manager);
        adapter = new SelectCarSystemAdapter(getApplicationContext());
        rv1.setAdapter(adapter);

        adapter.setItemClick(new SelectCarSystemAdapter.ItemClick() {
            @Override
            public void viewClick(final int position, final int position2) {
                Intent intent = new Intent(getApplicationContext(), SelectModelActivity.class);
                // from, cOemBrand and token are passed on as received, so the next screen queries
                // the same brand with the same token; from is 1 if the caller gave none.
                intent.putExtra("from", getIntent().getIntExtra("from", 1));
                intent.putExtra("cOemBrand", getIntent().getStringExtra("cOemBrand"));
                intent.putExtra("token", getIntent().getStringExtra("token"));
                intent.putExtra("cOemAbbrShow", dateList.get(position).getcOemAbbrShow());
                // position picks the series group and position2 the entry in its getSeries() list.
                intent.putExtra("cSeriesBbg", dateList.get(position).getSeries().get(position2).getC_series_BBG());
                // Request code 1 is the only one onActivityResult handles.
                startActivityForResult(intent, 1);
            }
        });
        ed1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads; returning false for any other action leaves it
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(ed1);
                    // Both branches store the typed text, so clearing the box and searching drops
                    // the filter and reloads every series.
                    if (ed1.getText().toString().equals("")) {
                        cSeriesBbg = "";
                    } else {
                        cSeriesBbg = ed1.getText().toString();
                    }
                    getSeriesList();
                    return true;
                }
                return false;
            }
        });
        // First load, with the empty filter.
        getSeriesList();
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked() {
        // Ignores the tap when ButtonUtils.isFastDoubleClick reports it as a repeat.
        if (ButtonUtils.isFastDoubleClick(getApplicationContext())) {
            return;
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK, so a cancelled pick or another request code leaves this screen open.
        if (resultCode == -1 && 1 == requestCode) {
            Intent intent = new Intent();
            intent.putExtra("cOemBrand", data.getStringExtra("cOemBrand"));
            intent.putExtra("cSeriesBbg", data.getStringExtra("cSeriesBbg"));
            intent.putExtra("cOemAbbrShow", data.getStringExtra("cOemAbbrShow"));
            intent.putExtra("cTimerModelName", data.getStringExtra("cTimerModelName"));
            intent.putExtra("json", data.getStringExtra("json"));
            // price is read as an int and becomes 0 if the extra is absent.
            intent.putExtra("price", data.getIntExtra("price", 0));
            // Relays the six extras unchanged and closes, so the caller receives the pick without
            // seeing this screen again.
            setResult(-1, intent);
            finish();
        }
    }

    void getSeriesList() {
        // Each of the three callbacks closes this dialog, whatever the outcome.
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("cOemBrand", getIntent().getStringExtra("cOemBrand"));
        params.put("token", getIntent().getStringExtra("token"));
        params.put("cSeriesBbg", cSeriesBbg);
        // from defaults to 1, so isStop is sent only when the caller passes 0 explicitly.
        if(getIntent().getIntExtra("from",1)==0){
            params.put("isStop", "1");

        }
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.carparts.example/app/car_model/carModel/getSeriesList", params, new MyEasyHttpCallBack() {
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
                    // 0 is the success code; any other code shows the server's msg and leaves the
                    // list as it was.
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        List<CarSeriesBean> mlist = new ArrayList<>();
                        Gson gson = new Gson();
                        // The data field holds a JSON array of series groups; a missing or
                        // malformed field throws and is caught below.
                        mlist = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<CarSeriesBean>>() {
                        }.getType());
                        // Cleared only when the new list arrives, so a search replaces, not appends
                        // to, earlier results, and a failed one leaves dateList matching the rows shown.
                        dateList.clear();
                        dateList.addAll(mlist);
                        adapter.setDatas(dateList);
                    }

                } catch (Exception e) {
                    // Parse errors are only logged; the user gets no message and the old rows
                    // stay.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                // Unlike onFailure, this path shows no toast and only closes the dialog.
                dismissProgressDialog();
            }
        });
    }
}
