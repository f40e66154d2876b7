/*
 * Shows one sell-car order that arrives as JSON in the "json" intent extra, and lets the seller
 * act on it according to its status. onCreate parses the order and loads the first page of reviews
 * for the car. initView then fills the fields and decides which of the four buttons tv1–tv4 appear
 * and what each one says. MyClick routes each tap by that label text to the check, refund-approve,
 * refund-refuse, invoice-upload or chat action. An invoice upload runs as a chain: picker result,
 * Handler reset, Luban compression, upload of each file in turn by index, and finally
 * carOrder_invoice. Each of the four order-changing requests finishes the activity when the server
 * answers with code 0.
 */
package com.telmevia.qipei.ui.activity.carorder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.telmevia.qipei.PeiJianPJAdapter;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.EvaluatePageBean;
import com.telmevia.qipei.bean.MySellCarOrderBean;
import com.telmevia.qipei.bean.SimpleBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.home.CommentActivity;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PhotoDialog;
import com.telmevia.qipei.view.dialog.PopwTDJ;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 卖车 单个订单详情
 */
public class SellCarOrderDetail extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    /**
     * First of the four action buttons; its label is set per status by initView or setRefund, and
     * MyClick uses that label as the action key.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.lay_all)
    LinearLayout layAll;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_zdj)
    TextView tvZdj;
    @BindView(R.id.tv_xsj)
    TextView tvXsj;
    @BindView(R.id.tv_dingj)
    TextView tvDingj;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_tcr)
    TextView tvTcr;
    @BindView(R.id.tv_lxfs)
    TextView tvLxfs;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    /**
     * The order being shown, parsed in onCreate; nearly every method reads its id, carId, userId
     * or status fields.
     */
    MySellCarOrderBean mySellCarOrderBean;
    int orderStatus = 0;

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.tv_pjNum)
    TextView tv_pjNum;
    /**
     * Adapter for the review list, built with -1 as its second argument; car_evaluatePageList
     * hands it each new page of reviews.
     */
    PeiJianPJAdapter peiJianPJAdapter;

    @BindView(R.id.lay_pj)
    LinearLayout layPj;
    @BindView(R.id.lay_fapiao)
    LinearLayout layFapiao;
    @BindView(R.id.iv_fapiao)
    ImageView ivFapiao;
    @BindView(R.id.iv_card1)
    ImageView ivCard1;
    @BindView(R.id.iv_card2)
    ImageView ivCard2;
    @BindView(R.id.lay_refund)
    LinearLayout lay_refund;
    @BindView(R.id.tv_refund)
    TextView tv_refund;

    /**
     * Popup that collects the refusal reason; its callback passes the entered text to
     * carOrder_refundRefuse.
     */
    PopwTDJ popwTDJ;
    /**
     * Photo source chooser opened by the invoice-upload button; position 1 calls takePhoto and any
     * other position calls initChoose.
     */
    BasePopupView bottomDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_car_order_detail);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        // Vertical scrolling is disabled, so the list lays out all of its rows inside the page; it
        // holds at most five, because the request asks for a limit of 5.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv1.setLayoutManager(linearLayoutManager);
        peiJianPJAdapter = new PeiJianPJAdapter(getApplicationContext(), -1);
        rv1.setAdapter(peiJianPJAdapter);
        // All four buttons share one handler class, so what runs depends on a button's current
        // text, not on which view was tapped.
        tv1.setOnClickListener(new SellCarOrderDetail.MyClick());
        tv2.setOnClickListener(new SellCarOrderDetail.MyClick());
        tv3.setOnClickListener(new SellCarOrderDetail.MyClick());
        tv4.setOnClickListener(new SellCarOrderDetail.MyClick());
        // The review request needs the parsed order's carId, so it must come after the parse; if
        // either step throws, the exception is printed and onCreate still goes on to initView.
        try {
            mySellCarOrderBean = new Gson().fromJson(getIntent().getStringExtra("json"), new TypeToken<MySellCarOrderBean>() {
            }.getType());
            car_evaluatePageList();
        } catch (Exception e) {
            e.printStackTrace();
        }

        initView();

        // The third argument is the hint text the popup shows in its input.
        popwTDJ = new PopwTDJ(getApplicationContext(), new PopwTDJ.PopwClick() {
            @Override
            public void ViewClick(String number) {
                carOrder_refundRefuse(number);
            }
        }, "请输入拒绝理由");

        // The dialog is built once here and reused; tapping outside closes it.
        bottomDialog = new XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(new PhotoDialog(this, new PhotoDialog.DialogClick() {
            @Override
            public int viewClick(int position) {
                if (position == 1) {
                    takePhoto();
                } else {
                    initChoose();
                }
                return 0;
            }
        }));

    }

    /**
     * Starts from a reset state, with the optional sections GONE and all four buttons INVISIBLE,
     * then fills the order fields and applies the title, icon and buttons for the status. Because
     * of the reset, only the buttons a branch turns on end up visible. A status not matched below,
     * such as "1", leaves every button hidden and keeps the icon set just before the status
     * checks.
     */
    private void initView() {
        layFapiao.setVisibility(View.GONE);
        layPj.setVisibility(View.GONE);
        lay_refund.setVisibility(View.GONE);

        // INVISIBLE rather than GONE keeps each button's space in the row, so the visible ones do
        // not shift position.
        tv1.setVisibility(View.INVISIBLE);
        tv2.setVisibility(View.INVISIBLE);
        tv3.setVisibility(View.INVISIBLE);
        tv4.setVisibility(View.INVISIBLE);

        tvName.setText(mySellCarOrderBean.getShopName());
        loadImage(activity, mySellCarOrderBean.getCarImg(), iv1);
        tvCar.setText(mySellCarOrderBean.getCtimerModelName());
        // Every amount goes through Tools.getFee before display; the deposit line uses the same
        // formatting without the currency prefix.
        tvZdj.setText("指导价：¥" + Tools.getFee(mySellCarOrderBean.getPrice()));
        tvXsj.setText("销售价：¥" + Tools.getFee(mySellCarOrderBean.getSalePrice()));
        tvDingj.setText(Tools.getFee(mySellCarOrderBean.getFrontMoney()));
        tvOrderno.setText(mySellCarOrderBean.getOrderNo());
        tvTime1.setText(mySellCarOrderBean.getGmtCreate());
        tvTcr.setText(mySellCarOrderBean.getUsername());
        tvLxfs.setText(mySellCarOrderBean.getMobile());
        // idcard holds two image addresses joined by a comma; for example "a,b" splits into "a"
        // for ivCard1 and "b" for ivCard2. Without a comma, neither card image is loaded.
        String card = mySellCarOrderBean.getIdcard();
        if (card.contains(",")) {
            String[] strs = card.split("\\,");
            loadImage(activity, strs[0], ivCard1);
            loadImage(activity, strs[1], ivCard2);
        }

        // Default status icon; statuses "4", "5", "6" and "8", and setRefund, replace it.
        ivStatus.setImageResource(R.mipmap.icon_ddtc);

        // The invoice image is loaded for every status, but its section is only made visible for
        // statuses "5" and "6".
        loadImage(activity, mySellCarOrderBean.getInvoiceImg(), ivFapiao);

        // Status "2" is the only one that offers the check action: tv1 sends the check and tv2
        // opens the chat.
        if (mySellCarOrderBean.getStatus().equals("2")) {
            tvStatus.setText("等待买家提车");
            tv1.setVisibility(View.VISIBLE);
            tv1.setBackgroundResource(R.drawable.shape_jindian);
            tv1.setText("核验通过");
            tv1.setTextColor(getResources().getColor(R.color.tv_zi2));

            tv2.setVisibility(View.VISIBLE);
            tv2.setBackgroundResource(R.drawable.shape_order_list);
            tv2.setText("联系客户");
            tv2.setTextColor(getResources().getColor(R.color.tv_6));
        } else if (mySellCarOrderBean.getStatus().equals("3")) {
            tvStatus.setText("等待买家提车");

            tv1.setVisibility(View.VISIBLE);
            tv1.setBackgroundResource(R.drawable.shape_order_list);
            tv1.setText("联系客户");
            tv1.setTextColor(getResources().getColor(R.color.tv_6));

        } else if (mySellCarOrderBean.getStatus().equals("4")) {
            ivStatus.setImageResource(R.mipmap.icon_dscfp);
            tvStatus.setText("等待卖家上传发票");
            tv1.setVisibility(View.VISIBLE);
            tv1.setBackgroundResource(R.drawable.shape_jindian);
            tv1.setText("上传发票");
            tv1.setTextColor(getResources().getColor(R.color.tv_zi2));

            tv2.setVisibility(View.VISIBLE);
            tv2.setBackgroundResource(R.drawable.shape_order_list);
            tv2.setText("联系客户");
            tv2.setTextColor(getResources().getColor(R.color.tv_6));
        } else if (mySellCarOrderBean.getStatus().equals("5")) {
            ivStatus.setImageResource(R.mipmap.icon_dpj2);
            tvStatus.setText("等待买家评价");
            layFapiao.setVisibility(View.VISIBLE);

            tv1.setVisibility(View.VISIBLE);
            tv1.setBackgroundResource(R.drawable.shape_order_list);
            tv1.setText("联系客户");
            tv1.setTextColor(getResources().getColor(R.color.tv_6));
        } else if (mySellCarOrderBean.getStatus().equals("6")) {
            ivStatus.setImageResource(R.mipmap.icon_jywc);
            layFapiao.setVisibility(View.VISIBLE);
            layPj.setVisibility(View.VISIBLE);
            tvStatus.setText("交易完成");
            tv1.setVisibility(View.VISIBLE);
            tv1.setBackgroundResource(R.drawable.shape_order_list);
            tv1.setText("联系客户");
            tv1.setTextColor(getResources().getColor(R.color.tv_6));

        } else if (mySellCarOrderBean.getStatus().equals("8")) {
            tvStatus.setText("交易关闭");
            ivStatus.setImageResource(R.mipmap.icon_jygb);
            tv1.setVisibility(View.VISIBLE);
            tv1.setBackgroundResource(R.drawable.shape_order_list);
            tv1.setText("联系客户");
            tv1.setTextColor(getResources().getColor(R.color.tv_6));
            setRefund(mySellCarOrderBean);
        } else if (mySellCarOrderBean.getStatus().equals("7")) {
            setRefund(mySellCarOrderBean);
            tv_refund.setText(mySellCarOrderBean.getRefundReason());
            lay_refund.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Overrides the title, icon and buttons by refund state. refundStats "1" shows approve on tv1,
     * refuse on tv2 and contact on tv3. refundStats "2" shows the closed title with one contact
     * button. Otherwise, when getRefundType() is "3", the refused title is shown. If none of these
     * match, whatever the caller set stays in place.
     */
    void setRefund(MySellCarOrderBean bean) {
        if (bean.getRefundStats().equals("1")) {
            tvStatus.setText("买家发起退还定金申请");
            ivStatus.setImageResource(R.mipmap.icon_tdjz);
            tv1.setVisibility(View.VISIBLE);
            tv1.setBackgroundResource(R.drawable.shape_jindian);
            tv1.setText("同意");
            tv1.setTextColor(getResources().getColor(R.color.tv_zi2));

            tv2.setVisibility(View.VISIBLE);
            tv2.setBackgroundResource(R.drawable.shape_order_list);
            tv2.setText("拒绝");
            tv2.setTextColor(getResources().getColor(R.color.tv_6));

            tv3.setVisibility(View.VISIBLE);
            tv3.setBackgroundResource(R.drawable.shape_order_list);
            tv3.setText("联系客户");
            tv3.setTextColor(getResources().getColor(R.color.tv_6));

        } else if (bean.getRefundStats().equals("2")) {
            tvStatus.setText("交易关闭");
            ivStatus.setImageResource(R.mipmap.icon_jygb);
            tv1.setVisibility(View.VISIBLE);
            tv1.setBackgroundResource(R.drawable.shape_order_list);
            tv1.setText("联系客户");
            tv1.setTextColor(getResources().getColor(R.color.tv_6));

        } else if (bean.getRefundType().equals("3")) {
            tvStatus.setText("拒绝退款");
            ivStatus.setImageResource(R.mipmap.icon_jygb);
            tv1.setVisibility(View.VISIBLE);
            tv1.setBackgroundResource(R.drawable.shape_order_list);
            tv1.setText("联系客户");
            tv1.setTextColor(getResources().getColor(R.color.tv_6));
        }
    }

    /**
     * The label text is the only thing that tells the actions apart, since initView and setRefund
     * reuse tv1–tv4 for different actions per status. Each case string must match those labels
     * exactly, and a label that matches no case does nothing.
     */
    class MyClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            TextView tvTj = (TextView) v;
            String name = tvTj.getText().toString();
            switch (name) {
                // Label set on tv1 for status "2"; sends the check request.
                case "核验通过":
                    carOrder_check();
                    break;
                // Contact label, used on different buttons across statuses; passes the order's
                // userId to getToChat.
                case "联系客户":
                    getToChat(mySellCarOrderBean.getUserId());
                    break;
                // Label set on tv1 by setRefund when refundStats is "1"; sends the refund
                // approval.
                case "同意":
                    carOrder_refundApss();
                    break;
                // Label set on tv2 by setRefund for refundStats "1"; shows the reason popup
                // anchored on layBack, and the reason typed there reaches carOrder_refundRefuse.
                case "拒绝":
                    if (popwTDJ != null) {
                        popwTDJ.ShowPopw(layBack);
                    }
                    break;

                // Label set on tv1 for status "4"; opens the photo source dialog, which leads to
                // onActivityResult and the upload chain.
                case "上传发票":
                    if (bottomDialog != null) {
                        // Dismissing before show means a repeated tap reopens the dialog instead
                        // of stacking a second show on one that is already open.
                        if (bottomDialog.isShow()) {
                            bottomDialog.dismiss();
                        }
                        bottomDialog.show();
                    }
                    break;

            }
        }

    }

    /**
     * Taps that come too fast on the same view id are dropped by ButtonUtils.isFastDoubleClick
     * before either action runs.
     */
    @OnClick({R.id.lay_all, R.id.lay_back})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), this.getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_all:
                // Opens the review list for this car with from set to 1; when the user comes back,
                // onResume reloads the review preview.
                Intent intent = new Intent(this.getApplicationContext(), CommentActivity.class);
                intent.putExtra("carId", mySellCarOrderBean.getCarId());
                intent.putExtra("from", 1);
                startActivityForResult(intent, 4);
                break;
            case R.id.lay_back:
                // Returns RESULT_OK with an empty intent, the same as the hardware back key path
                // in dispatchKeyEvent.
                setResult(RESULT_OK, new Intent());
                finish();
                break;

        }
    }

    /**
     * Every back key event is consumed, both down and up, so the default back handling never runs.
     * Only the first down event (repeat count 0) sets the result and finishes, so holding the key
     * does not call finish again.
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
     * Reloads the review preview each time the screen returns to the foreground, for example after
     * CommentActivity; it is skipped when there is no parsed order or its carId is empty.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mySellCarOrderBean != null && !mySellCarOrderBean.getCarId().equals("")) {
            car_evaluatePageList();
        }
    }

    /**
     * Backing list for the review adapter; it is emptied before each request and refilled on
     * success.
     */
    List<EvaluatePageBean> pjList = new ArrayList<>();

    /**
     * Requests page 1 with a limit of 5 for the order's carId. On code 0 it replaces the list with
     * the "data" array and shows the total "count" in brackets. For example, a count of 12 shows
     * "(12)" while at most five rows are listed. A non-zero code shows the server's msg, and a
     * parse error is only printed.
     */
    void car_evaluatePageList() {
        // Clearing up front means a failed request leaves pjList empty instead of keeping the
        // previous page.
        pjList.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("carId", mySellCarOrderBean.getCarId());
        params.put("page", "1");
        params.put("limit", "5");

        MyEasyHttp.getInstance().doPostAsync(
                activity, "https://www.backend.example/app/car/car/evaluatePageList", params,
                new MyEasyHttpCallBack() {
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
                                String data = jsonObject.getString("data");
                                List<EvaluatePageBean> evaluatePageBeanList = new Gson().fromJson(data, new TypeToken<List<EvaluatePageBean>>() {
                                }.getType());
                                pjList.clear();
                                pjList.addAll(evaluatePageBeanList);
                                peiJianPJAdapter.setDatas(pjList);
                                tv_pjNum.setText("(" + count + ")");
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
     * Path of the picked invoice photo, read by the handler when the upload starts.
     */
    String img1 = "";

    /**
     * resultCode -1 equals RESULT_OK. For request 102, only the first photo in the EasyPhotos
     * result is used. The progress dialog opened here stays up through compression and upload and
     * is closed by whichever step ends the chain.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            if (requestCode == 3) {

            } else if (requestCode == 102) {
                ArrayList<Photo> resultPhotos =
                        data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                if (resultPhotos.get(0) != null && resultPhotos.get(0).path != null) {
                    img1 = resultPhotos.get(0).path;
                    showProgressDialog();
                    handler.sendEmptyMessage(0);
                }
            }
        }
    }

    /**
     * Message 0 resets the shared upload state and queues img1 as the only file to compress. The
     * reset is needed because these lists outlive a single attempt: without it, a second upload
     * would count the old compressed files, and the size check in YaSuo would start the upload at
     * the wrong time. Message 1 sends the invoice request once every file is uploaded.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    index = 0;
                    files.clear();
                    selecteZipFile.clear();
                    upLoadDoneLinks.clear();
                    files.add(new File(img1));
                    YaSuo();
                    break;
                case 1:
                    carOrder_invoice();
                    break;

            }
        }
    };

    /**
     * Position in selecteZipFile of the next file to upload; each successful upload response
     * advances it.
     */
    int index = 0;
    List<File> files = new ArrayList<>();
    /**
     * Compressed outputs in the order Luban reports them; upLoad walks this list.
     */
    List<File> selecteZipFile = new ArrayList<>();
    /**
     * The "data" values returned for each uploaded file, later joined with commas into invoiceImg.
     */
    List<String> upLoadDoneLinks = new ArrayList<>();
    /**
     * Comma-joined upload result that carOrder_invoice sends to the server.
     */
    String invoiceImg = "";

    /**
     * Compresses every file in files with Luban into getPath(), leaving alone any file under the
     * ignoreBy(70) threshold. onSuccess fires once per file, and the upload starts only when the
     * compressed count reaches the input count. With the single file queued by the handler, the
     * first onSuccess gives 1 == 1 and upLoad runs. A compression error closes the progress dialog
     * and stops the chain with nothing uploaded.
     */
    public void YaSuo() {
        Luban.with(this).load(files).ignoreBy(70).setTargetDir(getPath()).setCompressListener(new OnCompressListener() { //设置回调
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                XLog.d("selecteZipFile  " + selecteZipFile.size() + "  files size " + files.size() + "  新文件大小 size " + file.length() + selecteZipFile);
                selecteZipFile.add(file);
                if (selecteZipFile.size() == files.size()) {
                    upLoad();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                ToastUtils.show("压缩失败，请重试");
            }
        }).launch();
    }

    /**
     * Uploads selecteZipFile one file at a time, and each successful response calls this method
     * again. When index reaches the list size, the links are joined and message 1 is posted. For
     * one file: index 0 is posted, the success handler raises index to 1 and stores the link, the
     * next call sees 1 == 1, sets invoiceImg to that link and hands off to carOrder_invoice.
     */
    private void upLoad() {
        if (index == selecteZipFile.size()) {
            XLog.d("图片上传成功");
            String newImgs = "";
            // Each link gets a trailing comma and the last comma is cut off, so "a" and "b" become
            // "a,b," and then "a,b"; with no links, newImgs stays empty.
            if (upLoadDoneLinks.size() != 0) {
                StringBuilder sb = new StringBuilder();
                for (String str : upLoadDoneLinks) {
                    sb.append(str);
                    sb.append(",");
                }
                String finalImgs = sb.substring(0, sb.length() - 1);
                newImgs = finalImgs;
            }
            invoiceImg = newImgs;
            // Posted through the handler, so the invoice request runs from the main thread's
            // message queue.
            handler.sendEmptyMessage(1);
            return;
        }
        XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());
        // Each file is posted as the multipart field "file"; the progress callback is left empty.
        PostRequest postRequest = EasyHttp.post("https://www.backend.example/common/file/upload");
        postRequest.params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                })
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissProgressDialog();
                        showToast("请检查网络");
                    }

                    @Override
                    public void onSuccess(String s) {
                        // index moves forward before the code is checked. A non-zero code stops
                        // the chain without a retry, closes the progress dialog and shows the
                        // server msg or a generic failure text.
                        index++;
                        SimpleBean simpleBean = new Gson().fromJson(s, SimpleBean.class);
                        if (simpleBean.getCode() == 0) {
                            String data = simpleBean.getData();
                            upLoadDoneLinks.add(data);
                            upLoad();
                        } else {
                            String msg = simpleBean.getMsg();
                            dismissProgressDialog();
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.show(msg);
                            } else {
                                ToastUtils.show("上传失败，请重试");
                            }
                        }
                    }
                });
    }

    /**
     * Sends the order id to the check endpoint. On code 0 it shows a toast and finishes; a
     * non-zero code shows the server msg, and a JSON error is only printed.
     */
    void carOrder_check() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("id", mySellCarOrderBean.getId() + "");

        MyEasyHttp.getInstance().doPostAsync(
                activity, "https://www.backend.example/app/car/carOrder/check", params,
                new MyEasyHttpCallBack() {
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
                                showToast("核验通过");
                                finish();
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
     * Sends the order id to approve the buyer's deposit refund; on code 0 it shows a toast and
     * finishes.
     */
    void carOrder_refundApss() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("id", mySellCarOrderBean.getId() + "");

        MyEasyHttp.getInstance().doPostAsync(
                activity, "https://www.backend.example/app/car/carOrder/refundApss", params,
                new MyEasyHttpCallBack() {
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
                                showToast("退款成功");
                                finish();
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
     * Sends the order id together with the reason typed in popwTDJ to refuse the refund; on code 0
     * it shows a toast and finishes.
     */
    void carOrder_refundRefuse(String refuseReason) {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("id", mySellCarOrderBean.getId() + "");
        params.put("refuseReason", refuseReason + "");

        MyEasyHttp.getInstance().doPostAsync(
                activity, "https://www.backend.example/app/car/carOrder/refundRefuse", params,
                new MyEasyHttpCallBack() {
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
                                showToast("拒绝成功");
                                finish();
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
     * Opens no progress dialog of its own, because the one opened in onActivityResult is still
     * showing; every callback here closes it. It sends the comma-joined invoiceImg for the order
     * and finishes on code 0.
     */
    void carOrder_invoice() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("id", mySellCarOrderBean.getId() + "");
        params.put("invoiceImg", invoiceImg + "");

        MyEasyHttp.getInstance().doPostAsync(
                activity, "https://www.backend.example/app/car/carOrder/invoice", params,
                new MyEasyHttpCallBack() {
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
                                showToast("上传成功");
                                finish();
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
