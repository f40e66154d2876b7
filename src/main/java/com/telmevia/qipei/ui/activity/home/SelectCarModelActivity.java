/*
 * Shows car brands grouped into lettered sections, fetched by POST with an optional brand-name
 * filter, and lets the user pick one. onCreate sets up two non-scrolling lists, loads the brands,
 * and reloads them whenever the search key is pressed in ed1. The mode read from the "from" extra
 * decides what a brand tap does. With -2 the brand name goes straight back as the "name" result.
 * Otherwise SelectCarSystem is started with request code 1, and its chosen values are forwarded
 * unchanged to this screen's caller before it finishes.
 */
package com.telmevia.qipei.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.adapter.SelectCarModelAdapter;
import com.telmevia.qipei.adapter.SelectPinPaiAdapter2;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.SelectPinPaiBean;
import com.telmevia.qipei.bean.SelectPinPaiTwoBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectCarModelActivity extends BaseActivity {


    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.ed1)
    EditText ed1;
    /**
     * Mode flag shared by both click listeners. It is overwritten in onCreate, where a missing
     * extra gives 1, not this initial 0.
     */
    int from = 0;

    SelectPinPaiAdapter2 adapter2;
    SelectCarModelAdapter modelAdapter;

    /**
     * Group list rebuilt on every fetch: one entry per non-empty letter group from the server.
     */
    List<SelectPinPaiBean> dateList = new ArrayList<>();
    /**
     * Brand filter sent with every request. It is changed only by the search action and sent as
     * typed, with no trimming.
     */
    String cOemBrand = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car_model);
        ButterKnife.bind(this);
        tvTitle.setText("查看车型图");
        // Only -2 has a distinct branch below; any other value, including the default 1, goes
        // through SelectCarSystem.
        from = getIntent().getIntExtra("from",1);



        // Four-column grid with vertical scrolling turned off, so the list scrolls with the page
        // rather than on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv1.setLayoutManager(gridLayoutManager);
        adapter2 = new SelectPinPaiAdapter2(getApplicationContext());
        rv1.setAdapter(adapter2);
        // In -2 mode taps on this grid do nothing. Otherwise SelectCarSystem opens with the mode
        // only, without token or brand.
        adapter2.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                if(from==-2){
                    return;
                }
                Intent intent = new Intent(getApplicationContext(),SelectCarSystem.class);
                intent.putExtra("from",from);
                startActivityForResult(intent,1);
            }
        });

        // Vertical scrolling is also disabled for the grouped brand list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv2.setLayoutManager(linearLayoutManager);
        modelAdapter = new SelectCarModelAdapter(getApplicationContext());
        rv2.setAdapter(modelAdapter);
        modelAdapter.setItemClick(new SelectCarModelAdapter.ItemClick() {
            @Override
            public void viewClick(int groupPosition, int childPosition) {
                if(from==-2){
                    // return the chosen brand name directly to the caller
                    Intent intent = new Intent();
                    intent.putExtra("name",modelAdapter.getAllData().get(groupPosition).getList().get(childPosition).getC_oem_brand());
                    setResult(RESULT_OK,intent);
                    finish();
                    return;
                }
                // Normal path: hands on the mode, the caller's token and the chosen brand. The
                // answer arrives in onActivityResult under request code 1.
                Intent intent = new Intent(getApplicationContext(),SelectCarSystem.class);
                intent.putExtra("from",from);
                intent.putExtra("token",getIntent().getStringExtra("token"));
                intent.putExtra("cOemBrand",modelAdapter.getAllData().get(groupPosition).getList().get(childPosition).getC_oem_brand());
                startActivityForResult(intent,1);
            }

            // Always false, so the adapter is never told that a brand is already chosen.
            @Override
            public boolean isContain(String s) {
                return false;
            }
        });

        // First load runs with an empty cOemBrand, since the search box has not been used yet.
        getBrandList();

        ed1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed (returns true). Other actions
                // return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    hideKeyboard(ed1);

                    // Both branches store the box text as typed, so the next fetch filters by
                    // exactly what the user entered.
                    if(ed1.getText().toString().equals("")){
                        cOemBrand = "";
                    }else{
                        cOemBrand = ed1.getText().toString();
                    }
                    getBrandList();

                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked() {
        // A tap inside the fast-double-click window is ignored, so the screen cannot be finished
        // twice.
        if (ButtonUtils.isFastDoubleClick(getApplicationContext())) {
            return;
        }
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the only code used here. The six extras from SelectCarSystem are
        // copied unchanged, then this screen finishes so the result reaches the original caller.
        if(resultCode==RESULT_OK&&requestCode==1){
            //车系
            Intent intent = new Intent();
            intent.putExtra("cOemBrand",data.getStringExtra("cOemBrand"));
            intent.putExtra("cSeriesBbg",data.getStringExtra("cSeriesBbg"));
            intent.putExtra("cOemAbbrShow",data.getStringExtra("cOemAbbrShow"));
            intent.putExtra("cTimerModelName",data.getStringExtra("cTimerModelName"));
            intent.putExtra("json",data.getStringExtra("json"));
            // price is copied as an int, and 0 is used when SelectCarSystem does not supply it.
            intent.putExtra("price",data.getIntExtra("price",0));
            setResult(RESULT_OK,intent);
            finish();
        }
    }


    /**
     * Clears the groups before the request, so the old data is gone even if the call fails. The
     * progress dialog is dismissed in each of the three callbacks.
     */
    void getBrandList(){
        dateList.clear();
        showProgressDialog();
        HashMap<String,String> map = new HashMap<>();
        map.put("cOemBrand",cOemBrand);
        map.put("token",getIntent().getStringExtra("token"));
        // The body holds cOemBrand and the token received from the starting intent.
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.shop.example/app/car_model/carModelSeries/getBrandList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Only code 0 counts as success. Any other code shows the server's msg text as
                    // a toast, and the list is not updated.
                    if(code==0){
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Each element of data is itself an array of brands, and its index i
                        // chooses the group letter. Empty arrays are skipped without shifting
                        // later letters. For example, data [[A],[],[B]] yields two groups lettered
                        // from indexes 0 and 2.
                        for(int i=0;i<jsonArray.length();i++){
                            JSONArray array1 = jsonArray.getJSONArray(i);
                            if(array1!=null&&array1.length()>0){
                                List<SelectPinPaiTwoBean> list = new ArrayList<>();
                                SelectPinPaiBean bean = new SelectPinPaiBean();
                                bean.setLetter(Tools.getLetter(i));
                                for(int j=0;j<array1.length();j++){
                                    // Each brand entry must have both img and c_oem_brand. If one
                                    // is missing, getString throws, and parsing stops at that
                                    // entry.
                                    JSONObject jsonObject1 = array1.getJSONObject(j);
                                    SelectPinPaiTwoBean bean1 = new SelectPinPaiTwoBean();
                                    String img = jsonObject1.getString("img");
                                    String c_oem_brand = jsonObject1.getString("c_oem_brand");
                                    bean1.setImg(img);
                                    bean1.setC_oem_brand(c_oem_brand);
                                    list.add(bean1);
                                }
                                bean.setList(list);
                                dateList.add(bean);
                            }
                        }
                        // The adapter gets the data only on success.
                        modelAdapter.setDatas(dateList);
                    }else{
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    // Parse errors are only printed: the user sees no message and the list stays
                    // empty.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // Unlike onFailure, this path shows nothing to the user and only closes the
                // dialog.
                dismissProgressDialog();

            }
        });
    }
}
