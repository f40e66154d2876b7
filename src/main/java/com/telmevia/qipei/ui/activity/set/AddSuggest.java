/*
 * Collects a feedback text plus optional photos and posts them to the server as one feedback
 * entry. A submit click either goes straight to the feedback post or first runs a chain through
 * the Handler. In that chain, message 0 resets the upload state and compresses every selected
 * photo, and the last compression result starts the uploads, which run one after another. When the
 * last upload returns, the joined result strings go into imgs and message 1 sends the feedback.
 * selectedPhotoList and dateList1 are kept in the same order so a grid position removes the same
 * photo from both, and failure callbacks along the chain close the progress dialog opened on
 * submit.
 */
package com.telmevia.qipei.ui.activity.set;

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
import android.widget.Toast;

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

public class AddSuggest extends BaseActivity {


    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn)
    Button btn;
 
    /**
     * Adapter for the photo grid; it shows the paths in dateList1, and its item click reports a
     * type plus a position.
     */
    PhotoAdater photoAdater1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_suggest);
        ButterKnife.bind(this);
        tvTitle.setText("意见反馈");


        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        rv.setLayoutManager(gridLayoutManager);
        photoAdater1 = new PhotoAdater(getApplicationContext());
        photoAdater1.setDateList(dateList1);
        rv.setAdapter(photoAdater1);
        photoAdater1.setItemClick(new PhotoAdater.itemClick() {
            @Override
            public void viewClick(int type, int pos) {
                // Type 1 opens the album; any other type deletes the item at pos from both
                // index-aligned lists and hands the list back to the adapter so the grid redraws.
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

    @OnClick({R.id.btn, R.id.lay_back})
    public void onViewClicked(View view) {
        // Clicks that ButtonUtils reports as too fast are dropped before any work starts.
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext())){
            return;
        }

        switch (view.getId()) {
            case R.id.btn:
                // Submission needs non-empty text; photos alone are not enough.
                if(ed.getText().toString().equals("")){
                    showToast("请输入");
                    return;
                }

                showProgressDialog();
                // With photos, message 0 compresses and uploads them before the feedback post;
                // without photos, message 1 posts the feedback at once with the current imgs.
                if (selectedPhotoList.size() > 0) {

                    handler.sendEmptyMessage(0);

                } else {
                    handler.sendEmptyMessage(1);
                }
                break;

            case R.id.lay_back:
                finish();
                break;
        }
    }

    private void choicePhoto() {
        // Camera permission is requested first because the album opens with its camera button
        // enabled; a denial only logs and leaves the selection unchanged.
        RxPermissions rxp = new RxPermissions(this);
        rxp
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // The current selection is passed in as preselected, and the pick comes
                        // back under request code 101 in onActivityResult.
                        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                                .setFileProviderAuthority("com.telmevia.qipei.fileprovider")
                                .setPuzzleMenu(false)
                                .setCount(HttpConstants.MAX_PIC)//参数说明：最大可选择数
                                .setSelectedPhotos(selectedPhotoList)
                                .start(101);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        XLog.d(permission.name + " is denied. More info should be provided.");
                    } else {
                        XLog.d(permission.name + " is denied.");
                    }

                });
    }

    ArrayList<Photo> selectedPhotoList = new ArrayList<>();
    List<String> dateList1 = new ArrayList<>();

    /**
     * Comma-joined result strings from the last finished upload chain that had results; empty
     * until then.
     */
    String imgs = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed pick replaces the selection; a cancelled album leaves both lists as
        // they were.
        if (RESULT_OK == resultCode) {

            if (requestCode == 101) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);

                // The returned list replaces the selection outright, and dateList1 is rebuilt from
                // its paths in the same order.
                selectedPhotoList.clear();
                selectedPhotoList.addAll(photos);
                dateList1.clear();
                for (Photo p : selectedPhotoList) {

                    dateList1.add(p.path);
                }

                photoAdater1.setDateList(dateList1);

            }

        }
    }

    /**
     * files holds the originals for one submit; selecteZipFile collects the compressed results in
     * the order Luban reports them, which is also the order they are uploaded in.
     */
    List<File> files = new ArrayList<>();
    List<File> selecteZipFile = new ArrayList<>();

    /**
     * Compresses each file in files into getPath(); every success appends one result to
     * selecteZipFile.
     */
    public void YaSuo() {

        Luban.with(this)
                .load(files)
                .ignoreBy(70)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {

                        XLog.d("selecteZipFile  " + selecteZipFile.size() + "  files size " + files.size() + "  新文件大小 size " + file.length() + selecteZipFile);
                        // 压缩成功后调用，返回压缩后的图片文件
                        selecteZipFile.add(file);
                        // Uploads start only when every file has been compressed: with 3 photos,
                        // the third onSuccess sees 3 == 3 and calls upLoad. One failed file keeps
                        // the size short, so the chain stops there.
                        if (selecteZipFile.size() == files.size()) {

                            upLoad();


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        dismissProgressDialog();
                        Toast.makeText(activity, "压缩失败，请重试", Toast.LENGTH_SHORT).show();

                    }
                }).launch();   //启动压缩
    }

    /**
     * Data strings from successful uploads, in upload order; index is the position in
     * selecteZipFile of the next file to send.
     */
    List<String> upLoadDoneLinks = new ArrayList<>();

    int index = 0;

    /**
     * Sends one file per call; each successful response advances index and calls back into this
     * method, so the next request starts only after the previous one returns. Reaching the list
     * size means every file is done.
     */
    private void upLoad() {

        //拼接字符串
        if (index == selecteZipFile.size()) {

            XLog.d("图片上传成功");

            // Joins the results with commas and trims the last one: results a and b build a,b, and
            // the substring keeps a,b.
            StringBuilder stringBuilder = new StringBuilder();
            if (upLoadDoneLinks.size() != 0) {
                for (String s : upLoadDoneLinks) {

                    stringBuilder.append(s);
                    stringBuilder.append(",");

                }
                imgs = stringBuilder.substring(0, stringBuilder.length() - 1);

            }
            handler.sendEmptyMessage(1);

            return;
        }


        XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());
        EasyHttp.post("https://api.autoparts.example/common/file/upload")
                .params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {

                    }


                }).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // A network failure stops the chain; a later submit restarts from the first photo
                // because message 0 resets index and every list.
                dismissProgressDialog();
                showToast("请检查网络");
            }

            @Override
            public void onSuccess(String res) {

                // index advances before the code is checked. A non-zero code stops the chain and
                // dismisses the dialog, with a generic toast when no message is present.
                index++;


                // The data string of a code 0 response is kept as this file's result and joined
                // into imgs at the end.
                SimpleBean simpleBean = new Gson().fromJson(res, SimpleBean.class);
                if (simpleBean.getCode() == 0) {

                    String data = simpleBean.getData();
                    upLoadDoneLinks.add(data);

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

    /**
     * Created on the activity's thread, so both steps run on the UI thread: message 0 starts
     * compress-and-upload and message 1 posts the feedback.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:

                    // Clearing the upload state here makes each submit start fresh, so results
                    // from an earlier or failed attempt are not mixed in.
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
                    userFeedback_add();

                    break;

            }

        }
    };

    /**
     * Posts the token, the entered text and imgs; code 0 returns RESULT_OK to the caller and
     * closes the screen, while any other code shows the server's msg and keeps the screen open.
     */
    void userFeedback_add() {

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("content", ed.getText().toString());
        map.put("imgs", imgs);
        MyEasyHttp.getInstance()
                .doPostAsync(activity, "https://api.autoparts.example/app/user/userFeedback/add", map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();

                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String arg0) {
                        // The dialog closes before parsing, so a malformed response leaves the
                        // screen idle with only a printed stack trace.
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(arg0);
                            if (jsonObject.getInt("code") == 0) {

                                showToast("意见反馈成功");
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);

                                finish();
                            } else {

                                String msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
                            }

                        } catch (
                                Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(String arg0) {
                        dismissProgressDialog();

                    }
                });
    }
}
