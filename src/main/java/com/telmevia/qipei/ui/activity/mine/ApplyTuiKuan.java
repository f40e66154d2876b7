/*
 * Lets the user file a refund request for one line item of a parts order passed in as JSON, with
 * up to three optional photos. onCreate parses the order, picks the detail item by the "index"
 * extra and shows its image, name, spec, brand and price. Submitting needs a chosen reason and
 * then goes through the Handler. Message 0 resets state and compresses the photos with Luban, then
 * upLoad sends the compressed files one at a time and joins the returned links into evaluateImgs.
 * Message 1 posts the refund form, and on success the activity returns RESULT_OK with the same
 * index and finishes.
 */
package com.telmevia.qipei.ui.activity.mine;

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
import com.telmevia.qipei.bean.CarPartOrderBean;
import com.telmevia.qipei.bean.CarPartOrderDetailBean;
import com.telmevia.qipei.bean.SimpleBean;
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

public class ApplyTuiKuan extends BaseActivity {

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
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.rv)
    RecyclerView rv1;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_item)
    TextView tv_item;

    PopwSelectYY popwSelectYY;
    /**
     * Kept parallel with dateList1: same order, one entry per photo. Removal by position must hit
     * both lists, or the grid and the later upload would disagree.
     */
    ArrayList<Photo> selectedPhotoList = new ArrayList<>();
    /**
     * Paths of the selected photos, in picker order, shown by the photo grid adapter.
     */
    List<String> dateList1 = new ArrayList<>();
    /**
     * The three refund reasons offered by the popup; a chosen position is stored in selectIndex.
     */
    List<String> dateList = new ArrayList<>();
    CarPartOrderBean carPartOrderBean;
    CarPartOrderDetailBean carPartOrderDetailBean;
    PhotoAdater photoAdater1;
    /**
     * Position in dateList of the last chosen reason, handed back to the popup so it shows the
     * current choice. It starts at 0 even before any reason text has been set.
     */
    int selectIndex = 0;

    /**
     * Copied from the launching intent's "refundStype" extra and sent unchanged with the refund
     * form.
     */
    String refundStype = "";

    /**
     * Comma-joined upload links, e.g. links "a" and "b" give "a,b". It stays empty when no photos
     * were chosen, so refundImgs is then sent empty.
     */
    String evaluateImgs = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_tui_kuan);
        ButterKnife.bind(this);
        tvTitle.setText("申请退款");

        refundStype = getIntent().getStringExtra("refundStype");

        GridLayoutManager manager1 = new GridLayoutManager(activity, 4);
        rv1.setLayoutManager(manager1);

        photoAdater1 = new PhotoAdater(getApplicationContext(), 3);
        photoAdater1.setDateList(dateList1);
        rv1.setAdapter(photoAdater1);

        // Type 1 opens the picker. Any other type removes the photo at that position from both
        // parallel lists, then refreshes the grid.
        photoAdater1.setItemClick(new PhotoAdater.itemClick() {
            @Override
            public void viewClick(int type, int index) {
                if (type == 1) {
                    choicePhoto();
                } else {
                    selectedPhotoList.remove(index);
                    dateList1.remove(index);
                    photoAdater1.setDateList(dateList1);
                }
            }
        });

        dateList.add("用户无条件退货");
        dateList.add("商品不符");
        dateList.add("商家不发货");

        // A pick stores the position and writes the reason text into tvTkyy; the submit check and
        // the refundReason parameter both read that text.
        popwSelectYY = new PopwSelectYY(getApplicationContext(), new PopwSelectYY.PopwClick() {
            @Override
            public void ViewClick(int index) {
                selectIndex = index;
                tvTkyy.setText(dateList.get(index));
            }
        });

        // A bad JSON string, an out-of-range index or a non-numeric price is caught and only
        // printed. The views then stay unfilled, and the order beans may be null at submit time.
        try {
            carPartOrderBean = new Gson().fromJson(getIntent().getStringExtra("json"), new TypeToken<CarPartOrderBean>() {
            }.getType());
            // The "index" extra, default 0, chooses the detail line being refunded; the same value
            // goes back in the result.
            carPartOrderDetailBean = carPartOrderBean.getCarPartOrderDetailList().get(getIntent().getIntExtra("index", 0));

            loadImage(activity, carPartOrderDetailBean.getPjspt(), iv1);
            tv_item.setText(carPartOrderDetailBean.getItemName());
            tvSize.setText("规格：" + carPartOrderDetailBean.getBzgg());
            tvPinpai.setText(carPartOrderDetailBean.getBrand());
            // Shown total is item price plus shipping as floats, e.g. totalPrice "100" and yf "10"
            // give 110.0 before Tools.getFee formats it.
            float fee_all = Float.parseFloat(carPartOrderDetailBean.getTotalPrice()) + Float.parseFloat(carPartOrderDetailBean.getYf());
            tvFee.setText("¥" + Tools.getFee("" + fee_all));
            tvYf.setText("不含邮费：¥" + Tools.getFee(carPartOrderDetailBean.getYf()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.lay_back, R.id.lay_tkyy, R.id.btn})
    public void onViewClicked(View view) {
        // A repeat tap on the same view within ButtonUtils' window is ignored, so a quick double
        // tap cannot start two submissions.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_tkyy:
                if (popwSelectYY != null) {
                    popwSelectYY.setData(dateList, selectIndex);
                    popwSelectYY.ShowPopw(view);
                }
                break;
            case R.id.btn:
                // Empty reason text means no reason has been picked yet; the method stops before
                // the progress dialog appears.
                if (tvTkyy.getText().toString().equals("")) {
                    showToast("请选择退款原因");
                    return;
                }
                // The dialog stays up across the whole compress, upload and post chain; each
                // ending path of that chain dismisses it.
                showProgressDialog();
                // With photos, message 0 compresses and uploads them first. Without photos,
                // message 1 posts the form at once.
                if (selectedPhotoList.size() > 0) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);
                }
                break;
            default:
                break;
        }
    }

    private void choicePhoto() {
        // Only the camera permission is requested. The album opens only when it is granted; both
        // denial cases are just logged.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach("android.permission.CAMERA")
                .subscribe(permission -> {
                    if (permission.granted) {
                        // Passing selectedPhotoList preselects the current photos, and setCount(3)
                        // caps the choice at three. The result returns under request code 101.
                        EasyPhotos.createAlbum(ApplyTuiKuan.this, true, GlideEngine.getInstance())
                                .setFileProviderAuthority("com.telmevia.qipei.fileprovider")
                                .setPuzzleMenu(false)
                                .setCount(3)
                                .setSelectedPhotos(selectedPhotoList)
                                .start(101);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        XLog.d(permission.name + " is denied. More info should be provided.");
                    } else {
                        // Denied permission with ask never again
                        XLog.d(permission.name + " is denied.");
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous selection untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // The picker result replaces the selection rather than adding to it, and both
                // parallel lists are rebuilt from it in order.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                selectedPhotoList.clear();
                selectedPhotoList.addAll(resultPhotos);

                dateList1.clear();
                for (Photo photo : selectedPhotoList) {
                    dateList1.add(photo.path);
                }
                photoAdater1.setDateList(dateList1);
            }
        }
    }

    /**
     * Message 0 starts compression and upload from fresh state; message 1 sends the refund form.
     * The handler is created with the activity, so these steps run on the thread that built it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    // Resetting here lets a retry after a failed compression or upload start from
                    // the first photo, with no stale files or links.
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
                    carPartOrderRefund_add();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Position in selecteZipFile of the next file to upload; each successful upload response
     * advances it by one.
     */
    int index = 0;

    /**
     * Original files to compress; selecteZipFile gets the compressed outputs in completion order
     * and upLoadDoneLinks gets the server links in upload order.
     */
    List<File> files = new ArrayList<>();
    List<File> selecteZipFile = new ArrayList<>();
    List<String> upLoadDoneLinks = new ArrayList<>();

    public void YaSuo() {
        // Luban's ignoreBy(70) sets its size threshold in KB for compression; onSuccess is still
        // called once per input file.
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
                        // Upload starts only when every input has produced a file, e.g. with 3
                        // photos upLoad runs after the third onSuccess.
                        selecteZipFile.add(file);
                        if (selecteZipFile.size() == files.size()) {
                            upLoad();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error ends the chain; pressing submit again restarts it
                        // through message 0.
                        dismissProgressDialog();
                        ToastUtils.show("压缩失败，请重试");
                    }
                }).launch();
    }

    /**
     * Runs as a chain driven by callbacks: each call uploads selecteZipFile at index, and a
     * success calls it again. Once index equals the list size, the links are joined and message 1
     * is sent.
     */
    private void upLoad() {
        if (index == selecteZipFile.size()) {
            XLog.d("图片上传成功");
            StringBuilder str = new StringBuilder();
            if (upLoadDoneLinks.size() != 0) {
                for (String d : upLoadDoneLinks) {
                    str.append(d);
                    str.append(",");
                }
                // Drops the trailing comma, e.g. "a,b," becomes "a,b".
                evaluateImgs = str.substring(0, str.length() - 1);
            }

            handler.sendEmptyMessage(1);
            return;
        }

        XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());

        // Each compressed file is sent as the multipart field "file"; progress updates are
        // ignored.
        EasyHttp.post("https://www.backend.example/common/file/upload")
                .params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                })
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A network error ends the chain; links gathered so far are cleared by the
                        // reset on the next attempt.
                        dismissProgressDialog();
                        showToast("请检查网络");
                    }

                    @Override
                    public void onSuccess(String data) {
                        // On a non-zero code the chain stops. The dialog is closed and the server's
                        // message, or a generic one when it sent none, is shown.
                        index++;
                        // The body is read as SimpleBean; code 0 means its data holds the uploaded
                        // file's link.
                        SimpleBean simpleBean = new Gson().fromJson(data, SimpleBean.class);
                        if (simpleBean.getCode() == 0) {
                            String pic = simpleBean.getData();
                            upLoadDoneLinks.add(pic);
                            upLoad();
                        } else {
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
     * 新增商家零配件退货单
     */
    void carPartOrderRefund_add() {
        // refundReason is the shown reason text, refundSm the free-text note, and refundImgs the
        // joined links or an empty string.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("shopId", carPartOrderBean.getShopId());
        params.put("carPartOrderId", carPartOrderBean.getId());
        params.put("carPartOrderDetailId", carPartOrderDetailBean.getId());
        params.put("refundReason", tvTkyy.getText().toString());
        params.put("refundSm", ed.getText().toString());
        params.put("refundImgs", evaluateImgs);
        params.put("refundStype", refundStype);

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.backend.example/app/car/carPartOrderRefund/add", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                // The dialog is closed on every callback path. A non-zero code shows the server
                // message and keeps the screen open; a JSON error is only printed.
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("申请成功");
                        Intent intent = new Intent();
                        // Returns the same detail index to the caller so it can tell which item
                        // was refunded.
                        intent.putExtra("index", getIntent().getIntExtra("index", 0));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // Closes the dialog only; no message is shown.
                dismissProgressDialog();
            }
        });
    }
}
