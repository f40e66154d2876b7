/*
 * Shows one complaint against a car part order, named by the "id" intent extra, together with its
 * replies, and lets the user withdraw it. onCreate sets up a three-column image grid and a reply
 * list, then carPartOrderComplaint_get fetches the complaint. A successful response fills the
 * complaint text, turns the comma-separated image string into banner items for initAd, shows the
 * cancel button only when isCancel is "0", and calls initView to set the progress icons and reply
 * entries. The cancel button posts the complaint's own id to the cancel endpoint and closes the
 * screen on success. That button stays hidden until a load succeeds, which keeps cancelling from
 * running before carPartOrderComplaintBean is set.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.ComplaintAdapter;
import com.telmevia.qipei.adapter.PhotoAdapter3;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarPartOrderComplaintBean;
import com.telmevia.qipei.bean.ComplaintBean;
import com.telmevia.qipei.bean.HomeBannerBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.stx.xhb.androidx.XBanner;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ComplaintActivity extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.banner_ad_fra_page1)
    XBanner bannerAdFraPage1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.lay_chexiao)
    LinearLayout lay_chexiao;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.rv)
    RecyclerView rv;
    PhotoAdapter3 photoAdapter3;
    List<String> photoList = new ArrayList<>();
    /**
     * Reply entries shown in rv; initView clears and rebuilds it on each call.
     */
    List<ComplaintBean> dateList = new ArrayList<>();
    ComplaintAdapter adapter;
    /**
     * Order id from the launching intent, sent as carPartOrderId when fetching the complaint.
     */
    String id = "";
    /**
     * Complaint from the last successful fetch; null until then, and both initView and the cancel
     * request dereference it.
     */
    CarPartOrderComplaintBean carPartOrderComplaintBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        ButterKnife.bind(this);
        tvTitle.setText("投诉企业");
        id = getIntent().getStringExtra("id");
        // The image grid rv1 lays out three items per row; the replies in rv use a vertical list.
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        rv1.setLayoutManager(manager);
        photoAdapter3 = new PhotoAdapter3(activity);
        rv1.setAdapter(photoAdapter3);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new ComplaintAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        // The complaint is fetched once per creation, not on every resume.
        carPartOrderComplaint_get();
    }

    /**
     * Called only after carPartOrderComplaintBean is set. It first resets to iv1 checked, iv3 and
     * iv4 unchecked and the cancellation row hidden, then adjusts by status and isCancel. Example:
     * status "3" with isCancel "0" checks iv1, iv3 and iv4 and lists the company reply followed by
     * the platform reply; status "1" with isCancel "0" unchecks iv1 and lists nothing.
     */
    void initView() {
        dateList.clear();
        lay_chexiao.setVisibility(View.GONE);
        iv1.setImageResource(R.mipmap.icon_check1);
        iv3.setImageResource(R.mipmap.icon_uncheck2);
        iv4.setImageResource(R.mipmap.icon_uncheck2);
        // Status strings other than "1", "2" and "3" keep the reset state and add no entries in
        // this block.
        if (carPartOrderComplaintBean.getStatus().equals("2")) {
            iv3.setImageResource(R.mipmap.icon_check1);
            ComplaintBean bean = new ComplaintBean();
            bean.setTitle("企业回复：");
            bean.setContent(carPartOrderComplaintBean.getShopContent());
            bean.setImgs(carPartOrderComplaintBean.getShopImgs());
            dateList.add(bean);
        } else if (carPartOrderComplaintBean.getStatus().equals("1")) {
            iv1.setImageResource(R.mipmap.icon_uncheck2);
        } else if (carPartOrderComplaintBean.getStatus().equals("3")) {
            iv4.setImageResource(R.mipmap.icon_check1);
            iv3.setImageResource(R.mipmap.icon_check1);
            ComplaintBean bean = new ComplaintBean();
            bean.setTitle("企业回复：");
            bean.setContent(carPartOrderComplaintBean.getShopContent());
            bean.setImgs(carPartOrderComplaintBean.getShopImgs());
            dateList.add(bean);
            ComplaintBean bean2 = new ComplaintBean();
            bean2.setTitle("平台回复：");
            bean2.setContent(carPartOrderComplaintBean.getPlateformContent());
            // The platform reply carries no images, so its image string is set to empty.
            bean2.setImgs("");
            dateList.add(bean2);
        }
        // For a withdrawn complaint the cancellation row is shown and iv1 is checked only if the
        // company has replied; a non-empty platform reply also checks iv3 and adds the platform
        // entry after the company entry.
        if (carPartOrderComplaintBean.getIsCancel().equals("1")) {
            lay_chexiao.setVisibility(View.VISIBLE);
            iv1.setImageResource(R.mipmap.icon_uncheck2);

            if (!carPartOrderComplaintBean.getShopContent().equals("")) {
                iv1.setImageResource(R.mipmap.icon_check1);
                if (carPartOrderComplaintBean.getPlateformContent().equals("")) {
                    ComplaintBean bean = new ComplaintBean();
                    bean.setTitle("企业回复：");
                    bean.setContent(carPartOrderComplaintBean.getShopContent());
                    bean.setImgs(carPartOrderComplaintBean.getShopImgs());
                    dateList.add(bean);
                } else {
                    iv3.setImageResource(R.mipmap.icon_check1);
                    ComplaintBean bean = new ComplaintBean();
                    bean.setTitle("企业回复：");
                    bean.setContent(carPartOrderComplaintBean.getShopContent());
                    bean.setImgs(carPartOrderComplaintBean.getShopImgs());
                    dateList.add(bean);
                    ComplaintBean bean2 = new ComplaintBean();
                    bean2.setTitle("平台回复：");
                    bean2.setContent(carPartOrderComplaintBean.getPlateformContent());
                    bean2.setImgs("");
                    dateList.add(bean2);
                }
            }
        }
        // The adapter receives the rebuilt list after all branches have added their entries.
        adapter.setDatas(dateList);
    }

    /**
     * The banner is hidden when there are no complaint images; the data and the image loader are
     * set on it even when it is empty.
     */
    void initAd() {
        bannerAdFraPage1.setVisibility(View.GONE);
        if (bannerBeans.size() > 0) {
            bannerAdFraPage1.setVisibility(View.VISIBLE);
        }
        bannerAdFraPage1.setBannerData(bannerBeans);
        bannerAdFraPage1.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The image is looked up in bannerBeans by position, so bannerBeans must still
                // hold the data passed to setBannerData.
                Glide.with(activity).load(bannerBeans.get(position).getXBannerUrl()).into((ImageView) view);
            }
        });
        bannerAdFraPage1.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
        bannerAdFraPage1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Complaint images as banner items; cleared at the start of each fetch and filled from the
     * comma-separated imgs string.
     */
    List<HomeBannerBean> bannerBeans = new ArrayList<>();

    @OnClick({R.id.lay_back, R.id.btn})
    public void onViewClicked(View view) {
        // Rapid repeat taps on the same view id are dropped, as decided by ButtonUtils.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn:
                carPartOrderComplaint_cancel();
                break;
        }
    }

    /**
     * Clears the image lists and hides the cancel button before posting, so nothing from an
     * earlier load stays visible while the request runs.
     */
    void carPartOrderComplaint_get() {
        showProgressDialog();
        photoList.clear();
        bannerBeans.clear();
        // The button is shown again only by a successful response with isCancel "0".
        btn.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carPartOrderId", id);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.api-host.example/app/car/carPartOrderComplaint/get", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getInt("code") == 0) {
                        carPartOrderComplaintBean = new Gson().fromJson(json.getString("data"), new TypeToken<CarPartOrderComplaintBean>() {
                        }.getType());
                        tv1.setText(carPartOrderComplaintBean.getContent());
                        String img = carPartOrderComplaintBean.getImgs();
                        // Splits the image string into banner items, e.g. "a.jpg,b.jpg" gives two
                        // items, "a.jpg" gives one, and an empty string gives none, which leaves
                        // the banner hidden.
                        if (!img.equals("")) {
                            if (img.contains(",")) {
                                String[] itemStrings = img.split("\\,");
                                for (int i = 0; i < itemStrings.length; i++) {
                                    HomeBannerBean bean = new HomeBannerBean();
                                    bean.setImg(itemStrings[i]);
                                    bannerBeans.add(bean);
                                }
                            } else {
                                HomeBannerBean bean = new HomeBannerBean();
                                bean.setImg(img);
                                bannerBeans.add(bean);
                            }
                        }
                        // initAd runs after bannerBeans is filled, because it reads that list to
                        // decide visibility and to load images.
                        initAd();
                        if (carPartOrderComplaintBean.getIsCancel().equals("0")) {
                            btn.setVisibility(View.VISIBLE);
                        }
                        initView();
                    } else {
                        // Any code other than 0 shows the server's msg text as a toast.
                        String msg = json.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    // A parse failure or missing key is only logged; no message is shown to the
                    // user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response) {
                // Only closes the progress dialog; unlike onFailure it shows no toast.
                dismissProgressDialog();
            }
        });
    }

    /**
     * Sends the complaint's own id from the loaded bean rather than the order id held in id.
     */
    void carPartOrderComplaint_cancel() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("id", carPartOrderComplaintBean.getId());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.api-host.example/app/car/carPartOrderComplaint/cancel", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getInt("code") == 0) {
                        showToast("撤销成功");
                        // On success the screen closes without setting a result for the caller.
                        finish();
                    } else {
                        String msg = json.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response) {
                dismissProgressDialog();
            }
        });
    }

}
