/*
 * Shows one shop's page: a banner and header built from the shop record, then a two-column paged
 * list of either the shop's cars or its parts, chosen by the "from" extra. onCreate reads the
 * extras, wires both adapters, attaches only the one for the chosen mode and calls user_getShop.
 * When that shop request succeeds, it fills the banner and calls getList, which hands off to
 * car_shopCartList or ccarPart_shopPartList. Refresh, search and the four sort tabs reset page to
 * 1 and call getList, while load-more increments page. The fields page, keyword, sortType and
 * isLoadMore are shared by every request and are read when each request is built or answered.
 */
package com.telmevia.qipei.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.adapter.EnterpriseDetailAdapter;
import com.telmevia.qipei.adapter.NewCarSearchAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.BannerBean;
import com.telmevia.qipei.bean.CarSearchBean;
import com.telmevia.qipei.bean.SearchCarPartBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.ImgBrowseActivity;
import com.telmevia.qipei.ui.activity.mine.EditCompayAddr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.GridSpacingItemDecoration;
import com.telmevia.qipei.utils.Tools;
import com.stx.xhb.androidx.XBanner;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class EnterpriseDetail extends BaseActivity {

    @BindView(R.id.banner_ad_fra_page1)
    XBanner bannerAdFraPage1;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.ed_search1)
    TextView ed;
    /**
     * Parts adapter, used when from is not 1; its rows open PeiJianDetail with the row's id.
     */
    EnterpriseDetailAdapter adapter;
    /**
     * Car adapter, used when from is 1; its rows open NewCarDetail with the row's id.
     */
    NewCarSearchAdapter adapter2;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    /**
     * One-based page number sent with each list request and shared by both list modes. Refresh,
     * search and sort reset it to 1 and load-more increments it. A later page that fails steps it
     * back, so the next load-more asks for the same page again.
     */
    int page = 1;

    /**
     * Copies of the rows given to adapter and adapter2: a page-1 response replaces the contents
     * and later pages append to them.
     */
    List<SearchCarPartBean> dateList = new ArrayList<>();
    List<CarSearchBean> dateList2 = new ArrayList<>();
    /**
     * List mode from the launching intent: 1 selects the car list, and any other value, including
     * the default 0, selects the parts list.
     */
    int from = 0;
    /**
     * Shop id from the intent, sent with the shop request and with every list request.
     */
    String shopId = "";
    String keyword = "";
    /**
     * Sort key "1" to "4", matching tabs tv1 to tv4; "1" applies until a tab is tapped.
     */
    String sortType = "1";
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv1)
    ImageView iv1;
    /**
     * bannerBeans and imgList grow in step, with one placeholder BannerBean per image URL. XBanner
     * gets its page count from bannerBeans, and loadBanner reads the URL from imgList at the same
     * position.
     */
    List<BannerBean> bannerBeans = new ArrayList<>();
    List<String> imgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_detail);
        ButterKnife.bind(this);
        from = getIntent().getIntExtra("from", 0);
        shopId = getIntent().getStringExtra("shopId");

        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                     @Override
                                     public void onRefresh() {
                                         // Pull-to-refresh reloads from the first page and keeps
                                         // the current keyword and sort.
                                         page = 1;
                                         getList();
                                     }
                                 }
        );
        //设置为两列显示数据
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        rv.setLayoutManager(gridLayoutManager);
        rv.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        adapter = new EnterpriseDetailAdapter(getApplicationContext());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, Object object) {
                //配件详情
                Intent intent = new Intent(getApplicationContext(), PeiJianDetail.class);
                // The row id is read from the adapter's own data at the clicked position, not from
                // the object argument.
                intent.putExtra("id", adapter.getAllData().get(pos).getId());
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int pos) {
                // isLoadMore stays true from getList until a response callback clears it, so
                // reaching the end again while a page is in flight does not skip a page number.
                if (isLoadMore) return;
                page++;
                getList();
            }
        });


        adapter2 = new NewCarSearchAdapter(getApplicationContext());
        adapter2.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, Object object) {
                //车辆详情
                Intent intent = new Intent(getApplicationContext(), NewCarDetail.class);
                intent.putExtra("id", adapter2.getAllData().get(pos).getId());
                startActivity(intent);
            }
        });
        adapter2.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int pos) {
                if (isLoadMore) return;
                page++;
                getList();
            }
        });


        // Only one adapter is attached, and getList makes the same from test, so requests always
        // go to the adapter that is on screen.
        if (from == 1) {
            rv.setAdapter(adapter2);
        } else {
            rv.setAdapter(adapter);
        }

        // The list is not requested here: user_getShop calls getList only after the shop record
        // loads with code 0.
        user_getShop();

        ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search takes the field's text at the moment the action fires and restarts
                    // from page 1; returning false reports the action as not handled.
                    keyword = v.getText().toString();
                    page = 1;
                    getList();
                }
                return false;
            }
        });
    }

    /**
     * Feeds the banner from bannerBeans and imgList, which user_getShop fills before calling this
     * after each code-0 shop response.
     */
    void initAd() {
        bannerAdFraPage1.setBannerData(bannerBeans);
        bannerAdFraPage1.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, final int position) {
                // position indexes imgList because each BannerBean is a blank placeholder. Tapping
                // an image opens ImgBrowseActivity with that single URL under the "imgList" extra.
                ImageView iv = (ImageView) view;
                loadImage(activity, imgList.get(position), iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(EnterpriseDetail.this, ImgBrowseActivity.class);
                        intent.putExtra("imgList", imgList.get(position));
                        startActivity(intent);
                    }
                });
            }
        });
        bannerAdFraPage1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(final int position) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }

    @OnClick({R.id.lay_back, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    public void onViewClicked(View view) {
        // Returns early when ButtonUtils.isFastDoubleClick returns true for this view id.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext()))
            return;
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            // Each sort tab sets its sortType, resets page to 1, colours itself tv_zi2 and the
            // other three tv_3, then reloads.
            case R.id.tv1:
                sortType = "1";
                page = 1;
                tv1.setTextColor(getResources().getColor(R.color.tv_zi2));
                tv2.setTextColor(getResources().getColor(R.color.tv_3));
                tv3.setTextColor(getResources().getColor(R.color.tv_3));
                tv4.setTextColor(getResources().getColor(R.color.tv_3));
                getList();
                break;
            case R.id.tv2:
                sortType = "2";
                page = 1;
                tv2.setTextColor(getResources().getColor(R.color.tv_zi2));
                tv1.setTextColor(getResources().getColor(R.color.tv_3));
                tv3.setTextColor(getResources().getColor(R.color.tv_3));
                tv4.setTextColor(getResources().getColor(R.color.tv_3));
                getList();
                break;
            case R.id.tv3:
                sortType = "3";
                page = 1;
                tv3.setTextColor(getResources().getColor(R.color.tv_zi2));
                tv2.setTextColor(getResources().getColor(R.color.tv_3));
                tv1.setTextColor(getResources().getColor(R.color.tv_3));
                tv4.setTextColor(getResources().getColor(R.color.tv_3));
                getList();
                break;
            case R.id.tv4:
                sortType = "4";
                page = 1;
                tv4.setTextColor(getResources().getColor(R.color.tv_zi2));
                tv2.setTextColor(getResources().getColor(R.color.tv_3));
                tv1.setTextColor(getResources().getColor(R.color.tv_3));
                tv3.setTextColor(getResources().getColor(R.color.tv_3));
                // Tab tv4 needs the user's business latitude. When it is empty, the lay_none panel
                // is shown instead of loading, and its button opens EditCompayAddr with from 4 and
                // request code 2. sortType is already "4" by then, so the next reload by any path
                // uses it.
                if (TextUtils.isEmpty(UserInfoMgr.getSimpleBean().getBusinessLat())) {
                    findViewById(R.id.lay_none).setVisibility(View.VISIBLE);
                    findViewById(R.id.btn).setOnClickListener(v -> {
                        findViewById(R.id.lay_none).setVisibility(View.GONE);
                        Intent intent = new Intent(getApplicationContext(), EditCompayAddr.class);
                        intent.putExtra("from", 4);
                        startActivityForResult(intent, 2);
                    });
                } else {
                    getList();
                }
                break;
        }
    }

    /**
     * Loads the shop record. On code 0 it builds the banner from companyImg, starts the first list
     * request, shows the first image in iv1 and sets shopName.
     */
    void user_getShop() {
        showProgressDialog();
        // imgList is emptied before the request so the banner cannot mix in images from an earlier
        // call.
        imgList.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("shopId", shopId);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.service.example/app/user/user/getShop", map,
                new MyEasyHttpCallBack() {
                    @Override
                    public void onResponse(String body) {
                        dismissProgressDialog();
                        try {
                            JSONObject object = new JSONObject(body);
                            int code = object.getInt("code");
                            // A non-zero code, or a parse error such as a missing key, skips
                            // initAd and getList, so the list stays unloaded.
                            if (code == 0) {
                                JSONObject object2 = object.getJSONObject("data");
                                String companyImg = object2.getString("companyImg");
                                bannerBeans.clear();
                                // companyImg holds image URLs separated by commas. For example,
                                // "a.jpg,b.jpg" gives two banner pages, a value with no comma
                                // gives one, and an empty value gives none.
                                if (!companyImg.equals("")) {
                                    if (companyImg.contains(",")) {
                                        String[] tempArray = companyImg.split("\\,");
                                        for (int i = 0; i < tempArray.length; i++) {
                                            bannerBeans.add(new BannerBean());
                                            imgList.add(tempArray[i]);
                                        }
                                    } else {
                                        bannerBeans.add(new BannerBean());
                                        imgList.add(companyImg);
                                    }
                                }
                                // The first image also fills iv1; with no images temp stays empty
                                // and icon_zp is the error image Glide falls back to.
                                String temp = "";
                                if (imgList.size() > 0)
                                    temp = imgList.get(0);
                                initAd();
                                getList();

                                Glide.with(activity).load(temp).error(R.mipmap.icon_zp).
                                        into(iv1);

                                String shopName = object2.getString("shopName");
                                tv_name.setText(shopName);
                            } else {
                                // The server's msg is passed through Tools.NullToString before
                                // being shown as a toast.
                                String msg = object.getString("msg");
                                showToast(Tools.NullToString(msg));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onError(String msg) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Entry point for every list load: it sets isLoadMore before choosing the request by from, and
     * each response callback of that request clears it.
     */
    void getList() {
        isLoadMore = true;
        if (from == 1) {
            car_shopCartList();
        } else {
            ccarPart_shopPartList();
        }
    }

    /**
     * Requests one page of 20 cars for the shop. The swipe spinner and the adapter's loading-more
     * state are cleared at the start, and the progress dialog shows instead until a callback
     * dismisses it.
     */
    void car_shopCartList() {
        swf.setRefreshing(false);
        adapter2.setLoadingMore(false);
        showProgressDialog();
        HashMap map = new HashMap();
        map.put("token", UserInfoMgr.getToken());
        // For the car list, tab "4" sends cityDeliver=1 and no sortType; tabs "1" to "3" send
        // sortType as it is.
        if ("4".equals(sortType)) {
            map.put("cityDeliver", "1");
        } else {
            map.put("sortType", sortType);
        }
        // page, keyword and sortType are read when the request is built, so a later change does
        // not alter a request already sent.
        map.put("page", page + "");
        map.put("keyword1", keyword);
        map.put("limit", "20");
        map.put("shopId", shopId);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.service.example/app/car/car/shopCartList", map,
                new MyEasyHttpCallBack() {
                    @Override
                    public void onResponse(String body) {
                        dismissProgressDialog();
                        try {
                            JSONObject object = new JSONObject(body);
                            int code = object.getInt("code");
                            int count = 0;
                            if (code == 0) {
                                count = object.getInt("count");
                                String data = object.getString("data");
                                Gson gson = new Gson();
                                // data is a JSON array parsed into CarSearchBean rows by Gson. On
                                // page 1 it replaces the adapter's contents; on later pages only
                                // the new rows are appended.
                                List<CarSearchBean> dateBeans = gson.fromJson(data, new TypeToken<List<CarSearchBean>>() {
                                }.getType());
                                if (page == 1) {
                                    dateList2.clear();
                                    dateList2.addAll(dateBeans);
                                    adapter2.setDatas(dateList2);
                                } else {
                                    dateList2.addAll(dateBeans);
                                    adapter2.addDatas(dateBeans);
                                }
                                // The server's total count is compared with the rows held. With
                                // count 45 and limit 20, pages 1 and 2 leave 20 and 40 rows, so
                                // more are offered; page 3 reaches 45 and stops it.
                                if (count <= adapter2.getDataSize()) {
                                    adapter2.setHasNextPage(false);
                                } else {
                                    adapter2.setHasNextPage(true);
                                }
                            } else {
                                String msg = object.getString("msg");
                                showToast(Tools.NullToString(msg));
                                // A non-zero code on a later page steps page back so the next
                                // load-more asks for it again.
                                if (page > 1) {
                                    page--;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Cleared after the try block, so a parse failure still releases the
                        // load-more guard.
                        isLoadMore = false;
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                        // A network failure on page 1 empties the list; on a later page the
                        // list stays and page steps back.
                        if (page == 1) {
                            adapter2.setDatas(new ArrayList<>());
                        } else {
                            page--;
                        }
                        isLoadMore = false;
                    }

                    @Override
                    public void onError(String msg) {
                        // onError closes the dialog and steps a later page back, and the rows
                        // already shown stay.
                        dismissProgressDialog();
                        if (page > 1) {
                            page--;
                        }
                        isLoadMore = false;
                    }
                });
    }

    /**
     * Same flow as car_shopCartList, but for parts into adapter and dateList, and sortType is
     * always sent, including "4".
     */
    void ccarPart_shopPartList() {
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        showProgressDialog();
        HashMap map = new HashMap();
        map.put("token", UserInfoMgr.getToken());
        map.put("sortType", sortType);
        map.put("keyword1", keyword);
        map.put("shopId", shopId);
        map.put("page", page + "");
        map.put("limit", "20");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.service.example/app/car/carPart/shopPartList", map,
                new MyEasyHttpCallBack() {
                    @Override
                    public void onResponse(String body) {
                        dismissProgressDialog();
                        try {
                            JSONObject object = new JSONObject(body);
                            int code = object.getInt("code");
                            int count = 0;
                            if (code == 0) {
                                count = object.getInt("count");
                                String data = object.getString("data");
                                Gson gson = new Gson();
                                // Rows are parsed as SearchCarPartBean; paging and hasNextPage
                                // follow the same count rule as the car list.
                                List<SearchCarPartBean> dateBeans = gson.fromJson(data, new TypeToken<List<SearchCarPartBean>>() {
                                }.getType());
                                if (page == 1) {
                                    dateList.clear();
                                    dateList.addAll(dateBeans);
                                    adapter.setDatas(dateList);
                                } else {
                                    dateList.addAll(dateBeans);
                                    adapter.addDatas(dateBeans);
                                }
                                if (count <= adapter.getDataSize()) {
                                    adapter.setHasNextPage(false);
                                } else {
                                    adapter.setHasNextPage(true);
                                }
                            } else {
                                String msg = object.getString("msg");
                                showToast(Tools.NullToString(msg));
                                if (page > 1) {
                                    page--;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isLoadMore = false;
                    }

                    // Failure handling matches the car list's onFailure, applied to adapter.
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                        if (page == 1) {
                            adapter.setDatas(new ArrayList<>());
                        } else {
                            page--;
                        }
                        isLoadMore = false;
                    }

                    @Override
                    public void onError(String msg) {
                        // As in the car list, the rows already shown stay and only a later page is
                        // stepped back.
                        dismissProgressDialog();
                        if (page > 1) {
                            page--;
                        }
                        isLoadMore = false;
                    }
                });
    }

}
