/*
 * Builds and submits a parts order from either one part or a cart of parts grouped by shop.
 * onCreate reads the "from" extra and a JSON extra, then fills two parallel per-shop lists:
 * dateList becomes the request's buyInfo payload, and showList drives the on-screen shop and
 * product rows. The delivery address comes from the user's business profile, and the invoice
 * details come back from FaPiao1 through onActivityResult. The submit button needs userAddressBean
 * to be set. On success it opens PaySucessActivity, and when that returns with a result this
 * screen finishes and passes its "from" extra back to the caller.
 */
package com.telmevia.qipei.ui.activity.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.BuyInfoPartsBean;
import com.telmevia.qipei.bean.CarPartBuyInfoBean;
import com.telmevia.qipei.bean.CarPartCartBean;
import com.telmevia.qipei.bean.CarPartCartDetailBean;
import com.telmevia.qipei.bean.CarPartGetBean;
import com.telmevia.qipei.bean.ConfirmOrderBean;
import com.telmevia.qipei.bean.UserAddressBean;
import com.telmevia.qipei.bean.UserInfoBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.mine.EditCompayAddr;
import com.telmevia.qipei.ui.activity.mine.FaPiao1;
import com.telmevia.qipei.ui.activity.mine.PaySucessActivity;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfirmOrder extends BaseActivity {


    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.lay_address1)
    LinearLayout layAddress1;
    @BindView(R.id.lay_address2)
    LinearLayout layAddress2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.lay_item1)
    LinearLayout layItem1;
    @BindView(R.id.lay_fapiao)
    LinearLayout layFapiao;
    @BindView(R.id.tv_fapiao)
    TextView tvFapiao;
    @BindView(R.id.iv_kd)
    ImageView iv_kd;
    @BindView(R.id.iv_wl)
    ImageView iv_wl;
    @BindView(R.id.ll_post)
    View ll_post;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.lay_total)
    LinearLayout layTotal;
    @BindView(R.id.tv_fee1)
    TextView tvFee1;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    /**
     * Stays null until the business profile has a non-empty business latitude, either at startup
     * in userAddress_list or when the request-1 result arrives. While it is null, the submit click
     * stops at the address toast.
     */
    UserAddressBean userAddressBean;
    /**
     * Values 1 and 2 take the single-part path in onCreate and send isFromCart "0". Value 2 also
     * sends carPartInquiryId. Any other value, including the default 0, is treated as a cart
     * checkout and sends isFromCart "1".
     */
    int from = 0;
    /**
     * Sent as ysType. It defaults to "2", which matches the lay_wl choice; tapping lay_kd sets
     * "1".
     */
    String ysType = "2";
    /**
     * One entry per shop, in the same index order as showList. The remark EditText for row i
     * writes into entry i, so the two lists must be built together and never reordered.
     */
    List<CarPartBuyInfoBean> dateList = new ArrayList<>();
    /**
     * Display data per shop. Each entry's productList holds CarPartGetBean rows whose stock field
     * carries the ordered quantity that is shown as "x" plus the number.
     */
    List<ConfirmOrderBean> showList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        tvTitle.setText("提交订单");
        from = getIntent().getIntExtra("from", 0);
        // Both lists are cleared before being filled, so each onCreate starts from exactly the
        // shops in the incoming JSON.
        dateList.clear();
        showList.clear();
        provinceName = MyApplication.getInstance().getProvinceName();
        // Single-part path: the "json" extra is one CarPartGetBean, which becomes one shop entry
        // with one part of quantity 1.
        if (from == 1 || from == 2) {
            String json = getIntent().getStringExtra("json");
            Gson gson = new Gson();
            CarPartGetBean carPartGetBean = gson.fromJson(json, new TypeToken<CarPartGetBean>() {
            }.getType());
            CarPartBuyInfoBean carPartBuyInfoBean = new CarPartBuyInfoBean();
            carPartBuyInfoBean.setRemark("");
            carPartBuyInfoBean.setShopId(carPartGetBean.getShopId());
            List<BuyInfoPartsBean> parts = new ArrayList<>();
            BuyInfoPartsBean carparts = new BuyInfoPartsBean();
            carparts.setCarPartId(carPartGetBean.getId());
            carparts.setNum("1");
            parts.add(carparts);
            carPartBuyInfoBean.setParts(parts);
            dateList.add(carPartBuyInfoBean);
            ConfirmOrderBean item2 = new ConfirmOrderBean();
            item2.setId(carPartGetBean.getId());
            item2.setShopId(carPartGetBean.getShopId());
            item2.setShopName(carPartGetBean.getShopName());
            List<CarPartGetBean> list = new ArrayList<>();
            // The stock field is overwritten with "1" because addProductView shows getStock() as
            // the quantity, so the row reads "x1".
            carPartGetBean.setStock("1");
            list.add(carPartGetBean);
            item2.setProductList(list);
            showList.add(item2);
            tvFee1.setText("¥" + Tools.getFee(carPartGetBean.getPrice()));
            tvFee.setText("¥" + Tools.getFee(carPartGetBean.getPrice()));
            //配送费
            try {
                // When freeAmount is present, the threshold row is shown. For example, freeAmount
                // "20" with price "1500" gives 20 < 1500 / 100 = 15.0, which is false, so the
                // freeFee text is shown and ll_post stays visible.
                String freeAmount = getIntent().getStringExtra("freeAmount");
                if (!TextUtils.isEmpty(freeAmount)) {
                    findViewById(R.id.lay_tc).setVisibility(View.VISIBLE);
                    String text = "";
                    if (Double.parseDouble(freeAmount) < Double.parseDouble(carPartGetBean.getPrice()) / 100) {
                        text = "免配送费";
                        // Above the threshold the delivery-fee row ll_post is hidden, and the
                        // tv_tc label shows the free-delivery text instead.
                        findViewById(R.id.ll_post).setVisibility(View.GONE);
                    } else {
                        text = String.format("配送费%s元", getIntent().getStringExtra("freeFee"));
                        findViewById(R.id.ll_post).setVisibility(View.VISIBLE);
                    }
                    ((TextView) findViewById(R.id.tv_tc)).setText(text);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The part id and price are saved to shared preferences under "payId" and "price" for
            // other screens to read.
            MySharedPreference.save("payId", carPartGetBean.getId(), activity);
            MySharedPreference.save("price", carPartGetBean.getPrice(), activity);
        } else {
            // Cart path: the "json" extra is a list of CarPartCartBean, each a shop with its
            // detail rows.
            List<CarPartCartBean> list = new ArrayList<>();
            String json = getIntent().getStringExtra("json");
            Gson gson = new Gson();
            list = gson.fromJson(json, new TypeToken<List<CarPartCartBean>>() {
            }.getType());
            // Fills both fee labels and the delivery-fee row from the whole cart before the
            // per-shop lists are built.
            getTotalFee(list);
            for (int i = 0; i < list.size(); i++) {
                List<CarPartCartDetailBean> list1 = list.get(i).getList();
                List<BuyInfoPartsBean> parts = new ArrayList<>();
                List<CarPartGetBean> list2 = new ArrayList<>();
                ConfirmOrderBean orderBean = new ConfirmOrderBean();
                for (int f = 0; f < list1.size(); f++) {
                    // These keys are rewritten for every detail row, so after the loops they hold
                    // the id and price of the last row of the last shop.
                    MySharedPreference.save("payId", list1.get(f).getId(), activity);
                    MySharedPreference.save("price", list1.get(f).getPrice(), activity);
                    BuyInfoPartsBean carparts = new BuyInfoPartsBean();
                    carparts.setCarPartId(list1.get(f).getId());
                    // The cart's num string becomes the payload quantity. getJsonArray later
                    // parses it with Integer.parseInt.
                    carparts.setNum(list1.get(f).getNum());
                    parts.add(carparts);

                    // A display-only copy of the detail row. Only the fields that addProductView
                    // reads are copied, and stock again carries the quantity.
                    CarPartGetBean carPartGetBean = new CarPartGetBean();
                    carPartGetBean.setByq(list1.get(f).getByq());
                    carPartGetBean.setBrand(list1.get(f).getBrand());
                    carPartGetBean.setBzgg(list1.get(f).getBzgg());
                    carPartGetBean.setPrice(list1.get(f).getPrice());
                    carPartGetBean.setPjspt(list1.get(f).getPjspt());
                    carPartGetBean.setStock(list1.get(f).getNum());
                    carPartGetBean.setItemName(list1.get(f).getItemName());
                    list2.add(carPartGetBean);
                }

                CarPartBuyInfoBean carPartBuyInfoBean = new CarPartBuyInfoBean();
                carPartBuyInfoBean.setRemark("");
                carPartBuyInfoBean.setShopId(list.get(i).getShopId());
                carPartBuyInfoBean.setParts(parts);
                dateList.add(carPartBuyInfoBean);
                // For cart shops both id and shopId are set to the shop id, whereas the
                // single-part path uses the part id as id.
                orderBean.setId(list.get(i).getShopId());
                orderBean.setShopId(list.get(i).getShopId());
                orderBean.setShopName(list.get(i).getShopName());
                orderBean.setProductList(list2);
                showList.add(orderBean);
            }
        }
        // The rows are drawn once here. userAddress_list redraws them when a business latitude
        // exists.
        addItem();
        userAddress_list();
    }

    /**
     * Sums num times price/100 over every detail row of every shop. For example, rows (2, "1500")
     * and (1, "800") give 2×15.0 + 1×8.0 = 38.0, shown as "¥38.0".
     */
    void getTotalFee(List<CarPartCartBean> list) {
        double fee = 0;
        for (CarPartCartBean cartBean : list) {
            for (CarPartCartDetailBean detailBean : cartBean.getList()) {
                // Double.valueOf throws on a null or non-numeric num or price. That exception is
                // not caught here, so it stops onCreate.
                fee += Double.valueOf(detailBean.getNum()) * (Double.valueOf(detailBean.getPrice()) / 100);
            }
        }
        tvFee.setText("¥" + fee);
        //配送费
        try {
            String freeAmount = getIntent().getStringExtra("freeAmount");
            if (!TextUtils.isEmpty(freeAmount)) {
                findViewById(R.id.lay_tc).setVisibility(View.VISIBLE);
                String text = "";
                // Free delivery applies only when the total is strictly greater than freeAmount.
                // For example, with freeAmount "38" and a total of 38.0 the freeFee text is still
                // shown.
                if (Double.parseDouble(freeAmount) < fee) {
                    text = "免配送费";
                    findViewById(R.id.ll_post).setVisibility(View.GONE);
                } else {
                    text = String.format("配送费%s元", getIntent().getStringExtra("freeFee"));
                    findViewById(R.id.ll_post).setVisibility(View.VISIBLE);
                }
                ((TextView) findViewById(R.id.tv_tc)).setText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvFee1.setText("¥" + fee);
    }

    /**
     * A single handler serves back, submit, the two delivery choices, the invoice form and both
     * address rows.
     */
    @OnClick({R.id.lay_back, R.id.btn, R.id.lay_wl, R.id.lay_kd, R.id.lay_fapiao, R.id.lay_address2, R.id.lay_address1})
    public void onViewClicked(View view) {
        // When ButtonUtils reports a fast repeat click for this view id, the whole click is
        // ignored, including back.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            // Both address rows open the same editor with from = 1 and request code 1. The result
            // handler then reloads the profile instead of reading data from the returned Intent.
            case R.id.lay_address1: //编辑地址
                intent = new Intent(getApplicationContext(), EditCompayAddr.class);
                intent.putExtra("from", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.lay_address2: //地址选择
                intent = new Intent(getApplicationContext(), EditCompayAddr.class);
                intent.putExtra("from", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.btn:
                // userAddressBean is set by userAddress_list, or by the address editor result, when a
                // business latitude exists. Otherwise submitting stops here.
                if (userAddressBean == null) {
                    showToast("请选择收货地址");
                    return;
                }
                // Submits using the address, invoice fields, ysType and per-shop remarks that are
                // current at the moment of the click.
                carPartOrder_add();
                break;
            // Sends the current invoice fields, which are empty strings until a request-2 result
            // fills them, and waits for the form's result under request code 2.
            case R.id.lay_fapiao: //发票
                intent = new Intent(getApplicationContext(), FaPiao1.class);
                intent.putExtra("from", 1);
                intent.putExtra("invoiceCompany", invoiceCompany);
                intent.putExtra("invoiceTax", invoiceTax);
                intent.putExtra("invoiceCompanyAddress", invoiceCompanyAddress);
                intent.putExtra("invoicePhone", invoicePhone);
                intent.putExtra("invoiceBank", invoiceBank);
                intent.putExtra("invoiceBankNo", invoiceBankNo);
                intent.putExtra("invoiceUsername", invoiceUsername);
                intent.putExtra("invoiceMobile", invoiceMobile);
                intent.putExtra("invoiceAddress", invoiceAddress);
                intent.putExtra("invoiceType", invoiceType);
                startActivityForResult(intent, 2);
                break;
            case R.id.lay_kd:
                // Only the flag and the two check icons change here. Nothing else on screen
                // depends on the choice until submit.
                ysType = "1";
                iv_kd.setImageResource(R.mipmap.icon_check1);
                iv_wl.setImageResource(R.mipmap.icon_uncheck);
                break;
            case R.id.lay_wl:
                ysType = "2";
                iv_kd.setImageResource(R.mipmap.icon_uncheck);
                iv_wl.setImageResource(R.mipmap.icon_check1);
                break;
        }
    }

    /**
     * Rebuilds every shop row from showList. A new EditText is created each time, so remarks
     * already stored in dateList are not written back into the fields.
     */
    void addItem() {
        // Clearing first stops a repeat call, such as the one from userAddress_list, from adding
        // the shop rows twice.
        layItem1.removeAllViews();
        for (int i = 0; i < showList.size(); i++) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_confirm_order, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            tv_name.setText(showList.get(i).getShopName());
            LinearLayout lay_item1 = view.findViewById(R.id.lay_item1);
            addProductView(lay_item1, i, showList.get(i).getProductList());
            EditText ed1 = view.findViewById(R.id.ed1);
            // The tag stores the row index, so the watcher knows which dateList entry the typed
            // remark belongs to.
            ed1.setTag(i);
            ed1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each keystroke replaces the whole remark for that shop. Clearing the field
                    // stores an empty string.
                    int pos = Integer.parseInt(ed1.getTag().toString());
                    dateList.get(pos).setRemark(s.toString());
                }
            });
            layItem1.addView(view);
        }
    }

    /**
     * Adds one product row per entry in the list to the given shop container.
     */
    void addProductView(LinearLayout lay_item, int postion, List<CarPartGetBean> list) {
        lay_item.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View productView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_confirm_order1, null);
            ImageView iv = productView.findViewById(R.id.iv);
            loadImage(activity, list.get(i).getPjspt(), iv);
            TextView tv_name = productView.findViewById(R.id.tv_name);
            TextView tv_pinpai = productView.findViewById(R.id.tv_pinpai);
            TextView tv_size = productView.findViewById(R.id.tv_size);
            TextView tv_fee = productView.findViewById(R.id.tv_fee);
            TextView tv_num = productView.findViewById(R.id.tv_num);
            TextView tv_kuaidi = productView.findViewById(R.id.tv_kuaidi);
            tv_kuaidi.setVisibility(View.VISIBLE);
            // Every product row gets the same fixed shipping label, whatever the delivery choice
            // or threshold.
            tv_kuaidi.setText("不包邮");

            tv_name.setText(list.get(i).getItemName());
            tv_pinpai.setText(list.get(i).getBrand());
            tv_size.setText("规格：" + list.get(i).getBzgg());
            // The raw price string is passed through Tools.getFee for display.
            tv_fee.setText(Tools.getFee(list.get(i).getPrice()));
            tv_num.setText("x" + list.get(i).getStock());
            lay_item.addView(productView);
        }
    }

    /**
     * Shows either the add-address row or the filled address row, depending on whether the stored
     * business profile has a latitude.
     */
    void userAddress_list() {
        // With no latitude the method returns early, leaves userAddressBean null and skips the
        // redraw, so submit is blocked until an address result arrives.
        if (TextUtils.isEmpty(UserInfoMgr.getSimpleBean().getBusinessLat())) {
            layAddress1.setVisibility(View.VISIBLE);
            layAddress2.setVisibility(View.GONE);
            return;
        } else {
            layAddress1.setVisibility(View.GONE);
            layAddress2.setVisibility(View.VISIBLE);
        }
        try {
            // The business name, mobile and address stand in as the consignee username, mobile and
            // detail address.
            userAddressBean = new UserAddressBean();
            userAddressBean.setUsername(UserInfoMgr.getSimpleBean().getBusinessName());
            userAddressBean.setMobile(UserInfoMgr.getSimpleBean().getBusinessMobile());
            userAddressBean.setDetailAddress(UserInfoMgr.getSimpleBean().getBusinessAddress());
            tvName.setText(UserInfoMgr.getSimpleBean().getBusinessName());
            tvPhone.setText(UserInfoMgr.getSimpleBean().getBusinessMobile());
            tvAddress.setText(UserInfoMgr.getSimpleBean().getBusinessAddress());
            addItem();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the order form. It is only called after the null check on userAddressBean, so both of
     * that bean's getters here are reached only with the bean set.
     */
    void carPartOrder_add() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        // Prefixing with "" turns a null getter result into the text "null" rather than a missing
        // value.
        map.put("username", "" + userAddressBean.getUsername());
        map.put("mobile", "" + userAddressBean.getMobile());
        // The address is read from the text view, which the request-1 result refreshes. Username
        // and mobile come from userAddressBean, which userAddress_list and the request-1 result fill.
        map.put("address", "" + tvAddress.getText().toString());

        if (from == 1) {
            map.put("isFromCart", "0");
        } else if (from == 2) {
            map.put("isFromCart", "0");
            map.put("carPartInquiryId", getIntent().getStringExtra("carPartInquiryId"));
        } else {
            map.put("isFromCart", "1");
        }
        // The per-shop payload built by getJsonArray, with shopId, remark and parts of carPartId
        // and num.
        map.put("buyInfo", getJsonArray().toString());
        // Invoice fields are sent only after a request-2 result has set invoiceType. A returned
        // type of 0 becomes "0", which is not empty, so the fields are still sent.
        if (!invoiceType.equals("")) {
            map.put("invoiceType", "" + invoiceType);
            map.put("invoiceCompany", "" + invoiceCompany);
            map.put("invoiceTax", "" + invoiceTax);
            // Type "2" adds the phone, bank number, bank and company address on top of the fields
            // common to both types.
            if (invoiceType.equals("2")) { //专票
                map.put("invoicePhone", "" + invoicePhone);
                map.put("invoiceBankNo", "" + invoiceBankNo);
                map.put("invoiceBank", "" + invoiceBank);
                map.put("invoiceCompanyAddress", "" + invoiceCompanyAddress);
            }
            map.put("invoiceUsername", "" + invoiceUsername);
            map.put("invoiceMobile", "" + invoiceMobile);
            map.put("invoiceAddress", "" + invoiceAddress);
        }
        map.put("ysType", ysType);
        MyEasyHttp.getInstance().
                doPostAsync(activity, "https://www.shop.example/app/car/carPartOrder/add", map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String result) {
                        dismissProgressDialog();
                        try {
                            JSONObject json = new JSONObject(result);
                            int code = json.getInt("code");
                            // On code 0 the order type is recorded, and the first element of the
                            // data array is taken as the new order id.
                            if (code == 0) {
                                UserInfoMgr.setOrderType("1");
                                JSONArray jarr = json.getJSONArray("data");
                                String id = jarr.getString(0);
                                Intent intent = new Intent(getApplicationContext(), PaySucessActivity.class);
                                intent.putExtra("from", 1);
                                intent.putExtra("id", id);
                                // Request code 3 means this activity closes itself when
                                // PaySucessActivity returns with RESULT_OK.
                                startActivityForResult(intent, 3);
                            } else {
                                // Any other code shows the server's msg text and keeps the screen
                                // open, so the order can be submitted again.
                                String msg = json.getString("msg");
                                showToast(Tools.NullToString(msg));
                            }
                        } catch (Exception e) {
                            // A reply that is not JSON, or has no code or data, only leaves a
                            // stack trace. The dialog is already dismissed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String result) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Invoice fields start as empty strings so they can be sent to FaPiao1 and compared with
     * equals before any invoice is chosen.
     */
    String provinceName = "";
    String invoiceType = "";
    String invoiceCompany = "";
    String invoiceCompanyAddress = "";
    String invoiceTax = "";
    String invoicePhone = "";
    String invoiceBankNo = "";
    String invoiceUsername = "";
    String invoiceBank = "";
    String invoiceMobile = "";
    String invoiceAddress = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as back navigation from a child screen, change
        // nothing here.
        if (resultCode == RESULT_OK) {
            // Refreshes the business profile from the server and rewrites the three address labels
            // and userAddressBean when the reply arrives.
            if (requestCode == 1) {
                // The filled address row is shown at once, before the profile reply arrives, so it
                // may show the old labels until then.
                layAddress1.setVisibility(View.GONE);
                layAddress2.setVisibility(View.VISIBLE);
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("token", UserInfoMgr.getToken());
                    MyEasyHttp.getInstance().
                            doPostAsync(activity, "https://www.shop.example/app/user/user/info", map, new MyEasyHttpCallBack() {
                                @Override
                                public void onFailure(ApiException e) {
                                }

                                @Override
                                public void onResponse(String result) {
                                    try {
                                        JSONObject json = new JSONObject(result);
                                        int code = json.getInt("code");
                                        if (code == 0) {
                                            Gson gson = new Gson();
                                            // The fetched profile replaces the stored one, so
                                            // later screens also see the updated business address.
                                            UserInfoBean quoteResponseBean = gson.fromJson(json.getString("data"), UserInfoBean.class);
                                            UserInfoMgr.setSimpleBean(quoteResponseBean);
                                            tvName.setText(UserInfoMgr.getSimpleBean().getBusinessName());
                                            tvPhone.setText(UserInfoMgr.getSimpleBean().getBusinessMobile());
                                            tvAddress.setText(UserInfoMgr.getSimpleBean().getBusinessAddress());
                                            // userAddressBean is set only when the new profile has
                                            // a latitude, which matches the rule in
                                            // userAddress_list.
                                            if (!TextUtils.isEmpty(UserInfoMgr.getSimpleBean().getBusinessLat())) {
                                                userAddressBean = new UserAddressBean();
                                                userAddressBean.setUsername(UserInfoMgr.getSimpleBean().getBusinessName());
                                                userAddressBean.setMobile(UserInfoMgr.getSimpleBean().getBusinessMobile());
                                                userAddressBean.setDetailAddress(UserInfoMgr.getSimpleBean().getBusinessAddress());
                                            }

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(String result) {

                                }
                            });

                    // Runs immediately after the request is queued, not when the reply comes back.
                    // It only redraws the shop rows.
                    addItem();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == 2) {
                // Type 1 and type 2 set the label text. Any other value leaves the label as it was
                // but is still stored as invoiceType.
                int type = data.getIntExtra("type", 0);
                if (type == 1) {
                    tvFapiao.setText("普票");
                } else if (type == 2) {
                    tvFapiao.setText("专票");
                }
                invoiceType = "" + type;
                // The invoice flag is stored through UserInfoMgr.
                UserInfoMgr.setInvoice("1");
                invoiceCompany = data.getStringExtra("invoiceCompany");
                invoiceTax = data.getStringExtra("invoiceTax");
                invoiceCompanyAddress = data.getStringExtra("invoiceCompanyAddress");
                invoicePhone = data.getStringExtra("invoicePhone");
                invoiceBank = data.getStringExtra("invoiceBank");
                invoiceBankNo = data.getStringExtra("invoiceBankNo");
                invoiceUsername = data.getStringExtra("invoiceUsername");
                invoiceMobile = data.getStringExtra("invoiceMobile");
                invoiceAddress = data.getStringExtra("invoiceAddress");
            }
            if (requestCode == 3) {
                // This local variable hides the field. It carries the returned screen's "from"
                // extra back to this activity's caller.
                int from = data.getIntExtra("from", 0);
                Intent intent = new Intent();
                intent.putExtra("from", from);
                setResult(RESULT_OK, intent);
                finish();
            }

        }
    }

    /**
     * Converts dateList into the buyInfo array. For example, shop "12" with parts ("5", "2") gives
     * [{"shopId":12,"remark":"","parts":[{"carPartId":5,"num":2}]}].
     */
    public JSONArray getJsonArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < dateList.size(); i++) {
                JSONObject json = new JSONObject();
                // Ids and quantities are sent as numbers, so each of these strings has to parse as
                // an int.
                json.put("shopId", Integer.parseInt(dateList.get(i).getShopId()));
                json.put("remark", dateList.get(i).getRemark());

                JSONArray array = new JSONArray();
                for (BuyInfoPartsBean bean : dateList.get(i).getParts()) {
                    JSONObject goodsJson = new JSONObject();
                    goodsJson.put("carPartId", Integer.parseInt(bean.getCarPartId()));
                    goodsJson.put("num", Integer.parseInt(bean.getNum()));
                    array.put(goodsJson);
                }
                json.put("parts", array);
                jsonArray.put(json);
            }

        } catch (Exception e) {
        }
        // A parse failure ends the loop silently, so the returned array holds only the shops
        // completed before it, possibly none.
        return jsonArray;
    }
}
