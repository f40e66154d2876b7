/*
 * Edits one comma-separated list of image links in the signed-in user's profile and saves it back
 * to the server. The integer "from" extra chooses which list is edited. onCreate splits the stored
 * string into list and shows it, through dateList, in the adapter. The pick button opens the
 * EasyPhotos album, whose result adds local paths after the stored links. Saving keeps the remote
 * links, compresses local files with Luban, uploads them one by one in upLoad, appends the
 * returned links to the field for the current mode, and posts it in modifyInfo. Handler message 0
 * starts compression and message 1 submits.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.SLPhotoAdapter;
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

public class JSJNZZActivity extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Read once from the intent in onCreate. It picks the title, the stored string that is loaded,
     * the picker limit and the request key that modifyInfo sends. Any value not from 2 to 10 takes
     * the show-photo branch.
     */
    int from = 1; // 1 展示照片   2 附加技能     3技能描述  4 企业LOGO  5企业图片  6企业门头照   7货架照片   8维修现场   9场地照片    10  法人照片

    SLPhotoAdapter photoAdapter;
    /**
     * Links already saved on the server, parsed in onCreate. Positions in dateList below
     * list.size() refer to these entries.
     */
    List<String> list = new ArrayList<>();
    /**
     * What the adapter shows: the entries of list first, then the paths of picked photos in pick
     * order.
     */
    List<String> dateList = new ArrayList<>();

    /**
     * Passed back into the album so that earlier picks stay ticked. Each album result replaces it
     * entirely.
     */
    ArrayList<Photo> selectedPhotoList = new ArrayList<>();
    int num;

    /**
     * Created when the activity is constructed, so messages run on that thread's looper. Message 0
     * compresses, 1 submits the profile change, and any other value is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    YaSuo();
                    break;
                case 1:
                    modifyInfo();
                    break;


            }

        }
    };

    /**
     * Position in selecteZipFile of the next file to upload. Each save resets it to 0.
     */
    int index = 0;
    List<File> files = new ArrayList<>();
    /**
     * Compressed outputs, in the order Luban reports them, which is also the order they are
     * uploaded.
     */
    List<File> selecteZipFile = new ArrayList<>();
    List<String> upLoadDoneLinks = new ArrayList<>();
    /**
     * Each holds a comma-joined list of links. On save, all of them are seeded with the same kept
     * remote links. Only the one matching from is extended and sent.
     */
    String moreSkillImgs = "";
    String showImgs = "";
    String skillDescribe = "";
    String companyLogo = "";
    String companyImg = "";
    String companyDoorImg = "";
    String maintenanceSiteImg = "";
    String legalPersonPic = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsjnzz);
        ButterKnife.bind(this);

        tvR.setVisibility(View.VISIBLE);
        tvR.setText("保存");

        from = getIntent().getIntExtra("from", 1);
        // 企业logo 企业照片 企业门头照 货架照片 维修现场 场地照片 法人照片

        if (from == 2) {
            tvTitle.setText("附加技能");

            String string = UserInfoMgr.getSimpleBean().getMoreSkillImgs();
            // A value containing commas is split into entries, so "a,b" gives [a, b]. A value
            // without commas is added only when it is non-empty, so a stored "" leaves list empty.
            if (string.contains(",")) {
                String[] split = string.split("\\,");
                for (int i = 0; i < split.length; i++) {
                    list.add(split[i]);
                }
            } else {
                if (!string.equals("")) {
                    list.add(string);
                }

            }

        } else if (from == 3) {
            tvTitle.setText("技能描述");
            String string = UserInfoMgr.getSimpleBean().getSkillDescribe();
            if (string.contains(",")) {
                String[] split = string.split("\\,");
                for (int i = 0; i < split.length; i++) {
                    list.add(split[i]);
                }
            } else {
                if (!string.equals("")) {
                    list.add(string);
                }

            }

        } else if (from == 4) {
            tvTitle.setText("企业LOGO");
            String string = UserInfoMgr.getSimpleBean().getCompanyLogo();
            if (string.contains(",")) {
                String[] split = string.split("\\,");
                for (int i = 0; i < split.length; i++) {
                    list.add(split[i]);
                }
            } else {
                if (!string.equals("")) {
                    list.add(string);
                }

            }

        } else if (from == 5) {
            tvTitle.setText("企业图片");

            String string = UserInfoMgr.getSimpleBean().getCompanyImg();
            if (string.contains(",")) {
                String[] split = string.split("\\,");
                for (int i = 0; i < split.length; i++) {
                    list.add(split[i]);
                }
            } else {
                if (!string.equals("")) {
                    list.add(string);
                }

            }

        } else if (from == 6) {
            tvTitle.setText("企业门头照");


            // Modes 6 and 7 both load the door-image value, and upLoad and modifyInfo also treat
            // them as one field.
            String string = UserInfoMgr.getSimpleBean().getCompanyDoorImgs();
            if (string.contains(",")) {
                String[] split = string.split("\\,");
                for (int i = 0; i < split.length; i++) {
                    list.add(split[i]);
                }
            } else {
                if (!string.equals("")) {
                    list.add(string);
                }

            }

        } else if (from == 7) {
            tvTitle.setText("货架照片");
            String string = UserInfoMgr.getSimpleBean().getCompanyDoorImgs();
            if (string.contains(",")) {
                String[] split = string.split("\\,");
                for (int i = 0; i < split.length; i++) {
                    list.add(split[i]);
                }
            } else {
                if (!string.equals("")) {
                    list.add(string);
                }

            }

        } else if (from == 8) {
            tvTitle.setText("维修现场");
            // Modes 8 and 9 share the maintenance-site value in the same way.
            String string = UserInfoMgr.getSimpleBean().getMaintenanceSiteImgs();
            if (string.contains(",")) {
                String[] split = string.split("\\,");
                for (int i = 0; i < split.length; i++) {
                    list.add(split[i]);
                }
            } else {
                if (!string.equals("")) {
                    list.add(string);
                }

            }

        } else if (from == 9) {
            tvTitle.setText("场地照片");
            String string = UserInfoMgr.getSimpleBean().getMaintenanceSiteImgs();
            if (string.contains(",")) {
                String[] split = string.split("\\,");
                for (int i = 0; i < split.length; i++) {
                    list.add(split[i]);
                }
            } else {
                if (!string.equals("")) {
                    list.add(string);
                }

            }

        } else if (from == 10) {
            tvTitle.setText("法人照片");

            String string = UserInfoMgr.getSimpleBean().getLegalPersonPic();
            if (string.contains(",")) {
                String[] split = string.split("\\,");
                for (int i = 0; i < split.length; i++) {
                    list.add(split[i]);
                }
            } else {
                if (!string.equals("")) {
                    list.add(string);
                }

            }

        } else {
            // Covers from 1 and any value outside the listed modes.
            tvTitle.setText("展示照片");
            String string = UserInfoMgr.getSimpleBean().getShowImgs();
            if (string.contains(",")) {
                String[] split = string.split("\\,");
                for (int i = 0; i < split.length; i++) {
                    list.add(split[i]);
                }
            } else {
                if (!string.equals("")) {
                    list.add(string);
                }

            }


        }


        // Copied so the adapter shows the stored links before any photo is picked.
        dateList.addAll(list);

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        photoAdapter = new SLPhotoAdapter(getApplicationContext(), true);
        rv.setAdapter(photoAdapter);
        photoAdapter.setDatas(dateList);
        photoAdapter.setItemClick(new SLPhotoAdapter.itemClick() {
            @Override
            public void viewClick(int view, int position) {
                // Removes the item from the displayed list and from the stored links or the picks.
                if (position < list.size()) list.remove(position); else selectedPhotoList.remove(position - list.size());
                // Removing from dateList as well keeps its order matching list followed by
                // selectedPhotoList. For example, with two stored links and picks [p, q], tapping
                // position 3 removes q and dateList entry 3.
                dateList.remove(position);
                photoAdapter.setDatas(dateList);
            }
        });
    }


    @OnClick({R.id.lay_back, R.id.tv_r, R.id.btn})
    public void onViewClicked(View v) {
        // Repeated taps on the same view id within the guard's interval are dropped.
        if (ButtonUtils.isFastDoubleClick(v.getId(), getApplicationContext())) {
            return;
        }
        switch (v.getId()) {
            case R.id.lay_back:
                this.finish();
                break;
            case R.id.tv_r:
                showProgressDialog();

                // Clears every result from a previous save attempt, so a retry after a failure
                // starts from scratch.
                index = 0;
                files.clear();
                selecteZipFile.clear();
                upLoadDoneLinks.clear();
                moreSkillImgs = "";
                skillDescribe = "";
                showImgs = "";
                companyImg = "";
                companyLogo = "";
                companyDoorImg = "";
                maintenanceSiteImg = "";
                legalPersonPic = "";

                StringBuilder sb = new StringBuilder();
                List<String> allData = photoAdapter.getAllData();
                for (String str : allData) {
                    // Entries containing "http" count as already uploaded and are kept as links.
                    // All other entries are treated as local paths to compress.
                    if (!str.contains("http")) {
                        files.add(new File(str));
                    } else {
                        sb.append(str).append(",");
                    }
                }

                // A non-empty builder always ends with a comma, which substring trims, so "u1,u2,"
                // becomes "u1,u2". Every field gets that value, and only the field for from is
                // used later.
                if (sb.length() > 1) {
                    moreSkillImgs = sb.substring(0, sb.length() - 1);
                    showImgs = sb.substring(0, sb.length() - 1);
                    skillDescribe = sb.substring(0, sb.length() - 1);
                    companyLogo = companyImg = companyDoorImg = maintenanceSiteImg = legalPersonPic = skillDescribe;
                }


                // With local files the steps are compress, upload, then submit. Without them, the
                // kept links are submitted directly, and an empty list sends "".
                if (files.size() > 0) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);

                }


                break;
            case R.id.btn:
                choicePhoto();
                break;

        }
    }


    private void choicePhoto() {
        // The limit counts stored links against MAX_PIC. For example, with three stored links the
        // album allows MAX_PIC minus three picks. Modes 4 to 10 are then capped at one.
        num = HttpConstants.MAX_PIC - list.size();

        if (from == 4 || from == 5 || from == 6 || from == 7 || from == 8 || from == 9 || from == 10) {
            num = 1;
        }

        RxPermissions rxPermissions = new RxPermissions(this);
        // The album opens only when camera permission is granted. A denial, with or without a
        // rationale, is only logged.
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // Request code 101 is matched in onActivityResult.
                        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                                .setFileProviderAuthority("com.telmevia.qipei.fileprovider")
                                .setPuzzleMenu(false)
                                .setCount(num)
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
        // A cancelled album leaves the previous picks and the displayed list unchanged.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 101) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                // The album returns the whole current selection rather than additions, so both
                // lists are rebuilt: stored links first, then the picked paths.
                selectedPhotoList.clear();
                dateList.clear();

                selectedPhotoList.addAll(resultPhotos);
                dateList.addAll(list);
                for (Photo photo : selectedPhotoList) {
                    dateList.add(photo.path);
                }
                photoAdapter.setDatas(dateList);
            }

        }
    }


    public void YaSuo() {

        // Luban passes files below the ignoreBy size of 70 (KB) through without compressing them,
        // and writes the outputs to getPath().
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
                        XLog.d("selecteZipFile  " + selecteZipFile.size() + "  files size " + files.size()
                                + "  新文件大小 size " + file.length() + selecteZipFile);
                        selecteZipFile.add(file);
                        // onSuccess runs once per file, so upload starts only after the last file
                        // reports.
                        if (selecteZipFile.size() == files.size()) {
                            upLoad();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failed file never reaches selecteZipFile, so the size check in
                        // onSuccess never matches and the upload does not start for this save.
                        dismissProgressDialog();
                        showToast("压缩失败，请重试");
                    }
                })

                //启动压缩
                .launch();

    }

    private void upLoad() {


        // Ends the chain once every compressed file has returned a link. The new links are then
        // joined and appended to the field for the current mode.
        if (index == selecteZipFile.size()) {
            XLog.d("图片上传成功");
            StringBuilder sb = new StringBuilder();
            if (upLoadDoneLinks.size() != 0) {
                for (String str : upLoadDoneLinks) {
                    sb.append(str).append(",");
                }
                // Links [x, y] give "x,y". If moreSkillImgs was "a", it becomes "a,x,y".
                String string = sb.substring(0, sb.length() - 1);
                if (from == 2) {
                    if (!moreSkillImgs.equals("")) {
                        moreSkillImgs = moreSkillImgs + "," + string;
                    } else {
                        moreSkillImgs = string;
                    }

                } else if (from == 3) {
                    if (!skillDescribe.equals("")) {
                        skillDescribe = skillDescribe + "," + string;
                    } else {
                        skillDescribe = string;
                    }

                } else if (from == 4) {
                    if (!companyLogo.equals("")) {
                        companyLogo = companyLogo + "," + string;
                    } else {
                        companyLogo = string;
                    }

                } else if (from == 5) {
                    if (!companyImg.equals("")) {
                        companyImg = companyImg + "," + string;
                    } else {
                        companyImg = string;
                    }
                } else if (from == 6 || from == 7) {

                    if (!companyDoorImg.equals("")) {
                        companyDoorImg = companyDoorImg + "," + string;
                    } else {
                        companyDoorImg = string;
                    }

                } else if (from == 8 || from == 9) {

                    if (!maintenanceSiteImg.equals("")) {
                        maintenanceSiteImg = maintenanceSiteImg + "," + string;
                    } else {
                        maintenanceSiteImg = string;
                    }

                } else if (from == 10) {

                    if (!legalPersonPic.equals("")) {
                        legalPersonPic = legalPersonPic + "," + string;
                    } else {
                        legalPersonPic = string;
                    }

                } else {

                    if (!showImgs.equals("")) {
                        showImgs = showImgs + "," + string;
                    } else {
                        showImgs = string;
                    }

                }


            }
            // Submits even when no link was added, so the kept links alone are saved.
            handler.sendEmptyMessage(1);

            return;
        }

        XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());


        // Sends the current compressed file as the "file" part. Progress is ignored.
        EasyHttp.post("https://api.example/common/file/upload")
                .params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesRead, long contentLength, boolean done) {

                    }
                }).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                // A failed request stops the chain. index and the links collected so far stay
                // until the next save resets them.
                dismissProgressDialog();
                showToast("请检查网络");
            }

            @Override
            public void onSuccess(String t) {

                // Advanced before parsing, so the recursive upLoad call moves to the next file.
                index++;
                SimpleBean simpleBean = new Gson().fromJson(t, SimpleBean.class);

                // Code 0 means the data holds the stored link. Calling upLoad again uploads the
                // files one after another rather than in parallel.
                if (simpleBean.getCode() == 0) {
                    String url = simpleBean.getData();
                    upLoadDoneLinks.add(url);
                    upLoad();

                } else {
                    // A rejection without a message shows a generic notice instead.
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


    void modifyInfo() {
        // The body holds the token plus the single key for the current mode. Modes 6/7 and 8/9
        // share a key.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", UserInfoMgr.getToken());
        if (from == 2) {
            hashMap.put("moreSkillImgs", moreSkillImgs + "");

        } else if (from == 3) {
            hashMap.put("skillDescribe", skillDescribe + "");

        } else if (from == 4) {
            hashMap.put("companyLogo", companyLogo + "");

        } else if (from == 5) {
            hashMap.put("companyImg", companyImg + "");

        } else if (from == 6 || from == 7) {
            hashMap.put("companyDoorImgs", companyDoorImg + "");

        } else if (from == 8 || from == 9) {
            hashMap.put("maintenanceSiteImgs", maintenanceSiteImg);

        } else if (from == 10) {
            hashMap.put("legalPersonPic", legalPersonPic);

        } else {
            hashMap.put("showImgs", showImgs + "");

        }


        MyEasyHttp.getInstance().doPostAsync(
                activity,
                "https://api.example/app/user/user/modifyInfo",
                hashMap,
                new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();

                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();

                        try {
                            JSONObject object = new JSONObject(response.toString());
                            // A non-zero code shows the server message and keeps the screen open.
                            // Code 0 returns RESULT_OK with an empty intent and closes the screen.
                            if (object.getInt("code") != 0) {
                                String string = object.getString("msg");
                                showToast(Tools.NullToString(string));
                            } else {
                                setResult(Activity.RESULT_OK, new Intent());
                                showToast("上传成功");
                                finish();
                            }
                        } catch (Exception e) {
                            // A malformed response only prints the stack trace. The dialog is
                            // already dismissed, and no message is shown.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Only dismisses the dialog, with no toast.
                        dismissProgressDialog();
                    }
                }
        );
    }
}
