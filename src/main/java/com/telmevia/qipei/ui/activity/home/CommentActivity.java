/*
 * Shows a paged, filterable list of evaluations for one of three subjects, chosen by the intent
 * extra from. When from is 2 it uses technicianId and the skill endpoints, when 1 it uses carId
 * and the car endpoints, and when 3 it uses carPartId and the car-part endpoints. onResume resets
 * to page 1 and fires both a list request and a per-tab count request. Swipe-to-refresh, the four
 * filter tabs and a successful delete also reload page 1, while the adapter's load-more callback
 * advances to the next page. The fields page and type, plus the inherited isLoadMore flag, are
 * shared: each list request reads page and type when it builds its form, and its callbacks roll
 * page back on failure and clear isLoadMore.
 */
package com.telmevia.qipei.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.PeiJianPJAdapter;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.EvaluatePageBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Keeps all filter and paging state in plain fields and restores nothing from savedInstanceState,
 * so a re-created activity starts again from the intent extras.
 */
public class CommentActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    /**
     * 1-based page number sent as the "page" form value. It is raised before a load-more request
     * and lowered again if that request fails, but never below 1.
     */
    int page = 1;
    /**
     * Holds the displayed rows. Positions passed to its click callback are indexes into
     * getAllData().
     */
    PeiJianPJAdapter adapter;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.lay3)
    LinearLayout lay3;
    @BindView(R.id.lay4)
    LinearLayout lay4;
    /**
     * Mirror of the rows loaded so far: cleared and refilled on page 1, appended to on later
     * pages.
     */
    List<EvaluatePageBean> dateList = new ArrayList<>();
    /**
     * Filter sent as "type". The empty string means no "type" key is sent at all; lay2, lay3 and
     * lay4 set "1", "2" and "3", which line up with the type1, type2 and type3 fields of the count
     * response.
     */
    String type = "";
    /**
     * Selects the subject. If the extra is missing, the default 0 matches no branch, so no list or
     * count request is ever sent.
     */
    int from = 0;
    /**
     * Set from the tapped row just before carPart_delEvaluate runs, because that method reads the
     * field rather than taking a parameter.
     */
    String carPartOrderId = "";
    /**
     * Set from the tapped row just before car_delEvaluate runs, for the same reason.
     */
    String carOrderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        tvTitle.setText("评价");
        // Read only once here, and every later branch depends on it.
        from = getIntent().getIntExtra("from", 0);

        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the response replaces the list instead of being
                // appended to it.
                page = 1;
                if (from == 2) {
                    skillEvaluatePageList();
                } else if (from == 1) {
                    car_evaluatePageList();
                } else if (from == 3) {
                    carPart_evaluatePageList();
                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new PeiJianPJAdapter(getApplicationContext(), 1);
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int currentItemCount) {
                // Stops overlapping requests. The inherited flag is set when a list request starts
                // and cleared in each of its callbacks, so scroll events during a fetch cannot
                // advance page twice.
                if (isLoadMore) {
                    return;
                }
                // Page is advanced before the request is sent, and the failure paths in each list
                // method undo the step.
                page = page + 1;
                if (from == 2) {
                    skillEvaluatePageList();
                } else if (from == 1) {
                    car_evaluatePageList();
                } else if (from == 3) {
                    carPart_evaluatePageList();
                }
            }
        });
        adapter.setItemClick(new PeiJianPJAdapter.ItemClick() {
            @Override
            public void ViewClick(int viewid, int pos) {
                // viewid == -1 means the delete button of an item
                if (viewid == -1) {
                    // When from is 2 there is no delete branch, so pressing the delete button does
                    // nothing there.
                    if (from == 3) {
                        carPartOrderId = adapter.getAllData().get(pos).getId();
                        carPart_delEvaluate();
                    } else if (from == 1) {
                        carOrderId = adapter.getAllData().get(pos).getId();
                        car_delEvaluate();
                    }
                } else {
                    // When from is 2, tapping the row body also does nothing.
                    if (from != 2) {
                        Intent intent = new Intent(getApplicationContext(), CommentDetailActivity.class);
                        intent.putExtra("from", from);
                        // The whole row is serialized with Gson, so the detail screen gets its
                        // data from the intent rather than from a new request.
                        intent.putExtra("json", new Gson().toJson(adapter.getAllData().get(pos)));
                        startActivity(intent);
                    }
                }
            }
        });
        // Marks the unfiltered tab as selected. No request is sent here because onResume, which
        // always follows onCreate, performs the first load.
        setNomal();
        tv1.setTextColor(getResources().getColor(R.color.tv_zi2));
        type = "";
    }

    @OnClick({R.id.lay_back, R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4})
    public void onViewClicked(View view) {
        // A second tap on the same view that comes too soon after the first is dropped.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay1:
                // Each tab resets every label colour, highlights its own label, sets type and
                // reloads from page 1, so the filtered results replace the list. For example,
                // tapping lay3 with from 1 posts carId, page=1, limit=20 and type=2.
                setNomal();
                tv1.setTextColor(getResources().getColor(R.color.tv_zi2));
                type = "";
                page = 1;
                if (from == 2) {
                    skillEvaluatePageList();
                } else if (from == 1) {
                    car_evaluatePageList();
                } else if (from == 3) {
                    carPart_evaluatePageList();
                }
                break;
            case R.id.lay2:
                setNomal();
                tv2.setTextColor(getResources().getColor(R.color.tv_zi2));
                type = "1";
                page = 1;
                if (from == 2) {
                    skillEvaluatePageList();
                } else if (from == 1) {
                    car_evaluatePageList();
                } else if (from == 3) {
                    carPart_evaluatePageList();
                }
                break;
            case R.id.lay3:
                setNomal();
                tv3.setTextColor(getResources().getColor(R.color.tv_zi2));
                type = "2";
                page = 1;
                if (from == 2) {
                    skillEvaluatePageList();
                } else if (from == 1) {
                    car_evaluatePageList();
                } else if (from == 3) {
                    carPart_evaluatePageList();
                }
                break;
            case R.id.lay4:
                setNomal();
                tv4.setTextColor(getResources().getColor(R.color.tv_zi2));
                type = "3";
                page = 1;
                if (from == 2) {
                    skillEvaluatePageList();
                } else if (from == 1) {
                    car_evaluatePageList();
                } else if (from == 3) {
                    carPart_evaluatePageList();
                }
                break;
        }
    }

    /**
     * Puts all four tab labels back in the unselected colour; every caller then highlights exactly
     * one of them.
     */
    void setNomal() {
        tv1.setTextColor(getResources().getColor(R.color.tv_9));
        tv2.setTextColor(getResources().getColor(R.color.tv_9));
        tv3.setTextColor(getResources().getColor(R.color.tv_9));
        tv4.setTextColor(getResources().getColor(R.color.tv_9));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the front, including on returning from
        // CommentDetailActivity. It reloads page 1 and the counts, so any pages loaded beyond the
        // first are dropped and the current tab filter is kept.
        page = 1;
        if (from == 2) {
            skillEvaluatePageList();
        } else if (from == 1) {
            car_evaluatePageList();
        } else if (from == 3) {
            carPart_evaluatePageList();
        }
        getnum();
    }

    void getnum() {
        // Plain labels are shown until a count response arrives. If the count request fails or
        // returns a non-zero code, the labels stay without numbers.
        tv1.setText("全部");
        tv2.setText("好评");
        tv3.setText("中评");
        tv4.setText("差评");
        if (from == 2) {
            skillEvaluateCount();
        } else if (from == 1) {
            evaluateCount();
        } else if (from == 3) {
            carPart_evaluateCount();
        }
    }

    /**
     * Fetches per-tab totals for the technician. On code 0, the data fields all, type1, type2 and
     * type3 are appended in brackets to the four labels; for example, all=12 turns the first label
     * into "全部(12)". A non-zero code shows msg, and a malformed body is only logged.
     */
    void skillEvaluateCount() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("technicianId", getIntent().getStringExtra("technicianId"));
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.partsapp.example/app/user/user/skillEvaluateCount", map, new MyEasyHttpCallBack() {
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
                    // Code 0 means success for every endpoint in this class; any other code comes
                    // with a msg to show.
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        JSONObject data = jsonObject.getJSONObject("data");
                        tv1.setText("全部(" + data.getString("all") + ")");
                        tv2.setText("好评(" + data.getString("type1") + ")");
                        tv3.setText("中评(" + data.getString("type2") + ")");
                        tv4.setText("差评(" + data.getString("type3") + ")");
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


    /**
     * Same flow as skillEvaluateCount, but it is keyed by the intent's carId and uses the car
     * count endpoint.
     */
    void evaluateCount() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carId", getIntent().getStringExtra("carId"));
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.partsapp.example/app/car/car/evaluateCount", map, new MyEasyHttpCallBack() {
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
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        JSONObject data = jsonObject.getJSONObject("data");
                        tv1.setText("全部(" + data.getString("all") + ")");
                        tv2.setText("好评(" + data.getString("type1") + ")");
                        tv3.setText("中评(" + data.getString("type2") + ")");
                        tv4.setText("差评(" + data.getString("type3") + ")");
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

    /**
     * Same flow as skillEvaluateCount, but it is keyed by the intent's carPartId and uses the
     * car-part count endpoint.
     */
    void carPart_evaluateCount() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carPartId", getIntent().getStringExtra("carPartId"));

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.partsapp.example/app/car/carPart/evaluateCount", map, new MyEasyHttpCallBack() {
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
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        JSONObject data = jsonObject.getJSONObject("data");
                        tv1.setText("全部(" + data.getString("all") + ")");
                        tv2.setText("好评(" + data.getString("type1") + ")");
                        tv3.setText("中评(" + data.getString("type2") + ")");
                        tv4.setText("差评(" + data.getString("type3") + ")");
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


    /**
     * Loads one page of up to 20 technician evaluations. It first hides the swipe spinner and the
     * adapter's load-more indicator, then sets isLoadMore so that further load-more callbacks are
     * ignored until a callback of this request clears it.
     */
    void skillEvaluatePageList() {
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        isLoadMore = true;
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("technicianId", getIntent().getStringExtra("technicianId"));
        map.put("page", "" + page);
        map.put("limit", "20");
        // An empty type leaves the key out entirely, so the server applies no filter.
        if (!type.equals("")) {
            map.put("type", "" + type);
        }
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.partsapp.example/app/user/user/skillEvaluatePageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                // Rolls page back so the next load-more asks for the same page again. For example,
                // a failed request for page 3 leaves page at 2; page 1 stays 1.
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) {
                            page--;
                        }
                    } else {
                        // Count is the total number of matching rows across all pages, not the
                        // size of this page.
                        int count = jsonObject.getInt("count");
                        Gson gson = new Gson();
                        List<EvaluatePageBean> cList = gson.fromJson(jsonObject.getString("data"),
                                new TypeToken<List<EvaluatePageBean>>() {
                                }.getType());
                        // Page 1 replaces the adapter's data with dateList, while later pages pass
                        // only the new rows to addDatas and also append them to dateList.
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(cList);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(cList);
                            adapter.addDatas(cList);
                        }
                        // Paging stops once the adapter holds at least count rows. For example,
                        // with count 45, pages 1 and 2 leave 20 and 40 rows, so hasNextPage stays
                        // true; page 3 brings the total to 45, so it becomes false.
                        if (count <= adapter.getDataSize()) {
                            adapter.setHasNextPage(false);
                        } else {
                            adapter.setHasNextPage(true);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cleared after the try block, so a parse exception still leaves load-more usable.
                isLoadMore = false;
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }
        });
    }

    /**
     * Same paging flow as skillEvaluatePageList, but it is keyed by the intent's carId and uses
     * the car list endpoint.
     */
    void car_evaluatePageList() {
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        isLoadMore = true;
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carId", getIntent().getStringExtra("carId"));
        map.put("page", "" + page);
        map.put("limit", "20");
        if (!type.equals("")) {
            map.put("type", "" + type);
        }
        // The request is asynchronous, so the fields page and type may change before the callbacks
        // run; the callbacks act on whatever page holds at that time.
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.partsapp.example/app/car/car/evaluatePageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) {
                            page--;
                        }
                    } else {
                        int count = jsonObject.getInt("count");
                        Gson gson = new Gson();
                        List<EvaluatePageBean> cList = gson.fromJson(jsonObject.getString("data"),
                                new TypeToken<List<EvaluatePageBean>>() {
                                }.getType());
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(cList);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(cList);
                            adapter.addDatas(cList);
                        }
                        if (count <= adapter.getDataSize()) {
                            adapter.setHasNextPage(false);
                        } else {
                            adapter.setHasNextPage(true);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                isLoadMore = false;
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }
        });
    }

    /**
     * Deletes the car evaluation whose id was stored in carOrderId. On code 0 it shows a toast,
     * then reloads page 1 and the car counts, so the deleted row and the old totals both
     * disappear.
     */
    void car_delEvaluate() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carOrderId", carOrderId);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.partsapp.example/app/car/car/delEvaluate", map, new MyEasyHttpCallBack() {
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
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("删除成功");
                        // Page is reset before the reload, so the fresh first page replaces the
                        // list instead of being appended to it.
                        page = 1;
                        car_evaluatePageList();
                        evaluateCount();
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

    /**
     * Same paging flow as skillEvaluatePageList, but it is keyed by the intent's carPartId and
     * uses the car-part list endpoint.
     */
    void carPart_evaluatePageList() {
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        isLoadMore = true;
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carPartId", getIntent().getStringExtra("carPartId"));
        map.put("page", "" + page);
        map.put("limit", "20");
        if (!type.equals("")) {
            map.put("type", "" + type);
        }
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.partsapp.example/app/car/carPart/evaluatePageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) {
                            page--;
                        }
                    } else {
                        int count = jsonObject.getInt("count");
                        Gson gson = new Gson();
                        List<EvaluatePageBean> cList = gson.fromJson(jsonObject.getString("data"),
                                new TypeToken<List<EvaluatePageBean>>() {
                                }.getType());
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(cList);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(cList);
                            adapter.addDatas(cList);
                        }
                        if (count <= adapter.getDataSize()) {
                            adapter.setHasNextPage(false);
                        } else {
                            adapter.setHasNextPage(true);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                isLoadMore = false;
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }
        });
    }

    /**
     * Deletes the car-part evaluation whose id was stored in carPartOrderId. It is only reached
     * when from is 3.
     */
    void carPart_delEvaluate() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carPartOrderId", carPartOrderId);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.partsapp.example/app/car/carPart/delEvaluate", map, new MyEasyHttpCallBack() {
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
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("删除成功");
                        // After success, page 1 is reloaded and getnum resets the tab labels.
                        // Because from is 3 here, getnum then requests the car-part counts.
                        page = 1;
                        carPart_evaluatePageList();
                        getnum();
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
