/*
 * Shows a paged, two-column list of cars for one chosen car model, loaded from the pageList
 * endpoint, with four sort tabs, pull-to-refresh and load-more. The model comes as JSON either in
 * the launching intent or back from SelectCarModelActivity under request code 2. Any change to the
 * model or the sort resets page to 1 and calls car_pageList. The refresh, load-more and tab
 * handlers share page, sortType, dateList and the isLoadMore flag with car_pageList: page 1
 * replaces the list, later pages append to it, and a failed later page steps page back. Tapping an
 * item either posts to a click endpoint and opens NewCarDetail when the reply's code is 0, or
 * opens NewCarDetail directly, depending on the item's flags.
 */
package com.telmevia.qipei.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.adapter.CarModelTwoBean;
import com.telmevia.qipei.adapter.NewCarSearchAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarSearchBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.GridSpacingItemDecoration;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PopwSelect;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class NewCarSearch extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_hp)
    TextView tvHp;
    @BindView(R.id.tv_jg)
    TextView tvJg;
    @BindView(R.id.lay_shaixuan)
    LinearLayout layShaixuan;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.lay_good)
    LinearLayout layGood;
    /**
     * Filter popup, built once in onCreate and reused on every lay_shaixuan click.
     */
    BasePopupView popwSelect;
    /**
     * Tab index 0 to 3, always set together with sortType "1" to "4".
     */
    int selectType = 0;
    NewCarSearchAdapter adapter;
    /**
     * One-based page sent to the server. It is reset to 1 for refresh, tab and model changes,
     * incremented by load-more, and decremented when a later page fails, so the next load-more
     * asks for the same page again.
     */
    int page = 1;
    /**
     * Mirrors the adapter's rows: cleared and refilled for page 1, appended to for later pages.
     */
    List<CarSearchBean> dateList = new ArrayList<>();
    /**
     * Selected model whose tid is the query key; while it is null, car_pageList only stops the
     * refresh spinner.
     */
    CarModelTwoBean carModelTwoBean;
    /**
     * Sent as cityCode; set only from the launching intent's "CityCode" extra when that intent
     * carried a parsable model, and otherwise left as "".
     */
    String cityCode = "";
    //排序类型 1默认，2销量，3好评，4价格
    String sortType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car_search);
        ButterKnife.bind(this);
        tvTitle.setText("搜索结果");

        // Refresh sets page to 1 so the response replaces the list instead of appending to it.
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                car_pageList();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);//第二个参数spanCount 列数
        rv.setLayoutManager(gridLayoutManager);
        rv.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        adapter = new NewCarSearchAdapter(getApplicationContext());
        rv.setAdapter(adapter);

        // Routes a tap by the item's flags: itemAbout "1" goes to car_clickCarPart, otherwise
        // itemLike "1" goes to car_clickLikeCarPart, otherwise NewCarDetail opens at once. For
        // example, itemAbout "0" with itemLike "1" takes the clickLikeCar path.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                if (adapter.getAllData().get(position).getItemAbout().equals("1")){
                    car_clickCarPart(adapter.getAllData().get(position).getShopId(),adapter.getAllData().get(position).getId());
                }else if (adapter.getAllData().get(position).getItemLike().equals("1")){
                    car_clickLikeCarPart(adapter.getAllData().get(position).getShopId(),adapter.getAllData().get(position).getId());
                }else {
                    Intent intent = new Intent(getApplicationContext(), NewCarDetail.class);
                    intent.putExtra("id", adapter.getAllData().get(position).getId());
                    startActivity(intent);
                }
            }
        });

        // Ignored while a request is in flight (isLoadMore true), so a repeated trigger cannot
        // skip a page by incrementing page twice.
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int position) {
                if (isLoadMore) {
                    return;
                } else {
                    page++;
                    car_pageList();
                }
            }
        });

        // Dismissed by touching outside it; its click callback returns 0 for every view and
        // position.
        popwSelect = new XPopup.Builder(this).dismissOnTouchOutside(true).popupAnimation(PopupAnimation.values()[10])
                .asCustom(new PopwSelect(this, new PopwSelect.DialogClick() {
                    @Override
                    public int viewClick(int id, int position) {
                        return 0;
                    }
                }));

        // Reads the model from the intent's "json" extra and shows its image and name before the
        // first load.
        if (getIntent() != null) {
            String json = getIntent().getStringExtra("json");
            if (json != null) {
                carModelTwoBean = new Gson().fromJson(json, new TypeToken<CarModelTwoBean>() {
                }.getType());
                if (carModelTwoBean != null) {
                    Glide.with(activity).load(carModelTwoBean.getImg()).into(iv1);
                    tv1.setText(carModelTwoBean.getC_timer_model_name());
                    cityCode = getIntent().getStringExtra("CityCode");
                }
            }
        }
        // Starts on the default sort: setNoaml greys all tabs, then tv_all is highlighted and page
        // 1 is requested.
        sortType = "1";
        setNoaml();
        tvAll.setTextColor(getResources().getColor(R.color.tv_zi2));
        car_pageList();

    }

    /**
     * Clicks that ButtonUtils reports as a fast repeat on the same view id are dropped. Each sort
     * tab sets its sortType, regreys all tabs, highlights itself and reloads from page 1.
     */
    @OnClick({R.id.lay_back, R.id.tv_all, R.id.tv_xl, R.id.tv_hp, R.id.tv_jg, R.id.lay_shaixuan, R.id.tv_change, R.id.lay_car})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_all:
                selectType = 0;
                sortType = "1";
                setNoaml();
                tvAll.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;
                car_pageList();
                break;
            case R.id.tv_xl:
                sortType = "2";
                selectType = 1;
                setNoaml();
                tvXl.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;
                car_pageList();
                break;
            case R.id.tv_hp:
                sortType = "3";
                selectType = 2;
                setNoaml();
                tvHp.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;
                car_pageList();
                break;
            case R.id.tv_jg:
                sortType = "4";
                selectType = 3;
                setNoaml();
                tvJg.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;
                car_pageList();
                break;
            // Dismisses a showing popup before calling show again.
            case R.id.lay_shaixuan:
                if (popwSelect != null) {
                    if (popwSelect.isShow()) {
                        popwSelect.dismiss();
                    }
                    popwSelect.show();
                }
                break;
            // The chosen model comes back in onActivityResult under request code 2.
            case R.id.tv_change:
                Intent intent = new Intent(getApplicationContext(), SelectCarModelActivity.class);
                intent.putExtra("token", UserInfoMgr.getToken());
                intent.putExtra("from", 1);
                startActivityForResult(intent, 2);
                break;
        }
    }

    /**
     * Greys all four sort tabs with tv_9 and sets page to 1; callers then highlight a single tab
     * with tv_zi2.
     */
    void setNoaml() {
        page = 1;
        tvAll.setTextColor(getResources().getColor(R.color.tv_9));
        tvXl.setTextColor(getResources().getColor(R.color.tv_9));
        tvHp.setTextColor(getResources().getColor(R.color.tv_9));
        tvJg.setTextColor(getResources().getColor(R.color.tv_9));
    }


    /**
     * Handles only RESULT_OK for request code 2: a parsed model replaces the current one, and the
     * list reloads from page 1 with the existing cityCode and sortType.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 2:
                    String json = data.getStringExtra("json");
                    if (json != null) {
                        carModelTwoBean = new Gson().fromJson(json, new TypeToken<CarModelTwoBean>() {
                        }.getType());
                        if (carModelTwoBean != null) {
                            Glide.with(activity).load(carModelTwoBean.getImg()).into(iv1);
                            tv1.setText(carModelTwoBean.getC_timer_model_name());
                            page = 1;
                            car_pageList();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Requests the current page for carModelTwoBean and sortType. isLoadMore is set before the
     * post and cleared on all three callback paths, even when parsing throws.
     */
    void car_pageList() {
        if (carModelTwoBean == null) {
            swf.setRefreshing(false);
            return;
        }
        showProgressDialog();
        isLoadMore = true;
        // The spinner is stopped immediately, because the progress dialog covers the wait.
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        // Twenty rows per page; page is sent as its decimal string.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("cityCode", cityCode);
        map.put("tid", carModelTwoBean.getTid());
        map.put("sortType", sortType);
        map.put("page", page + "");
        map.put("limit", "20");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car/car/pageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // A failed load-more rolls page back so the same page is retried; page 1 is never
                // decremented.
                if (page > 1) page--;
                isLoadMore = false;
            }

            @Override
            public void onResponse(String t) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // count is the server's total. Paging goes on while count exceeds the rows
                        // held: with count 45, pages 1 and 2 give 40 rows and hasNextPage stays
                        // true, then page 3 adds 5 rows, reaching 45, and it becomes false.
                        int count = jsonObject.getInt("count");
                        List<CarSearchBean> addData = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<CarSearchBean>>() {
                        }.getType());
                        // Page 1 hands the whole dateList to setDatas; later pages pass only the
                        // new rows to addDatas.
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(addData);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(addData);
                            adapter.addDatas(addData);
                        }
                        if (count <= adapter.getDataSize()) {
                            adapter.setHasNextPage(false);
                        } else {
                            adapter.setHasNextPage(true);
                        }
                    } else {
                        // A nonzero code also rolls back a later page before the server's msg is
                        // toasted.
                        if (page > 1) page--;
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    // A parse error is only logged; the list and page stay unchanged, and
                    // isLoadMore is still cleared below.
                    e.printStackTrace();
                }
                isLoadMore = false;
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                // Same rollback as onFailure, without a toast.
                if (page > 1) page--;
                isLoadMore = false;
            }
        });
    }



    //点击商品
    private void car_clickLikeCarPart(String shipurl, String id) {

        // Posts carId, and shopId from the shipurl parameter, to clickLikeCar. Only code 0 opens
        // NewCarDetail, with request code 3; any other code toasts the server's msg.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carId", id);
        map.put("shopId", shipurl);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car/car/clickLikeCar", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String t) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Intent intent = new Intent(getApplicationContext(), NewCarDetail.class);
                        intent.putExtra("id", id);
                        startActivityForResult(intent, 3);
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }
        });
    }

    //点击商品
    private void car_clickCarPart(String shipurl, String id) {

        // Same flow as car_clickLikeCarPart, but posts to clickCar; only code 0 opens NewCarDetail
        // with request code 3.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carId", id);
        map.put("shopId", shipurl);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car/car/clickCar", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String t) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Intent intent = new Intent(getApplicationContext(), NewCarDetail.class);
                        intent.putExtra("id", id);
                        startActivityForResult(intent, 3);
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }
        });
    }
}
