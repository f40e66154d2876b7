/*
 * Shows one evaluation and its replies. The parent evaluation arrives as JSON in the "json" extra
 * and fills a header view with logo, name, text, time, an image banner and the reply count.
 * Replies are fetched from the server into the RecyclerView below the header. The "from" extra
 * chooses between the car-order and car-part-order endpoints, and each successful add or delete
 * triggers a full reload of the reply list. Pull-to-refresh reloads the list. The reply button,
 * shown only to the matching shop, opens a PopwPL input popup. Tapping an adapter item deletes
 * that reply. Every request shows a progress dialog, and each of its callbacks dismisses it.
 */
package com.telmevia.qipei.ui.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.CommentDetailAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.BannerBean;
import com.telmevia.qipei.bean.EvaluatePageBean;
import com.telmevia.qipei.bean.SubEvaluateBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PopwPL;
import com.stx.xhb.androidx.XBanner;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CommentDetailActivity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Holds the inflated header as well as the reply rows. The index that its ItemClick passes is
     * used directly as an index into getAllData().
     */
    CommentDetailAdapter adapter;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.btn)
    Button btn;
    int page = 1;
    /**
     * One list instance that is cleared and refilled on each successful list response, then handed
     * to the adapter again.
     */
    List<SubEvaluateBean> dateList = new ArrayList<>();
    /**
     * Parsed once in onCreate. Its getId() is sent as carOrderId or carPartOrderId in every list
     * and add request.
     */
    EvaluatePageBean evaluatePageBean;
    XBanner bannerAdFraPage1;
    ImageView iv1;
    TextView tv_name, tv_time, tv1, tv_all;
    PopwPL popwPL;
    /**
     * The code checks for 1 (car endpoints) and 3 (car-part list and add). Delete uses the
     * car-part endpoint for any value other than 1.
     */
    int from = 0;//来源是汽配还是汽车订单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        ButterKnife.bind(this);

        tvTitle.setText("详情");
        // Defaults to 0 when the extra is absent. With 0, getList and the popup's add do nothing,
        // because they act only on 1 or 3.
        from = getIntent().getIntExtra("from", 0);
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets page to 1 and reloads the whole reply list.
                page = 1;
                getList();
            }
        });
        // The header is inflated with no parent and handed to the adapter. Its subviews are looked
        // up here by hand because they are not part of the activity layout that ButterKnife binds.
        View view = LayoutInflater.from(this).inflate(R.layout.headview_comment_detail, null);
        bannerAdFraPage1 = (XBanner) view.findViewById(R.id.banner_ad_fra_page1);
        iv1 = (ImageView) view.findViewById(R.id.iv1);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv_all = (TextView) view.findViewById(R.id.tv_all);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new CommentDetailAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setHeaderView(view);
        // Delete routing: from == 1 goes to the car endpoint, and every other value goes to the
        // car-part endpoint.
        adapter.setItemClick(new CommentDetailAdapter.ItemClick() {
            @Override
            public void ViewClick(int p) {
                if (from == 1) {
                    car_delSubEvaluate(p);
                } else {
                    carPart_delSubEvaluate(p);
                }
            }
        });


        // All header filling sits in one try block. Any exception is printed, and the remaining
        // header steps are skipped, but getList below still runs.
        try {
            evaluatePageBean = new Gson().fromJson(getIntent().getStringExtra("json"), new TypeToken<EvaluatePageBean>() {
            }.getType());
            // Glide loads the logo with a circle crop and shows icon_zp if loading fails.
            Glide.with(activity).load(evaluatePageBean.getCompanyLogo()).error(R.mipmap.icon_zp).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv1);
            tv_name.setText(evaluatePageBean.getShopName());
            tv1.setText(evaluatePageBean.getEvaluateContent());
            tv_time.setText(evaluatePageBean.getEvaluateTime());
            String evaluateImgs = evaluatePageBean.getEvaluateImgs();
            List<String> photoList = new ArrayList<>();
            // A null or empty image string hides the banner entirely.
            if (evaluateImgs == null || evaluateImgs.equals("")) {
                bannerAdFraPage1.setVisibility(View.GONE);
            } else {
                bannerAdFraPage1.setVisibility(View.VISIBLE);
                // The images are a comma-separated string. For example, "a.jpg,b.jpg" gives two
                // banner pages. Because split drops trailing empty strings, "a.jpg," gives one
                // page.
                if (evaluateImgs.contains(",")) {
                    String[] parts = evaluateImgs.split("\\,");
                    for (int i = 0; i < parts.length; i++) {
                        photoList.add(parts[i]);
                    }
                } else {
                    photoList.add(evaluateImgs);
                }
                initAd(bannerAdFraPage1, photoList);
            }
            // The count is placed inside parentheses after the label, so 5 is shown as (5).
            tv_all.setText("全部评论(" + evaluatePageBean.getSubEvaluateCount() + ")");

            btn.setVisibility(View.GONE);
            // The reply button starts hidden and is shown only when the evaluation's shop id
            // equals the logged-in user's id.
            if (evaluatePageBean.getShopId().equals(UserInfoMgr.getSimpleBean().getId())) {
                btn.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Runs after the header block because the list methods read evaluatePageBean.getId().
        getList();

        popwPL = new PopwPL(getApplicationContext(), new PopwPL.PopwClick() {
            @Override
            public void ViewClick(String p) {
                // Empty text shows a toast and sends nothing. Otherwise the reply is posted to the
                // endpoint chosen by from, and nothing is posted for values other than 1 and 3.
                if (p.equals("")) {
                    showToast("请输入评论内容");
                    return;
                }
                if (from == 1) {
                    car_addSubEvaluate(p);
                } else if (from == 3) {
                    carPart_addSubEvaluate(p);
                }
            }
        });
    }

    /**
     * Gives the banner one empty BannerBean per image URL, only so its page count matches adList.
     * loadBanner then takes each URL from adList by position rather than from the model, so both
     * lists must keep the same length and order.
     */
    void initAd(XBanner mBanner, List<String> adList) {
        mBanner.setVisibility(View.VISIBLE);
        List<BannerBean> bannerBeanList = new ArrayList<>();
        for (String bean : adList) {
            bannerBeanList.add(new BannerBean());
        }
        mBanner.setBannerData(bannerBeanList);
        //加载广告图片

        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                // position indexes adList directly, because the BannerBean models carry no data.
                loadImage(activity, adList.get(position), imageView);
            }
        });

        //设置页面切换监听
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    @OnClick({R.id.lay_back, R.id.btn})
    public void onViewClicked(View view) {
        // Repeated fast taps on the same view id are dropped before the switch runs.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn:
                if (popwPL != null) {
                    // The popup is anchored on the back row. popwPL is created at the end of
                    // onCreate, hence the null check.
                    popwPL.ShowPopw(layBack);
                }
                break;
        }
    }

    void getList() {
        // Only from values 1 and 3 fetch anything. Any other value leaves the list untouched.
        if (from == 1) {
            car_subEvaluateList();
        } else if (from == 3) {
            carPart_subEvaluateList();
        }

    }

    void car_subEvaluateList() {
        // The pull-to-refresh spinner is stopped immediately, and the progress dialog takes its
        // place for the length of the request.
        swf.setRefreshing(false);
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("carOrderId", evaluatePageBean.getId());
        MyEasyHttp.getInstance()
                .doPostAsync(activity, "https://www.autoparts.example/app/car/car/subEvaluateList", params, new MyEasyHttpCallBack() {
                    @Override
                    public void onResponse(String result) {
                        dismissProgressDialog();
                        try {
                            JSONObject js = new JSONObject(result);
                            int code = js.getInt("code");
                            // Code 0 means success, and "data" holds a JSON array of replies. Any
                            // other code shows the server's msg. Parse errors are only printed,
                            // which leaves the old list showing.
                            if (code == 0) {
                                List<SubEvaluateBean> list = new Gson().fromJson(js.getString("data"), new TypeToken<List<SubEvaluateBean>>() {
                                }.getType());
                                // Replaces the contents rather than appending, so each load shows
                                // exactly the server's current replies.
                                dateList.clear();
                                dateList.addAll(list);
                                adapter.setDatas(dateList);
                            } else {
                                String msg = js.getString("msg");
                                showToast(Tools.NullToString(msg));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String e) {
                        // onError only dismisses the dialog, while onFailure below also shows the
                        // error's display message.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }
                });
    }

    void car_delSubEvaluate(int i) {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        // Reads the reply id from the adapter's data at the clicked index before sending the
        // request.
        params.put("id", adapter.getAllData().get(i).getId());
        MyEasyHttp.getInstance()
                .doPostAsync(activity, "https://www.autoparts.example/app/car/car/delSubEvaluate", params, new MyEasyHttpCallBack() {
                    @Override
                    public void onResponse(String result) {
                        dismissProgressDialog();
                        try {
                            JSONObject js = new JSONObject(result);
                            int code = js.getInt("code");
                            if (code == 0) {
                                showToast("删除成功");
                                // After a delete, the whole list is reloaded rather than the item
                                // being removed locally, so the indices stay aligned with the
                                // server's data.
                                car_subEvaluateList();
                            } else {
                                String msg = js.getString("msg");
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

                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }
                });
    }

    void car_addSubEvaluate(String msg) {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        // The reply text is posted together with the parent order id under the carOrderId key.
        params.put("evaluateContent", msg);
        params.put("carOrderId", evaluatePageBean.getId());
        MyEasyHttp.getInstance()
                .doPostAsync(activity, "https://www.autoparts.example/app/car/car/addSubEvaluate", params, new MyEasyHttpCallBack() {
                    @Override
                    public void onResponse(String result) {
                        dismissProgressDialog();
                        try {
                            JSONObject js = new JSONObject(result);
                            int code = js.getInt("code");
                            if (code == 0) {
                                showToast("评论成功");
                                car_subEvaluateList();
                            } else {
                                // This msg is the server's message and shadows the reply-text
                                // parameter of the method.
                                String msg = js.getString("msg");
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

                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }
                });
    }

    //汽配
    void carPart_subEvaluateList() {
        // The car-part list follows the same flow as car_subEvaluateList. It differs in the
        // endpoint and in sending the id under carPartOrderId.
        swf.setRefreshing(false);
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("carPartOrderId", evaluatePageBean.getId());
        MyEasyHttp.getInstance()
                .doPostAsync(activity, "https://www.autoparts.example/app/car/carPart/subEvaluateList", params, new MyEasyHttpCallBack() {
                    @Override
                    public void onResponse(String result) {
                        dismissProgressDialog();
                        try {
                            JSONObject js = new JSONObject(result);
                            int code = js.getInt("code");
                            if (code == 0) {
                                List<SubEvaluateBean> list = new Gson().fromJson(js.getString("data"), new TypeToken<List<SubEvaluateBean>>() {
                                }.getType());
                                dateList.clear();
                                dateList.addAll(list);
                                adapter.setDatas(dateList);
                            } else {
                                String msg = js.getString("msg");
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

                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }
                });
    }

    void carPart_delSubEvaluate(int i) {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        // Reached for any from value other than 1, and it indexes the adapter data just as the car
        // delete does.
        params.put("id", adapter.getAllData().get(i).getId());
        MyEasyHttp.getInstance()
                .doPostAsync(activity, "https://www.autoparts.example/app/car/carPart/delSubEvaluate", params, new MyEasyHttpCallBack() {
                    @Override
                    public void onResponse(String result) {
                        dismissProgressDialog();
                        try {
                            JSONObject js = new JSONObject(result);
                            int code = js.getInt("code");
                            if (code == 0) {
                                showToast("删除成功");
                                // On success, reloads through the car-part list method so that the
                                // reload uses the same endpoint family.
                                carPart_subEvaluateList();
                            } else {
                                String msg = js.getString("msg");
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

                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }
                });
    }

    void carPart_addSubEvaluate(String msg) {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("evaluateContent", msg);
        // Reached only when from == 3. It uses the carPartOrderId key, and on success it reloads
        // through carPart_subEvaluateList.
        params.put("carPartOrderId", evaluatePageBean.getId());
        MyEasyHttp.getInstance()
                .doPostAsync(activity, "https://www.autoparts.example/app/car/carPart/addSubEvaluate", params, new MyEasyHttpCallBack() {
                    @Override
                    public void onResponse(String result) {
                        dismissProgressDialog();
                        try {
                            JSONObject js = new JSONObject(result);
                            int code = js.getInt("code");
                            if (code == 0) {
                                showToast("评论成功");
                                carPart_subEvaluateList();
                            } else {
                                String msg = js.getString("msg");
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

                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }
                });
    }
}
