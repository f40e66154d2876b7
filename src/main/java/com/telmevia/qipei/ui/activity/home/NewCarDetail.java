/*
 * Shows one car's detail screen for the id passed in the launching intent, with a media banner, a
 * few reviews, a grid of similar cars, and actions for sharing, collecting, chatting and ordering.
 * onCreate sets up both lists and the share popup, then calls car_get. When that request succeeds,
 * initView and initLayout fill the views and the banner, and car_likeList then loads the similar
 * cars. carDetailBean stays null until that first success, so onViewClicked ignores the buttons
 * that depend on it. isCollect tracks the collected state and changes only after an add or cancel
 * request succeeds; reviews reload on every onResume.
 */
package com.telmevia.qipei.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.PeiJianPJAdapter;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.adapter.NewCarSearchAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarDetailBean;
import com.telmevia.qipei.bean.CarSearchBean;
import com.telmevia.qipei.bean.EvaluatePageBean;
import com.telmevia.qipei.bean.HomeBannerBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.ImgBrowseActivity;
import com.telmevia.qipei.ui.activity.carorder.MyBuyCarOrder;
import com.telmevia.qipei.ui.activity.cart.NewCarOrder;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.GridSpacingItemDecoration;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PopwShow;
import com.telmevia.qipei.wxapi.func.HYWXShareFunc;
import com.telmevia.qipei.wxapi.func.ShareBean;
import com.telmevia.qipei.wxapi.func.ShareType;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.stx.xhb.androidx.XBanner;
import com.umeng.analytics.MobclickAgent;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class NewCarDetail extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.lay_shop)
    LinearLayout layShop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dingj)
    TextView tvDingj;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.tv_zdj)
    TextView tvZdj;
    @BindView(R.id.tv_xsj)
    TextView tvXsj;
    @BindView(R.id.tv_fwf)
    TextView tvFwf;
    @BindView(R.id.tv_sftglp)
    TextView tvSftglp;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.tv_xsqy)
    TextView tvXsqy;

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.tv_qysm)
    TextView tvQysm;
    @BindView(R.id.tv_pjNum)
    TextView tv_pjNum;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.lay_cspz)
    LinearLayout layCspz;
    @BindView(R.id.lay_share)
    LinearLayout layShare;
    @BindView(R.id.lay_shoucang)
    LinearLayout layShoucang;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.lay_all)
    LinearLayout layAll;
    @BindView(R.id.banner_ad_fra_page1)
    XBanner bannerAdFraPage1;
    @BindView(R.id.lay_kefu)
    LinearLayout layKefu;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.rv4)
    RecyclerView rv4;

    PeiJianPJAdapter peiJianPJAdapter;
    /**
     * Review rows shown in rv1. car_evaluatePageList clears and refills this same list on each
     * resume, and the adapter is handed this instance.
     */
    List<EvaluatePageBean> pjList = new ArrayList<>();
    BasePopupView bottomDialog;
    /**
     * shareTitle, shareContent and shareUrl are read by the share popup and are not reassigned
     * anywhere in this class.
     */
    String shareTitle = "汽配";
    String shareContent = "汽配";
    String shareUrl = "http://www.baidu.com";

    NewCarSearchAdapter adapter;
    /**
     * Replaced as a whole by each successful car_likeList response rather than appended to.
     */
    List<CarSearchBean> dateList = new ArrayList<>();
    /**
     * Null until car_get first succeeds. initView, car_likeList, the order button and most click
     * targets read it, so each of them must run only after that success.
     */
    CarDetailBean carDetailBean;
    /**
     * Sent with every request on this screen. It is read from the "id" extra in onCreate, and
     * getStringExtra gives null when that extra is absent.
     */
    String carId = "";
    /**
     * "1" means the car is collected; any other value is treated as not collected. It is set from
     * the server in initView, then flipped by the add and cancel callbacks.
     */
    String isCollect = "0";
    /**
     * Banner pages in display order. A jump of 1 marks a video page and 0 an image page; the
     * banner adapter and the page listener both index this list by page position.
     */
    List<HomeBannerBean> bannerBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car_detail);
        ButterKnife.bind(this);

        // carId is read before any request is built, because every request sends it.
        carId = getIntent().getStringExtra("id");
        // Returning false from canScrollVertically stops rv1 from scrolling its own rows
        // vertically.
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv1.setLayoutManager(manager);
        peiJianPJAdapter = new PeiJianPJAdapter(getApplicationContext(), -1);
        rv1.setAdapter(peiJianPJAdapter);

        GridLayoutManager layoutmanager = new GridLayoutManager(getApplicationContext(), 2);
        rv4.setLayoutManager(layoutmanager);
        // Two-column grid; the decoration's first argument matches the span count of the layout
        // manager.
        rv4.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        adapter = new NewCarSearchAdapter(getApplicationContext());
        rv4.setAdapter(adapter);

        // Reads id and shopId from the adapter's current data at the tapped position and passes
        // them to car_clickCar, which opens the detail screen for that car.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object object) {
                car_clickCar(adapter.getAllData().get(position).getId(), adapter.getAllData().get(position).getShopId());
            }
        });

        // The popup is built once and reused for every share tap. Choice 1 shares to a WeChat chat
        // and any other choice shares to the timeline, using the three share fields.
        bottomDialog = new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(new PopwShow(this, new PopwShow.DialogClick() {
                    @Override
                    public int viewClick(int pos) {
                        if (pos == 1) {
                            HYWXShareFunc.shareWX(activity, ShareType.shareWechat, new ShareBean(shareUrl, R.mipmap.icon_qipei, shareTitle, shareContent, null));
                        } else {
                            HYWXShareFunc.shareWX(activity, ShareType.shareTimeLine, new ShareBean(shareUrl, R.mipmap.icon_qipei, shareTitle, shareContent, null));
                        }
                        return 0;
                    }
                }));
        // Runs last, after both adapters exist, because its success path writes into them.
        car_get();
    }

    /**
     * Called only from car_get's success path, so carDetailBean is non-null here. It fills the
     * text views and the collect icon, then rebuilds bannerBeans and hands it to initLayout.
     */
    void initView() {
        tvName.setText(carDetailBean.getCtimerModelName());
        tvDingj.setText(Tools.getFee(carDetailBean.getFrontMoney()));
        tvKucun.setText("库存" + carDetailBean.getStock());
        tvZdj.setText("指导价：" + "¥" + Tools.getFee(carDetailBean.getPrice()));
        tvXsj.setText("销售价：" + "¥" + Tools.getFee(carDetailBean.getSalePrice()));
        tvFwf.setText("服务费：" + "¥" + Tools.getFee(carDetailBean.getServiceFee()));
        // The licence line defaults to "是" and is replaced with "否" only when the flag equals "0";
        // any other value, "1" included, keeps "是".
        tvSftglp.setText("是否提供临牌：是");
        if (carDetailBean.getTemporaryLicensing().equals("0")) {
            tvSftglp.setText("是否提供临牌：否");
        }
        tvYs.setText("颜色：" + "是" + carDetailBean.getColor());
        tvXsqy.setText(carDetailBean.getRegionShow());

        // The icon reflects the server's value, so a reload after returning from an order brings
        // it back in line with the server.
        isCollect = carDetailBean.getIsCollect();
        if (isCollect.equals("1")) {
            ivShoucang.setImageResource(R.mipmap.icon_shoucang_sel);
        } else {
            ivShoucang.setImageResource(R.mipmap.icon_shoucang);
        }

        // Cleared first so that a reload through car_get from onActivityResult rebuilds the pages
        // instead of appending duplicates.
        bannerBeans.clear();
        HomeBannerBean item = new HomeBannerBean();
        // A non-empty video URL becomes the first page with jump 1, so a video, when present, is
        // always at position 0.
        if (!carDetailBean.getVedio().equals("")) {
            item = new HomeBannerBean();
            item.setJump(1);
            item.setImg(carDetailBean.getVedio());
            bannerBeans.add(item);
        }
        String img = carDetailBean.getCarImg();
        // carImg is split on commas, one image page per piece. For example, a video plus
        // "a.jpg,b.jpg" gives three pages: video, a.jpg, b.jpg. A value with no comma becomes a
        // single image page.
        if (img.contains(",")) {
            String[] lunbo = img.split("\\,");
            for (int i = 0; i < lunbo.length; i++) {
                item = new HomeBannerBean();
                item.setJump(0);
                item.setImg(lunbo[i]);
                bannerBeans.add(item);
            }
        } else {
            item = new HomeBannerBean();
            item.setJump(0);
            item.setImg(img);
            bannerBeans.add(item);
        }
        // The banner is bound only after bannerBeans is complete, because the banner callbacks
        // read it by position.
        initLayout();

    }

    private void initLayout() {
        // Binds each page to the item layout. The callback below runs for each page and looks up
        // that page's entry in bannerBeans by the same position.
        bannerAdFraPage1.setBannerData(R.layout.item_banner_car_detail, bannerBeans);
        bannerAdFraPage1.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, final int position) {

                JZVideoPlayerStandard videoplayer = (JZVideoPlayerStandard) view.findViewById(R.id.videoplayer);
                ImageView iv = (ImageView) view.findViewById(R.id.iv);

                // A video page shows the player and hides the image view; an image page does the
                // reverse. Because views may be reused, both visibilities are set every time.
                if (bannerBeans.get(position).getJump() == 1) {
                    videoplayer.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.GONE);

                    // The player gets the page's URL with an empty title.
                    videoplayer.setUp(bannerBeans.get(position).getImg(),
                            JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
                } else {
                    videoplayer.setVisibility(View.GONE);
                    iv.setVisibility(View.VISIBLE);
                    loadImage(activity, bannerBeans.get(position).getImg(), iv);

                    // Tapping an image opens the browser with only this page's single URL under
                    // "imgList", not the whole list.
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(NewCarDetail.this, ImgBrowseActivity.class);
                            intent.putExtra("imgList", bannerBeans.get(position).getImg());
                            startActivity(intent);
                        }
                    });
                }

            }
        });
        // Only onPageSelected does anything: moving onto an image page releases every video, so a
        // video left on page 0 stops when the user swipes away.
        bannerAdFraPage1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes bannerBeans directly, which relies on the banner holding
                // exactly this list.
                if (bannerBeans.get(position).getJump() != 1) {
                    JZVideoPlayer.releaseAllVideos();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // An analytics count is sent each time the layout is built, that is, once per successful
        // car_get.
        MobclickAgent.onEvent(this, "carshopcount", "1");
    }

    /**
     * Handles every clickable view on the screen. Fast repeat taps on the same view are dropped
     * first, and then the views that need carDetailBean are dropped while it is still null.
     */
    @OnClick({R.id.lay_back, R.id.lay_shop, R.id.lay_cspz, R.id.lay_share, R.id.lay_all, R.id.lay_shoucang, R.id.lay_kefu, R.id.tv_buy})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        Intent intent;
        // Back, share and collect are left out of this guard because they work without the bean;
        // collecting uses only carId and isCollect.
        if (carDetailBean == null && (view.getId() == R.id.lay_shop || view.getId() == R.id.lay_cspz || view.getId() == R.id.lay_all || view.getId() == R.id.lay_kefu || view.getId() == R.id.tv_buy)) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_shop:
                intent = new Intent(getApplicationContext(), EnterpriseDetail.class);
                intent.putExtra("shopId", carDetailBean.getShopId());
                intent.putExtra("from", 1);
                startActivity(intent);
                break;
            case R.id.lay_cspz:
                intent = new Intent(getApplicationContext(), CarCSPZActivity.class);
                intent.putExtra("tid", carDetailBean.getTid());
                startActivity(intent);
                break;
            case R.id.lay_share:
                // If the popup is already showing, it is dismissed and shown again, so a repeat
                // tap reopens it rather than doing nothing.
                if (bottomDialog != null) {
                    if (bottomDialog.isShow())
                        bottomDialog.dismiss();
                    bottomDialog.show();
                }
                break;
            case R.id.lay_all:
                intent = new Intent(getApplicationContext(), CommentActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra("carId", carDetailBean.getId());
                startActivity(intent);
                break;
            case R.id.lay_shoucang:
                // The request is chosen from the current state, but the state itself changes only
                // when the server reports success.
                if (isCollect.equals("1")) {
                    car_carCollectcancel();
                } else {
                    car_carCollectadd();
                }
                break;
            case R.id.lay_kefu:
                getToChat(carDetailBean.getShopId());
                break;
            case R.id.tv_buy:
                intent = new Intent(getApplicationContext(), NewCarOrder.class);
                // The whole bean is serialized to JSON under "json". Request code 1 ties the
                // result back to the case handled in onActivityResult.
                intent.putExtra("json", new Gson().toJson(carDetailBean));
                intent.putExtra("from", 1);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with request code 1 are handled. A from value of 2 opens the buy-car
        // order list and keeps this screen, 1 closes this screen, and any other value, including
        // the default 0, reloads the car.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    int from = data.getIntExtra("from", 0);
                    if (from == 2) {
                        //去购车订单
                        Intent intent = new Intent(getApplicationContext(), MyBuyCarOrder.class);
                        startActivity(intent);
                    } else if (from == 1) {
                        //消失了
                        finish();
                    }else {
                        car_get();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reviews are requested on every resume, including the first one after onCreate, so
        // returning from another screen refreshes them. The start time set here pairs with the
        // duration computed in onPause.
        car_evaluatePageList();
        eventStartTime = System.currentTimeMillis();
    }

    @Override
    public void onBackPressedSupport() {
        //播放器全屏可以退回竖屏
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player, so a video does not keep its resources while the screen is not in
        // front.
        JZVideoPlayer.releaseAllVideos();

        // Elapsed milliseconds since onResume, cast to int. For example, a 90-second visit sends
        // 90000, both as the "carshop_time" string and as the event value.
        int eventEndTime = (int) (System.currentTimeMillis() - eventStartTime);
        HashMap<String, String> map = new HashMap<>();
        map.put("carshop_time", eventEndTime + "");
        MobclickAgent.onEventValue(getApplicationContext(), "carshoptime", map, eventEndTime);
    }

    /**
     * Loads the car. A code of 0 means success; any other code shows the server's msg. Parse
     * errors are only printed, which leaves the screen empty and carDetailBean null.
     */
    void car_get() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("id", carId);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-backend.example/app/car/car/get", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String json) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        // Parses the "data" object into the bean. The car id and sale price are
                        // then stored in shared preferences under "payId" and "price".
                        carDetailBean = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<CarDetailBean>() {
                        }.getType());
                        MySharedPreference.save("payId", carId, activity);
                        MySharedPreference.save("price", carDetailBean.getSalePrice(), activity);

                        // initView must come before car_likeList, and car_likeList must come after
                        // the bean is assigned, because it sends the bean's sale price.
                        initView();
                        car_likeList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // onError only hides the progress dialog and shows no message, unlike onFailure.
                dismissProgressDialog();
            }
        });
    }

    /**
     * Requests cars similar to this one, keyed by carId and sale price. The city code is added
     * only when the application holds a non-empty one.
     */
    void car_likeList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("id", carId);
        if (!MyApplication.getInstance().getCityCode().equals("")) {
            params.put("cityCode", MyApplication.getInstance().getCityCode());
        }
        params.put("salePrice", carDetailBean.getSalePrice());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-backend.example/app/car/car/likeList", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String json) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        dateList = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<CarSearchBean>>() {
                        }.getType());
                        // The adapter receives the freshly parsed list, replacing whatever rows it
                        // showed before.
                        adapter.setDatas(dateList);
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
     * Fetches only the first page of three reviews. The "count" field is the total, shown as, for
     * example, "(12)", even though at most three rows appear.
     */
    void car_evaluatePageList() {
        // Cleared before the request is sent, so repeated resumes never stack duplicate rows.
        pjList.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("carId", carId);
        params.put("page", "1");
        params.put("limit", "3");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-backend.example/app/car/car/evaluatePageList", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String json) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        int count = jsonObject.getInt("count");
                        List<EvaluatePageBean> list = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<EvaluatePageBean>>() {
                        }.getType());
                        // Added into the cleared list, which is the same instance given to the
                        // adapter.
                        pjList.addAll(list);
                        peiJianPJAdapter.setDatas(pjList);
                        tv_pjNum.setText("(" + count + ")");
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
     * Adds the car to the user's collection. Only on code 0 does it set isCollect to "1" and
     * switch to the selected icon; a failure leaves both unchanged.
     */
    void car_carCollectadd() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("carId", carId);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-backend.example/app/car/carCollect/add", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String json) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("收藏成功");
                        isCollect = "1";
                        ivShoucang.setImageResource(R.mipmap.icon_shoucang_sel);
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
     * Mirror of car_carCollectadd: only on success does it set isCollect to "0" and restore the
     * unselected icon.
     */
    void car_carCollectcancel() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("carId", carId);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-backend.example/app/car/carCollect/cancel", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String json) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("取消收藏成功");
                        isCollect = "0";
                        ivShoucang.setImageResource(R.mipmap.icon_shoucang);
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
     * Reports the tap on a similar car, sending shopId only to the server. Only after the server
     * confirms success does it start a new instance of this screen for the tapped id, stacked
     * above the current one. If the request fails, the user stays on the current screen.
     */
    void car_clickCar(String id, String shopId) {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("shopId", shopId);
        params.put("carId", id);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-backend.example/app/car/car/clickLikeCar", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String json) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {

                        Intent intent = new Intent(getApplicationContext(), NewCarDetail.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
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
