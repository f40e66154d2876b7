/*
 * Refund application screen for a car order. onCreate reads a MyBuyCarOrderBean from the "json"
 * intent extra, fills in the car image and prices, and sets up a four-column photo grid that opens
 * an album picker for up to 3 photos. On submit, handler message 0 resets the shared upload state
 * and calls YaSuo, which compresses every photo. Once all files are compressed, upLoad sends them
 * one at a time, each success calling upLoad again. When every file is sent, the returned links
 * are joined with commas into evaluateImgs, and message 1 posts the refund request through
 * car_carOrder_refundApply.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.PhotoAdater;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.MyBuyCarOrderBean;
import com.telmevia.qipei.bean.SimpleBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.GlideEngine;
import com.telmevia.qipei.utils.Tools;
import com.tbruyelle.rxpermissions3.RxPermissions;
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

public class TuiDJActivity extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_zdj)
    TextView tvZdj;
    @BindView(R.id.tv_xsj)
    TextView tvXsj;
    @BindView(R.id.tv_dingj)
    TextView tvDingj;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.rv)
    RecyclerView rv1;
    @BindView(R.id.btn)
    Button btn;


    /**
     * Set only when the intent JSON parses. If parsing throws, it stays null and initView is
     * skipped.
     */
    MyBuyCarOrderBean myBuyCarOrderBean ;

    /**
     * Photo objects returned by the picker. They are kept in the same order and at the same length
     * as dateList1, which holds only their paths for the adapter.
     */
    ArrayList<Photo> selectedPhotoList = new ArrayList<>();
    List<String> dateList1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_dj);
        ButterKnife.bind(this);
        // The parse and initView run inside the try, so a bad extra leaves the header empty but
        // the photo grid below is still set up.
        try {
            String json = getIntent().getStringExtra("json");
            myBuyCarOrderBean = new Gson().fromJson(json, new TypeToken<MyBuyCarOrderBean>() {
            }.getType());
            initView();
        }catch(Exception e){
            e.printStackTrace();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        rv1.setLayoutManager(gridLayoutManager);
        photoAdater1 = new PhotoAdater(getApplicationContext(), 3);
        photoAdater1.setDateList(dateList1);
        rv1.setAdapter(photoAdater1);
        // Type 1 opens the picker. Any other type deletes position pos from both lists, so the two
        // lists stay index-aligned before the adapter is refreshed.
        photoAdater1.setItemClick(new PhotoAdater.itemClick() {
            @Override
            public void viewClick(int type, int pos) {
                if (type == 1) {
                    choicePhoto();

                } else {
                    selectedPhotoList.remove(pos);
                    dateList1.remove(pos);
                    photoAdater1.setDateList(dateList1);
                }
            }
        });
    }

    private void initView() {
        loadImage(activity,myBuyCarOrderBean.getCarImg(),iv1);
        tvCar.setText(myBuyCarOrderBean.getCtimerModelName());
        tvZdj.setText("指导价：¥" + Tools.getFee(myBuyCarOrderBean.getPrice()));

        tvXsj.setText("销售价：¥"+Tools.getFee(myBuyCarOrderBean.getSalePrice()));
        tvDingj.setText(Tools.getFee(myBuyCarOrderBean.getFrontMoney()));
    }

    @OnClick({R.id.lay_back, R.id.btn})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id within ButtonUtils' interval are ignored, so one
        // submit cannot start two upload chains.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn:
                // Exact comparison with "", so a reason of only spaces passes this check.
                if (ed.getText().toString().equals("")) {
                    showToast("请输入退款原因");
                    return;
                }
                // At least one photo is required. The upload pipeline counts its finished files
                // against this list.
                if (selectedPhotoList.size() == 0) {
                    showToast("请上传退款凭证");
                    return;
                }
                // The dialog stays up through compression, every upload and the final request.
                // Each error path and the final response dismiss it.
                showProgressDialog();
                handler.sendEmptyMessage(0);
                break;
        }
    }

    /**
     * Message 0 starts compress-then-upload. Message 1 is sent by upLoad after the last file and
     * submits the request.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Clearing here makes a retry after a failure start clean. For example, with 2
                    // photos, a stale selecteZipFile holding 2 entries would reach 3 and 4 on the
                    // next attempt, never equal files.size(), and upLoad would never run.
                    evaluateImgs = "";
                    index = 0;
                    files.clear();
                    selecteZipFile.clear();
                    upLoadDoneLinks.clear();
                    for (Photo photo : selectedPhotoList) {
                        files.add(new File(photo.path));
                    }
                    YaSuo();
                    break;
                case 1:

                    // Runs on the handler's thread, after upLoad has set evaluateImgs.
                    car_carOrder_refundApply();
            }
        }
    };

    /**
     * The album opens only when CAMERA is granted; a denial is only logged. setCount(3) caps the
     * selection, and passing selectedPhotoList pre-selects the current picks. Request code 101 is
     * the one onActivityResult checks.
     */
    private void choicePhoto() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // Permission granted

                        EasyPhotos.createAlbum(TuiDJActivity.this, true, GlideEngine.getInstance())
                                .setFileProviderAuthority("com.telmevia.qipei.fileprovider")
                                .setPuzzleMenu(false)
                                .setCount(3)
                                .setSelectedPhotos(selectedPhotoList)
                                .start(101);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        XLog.d(permission.name + " is denied. More info should be provided.");
                    } else {
                        XLog.d(permission.name + " is denied.");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker leaves the current selection untouched.
        if (-1 == resultCode && requestCode == 101) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            // The picker result replaces the whole selection, and dateList1 is rebuilt from it so
            // both lists match again.
            selectedPhotoList.clear();
            selectedPhotoList.addAll(resultPhotos);

            dateList1.clear();
            for (Photo photo : selectedPhotoList) {
                dateList1.add(photo.path);
            }
            photoAdater1.setDateList(dateList1);
        }
    }

    /**
     * Position of the next compressed file to upload. It is also the stop condition in upLoad.
     */
    int index = 0;
    List<File> files = new ArrayList<>();
    /**
     * Compressed outputs, in the order Luban reports them.
     */
    List<File> selecteZipFile = new ArrayList<>();
    /**
     * Server links for the uploaded files, in upload order.
     */
    List<String> upLoadDoneLinks = new ArrayList<>();

    /**
     * Compresses every file in files into getPath(); Luban leaves files under 70 KB uncompressed.
     * onSuccess fires once per file, and uploading starts only on the callback that brings the
     * count up to files.size(). For example, with 3 photos that is the third callback.
     */
    public void YaSuo() {
        Luban.with(this)
                .load(files)
                .ignoreBy(70)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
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
                        // A compression failure ends the chain before any upload and leaves the
                        // dialog dismissed.
                        dismissProgressDialog();
                        ToastUtils.show("压缩失败，请重试");
                    }
                }).launch();
    }

    /**
     * 创建回调
     */
    ProgressResponseCallBack callBack = new ProgressResponseCallBack() {
        // Upload progress is received but not used.
        @Override
        public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
            //这里可以自己实现获取上传进度的回调
        }
    };

    /**
     * Recursive sequential upload: each successful response increments index and calls back in.
     * When index equals the file count, the links are joined; for example, "a" and "b" become
     * "a,b" once the trailing comma is cut.
     */
    private void upLoad() {
        if (index == selecteZipFile.size()) {
            //图片全部上传成功，提交退款申请
            //循环list为string

            XLog.d("图片上传成功");
            StringBuilder sb = new StringBuilder();

            // With no links, evaluateImgs keeps the "" set by the reset in message 0.
            if (upLoadDoneLinks.size() != 0) {
                for (String s : upLoadDoneLinks) {
                    sb.append(s);
                    sb.append(",");
                }
                evaluateImgs = sb.substring(0, sb.length() - 1);

            }
            handler.sendEmptyMessage(1);


            return;
        }
        XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());
        // Sends the file at index as the multipart field "file", with callBack as the progress
        // listener.
        PostRequest post = EasyHttp.post("https://api.example/common/file/upload").params("file", selecteZipFile.get(index), callBack);
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // A network error stops the chain. Links already collected are discarded by the
                // next submit's reset.
                dismissProgressDialog();
                showToast( "请检查网络");
            }

            @Override
            public void onSuccess(String s) {
                // index advances before the response is checked. A failed code also advances it,
                // but the chain stops there, and a retry resets it.
                index++;
                Gson gson = new Gson();
                SimpleBean simpleBean = gson.fromJson(s, SimpleBean.class);
                // Code 0 means the file was stored, and data holds its link.
                if (simpleBean.getCode() == 0) {



                    String link = simpleBean.getData();

                    upLoadDoneLinks.add(link);



                    upLoad();


                } else {
                    //图片失败
                    dismissProgressDialog();
                    if (!TextUtils.isEmpty(simpleBean.getMsg())) {
                        ToastUtils.show(simpleBean.getMsg());

                    } else {
                        ToastUtils.show("上传失败，请重试");
                    }

                }
            }
        });

    }


/**
 * Comma-joined upload links, sent as refundPz.
 */
String evaluateImgs = "";
    PhotoAdater photoAdater1;
    /**
     * 退款申请
     */
    void car_carOrder_refundApply() {
        // The token comes from UserInfoMgr, and the order id from the bean parsed in onCreate.
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("token", UserInfoMgr.getToken());
        params.put("id", myBuyCarOrderBean.getId());
        params.put("refundReason", ed.getText().toString());
        params.put("refundPz", evaluateImgs);


        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car/carOrder/refundApply", params, new MyEasyHttpCallBack() {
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
                    // A non-zero code shows the server's msg and keeps the screen open. Code 0
                    // shows success and closes it.
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");

                        showToast( Tools.NullToString(msg));


                    } else {
                        showToast("申请成功");
                        finish();

                    }

                } catch (Exception e) {
                    // A malformed response body is only logged; the dialog is already dismissed.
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
