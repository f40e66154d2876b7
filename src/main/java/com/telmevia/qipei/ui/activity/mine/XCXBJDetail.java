/*
 * Shows one car inquiry in two modes chosen by the "type" extra: a buyer sees the offers made on
 * it, and a seller sees the same car plus a form to enter or edit their own quote. onCreate picks
 * which panel is visible and starts carInquiry_inquiryInfo, which fills the images and car facts
 * and then chains to offerPageList (buyer) or myOffer (seller). myOffer pre-fills the form and
 * renames the quote label, and the submit button reads that label to choose between add and
 * modify. The form state (refundType, temporaryLicensing, isHave, giveTime) lives in fields shared
 * by the click handlers, myOffer and both submit methods.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.BannerBean;
import com.telmevia.qipei.bean.CarInfoBean;
import com.telmevia.qipei.bean.CarInquiryOfferBean;
import com.telmevia.qipei.bean.CarModelExtInfoBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.DateUtils;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.selectarealib.SelectTimeWheelPopW;
import com.telmevia.qipei.view.selectarealib.SelectTimeWheelPopWOnClick;
import com.stx.xhb.androidx.XBanner;
import com.zhouyou.http.exception.ApiException;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class XCXBJDetail extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay_bottom)
    LinearLayout lay_bottom;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.banner_ad_fra_page1)
    XBanner bannerAdFraPage1;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.lay_item)
    LinearLayout layItem;
    @BindView(R.id.lay_item2)
    LinearLayout layItem2;
    @BindView(R.id.tv_yanse)
    TextView tvYanse;
    @BindView(R.id.tv_shangpai)
    TextView tvShangpai;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_xgbj)
    TextView tvXgbj;
    @BindView(R.id.tv_tdjly)
    TextView tvTdjly;
    @BindView(R.id.tv_xzsj)
    TextView tvXzsj;
    @BindView(R.id.tv_lxkh)
    TextView tvLxkh;
    @BindView(R.id.lay_bj)
    LinearLayout layBj;
    @BindView(R.id.ed_fee1)
    EditText edFee1;
    @BindView(R.id.ed_fee2)
    EditText edFee2;
    @BindView(R.id.ed_fee3)
    EditText edFee3;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tvfee4)
    TextView tv_fee4;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.lay_xzsj)
    LinearLayout lay_xzsj;
    @BindView(R.id.tv_kb)
    TextView tvKb;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Read from the "type" extra in onCreate. Every check is written as type == 1 or type != 1, so
     * any value other than 1 behaves like 0.
     */
    int type = 0;//0用户看供应商报价，1：供应商看报价
    /**
     * Set by the refund picker as index + 1, so "1" or "2", or copied from the server in myOffer.
     * Submit refuses while it is empty.
     */
    String refundType = "";//退订金理由：1-1天无理由退订金，2-非常卖车型订单
    /**
     * Starts as "1", so the has-plate option counts as chosen until iv2 is tapped. The empty check
     * at submit can only fail after myOffer copies an empty value in.
     */
    String temporaryLicensing = "1";//有无临牌：0-无临牌,1-有临牌
    /**
     * Stays empty until iv3 or iv4 is tapped or myOffer fills it. Submit requires a value, and "0"
     * also requires giveTime.
     */
    String isHave = "";//是否有车：0-没有，1-有
    /**
     * Always built as "yyyy-MM-dd HH:mm:ss" on this screen. It comes from the current time (iv4),
     * from the time wheel (date only, time part 00:00:00) or from the server in myOffer.
     */
    String giveTime = "";//预计交车时间
    /**
     * No grouping separators, trailing zeros dropped, at most 11 fraction digits. For example,
     * 1250.0 formats as "1250" and 1234.5 as "1234.5". Used for the cent amounts sent by add and
     * modify.
     */
    DecimalFormat decimalFormat = new DecimalFormat("###################.###########");
    /**
     * Holds one empty placeholder per entry of imgList. It exists only so XBanner knows how many
     * pages there are, and the adapter looks images up in imgList by position.
     */
    List<BannerBean> bannerBeans = new ArrayList<>();
    List<String> imgList = new ArrayList<>();
    /**
     * Label/value rows drawn by addItem. They are filled in a fixed order: manufacturer, the eight
     * rows from getCarInfo, then body structure.
     */
    List<CarInfoBean> carInfoBeanList = new ArrayList<>();
    /**
     * Offer rows drawn by addItems2. In seller mode, element 0 is also the offer whose id modify
     * sends.
     */
    List<CarInquiryOfferBean> carInquiryOfferBeanList = new ArrayList<>();
    /**
     * Taken from the inquiry info response and passed to getToChat when the contact button is
     * tapped.
     */
    String userId = "";//询价者ID
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xcxbjdetail);
        // Must run after setContentView so the @BindView fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        tvTitle.setText("询价详情");
        type = getIntent().getIntExtra("type", 0);
        // The seller gets the quote panel (lay_bottom), and everyone else gets the offer list
        // panel (lay2).
        if (type == 1) {
            lay_bottom.setVisibility(View.VISIBLE);
            lay2.setVisibility(View.GONE);
        } else {
            lay2.setVisibility(View.VISIBLE);
            lay_bottom.setVisibility(View.GONE);
        }
        // Everything else on screen depends on this response, including which offer request is
        // chained next.
        carInquiry_inquiryInfo();

    }

    /**
     * Makes XBanner's page count equal imgList.size() by adding one placeholder bean per image
     * URL. The loadBanner callback then loads imgList.get(position) into each page, and a page
     * listener keeps the "n/total" label in tvIndex current.
     */
    void initAd() {
        bannerAdFraPage1.setBannerData(bannerBeans);
        // Cleared so that calling this again rebuilds the placeholders instead of appending to
        // them.
        bannerBeans.clear();
        for (String adItemBean : imgList) {
            BannerBean bean = new BannerBean();
            bannerBeans.add(bean);
        }

        bannerAdFraPage1.setBannerData(bannerBeans);
        bannerAdFraPage1.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                // Indexing imgList by banner position is valid because bannerBeans was just built
                // with exactly one entry per imgList entry.
                loadImage(activity, imgList.get(position), imageView);
            }
        });
        bannerAdFraPage1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based and shown 1-based: the third of five pages reads "3/5".
                tvIndex.setText((position + 1) + "/" + bannerBeans.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Fills the label for the first page so it shows before any page change has happened.
        if (bannerBeans.size() > 0) {
            tvIndex.setText("1" + "/" + bannerBeans.size());
        }
    }

    void addItem() {
        // Cleared first so that a repeated call does not stack a second copy of the rows.
        layItem.removeAllViews();
        for (int i = 0; i < carInfoBeanList.size(); i++) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_cxxx, null);
            TextView tv1 = view.findViewById(R.id.tv1);
            TextView tv2 = view.findViewById(R.id.tv2);
            tv1.setText(carInfoBeanList.get(i).getType());
            tv2.setText(carInfoBeanList.get(i).getName());
            layItem.addView(view);
        }
    }

    /**
     * Rebuilds the offer rows from carInquiryOfferBeanList. Each row shows shop, plate, refund
     * terms, delivery time and the three amounts, and tapping the row opens JXSDetailActivity for
     * that offer.
     */
    void addItems2() {
        layItem2.removeAllViews();
        for (int i = 0; i < carInquiryOfferBeanList.size(); i++) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_bjjj, null);
            TextView tv1 = view.findViewById(R.id.tv1);
            TextView tv2 = view.findViewById(R.id.tv_linpai);
            TextView tv_tdj = view.findViewById(R.id.tv_tdj);
            TextView tv_time = view.findViewById(R.id.tv_time);
            TextView tv_ssj = view.findViewById(R.id.tv_shoujia);
            TextView tv_dj = view.findViewById(R.id.tv_dj);
            TextView tv_fwf = view.findViewById(R.id.tv_fwf);
            LinearLayout lay = view.findViewById(R.id.lay);
            // Captured in a local so that each row's click lambda opens its own offer rather than
            // whatever i holds when the tap happens.
            CarInquiryOfferBean offer = carInquiryOfferBeanList.get(i);
            lay.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), JXSDetailActivity.class);
                // The same extras as XCBJMore's rows.
                intent.putExtra("from", 1);
                intent.putExtra("buyId", Tools.NullToString(offer.getCarId()));
                intent.putExtra("fee", offer.getOfferPrice());
                intent.putExtra("carInquiryId", offer.getCarInquiryId());
                intent.putExtra("id", offer.getShopId());
                startActivity(intent);
            });
            tv1.setText(carInquiryOfferBeanList.get(i).getShopName());
            tv2.setText("无临牌");
            // Only "1" means a temporary plate, and any other value keeps the "无临牌" text set just
            // above.
            if (carInquiryOfferBeanList.get(i).getTemporaryLicensing().equals("1")) {
                tv2.setText("有临牌");
            }
            tv_tdj.setText("1天无理由退订金");
            // Only "2" switches the text. "1" or any other value keeps the one-day refund text.
            if (carInquiryOfferBeanList.get(i).getRefundType().equals("2")) {
                tv_tdj.setText("非常卖车型订单");
            }
            tv_time.setText("预计交车时间：" + carInquiryOfferBeanList.get(i).getGiveTime());
            tv_ssj.setText("售价：¥" + Tools.getFee(carInquiryOfferBeanList.get(i).getOfferPrice()));
            tv_dj.setText("定金：¥" + Tools.getFee(carInquiryOfferBeanList.get(i).getFrontMoney()));
            tv_fwf.setText("服务费：¥" + Tools.getFee(carInquiryOfferBeanList.get(i).getServiceFee()));
            layItem2.addView(view);
        }
    }

    @OnClick({R.id.lay_back, R.id.tv_tdjly, R.id.tv_xzsj, R.id.tv_xgbj,R.id.tv_lxkh, R.id.lay_bj,
            R.id.btn, R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.lay1})
    public void onViewClicked(View view) {
        // The guard is keyed by view id, so a quick second tap on the same control is dropped
        // before any case runs.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            // In seller mode the header does nothing. The buyer is sent to XCBJMore with the same
            // inquiry id.
            case R.id.lay1:
                if (type == 1) {
                    return;
                }
                Intent intent = new Intent(getApplicationContext(), XCBJMore.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(intent);
                break;
            case R.id.iv1:
                // iv1 and iv2 act as one radio pair: each tap sets the field and swaps both check
                // icons.
                temporaryLicensing = "1";
                iv1.setImageResource(R.mipmap.icon_check);
                iv2.setImageResource(R.mipmap.icon_uncheck);
                break;
            case R.id.iv2:
                temporaryLicensing = "0";
                iv2.setImageResource(R.mipmap.icon_check);
                iv1.setImageResource(R.mipmap.icon_uncheck);
                break;
            case R.id.iv3:
                // "0" means no car in stock. The date selector is shown because submit will then
                // require a picked giveTime.
                isHave = "0";
                iv3.setImageResource(R.mipmap.icon_check);
                iv4.setImageResource(R.mipmap.icon_uncheck);
                lay_xzsj.setVisibility(View.VISIBLE);
                break;
            case R.id.iv4:
                // "1" means in stock. Delivery time becomes now, replacing any date picked before,
                // and the date selector is hidden.
                isHave = "1";
                giveTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                iv4.setImageResource(R.mipmap.icon_check);
                iv3.setImageResource(R.mipmap.icon_uncheck);
                lay_xzsj.setVisibility(View.GONE);
                break;
            // Checks run in this order, and the first failure shows a toast and returns: the three
            // amounts filled in, then parsed as numbers, then plate, stock, delivery time and
            // refund type. For example, a price of "12a" stops at the parse step.
            case R.id.btn:
                if (edFee1.getText().toString().equals("")) {
                    showToast("请输入报价金额");
                    return;
                }
                if (edFee2.getText().toString().equals("")) {
                    showToast("请输入定金金额");
                    return;
                }
                if (edFee3.getText().toString().equals("")) {
                    showToast("请输入服务金额");
                    return;
                }
                try {
                    // The parsed values are thrown away here. add and modify parse the same text
                    // again and rely on this check to avoid a NumberFormatException.
                    Double.valueOf(edFee1.getText().toString());
                    Double.valueOf(edFee2.getText().toString());
                    Double.valueOf(edFee3.getText().toString());
                } catch (NumberFormatException e) {
                    showToast("请输入正确的金额");
                    return;
                }
                if (temporaryLicensing.equals("")) {
                    showToast("请说明是否有临牌");
                    return;
                }
                if (isHave.equals("")) {
                    showToast("请说明交车时间");
                    return;
                }
                // With no car in stock, a date must have been picked from the wheel.
                if (isHave.equals("0") && giveTime.equals("")) {
                    showToast("请选择预交车时间");
                    return;
                }
                // Covers being in stock with a blank time, for example after myOffer loaded "1"
                // with an empty giveTime: the current time is used instead.
                if(isHave.equals("1")&&Tools.NullToString(giveTime).equals("")){
                    giveTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                }
                if (refundType.equals("")) {
                    showToast("请选择退定金");
                    return;
                }
                // The label reads "修改报价" only after myOffer found an existing offer. That
                // guarantees carInquiryOfferBeanList.get(0) exists when modify runs, and otherwise
                // a new offer is added.
                if (tvXgbj.getText().toString().equals("修改报价")) {
                    carInquiryOffer_modify();
                } else {
                    carInquiryOffer_add();
                }
                break;
            case R.id.lay_bj:
                // Tapping lay_bj hides the quote panel, and tv_xgbj below shows it again.
                layBj.setVisibility(View.GONE);
                break;
            case R.id.tv_tdjly:
                // Array order defines the codes: index 0 maps to refundType "1" and index 1 maps
                // to "2".
                String[] items = {"1天无理由退订金", "非常卖车型订单"};
                initPicker(items, "退订金", new SinglePicker.OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        tvTdjly.setText(item);
                        refundType = (index + 1) + "";
                    }
                });
                break;
            case R.id.tv_xzsj:
                // Opens the wheel popup anchored to the tapped view. Only its confirm callback
                // changes state, and cancel leaves giveTime as it was.
                new SelectTimeWheelPopW().showPopw(activity, -1, 1, view, 0, new SelectTimeWheelPopWOnClick() {
                    @Override
                    public void sureOnClick(int year, int month, int day, int hour, int minute) {
                        // Month and day are zero-padded. For example, year Y, month 3, day 7 gives
                        // "Y-03-07" on screen and "Y-03-07 00:00:00" in giveTime.
                        String data_month="00";
                        String data_month_tg=""+month;
                        if(month<10){
                            data_month_tg="0"+month;
                        }
                        String data_day="00";
                        String data_day_tg=""+day;
                        if(day<10){
                            data_day_tg="0"+day;
                        }
                        tvXzsj.setText(year+"-"+data_month_tg+"-"+data_day_tg);
                        // The hour and minute arguments are not read. data_month and data_day stay
                        // "00", so the time part is always 00:00:00.
                        giveTime = year+"-"+data_month_tg+"-"+data_day_tg+" "+data_month+":"+data_day+":"+"00";
                    }

                    @Override
                    public void cancleOnClick() {

                    }
                });
                break;
            case R.id.tv_xgbj:
                layBj.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_lxkh:
                // A user who is not a VIP is sent to VIPActivity, and the chat is not opened.
                if(UserInfoMgr.getSimpleBean().getIsVip()==0){
                    startActivity(new Intent(getApplicationContext(), VIPActivity.class));
                    return;
                }

                // Opens a chat with the inquirer whose id was stored by carInquiry_inquiryInfo.
                getToChat(userId);
                break;
            case R.id.lay_back:
                finish();
                break;
        }
    }

    /**
     * 获取询价详情
     */
    void carInquiry_inquiryInfo() {
        // Loads the inquiry with the "id" extra, fills images, text fields and car rows, then
        // starts the offer request for the current mode. The lists are cleared first so a reload
        // starts from empty.
        imgList.clear();
        carInfoBeanList.clear();
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        // The same inquiry id is used by offerPageList and myOffer, and add sends it as
        // carInquiryId.
        map.put("id", getIntent().getStringExtra("id"));
        MyEasyHttp.getInstance().doPostAsync(activity,
                "https://api.vendor.example/app/car/carInquiry/inquiryInfo", map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String s) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            // A non-zero code shows the server message and stops here, so neither
                            // offer request is made.
                            if (code != 0) {
                                String msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
                            } else {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                userId = dataObject.getString("userId");
                                String img = dataObject.getString("img");
                                // img is a comma-separated list: "a,b,c" gives three entries. A
                                // value without a comma, even an empty one, is added as a single
                                // entry.
                                if (img.contains(",")) {
                                    String[] m = img.split("\\,");
                                    for (int i = 0; i < m.length; i++) {
                                        imgList.add(m[i]);
                                    }
                                } else {
                                    imgList.add(img);
                                }
                                tv1.setText(dataObject.getString("ctimerModelName"));//车系
                                tvYanse.setText(dataObject.getString("color"));//颜色
                                tvShangpai.setText(dataObject.getString("city"));//城市
                                tvBeizhu.setText(dataObject.getString("remark"));//备注

                                // The manufacturer row goes in first so it heads the list, before
                                // getCarInfo appends its eight rows.
                                CarInfoBean carInfoBean = new CarInfoBean();
                                carInfoBean.setType("厂商");
                                carInfoBean.setName(dataObject.getString("coemAbbrShow"));
                                carInfoBeanList.add(carInfoBean);

                                // extInfo arrives as a JSON string inside data and is parsed with
                                // Gson. Its price is shown in tv_fee4 as the raw number.
                                String extInfo = dataObject.getString("extInfo");
                                Gson gson = new Gson();
                                CarModelExtInfoBean carModelExtInfoBean = gson.fromJson(extInfo, new TypeToken<CarModelExtInfoBean>() {
                                }.getType());
                                getCarInfo(carModelExtInfoBean);
                                tv_fee4.setText(carModelExtInfoBean.getPrice() + "");
                                String info = dataObject.getString("info");
                                // info is another JSON string, and only its c_structure value is
                                // read, as the last row.
                                JSONObject infoObject = new JSONObject(info);
                                CarInfoBean carInfoBean1 = new CarInfoBean();
                                carInfoBean1.setType("车身结构");
                                carInfoBean1.setName(infoObject.getString("c_structure"));
                                carInfoBeanList.add(carInfoBean1);

                                // Draws only after imgList and carInfoBeanList are complete, then
                                // chains the request for the current mode.
                                initAd();
                                addItem();
                                if (type != 1) {
                                    carInquiryOffer_inquiryPageList();
                                } else {
                                    carInquiryOffer_myOffer();
                                }
                            }
                        } catch (Exception e) {
                            // Any missing key or bad JSON ends up here. Whatever was set before
                            // the failure stays on screen, and no offer request follows.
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
     * 询价报价列表
     */
    void carInquiryOffer_inquiryPageList() {
        // Requests page 1 with a limit of 2, so at most two offers are drawn here. tvNum shows the
        // server's total count, which can be larger.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("page", "1");
        map.put("limit", "2");
        map.put("id", getIntent().getStringExtra("id"));
        MyEasyHttp.getInstance().doPostAsync(activity,
                "https://api.vendor.example/app/car/carInquiryOffer/offerPageList", map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String s) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code != 0) {
                                String msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
                            } else {
                                int count = jsonObject.getInt("count");
                                String data = jsonObject.getString("data");
                                Gson gson = new Gson();
                                List<CarInquiryOfferBean> list = gson.fromJson(data, new TypeToken<List<CarInquiryOfferBean>>() {
                                }.getType());
                                // Replaces rather than appends, so the rows always match the
                                // latest response.
                                carInquiryOfferBeanList.clear();
                                carInquiryOfferBeanList.addAll(list);
                                tvNum.setText("("+count+")");
                                addItems2();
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
     * 我报过份页面详情
     */
    void carInquiryOffer_myOffer() {
        // Fetches the logged-in seller's own offers for this inquiry. If any exist, the first one
        // pre-fills the whole form and the label switches to modify mode, and otherwise the label
        // stays in add mode.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("id", getIntent().getStringExtra("id"));
        MyEasyHttp.getInstance().doPostAsync(activity,
                "https://api.vendor.example/app/car/carInquiryOffer/myOffer", map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String s) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code != 0) {
                                String msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
                            } else {
                                String datas = jsonObject.getString("data");
                                Gson gson = new Gson();
                                List<CarInquiryOfferBean> list = gson.fromJson(datas, new TypeToken<List<CarInquiryOfferBean>>() {
                                }.getType());
                                carInquiryOfferBeanList.clear();
                                tvNum.setText("("+list.size()+")");
                                if (list != null && list.size() > 0) {
                                    for (CarInquiryOfferBean car : list) {
                                        // Each offer is labelled with the logged-in user's shop
                                        // name, which addItems2 shows in the row.
                                        car.setShopName(UserInfoMgr.getSimpleBean().getShopName());
                                        carInquiryOfferBeanList.add(car);
                                    }
                                    // This label is what the submit button reads to call modify
                                    // instead of add.
                                    tvXgbj.setText("修改报价");
                                    // The first offer is also element 0 of
                                    // carInquiryOfferBeanList, which is the id modify sends.
                                    edFee1.setText(Tools.getFee(list.get(0).getOfferPrice()));
                                    //退定金理由
                                    refundType = list.get(0).getRefundType();
                                    tvTdjly.setText("1天无理由退订金");
                                    if (refundType.equals("2")) {
                                        tvTdjly.setText("非常卖车型订单");
                                    }
                                    edFee2.setText(Tools.getFee(list.get(0).getFrontMoney()));
                                    edFee3.setText(Tools.getFee(list.get(0).getServiceFee()));
                                    //是否有临牌
                                    temporaryLicensing = list.get(0).getTemporaryLicensing();
                                    // Any value other than "1" shows the no-plate option as
                                    // checked.
                                    if (temporaryLicensing.equals("1")) {
                                        iv1.setImageResource(R.mipmap.icon_check);
                                        iv2.setImageResource(R.mipmap.icon_uncheck);
                                    } else {
                                        iv2.setImageResource(R.mipmap.icon_check);
                                        iv1.setImageResource(R.mipmap.icon_uncheck);
                                    }
                                    isHave = list.get(0).getIsHave();
                                    giveTime = list.get(0).getGiveTime();
                                    tvXzsj.setText(list.get(0).getGiveTime());
                                    // "1" hides the date selector like a tap on iv4 would. Any
                                    // other value shows it with the server's time in tvXzsj.
                                    if (isHave.equals("1")) {
                                        iv4.setImageResource(R.mipmap.icon_check);
                                        iv3.setImageResource(R.mipmap.icon_uncheck);
                                        lay_xzsj.setVisibility(View.GONE);
                                    } else {
                                        iv3.setImageResource(R.mipmap.icon_check);
                                        iv4.setImageResource(R.mipmap.icon_uncheck);
                                        lay_xzsj.setVisibility(View.VISIBLE);
                                    }
                                    addItems2();
                                }else{
                                    // No existing offer, so submitting takes the add path.
                                    tvXgbj.setText("报价");
                                }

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
     * 提交报价
     */
    void carInquiryOffer_add() {
        // Sends a new offer for the inquiry. The amounts come from the text fields and the rest
        // from the form fields validated in the btn case.
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carInquiryId", getIntent().getStringExtra("id"));
        // The typed amount is multiplied by 100 before sending, e.g. "12.5" becomes 1250.0 and is
        // sent as "1250". Before this point the button checks that each field parses as a double.
        double fee = Double.valueOf(edFee1.getText().toString()) * 100;
        map.put("offerPrice", "" + decimalFormat.format(fee));
        double fee2 = Double.valueOf(edFee2.getText().toString()) * 100;
        map.put("frontMoney", "" + decimalFormat.format(fee2));
        double fee3 = Double.valueOf(edFee3.getText().toString()) * 100;
        map.put("serviceFee", "" + decimalFormat.format(fee3));
        // These fields are sent as they stand after validation. refundType is "1" or "2",
        // temporaryLicensing is "0" or "1", and giveTime is a "yyyy-MM-dd HH:mm:ss" string.
        map.put("refundType", refundType + "");// 退订金理由
        map.put("temporaryLicensing", temporaryLicensing + "");// 是否有临牌
        map.put("isHave", isHave + "");// 交车时间
        map.put("giveTime", giveTime + "");// 预计交车时间
        MyEasyHttp.getInstance().doPostAsync(activity,
                "https://api.vendor.example/app/car/carInquiryOffer/add", map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String s) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code != 0) {
                                String msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
                            } else {
                                // On success the screen closes. Failures keep the screen open with
                                // the message shown.
                                showToast("报价成功");
                                finish();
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
     * Works like carInquiryOffer_add but updates the seller's existing offer. It sends that
     * offer's own id instead of carInquiryId, with the same 100x amount conversion and the same
     * form fields.
     */
    void carInquiryOffer_modify() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        // Element 0 exists because this method is reached only when myOffer found offers and
        // switched the label to modify mode.
        map.put("id", carInquiryOfferBeanList.get(0).getId());
        double fee = Double.valueOf(edFee1.getText().toString()) * 100;
        map.put("offerPrice", "" + decimalFormat.format(fee));
        double fee2 = Double.valueOf(edFee2.getText().toString()) * 100;
        map.put("frontMoney", "" + decimalFormat.format(fee2));
        double fee3 = Double.valueOf(edFee3.getText().toString()) * 100;
        map.put("serviceFee", "" + decimalFormat.format(fee3));
        map.put("refundType", refundType + "");// 退订金理由
        map.put("temporaryLicensing", temporaryLicensing + "");// 是否有临牌
        map.put("isHave", isHave + "");// 交车时间
        map.put("giveTime", giveTime + "");// 预计交车时间
        MyEasyHttp.getInstance().doPostAsync(activity,
                "https://api.vendor.example/app/car/carInquiryOffer/modify", map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String s) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code != 0) {
                                String msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
                            } else {
                                showToast("报价成功");
                                finish();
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
     * Appends eight label/value rows from the parsed extInfo in a fixed order: level, engine,
     * gearbox, dimensions, doors, seats, fuel use and fuel type. It runs after the manufacturer
     * row is added, so these land between it and the body structure row.
     */
    void getCarInfo(CarModelExtInfoBean carModelExtInfoBean) {
        CarInfoBean carInfoBean = new CarInfoBean();
        CarInfoBean carInfoBean1 = new CarInfoBean();
        carInfoBean1.setType("级别");
        carInfoBean1.setName(carModelExtInfoBean.getCar_level());
        carInfoBeanList.add(carInfoBean1);
        CarInfoBean carInfoBean2 = new CarInfoBean();
        carInfoBean2.setType("发动机");
        carInfoBean2.setName(carModelExtInfoBean.getEngine());
        carInfoBeanList.add(carInfoBean2);
        CarInfoBean carInfoBean3 = new CarInfoBean();
        carInfoBean3.setType("变速箱");
        carInfoBean3.setName(carModelExtInfoBean.getTransmission());
        carInfoBeanList.add(carInfoBean3);
        CarInfoBean carInfoBean4 = new CarInfoBean();
        carInfoBean4.setType("长宽高");
        carInfoBean4.setName(carModelExtInfoBean.getLength_width_height());
        carInfoBeanList.add(carInfoBean4);
        CarInfoBean carInfoBean5 = new CarInfoBean();
        carInfoBean5.setType("门");
        carInfoBean5.setName(carModelExtInfoBean.getDoor_num());
        carInfoBeanList.add(carInfoBean5);
        CarInfoBean carInfoBean6 = new CarInfoBean();
        carInfoBean6.setType("座");
        carInfoBean6.setName(carModelExtInfoBean.getSeat_num());
        carInfoBeanList.add(carInfoBean6);
        CarInfoBean carInfoBean7 = new CarInfoBean();
        carInfoBean7.setType("油耗");
        carInfoBean7.setName(carModelExtInfoBean.getIntegrated_fuel_consumption());
        carInfoBeanList.add(carInfoBean7);
        CarInfoBean carInfoBean8 = new CarInfoBean();
        carInfoBean8.setType("燃油");
        carInfoBean8.setName(carModelExtInfoBean.getFuel_type());
        carInfoBeanList.add(carInfoBean8);
    }

    //单项选择器
    private void initPicker(String[] str, String text, SinglePicker.OnItemPickListener<String> onItemPickListener) {
        // Builds a single-choice dialog titled with text. It starts on the first item, does not
        // wrap around, and cannot be dismissed by tapping outside. The caller's listener receives
        // the chosen index and item.
        SinglePicker<String> picker = new SinglePicker<>(this, str);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(text);
        picker.setTextColor(getResources().getColor(R.color.tv_3));
        picker.setTopLineColor(getResources().getColor(R.color.tv_3));
        picker.setLineSpaceMultiplier(3);
        picker.setCancelTextColor(getResources().getColor(R.color.tv_9));
        picker.setSubmitTextColor(getResources().getColor(R.color.tv_zi));
        picker.setDividerVisible(false);
        picker.setOnItemPickListener(onItemPickListener);
        picker.show();
    }
}
