/*
 * Search screen that keeps a history of entered keywords as tags and opens SearchResult1 with the
 * chosen keyword. The "from" extra selects the mode: 1 changes the hint and stores history under
 * "search2", and any other value uses "search". onCreate starts a brand-list request whose parsed
 * result goes to MyApplication. It then loads the saved history into dateList and wires the
 * TagFlowLayout, tag clicks and the keyboard search action. search, getOnlyTid and the delete
 * handler each change dateList in place, write it to preferences as JSON and call
 * notifyDataChanged so the tags follow.
 */
package com.telmevia.qipei.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.SelectPinPaiBean;
import com.telmevia.qipei.bean.SelectPinPaiTwoBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchPinPai extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.ed_search1)
    EditText edSearch1;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * History shown as tags; it is reassigned once in onCreate before the adapter is built from
     * it, and afterwards it is only changed in place.
     */
    List<String> dateList = new ArrayList<>();
    TagAdapter adapter1;
    LayoutInflater mInflater;
    /**
     * Mode read from the intent; 1 selects the alternate hint and the "search2" history key, and
     * the value is forwarded to SearchResult1 unchanged.
     */
    int from=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_pin_pai);
        ButterKnife.bind(this);
        mInflater=LayoutInflater.from(this);
        from=getIntent().getIntExtra("from",0);
        if (from==1){
            edSearch1.setHint("请输入17位车架号");
        }
        // The brand list is fetched independently of the history; its result is stored in
        // MyApplication and is not drawn on this screen.
        carPartBrand_list();
        try {
            // The default is the JSON of the still-empty list, "[]", so a first run parses to an
            // empty history; which key is read depends on from.
            String result=MySharedPreference.get("search", new Gson().toJson(dateList), getApplicationContext());
            if (from==1){
                result=MySharedPreference.get("search2", new Gson().toJson(dateList), getApplicationContext());
            }
            // If the stored string fails to parse, the exception is caught and dateList keeps the
            // empty list created at its declaration.
            dateList = new Gson().fromJson(result, new TypeToken<List<String>>(){}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter1 = new TagAdapter<String>(dateList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against the flow layout as parent but not attached, so the item's
                // layout params apply and TagFlowLayout adds the view itself.
                View view=mInflater.inflate(R.layout.item_flow_tv5, flowlayout,
                        false);
                TextView textView=(TextView)view.findViewById(R.id.tv1);
                textView.setText(s.toString());
                return view;
            }
        };
        flowlayout.setAdapter(adapter1);

        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a tag reruns the search for that stored keyword, in the current mode,
                // without touching the history.
                Intent intent=new Intent(getApplicationContext(), SearchResult1.class);
                intent.putExtra("key",dateList.get(position));
                intent.putExtra("from",from);
                startActivity(intent);
                return false;
            }
        });
        edSearch1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; it is consumed even when the input is
                // empty, and other actions return false to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(edSearch1);//关闭软键盘
                    if (edSearch1.getText().toString().equals("")) {
                        showToast("请输入");
                        return true;
                    }
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.lay_back,R.id.iv_delete,R.id.tv_search})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext())){
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.iv_delete:
                // Clearing empties the in-memory list, writes an empty JSON array under the key
                // for the current mode, then refreshes the tags.
                dateList.clear();
                if (from==1){
                    MySharedPreference.save("search2",  new Gson().toJson(dateList), getApplicationContext());
                }else {
                    MySharedPreference.save("search", new Gson().toJson(dateList), getApplicationContext());
                }
                adapter1.notifyDataChanged();
                break;
            case R.id.tv_search:
                // This is the same empty-input guard as the keyboard action, so neither path
                // stores an empty keyword.
                if (edSearch1.getText().toString().equals("")) {
                    showToast("请输入");
                    return;
                }
                search();
                break;
        }
    }


    /**
     * Brand data arrives as an array of arrays, one inner array per letter index.
     * Tools.getLetter(i) names each group, so the data's position decides the letter.
     */
    void carPartBrand_list() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.autoparts-app.example/app/car/carPartBrand/list", map, new MyEasyHttpCallBack() {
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
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        List<SelectPinPaiBean> list=new ArrayList<>();
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONArray jsonArray1 = jsonArray.getJSONArray(i);
                            // Empty inner arrays are skipped, but i still advances, so e.g. if
                            // index 1 is empty the next group is still labelled getLetter(2),
                            // keeping each letter tied to its original position.
                            if (jsonArray1!=null&&jsonArray1.length()>0){
                                List<SelectPinPaiTwoBean> list1=new ArrayList<>();
                                SelectPinPaiBean selectPinPaiBean=new SelectPinPaiBean();
                                selectPinPaiBean.setLetter(Tools.getLetter(i));
                                for (int k = 0; k < jsonArray1.length(); k++) {
                                    JSONObject jsonObject1= jsonArray1.getJSONObject(k);
                                    SelectPinPaiTwoBean selectPinPaiTwoBean=new SelectPinPaiTwoBean();
                                    // Each entry's img and brand are copied into a
                                    // SelectPinPaiTwoBean; getString throws if either key is
                                    // missing, which aborts the whole parse through the catch
                                    // below.
                                    String img = jsonObject1.getString("img");
                                    String brand = jsonObject1.getString("brand");
                                    selectPinPaiTwoBean.setImg(img);
                                    selectPinPaiTwoBean.setC_oem_brand(brand);
                                    list1.add(selectPinPaiTwoBean)  ;
                                }
                                selectPinPaiBean.setList(list1);
                                list.add(selectPinPaiBean);
                            }
                        }
                        // MyApplication receives the list only after every group parses; an
                        // exception skips this call and leaves whatever it held before.
                        MyApplication.getInstance().setPjPinPaiBeanList(list);
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * Sends the text from the search box as the "vin" parameter and shows a progress dialog until
     * a response arrives. On code 0 the returned c_timer_model_name, not the typed text, is added
     * to history, saved under "search" and passed to SearchResult1 as the key.
     */
    void getOnlyTid() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("vin", edSearch1.getText().toString());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.autoparts-app.example/app/car/carPart/getOnlyTid", map, new MyEasyHttpCallBack() {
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
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        jsonObject.getJSONObject("data").getString("c_oem_brand");
                        String c_timer_model_name =jsonObject.getJSONObject("data").getString("c_timer_model_name");

                        // The duplicate check uses exact string equality, so each name appears
                        // once in history and a new name goes to the end.
                        boolean isHave=false;
                        for (String s:dateList){
                            if (s.equals(c_timer_model_name)){
                                isHave=true;
                                break;
                            }
                        }
                        if (!isHave){
                            dateList.add(c_timer_model_name);
                        }

                        MySharedPreference.save("search", new Gson().toJson(dateList), getApplicationContext());
                        adapter1.notifyDataChanged();
                        Intent intent=new Intent(getApplicationContext(), SearchResult1.class);
                        intent.putExtra("key",c_timer_model_name);
                        intent.putExtra("from",from);
                        startActivity(intent);
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * Reads the typed keyword and appends it to history only if no equal entry exists, e.g.
     * searching "abc" twice keeps one "abc" tag. It then saves the list under the mode's key,
     * refreshes the tags and opens SearchResult1 with the keyword and the mode. Both callers
     * reject empty input before calling.
     */
    void search() {
        String key=edSearch1.getText().toString();
        boolean isHave=false;
        for (String s:dateList){
            if (s.equals(key)){
                isHave=true;
                break;
            }
        }
        if (!isHave){
            dateList.add(key);
        }

        if (from==1){
            MySharedPreference.save("search2", new Gson().toJson(dateList), getApplicationContext());
        }else {
            MySharedPreference.save("search", new Gson().toJson(dateList), getApplicationContext());
        }
        adapter1.notifyDataChanged();
        Intent intent=new Intent(getApplicationContext(), SearchResult1.class);
        intent.putExtra("key",key);
        intent.putExtra("from",from);
        startActivity(intent);
    }
}
