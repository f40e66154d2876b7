/*
 * Complaint form that sends a written reason and optional photos for an order. On submit, handler
 * message 0 turns the selected photos into files and Luban compresses them. upLoad then sends the
 * compressed files one request at a time and collects the returned links, after which message 1
 * posts the complaint with those links joined by commas. The from extra picks the endpoint: 5
 * posts a technician order complaint and 3 a car part order complaint. selectedPhotoList and
 * dateList1 mirror the current selection, while index, files, selecteZipFile and upLoadDoneLinks
 * hold one submission's progress and are reset by each message 0.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.PhotoAdater;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.SimpleBean;
import com.telmevia.qipei.config.HttpConstants;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddComplaint extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.btn)
    Button btn;

    /**
     * Shows the paths in dateList1 in a four-column grid and reports taps through its itemClick
     * callback.
     */
    PhotoAdater photoAdater1;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * selectedPhotoList and dateList1 stay index-aligned: position n in both refers to the same
     * photo, which lets the item callback delete the same entry from each.
     */
    ArrayList<Photo> selectedPhotoList = new ArrayList<>();
    List<String> dateList1 = new ArrayList<>();
    /**
     * Comma-separated upload links sent as the imgs parameter. upLoad assigns it before it sends
     * message 1.
     */
    String imgs = "";
    /**
     * Set from the intent's from extra, 0 when absent. Message 1 posts only when it is 5 or 3.
     */
    int from = 0;

    /**
     * A Handler built without a Looper uses the constructing thread's Looper, here the main
     * thread, so both steps run there and may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Resetting the progress state first means a retry after a failed compression
                    // or upload starts over from the current selection instead of appending to the
                    // old lists.
                    index = 0;
                    files.clear();
                    selecteZipFile.clear();
                    upLoadDoneLinks.clear();
                    for (Photo photo : selectedPhotoList) {
                        File file = new File(photo.path);
                        files.add(file);
                    }
                    YaSuo();
                    break;
                case 1:
                    if (from == 5) {
                        technicianOrder_complaint();
                    } else if (from == 3) {
                        carPartOrderComplaint_add();
                    }

                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_complaint);
        ButterKnife.bind(this);
        tvTitle.setText("投诉企业");
        from = getIntent().getIntExtra("from", 0);

        // Shows four photos per row. The adapter is handed dateList1 itself, and the same list
        // object is passed again after each change.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        rv.setLayoutManager(layoutManager);
        photoAdater1 = new PhotoAdater(getApplicationContext());
        photoAdater1.setDateList(dateList1);
        rv.setAdapter(photoAdater1);
        photoAdater1.setItemClick(new PhotoAdater.itemClick() {
            @Override
            public void viewClick(int pos, int itemPos) {
                // When pos is 1 the tap opens the picker. Any other pos removes entry itemPos from
                // both selection lists and refreshes the grid.
                if (pos == 1) {
                    choicePhoto();
                    return;
                }
                selectedPhotoList.remove(itemPos);
                dateList1.remove(itemPos);
                photoAdater1.setDateList(dateList1);
            }
        });
    }

    @OnClick({R.id.lay_back, R.id.btn})
    public void onViewClicked(View view) {

        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }

        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;

            case R.id.btn:
                // Only an exact empty string is rejected, so a reason made of spaces passes.
                if (ed.getText().toString().equals("")) {
                    showToast("情输入投诉理由");
                } else {
                    // With photos, message 0 runs compression and upload before message 1. Without
                    // photos, message 1 posts at once with imgs as it stands.
                    if (selectedPhotoList.size() > 0) {
                        showProgressDialog();
                        handler.sendEmptyMessage(0);
                    } else {
                        showProgressDialog();
                        handler.sendEmptyMessage(1);
                    }
                }
                break;
        }
    }

    private void choicePhoto() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one result for the camera permission. The album opens only when it is
        // granted, and both kinds of denial are just logged.
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    // The album opens with the current selection preselected, caps the count at
                    // HttpConstants.MAX_PIC, and answers with request code 101, which
                    // onActivityResult checks.
                    if (permission.granted) {
                        // `permission.name` is granted !
                        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                                .setFileProviderAuthority("com.telmevia.qipei.fileprovider")
                                .setPuzzleMenu(false)
                                .setCount(HttpConstants.MAX_PIC)
                                .setSelectedPhotos(selectedPhotoList)
                                .start(101);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        XLog.d(permission.name + " is denied. More info should be provided.");

                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        XLog.d(permission.name + " is denied.");
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the selection as it was.
        if (RESULT_OK == resultCode && requestCode == 101) {
            //返回的图片数据为 Photo 对象的 ArrayList 集合数据
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);

            // The returned list replaces the old selection wholesale, and dateList1 is rebuilt
            // from it so the two lists stay aligned.
            selectedPhotoList.clear();
            selectedPhotoList.addAll(resultPhotos);
            dateList1.clear();
            for (Photo photo : selectedPhotoList) {
                dateList1.add(photo.path);
            }
            photoAdater1.setDateList(dateList1);
        }
    }

    public void YaSuo() {
        // Luban skips compressing files of 70 KB or less and writes its output to the directory
        // getPath() returns. It reports each finished file through onSuccess.
        Luban.with(this).load(files).ignoreBy(70).setTargetDir(getPath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                XLog.d("selecteZipFile" + "  " + selecteZipFile.size() + "  files size " + files.size() + "  新文件大小 size " + file.length() + selecteZipFile);
                selecteZipFile.add(file);
                // Upload starts once the count of finished files equals the input count; for three
                // photos, the third onSuccess triggers it. Finished files are stored in arrival
                // order, and upLoad follows that order.
                if (selecteZipFile.size() == files.size()) {
                    upLoad();
                }

            }

            @Override
            public void onError(Throwable e) {
                // A failed compression closes the dialog and asks for a retry. A new submit
                // resends message 0, which clears the partial lists.
                dismissProgressDialog();
                showToast("压缩失败，请重试");
            }

        }).launch();

    }

    /**
     * Position in selecteZipFile of the next file to upload. It is incremented on each successful
     * response before that response's code is checked.
     */
    int index = 0;
    List<File> files = new ArrayList<>();
    List<File> selecteZipFile = new ArrayList<>();
    List<String> upLoadDoneLinks = new ArrayList<>();

    private void upLoad() {

        // Recursion ends when every compressed file has been sent, and the links are then joined
        // with commas. For links a and b the builder holds a,b, and the substring drops the
        // trailing comma to give a,b.
        if (index == selecteZipFile.size()) {
            XLog.d("图片上传成功");
            StringBuilder sb = new StringBuilder();
            String res = "";
            if (upLoadDoneLinks.size() != 0) {
                for (String url : upLoadDoneLinks) {
                    sb.append(url).append(",");
                }
                res = sb.substring(0, sb.length() - 1);
            }

            imgs = res;
            handler.sendEmptyMessage(1);
        } else {
            XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());
            // Each file goes in its own POST as the file part. The next upload starts only from
            // onSuccess, so at most one request is in flight and the links keep file order.
            EasyHttp.post("https://api.backend.example/common/file/upload")
                    .params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                        @Override
                        public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {

                        }
                    })
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            dismissProgressDialog();
                            // A network error stops the chain with no retry, so the user must
                            // submit again.
                            showToast("请检查网络");
                        }

                        @Override
                        public void onSuccess(String t) {
                            index++;
                            Gson gson = new Gson();
                            SimpleBean simpleBean = gson.fromJson(t, SimpleBean.class);
                            // A code of 0 means the data string is the stored file's link. Any
                            // other code stops the chain and shows the server's msg or a fallback
                            // text, with the dialog already closed.
                            int code = simpleBean.getCode();
                            if (code == 0) {
                                String data = simpleBean.getData();
                                upLoadDoneLinks.add(data);
                                upLoad();
                            } else {
                                dismissProgressDialog();
                                if (!TextUtils.isEmpty(simpleBean.getMsg())) {
                                    showToast(simpleBean.getMsg());
                                } else {
                                    showToast("上传失败，请重试");
                                }

                            }
                        }
                    });
        }

    }

    void technicianOrder_complaint() {
        HashMap<String, String> param = new HashMap<>();
        param.put("token", UserInfoMgr.getToken());
        // The empty-string prefix turns a missing id extra into the text null rather than a null
        // map value.
        param.put("id", "" + getIntent().getStringExtra("id"));
        param.put("imgs", imgs);
        param.put("content", ed.getText().toString());

        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.backend.example/app/technician/technicianOrder/complaint", param, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject js = new JSONObject(result);
                    int code = js.getInt("code");
                    // Code 0 is success, and other codes show the server's msg. A reply that is
                    // not JSON with a code falls into the catch after the dialog has closed.
                    if (code != 0) {
                        String msg = js.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("投诉成功");
                        // Closes without setting a result, unlike the car part path below.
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

    void carPartOrderComplaint_add() {
        HashMap<String, String> param = new HashMap<>();
        param.put("token", UserInfoMgr.getToken());
        param.put("carPartOrderId", "" + getIntent().getStringExtra("id"));
        // shopId goes in unchanged, so a missing extra leaves a null value in the map.
        param.put("shopId", getIntent().getStringExtra("shopId"));
        param.put("imgs", imgs);
        param.put("content", ed.getText().toString());

        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.backend.example/app/car/carPartOrderComplaint/add", param, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject js = new JSONObject(result);
                    int code = js.getInt("code");
                    if (code != 0) {
                        String msg = js.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("投诉成功");
                        // Only this endpoint reports RESULT_OK to the launching screen.
                        setResult(RESULT_OK, new Intent());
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
