/*
 * Lists the user's own car-sale entries, loads them page by page from a server endpoint, and gives
 * each row a swipe menu for details, edit and delete. car_myList asks for page `page` with a limit
 * of 20: page 1 replaces the list, later pages append to it, and the server's count decides
 * whether more pages are offered. Pull-to-refresh, a successful delete and an OK result from the
 * create or edit screens each reset page to 1 and reload. While a request runs, the isLoadMore
 * flag is set so load-more triggers are ignored, and failures roll page back so a retry asks for
 * the same page again.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.WantSellCarAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.MyWantSellBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.SpacesVerticalDecoration;
import com.telmevia.qipei.view.dialog.MyDialogOnClick;
import com.umeng.myrecyclerview.SwipeMenu;
import com.umeng.myrecyclerview.SwipeMenuBridge;
import com.umeng.myrecyclerview.SwipeMenuCreator;
import com.umeng.myrecyclerview.SwipeMenuItem;
import com.umeng.myrecyclerview.SwipeMenuItemClickListener;
import com.umeng.myrecyclerview.SwipeMenuRecyclerView;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

//我要卖车
public class MyWantSellCar extends BaseActivity {
    /**
     * Shared by every screen launch in this class and overwritten each time.
     */
    Intent intent;
    /**
     * 1-based page number sent to the server; load-more increments it before the request, and a
     * failed request decrements it again so no page is skipped.
     */
    int page = 1;
    WantSellCarAdapter adapter;
    /**
     * Copy of the loaded rows: it is cleared and refilled on page 1 and handed to setDatas, and
     * later pages are appended to it.
     */
    List<MyWantSellBean> dateList = new ArrayList<>();
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recycler_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_want_sell_car);
        ButterKnife.bind(this);

        tvTitle.setText("我要卖车");
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new WantSellCarAdapter(getApplicationContext());
        rv.setAdapter(adapter);

        recycler_view.setSwipeMenuCreator(swipeMenuCreator);
        recycler_view.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        SpacesVerticalDecoration spacesVerticalDecoration = new SpacesVerticalDecoration(25);
        recycler_view.addItemDecoration(spacesVerticalDecoration);
        recycler_view.setSwipeMenuItemClickListener(mMenuItemClickListener);
        // From here on the field refers to this adapter, the one shown by recycler_view, so every
        // later adapter call (paging, loading state, row lookups) acts on that list.
        adapter = new WantSellCarAdapter(getApplicationContext());
        recycler_view.setAdapter(adapter);

        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                car_myList();
            }
        });
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int loadIndex) {
                // Ignores the trigger while a list or delete request is running, so page is not
                // advanced twice for one load.
                if (isLoadMore)return;
                page ++ ;
                car_myList();
            }
        });
        // First load; page is still 1 here.
        car_myList();
    }

    @OnClick({R.id.lay_back, R.id.btn})
    public void onViewClicked(View view) {
        // Drops a repeated tap on the same view that comes too soon after the last one.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn:
                // Only a cached profile with isVip equal to 1 opens the create screen, using
                // request code 1 so onActivityResult reloads on return. Anyone else gets a prompt
                // whose confirm button opens the VIP screen with code 2, a code that
                // onActivityResult does not act on.
                if(UserInfoMgr.getSimpleBean() != null && UserInfoMgr.getSimpleBean().getIsVip() == 1) {
                    intent = new Intent(getApplicationContext(), WantSellCarDetail.class);
                    startActivityForResult(intent, 1);
                }else {
                    ShowDialog("提示", "只有会员可以发布卖车信息哦，立即加入会员", new MyDialogOnClick() {
                        @Override
                        public void sureOnClick(View view) {
                            intent = new Intent(getApplicationContext(),VIPActivity.class);
                            startActivityForResult(intent,2);
                        }
                        @Override
                        public void cancleOnClick(View view) {
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; only request code 1, used by both the create and edit screens,
        // restarts the list from page 1.
        if (resultCode == -1) {
            if (requestCode == 1) {
                page = 1;
                car_myList();
            }
        }
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Adds three right-side items in the order 详情, 编辑, 删除, so menu positions 0, 1 and 2
            // mean detail, edit and delete in mMenuItemClickListener; reordering them here changes
            // which action each position runs.
            SwipeMenuItem xq = new SwipeMenuItem(activity)
                    .setBackgroundColor(Color.parseColor("#00A4FF"))
                    .setText("详情")
                    .setTextColor(Color.WHITE)
                    .setWidth(140)
                    .setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(xq);
            SwipeMenuItem bj = new SwipeMenuItem(activity)
                    .setBackgroundColor(Color.parseColor("#2300FF"))
                    .setText("编辑")
                    .setTextColor(Color.WHITE)
                    .setWidth(140)
                    .setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(bj);
            SwipeMenuItem del = new SwipeMenuItem(activity)
                    .setBackgroundColor(Color.parseColor("#FF0000"))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(140)
                    .setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(del);

        }
    };
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Closes the swiped row before acting, so it is not left open when the list reloads or
            // another screen opens.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();
            int menuPosition = menuBridge.getPosition();
            // -1: item of the right-side menu
            if (direction == -1) {
                // adapterPosition indexes adapter.getAllData(). Position 2 deletes, and position 1
                // opens the edit screen with request code 1 so a save reloads the list. Any other
                // position opens the detail screen with plain startActivity, so nothing is
                // reloaded on return.
                if (menuPosition == 2) {
                    del(adapter.getAllData().get(adapterPosition).getId());
                } else if (menuPosition == 1) {
                    intent = new Intent(getApplicationContext(), MyWantSellCarEdit.class);
                    intent.putExtra("id", adapter.getAllData().get(adapterPosition).getId());
                    startActivityForResult(intent, 1);
                } else {
                    intent = new Intent(getApplicationContext(), MyWantSellCarDetail.class);
                    intent.putExtra("id", adapter.getAllData().get(adapterPosition).getId());
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Posts the row id with the user token to the delete endpoint. A code of 0 reloads from page
     * 1, and any other code shows the server's msg. isLoadMore stays true for the duration, which
     * blocks paging.
     */
    void del(String id) {
        this.showProgressDialog();
        isLoadMore = true;
        HashMap paramsMaps = new HashMap();
        paramsMaps.put("token", UserInfoMgr.getToken() );
        paramsMaps.put("id", id + "");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.vendor.example/app/car/car/del", paramsMaps, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // A network failure empties the visible list without touching dateList or page;
                // the next page-1 load fills it again.
                adapter.setDatas(new ArrayList<>());
                isLoadMore = false;
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject jSONObject = new JSONObject(s);
                    int code = jSONObject.getInt("code");
                    if (code != 0) {
                        String errMsg = jSONObject.getString("msg");
                        showToast(Tools.NullToString(errMsg));
                    } else {
                        page = 1;
                        car_myList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isLoadMore = false;
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Turns off the refresh spinner and the adapter's loading-more state first, because the
     * progress dialog serves as the busy indicator while the request runs.
     */
    void car_myList() {
        adapter.setLoadingMore(false);
        swf.setRefreshing(false);
        this.showProgressDialog();
        isLoadMore = true;
        HashMap paramsMaps = new HashMap();
        paramsMaps.put("token",  UserInfoMgr.getToken() );
        paramsMaps.put("page", page + "");
        paramsMaps.put("limit", "20");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.vendor.example/app/car/car/myList", paramsMaps, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // If page 1 fails, an empty list is shown; if a later page fails, the increment is
                // undone so the same page is asked for next time.
                if (page > 1) {
                    page--;
                } else {
                    adapter.setDatas(new ArrayList<>());
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject jSONObject = new JSONObject(s);
                    int code = jSONObject.getInt("code");
                    if (code != 0) {
                        String errMsg = jSONObject.getString("msg");
                        showToast(Tools.NullToString(errMsg));
                        if (page > 1) {
                            page--;
                        }
                    } else {
                        // Total number of entries on the server, used below to decide whether
                        // another page exists.
                        int count = jSONObject.getInt("count");
                        Gson gson = new Gson();
                        List<MyWantSellBean> list = gson.fromJson(jSONObject.getString("data"), new TypeToken<List<MyWantSellBean>>() {}.getType());
                        // Example: page 1 returns 20 rows, which replace the list; page 2 returns
                        // 20 more, which are appended, giving 40 rows.
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(list);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(list);
                            adapter.addDatas(list);
                        }
                        // Example: count 45 with 40 rows loaded means 40 < 45, so another page is
                        // offered; after page 3 adds 5 rows, 45 <= 45 and paging stops.
                        if (count <= adapter.getDataSize()) {
                            adapter.setHasNextPage(false);
                        } else {
                            adapter.setHasNextPage(true);
                        }
                    }
                } catch (Exception e) {
                    // A malformed body is only logged; page keeps the value it was requested with.
                    e.printStackTrace();
                }
                // Reached on every response, whether the code was 0, an error code, or a parse
                // failure, so paging is allowed again.
                isLoadMore = false;
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
                // As in onFailure, undoes the load-more increment so the same page is requested on
                // retry.
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }
        });
    }
}
