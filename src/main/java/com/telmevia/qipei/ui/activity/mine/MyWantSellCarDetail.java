/*
 * Shows one car's sale details. On creation it reads a car id from the launching intent and posts
 * it, with the user token, to the car endpoint. Only after a successful response does it parse the
 * data into a CarDetailBean and fill the text views and banner. The banner list holds an optional
 * video followed by the comma-separated images, and both the banner adapter and the page listener
 * read that same list by position. A share popup, built once, sends a fixed title, text and link
 * to WeChat chat or timeline, and the parameters row opens another screen with the car's tid once
 * details exist.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarDetailBean;
import com.telmevia.qipei.bean.HomeBannerBean;
import com.telmevia.qipei.bean.MyWantSellBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.home.CarCSPZActivity;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PopwShow;
import com.telmevia.qipei.wxapi.func.HYWXShareFunc;
import com.telmevia.qipei.wxapi.func.ShareBean;
import com.telmevia.qipei.wxapi.func.ShareType;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.stx.xhb.androidx.XBanner;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MyWantSellCarDetail extends BaseActivity {

    @BindView(R.id.banner_ad_fra_page1)
    XBanner bannerAdFraPage1;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.lay_share)
    LinearLayout layShare;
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
    @BindView(R.id.lay_cspz)
    LinearLayout layCspz;
    @BindView(R.id.tv_qysm)
    TextView tvQysm;
    /**
     * Share popup created once in onCreate; the share click checks it for null before showing it.
     */
    BasePopupView bottomDialog;
    String shareTitle = "汽配";
    String shareContent = "汽配";
    String shareUrl = "http://www.baidu.com";
    /**
     * Slides shown by the banner, rebuilt by initView; a jump value of 1 marks a video URL and 0
     * an image URL, and list positions match banner positions.
     */
    List<HomeBannerBean> bannerBeans = new ArrayList<>();
    /**
     * Stays null until the car request succeeds; the parameters click tests this before reading
     * tid.
     */
    CarDetailBean carDetailBean;
    MyWantSellBean wantSellBean;
    /**
     * Car id taken from the intent extra "id" and sent as the request's id parameter.
     */
    String carId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_want_sell_car_detail);
        ButterKnife.bind(this);
        // Reading the id and starting the request are wrapped so a thrown exception is only
        // printed, and the share popup below is still built.
        try {

            carId = getIntent().getStringExtra("id");
            car_get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The popup closes on an outside touch; its callback gets 1 for WeChat chat and any other
        // value for the timeline, and returns 0 in both cases.
        bottomDialog = new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(new PopwShow(this, new PopwShow.DialogClick() {
                    @Override
                    public int viewClick(int type) {
                        if (type == 1) {
                            //微信
                            HYWXShareFunc.shareWX(
                                    activity,
                                    ShareType.shareWechat,
                                    new ShareBean(shareUrl,
                                            R.mipmap.icon_qipei,
                                            shareTitle,
                                            shareContent,
                                            null)
                            );

                        } else {
                            //朋友圈
                            HYWXShareFunc.shareWX(
                                    activity,
                                    ShareType.shareTimeLine,
                                    new ShareBean(shareUrl,
                                            R.mipmap.icon_qipei,
                                            shareTitle,
                                            shareContent,
                                            null)
                            );
                        }
                        return 0;
                    }
                }));
    }

    /**
     * Runs only from a successful response, after carDetailBean is set; equals and contains are
     * called directly on the licensing flag, video and image strings, so these must be non-null.
     */
    void initView() {
        tvName.setText(carDetailBean.getCtimerModelName());
        tvDingj.setText(Tools.getFee(carDetailBean.getFrontMoney()));
        tvKucun.setText("库存" + carDetailBean.getStock());
        tvZdj.setText("指导价：¥" + Tools.getFee(carDetailBean.getPrice()));
        tvXsj.setText("销售价：¥" + Tools.getFee(carDetailBean.getSalePrice()));
        tvFwf.setText("服务费：¥" + Tools.getFee(carDetailBean.getServiceFee()));
        // The text defaults to plates being provided and is replaced only when the licensing flag
        // is exactly "0".
        tvSftglp.setText("是否提供临牌：是");
        if (carDetailBean.getTemporaryLicensing().equals("0")) {
            tvSftglp.setText("是否提供临牌：否");
        }

        tvYs.setText("颜色：是" + carDetailBean.getColor());
        tvXsqy.setText(carDetailBean.getRegionShow());
        // Clearing first stops a repeated call from appending the same slides again.
        bannerBeans.clear();
        HomeBannerBean bean = new HomeBannerBean();
        // A non-empty video URL becomes the first slide, so video leads the images: video "v" with
        // images "a,b" gives [v jump 1, a jump 0, b jump 0].
        if (!carDetailBean.getVedio().equals("")) {
            HomeBannerBean bannerBean = new HomeBannerBean();
            bannerBean.setJump(1);
            bannerBean.setImg(carDetailBean.getVedio());
            bannerBeans.add(bannerBean);
        }
        String carImg = carDetailBean.getCarImg();
        // Without a comma the whole string becomes one image slide, even when empty; with commas,
        // split drops trailing empty parts, so "a,b," yields two slides, a and b.
        if (carImg.contains(",")) {
            String[] split = carImg.split("\\,");
            for (int i = 0; i < split.length; i++) {
                HomeBannerBean bannerBean = new HomeBannerBean();
                bannerBean.setJump(0);
                bannerBean.setImg(split[i]);
                bannerBeans.add(bannerBean);
            }
        } else {
            HomeBannerBean bannerBean = new HomeBannerBean();
            bannerBean.setJump(0);
            bannerBean.setImg(carImg);
            bannerBeans.add(bannerBean);
        }
        initLayout();
    }

    /**
     * Every slide uses one item layout that holds both a video player and an image view, and the
     * adapter shows exactly one of them.
     */
    private void initLayout() {
        bannerAdFraPage1.setBannerData(R.layout.item_banner_car_detail, bannerBeans);
        //加载广告图片
        bannerAdFraPage1.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                JZVideoPlayerStandard player = view.findViewById(R.id.videoplayer);
                ImageView iv = view.findViewById(R.id.iv);
                // The model argument is not used; the slide is read from bannerBeans by position,
                // so the list must stay unchanged after setBannerData.
                if (bannerBeans.get(position).getJump() == 1) {
                    player.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.GONE);
                    player.setUp(bannerBeans.get(position).getImg(), 0, "");
                } else {
                    player.setVisibility(View.GONE);
                    iv.setVisibility(View.VISIBLE);
                    loadImage(activity, bannerBeans.get(position).getImg(), iv);
                }
            }
        });
        bannerAdFraPage1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Moving to an image slide releases every video so nothing keeps playing off
                // screen; moving to another video slide leaves playback alone.
                if (bannerBeans.get(i).getJump() != 1) {
                    JZVideoPlayer.releaseAllVideos();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * One handler for the back, parameters and share views, wired through the generated binding
     * class.
     */
    @OnClick({R.id.lay_back, R.id.lay_cspz, R.id.lay_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_cspz:
                // Before the details load there is no tid to pass, so the tap does nothing.
                if (carDetailBean == null) {
                    break;
                }
                Intent intent = new Intent(getApplicationContext(), CarCSPZActivity.class);
                intent.putExtra("tid", carDetailBean.getTid());
                startActivity(intent);
                break;
            case R.id.lay_share:
                // An open popup is dismissed and then shown again; with no popup the tap does
                // nothing.
                if (bottomDialog != null) {
                    if (bottomDialog.isShow()) {
                        bottomDialog.dismiss();
                    }
                    bottomDialog.show();
                }
                break;
        }
    }

    /**
     * Shows a progress dialog that each of the three callbacks dismisses before doing anything
     * else.
     */
    void car_get() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("id", carId);
        String url = "https://www.server.example/app/car/car/get";
        MyEasyHttp.getInstance().doPostAsync(activity, url, map, new MyEasyHttpCallBack() {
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
                    // A nonzero code is a failure: its msg is shown as a toast and the views stay
                    // unfilled.
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        String data = jsonObject.getString("data");
                        carDetailBean = new Gson().fromJson(data, new TypeToken<CarDetailBean>() {
                        }.getType());
                        // The id and sale price are saved before initView, so they are stored even
                        // if filling the views throws; that exception is caught below and only
                        // printed.
                        MySharedPreference.save("payId", carId, activity);
                        MySharedPreference.save("price", carDetailBean.getSalePrice(), activity);
                        initView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // onError only hides the progress dialog and shows no message.
                dismissProgressDialog();
            }
        });
    }
}
