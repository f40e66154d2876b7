/*
 * Lets the user write a review with a star rating and optional photos for an order, then posts it
 * to one of three evaluation endpoints chosen by the intent's from extra. Submitting runs as a
 * chain through the handler. Message 0 compresses the picked photos with Luban, and each
 * compressed file is then uploaded one at a time. The returned links are joined with commas, and
 * message 1 posts the review. selectedPhotoList and dateList1 stay index-aligned for the grid
 * adapter. files, selecteZipFile, upLoadDoneLinks and index hold the state of one submission and
 * are reset at its start.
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
import com.hedgehog.ratingbar.RatingBar;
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

public class AddEvaluation extends BaseActivity {
    /**
     * Picked photos, kept in the same order as their paths in dateList1, so one adapter position
     * removes the matching entry from both lists.
     */
    ArrayList<Photo> selectedPhotoList = new ArrayList<>();
    List<String> dateList1 = new ArrayList<>();
    PhotoAdater photoAdater1;
    /**
     * Set from the intent in onCreate; 0 selects carPartOrder_evaluate, 1 selects
     * car_carOrder_evaluate and 5 selects technicianOrder_evaluate when message 1 arrives.
     */
    int from = 0;
    /**
     * Rating as a whole-number string; it stays "0" if the rating bar never changes.
     */
    String score="0";
    /**
     * Comma-joined upload links; it stays empty when no photo is uploaded.
     */
    String evaluateImgs="";
    /**
     * Drives submission in two steps: what 0 starts compressing the picked photos, and what 1
     * sends the review.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Resets all per-submission state, so a retry after a failed compression or
                    // upload starts again from the first photo instead of appending to old
                    // results.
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
                    if (from == 1) {
                        car_carOrder_evaluate();
                    } else if (from == 0) {
                        carPartOrder_evaluate();
                    }else if(from ==5){
                        technicianOrder_evaluate();
                    }
                    break;
            }
        }
    };

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn)
    Button btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_evaluation);
        ButterKnife.bind(this);
        tvTitle.setText("发表评价");
        // A missing extra falls back to 0, which selects carPartOrder_evaluate.
        from = getIntent().getIntExtra("from", 0);

        // Four thumbnails per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        rv.setLayoutManager(gridLayoutManager);


        //上传图片
        photoAdater1 = new PhotoAdater(getApplicationContext());
        photoAdater1.setDateList(dateList1);
        rv.setAdapter(photoAdater1);
        // Code 1 opens the album. Any other code removes the photo at position from both lists so
        // they stay aligned, then refreshes the grid.
        photoAdater1.setItemClick(new PhotoAdater.itemClick() {
            @Override
            public void viewClick(int code, int position) {
                if (code == 1) {
                    choicePhoto();
                } else {
                    selectedPhotoList.remove(position);
                    dateList1.remove(position);
                    photoAdater1.setDateList(dateList1);
                }
            }
        });

        ratingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Casting the float to int drops any fraction, so 3.5 stars becomes "3".
                score=((int)RatingCount)+"";

            }
        });
    }



    @OnClick({R.id.lay_back, R.id.btn})
    public void onViewClicked(View view) {
        // Ignores a repeated click on the same view in quick succession.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) return;
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn:
                // Review text is required; photos are optional.
                if(ed.getText().toString().equals("")){
                    showToast("请输入评价内容");
                    return ;
                }
                // The dialog stays up through compression, upload and the final post; the error
                // paths and the final response dismiss it.
                showProgressDialog();

                // With photos, the files are compressed and uploaded first (message 0); without
                // photos, the review is posted at once (message 1).
                if(selectedPhotoList.size()>0){
                    handler.sendEmptyMessage(0);
                }else{
                    handler.sendEmptyMessage(1);
                }

                break;
        }
    }

    /**
     * Asks only for the camera permission, and the album opens only once it is granted; a denial
     * is just logged. The album gets the current selection preselected, and its request code 101
     * matches the check in onActivityResult.
     */
    private void choicePhoto() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        //打开相册
                        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                                .setFileProviderAuthority("com.telmevia.qipei.fileprovider")
                                .setPuzzleMenu(false)
                                .setCount(HttpConstants.MAX_PIC)//参数说明：最大可选数
                                .setSelectedPhotos(selectedPhotoList)//参数说明：再次进入已选择的图片集合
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
        // Accepts the album result only for request 101 with RESULT_OK, so a cancelled picker
        // leaves the current selection unchanged.
        if (RESULT_OK == resultCode) {
            if (requestCode == 101) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                // Replaces the list rather than appending to it, because the album opened with the
                // previous selection preselected and so returns the full new set.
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
     * Originals to compress, filled from selectedPhotoList by message 0.
     */
    List<File> files = new ArrayList<>();
    /**
     * Compressed outputs in the order Luban reports them; their count reaching files.size() marks
     * compression as done.
     */
    List<File> selecteZipFile = new ArrayList<>();
    /**
     * Compresses files into getPath(), and ignoreBy(70) lets Luban leave small files under that
     * size in KB uncompressed. onSuccess fires once per file, and only the call that makes both
     * lists the same size starts the upload. For example, three photos give three callbacks, and
     * the upload begins after the third.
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
                    public void onSuccess(File ff) {
                        XLog.d("selecteZipFile  " + selecteZipFile.size() + "  files size " + files.size() + "  新文件大小 size " + ff.length() + selecteZipFile);
                        selecteZipFile.add(ff);
                        if (selecteZipFile.size() == files.size()) {
                            upLoad();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure ends the submission; pressing the button again
                        // restarts from message 0 with cleared state.
                        dismissProgressDialog();
                        showToast("压缩失败，请重试");
                    }
                }).launch();
    }

    /**
     * Position in selecteZipFile of the next file to upload.
     */
    int index = 0;
    List<String> upLoadDoneLinks = new ArrayList<>();

    /**
     * Uploads the compressed files one by one, so requests never overlap: each successful response
     * advances index and calls upLoad again. Once index equals the list size, the links are joined
     * and message 1 posts the review.
     */
    private void upLoad() {
        if (index == (selecteZipFile.size())) {
            XLog.d("图片上传成功");
            StringBuilder stringBuilder = new StringBuilder();
            // Appends a trailing comma after each link, then cuts the last one: links a and b give
            // "a,b," and then "a,b".
            if(upLoadDoneLinks.size()!=0){
                for (String s : upLoadDoneLinks) {
                    stringBuilder.append(s).append(",");
                }
                evaluateImgs= stringBuilder.substring(0, stringBuilder.length() - 1);
            }
            handler.sendEmptyMessage(1);
            return;
        }
        XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());

        PostRequest request = EasyHttp.post("https://www.backend.example/common/file/upload")
                .params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
                    }
                });
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                dismissProgressDialog();
                showToast("请检查网络");
            }

            @Override
            public void onSuccess(String response) {
                // index advances before the code is checked, but a non-zero code stops the chain,
                // and the next submission resets index anyway.
                index++;
                SimpleBean simpleBean = new Gson().fromJson(response, SimpleBean.class);
                // Code 0 means the file was stored and data holds its link.
                if (simpleBean.getCode() == 0) {
                    String data = simpleBean.getData();
                    upLoadDoneLinks.add(data);
                    upLoad();
                } else {
                    dismissProgressDialog();
                    if(!TextUtils.isEmpty(simpleBean.getMsg())){
                        showToast(simpleBean.getMsg());
                    }else{
                        showToast("上传失败，请重试");
                    }
                }
            }
        });
    }

    /**
     * Sends the review when from is 1, with the order id under id. The three evaluate methods
     * differ only in the name of the order id parameter and in the endpoint.
     */
    void car_carOrder_evaluate() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", UserInfoMgr.getToken());
        hashMap.put("id", getIntent().getStringExtra("id"));
        hashMap.put("score", score);
        hashMap.put("evaluateContent", ed.getText().toString());
        hashMap.put("evaluateImgs", evaluateImgs);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.backend.example/app/car/carOrder/evaluate", hashMap, new MyEasyHttpCallBack() {
            @Override
            public void onError(String eMsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jo = new JSONObject(result);
                    // Code 0 reports RESULT_OK to the caller and closes the screen; any other code
                    // shows the server's msg.
                    if (jo.getInt("code") == 0) {
                        showToast("评价成功");
                        Intent intent=new Intent();
                        setResult(RESULT_OK,intent);
                        finish();
                    } else {
                        String msg = jo.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Used when from is 0, with the order id sent as carPartOrderId instead of id.
     */
    void carPartOrder_evaluate() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", UserInfoMgr.getToken());
        hashMap.put("carPartOrderId", getIntent().getStringExtra("id"));
        hashMap.put("score", score);
        hashMap.put("evaluateContent", ed.getText().toString());
        hashMap.put("evaluateImgs", evaluateImgs);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.backend.example/app/car/carPartOrder/evaluate", hashMap, new MyEasyHttpCallBack() {
            @Override
            public void onError(String eMsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jo = new JSONObject(result);
                    if (jo.getInt("code") == 0) {
                        showToast("评价成功");
                        Intent intent=new Intent();
                        setResult(RESULT_OK,intent);
                        finish();
                    } else {
                        String msg = jo.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Used when from is 5, with the order id under id as in car_carOrder_evaluate.
     */
    void technicianOrder_evaluate() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", UserInfoMgr.getToken());
        hashMap.put("id", getIntent().getStringExtra("id"));
        hashMap.put("score", score);
        hashMap.put("evaluateContent", ed.getText().toString());
        hashMap.put("evaluateImgs", evaluateImgs);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.backend.example/app/technician/technicianOrder/evaluate", hashMap, new MyEasyHttpCallBack() {
            @Override
            public void onError(String eMsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jo = new JSONObject(result);
                    if (jo.getInt("code") == 0) {
                        showToast("评价成功");
                        Intent intent=new Intent();
                        setResult(RESULT_OK,intent);
                        finish();
                    } else {
                        String msg = jo.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
