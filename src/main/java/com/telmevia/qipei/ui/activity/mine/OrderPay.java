/*
 * Runs the payment screen for three kinds of order, chosen by the int extra "from": 5 for a
 * technician order, 2 for a car maintenance order and 3 for a parts order. Tapping a method row
 * sets payType, and the pay button then posts the order to the server. When the reply has a zero
 * "code", its data goes to the matching payment SDK. Success comes back by three routes: the
 * Alipay callback, the payment plugin's result in onActivityResult, or the "wxPay"
 * shared-preference flag read in onResume. Each route either returns RESULT_OK with "from" to the
 * caller or, for maintenance orders, first opens PaySucessActivity and then forwards its result.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevia.qipei.R;
import com.telmevia.qipei.alipay.HYAlipayUtil;
import com.telmevia.qipei.alipay.HYAlipayUtilCallBack;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.unionpay.UPPayAssistEx;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

public class OrderPay extends BaseActivity {

    /**
     * The view fields below are assigned by OrderPay_ViewBinding when ButterKnife.bind runs in
     * onCreate, and they are set back to null by its unbind.
     */
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.iv_yinl)
    ImageView ivYinl;
    @BindView(R.id.lay_yinl)
    LinearLayout layYinl;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.lay_zhifubao)
    LinearLayout layZhifubao;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.lay_wx)
    LinearLayout layWx;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Selected payment method, set by the row click handlers: 1 Alipay, 2 WeChat, 3 UnionPay. It
     * is sent as the payType request field and also picks the branch that handles the server
     * reply.
     */
    int payType=-1;
    /**
     * Order kind read from the launch intent. Only 5, 2 and 3 are handled; any other value leaves
     * the fee blank and makes the pay button do nothing.
     */
    int from=0;
    String orderNo="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        // Binding must come before the first use of tvTitle and tvFee below, because those fields
        // stay null until then.
        ButterKnife.bind(this);

         tvTitle.setText("支付");
        // Defaults to 0 when the extra is absent, and 0 matches none of the branches.
        from=getIntent().getIntExtra("from",0);

        // Every branch records the order type in UserInfoMgr and shows the "fee" extra through
        // Tools.getFee. Maintenance and parts orders also record the "id" extra as the order id;
        // technician orders record none.
        if (from==5) {
            //技师下单
            UserInfoMgr.setOrderType("5");
            String fee=getIntent().getStringExtra("fee");
            tvFee.setText(Tools.getFee(fee));

        }else if(from==2){
            UserInfoMgr.setOrderType("2");
            String fee=getIntent().getStringExtra("fee");
            tvFee.setText(Tools.getFee(fee));
            UserInfoMgr.setOrderId(getIntent().getStringExtra("id"));

        }else if(from==3){
            //商品支付
            UserInfoMgr.setOrderType("3");
            UserInfoMgr.setOrderId(getIntent().getStringExtra("id"));
            String fee=getIntent().getStringExtra("fee");
            tvFee.setText(Tools.getFee(fee));
        }
    }

    @OnClick({R.id.lay_back, R.id.lay_zhifubao, R.id.lay_yinl, R.id.lay_wx, R.id.btn})
    public void onViewClicked(View view) {
        // A repeat tap on the same view that ButtonUtils.isFastDoubleClick reports as too fast is
        // dropped before any handling.
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_zhifubao:
                // setnomal clears all three check marks first, so after each choice exactly one
                // method shows as checked.
                setnomal();
                payType=1;
                ivZhifubao.setImageResource(R.mipmap.icon_check);
                break;
            case R.id.lay_yinl:
                setnomal();
                payType=3;
                ivYinl.setImageResource(R.mipmap.icon_check);
                break;
            case R.id.lay_wx:
                setnomal();
                payType=2;
                ivWx.setImageResource(R.mipmap.icon_check);
                break;
            case R.id.btn:
                // The request sent depends on the order kind, not the payment method. Each request
                // carries the current payType, which stays -1 until a method row has been tapped.
                if (from==5) {
                    //技师下单
                    technicianOrder_add();

                }else if(from==2){
                    car_carOrder_getPayParam();


                }else if(from==3){
                    carPartOrder_getPayParam();
                }
                break;
        }
    }
    /**
     * Resets the three payment-method icons to the unchecked image; the caller then checks the
     * chosen one.
     */
    void setnomal(){
        ivZhifubao.setImageResource(R.mipmap.icon_uncheck);
        ivYinl.setImageResource(R.mipmap.icon_uncheck);
        ivWx.setImageResource(R.mipmap.icon_uncheck);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WeChat payment finishes outside this activity, so its result is read here from the
        // "wxPay" shared preference whenever the screen comes back; the value "1" counts as
        // success.
        if (MySharedPreference.get("wxPay","",getApplicationContext()).equals("1")) {
            // The flag is cleared before acting, so a later resume, such as after
            // PaySucessActivity closes, does not handle the same payment twice.
            MySharedPreference.save("wxPay","",getApplicationContext());
            // Technician and parts orders end here with RESULT_OK (-1) and "from". Maintenance
            // orders open PaySucessActivity under request code 1 and finish later in
            // onActivityResult.
            if (from==5) {
                //技师下单
                showToast("购买成功");
                Intent intent=new Intent();
                intent.putExtra("from",from);
                setResult(-1,intent);
                finish();
            }else if(from==2){
                //维保支付
                Intent intent=new Intent(getApplicationContext(),PaySucessActivity.class);
                intent.putExtra("from",from);
                startActivityForResult(intent,1);

            }else if(from==3){
                //商品支付
                showToast("购买成功");
                Intent intent=new Intent();
                intent.putExtra("from",from);
                setResult(-1,intent);
                finish();
            }

        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK; results with any other code fall through with no action.
        if (resultCode == -1) {
            // Request code 1 is PaySucessActivity: its "from" is passed on to this screen's caller
            // and this screen closes, which completes the maintenance-order flow.
            if (requestCode==1) {
                int f=data.getIntExtra("from",0);


                Intent intent=new Intent();
                intent.putExtra("from",f);
                setResult(-1,intent);
                finish();
            } else if (requestCode == 10) {

                if (data == null) {
                    return;
                }
            /*
             * 支付控件返回字符串:success、fail、cancel
			 *      分别代表支付成功，支付失败，支付取消
			 */
                String str = data.getExtras().getString("pay_result");
                // Success is handled as in onResume: kinds 5 and 3 finish with RESULT_OK, and kind
                // 2 goes through PaySucessActivity.
                if (str.equalsIgnoreCase("success")) {
                    if (from==5) {
                        //技师下单
                        showToast("购买成功");
                        Intent intent=new Intent();
                        intent.putExtra("from",from);
                        setResult(-1,intent);
                        finish();
                    }else if(from==2){
                        //维保支付
                        Intent intent=new Intent(getApplicationContext(),PaySucessActivity.class);
                        intent.putExtra("from",from);
                        startActivityForResult(intent,1);

                    }else if(from==3){
                        //商品支付
                        showToast("购买成功");
                        Intent intent=new Intent();
                        intent.putExtra("from",from);
                        setResult(-1,intent);
                        finish();
                    }
                } else if (str.equalsIgnoreCase("fail")) {
                    // Fail and cancel keep the screen open so another method can be chosen; any
                    // other pay_result value takes no action.
                    showToast("支付失败");
                } else if (str.equalsIgnoreCase("cancel")) {
                    showToast("用户取消了支付");
                }
            }
        }
     }

    /**
     * Passes the transaction number tn and mode, both taken from the server reply, to
     * UPPayAssistEx.startPay, which opens the UnionPay payment screen with this activity as
     * context. The outcome comes back through onActivityResult.
     */
    public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {

        UPPayAssistEx.startPay(this, null, null, tn, mode);
    }


    /**
     * 技师下单
     */
    void technicianOrder_add(){
        // Posts the token, payType and the "technicianId" extra to create the technician order and
        // fetch its payment parameters. Every callback closes the progress dialog before doing
        // anything else.
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("payType", payType+"");
        map.put("technicianId", getIntent().getStringExtra("technicianId"));

        // doPostAsync returns at once, and the callbacks run later, so each one is responsible for
        // closing the dialog opened above.
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.payserver.example/app/technician/technicianOrder/add", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }
            @Override
            public void onResponse(String data) {
                dismissProgressDialog();

                try {
                    JSONObject jsonObject = new JSONObject(data);

                    // A non-zero code is a server-side refusal, and its msg is shown; only code 0
                    // goes on to payment.
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        // payType 1 reads data.param as the Alipay order string, and 3 reads
                        // data.tn and data.type for UnionPay. The else branch handles WeChat by
                        // passing the whole reply text to Tools.app_wxpay, and that outcome comes
                        // back through onResume.
                        if (payType==1) {
                            String param=jsonObject.getJSONObject("data").getString("param");
                            HYAlipayUtil hYAlipayUtil=new HYAlipayUtil(activity);
                            hYAlipayUtil.NewhYAlipay(param, new HYAlipayUtilCallBack() {
                                @Override
                                public void paySuccess() {
                                    showToast("购买成功");
                                    Intent intent=new Intent();
                                    intent.putExtra("from",from);
                                    setResult(-1,intent);
                                    finish();

                                }

                                @Override
                                public void payFailure() {
                                    showToast("支付失败");
                                }
                            });

                        }else if(payType==3){
                            JSONObject obj=jsonObject.getJSONObject("data");
                            String tn = obj.getString("tn");
                            String type = obj.getString("type");
                            doStartUnionPayPlugin(activity,tn,type);
                        } else {
                            Tools.app_wxpay(data, activity);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                // onError only closes the dialog; no toast is shown.
                dismissProgressDialog();

            }
        });
    }
    /**
     * Posts orderNo to the technician notifyTest endpoint and, on code 0, returns RESULT_OK with
     * "from" to the caller without showing a toast.
     */
    void technicianOrder_notifyTest(){
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("orderNo", orderNo+"");

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.payserver.example/app/technician/technicianOrder/notifyTest", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }
            @Override
            public void onResponse(String data) {
                dismissProgressDialog();

                try {
                    JSONObject jsonObject = new JSONObject(data);

                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {

                        Intent intent=new Intent();
                        intent.putExtra("from",from);
                        setResult(-1,intent);
                        finish();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();

            }
        });
    }



    /**
     * 车辆维保支付
     */
    void car_carOrder_getPayParam(){
        // Same request shape as technicianOrder_add, except that it sends the intent's "id" extra
        // as the maintenance order id.
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("payType", payType+"");
        map.put("id", getIntent().getStringExtra("id"));

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.payserver.example/app/car/carOrder/getPayParam", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }
            @Override
            public void onResponse(String data) {
                dismissProgressDialog();

                try {
                    JSONObject jsonObject = new JSONObject(data);

                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        if (payType==1) {
                            String param=jsonObject.getJSONObject("data").getString("param");
                            HYAlipayUtil hYAlipayUtil=new HYAlipayUtil(activity);
                            hYAlipayUtil.NewhYAlipay(param, new HYAlipayUtilCallBack() {
                                @Override
                                public void paySuccess() {
                                    // Unlike the other order kinds, Alipay success for a
                                    // maintenance order opens PaySucessActivity under request code
                                    // 1. This screen closes only when that page returns RESULT_OK.
                                    Intent intent=new Intent(getApplicationContext(),PaySucessActivity.class);
                                    intent.putExtra("from",from);
                                    startActivityForResult(intent,1);

                                }

                                @Override
                                public void payFailure() {
                                    showToast("支付失败");
                                }
                            });

                        }else if(payType==3){
                            JSONObject obj=jsonObject.getJSONObject("data");
                            String tn = obj.getString("tn");
                            String type = obj.getString("type");
                            doStartUnionPayPlugin(activity,tn,type);
                        } else {
                            Tools.app_wxpay(data, activity);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();

            }
        });
    }
    /**
     * Posts orderNo to the maintenance notifyTest endpoint. On code 0 it opens PaySucessActivity
     * under request code 1, the same path that a completed maintenance payment takes.
     */
    void car_carOrder_notifyTest(){
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("orderNo", orderNo+"");

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.payserver.example/app/car/carOrder/notifyTest", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }
            @Override
            public void onResponse(String data) {
                dismissProgressDialog();

                try {
                    JSONObject jsonObject = new JSONObject(data);

                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {

                        Intent intent=new Intent(getApplicationContext(),PaySucessActivity.class);
                        intent.putExtra("from",from);
                        startActivityForResult(intent,1);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();

            }
        });
    }



    void carPartOrder_getPayParam(){
        // Parts-order variant: the intent's "id" extra is sent under the key carPartOrderId, and
        // all three payment branches end as in the technician flow.
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("payType", payType+"");
        map.put("carPartOrderId", getIntent().getStringExtra("id"));

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.payserver.example/app/car/carPartOrder/getPayParam", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }
            @Override
            public void onResponse(String data) {
                dismissProgressDialog();

                try {
                    JSONObject jsonObject = new JSONObject(data);

                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        if (payType==1) {
                            String param=jsonObject.getJSONObject("data").getString("param");
                            HYAlipayUtil hYAlipayUtil=new HYAlipayUtil(activity);
                            hYAlipayUtil.NewhYAlipay(param, new HYAlipayUtilCallBack() {
                                @Override
                                public void paySuccess() {
                                    showToast("购买成功");
                                    Intent intent=new Intent();
                                    intent.putExtra("from",from);
                                    setResult(-1,intent);
                                    finish();

                                }

                                @Override
                                public void payFailure() {
                                    showToast("支付失败");
                                }
                            });

                        }else if(payType==3){
                            JSONObject obj=jsonObject.getJSONObject("data");
                            String tn = obj.getString("tn");
                            String type = obj.getString("type");
                            doStartUnionPayPlugin(activity,tn,type);
                        } else {
                            Tools.app_wxpay(data, activity);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();

            }
        });
    }
    /**
     * Posts orderNo to the parts notifyTest endpoint. On code 0 it shows a success toast and
     * returns RESULT_OK with "from".
     */
    void carPartOrder_notifyTest(){
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("orderNo", orderNo+"");

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.payserver.example/app/car/carPartOrder/notifyTest", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }
            @Override
            public void onResponse(String data) {
                dismissProgressDialog();

                try {
                    JSONObject jsonObject = new JSONObject(data);

                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("支付成功");
                        Intent intent=new Intent();
                        intent.putExtra("from",from);
                        setResult(-1,intent);
                        finish();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();

            }
        });
    }

}
