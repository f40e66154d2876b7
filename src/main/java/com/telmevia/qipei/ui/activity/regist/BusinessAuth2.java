/*
 * Collects a technician certification form (name, contact, brand, repair skill, three photo groups
 * and two ID-card images) and submits it once every image is uploaded. Photo groups come from an
 * album opened with request 101 and are held as parallel lists of Photo objects and paths that
 * feed grid adapters. Card images arrive with request 102 and are kept as paths. On submit, a
 * Handler chains the groups: compress a group, post its files one by one, join the returned links
 * with commas into a form field, then start the next group; after the last group the form is
 * posted.
 */
package com.telmevia.qipei.ui.activity.regist;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.bumptech.glide.Glide;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.PhotoAdater;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.SimpleBean;
import com.telmevia.qipei.config.HttpConstants;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.ui.activity.home.SelectCarModelActivity;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.GlideEngine;
import com.telmevia.qipei.utils.MyActivityManager;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PhotoDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * State lives in fields because picking, compressing, uploading and submitting happen in separate
 * callbacks that hand their results to one another.
 */
public class BusinessAuth2 extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.lay_jyxx)
    LinearLayout layJyxx;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.ed_jsxm)
    EditText edJsxm;
    @BindView(R.id.ed_lxfs)
    EditText edLxfs;
    @BindView(R.id.tv_pingpai)
    TextView tvPingpai;
    @BindView(R.id.tv_wxjn)
    TextView tvWxjn;
    @BindView(R.id.tv_sl1)
    TextView tvSl1;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.iv_card1)
    ImageView ivCard1;
    @BindView(R.id.frame_card1)
    FrameLayout frameCard1;
    @BindView(R.id.iv_card2)
    ImageView ivCard2;
    @BindView(R.id.tv_sl2)
    TextView tvSl2;
    @BindView(R.id.tv_sl3)
    TextView tvSl3;
    @BindView(R.id.frame_card2)
    FrameLayout frameCard2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.lay_jnlx)
    LinearLayout layJnlx;
    @BindView(R.id.lay_wxjn)
    LinearLayout layWxjn;
    @BindView(R.id.tv_cdzp)
    TextView tvCdzp;
    @BindView(R.id.tv_qymtz)
    TextView tvQymtz;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    /**
     * photoAdater1 drives rv1, photoAdater2 drives rv2 and photoAdater4 drives rv3; each is given
     * the path list of its own group.
     */
    PhotoAdater photoAdater1;
    PhotoAdater photoAdater2;
    PhotoAdater photoAdater4;
    /**
     * Records which control opened a picker so onActivityResult knows where the result goes: 1 is
     * the rv1 group, 4 the rv2 group, 5 the rv3 group, 2 the first card frame and 3 the second.
     */
    int photoType = -1;
    int slType = 1;
    BasePopupView bottomDialog;

    /**
     * Shared scratch list: before the album opens it is filled with the current selection of the
     * group being edited, and the album's result is copied back through it.
     */
    ArrayList<Photo> selectedPhotoList = new ArrayList<>();
    /**
     * Each dateListN holds the paths of selectedPhotoListN in the same order, so index i in both
     * lists names the same photo; every add and remove touches both lists.
     */
    List<String> dateList1 = new ArrayList<>();
    ArrayList<Photo> selectedPhotoList1 = new ArrayList<>();
    List<String> dateList2 = new ArrayList<>();
    ArrayList<Photo> selectedPhotoList2 = new ArrayList<>();
    List<String> dateList4 = new ArrayList<>();
    ArrayList<Photo> selectedPhotoList4 = new ArrayList<>();
    /**
     * Local paths of the two card images; an empty string means no image was picked, which the
     * submit check rejects.
     */
    String StrCard1 = "";
    String StrCard2 = "";
    /**
     * Filled by upLoad with the comma-joined links the server returned for each image group, then
     * sent by userAuth_add.
     */
    String idcardPositive = "";
    String idcardBack = "";
    String legalPersonPic = "";
    String skillIntelligenceImgs = "";
    String companyProveImg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_auth2);
        ButterKnife.bind(this);
        tvTitle.setText("技师认证");
        // Each photo grid shows four tiles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        rv1.setLayoutManager(gridLayoutManager);

        photoAdater1 = new PhotoAdater(getApplicationContext());
        photoAdater1.setDateList(dateList1);
        rv1.setAdapter(photoAdater1);
        photoAdater1.setItemClick(new PhotoAdater.itemClick() {
            @Override
            public void viewClick(int type, int tag) {
                // Item type 1 opens the album for this group; any other type removes the photo at
                // position tag.
                if (type == 1) {
                    photoType = 1;
                    // Seeding the shared list with this group's photos lets the album show them as
                    // already selected, so its result is the group's complete new selection.
                    selectedPhotoList.clear();
                    selectedPhotoList.addAll(selectedPhotoList1);
                    choicePhoto();
                } else {
                    // Removing at the same index from both lists keeps the Photo list and the path
                    // list aligned before the adapter is refreshed.
                    selectedPhotoList1.remove(tag);
                    dateList1.remove(tag);
                    photoAdater1.setDateList(dateList1);
                }
            }
        });
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(activity, 4);
        rv2.setLayoutManager(gridLayoutManager2);

        photoAdater2 = new PhotoAdater(getApplicationContext());
        photoAdater2.setDateList(dateList2);
        rv2.setAdapter(photoAdater2);
        photoAdater2.setItemClick(new PhotoAdater.itemClick() {
            @Override
            public void viewClick(int type, int tag) {
                if (type == 1) {
                    // photoType 4 has no branch of its own in onActivityResult; it falls into the
                    // final else branch, which writes the rv2 group.
                    photoType = 4;
                    selectedPhotoList.clear();
                    selectedPhotoList.addAll(selectedPhotoList2);
                    choicePhoto();
                } else {
                    selectedPhotoList2.remove(tag);
                    dateList2.remove(tag);
                    photoAdater2.setDateList(dateList2);
                }
            }
        });
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(activity, 4);
        rv3.setLayoutManager(gridLayoutManager4);

        photoAdater4 = new PhotoAdater(getApplicationContext());
        photoAdater4.setDateList(dateList4);
        rv3.setAdapter(photoAdater4);
        photoAdater4.setItemClick(new PhotoAdater.itemClick() {
            @Override
            public void viewClick(int type, int tag) {
                if (type == 1) {
                    // photoType 5 sends the album result to the rv3 group, whose lists carry the
                    // suffix 4.
                    photoType = 5;
                    selectedPhotoList.clear();
                    selectedPhotoList.addAll(selectedPhotoList4);
                    choicePhoto();
                } else {
                    selectedPhotoList4.remove(tag);
                    dateList4.remove(tag);
                    photoAdater4.setDateList(dateList4);
                }
            }
        });
        // Built once and reused by both card frames; choosing the camera calls takePhoto and any
        // other choice calls initChoose, and the returned 0 is not read here.
        bottomDialog = new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(new PhotoDialog(this, new PhotoDialog.DialogClick() {
                    @Override
                    public int viewClick(int isCamera) {
                        if (isCamera == 1) {
                            takePhoto();
                        } else {
                            initChoose();
                        }
                        return 0;
                    }
                }));
    }

    @OnClick({R.id.iv_check, R.id.tv_sl1, R.id.frame_card1, R.id.frame_card2, R.id.lay_back, R.id.tv_sl2, R.id.tv_sl3, R.id.btn, R.id.lay_jnlx, R.id.lay_wxjn, R.id.tv_pingpai, R.id.tv_wxjn, R.id.tv_qymtz})
    public void onViewClicked(View view) {
        // A quick repeated tap on the same view is ignored, so actions such as starting the upload
        // chain do not run twice.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_sl1:
                // The three sample links open SLPhoto with type 4, 5 or 6 respectively.
                Intent intent = new Intent(getApplicationContext(), SLPhoto.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.tv_sl2:
                intent = new Intent(getApplicationContext(), SLPhoto.class);
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
            case R.id.tv_sl3:
                intent = new Intent(getApplicationContext(), SLPhoto.class);
                intent.putExtra("type", 6);
                startActivity(intent);
                break;
            case R.id.iv_check:
                // Toggles agreement consent; isCheck starts true, so the first tap unchecks it.
                if (isCheck) {
                    isCheck = false;
                    iv_check.setImageResource(R.mipmap.icon_uncheck);
                } else {
                    isCheck = true;
                    iv_check.setImageResource(R.mipmap.icon_check1);
                }
                break;
            case R.id.lay_jnlx:
            case R.id.tv_pingpai:
                // Opens brand selection with request code 1, passing this screen's token;
                // onActivityResult writes the returned name into tvPingpai.
                intent = new Intent(getApplicationContext(), SelectCarModelActivity.class);
                intent.putExtra("from", -2);
                intent.putExtra("token", getIntent().getStringExtra("token"));
                startActivityForResult(intent, 1);
                break;
            case R.id.lay_wxjn:
            case R.id.tv_wxjn:
                // The chosen skill string is written to tvWxjn, which the submit check requires to
                // be non-empty.
                initPicker(new String[]{"机修", "整车-电路"}, "维修技能", new SinglePicker.OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int i, String s) {
                        tvWxjn.setText(s);
                    }
                });
                break;
            case R.id.frame_card1:
                // Marks the first card frame as the target before the dialog opens; if the dialog
                // is already visible it is dismissed and then shown again.
                photoType = 2;
                if (bottomDialog != null) {
                    if (bottomDialog.isShow())
                        bottomDialog.dismiss();
                    bottomDialog.show();
                }
                break;
            case R.id.frame_card2:
                photoType = 3;
                if (bottomDialog != null) {
                    if (bottomDialog.isShow())
                        bottomDialog.dismiss();
                    bottomDialog.show();
                }
                break;
            case R.id.btn:
                // Checks run in a fixed order and stop at the first failure with a toast, so only
                // one message appears per tap.
                if (edJsxm.getText().toString().equals("")) {
                    showToast("请输入技师姓名");
                    return;
                }
                if (edLxfs.getText().toString().equals("")) {
                    showToast("请输入联系方式");
                    return;
                }
                if (tvPingpai.getText().toString().equals("")) {
                    showToast("请选择品牌");
                    return;
                }
                if (tvWxjn.getText().toString().equals("")) {
                    showToast("请选择维修技能");
                    return;
                }
                if (dateList1.size() == 0) {
                    showToast("请上传技师照片");
                    return;
                }
                if (StrCard1.equals("")) {
                    showToast("请上传身份证正面照");
                    return;
                }
                if (StrCard2.equals("")) {
                    showToast("请上传身份证反面照");
                    return;
                }
                if (dateList2.size() == 0) {
                    showToast("请上传技能资质照片");
                    return;
                }
                if (dateList4.size() == 0) {
                    showToast("请上传单位证明照片");
                    return;
                }
                if (!isCheck) {
                    showToast("请勾选企业认证协议再进行提交");
                    return;
                }
                // Starts the upload chain with the rv1 group; the progress dialog stays up until
                // the chain fails or the final submit answers.
                showProgressDialog();
                upLoadType = 1;
                handler.sendEmptyMessage(0);
                break;
        }
    }

    private void choicePhoto() {
        // Camera permission is requested first because the album is created with its camera option
        // on; a denial only logs and nothing opens.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // The album is preloaded with selectedPhotoList, limited to
                        // HttpConstants.MAX_PIC photos, and answers with request code 101.
                        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                                .setFileProviderAuthority("com.telmevia.qipei.fileprovider")
                                .setPuzzleMenu(false)
                                .setCount(HttpConstants.MAX_PIC)
                                .setSelectedPhotos(selectedPhotoList)
                                .start(101);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        XLog.d(permission.name + " is denied. More info should be provided.");
                    } else {
                        XLog.d(permission.name + " is denied.");
                    }
                });
    }

    private void initPicker(String[] data, String title, SinglePicker.OnItemPickListener<String> onItemPickListener) {
        // The wheel starts on the first entry and does not wrap; the listener runs with the chosen
        // index and text once the user confirms.
        SinglePicker<String> picker = new SinglePicker<>(this, data);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(title);
        picker.setTextColor(getResources().getColor(R.color.tv_3));
        picker.setTopLineColor(getResources().getColor(R.color.tv_3));
        picker.setLineSpaceMultiplier(3);
        picker.setCancelTextColor(getResources().getColor(R.color.tv_9));
        picker.setSubmitTextColor(getResources().getColor(R.color.tv_zi));
        picker.setDividerVisible(false);
        picker.setOnItemPickListener(onItemPickListener);
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1) {
                tvPingpai.setText(data.getStringExtra("name"));
            }
            if (requestCode == 102) {
                // Only the first returned photo is used; it is shown in the card view chosen by
                // photoType and its path is stored for upload.
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                if (photos.get(0) == null) {
                    return;
                }
                if (photos.get(0).path == null) {
                    return;
                }
                File file = new File(photos.get(0).path);
                if (photoType == 2) {
                    Glide.with(activity).load(file).into(ivCard1);
                    StrCard1 = photos.get(0).path;
                } else if (photoType == 3) {
                    Glide.with(activity).load(file).into(ivCard2);
                    StrCard2 = photos.get(0).path;
                }
            } else if (requestCode == 101) {
                // The album returns the whole selection, so the target group's lists are cleared
                // and rebuilt; for example, two photos returned with photoType 1 leave dateList1
                // with exactly those two paths.
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                if (photoType == 1) {
                    selectedPhotoList.clear();
                    selectedPhotoList.addAll(photos);
                    selectedPhotoList1.clear();
                    dateList1.clear();
                    for (Photo photo : selectedPhotoList) {
                        selectedPhotoList1.add(photo);
                        dateList1.add(photo.path);
                    }
                    photoAdater1.setDateList(dateList1);
                } else if (photoType == 5) {
                    selectedPhotoList.clear();
                    selectedPhotoList.addAll(photos);
                    selectedPhotoList4.clear();
                    dateList4.clear();
                    for (Photo photo : selectedPhotoList) {
                        selectedPhotoList4.add(photo);
                        dateList4.add(photo.path);
                    }
                    photoAdater4.setDateList(dateList4);
                } else {
                    selectedPhotoList.clear();
                    selectedPhotoList.addAll(photos);
                    selectedPhotoList2.clear();
                    dateList2.clear();
                    for (Photo photo : selectedPhotoList) {
                        selectedPhotoList2.add(photo);
                        dateList2.add(photo.path);
                    }
                    photoAdater2.setDateList(dateList2);
                }
            }
        }
    }

    // what 0: compress and upload the current image group; what 1: submit the form
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 resets the per-group upload state and loads the files for the current
            // upLoadType: 1 is the rv1 group, 2 the rv2 group, 3 the rv3 group, 5 the first card
            // and 6 the second.
            if (msg.what == 0) {
                index = 0;
                files.clear();
                selecteZipFile.clear();
                upLoadDoneLinks.clear();
                if (upLoadType == 1) {
                    for (Photo photo : selectedPhotoList1) {
                        files.add(new File(photo.path));
                    }
                } else if (upLoadType == 3) {
                    for (Photo photo : selectedPhotoList4) {
                        files.add(new File(photo.path));
                    }
                } else if (upLoadType == 2) {
                    for (Photo photo : selectedPhotoList2) {
                        files.add(new File(photo.path));
                    }
                } else if (upLoadType == 5) {
                    files.add(new File(StrCard1));
                } else if (upLoadType == 6) {
                    files.add(new File(StrCard2));
                }
                // Compression finishes in callbacks, so the upload of this group starts from
                // YaSuo's listener rather than here.
                YaSuo();
            } else if (msg.what == 1) {
                userAuth_add();
            }
        }
    };

    public void YaSuo() {
        // Luban leaves files of 70 KB or less uncompressed and writes the others into getPath();
        // onSuccess runs once per file.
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
                        // Uploading starts only when every file is done; with three photos, the
                        // third onSuccess brings the count to 3 and calls upLoad.
                        if (selecteZipFile.size() == files.size()) {
                            upLoad();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error ends the chain; the user must tap submit again,
                        // which restarts from the first group.
                        dismissProgressDialog();
                        ToastUtils.show("压缩失败，请重试");
                    }
                }).launch();
    }

    /**
     * Group currently being uploaded; it advances 1, 2, 3, 5, 6, so values 4 and 0 never occur.
     */
    int upLoadType = 1;
    /**
     * Position of the next compressed file to post; upLoad recurses until it equals the number of
     * compressed files.
     */
    int index = 0;
    List<File> files = new ArrayList<>();
    List<File> selecteZipFile = new ArrayList<>();
    List<String> upLoadDoneLinks = new ArrayList<>();

    private void upLoad() {
        // Once all files of the group are posted, the links are joined; for links a and b the
        // builder holds "a,b," and the substring drops the trailing comma to give "a,b".
        if (index == selecteZipFile.size()) {
            XLog.d("图片上传成功");
            StringBuilder images = new StringBuilder();
            if (upLoadDoneLinks.size() != 0) {
                for (String url : upLoadDoneLinks) {
                    images.append(url);
                    images.append(",");
                }
                images = new StringBuilder(images.substring(0, images.length() - 1));
            }
            // Each branch stores the joined links in the group's field and selects the next group,
            // so the order of the chain is fixed here.
            if (upLoadType == 1) {
                upLoadType = 2;
                legalPersonPic = images.toString();
            } else if (upLoadType == 2) {
                skillIntelligenceImgs = images.toString();
                upLoadType = 3;
            } else if (upLoadType == 3) {
                upLoadType = 5;
                companyProveImg = images.toString();
            } else if (upLoadType == 5) {
                upLoadType = 6;
                idcardPositive = images.toString();
            } else if (upLoadType == 6) {
                idcardBack = images.toString();
                // The last group triggers the form submit instead of another upload, and the
                // return stops message 0 from being sent again.
                handler.sendEmptyMessage(1);
                return;
            }
            // Starts the next group through the Handler, which rebuilds files for the new
            // upLoadType.
            handler.sendEmptyMessage(0);
        } else {
            XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());
            // Files are posted one at a time as the "file" parameter; the next post begins only
            // from this request's success callback.
            EasyHttp.post("https://www.partsapp.example/common/file/upload")
                    .params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                        @Override
                        public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                        }
                    }).execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    dismissProgressDialog();
                    showToast("请检查网络");
                }

                @Override
                public void onSuccess(String s) {
                    // index advances before the response code is checked; a non-zero code stops
                    // the chain with a toast, and the link is recorded only on code 0.
                    index++;
                    SimpleBean simpleBean = new Gson().fromJson(s, SimpleBean.class);
                    if (simpleBean.getCode() == 0) {
                        String msg = simpleBean.getData();
                        upLoadDoneLinks.add(msg);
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
    }

    /**
     * Consent starts checked, so submit passes this check unless the user unticks it.
     */
    boolean isCheck = true;

    void userAuth_add() {
        // The token comes from the starting Intent, type is fixed to "5", and the image fields
        // hold the comma-joined links collected by upLoad.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getIntent().getStringExtra("token"));
        params.put("type", "5");
        params.put("skillIntelligenceImgs", skillIntelligenceImgs);
        params.put("companyProveImg", companyProveImg);
        params.put("skillTypeBrand", tvPingpai.getText().toString());
        params.put("skillTypeMaintenanceSkill", tvWxjn.getText().toString());
        params.put("legalPersonName", edJsxm.getText().toString());
        params.put("legalPersonMobile", edLxfs.getText().toString());
        params.put("legalPersonPic", legalPersonPic);
        params.put("idcardPositive", idcardPositive);
        params.put("idcardBack", idcardBack);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.partsapp.example/app/user/userAuth/add", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String v) {
                dismissProgressDialog();
                try {
                    SimpleBean simpleBean = new Gson().fromJson(v, SimpleBean.class);
                    // On success every tracked activity is cleared before ApplyReview1 opens with
                    // type 0 and the same token, so back navigation does not return to this form.
                    if (simpleBean.getCode() == 0) {
                        MyActivityManager.getInstance().clearAllActivity();
                        Intent intent = new Intent(getApplicationContext(), ApplyReview1.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("token", getIntent().getStringExtra("token"));
                        startActivity(intent);
                        finish();
                    } else {
                        showToast(Tools.NullToString(simpleBean.getMsg()));
                    }
                } catch (Exception o) {
                    o.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                // Only dismisses the progress dialog; unlike onFailure, no message is shown.
                dismissProgressDialog();
            }
        });
    }
}
