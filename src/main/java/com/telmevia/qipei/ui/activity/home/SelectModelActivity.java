/*
 * Lets the user pick a car model for the brand and series passed in the launching Intent, and
 * returns the choice through setResult. onCreate reads the "from" extra, wires three lists
 * (displacement chips in rv1, year groups in rv2, models in rv3) and calls carModelListt. That
 * request refills the shared lists modelYearList, AllList and dateList, then rebuilds the chips
 * through getPaiLiang2. Chip and year clicks refilter dateList from those lists using
 * selectPaiLiang, and a model click sends that model back and finishes. When from is not -1, the
 * year list is hidden, all years are flattened into AllList, and carModelLibrary_get fetches a
 * series video.
 */
package com.telmevia.qipei.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.adapter.CarModelBean;
import com.telmevia.qipei.adapter.CarModelTwoBean;
import com.telmevia.qipei.adapter.ModelListAdapter;
import com.telmevia.qipei.adapter.ModelYearAdapter;
import com.telmevia.qipei.adapter.PaiLiangAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarModelExtInfoBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SelectModelActivity extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    PaiLiangAdapter paiLiangAdapter;
    ModelYearAdapter modelYearAdapter;
    ModelListAdapter adapter;

    /**
     * Mode flag. With -1 the year list shows and filtering works within one year. Any other value
     * hides the year list and works on the flattened AllList, and 0 also adds isXj and isStop to
     * the list request.
     */
    int from = 0;

    @OnClick({R.id.lay_back})
    public void onViewClicked(View view) {
        // Taps that ButtonUtils reports as a fast double click are dropped before the switch.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) return;
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
        }
    }

    //排量
    List<String> paiLiangList = new ArrayList<>();
    //年份型号
    List<CarModelBean> modelYearList = new ArrayList<>();

    /**
     * AllList holds every model across all year groups and is filled only when from is not -1.
     * dateList holds the models shown in rv3, and model clicks index into it by position, so it
     * must always be the list last given to the model adapter.
     */
    List<CarModelTwoBean> AllList = new ArrayList<>();
    List<CarModelTwoBean> dateList = new ArrayList<>();
    /**
     * Sent as the cTimerModelName request parameter; it stays empty until a non-empty search is
     * submitted.
     */
    String cTimerModelName = "";
    /**
     * Label of the chosen displacement chip; empty means no displacement filter.
     */
    String selectPaiLiang = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_model);
        ButterKnife.bind(this);
        tvTitle.setText("查看车型图");

        // A missing extra gives 1, which takes the non-selectable branch with the video player.
        from = getIntent().getIntExtra("from", 1);

        if (from == -1) {//可以选择车型
            videoplayer.setVisibility(View.GONE);
            rv2.setVisibility(View.VISIBLE);
        } else {//不可以选择车型
            videoplayer.setVisibility(View.VISIBLE);
            rv2.setVisibility(View.GONE);
            // The video is requested only in this mode; the player is hidden at the start of the
            // call and shown again only on a code-0 reply.
            carModelLibrary_get();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv1.setLayoutManager(linearLayoutManager);
        paiLiangAdapter = new PaiLiangAdapter(getApplicationContext());
        rv1.setAdapter(paiLiangAdapter);
        // Starts empty; carModelListt clears paiLiangList and getPaiLiang2 refills it and hands it
        // to the adapter again.
        paiLiangAdapter.setDatas(paiLiangList);
        paiLiangAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object items) {
                paiLiangAdapter.setSelectIndex(position);
                // Example: with chips ["全部", "1.5T", "2.0T"], tapping index 2 sets "2.0T" and
                // keeps only models whose capacity value equals "2.0T".
                selectPaiLiang = paiLiangList.get(position);
                dateList.clear();
                List<CarModelTwoBean> Alltwo = new ArrayList<>();
                if (from == -1) {//可以选择车型
                    // With years selectable, filtering applies only to the models of the currently
                    // highlighted year; a search that found no year leaves nothing to filter.
                    if (modelYearList.size() > 0) {
                        Alltwo = modelYearList.get(modelYearAdapter.getSelectIndex()).getList();
                    }
                } else {//不可以选择车型
                    Alltwo = AllList;
                }

                // Index 0 is always the "全部" entry that getPaiLiang2 adds first, so tapping it
                // clears the filter. A chip built from an empty capacity value also ends up with
                // an empty selectPaiLiang, so it shows all models too.
                if (position == 0) {
                    selectPaiLiang = "";
                }

                if (selectPaiLiang.equals("")) {
                    dateList.addAll(Alltwo);
                } else {
                    for (CarModelTwoBean two : Alltwo) {
                        // Compared with the field the chips are built from (getPaiLiang2), as the
                        // year handler below does.
                        try {
                            // A model that throws while being read is skipped, and the remaining
                            // models are still checked.
                            String actual_engine_displacement_L = Tools.NullToString(two.getC_capacity_in_litre_L());
                            if (actual_engine_displacement_L.equals(selectPaiLiang)) {
                                dateList.add(two);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Pushed even when empty, so rv3 always shows exactly what dateList holds.
                adapter.setDatas(dateList);
            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rv2.setLayoutManager(linearLayoutManager2);
        modelYearAdapter = new ModelYearAdapter(getApplicationContext());
        rv2.setAdapter(modelYearAdapter);
        modelYearAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object items) {
                // Year click: the source becomes that year's models, and the current chip
                // selection is kept.
                dateList.clear();
                modelYearAdapter.setSelectIndex(position);
                List<CarModelTwoBean> Alltwo = new ArrayList<>();
                Alltwo = modelYearList.get(position).getList();

                // The displacement filter survives a year change. For example, with "1.5T"
                // selected, choosing another year shows only that year's 1.5T models.
                if (selectPaiLiang.equals("")) {
                    dateList.addAll(Alltwo);
                } else {
                    for (CarModelTwoBean two : Alltwo) {
                        try {
                            String actual_engine_displacement_L = Tools.NullToString(two.getC_capacity_in_litre_L());
                            if (actual_engine_displacement_L.equals(selectPaiLiang)) {
                                dateList.add(two);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                adapter.setDatas(dateList);
            }
        });


        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        rv3.setLayoutManager(linearLayoutManager3);
        adapter = new ModelListAdapter(getApplicationContext());
        rv3.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object items) {
                // The result echoes the brand, series and abbreviation extras received, and adds
                // the chosen model's name and its whole bean as Gson JSON so the caller can
                // rebuild it.
                Intent intent = new Intent();
                intent.putExtra("cOemBrand", getIntent().getStringExtra("cOemBrand"));
                intent.putExtra("cSeriesBbg", getIntent().getStringExtra("cSeriesBbg"));
                intent.putExtra("cOemAbbrShow", getIntent().getStringExtra("cOemAbbrShow"));
                intent.putExtra("cTimerModelName", dateList.get(position).getC_timer_model_name());
                intent.putExtra("json", new Gson().toJson(dateList.get(position)));
                // The price is sent as an int: the sell-car forms read it with getIntExtra.
                intent.putExtra("price", dateList.get(position).getC_MSRP_new_launach());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        ed1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for other actions leaves them
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(ed1);
                    if (ed1.getText().toString().equals("")) {
                        cTimerModelName = "";
                    } else {
                        cTimerModelName = ed1.getText().toString();
                    }
                    // The chip filter is reset because carModelListt rebuilds the chips with no
                    // chip selected.
                    selectPaiLiang = "";
                    carModelListt();

                    return true;
                }
                return false;
            }
        });

        // The first load runs with an empty cTimerModelName, so it sends no search text.
        carModelListt();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Any playing video is released whenever the screen is paused.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressedSupport() {
        // When JZVideoPlayer.backPress returns true, the press counts as handled and the activity
        // stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    /**
     * Posts brand, token and series to fetch the series video. The player stays hidden unless the
     * reply has code 0, in which case data is used as the video source. A failure shows the error
     * text, while a non-zero code or a parse error leaves the player hidden without a message.
     */
    void carModelLibrary_get() {
        videoplayer.setVisibility(View.GONE);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cOemBrand", getIntent().getStringExtra("cOemBrand"));
        hashMap.put("token", getIntent().getStringExtra("token"));
        hashMap.put("cSeriesBbg", getIntent().getStringExtra("cSeriesBbg"));
        MyEasyHttp.getInstance().doPostAsync(activity, "https://app.carparts.example/app/car/carModelLibrary/get", hashMap, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 0) {
                        videoplayer.setVisibility(View.VISIBLE);
                        videoplayer.setUp(object.getString("data"), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "车系视频");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();
            }
        });

    }


    /**
     * Runs the model search with brand, series, abbreviation and search text, then refills the
     * year groups and the shown models according to from, and rebuilds the chips.
     */
    void carModelListt() {
        showProgressDialog();
        // Lists are emptied before the request and shown so, so a failed search leaves no stale
        // chip, year or model to tap. paiLiangList must also be empty before getPaiLiang2 appends
        // to it, or "全部" would repeat.
        dateList.clear();
        modelYearList.clear();
        paiLiangList.clear();
        adapter.setDatas(dateList);
        modelYearAdapter.setDatas(modelYearList);
        paiLiangAdapter.setDatas(paiLiangList);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cOemBrand", getIntent().getStringExtra("cOemBrand"));
        hashMap.put("token", getIntent().getStringExtra("token"));
        hashMap.put("cSeriesBbg", getIntent().getStringExtra("cSeriesBbg"));
        hashMap.put("cOemAbbrShow", getIntent().getStringExtra("cOemAbbrShow"));
        hashMap.put("cTimerModelName", cTimerModelName);

        // These two extra flags are sent only when from is exactly 0.
        if (from == 0) {
            hashMap.put("isXj", "1");
            hashMap.put("isStop", "1");
        }

        MyEasyHttp.getInstance().doPostAsync(activity, "https://app.carparts.example/app/car_model/carModel/list1", hashMap, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                // dateList was already cleared before the request, so rv3 stays empty after a
                // failure.
                adapter.setDatas(dateList);
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    // A non-zero code shows msg and leaves every list empty, as they were cleared
                    // before the request.
                    if (object.getInt("code") != 0) {
                        String msg = object.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        List<CarModelBean> list = new ArrayList<>();
                        // data is parsed as a JSON array of year groups, each holding its models
                        // in getList. A parse error jumps to the catch, and getPaiLiang2 is then
                        // not run, so no chips appear.
                        list = new Gson().fromJson(object.getString("data"), new TypeToken<List<CarModelBean>>() {
                        }.getType());


                        modelYearList.addAll(list);
                        modelYearAdapter.setDatas(modelYearList);
                        if (from == -1) {//可以选择车型
                            if (modelYearList.size() > 0) {
                                // The first year is preselected and its models shown; an empty
                                // result leaves nothing selected and rv3 empty.
                                modelYearAdapter.setSelectIndex(0);
                                dateList.addAll(modelYearList.get(0).getList());
                            }
                        } else {//不可以选择车型
                            // AllList is not cleared at the start of carModelListt, so this clear
                            // keeps a second search from adding to the models of the first.
                            AllList.clear();
                            for (CarModelBean carModelBean : modelYearList) {
                                AllList.addAll(carModelBean.getList());
                            }
                            dateList.addAll(AllList);
                        }
                        adapter.setDatas(dateList);
                        // Runs last because it reads the modelYearList and AllList just filled
                        // above, and it appends to paiLiangList, which carModelListt cleared.
                        getPaiLiang2();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();
                adapter.setDatas(dateList);
            }
        });
    }

    /**
     * Builds the chip labels: "全部" first, then each distinct getC_capacity_in_litre_L value in
     * first-seen order. For example, models with 1.5T, 2.0T and 1.5T give ["全部", "1.5T", "2.0T"].
     * Duplicates are found by a linear scan of the labels added so far.
     */
    void getPaiLiang2() {
        // With -1, no chip is highlighted after a rebuild, matching selectPaiLiang being empty.
        paiLiangAdapter.setSelectIndex(-1);
        paiLiangList.add("全部");

        if (from == -1) {//可以选择车型
            // Labels come from every year, not only the selected one, so a chip can leave the
            // current year with no models.
            for (CarModelBean carModelBean : modelYearList) {
                List<CarModelTwoBean> list = carModelBean.getList();
                for (CarModelTwoBean carModelTwoBean : list) {
                    try {
                        String actual_engine_displacement_L = Tools.NullToString(carModelTwoBean.getC_capacity_in_litre_L());

                        boolean isAdd = false;
                        // The scan also compares against "全部", so a model value equal to it adds
                        // no new chip.
                        for (int q = 0; q < paiLiangList.size(); q++) {//取消重复
                            String str = paiLiangList.get(q);
                            if (str.equals(actual_engine_displacement_L)) {
                                isAdd = true;
                                break;
                            }
                        }
                        if (!isAdd) {
                            paiLiangList.add(actual_engine_displacement_L);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {//不可以选择车型
            for (CarModelTwoBean carModelTwoBean : AllList) {
                try {
                    String actual_engine_displacement_L = Tools.NullToString(carModelTwoBean.getC_capacity_in_litre_L());

                    boolean isAdd = false;
                    for (int q = 0; q < paiLiangList.size(); q++) {//取消重复
                        String str = paiLiangList.get(q);
                        if (str.equals(actual_engine_displacement_L)) {
                            isAdd = true;
                            break;
                        }
                    }
                    if (!isAdd) {
                        paiLiangList.add(actual_engine_displacement_L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        paiLiangAdapter.setDatas(paiLiangList);
    }

    /**
     * Same as getPaiLiang2, but it derives each label from the extInfo engine text.
     */
    void getPaiLiang() {
        // Like getPaiLiang2, this relies on paiLiangList being emptied beforehand, since it
        // appends "全部" again.
        paiLiangAdapter.setSelectIndex(-1);
        paiLiangList.add("全部");

        if (from == -1) {//可以选择车型
            for (CarModelBean carModelBean : modelYearList) {
                List<CarModelTwoBean> list = carModelBean.getList();
                for (CarModelTwoBean carModelTwoBean : list) {
                    try {
                        CarModelExtInfoBean carModelExtInfoBean;
                        // Each model's extInfo is parsed as JSON. A parse error or a null engine
                        // or cylinder value throws into the catch, and that model adds no label.
                        carModelExtInfoBean = new Gson().fromJson(carModelTwoBean.getExtInfo(), new TypeToken<CarModelExtInfoBean>() {
                        }.getType());
                        String engine = carModelExtInfoBean.getEngine();
                        String cylinder_sharp = carModelExtInfoBean.getCylinder_sharp();
                        String actual_engine_displacement_L = "";
                        // If the engine contains cylinder_sharp, the label runs up to and
                        // including the first character of that match. A "T" anywhere in the
                        // engine overrides this: the label then runs up to the first T. For
                        // example, engine "1.5T L4" with cylinder_sharp "L" gives "1.5T", while
                        // engine "2.0 V6" with cylinder_sharp "V" gives "2.0 V".
                        if (!engine.equals("") && engine.contains(cylinder_sharp)) {//发动机有缸型
                            actual_engine_displacement_L = engine.substring(0, engine.indexOf(cylinder_sharp) + 1);
                            if (engine.contains("T")) {
                                actual_engine_displacement_L = engine.substring(0, engine.indexOf("T") + 1);
                            }
                        } else if (!engine.equals("") && engine.contains("T")) {//发动机含有T
                            actual_engine_displacement_L = engine.substring(0, engine.indexOf("T") + 1);
                        }

                        boolean isAdd = false;
                        for (int q = 0; q < paiLiangList.size(); q++) {//取消重复
                            String str = paiLiangList.get(q);
                            if (str.equals(actual_engine_displacement_L)) {
                                isAdd = true;
                                break;
                            }
                        }
                        if (!isAdd) {
                            paiLiangList.add(actual_engine_displacement_L);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {//不可以选择车型
            // The same derivation runs over the flattened AllList when years are not selectable.
            for (CarModelTwoBean carModelTwoBean : AllList) {
                try {
                    CarModelExtInfoBean carModelExtInfoBean;
                    carModelExtInfoBean = new Gson().fromJson(carModelTwoBean.getExtInfo(), new TypeToken<CarModelExtInfoBean>() {
                    }.getType());
                    String engine = carModelExtInfoBean.getEngine();
                    String cylinder_sharp = carModelExtInfoBean.getCylinder_sharp();
                    String actual_engine_displacement_L = "";
                    if (!engine.equals("") && engine.contains(cylinder_sharp)) {//发动机有缸型
                        actual_engine_displacement_L = engine.substring(0, engine.indexOf(cylinder_sharp) + 1);
                        if (engine.contains("T")) {
                            actual_engine_displacement_L = engine.substring(0, engine.indexOf("T") + 1);
                        }
                    } else if (!engine.equals("") && engine.contains("T")) {//发动机含有T
                        actual_engine_displacement_L = engine.substring(0, engine.indexOf("T") + 1);
                    }

                    boolean isAdd = false;
                    for (int q = 0; q < paiLiangList.size(); q++) {//取消重复
                        String str = paiLiangList.get(q);
                        if (str.equals(actual_engine_displacement_L)) {
                            isAdd = true;
                            break;
                        }
                    }
                    if (!isAdd) {
                        paiLiangList.add(actual_engine_displacement_L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        paiLiangAdapter.setDatas(paiLiangList);
    }
}
