/*
 * Runs the order-submission screen for a car. The car's details come in as JSON in the intent and
 * are shown, and the user enters the pickup person's name and phone, picks two ID card photos, and
 * can choose invoice details through FaPiaoCar. On submit, a Handler-driven chain compresses and
 * uploads the front photo and then the back photo. It keeps the returned links, creates the order,
 * sets the invoice if a label was chosen, and opens OrderPay. When payment returns OK, the screen
 * passes the result back to its caller and finishes. The Handler messages, upLoadType, index, the
 * file lists and the invoice fields are shared state that the chain reads and advances step by
 * step.
 */
package com.telmevia.qipei.ui.activity.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarDetailBean;
import com.telmevia.qipei.bean.SimpleBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.mine.FaPiaoCar;
import com.telmevia.qipei.ui.activity.mine.OrderPay;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PhotoDialog;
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

public class NewCarOrder extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_zdj)
    TextView tvZdj;
    @BindView(R.id.tv_xsj)
    TextView tvXsj;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_dingj)
    TextView tvDingj;
    @BindView(R.id.lay_fapiao)
    LinearLayout layFapiao;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.frame_card1)
    FrameLayout frameCard1;
    @BindView(R.id.frame_card2)
    FrameLayout frameCard2;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_dingj2)
    TextView tvDingj2;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.iv_card1)
    ImageView ivCard1;
    @BindView(R.id.iv_card2)
    ImageView ivCard2;
    @BindView(R.id.tv_fapiao)
    TextView tvFapiao;
    @BindView(R.id.lay_total)
    LinearLayout layTotal;
    /**
     * Photo-source popup built once in onCreate and reused by both ID card frames.
     */
    BasePopupView bottomDialog;
    CarDetailBean carDetailBean;
    /**
     * Set to 1 (front) or 2 (back) just before the popup opens; onActivityResult reads it to pick
     * the slot for the chosen image. At -1 no slot matches, so a photo result is dropped.
     */
    int photoType = -1;
    /**
     * Local file paths of the chosen front and back photos; an empty string means not chosen yet,
     * and submit is blocked until both are set.
     */
    String StrCard1 = "";
    String StrCard2 = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car_order);
        ButterKnife.bind(this);
        tvTitle.setText("提交订单");
        // When from is 2, car_carOrder_add also sends the carInquiryId extra from the same intent.
        from = getIntent().getIntExtra("from", 0);
        bottomDialog = new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(new PhotoDialog(this, new PhotoDialog.DialogClick() {
                    @Override
                    public int viewClick(int type) {
                        if(type==1) {
                            takePhoto();
                        }else
                            initChoose();
                        return 0;
                    }
                }));
        // Parsing and every view update share one try block, so a missing or malformed json extra
        // only prints a stack trace and leaves the remaining views unset.
        try{
            Gson gson = new Gson();
            carDetailBean = gson.fromJson(getIntent().getStringExtra("json"),
                    new TypeToken<CarDetailBean>(){}.getType());
            tv1.setText(carDetailBean.getShopName());
            loadImage(activity,carDetailBean.getImg(),iv1);
            tvCar.setText(carDetailBean.getCtimerModelName());
            tvZdj.setText("指导价：¥"+ Tools.getFee(carDetailBean.getPrice()));
            tvXsj.setText("销售价：¥"+Tools.getFee(carDetailBean.getSalePrice()));
            // The deposit (frontMoney) is shown in three views, each formatted through
            // Tools.getFee.
            tvDingj.setText(Tools.getFee(carDetailBean.getFrontMoney()));
            tvDingj2.setText(Tools.getFee(carDetailBean.getFrontMoney()));
            tvFee.setText("¥"+Tools.getFee(carDetailBean.getFrontMoney()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick({R.id.lay_back,R.id.frame_card1,R.id.frame_card2,R.id.lay_fapiao,R.id.btn})
    public void onViewClicked(View view) {
        //防止重复提交数据
        if (ButtonUtils.isFastDoubleClick(view.getId(), this.getApplicationContext())) return;

        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn:
                // Fields are checked in this order and only the first missing one is reported; the
                // test is an exact empty string, so whitespace passes.
                if (edName.getText().toString().equals("")){
                    showToast("请输入提车人姓名");
                }else if (edPhone.getText().toString().equals("")){
                    showToast("请输入提车人电话");
                }else if (StrCard1.equals("")){
                    showToast("请上传身份证正面照");
                }else if (StrCard2.equals("")){
                    showToast("请上传身份证反面照");
                }else{
                    // Starts the upload chain with the front photo (upLoadType 1); the handler's
                    // message 0 then does the compression.
                    showProgressDialog();
                    upLoadType = 1;
                    handler.sendEmptyMessage(0);
                    UserInfoMgr.setOrderType("2");
                }
                break;
            case R.id.lay_fapiao:
                Intent intent = new Intent(getApplicationContext(), FaPiaoCar.class);
                intent.putExtra("from",0);
                // Request code 1 routes FaPiaoCar's reply to the invoice branch of
                // onActivityResult.
                startActivityForResult(intent,1);
                break;
            case R.id.frame_card1:
                photoType = 1;
                // Dismissing first, then showing, makes the popup reopen even when it is already
                // visible.
                if (bottomDialog != null) {
                    if (bottomDialog.isShow())
                        bottomDialog.dismiss();
                    bottomDialog.show();
                }
                break;
            case R.id.frame_card2:
                photoType = 2;
                if (bottomDialog != null) {
                    if (bottomDialog.isShow())
                        bottomDialog.dismiss();
                    bottomDialog.show();
                }
                break;
            default:
                break;
        }
    }
    int from = 0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent date) {
        super.onActivityResult(requestCode, resultCode, date);
        // Only RESULT_OK replies are handled: request 102 is the photo picker, 1 is the invoice
        // screen, and 3 is the payment screen.
        if (Activity.RESULT_OK == resultCode) {
            if(requestCode==102) {
                ArrayList<Photo> resultPhotos = date.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                // Only the first returned photo is used; its path is kept for later compression
                // and also previewed with Glide.
                if(resultPhotos.get(0)!=null&&resultPhotos.get(0).path!=null) {
                    File file  = new File(resultPhotos.get(0).path);
                    switch (photoType){
                        case 1:
                            Glide.with(activity).load(file).into(ivCard1);
                            StrCard1 = resultPhotos.get(0).path;
                            break;
                        case 2:
                            StrCard2 = resultPhotos.get(0).path;
                            Glide.with(activity).load(file).into(ivCard2);
                            break;
                    }
                }
            }else if(requestCode==1){
                int type = date.getIntExtra("type",0);
                if (type==0){
                    tvFapiao.setText("增值税发票");
                }else if(type==1){
                    tvFapiao.setText("机动车专用发票（个人）");
                }else if(type==2){
                    tvFapiao.setText("机动车专用发票（公司）");
                }
                // The server code is one more than the screen's type, for example type 2 (company
                // vehicle invoice) gives "3"; car_carOrder_setInvoice branches on these codes. The
                // label set above is what later marks that an invoice was chosen.
                invoiceType = "" + (type + 1);
                invoiceCompany = date.getStringExtra("invoiceCompany");
                invoiceTax = date.getStringExtra("invoiceTax");
                invoiceCompanyAddress = date.getStringExtra("invoiceCompanyAddress");
                invoicePhone = date.getStringExtra("invoicePhone");
                invoiceBank = date.getStringExtra("invoiceBank");
                invoiceBankNo = date.getStringExtra("invoiceBankNo");
                invoiceUsername = date.getStringExtra("invoiceUsername");
                invoiceMobile = date.getStringExtra("invoiceMobile");
                invoiceAddress = date.getStringExtra("invoiceAddress");
            }else if (requestCode==3){
                // Forwards the payment screen's from value to this screen's caller, then closes,
                // so the order flow ends here.
                int from = date.getIntExtra("from",0);
                Intent intent = new Intent();
                intent.putExtra("from",from);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        }
    }

    /**
     * Drives the submit chain: message 0 resets the per-photo state and compresses the photo
     * chosen by upLoadType, and message 1 creates the order. The Handler is built with the
     * constructing thread's looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The lists and index are reused for the front pass and the back pass; without
                    // clearing them, the back pass would re-upload the front file and join both
                    // links.
                    index = 0;
                    files.clear();
                    selecteZipFile.clear();
                    upLoadDoneLinks.clear();
                    if (upLoadType == 1) {
                        files.add(new File(StrCard1));
                    } else if (upLoadType == 2) {
                        files.add(new File(StrCard2));
                    }
                    YaSuo();
                    break;
                case 1:
                    car_carOrder_add();
                    break;
            }
        }
    };
    /**
     * 1 while the front photo is processed and 2 for the back; upLoad advances it once a pass
     * finishes.
     */
    int upLoadType = 1;

    //以下是压缩图片上传路径
    int index = 0;
    List<File> files = new ArrayList<>();
    List<File> selecteZipFile = new ArrayList<>();
    List<String> upLoadDoneLinks = new ArrayList<>();
    /**
     * Compresses everything in files with Luban into getPath(), passing images under 70KB through
     * unchanged. Each compressed file is appended to selecteZipFile; a failure hides the progress
     * dialog and stops the chain, so the user must tap submit again.
     */
    public void YaSuo() {
        //压缩身份证照片
        Luban.with(this).load(files)
                .ignoreBy(70)//小于70KB的图片不压缩
                .setTargetDir(getPath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                XLog.d("selecteZipFile  " + selecteZipFile.size() +
                        "  files size " + files.size() + "  新文件大小 size " +
                        file.length() + selecteZipFile);
                selecteZipFile.add(file);
                // Upload starts only after every file has been compressed; with the single file
                // per pass, that is the first success.
                if (selecteZipFile.size() == files.size()) {
                    upLoad();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                Toast.makeText(activity, "压缩失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }).launch();
    }
    /**
     * Uploads selecteZipFile one at a time: each success raises index, records the returned link
     * and calls this method again. Once index reaches the list size, the links are joined with
     * commas, so ["a","b"] gives "a,b". The result is stored as the front or back value, and the
     * next handler message is sent.
     */
    private void upLoad() {
        if (index == selecteZipFile.size()) {
            XLog.d("图片上传成功");
            String s = "";
            StringBuilder stringBuilder = new StringBuilder();
            // An empty link list leaves s as "", which avoids substring(0, -1) on an empty
            // builder.
            if (upLoadDoneLinks.size() != 0) {
                for (String k : upLoadDoneLinks) {
                    stringBuilder.append(k);
                    stringBuilder.append(",");
                }
                s = stringBuilder.substring(0, stringBuilder.length() - 1);
            }
            // After the front pass, the type is switched to 2 and message 0 is re-sent for the
            // back photo; after the back pass, message 1 goes on to order creation instead.
            if (upLoadType == 1) {
                upLoadType = 2;
                idcardPositive = s;
            } else if (upLoadType == 2) {
                idcardBack = s;
                handler.sendEmptyMessage(1);
                return;
            }
            handler.sendEmptyMessage(0);
            return;
        }
        XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());
        // Sends the file as the multipart "file" parameter; upload progress is not reported.
        PostRequest postRequest = EasyHttp.post("https://api.example/common/file/upload").params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
            @Override
            public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {

            }
        });
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                dismissProgressDialog();
                showToast("请检查网络");
            }
            @Override
            public void onSuccess(String s) {
                // index is raised before the result code is checked, but a retry goes back through
                // message 0, which resets it to 0.
                index = index + 1;
                SimpleBean bean = new Gson().fromJson(s, SimpleBean.class);
                // Code 0 marks success, and data then holds the uploaded file's link.
                if (bean.getCode() == 0) {
                    String url = bean.getData();
                    upLoadDoneLinks.add(url);
                    upLoad();
                } else {
                    dismissProgressDialog();
                    if (!TextUtils.isEmpty(bean.getMsg())) {
                        Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "上传失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    //订单相关数据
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
    String orderId = "";
    String idcardBack = "";
    String idcardPositive = "";
    /**
     * 创建订单
     */
    void car_carOrder_add(){
        HashMap<String,String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carId",carDetailBean.getId());
        map.put("username",edName.getText().toString());
        map.put("mobile",edPhone.getText().toString());
        // Front and back links are sent in one field, front first, separated by a comma.
        map.put("idcard",idcardPositive+","+idcardBack);
        map.put("remark1",ed1.getText().toString());
        if (from==2){
            map.put("carInquiryId",getIntent().getStringExtra("carInquiryId"));
        }
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car/carOrder/add", map, new MyEasyHttpCallBack() {
            @Override
            public void onResponse(String data) {
                dismissProgressDialog();
                try{
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    if (code==0){
                        orderId = jsonObject.getString("data");
                        UserInfoMgr.setOrderId(orderId);
                        //没有发票
                        if (tvFapiao.getText().toString().equals("")){
                            UserInfoMgr.setInvoice("0");
                            Intent intent = new Intent(getApplicationContext(), OrderPay.class);
                            intent.putExtra("from", 2);
                            intent.putExtra("id",orderId);
                            intent.putExtra("fee",carDetailBean.getFrontMoney());
                            // Request code 3 sends OrderPay's reply to the branch in
                            // onActivityResult that closes this screen.
                            startActivityForResult(intent,3);
                        }else{
                            car_carOrder_setInvoice();
                        }
                    }else{
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // Only hides the dialog; no error text reaches the user on this path.
                dismissProgressDialog();

            }

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }
        });
    }
    /**
     * Attaches invoice data to the created order. Type "1" sends company, address, tax number,
     * phone and bank details; "2" and "3" send only tax number and company. The recipient name,
     * mobile and address are sent for every type, including an empty type.
     */
    void car_carOrder_setInvoice(){
        HashMap<String,String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("id",orderId);
        map.put("invoiceType",""+invoiceType);
        if (invoiceType.equals("1")){
            map.put("invoiceCompany",""+invoiceCompany);
            map.put("invoiceCompanyAddress",""+invoiceCompanyAddress);
            map.put("invoiceTax",""+invoiceTax);
            map.put("invoicePhone",""+invoicePhone);
            map.put("invoiceBankNo",""+invoiceBankNo);
            map.put("invoiceBank",""+invoiceBank);
        }else if (invoiceType.equals("2")){
            map.put("invoiceTax",""+invoiceTax);
            map.put("invoiceCompany",""+invoiceCompany);
        }else if (invoiceType.equals("3")){
            map.put("invoiceTax",""+invoiceTax);
            map.put("invoiceCompany",""+invoiceCompany);
        }
        map.put("invoiceUsername",""+invoiceUsername);
        map.put("invoiceMobile",""+invoiceMobile);
        map.put("invoiceAddress",""+invoiceAddress);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car/carOrder/setInvoice", map, new MyEasyHttpCallBack() {
            @Override
            public void onResponse(String data) {
                dismissProgressDialog();
                try{
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    if (code==0){
                        // On success, the invoice flag is saved as "1" and OrderPay opens with
                        // setInvoice set to 1, under the same request code 3 as the no-invoice
                        // path.
                        UserInfoMgr.setInvoice("1");
                        Intent intent = new Intent(getApplicationContext(), OrderPay.class);
                        intent.putExtra("from", 2);
                        intent.putExtra("id",orderId);
                        intent.putExtra("setInvoice",1);
                        intent.putExtra("fee",carDetailBean.getFrontMoney());
                        startActivityForResult(intent,3);
                    }else{
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();

            }

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }
        });
    }

}
