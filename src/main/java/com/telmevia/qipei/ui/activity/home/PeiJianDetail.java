/*
 * Shows one car part's detail page. onCreate reads the part id from the launching intent, sets up
 * the lists, the share popup and the description WebView, then calls carPart_get. When that
 * request succeeds it stores carPartGetBean and starts three more requests: the default address,
 * similar parts, and the shop's delivery terms. The address request calls initView whichever way
 * it ends, and initView fills the labels, shipping text, description HTML and banner from the
 * stored part. Reviews reload on every onResume. The click handlers read the same shared fields
 * (carPartGetBean, isCollect, freeAmount, freeFee), so the buttons that need the part do nothing
 * until the fetch has succeeded.
 */
package com.telmevia.qipei.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.telmevia.qipei.adapter.PeiJianLSAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarPartGetBean;
import com.telmevia.qipei.bean.EvaluatePageBean;
import com.telmevia.qipei.bean.HomeBannerBean;
import com.telmevia.qipei.bean.SearchCarPartBean;
import com.telmevia.qipei.bean.UserAddressBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.ImgBrowseActivity;
import com.telmevia.qipei.ui.activity.cart.ConfirmOrder;
import com.telmevia.qipei.ui.activity.pjorder.MyPJOrder;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.GridSpacingItemDecoration;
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

/**
 * Extends BaseActivity. The inherited members used here (activity, eventStartTime,
 * showProgressDialog, dismissProgressDialog, showToast, loadImage) are not declared in this class.
 */
public class PeiJianDetail extends BaseActivity {
    @BindView(R.id.banner_ad_fra_page1)
    XBanner bannerAdFraPage1;
    @BindView(R.id.tv_kuaidi)
    TextView tvKuaidi;
    @BindView(R.id.lay_shop)
    LinearLayout layShop;
    @BindView(R.id.lay_kefu)
    LinearLayout layKefu;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.lay_shoucang)
    LinearLayout layShoucang;
    @BindView(R.id.lay_share)
    LinearLayout layShare;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.lay_all)
    LinearLayout layAll;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dingj)
    TextView tvDingj;
    @BindView(R.id.tv_sycx)
    TextView tvSycx;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_pjNum)
    TextView tv_pjNum;
    @BindView(R.id.tv_ggsx)
    TextView tvGgsx;

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.rv4)
    RecyclerView rv4;

    /**
     * Review list adapter, fed from pjList by carPart_evaluatePageList. The -1 argument is passed
     * through unchanged.
     */
    PeiJianPJAdapter peiJianPJAdapter;
    /**
     * Reused for every review request: it is cleared before the request is sent and refilled from
     * the response.
     */
    List<EvaluatePageBean> pjList = new ArrayList<>();

    PeiJianLSAdapter lsAdapter;
    /**
     * Similar parts shown in rv4. carPart_likeList clears it before each request, so a second
     * fetch does not add to the old results.
     */
    List<SearchCarPartBean> lsList = new ArrayList<>();
    /**
     * Share popup, built once in onCreate and shown again on every tap of the share button.
     */
    BasePopupView bottomDialog;

    /**
     * The three share fields go unchanged into every share; nothing in this class reassigns them.
     */
    String shareTitle = "汽配";
    String shareContent = "汽配";
    String shareUrl = "http://www.baidu.com";
    /**
     * Part id used as "id" or "carPartId" in every request. onCreate replaces the empty default
     * with the intent extra, which is null if the extra is missing.
     */
    String pjID = "";
    /**
     * Favourite flag: "1" means the part is collected, any other value means it is not. initView
     * sets it from the server, and the add/cancel requests change it only after the server reports
     * success.
     */
    String isCollect = "0";
    /**
     * Null until carPart_get parses a successful response. initView and the guarded buttons check
     * it before touching the part.
     */
    CarPartGetBean carPartGetBean;
    /**
     * The first address marked as default. It stays null if the list has no default entry or the
     * address request fails.
     */
    UserAddressBean userAddressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pei_jian_detail);
        ButterKnife.bind(this);

        pjID = getIntent().getStringExtra("id");
        // Vertical scrolling is turned off in each list's layout manager, so the inner lists do
        // not take vertical scroll gestures themselves.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rv1.setLayoutManager(layoutManager);
        peiJianPJAdapter = new PeiJianPJAdapter(getApplicationContext(), -1);
        rv1.setAdapter(peiJianPJAdapter);

        GridLayoutManager layoutManager2 = new GridLayoutManager(getApplicationContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv2.setLayoutManager(layoutManager2);
        rv2.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rv3.setLayoutManager(layoutManager3);
        GridLayoutManager layoutManager4 = new GridLayoutManager(getApplicationContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rv4.setLayoutManager(layoutManager4);
        rv4.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));

        lsAdapter = new PeiJianLSAdapter(getApplicationContext());
        rv4.setAdapter(lsAdapter);
        // A tap on a similar part first reports the click to the server. The new detail page opens
        // only after that report succeeds (see carPart_clickCarPart).
        lsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                SearchCarPartBean bean = (SearchCarPartBean) o;
                carPart_clickCarPart(bean.getShopId(), bean.getId());
            }
        });

        // Tapping outside the popup closes it. The popup's callback shares to chat when the key is
        // 1 and to the timeline for any other key, always with the same share fields. The 0 it
        // returns is a constant.
        bottomDialog = new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(new PopwShow(PeiJianDetail.this, new PopwShow.DialogClick() {
                    @Override
                    public int viewClick(int key) {
                        if (key == 1) {
                            HYWXShareFunc.shareWX(activity, ShareType.shareWechat, new ShareBean(shareUrl, R.mipmap.icon_qipei, shareTitle, shareContent, null));
                        } else {
                            HYWXShareFunc.shareWX(activity, ShareType.shareTimeLine, new ShareBean(shareUrl, R.mipmap.icon_qipei, shareTitle, shareContent, null));
                        }
                        return 0;
                    }
                }));
        // The WebView client and JavaScript bridge are set up before the part is fetched, so the
        // bridge is in place when initView later loads the description HTML.
        initWeb();
        // Starts the request chain. Nothing on the page is filled in until this succeeds and the
        // address request has finished.
        carPart_get();

        // Analytics event counting one visit to a part page, sent on every creation.
        MobclickAgent.onEvent(this, "carpartshopcount", "1");
    }

    /**
     * Fills the page from carPartGetBean and userAddressBean, and does nothing if the part is
     * null. It runs from each outcome of userAddress_list, so it can run with or without an
     * address. It can run again after carPart_get is repeated from onActivityResult.
     */
    void initView() {
        if (carPartGetBean == null) {
            return;
        } else {
            isCollect = carPartGetBean.getIsCollect();
            // The icon is reset to the unselected image before the check, so a page that is filled
            // a second time drops the selected state when the part is no longer collected.
            ivShoucang.setImageResource(R.mipmap.icon_shoucang);
            if (isCollect.equals("1")) {
                ivShoucang.setImageResource(R.mipmap.icon_shoucang_sel);
            }
            //快递
            String byq = Tools.NullToString(carPartGetBean.getByq());

            String province = "";
            String city = "";
            if (userAddressBean != null) {
                province = userAddressBean.getProvince();
                city = userAddressBean.getCity();
            }

            // The shipping label is set only when byq is non-empty and either contains the app's
            // province name or passes Tools.isBy. It first says free shipping, then switches to
            // not free when the user has a default province and byq contains neither that province
            // nor the city. Example: byq "P1,P2", app province "P1", default address "P3"/"C3"
            // gives "包邮" first, then "不包邮". If neither branch applies, the label keeps whatever
            // text it had.
            if (!byq.equals("")) {
                if (byq.contains(MyApplication.getInstance().getProvinceName())) {
                    tvKuaidi.setText("快递：包邮");
                    if (province != null && !province.equals("")) {
                        if (!byq.contains(province) && !byq.contains(city)) {
                            tvKuaidi.setText("快递：不包邮");
                        }
                    }
                } else if (Tools.isBy(byq)) {
                    tvKuaidi.setText("快递：包邮");
                    if (province != null && !province.equals("")) {
                        if (!byq.contains(province) && !byq.contains(city)) {
                            tvKuaidi.setText("快递：不包邮");
                        }
                    }
                }
            }

            tvName.setText(carPartGetBean.getItemName());
            tvDingj.setText(Tools.getFee(carPartGetBean.getPrice()));

            // Car models show as they arrive unless they contain a comma. Then each entry goes on
            // its own line, for example "M1,M2" becomes "M1\nM2\n", with a trailing newline.
            String sycx = carPartGetBean.getCarModels();
            tvSycx.setText(sycx);

            StringBuilder sbCx = new StringBuilder();
            if (sycx.contains(",")) {
                String[] split = sycx.split("\\,");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        sbCx.append(split[i]);
                        sbCx.append("\n");
                    }
                    tvSycx.setText(sbCx.toString());
                }
            }

            tvKucun.setText("库存：" + carPartGetBean.getOnlineStock());

            // Part type "2" gets the brand-part prefix and every other value gets the
            // original-factory prefix, each followed by the brand.
            if (carPartGetBean.getPartType().equals("2")) {
                tvPinpai.setText("品牌件 " + carPartGetBean.getBrand());
            } else {
                tvPinpai.setText("原厂件  " + carPartGetBean.getBrand());
            }
            tvGgsx.setText(carPartGetBean.getBzgg());

            // The description HTML loads with no base URL. When it finishes, onPageFinished adds
            // the image click handlers through setWebImageClick.
            mWebView.loadDataWithBaseURL(null, carPartGetBean.getContent(), "text/html", "utf-8", null);

            // Cleared so that filling the page again does not add duplicate banner entries.
            bannerBeans.clear();

            HomeBannerBean homeBannerBean = new HomeBannerBean();

            // An optional video comes first, with jump set to 1. initLayout and the page listener
            // treat jump 1 as a video and 0 as an image.
            if (!carPartGetBean.getSp().equals("")) {
                HomeBannerBean bean = new HomeBannerBean();
                bean.setJump(1);
                bean.setImg(carPartGetBean.getSp());
                bannerBeans.add(bean);
            }

            // Three image fields are added in order: pjspt, pjbmt, pjssxt. Each is split on
            // commas, so "a.jpg,b.jpg" gives two image entries. A field with no comma always gives
            // exactly one entry, even when it is empty.
            String pjspt = carPartGetBean.getPjspt();
            if (pjspt.contains(",")) {
                String[] split = pjspt.split("\\,");
                for (int i = 0; i < split.length; i++) {
                    HomeBannerBean bean = new HomeBannerBean();
                    bean.setJump(0);
                    bean.setImg(split[i]);
                    bannerBeans.add(bean);
                }
            } else {
                HomeBannerBean bean = new HomeBannerBean();
                bean.setJump(0);
                bean.setImg(pjspt);
                bannerBeans.add(bean);
            }

            String pjbmt = carPartGetBean.getPjbmt();
            if (pjbmt.contains(",")) {
                String[] split = pjbmt.split("\\,");
                for (int i = 0; i < split.length; i++) {
                    HomeBannerBean bean = new HomeBannerBean();
                    bean.setJump(0);
                    bean.setImg(split[i]);
                    bannerBeans.add(bean);
                }
            } else {
                HomeBannerBean bean = new HomeBannerBean();
                bean.setJump(0);
                bean.setImg(pjbmt);
                bannerBeans.add(bean);
            }

            String pjssxt = carPartGetBean.getPjssxt();
            if (pjssxt.contains(",")) {
                String[] split = pjssxt.split("\\,");
                for (int i = 0; i < split.length; i++) {
                    HomeBannerBean bean = new HomeBannerBean();
                    bean.setJump(0);
                    bean.setImg(split[i]);
                    bannerBeans.add(bean);
                }
            } else {
                HomeBannerBean bean = new HomeBannerBean();
                bean.setJump(0);
                bean.setImg(pjssxt);
                bannerBeans.add(bean);
            }

            // The banner is bound only after bannerBeans is fully rebuilt, because the banner
            // callbacks read entries by position.
            initLayout();

        }
    }

    /**
     * Banner entries in display order. initView writes this list; the loadImage callback and the
     * page-change listener read it by position.
     */
    List<HomeBannerBean> bannerBeans = new ArrayList<>();

    private void initLayout() {
        // Each banner page layout holds both a video player and an image view. The loader shows
        // one of them depending on the entry's jump value.
        bannerAdFraPage1.setBannerData(R.layout.item_banner_car_detail, bannerBeans);
        bannerAdFraPage1.loadImage((banner, model, view, position) -> {
            JZVideoPlayerStandard videoplayer = view.findViewById(R.id.videoplayer);
            ImageView iv = view.findViewById(R.id.iv);
            if (bannerBeans.get(position).getJump() == 1) {
                videoplayer.setVisibility(View.VISIBLE);
                iv.setVisibility(View.GONE);
                videoplayer.setUp(bannerBeans.get(position).getImg(), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
            } else {
                videoplayer.setVisibility(View.GONE);
                iv.setVisibility(View.VISIBLE);
                loadImage(activity, bannerBeans.get(position).getImg(), iv);
                // Tapping an image opens the image browser with just that URL under the "imgList"
                // extra.
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(PeiJianDetail.this, ImgBrowseActivity.class);
                        intent1.putExtra("imgList", bannerBeans.get(position).getImg());
                        startActivity(intent1);
                    }
                });
            }
        });


        bannerAdFraPage1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moving to any page that is not a video releases all video players. Only the
                // first entry can be a video, so leaving it stops playback.
                if (bannerBeans.get(position).getJump() != 1) {
                    JZVideoPlayer.releaseAllVideos();//如果滑动到的不是视频就释放视频资源
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Handles the bottom bar and header buttons. Repeated taps are dropped first, tracked per view
     * id by ButtonUtils.
     */
    @OnClick({R.id.lay_back, R.id.lay_shop, R.id.lay_shoucang, R.id.lay_share, R.id.tv_cart, R.id.tv_buy, R.id.lay_all, R.id.lay_kefu})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        // Service chat, shop, cart and buy read the part, so they are ignored until it has loaded.
        // Back, reviews, share and favourite need only pjID or local state.
        if (carPartGetBean == null && (view.getId() == R.id.lay_kefu || view.getId() == R.id.lay_shop || view.getId() == R.id.tv_cart || view.getId() == R.id.tv_buy)) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_kefu:
                getToChat(carPartGetBean.getShopId());
                break;

            case R.id.lay_all:
                Intent intent = new Intent(getApplicationContext(), CommentActivity.class);
                intent.putExtra("from", 3);
                intent.putExtra("carPartId", pjID);
                startActivity(intent);
                break;
            case R.id.lay_back:
                finish();
                break;

            case R.id.lay_share://分享
                // A popup that is already showing is dismissed and shown again, so repeated taps
                // always end with it visible.
                if (bottomDialog != null) {
                    if (bottomDialog.isShow()) {
                        bottomDialog.dismiss();
                    }
                    bottomDialog.show();
                }
                break;

            // Chooses add or cancel from the current flag. The flag flips only when the server
            // reports success, so a failed request leaves the icon and the flag unchanged.
            case R.id.lay_shoucang://收藏
                if (isCollect.equals("1")) {
                    carPartCollect_cancel();
                } else {
                    carPartCollect_add();
                }
                break;
            case R.id.lay_shop:
                Intent intent1 = new Intent(getApplicationContext(), EnterpriseDetail.class);
                intent1.putExtra("shopId", carPartGetBean.getShopId());
                startActivity(intent1);
                break;
            case R.id.tv_cart:
                // A seller cannot add their own part: the part's shop id is compared with the
                // logged-in user's id.
                if (carPartGetBean.getShopId().equals(UserInfoMgr.getSimpleBean().getId())) {
                    showToast("商家不能添加自己的产品到购物车");
                } else {
                    // Stock is compared as a string, so only the exact value "0" blocks the
                    // request.
                    if (carPartGetBean.getOnlineStock().equals("0")) {
                        showToast("库存不足");
                    } else {
                        carPartCart_set();
                    }
                }
                break;
            case R.id.tv_buy://立即购买
                if (carPartGetBean.getShopId().equals(UserInfoMgr.getSimpleBean().getId())) {
                    showToast("商家不能购买自己的产品");
                } else {
                    if (carPartGetBean.getOnlineStock().equals("0")) {
                        showToast("库存不足");
                    } else {
                        // ConfirmOrder gets from=1, the whole part serialised with Gson, and the
                        // delivery threshold and fee. Those two are empty strings unless
                        // cityRevc_list has filled them. Request code 3 is handled in
                        // onActivityResult.
                        Intent intent2 = new Intent(getApplicationContext(), ConfirmOrder.class);
                        intent2.putExtra("from", 1);
                        Gson gson = new Gson();
                        String json = gson.toJson(carPartGetBean);
                        intent2.putExtra("json", json);
                        intent2.putExtra("freeAmount", freeAmount);
                        intent2.putExtra("freeFee", freeFee);
                        startActivityForResult(intent2, 3);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is used both for ConfirmOrder and for a nested detail page opened from
        // the similar-parts list. A returned "from" of 2 opens the order list on top of this page,
        // 1 closes this page, and any other value fetches the part again.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                int from = data.getIntExtra("from", 0);
                if (from == 2) {
                    startActivity(new Intent(getApplicationContext(), MyPJOrder.class));
                } else if (from == 1) {
                    finish();
                } else {
                    carPart_get();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reviews are fetched here rather than in onCreate. This covers the first display too,
        // since onResume follows onCreate, and refreshes the reviews each time the page comes
        // back.
        carPart_evaluatePageList();
        // Start of the visit timer that onPause reports.
        eventStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Time on the page in milliseconds, cast to int. For example 90000 ms is sent as "90000"
        // and as the event value. The cast overflows only for stays longer than about 24.8 days
        // (2147483647 ms).
        long eventTime = System.currentTimeMillis() - eventStartTime;
        int time = (int) eventTime;
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("carpartshop_time", time + "");
        MobclickAgent.onEventValue(getApplicationContext(), "carpartshoptime", map1, time);
    }

    /**
     * Bridge contract for the description page. The injected script calls showBigImg through the
     * name "jsCallJavaObj", which must match the name given to addJavascriptInterface.
     */
    private interface JsCallJavaObj {

        void showBigImg(String index);

    }


    /**
     * Runs a javascript: URL that gives every img element an onclick passing its src to the
     * bridge. It must run after the page has loaded so the images exist, which is why
     * onPageFinished calls it.
     */
    public void setWebImageClick(WebView webView) {

        //获取webview里面的图片标签（注意是img不是image）
        //逐个为图片添加点击事件，然后调用java代码的回调函数显示图片
        String js = "javascript:(function(){var imgs=document.getElementsByTagName(\"img\");for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window.jsCallJavaObj.showBigImg(this.src);}}})()";

        webView.loadUrl(js);
    }


    /**
     * 页面设置
     */

    private void initWeb() {
        //屏蔽缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启或关闭触摸缩放
        mWebView.getSettings().setSupportZoom(true);
        //设置WebView上的文字大小
        mWebView.getSettings().setTextZoom(200);
        //渲染优先级
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        //开启或关闭dom存储
        mWebView.getSettings().setDomStorageEnabled(true);
        //开启或关闭 api缓存模式 (应用程序缓存 api)
        mWebView.getSettings().setAppCacheEnabled(true);
        //设置是否使用网页上缩放手势动作和设置是否设置缩放控件
        mWebView.getSettings().setBuiltInZoomControls(true);
        //开启或者关闭网页上的缩放控件
        mWebView.getSettings().setDisplayZoomControls(false);
        //支持viewport
        mWebView.getSettings().setUseWideViewPort(true);
        //布局算法 本设置 适配屏幕（将图片调整到适合WebView的大小）
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with the wide viewport, this starts the page zoomed out to the content width.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        } //开启或关闭dom存储
        mWebView.getSettings().setDomStorageEnabled(true);
        // JavaScript must be enabled for both the injected click script and the bridge calls.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());

        // The anonymous bridge object opens the image browser with the tapped image URL. On
        // current Android versions the page can call only methods marked @JavascriptInterface.
        mWebView.addJavascriptInterface(new JsCallJavaObj() {
            @JavascriptInterface
            @Override
            public void showBigImg(String index) {
                //index就是点击的图片地址
                Intent intent1 = new Intent(PeiJianDetail.this, ImgBrowseActivity.class);
                intent1.putExtra("imgList", index);
                startActivity(intent1);
            }
        }, "jsCallJavaObj");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links load in this same WebView. Returning true tells the WebView that the app
                // has handled the navigation.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // An SSL error cancels that load, so the page is not shown.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                System.out.println(">>>url>>" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each finished page, including pages reached through links inside the
                // view, so the image handlers are added again every time.
                setWebImageClick(view);
            }
        });
    }


    /**
     * Loads the user's addresses so initView can compare the default address with the shipping
     * regions. A failure, an error or a non-zero code still calls initView, without an address. An
     * exception while parsing the response only prints a stack trace, so initView is not reached
     * on that path.
     */
    void userAddress_list() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carpart-service.example/app/user/userAddress/list", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                initView();
            }

            @Override
            public void onResponse(String strMap) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(strMap);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        List<UserAddressBean> recitems = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<UserAddressBean>>() {
                        }.getType());

                        // Stops at the first address whose isDefault is "1". If none matches,
                        // userAddressBean keeps its earlier value, which is null the first time.
                        for (int i = 0; i < recitems.size(); i++) {
                            UserAddressBean addressBean = recitems.get(i);
                            if (Tools.NullToString(addressBean.getIsDefault()).equals("1")) {
                                userAddressBean = addressBean;
                                break;
                            }
                        }

                        initView();
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        initView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
                initView();
            }
        });
    }

    /**
     * Fetches the part by pjID. On code 0 it stores the bean before starting the follow-up
     * requests, because carPart_likeList reads its price and cityRevc_list its shop id. On failure
     * the bean keeps its old value, which is null on first load, so the guarded buttons stay
     * inert.
     */
    void carPart_get() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("id", pjID);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carpart-service.example/app/car/carPart/get", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String strMap) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(strMap);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        carPartGetBean = gson.fromJson(jsonObject.getString("data"), new TypeToken<CarPartGetBean>() {
                        }.getType());
                        userAddress_list();
                        carPart_likeList();
                        cityRevc_list(carPartGetBean.getShopId());
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Delivery threshold and fee from cityRevc_list, forwarded to ConfirmOrder. They stay empty
     * when the request fails or the shop's switch is "2".
     */
    String freeAmount = "", freeFee = "";

    /**
     * Reads the shop's city-delivery terms. Any freeSwitch other than "2" stores both values and
     * shows the delivery panel. A data object without those keys makes getString throw, and the
     * exception is caught and printed.
     */
    void cityRevc_list(String id) {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("shopId", id);
        MyEasyHttp.getInstance()
                .doPostAsync(activity, "https://www.carpart-service.example/app/user/user/getCityDeliver", map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String strMap) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(strMap);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                String open = jsonObject.getJSONObject("data").getString("freeSwitch");
                                if (!"2".equals(open)) {
                                    freeAmount = jsonObject.getJSONObject("data").getString("freeAmount");
                                    freeFee = jsonObject.getJSONObject("data").getString("freeFee");
                                    TextView tv;
                                    // For example, amount "100" and fee "5" give
                                    // "订单满100元免配送费（3小时内送达），否则加收配送费5元".
                                    String freeText = String.format("订单满%s元免配送费（3小时内送达），否则加收配送费%s元", freeAmount, freeFee);
                                    findViewById(R.id.lay_tc).setVisibility(View.VISIBLE);
                                    tv = findViewById(R.id.tv_tc);
                                    tv.setText(freeText);
                                }
                            } else {
                                String msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Removes the favourite. Only a code 0 reply updates the icon and sets the flag to "0"; any
     * other reply shows the server's message and leaves both unchanged.
     */
    void carPartCollect_cancel() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carPartId", pjID);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carpart-service.example/app/car/carPartCollect/cancel", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String strMap) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(strMap);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        showToast("取消成功");
                        ivShoucang.setImageResource(R.mipmap.icon_shoucang);
                        isCollect = "0";
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * Adds the favourite, the reverse of carPartCollect_cancel: only a code 0 reply sets the
     * selected icon and the flag to "1".
     */
    void carPartCollect_add() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carPartId", pjID);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carpart-service.example/app/car/carPartCollect/add", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String strMap) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(strMap);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        showToast("收藏成功");
                        ivShoucang.setImageResource(R.mipmap.icon_shoucang_sel);
                        isCollect = "1";
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Adds the part to the cart with a fixed quantity of 1 per tap. How repeated adds combine is
     * decided by the server.
     */
    void carPartCart_set() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carPartId", pjID);
        map.put("num", "1");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carpart-service.example/app/car/carPartCart/set", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String strMap) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(strMap);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        showToast("添加成功");
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * Loads parts similar to this one, sending its id and price. It reads carPartGetBean, so it is
     * called only from carPart_get after the bean is set. The adapter receives the refilled lsList
     * on success.
     */
    void carPart_likeList() {
        lsList.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("id", pjID);
        map.put("price", carPartGetBean.getPrice());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carpart-service.example/app/car/carPart/likeList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String strMap) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(strMap);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        List<SearchCarPartBean> recitems = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<SearchCarPartBean>>() {
                        }.getType());
                        lsList.addAll(recitems);
                        lsAdapter.setDatas(lsList);
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Reports a tap on a similar part. Only after code 0 does it open another detail page for the
     * tapped id with request code 3, so that page's result comes back through this page's
     * onActivityResult.
     */
    private void carPart_clickCarPart(String shopId, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carPartId", id);
        map.put("shopId", shopId);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carpart-service.example/app/car/carPart/clickLikeCarPart", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String strMap) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(strMap);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Intent intent = new Intent(getApplicationContext(), PeiJianDetail.class);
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
            public void onError(String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Requests the first page of reviews with a limit of 3, so at most three reviews are listed.
     * The label shows the server's total count. For example, a count of 12 with three items shows
     * three rows and "(12)".
     */
    void carPart_evaluatePageList() {
        pjList.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carPartId", pjID);
        map.put("page", "1");
        map.put("limit", "3");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carpart-service.example/app/car/carPart/evaluatePageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String strMap) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(strMap);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // The total comes from the top-level "count" field, not from the size of
                        // data, so it can be larger than the number of rows listed.
                        int count = jsonObject.getInt("count");
                        Gson gson = new Gson();
                        List<EvaluatePageBean> recitems = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<EvaluatePageBean>>() {
                        }.getType());
                        pjList.addAll(recitems);
                        peiJianPJAdapter.setDatas(pjList);
                        tv_pjNum.setText("("+count+")");
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
            }
        });
    }

}
