/*
 * Lets the user file an exchange request for one line item of a parts order. onCreate reads the
 * order JSON and item index from the Intent and shows that item; the user then picks a reason from
 * a popup, an address through MyAddress (request 1) and up to three photos through EasyPhotos
 * (request 101). Submitting validates the form and posts message 0 or 1 to the Handler. Message 0
 * compresses the photos with Luban, then uploads them one at a time and joins the returned links
 * into evaluateImgs. Message 1 posts the form; on code 0 it returns RESULT_OK with the item index
 * and finishes.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.Manifest;
import android.app.Activity;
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
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.PhotoAdater;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarPartOrderBean;
import com.telmevia.qipei.bean.CarPartOrderDetailBean;
import com.telmevia.qipei.bean.SimpleBean;
import com.telmevia.qipei.bean.UserAddressBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.GlideEngine;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PopwSelectYY;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 申请换货
 */
public class ApplyHuanHuo extends BaseActivity {

    /**
     * These views are assigned by ButterKnife.bind in onCreate, so none of them may be touched
     * before that call.
     */
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_tkyy)
    TextView tvTkyy;
    @BindView(R.id.lay_tkyy)
    LinearLayout layTkyy;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.lay_address)
    LinearLayout layAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_item)
    TextView tv_item;
    @BindView(R.id.iv_location)
    ImageView iv_location;

    /**
     * selectedPhotoList and dateList1 are parallel: position i in each refers to the same photo,
     * which the removal in the adapter callback relies on.
     */
    ArrayList<Photo> selectedPhotoList = new ArrayList<>();
    PhotoAdater photoAdater1;
    List<String> dateList1 = new ArrayList<>();

    PopwSelectYY popwSelectYY;
    /**
     * Reason texts offered by the popup; selectIndex is the current pick, passed back through
     * setData so the popup reopens on it.
     */
    List<String> dateList = new ArrayList<>();
    int selectIndex = 0;

    /**
     * Stays null until an address comes back from MyAddress; submit is refused while it is null,
     * and the request body reads from it.
     */
    UserAddressBean userAddressBean;
    /**
     * Both order beans are set only in onCreate; if parsing fails there they stay null.
     */
    CarPartOrderBean carPartOrderBean;
    CarPartOrderDetailBean carPartOrderDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_huan_huo);
        ButterKnife.bind(this);

        tvTitle.setText("申请换货");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        rv.setLayoutManager(gridLayoutManager);
        photoAdater1 = new PhotoAdater(getApplicationContext(), 3);
        photoAdater1.setDateList(dateList1);
        rv.setAdapter(photoAdater1);
        photoAdater1.setItemClick(new PhotoAdater.itemClick() {
            @Override
            public void viewClick(int viewId, int index) {
                // viewId 1 opens the picker; any other id removes the photo at index from both
                // parallel lists and then refreshes the adapter.
                if (viewId == 1) {
                    choicePhoto();
                } else {
                    selectedPhotoList.remove(index);
                    dateList1.remove(index);
                    photoAdater1.setDateList(dateList1);
                }
            }
        });
        dateList.add("拍多/多拍/不想要");
        dateList.add("协商一致退款");
        dateList.add("缺货");
        dateList.add("未按约定时间发货");
        dateList.add("其他");
        // Storing the index keeps the popup's selection in step, and the text set here is what
        // gates submit and is sent as the reason.
        popwSelectYY = new PopwSelectYY(getApplicationContext(), new PopwSelectYY.PopwClick() {
            @Override
            public void ViewClick(int index) {
                selectIndex = index;
                tvTkyy.setText(dateList.get(index));
            }
        });

        // Any failure here, such as a missing extra or an item index past the end of the detail
        // list, is only printed, leaving the item views blank.
        try {
            // Replaces the default "3"; getStringExtra returns null when the caller sent no such
            // extra.
            refundStype = getIntent().getStringExtra("refundStype");
            String json = getIntent().getStringExtra("json");
            carPartOrderBean = new Gson().fromJson(json, new TypeToken<CarPartOrderBean>() {
            }.getType());
            // The "index" extra, default 0, picks the detail line; the same value is echoed back
            // to the caller on success.
            carPartOrderDetailBean = carPartOrderBean.getCarPartOrderDetailList().get(getIntent().getIntExtra("index", 0));
            loadImage(activity, carPartOrderDetailBean.getPjspt(), iv1);
            tv_item.setText(carPartOrderDetailBean.getItemName());
            tvSize.setText("规格：" + carPartOrderDetailBean.getBzgg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.lay_back, R.id.lay_tkyy, R.id.lay_address, R.id.btn})
    public void onViewClicked(View view) {
        // Ignores quick repeat taps on the same view.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn:
                // Both the reason and the address are checked before any network work starts.
                if (tvTkyy.getText().toString().equals("")) {
                    showToast("请选择换货原因");
                    return;
                }
                if (userAddressBean == null) {
                    showToast("请选择收货地址");
                    return;
                }
                // The dialog shown here is dismissed only on an error path or after the final form
                // response.
                showProgressDialog();
                // With photos, the flow goes through compression and upload (message 0); without
                // them the form is posted at once (message 1) with evaluateImgs still "".
                if (selectedPhotoList.size() > 0) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);
                }
                break;
            case R.id.lay_address:
                // "from" = 1 is passed to MyAddress; its result arrives in onActivityResult under
                // request code 1.
                Intent intent = new Intent(getApplicationContext(), MyAddress.class);
                intent.putExtra("from", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_tkyy:
                if (popwSelectYY != null) {
                    popwSelectYY.setData(dateList, selectIndex);
                    popwSelectYY.ShowPopw(view);
                }
                break;
        }
    }

    private void choicePhoto() {
        // The album opens only once the camera permission is granted; both denial cases are just
        // logged and nothing opens.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    // The album allows three photos and is seeded with the current selection, so
                    // earlier picks stay checked; its result comes back as request 101.
                    if (permission.granted) {
                        // `permission.name` is granted !

                        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                                .setFileProviderAuthority("com.telmevia.qipei.fileprovider")
                                .setPuzzleMenu(false)
                                .setCount(3)
                                .setSelectedPhotos(selectedPhotoList)
                                .start(101);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        XLog.d(permission.name + " is denied. More info should be provided.");
                    } else {
                        // Denied permission with "never ask again"
                        XLog.d(permission.name + " is denied.");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker leaves the current address and
        // photos unchanged.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1) {
                try {

                    iv_location.setVisibility(View.VISIBLE);
                    String json = data.getStringExtra("json");
                    userAddressBean = new Gson().fromJson(json, new TypeToken<UserAddressBean>() {
                    }.getType());
                    tvName.setText(userAddressBean.getUsername());
                    tvPhone.setText(userAddressBean.getMobile());
                    // This concatenated text (province + city + district + detail) is also what is
                    // later sent as the address field.
                    tvAddress.setText(userAddressBean.getProvince() + userAddressBean.getCity() + userAddressBean.getDistrict() + userAddressBean.getDetailAddress());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == 101) {
                // The picker's result replaces the whole selection, and dateList1 is rebuilt from
                // it so the two lists stay parallel.
                ArrayList<Photo> selectedPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                selectedPhotoList.clear();
                selectedPhotoList.addAll(selectedPhotos);
                dateList1.clear();
                for (Photo p : selectedPhotoList) {
                    dateList1.add(p.path);
                }
                photoAdater1.setDateList(dateList1);

            }

        }
    }

    /**
     * files holds the originals, selecteZipFile the compressed outputs in completion order, and
     * upLoadDoneLinks the server paths in upload order.
     */
    List<File> files = new ArrayList<>();
    List<File> selecteZipFile = new ArrayList<>();
    List<String> upLoadDoneLinks = new ArrayList<>();
    /**
     * Built with no explicit Looper, so it uses the Looper of the thread that creates the
     * activity. Both the upload path and the direct path reach the form submission through message
     * 1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Resetting all upload state first means a second press of submit after a
                    // failure starts from the first photo again.
                    index = 0;
                    files.clear();
                    selecteZipFile.clear();
                    upLoadDoneLinks.clear();
                    for (Photo p : selectedPhotoList) {
                        files.add(new File(p.path));
                    }
                    YaSuo();
                    break;
                case 1:
                    carPartOrderRefund_add();
                    break;
            }
        }
    };
    /**
     * Position of the next compressed file to upload; it is reset to 0 by message 0.
     */
    int index = 0;

    // 压缩图片开始
    public void YaSuo() {
        // Files smaller than the ignoreBy threshold are passed through by Luban without
        // compression, and outputs are written to getPath().
        Luban.with(this)
                .load(files)
                .ignoreBy(70)
                // 压缩到多大就不在压缩了
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        XLog.d("selecteZipFile  " + selecteZipFile.size() + "  files size " + files.size() + "  新文件大小 size " + file.length()
                                + selecteZipFile);
                        // onSuccess runs once per file, so uploading starts only when the count
                        // reaches files.size(); with three photos the third callback triggers
                        // upLoad.
                        selecteZipFile.add(file);

                        if (selecteZipFile.size() == files.size()) {
                            upLoad();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        dismissProgressDialog();
                        showToast("压缩失败，请重试");
                    }
                }).launch();
    }

    // 上传图片
    private void upLoad() {
        // Each successful upload increments index and calls upLoad again, so files go up one after
        // another; reaching the end joins the links, e.g. "a" and "b" become "a,b" once the
        // trailing comma is cut.
        if (index == selecteZipFile.size()) {
            XLog.d("图片上传成功");
            StringBuilder linkBuilder = new StringBuilder();
            if (upLoadDoneLinks.size() != 0) {
                for (String s : upLoadDoneLinks) {
                    linkBuilder.append(s).append(",");
                }
                evaluateImgs = linkBuilder.substring(0, linkBuilder.length() - 1);
            }
            // Continues to the form submission on the Handler.
            handler.sendEmptyMessage(1);
            return;
        }
        XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());
        // Sends the single file at index as the multipart part "file"; progress reports are
        // ignored.
        EasyHttp.post("https://app-backend.example/common/file/upload")
                .params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                }).execute(new SimpleCallBack<String>() {
            // A network error ends the chain with index unchanged; the remaining files are not
            // sent.
            @Override
            public void onError(ApiException e) {
                dismissProgressDialog();
                showToast("请检查网络");
            }

            @Override
            public void onSuccess(String s) {
                // index advances before the code is checked, and a non-zero code stops the chain,
                // showing the server's msg if it has one.
                index++;
                SimpleBean upLoadFileBean = new Gson().fromJson(s, SimpleBean.class);
                if (upLoadFileBean.getCode() == 0) {
                    String path = upLoadFileBean.getData();
                    upLoadDoneLinks.add(path);
                    upLoad(); // 回调，上传下一张图片
                } else if (!TextUtils.isEmpty(upLoadFileBean.getMsg())) {
                    dismissProgressDialog();
                    showToast(upLoadFileBean.getMsg());
                } else {
                    dismissProgressDialog();
                    showToast("上传失败，请重试");
                }
            }
        });
    }

    /**
     * evaluateImgs stays "" unless some upload finished; refundStype defaults to "3" unless
     * onCreate overwrites it.
     */
    String evaluateImgs = "";
    String refundStype = "3"; // 退款类型

    /**
     * Reads both order beans and userAddressBean, so it needs onCreate's parsing to have succeeded
     * and an address to have been chosen.
     */
    void carPartOrderRefund_add() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("shopId", carPartOrderBean.getShopId());
        map.put("carPartOrderId", carPartOrderBean.getId());
        map.put("carPartOrderDetailId", carPartOrderDetailBean.getId());
        // The reason is sent as its displayed text, not its index.
        map.put("refundReason", tvTkyy.getText().toString());
        map.put("refundSm", ed.getText().toString());
        map.put("refundImgs", evaluateImgs);
        map.put("refundStype", refundStype);
        map.put("username", userAddressBean.getUsername());
        map.put("mobile", userAddressBean.getMobile());
        map.put("address", tvAddress.getText().toString());

        // Every callback path dismisses the progress dialog opened at submit.
        MyEasyHttp.getInstance().doPostAsync(activity, "https://app-backend.example/app/car/carPartOrderRefund/add", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A non-zero code shows the server message and keeps the screen open so the
                    // user can retry.
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        return;
                    }
                    showToast("申请成功");
                    // Returns the same item index it was opened with so the caller knows which
                    // line changed.
                    Intent intent = new Intent();
                    intent.putExtra("index", getIntent().getIntExtra("index", 0));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    // A malformed response is only printed; the dialog is already gone and the
                    // screen stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String result) {
                dismissProgressDialog();
            }
        });

    }
}
