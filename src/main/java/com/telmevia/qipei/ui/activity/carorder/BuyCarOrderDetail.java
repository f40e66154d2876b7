/*
 * Shows one car-purchase order that arrives as a JSON extra, and offers the buyer the actions that
 * fit the order's status. onCreate parses the JSON with Gson into myBuyCarOrderBean, and initView
 * fills the views from it. Depending on the status string, initView labels and shows up to four
 * buttons, tv1 to tv4; status "7" is passed to setRefund. MyClick maps a button's visible label to
 * an action, so the labels set there decide what each button does. The confirm, refund and
 * cancel-refund requests set RESULT_OK and finish on success, and car_evaluatePageList fills the
 * review list on create and on every resume.
 */
package com.telmevia.qipei.ui.activity.carorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.PeiJianPJAdapter;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.EvaluatePageBean;
import com.telmevia.qipei.bean.MyBuyCarOrderBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.home.CommentActivity;
import com.telmevia.qipei.ui.activity.mine.AddEvaluation;
import com.telmevia.qipei.ui.activity.mine.FaPiaoCar;
import com.telmevia.qipei.ui.activity.mine.TuiDJActivity;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.DateUtils;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PopwTDJ;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import static com.telmevia.qipei.utils.Tools.NullToString;

/**
 * 购车订单详情
 */
public class BuyCarOrderDetail extends BaseActivity {


    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_zdj)
    TextView tvZdj;
    @BindView(R.id.tv_dingj)
    TextView tvDingj;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_xsj)
    TextView tvXsj;
    @BindView(R.id.lay_pj)
    LinearLayout layPj;
    @BindView(R.id.lay_refund)
    LinearLayout lay_refund;
    @BindView(R.id.tv_refund)
    TextView tv_refund;

    /**
     * Refund-reason popup, built once in onCreate. Its callback sends the chosen reason to
     * car_carOrder_refundApply for the current order.
     */
    PopwTDJ popwTDJ;
    /**
     * The order parsed in onCreate, which every click handler and request reads. It stays null if
     * the extra was missing or could not be parsed, and onResume checks for that before loading
     * reviews.
     */
    MyBuyCarOrderBean myBuyCarOrderBean;

    int orderStatus = 0;
    @BindView(R.id.iv_fapiao)
    ImageView ivFapiao;
    @BindView(R.id.lay_fapiao)
    LinearLayout layFapiao;
    @BindView(R.id.lay_all)
    LinearLayout layAll;

    /**
     * Adapter for rv1. It gets the review list in each successful car_evaluatePageList response.
     */
    PeiJianPJAdapter peiJianPJAdapter;

    @BindView(R.id.tv_lxfs)
    TextView tvLxfs;

    @BindView(R.id.iv_status)
    ImageView ivStatus;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_tcr)
    TextView tvTcr;

    @BindView(R.id.iv_card1)
    ImageView ivCard1;
    @BindView(R.id.iv_card2)
    ImageView ivCard2;
    @BindView(R.id.lay2)
    LinearLayout lay2;

    @BindView(R.id.tv_pjNum)
    TextView tv_pjNum;
    /**
     * Buffer of reviews shared by the request and its response. It is cleared before each request
     * and refilled from the response.
     */
    List<EvaluatePageBean> pjList = new ArrayList<>();

    /**
     * The popup is built before the order is parsed, but its callback reads myBuyCarOrderBean only
     * when the user picks a reason, and the order is set by then. Any exception while parsing or
     * in initView is only printed, and it skips the first review load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_car_order_detail);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        orderStatus = getIntent().getIntExtra("status", 0);
        // Vertical scrolling is turned off so the review list never scrolls on its own. It shows
        // at most the five items the request asks for.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv1.setLayoutManager(layoutManager);
        peiJianPJAdapter = new PeiJianPJAdapter(getApplicationContext(), -1);
        rv1.setAdapter(peiJianPJAdapter);
        // All four buttons share the same kind of listener. The action comes from each button's
        // current text, not from its id.
        tv1.setOnClickListener(new MyClick());
        tv2.setOnClickListener(new MyClick());
        tv3.setOnClickListener(new MyClick());
        tv4.setOnClickListener(new MyClick());

        popwTDJ = new PopwTDJ(getApplicationContext(), new PopwTDJ.PopwClick() {
            @Override
            public void ViewClick(String str) {
                car_carOrder_refundApply(myBuyCarOrderBean.getId(), str);
            }
        });
        // fromJson returns null for a null string. initView then throws on the first getter, and
        // the catch below swallows it.
        try {
            String json = getIntent().getStringExtra("json");
            Gson gson = new Gson();
            Type pageType = new TypeToken<MyBuyCarOrderBean>() {
            }.getType();
            myBuyCarOrderBean = gson.fromJson(json, pageType);
            initView();
            car_evaluatePageList();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds the order to the views, then builds the status header and buttons. It sees its result
     * only through side effects on the views.
     */
    private void initView() {
        tvName.setText(myBuyCarOrderBean.getShopName());
        loadImage(activity, myBuyCarOrderBean.getCarImg(), iv1);
        tvCar.setText(myBuyCarOrderBean.getCtimerModelName());
        tvZdj.setText("指导价：¥" + Tools.getFee(myBuyCarOrderBean.getPrice()));
        tvXsj.setText("销售价：¥" + Tools.getFee(myBuyCarOrderBean.getSalePrice()));
        tvDingj.setText(Tools.getFee(myBuyCarOrderBean.getFrontMoney()));
        tvOrderno.setText(myBuyCarOrderBean.getOrderNo());
        tvTime1.setText(myBuyCarOrderBean.getGmtCreate());
        tvTcr.setText(myBuyCarOrderBean.getUsername());
        tvLxfs.setText(myBuyCarOrderBean.getMobile());
        // Only a comma-separated value loads the two ID-card images: the part before the first
        // comma goes to ivCard1 and the next part to ivCard2. A value without a comma leaves both
        // images untouched.
        String idCards = myBuyCarOrderBean.getIdcard();
        if (idCards.contains(",")) {
            String[] ids = idCards.split("\\,");
            loadImage(activity, ids[0], ivCard1);
            loadImage(activity, ids[1], ivCard2);
        }
        // Resets every optional view before the status branches run. Each branch then only has to
        // show what it needs. The buttons are made INVISIBLE rather than GONE, so they keep their
        // place in the layout.
        layFapiao.setVisibility(View.GONE);
        layPj.setVisibility(View.GONE);
        tv1.setVisibility(View.INVISIBLE);
        tv2.setVisibility(View.INVISIBLE);
        tv3.setVisibility(View.INVISIBLE);
        tv4.setVisibility(View.INVISIBLE);
        lay_refund.setVisibility(View.GONE);
        ivStatus.setImageResource(R.mipmap.icon_ddtc);
        // The invoice image loads whatever the status is. Whether it is seen depends only on
        // layFapiao, which the branches below show when getInvoiceType() is "1".
        loadImage(activity, myBuyCarOrderBean.getInvoiceImg(), ivFapiao);
        // Statuses "2" and "3" show the same screen: confirm, refund deposit and contact. tv4
        // appears only when an invoice is requested, and it keeps the background and text color
        // from the layout because they are not set here.
        if (myBuyCarOrderBean.getStatus().equals("2") || myBuyCarOrderBean.getStatus().equals("3")) { //待提车
            tvStatus.setText("等待买家提车");
            tv1.setVisibility(View.VISIBLE);
            tv1.setBackgroundResource(R.drawable.shape_jindian);
            tv1.setText("确认无误");
            tv1.setTextColor(getResources().getColor(R.color.tv_zi2));
            tv2.setVisibility(View.VISIBLE);
            tv2.setBackgroundResource(R.drawable.shape_order_list);
            tv2.setText("退定金");
            tv2.setTextColor(getResources().getColor(R.color.tv_6));
            tv3.setVisibility(View.VISIBLE);
            tv3.setBackgroundResource(R.drawable.shape_order_list);
            tv3.setText("联系商家");
            tv3.setTextColor(getResources().getColor(R.color.tv_6));
            if (myBuyCarOrderBean.getInvoiceType().equals("1")) {
                layFapiao.setVisibility(View.VISIBLE);
                tv4.setVisibility(View.VISIBLE);
                tv4.setText("开票信息");
            }
        } else if (myBuyCarOrderBean.getStatus().equals("4")) {
            tvStatus.setText("等待卖家上传发票");
            ivStatus.setImageResource(R.mipmap.icon_dscfp);
            tv1.setVisibility(View.VISIBLE);
            tv1.setBackgroundResource(R.drawable.shape_order_list);
            tv1.setText("联系商家");
            tv1.setTextColor(getResources().getColor(R.color.tv_6));
            if (myBuyCarOrderBean.getInvoiceType().equals("1")) {
                layFapiao.setVisibility(View.VISIBLE);
            }
        } else if (myBuyCarOrderBean.getStatus().equals("5")) {
            //待评价
            tvStatus.setText("等待买家评价");
            ivStatus.setImageResource(R.mipmap.icon_dpj2);
            tv1.setVisibility(View.VISIBLE);
            tv1.setBackgroundResource(R.drawable.shape_jindian);
            tv1.setText("评价");
            tv1.setTextColor(getResources().getColor(R.color.tv_zi2));
            tv2.setVisibility(View.VISIBLE);
            tv2.setBackgroundResource(R.drawable.shape_order_list);
            tv2.setText("联系商家");
            tv2.setTextColor(getResources().getColor(R.color.tv_6));
            if (myBuyCarOrderBean.getInvoiceType().equals("1")) {
                layFapiao.setVisibility(View.VISIBLE);
            }

        } else if (myBuyCarOrderBean.getStatus().equals("6") || myBuyCarOrderBean.getStatus().equals("8")) {
            //交易完成 / 交易关闭
            tvStatus.setText("交易完成");
            ivStatus.setImageResource(R.mipmap.icon_jywc);
            // Status "8" first takes the "完成" text and icon with "6", and they are then
            // overwritten with the "关闭" ones. Both statuses get the same single contact button.
            if (myBuyCarOrderBean.getStatus().equals("8")) {
                tvStatus.setText("交易关闭");
                ivStatus.setImageResource(R.mipmap.icon_jygb);
            }
            tv1.setVisibility(View.VISIBLE);
            tv1.setBackgroundResource(R.drawable.shape_order_list);
            tv1.setText("联系商家");
            tv1.setTextColor(getResources().getColor(R.color.tv_6));
            if (myBuyCarOrderBean.getInvoiceType().equals("1")) {
                layFapiao.setVisibility(View.VISIBLE);
            }

        } else if (myBuyCarOrderBean.getStatus().equals("7")) {
            //退定金
            setRefund(myBuyCarOrderBean);
        } else {
            // Any status not listed clears the text, leaves the default icon and shows no buttons.
            tvStatus.setText("");
        }
    }

    /**
     * Refines status "7" using the refund fields. A getRefundStats() of "1" means a pending
     * request: it shows the reason and offers to cancel. "2" shows a closed deal. Any other value
     * then checks getRefundType() for "3", the seller refusing, which offers the same three
     * actions as statuses "2" and "3". If none match, tvStatus keeps its previous text and all
     * buttons stay hidden.
     */
    void setRefund(MyBuyCarOrderBean item) {
        if (item.getRefundStats().equals("1")) {
            tvStatus.setText("买家发起退还定金申请");
            lay_refund.setVisibility(View.VISIBLE);
            tv_refund.setText(item.getRefundReason());
            ivStatus.setImageResource(R.mipmap.icon_tdjz);
            tv1.setVisibility(View.VISIBLE);
            tv1.setBackgroundResource(R.drawable.shape_jindian);
            tv1.setText("取消退定金");
            tv1.setTextColor(getResources().getColor(R.color.tv_zi2));
            tv2.setVisibility(View.VISIBLE);
            tv2.setBackgroundResource(R.drawable.shape_order_list);
            tv2.setText("联系商家");
            tv2.setTextColor(getResources().getColor(R.color.tv_6));
        } else if (item.getRefundStats().equals("2")) {
            tvStatus.setText("交易关闭");
            ivStatus.setImageResource(R.mipmap.icon_jygb);
            tv1.setVisibility(View.VISIBLE);
            tv1.setBackgroundResource(R.drawable.shape_order_list);
            tv1.setText("联系商家");
            tv1.setTextColor(getResources().getColor(R.color.tv_6));
        } else if (item.getRefundType().equals("3")) {
            //卖家拒绝退定金
            tvStatus.setText("卖家拒绝退款");
            ivStatus.setImageResource(R.mipmap.icon_jygb);
            tv1.setVisibility(View.VISIBLE);
            tv1.setBackgroundResource(R.drawable.shape_jindian);
            tv1.setText("确认无误");
            tv1.setTextColor(getResources().getColor(R.color.tv_zi2));
            tv2.setVisibility(View.VISIBLE);
            tv2.setBackgroundResource(R.drawable.shape_order_list);
            tv2.setText("退定金");
            tv2.setTextColor(getResources().getColor(R.color.tv_6));
            tv3.setVisibility(View.VISIBLE);
            tv3.setBackgroundResource(R.drawable.shape_order_list);
            tv3.setText("联系商家");
            tv3.setTextColor(getResources().getColor(R.color.tv_6));

        }
    }

    /**
     * Returns early when ButtonUtils reports a fast repeated click on the same view id. Back
     * returns RESULT_OK. lay_all opens CommentActivity under request code 4, and onActivityResult
     * does not act on that result.
     */
    @OnClick({R.id.lay_back, R.id.lay_all})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.lay_all:
                Intent intent = new Intent(getApplicationContext(), CommentActivity.class);
                intent.putExtra("from", 3);
                startActivityForResult(intent, 4);
                break;
        }
    }

    /**
     * A result of -1, which equals RESULT_OK, on request code 1 closes this screen as well and
     * passes RESULT_OK up. Request code 1 is used by the invoice, evaluation and refund screens
     * started in MyClick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (-1 == resultCode && requestCode == 1) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }


    /**
     * Turns the clicked button's label into an index, then runs that action. A label that matches
     * none of the six strings leaves the index at -1, and nothing happens.
     */
    class MyClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            String name = ((TextView) view).getText().toString();
            int index = -1;
            switch (name) {
                case "开票信息":
                    index = 0;
                    break;
                case "评价":
                    index = 1;
                    break;
                case "退定金":
                    index = 2;
                    break;
                case "联系商家":
                    index = 3;
                    break;
                case "确认无误":
                    index = 4;
                    break;
                case "取消退定金":
                    index = 5;
                    break;
            }
            switch (index) {
                case 0:
                    // Opens the invoice screen for this order under request code 1. On RESULT_OK,
                    // onActivityResult then finishes this screen too.
                    Intent intentFP = new Intent(getApplicationContext(), FaPiaoCar.class);
                    intentFP.putExtra("from", 1);
                    intentFP.putExtra("type", 2);
                    intentFP.putExtra("id", myBuyCarOrderBean.getId());
                    startActivityForResult(intentFP, 1);
                    break;
                case 1:
                    Intent intent = new Intent(getApplicationContext(), AddEvaluation.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("id", myBuyCarOrderBean.getId());
                    startActivityForResult(intent, 1);
                    break;
                case 2:
                    // A null pay time becomes "", and then the popup is shown at once. Otherwise,
                    // after 24 hours, the separate TuiDJActivity screen receives the whole order
                    // as JSON.
                    String payTime = Tools.NullToString(myBuyCarOrderBean.getPayTime());
                    if (payTime.equals("")) {
                        if (popwTDJ != null)
                            popwTDJ.ShowPopw(layBack);
                    } else {
                        // Within 24 hours of payment the refund reason popup is shown directly
                        String datetime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                        // Despite the names, currentTime holds the parsed pay time and payTime2
                        // holds now. Adding 86,400,000 ms gives one day. Example: paid at 10:00, a
                        // click at 09:59 the next day shows the popup, and one at 10:01 opens
                        // TuiDJActivity.
                        long currentTime = DateUtils.getStringToDate(payTime, "yyyy-MM-dd HH:mm:ss");
                        long payTime2 = DateUtils.getStringToDate(datetime, "yyyy-MM-dd HH:mm:ss");
                        if (payTime2 <= (currentTime + 86400000L)) {
                            if (popwTDJ != null)
                                popwTDJ.ShowPopw(layBack);
                        } else {
                            Intent intent1 = new Intent(getApplicationContext(), TuiDJActivity.class);
                            String json = new Gson().toJson(myBuyCarOrderBean);
                            intent1.putExtra("json", json);
                            startActivityForResult(intent1, 1);
                        }
                    }
                    break;
                case 3:
                    // Opens a chat with the order's shop through the inherited getToChat helper.
                    getToChat(myBuyCarOrderBean.getShopId());
                    break;
                case 4:
                    car_carOrder_comfirm(myBuyCarOrderBean.getId());
                    break;
                case 5:
                    car_carOrder_cancelRefundApply(myBuyCarOrderBean.getId());
                    break;
            }
        }
    }

    /**
     * Handles the back key here. Both its down and up events are consumed by returning true, so
     * the default back handling never runs. Only the first down event, with a repeat count of 0,
     * finishes with RESULT_OK, so holding the key does not call finish again.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * onResume also runs right after onCreate, so reviews are requested again then. It is skipped
     * when the order did not parse or has an empty car id.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (myBuyCarOrderBean != null && !myBuyCarOrderBean.getCarId().equals("")) {
            car_evaluatePageList();
        }
    }

    /**
     * Posts the token, car id, page 1 and limit 5, and fills the list only when the response code
     * is 0. It never shows a progress dialog itself, but each callback dismisses one.
     */
    void car_evaluatePageList() {
            /*
            token
            page 页码
            limit 条数
            carId*/
        pjList.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carId", myBuyCarOrderBean.getCarId());
        map.put("page", "1");
        map.put("limit", "5");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car/car/evaluatePageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsObj = new JSONObject(result);
                    int code = jsObj.getInt("code");
                    if (code == 0) {
                        //成功
                        int count = jsObj.getInt("count");
                        String data = jsObj.getString("data");
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<EvaluatePageBean>>() {
                        }.getType();
                        List<EvaluatePageBean> dataList = gson.fromJson(data, listType);
                        // pjList was cleared when the request was sent and is cleared again here,
                        // so this fills it from the response alone.
                        pjList.clear();
                        pjList.addAll(dataList);
                        peiJianPJAdapter.setDatas(pjList);
                        tv_pjNum.setText("(" + count + ")");
                    } else {
                        // A nonzero code shows the server's msg. A response that is not valid
                        // JSON, or is missing code, count or data, is only printed.
                        String message = jsObj.getString("msg");
                        showToast(NullToString(message));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // onError only dismisses the dialog, with no toast, while onFailure also shows the
            // exception's display message.
            @Override
            public void onError(String e) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Sends the buyer's confirmation for the order id. On code 0 it toasts, returns RESULT_OK and
     * finishes, and any other code leaves the screen open with the server message.
     */
    void car_carOrder_comfirm(String id) {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("id", id);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car/carOrder/comfirm", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsObj = new JSONObject(result);
                    int code = jsObj.getInt("code");
                    if (code == 0) {
                        //成功
                        showToast("确认成功");
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        String message = jsObj.getString("msg");
                        showToast(NullToString(message));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Called from the popup callback with the picked reason. It posts the id and reason to the
     * refundApply24 endpoint, and the screen closes with RESULT_OK only on code 0.
     */
    void car_carOrder_refundApply(String id, String refundReason) {
            /*
            token
            id        购车订单 id
            refundReason        退款原因*/
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("id", id);
        map.put("refundReason", refundReason);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car/carOrder/refundApply24", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsObj = new JSONObject(result);
                    int code = jsObj.getInt("code");
                    if (code == 0) {
                        //成功
                        showToast("申请成功");
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        String message = jsObj.getString("msg");
                        showToast(NullToString(message));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Withdraws a pending refund request, offered as "取消退定金" when getRefundStats() is "1". Success
     * returns RESULT_OK and finishes, and a failure leaves the screen as it was.
     */
    void car_carOrder_cancelRefundApply(String id) {
            /*
            token
            id        购车订单 id*/
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("id", id);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car/carOrder/cancelRefundApply", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsObj = new JSONObject(result);
                    int code = jsObj.getInt("code");
                    if (code == 0) {
                        //成功
                        showToast("取消成功");
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        String message = jsObj.getString("msg");
                        showToast(NullToString(message));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                dismissProgressDialog();
            }
        });
    }

}
