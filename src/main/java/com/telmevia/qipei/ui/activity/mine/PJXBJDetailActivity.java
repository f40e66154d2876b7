/*
 * Shows one car-part inquiry, passed in as JSON under the "json" extra, in one of two modes chosen
 * by the "type" extra: type 1 shows the current shop's own offer with a fee field, and any other
 * value shows the inquiry's offer list and extra sections. onCreate parses the JSON into
 * carPartInquiryBean, fills the header, item rows and image banner, then starts one of two POST
 * requests. Each request's callback fills dateList and hands it to the offer adapter on rv1. The
 * myOffer request also stores myOfferId and carPartIds, and the tv_xgbj click forwards carPartIds
 * to PJXBJList along with the original JSON.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.telmevia.qipei.adapter.PJXBJBJAdapter;
import com.telmevia.qipei.adapter.SearchResultAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarPartInquiryBean;
import com.telmevia.qipei.bean.CarPartInquiryOfferBean;
import com.telmevia.qipei.bean.HomeBannerBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.GridSpacingItemDecoration;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.MyDialog;
import com.telmevia.qipei.view.dialog.MyDialogOnClick;
import com.stx.xhb.androidx.XBanner;
import com.zhouyou.http.exception.ApiException;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PJXBJDetailActivity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.banner_ad_fra_page1)
    XBanner bannerAdFraPage1;
    @BindView(R.id.tv_kb)
    TextView tvKb;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.lay_item1)
    LinearLayout layItem1;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.lay_xstj)
    LinearLayout layXstj;
    @BindView(R.id.tv_lxkh)
    TextView tvLxkh;
    @BindView(R.id.tv_xgbj)
    TextView tvXgbj;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.ed_fee1)
    EditText edFee1;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.lay_bj)
    LinearLayout layBj;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.tv_partInfo)
    TextView tv_partInfo;
    PJXBJBJAdapter pjxbjbjAdapter;
    /**
     * Offers shown in rv1; each request clears it when it starts and passes it to
     * pjxbjbjAdapter.setDatas after a successful response.
     */
    List<CarPartInquiryOfferBean> dateList = new ArrayList<>();
    SearchResultAdapter adapter;
    List<String> dateList2 = new ArrayList<>();
    /**
     * 1 selects the own-offer mode; 0, the default when the extra is absent, and any other value
     * select the inquiry mode.
     */
    int type = 0;
    DecimalFormat decimalFormat = new DecimalFormat("###################.###########");
    /**
     * Contact number from the inquiry; if it is empty, the tv_lxkh click shows a toast instead of
     * the dial dialog.
     */
    private String mobile = "";
    /**
     * One entry per image URL of the inquiry; both the banner loader and the page counter read it.
     */
    List<HomeBannerBean> bannerBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjxbjdetail);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        // Mode 1 hides layXstj and lay2 and shows the bottom fee bar; the other mode does the
        // reverse.
        if (type == 1) {
            tvTitle.setText("报价详情");
            layXstj.setVisibility(View.GONE);
            layBottom.setVisibility(View.VISIBLE);
            lay2.setVisibility(View.GONE);
        } else {
            tvTitle.setText("询价详情");
            layXstj.setVisibility(View.VISIBLE);
            layBottom.setVisibility(View.GONE);
            lay2.setVisibility(View.VISIBLE);
        }
        // The adapter is attached before parsing, so the request callbacks started below find it
        // already set.
        rv1.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        pjxbjbjAdapter = new PJXBJBJAdapter(getApplicationContext());
        rv1.setAdapter(pjxbjbjAdapter);
        // Any exception while parsing or filling views skips the rest of this block and is only
        // printed; the rv2 setup after the catch still runs.
        try {
            dateList.clear();
            carPartInquiryBean = new Gson().fromJson(getIntent().getStringExtra("json"), new TypeToken<CarPartInquiryBean>() {
            }.getType());
            mobile = carPartInquiryBean.getMobile();
            // The default label and count mean no offer yet; status "1" switches them to the
            // modify label and a count of one.
            if (type == 1) {
                tvXgbj.setText("报价");
                tvNum.setText("（0）");
                if (carPartInquiryBean.getStatus().equals("1")) {
                    tvXgbj.setText("修改报价");
                    tvNum.setText("（1）");
                }
                // Fetches only this shop's own offer; the full offer list is loaded only in the
                // other mode.
                carPartInquiryOffer_myOffer();
            } else {
                carPartInquiryOffer_offerPageList();
            }
            // Type "2" inquiries show the free-text partInfo; any other type lists its detail rows
            // through addItems1.
            if (carPartInquiryBean.getType().equals("2")) {
                tv_partInfo.setText(carPartInquiryBean.getPartInfo());
                tv_partInfo.setVisibility(View.VISIBLE);
            } else {
                tv_partInfo.setVisibility(View.GONE);
                addItems1();
            }
            tv1.setText(carPartInquiryBean.getCtimerModelName());
            bannerBeans.clear();
            String img = carPartInquiryBean.getImg();
            // Splits a comma-separated string into one banner entry per piece, e.g. "a.jpg,b.jpg"
            // gives two entries. A string without a comma gives a single entry, and split drops
            // trailing empty pieces.
            if (img.contains(",")) {
                String[] strings = img.split("\\,");
                for (int i = 0; i < strings.length; i++) {
                    HomeBannerBean bean = new HomeBannerBean();
                    bean.setImg(strings[i]);
                    bannerBeans.add(bean);
                }
            } else {
                HomeBannerBean bean = new HomeBannerBean();
                bean.setImg(img);
                bannerBeans.add(bean);
            }
            // Needs bannerBeans filled first, because the loader and the counter read it.
            initAd();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // rv2 is a two-column grid whose adapter starts with no data here.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        rv2.setLayoutManager(gridLayoutManager);
        rv2.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        adapter = new SearchResultAdapter(getApplicationContext());
        rv2.setAdapter(adapter);
    }

    /**
     * All six bound click targets land here; ids without a case fall to default.
     */
    @OnClick({R.id.btn, R.id.tv_lxkh, R.id.tv_xgbj, R.id.lay_back, R.id.lay_bj, R.id.lay1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.lay1:
                // In mode 1 the lay1 header does not open the full offer list.
                if (type == 1) {
                    return;
                }
                // Opens PJXBJMore for this inquiry id, with "from" set to 0.
                Intent intent = new Intent(getApplicationContext(), PJXBJMore.class);
                intent.putExtra("id", carPartInquiryBean.getId());
                intent.putExtra("from", 0);
                startActivity(intent);
                break;
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_bj:
                layBj.setVisibility(View.GONE);
                break;
            case R.id.tv_lxkh:
                // Only users whose simple bean has isVip 1 get the call dialog; others are routed
                // to goToVip.
                if (UserInfoMgr.getSimpleBean().getIsVip() == 1) {
                    if (TextUtils.isEmpty(mobile)) {
                        showToast("未找到商家号码");
                        return;
                    }
                    // Confirm opens the dialer with the number filled in through ACTION_DIAL,
                    // which needs no call permission; cancel does nothing.
                    MyDialog myDialog = new MyDialog(PJXBJDetailActivity.this, 1, "提示", "是否要拨打电话 " + mobile
                            + " ?", new MyDialogOnClick() {
                        @Override
                        public void sureOnClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + mobile);
                            intent.setData(data);
                            startActivity(intent);
                        }

                        @Override
                        public void cancleOnClick(View v) {

                        }
                    });
                    myDialog.show();
                } else {
                    goToVip(view);
                }
                break;
            case R.id.tv_xgbj:
                // Passes the unchanged inquiry JSON and the carPartIds from the myOffer response;
                // carPartIds stays empty until that response arrives with at least one offer.
                Intent intent2 = new Intent(getApplicationContext(), PJXBJList.class);
                intent2.putExtra("json", getIntent().getStringExtra("json"));
                intent2.putExtra("carPartIds", carPartIds);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Parsed from the "json" extra in onCreate; it stays null if parsing throws.
     */
    CarPartInquiryBean carPartInquiryBean;

    /**
     * Binds bannerBeans to the banner and loads each page's image with Glide. tvIndex shows the
     * one-based page over the total, e.g. the third of four images reads "3/4".
     */
    void initAd() {
        bannerAdFraPage1.setBannerData(bannerBeans);
        bannerAdFraPage1.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Reads from bannerBeans by position rather than from model, so the list must
                // match the data given to setBannerData.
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
                tvIndex.setText((position + 1) + "/" + bannerBeans.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the counter before any page change, e.g. "1/1" for a single image.
        tvIndex.setText("1/" + bannerBeans.size());
    }

    /**
     * Rebuilds layItem1 from scratch, with one inflated row per detail entry showing name, code,
     * and quantity followed by a piece suffix.
     */
    void addItems1() {
        layItem1.removeAllViews();
        for (int i = 0; i < carPartInquiryBean.getCarPartInquiryDetailList().size(); i++) {
            // Inflating with a null parent ignores the row root's XML layout attributes, so
            // addView gives it default layout params.
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_pjxbj1, null);
            CarPartInquiryBean.CarPartInquiryDetailListBean item = carPartInquiryBean.getCarPartInquiryDetailList().get(i);
            TextView tv1 = view.findViewById(R.id.tv1);
            TextView tv2 = view.findViewById(R.id.tv2);
            TextView tv3 = view.findViewById(R.id.tv3);
            tv1.setText(item.getKpsName());
            tv2.setText(item.getKpsCode());
            tv3.setText(item.getNum() + "件");
            layItem1.addView(view);
        }
    }

    /**
     * 查询报价详情
     */
    void carPartInquiryOffer_offerPageList() {
        showProgressDialog();
        dateList.clear();
        HashMap map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("id", "" + carPartInquiryBean.getId());
        // Requests only the first page of five offers, but tvNum shows the full count, e.g. count
        // 8 shows "（8）" over five rows.
        map.put("page", "1");
        map.put("limit", "5");
        // Every callback dismisses the progress dialog. A failure also empties the adapter, while
        // onError only dismisses.
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.shop.example/app/car/carPartInquiryOffer/offerPageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                pjxbjbjAdapter.setDatas(new ArrayList<>());
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject object = new JSONObject(s);
                    // Code 0 counts as success; any other code shows the server's msg as a toast
                    // and leaves the list unchanged.
                    if (object.getInt("code") == 0) {
                        int count = object.getInt("count");
                        List<CarPartInquiryOfferBean> datas = new Gson().fromJson(object.getString("data"), new TypeToken<List<CarPartInquiryOfferBean>>() {
                        }.getType());
                        tvNum.setText(MessageFormat.format("（{0}）", count));
                        // Appends to dateList, which was cleared when the request started, so
                        // repeated calls do not duplicate rows.
                        dateList.addAll(datas);
                        pjxbjbjAdapter.setDatas(dateList);
                    } else {
                        String msg = object.getString("msg");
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

    /**
     * 查询商家报价详情
     */
    void carPartInquiryOffer_myOffer() {
        // Clears the list before the dialog and request, so the previous offer disappears once the
        // adapter is refreshed.
        dateList.clear();
        showProgressDialog();
        HashMap map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("id", "" + carPartInquiryBean.getId());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.shop.example/app/car/carPartInquiryOffer/myOffer", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        // Only the first element of data is used; an empty array leaves dateList
                        // empty, and the adapter is still refreshed.
                        if (jsonArray.length() > 0) {
                            myOfferId = jsonArray.getJSONObject(0).getString("id");
                            carPartIds = jsonArray.getJSONObject(0).getString("carPartIds");
                            // The fee field shows the price through Tools.getFee, while the list
                            // row keeps the raw offerPrice string.
                            edFee1.setText(Tools.getFee(jsonArray.getJSONObject(0).getString("offerPrice")));
                            CarPartInquiryOfferBean dateBean = new CarPartInquiryOfferBean();
                            dateBean.setOfferPrice(jsonArray.getJSONObject(0).getString("offerPrice"));
                            // The shop name comes from the logged-in user, not from the response.
                            dateBean.setShopName(UserInfoMgr.getSimpleBean().getShopName());
                            dateList.add(dateBean);
                        }
                        pjxbjbjAdapter.setDatas(dateList);
                    } else {
                        String msg = object.getString("msg");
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

    /**
     * Id of this shop's offer, taken from the first myOffer entry; it stays empty until then.
     */
    String myOfferId = "";
    /**
     * Ids string from the same entry; the tv_xgbj click forwards it.
     */
    String carPartIds = "";
}
