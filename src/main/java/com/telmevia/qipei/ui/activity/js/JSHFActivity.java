/*
 * A reply form: the user enters text, optionally picks photos, and submits. Submitting runs a
 * chain driven by handler messages. Message 0 compresses every picked photo with Luban. Once all
 * are compressed, upLoad posts them one at a time and collects the returned URLs. It then joins
 * those URLs with commas, and message 1 posts the reply with token, imgs, id and content. The
 * fields index, files, selecteZipFile, upLoadDoneLinks and moreSkillImgs carry state between these
 * steps and are reset at the start of each submission. A successful reply sets RESULT_OK and
 * closes the screen.
 */
package com.telmevia.qipei.ui.activity.js;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class JSHFActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.rv)
    RecyclerView rv;
    //查看图片
    PhotoAdater photoAdater1;
    //获取相册的照片
    ArrayList<Photo> selectedPhotoList = new ArrayList<>();
    /**
     * Image paths shown by the photo adapter. Entries are kept at the same positions as
     * selectedPhotoList, so a removal deletes the same index from both lists.
     */
    List<String> dateList1 = new ArrayList<>();
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    /**
     * Read from the "id" intent extra and sent as the reply's "id" parameter.
     */
    String orderId="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jshf);
        ButterKnife.bind(this);
        tvTitle.setText("回复");
        orderId=getIntent().getStringExtra("id");

        //多选图片
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        rv.setLayoutManager(manager);
        photoAdater1 = new PhotoAdater(getApplicationContext());
        photoAdater1.setDateList(dateList1);
        rv.setAdapter(photoAdater1);
        photoAdater1.setItemClick(new PhotoAdater.itemClick() {
            @Override
            public void viewClick(int pos, int type) {
                // pos works as an action code: 1 opens the picker, and any other value removes the
                // entry at index type.
                if (pos == 1) {
                    //选择照片
                    choicePhoto();
                } else {
                    // type is an int, so List.remove(int) removes by position, not by value; both
                    // lists lose the same index.
                    selectedPhotoList.remove(type);
                    dateList1.remove(type);
                    photoAdater1.setDateList(dateList1);
                }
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
               // Only the text is required; photos are optional.
               if(ed.getText().toString().equals("")){
                   showToast("请输入内容");
                   return;
               }


                showProgressDialog();
                // Reset every submission so a retry after a failed compress or upload starts over
                // instead of reusing partial results.
                index=0;
                files.clear();
                selecteZipFile.clear();
                upLoadDoneLinks.clear();
                moreSkillImgs="";
                // Files are built from the paths the adapter currently shows.
                for (String str:photoAdater1.getDateList()){
                    files.add(new File(str));
                }
                // With photos the chain runs compress, then upload, then submit. Without photos it
                // goes straight to submit with moreSkillImgs still "", so imgs is sent empty.
                if(files.size()>0){
                    handler.sendEmptyMessage(0);
                }else {
                    handler.sendEmptyMessage(1);
                }



                break;
        }
    }

    //弹出选择相册框
    private void choicePhoto() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one result per permission; only CAMERA is requested. The album opens
        // only if it is granted, and refusals are only logged.
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // The current selection is passed in so the picker opens with those photos
                        // already chosen, capped at HTTP constants' MAX_PIC.
                        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                                .setFileProviderAuthority("com.telmevia.qipei.fileprovider")
                                .setPuzzleMenu(false)//是否显示拼图按钮
                                .setCount(HttpConstants.MAX_PIC)//参数说明：最大选择图片数量
                                .setSelectedPhotos(selectedPhotoList)//参数说明：当前已选图片的列表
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
        //有返回图片
        if (Activity.RESULT_OK == resultCode && requestCode == 101) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            // The returned list replaces the whole selection, and the path list is rebuilt from
            // each photo's path.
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
     * Created without a Looper argument, it binds to the Looper of the thread building the
     * activity (the main thread), so each step of the chain runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://多张图片压缩
                    YaSuo();

                    break;
                case 1://提交回复
                    technicianOrder_technicianReplayComplaint();
                    break;

            }
        }
    };

    /**
     * Position of the next compressed file to upload; it equals selecteZipFile.size() once all are
     * done.
     */
    int index = 0;
    List<File> files = new ArrayList<>();//选择的文件
    List<File> selecteZipFile = new ArrayList<>();//压缩完的文件

    //压缩
    public void YaSuo() {
        // Luban reports each finished file through onSuccess; a file under the ignoreBy threshold
        // is handed back without compressing.
        Luban.with(this)
                .load(files)//传人要压缩的图片列表
                .ignoreBy(70)//忽略不压缩图片的大小
                .setTargetDir(getPath())//设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        XLog.d("selecteZipFile  "+selecteZipFile.size()+"  files size "+files.size()+"  新文件大小 size " + file.length() + selecteZipFile);
                        // Uploading starts only when the count of results equals the count of
                        // inputs; with 3 photos, the third onSuccess triggers it.
                        selecteZipFile.add(file);
                        if (selecteZipFile.size() == files.size()) {
                            //上传文件
                            upLoad();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error stops the chain here; nothing is uploaded or
                        // submitted.
                        dismissProgressDialog();
                        Toast.makeText(activity, "压缩失败，请重试", Toast.LENGTH_SHORT).show();

                    }
                }).launch();

    }

    List<String> upLoadDoneLinks = new ArrayList<>();//上传完的路径
    String moreSkillImgs = "";

    //上传图片
    private void upLoad() {
        // Terminates the recursion: upLoad calls itself after each successful upload until index
        // reaches the list size.
        if (index == selecteZipFile.size()) {
            XLog.d("图片上传成功");
            StringBuilder sb=new StringBuilder();
            if(upLoadDoneLinks.size()==0){
                }else {

                    // Joins the URLs with a trailing comma, and the substring drops the last one.
                    // For example, links a and b give "a,b," and then "a,b".
                    for (String str:upLoadDoneLinks){
                        sb.append(str);
                        sb.append(",");
                    }

                    moreSkillImgs=sb.substring(0,sb.length()-1);
            }

            handler.sendEmptyMessage(1);
        } else {
            //上传成功了再上传下一张
            XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());


            // Multipart POST of the current file only; upload progress is ignored.
            PostRequest postRequest = EasyHttp.post("https://www.app.example/common/file/upload")
                    .params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                        @Override
                        public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                        }
                    });

            postRequest.execute(new SimpleCallBack<String>() {

                @Override
                public void onError(ApiException e) {
                    // A network error halts the chain, and the reply is not sent.
                    dismissProgressDialog();
                    showToast("请检查网络");
                }

                @Override
                public void onSuccess(String response) {

                    // index advances on every successful HTTP response, before the code check. A
                    // non-zero code then stops the chain, so the next submission resets and starts
                    // over.
                    index++;
                    SimpleBean simpleBean = new Gson().fromJson(response, SimpleBean.class);
                    if (simpleBean.getCode() == 0) {
                        // The data field holds the URL of the uploaded file.
                        String imgUrl = simpleBean.getData();
                        upLoadDoneLinks.add(imgUrl);
                        //上传完了一张再次上传
                        upLoad();
                    } else {
                        dismissProgressDialog();
                        if (!TextUtils.isEmpty(simpleBean.getMsg())) {
                            Toast.makeText(activity, simpleBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, "上传失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }


    //回复投诉
    void technicianOrder_technicianReplayComplaint() {
        String url = "https://www.app.example/app/technician/technicianOrder/technicianReplayComplaint";
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        // Comma-joined upload URLs, or "" when no photos were chosen.
        params.put("imgs", ""+moreSkillImgs);
        params.put("id",""+orderId);
        params.put("content",""+ed.getText().toString());


        MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {
            @Override
            public void onError(String meg) {
                dismissProgressDialog();
            }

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
                    // On a non-zero code the server's msg is shown and the form stays open for
                    // another try.
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {

                        // Signals success to the activity that started this one for a result,
                        // before closing.
                        setResult(RESULT_OK,new Intent());
                        showToast("回复成功");
                        finish();

                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        });
    }
}
