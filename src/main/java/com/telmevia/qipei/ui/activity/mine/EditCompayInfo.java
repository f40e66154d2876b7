/*
 * Loads the signed-in user's company profile from the backend and fills a form with it: shop name,
 * contact, brands, company type, deposit status, and upload and address status labels; a bank-card
 * lookup then sets one more label. Taps open sub-screens with request codes 1, 2 or 3. An OK
 * result with code 2 reloads the profile, and code 3 carries back brand text. Saving goes through
 * the handler: message 1 posts the form. Message 0 starts a chain that compresses the picked
 * images with Luban, uploads them one by one, joins the returned links into companyLogo or
 * companyImg, and ends by sending message 1. The upload chain shares index, files, selecteZipFile,
 * upLoadDoneLinks and upLoadType across these calls, so each round must reset them first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.SimpleBean;
import com.telmevia.qipei.bean.UserBankBean;
import com.telmevia.qipei.bean.UserInfoBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.CompanyInfoMgr;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.js.JSJNZZActivity;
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

/**
 * 修改企业信息
 */

public class EditCompayInfo extends BaseActivity {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status1)
    TextView tvStatus1;
    @BindView(R.id.tv_status2)
    TextView tvStatus2;
    @BindView(R.id.tv_status3)
    TextView tvStatus3;
    /**
     * Although named as a status field, this is bound to the address view; user_info sets it to
     * "choose address" or "tap to view" depending on whether the profile has a business address.
     */
    @BindView(R.id.tv_addr_add)
    TextView tvStatus4;
    @BindView(R.id.ed_lxr)
    EditText edLxr;
    /**
     * A TextView despite the "ed" prefix: its text is passed to the brand screen, replaced by that
     * screen's result, and sent as sellBrand on save.
     */
    @BindView(R.id.ed_zypp)
    TextView edZypp;
    @BindView(R.id.tv_bzj)
    TextView tv_bzj;
    @BindView(R.id.lay_bzj)
    LinearLayout layBzj;
    @BindView(R.id.lay_addr)
    LinearLayout layAddr;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.lay_logo)
    LinearLayout layLogo;
    @BindView(R.id.lay_qylx)
    LinearLayout layQylx;
    @BindView(R.id.lay_qytp)
    LinearLayout layQytp;
    @BindView(R.id.lay_xgmm)
    LinearLayout layXgmm;
    @BindView(R.id.lay_yhk)
    LinearLayout layYhk;
    /**
     * Selects which of img1 or img2 receives a photo picked with request code 102; the starting
     * value -1 matches neither case, so a result is dropped until it is set to 1 or 2.
     */
    int photoType = -1;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.lay_area_photo)
    LinearLayout llArea;
    @BindView(R.id.view_area_line)
    View lineArea;

    /**
     * Local file paths for the logo and the company image; an empty img2 makes upLoad skip the
     * second upload round and save straight away.
     */
    String img1 = "";
    String img2 = "";
    /**
     * True while a photo result is being handled, so that onResume skips the bank-card reload;
     * onActivityResult sets it back to false only after storing the path.
     */
    boolean isUpdate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_compay_info);
        ButterKnife.bind(this);
        tvTitle.setText("企业完善信息");
        // The popup dialog is built once here. Tag 1 from the dialog calls takePhoto, and any
        // other tag calls initChoose. The callback's return value is always 0.
        bottomDialog = new XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(new PhotoDialog(this, new PhotoDialog.DialogClick() {
            @Override
            public int viewClick(int tag) {
                if (tag == 1) {
                    takePhoto();
                } else {
                    initChoose();
                }
                return 0;
            }
        }));
        // First profile load; a successful response goes on to call userBank_list, so both labels
        // fill from this one call.
        user_info();
    }

    /**
     * Type code sent on save. The picker sets "1" to "3" or "11" to "13", and each profile load
     * overwrites it with the server's value.
     */
    String companyType = "";
    /**
     * Mirrors the user's type from the last profile load, and stays 1 until then. It picks which
     * picker options are shown and whether companyType is sent on save.
     */
    int selectType = 1;

    @OnClick({R.id.btn, R.id.tv_head_status, R.id.lay_back, R.id.lay_logo, R.id.lay_qytp,  R.id.lay_yhk, R.id.lay_xgmm,R.id.lay_bzj,R.id.tv_area_status,R.id.tv_people_status,R.id.lay_qylx,R.id.ll_zypp_container,R.id.lay_addr})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id in quick succession are dropped, so a double tap
        // cannot open two screens or send two saves.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {

            case R.id.lay_addr:
                // Request code 2 makes an OK return reload the profile, which refreshes the
                // address label.
                Intent intent1 = new Intent(getApplicationContext(), EditCompayAddr.class);
                intent1.putExtra("from", 4);
                startActivityForResult(intent1, 2);
                break;
            case R.id.ll_zypp_container:
                Intent intent = new Intent(getApplicationContext(), SetCompanyActivity.class);
                intent.putExtra("brand", edZypp.getText().toString());
                startActivityForResult(intent, 3);

                break;
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_xgmm:
                // Shares request code 3 with the brand screen, so an OK result from here is
                // handled by the brand branch of onActivityResult.
                startActivityForResult(new Intent(getApplicationContext(), ResetPass.class), 3);
                break;
            case R.id.lay_bzj:
                startActivityForResult(new Intent(getApplicationContext(), BZJActivity.class), 2);
                break;
            case R.id.tv_head_status:
                // The extra sent below depends on the loaded user type, so the tap does nothing
                // until user_info has stored simpleBean.
                if (simpleBean == null) {
                    break;
                }
                Intent intent22 = new Intent(getApplicationContext(), JSJNZZActivity.class);
                // The "from" value depends on the loaded user type: 7 for type 2, 6 otherwise.
                // The tap is ignored until simpleBean is loaded.
                intent22.putExtra("from",     simpleBean.getType() == 2 ? 7 : 6);
                startActivityForResult(intent22  , 2);
                break;
            case R.id.tv_area_status:
                if (simpleBean == null) {
                    break;
                }
                Intent intent2 = new Intent(getApplicationContext(), JSJNZZActivity.class);
                // Type 1 opens with "from" 8 and every other type with 9; the returned code 2
                // triggers a profile reload.
                intent2.putExtra("from", simpleBean.getType()== 1 ? 8 : 9);
                startActivityForResult(intent2, 2);
                break;
            case R.id.tv_people_status:
                // Uses a fixed "from" value of 10, so no loaded profile is needed.
                Intent intentPeople = new Intent(getApplicationContext(), JSJNZZActivity.class);
                intentPeople.putExtra("from", 10);
                startActivityForResult(intentPeople, 2);
                break;
            case R.id.lay_yhk:
                startActivityForResult(new Intent(getApplicationContext(), MineBank.class), 1);
                break;
            case R.id.lay_logo:
                // Logo and company image are managed on the same upload screen, with "from" values
                // 4 and 5, rather than through the photo dialog here.
                Intent intent2222 = new Intent(getApplicationContext(), JSJNZZActivity.class);
                intent2222.putExtra("from", 4);
                startActivityForResult(intent2222, 2);

                break;
            case R.id.lay_qytp:
                Intent intent233 = new Intent(getApplicationContext(), JSJNZZActivity.class);
                intent233.putExtra("from", 5);
                startActivityForResult(intent233, 2);
                break;
            case R.id.lay_qylx:
                String[] vipTypess = new String[]{"品牌店", "专卖店", "综合店"};
                String[] vipTypes = new String[]{"4S店", "汽贸公司", "进口车"};
                // Type 2 gets the shop-style list (brand store, specialty store, general store);
                // every other type gets the dealer list (4S store, auto trading company, imported
                // cars).
                boolean b = selectType == 2;
                initPicker(b ? vipTypess : vipTypes, "企业类型", new SinglePicker.OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        tvType.setText(item);
                        // Codes follow the list position: for type 2, index 1 gives "2"; for type
                        // 4, index 1 gives "12". The last branch catches every index after 1.
                        if (selectType == 2) {
                            if (index == 0) {
                                companyType = "1";
                            } else if (index == 1) {
                                companyType = "2";
                            } else {
                                companyType = "3";
                            }
                        } else {
                            if (index == 0) {
                                companyType = "11";
                            } else if (index == 1) {
                                companyType = "12";
                            } else {
                                companyType = "13";
                            }
                        }
                    }
                });
                break;
            case R.id.btn:
                // The save runs as handler message 1, the same message that ends the upload chain,
                // so both routes reach user_modifyInfo the same way.
                handler.sendEmptyMessage(1);
                break;
        }
    }

    BasePopupView bottomDialog;
    String companyLogo = "";
    String companyImg = "";


    /**
     * Builds a non-cycling single-column picker that starts on index 0 and cannot be cancelled by
     * tapping outside; the chosen index and text go to the given listener.
     */
    private void initPicker(String[] data, String title, SinglePicker.OnItemPickListener<String> mPickerListener) {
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
        picker.setOnItemPickListener(mPickerListener);
        picker.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are acted on. Code 3 reads the "brand" extra, code 2 reloads the
        // profile, and code 102 takes a photo pick.
        if (RESULT_OK == resultCode) {
            if (requestCode == 3) {
                edZypp.setText(data.getStringExtra("brand"));
            } else if (requestCode == 2) {
                user_info();
            } else if (requestCode == 102) {
                isUpdate = true;
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                // Only the first selected photo is used. A null entry or null path returns here,
                // before isUpdate is set back to false.
                if (resultPhotos.get(0) == null || resultPhotos.get(0).path == null) {
                    return;
                }
                File outputFile = new File(resultPhotos.get(0).path);
                // photoType 1 stores the path in img1 and 2 in img2; any other value keeps
                // neither.
                switch (photoType) {

                    case 1:
                        img1 = resultPhotos.get(0).path;
                        break;
                    case 2:
                        img2 = resultPhotos.get(0).path;
                        break;
                }
                isUpdate = false;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen refreshes the bank-card label, except while a photo result has
        // left isUpdate true.
        if (isUpdate) {
            return;
        }
        userBank_list();
    }

    /**
     * Created on the activity's thread at construction, so both messages run there: 0 starts one
     * compress-and-upload round, and 1 saves.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Clears the previous round's state. Without this, the size check in the
                    // compress callback and the index check in upLoad would count old files and
                    // links.
                    index = 0;
                    files.clear();
                    selecteZipFile.clear();
                    upLoadDoneLinks.clear();
                    // Each round queues exactly one file: img1 while upLoadType is 1, or img2 once
                    // it is 2.
                    if (upLoadType == 1) {
                        files.add(new java.io.File(img1));
                    } else if (upLoadType == 2) {
                        files.add(new java.io.File(img2));
                    }
                    YaSuo();
                    break;
                case 1:
                    user_modifyInfo();
                    break;
            }
        }
    };
    /**
     * Marks the upload round: 1 for the logo, 2 for the company image; upLoad moves it from 1 to 2
     * after the logo round.
     */
    int upLoadType = 1;


    /**
     * Compresses every queued file into the directory from getPath(), leaving files under the 70
     * KB threshold as they are. onSuccess fires once per file, and uploading begins only when the
     * compressed count equals the queued count; with one queued file, the first callback makes 1
     * == 1.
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
                        // A compression error closes the progress dialog and shows a retry toast;
                        // no upload starts and upLoadType is left as it was.
                        dismissProgressDialog();
                        showToast("压缩失败，请重试");
                    }
                }).launch();
    }

    /**
     * index points at the next compressed file to upload. upLoadDoneLinks collects the returned
     * links in upload order.
     */
    int index = 0;
    List<File> files = new ArrayList<>();
    List<File> selecteZipFile = new ArrayList<>();
    List<String> upLoadDoneLinks = new ArrayList<>();

    /**
     * Uploads one compressed file per call. Each success increments index and calls this method
     * again, until index equals the file count. Then the links are joined with commas, and the
     * trailing comma is cut off: ["a","b"] gives "a,b", and no links give "".
     */
    private void upLoad() {
        if (index == selecteZipFile.size()) {
            XLog.d("图片上传成功");
            String link = "";
            if (upLoadDoneLinks.size() != 0) {
                StringBuilder builder = new StringBuilder();
                for (String s : upLoadDoneLinks) {
                    builder.append(s).append(",");
                }
                link = builder.substring(0, builder.length() - 1);
            }
            // After the logo round, the joined link becomes companyLogo and the round switches to
            // 2. A second round runs only when img2 is non-empty; otherwise the form is saved at
            // once.
            if (upLoadType == 1) {
                upLoadType = 2;
                companyLogo = link;

                if (!img2.equals("")) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);
                }
            } else if (upLoadType == 2) {
                // After the image round, the link becomes companyImg and the form is saved.
                companyImg = link;
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(0);
            }
            return;
        }
        XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());
        // Sends the file as multipart field "file". The progress callback is left empty, so no
        // progress is shown.
        PostRequest post = EasyHttp.post("https://www.shop-backend.example/common/file/upload")
                .params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                });
        post.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                // A network error ends the chain with a toast; index is not advanced, so the
                // current file is not retried automatically.
                dismissProgressDialog();
                showToast("请检查网络");
            }

            @Override
            public void onSuccess(String s) {
                // index is advanced before parsing, so the recursive call below moves to the next
                // file.
                index++;
                // This local SimpleBean, whose data field holds the uploaded file's link, hides
                // the UserInfoBean field of the same name inside this callback.
                SimpleBean simpleBean = new Gson().fromJson(s, SimpleBean.class);
                if (simpleBean.getCode() == 0) {
                    String img = simpleBean.getData();
                    upLoadDoneLinks.add(img);
                    upLoad();
                } else {
                    // If the code is non-zero and there is no message, the chain stops with a
                    // generic toast.
                    dismissProgressDialog();
                    // A non-zero code stops the chain; the server message is shown if present,
                    // otherwise a generic upload-failed toast.
                    if (!TextUtils.isEmpty(simpleBean.getMsg())) {

                        showToast(simpleBean.getMsg());
                    } else {
                        showToast("上传失败，请重试");
                    }

                }
            }


        });
    }


    /**
     * Posts the form. Logo and image values come from the last profile load unless an upload round
     * replaced them. companyType is included only for user types 2 and 4, the same types that see
     * the type picker. Code 0 shows "saved" and closes the screen; any other code shows the server
     * message. Parse errors are only printed.
     */
    void user_modifyInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("companyLogo", companyLogo);
        params.put("shopName", edName.getText().toString());
        params.put("companyImg", companyImg);
        if (selectType == 2 || selectType == 4) {
            params.put("companyType", companyType);
        }
        params.put("sellBrand", edZypp.getText().toString());
        params.put("linkName", edLxr.getText().toString());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.shop-backend.example/app/user/user/modifyInfo", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        return;
                    } else {
                        showToast("修改成功");
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // The error callback only closes the progress dialog and shows no message.
                dismissProgressDialog();

            }
        });
    }


    /**
     * The last loaded profile; null until the first successful user_info, which the status taps
     * check before use.
     */
    UserInfoBean simpleBean;

    /**
     * Fetches the profile, parses "data" into a UserInfoBean, stores the type and the bean in
     * UserInfoMgr, and then fills the form from the stored bean. A non-zero code shows the server
     * message and leaves the form untouched.
     */
    void user_info() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.shop-backend.example/app/user/user/info", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        return;
                    }
                    simpleBean = new Gson().fromJson(jsonObject.getString("data"), UserInfoBean.class);
                    UserInfoMgr.setUserType(simpleBean.getType() + "");
                    UserInfoMgr.setSimpleBean(simpleBean);
                    edName.setText(UserInfoMgr.getSimpleBean().getShopName());
                    edLxr.setText(UserInfoMgr.getSimpleBean().getLinkName());
                    edZypp.setText(UserInfoMgr.getSimpleBean().getSellBrand());
                    // Both rows are hidden first, then shown for types 2 and 4, so a reload with a
                    // different type leaves no stale rows visible.
                    layBzj.setVisibility(View.GONE);
                    layQylx.setVisibility(View.GONE);
                    if (UserInfoMgr.getSimpleBean().getType() == 2 ||
                            UserInfoMgr.getSimpleBean().getType() == 4) {
                        layBzj.setVisibility(View.VISIBLE);
                        layQylx.setVisibility(View.VISIBLE);
                    }
                    //企业类型
                    tvType.setText(CompanyInfoMgr.getTypeName(simpleBean.getCompanyType() + ""));
                    companyLogo = simpleBean.getCompanyLogo();
                    companyImg = simpleBean.getCompanyImg();
                    // Stored as text so it matches the picker codes; a company type of 12 becomes
                    // "12".
                    companyType = UserInfoMgr.getSimpleBean().getCompanyType() + "";
                    // Keeping selectType in step with the profile decides the picker lists and
                    // whether save sends companyType.
                    selectType = UserInfoMgr.getSimpleBean().getType();
                    // Status 4 shows "paid", status 5 shows "refund under review", and every other
                    // status shows "unpaid".
                    if (UserInfoMgr.getSimpleBean().getStatus() == 4) {
                        tv_bzj.setText("已支付");

                    } else if (UserInfoMgr.getSimpleBean().getStatus() == 5) {
                        tv_bzj.setText("退还审核中");

                    } else {
                        tv_bzj.setText("未支付");
                    }
                    tvStatus1.setText("上传");//logo
                    // The logo and image labels switch to "uploaded" whenever the server value is
                    // a non-empty string.
                    if (!simpleBean.getCompanyLogo().equals("")) {
                        tvStatus1.setText("已上传");
                    }
                    tvStatus2.setText("上传");
                    if (!simpleBean.getCompanyImg().equals("")) {
                        tvStatus2.setText("已上传");
                    }
                    tvStatus4.setText("去选择地址");//地址
                    if (!simpleBean.getBusinessAddress().equals("")) {
                        tvStatus4.setText("点击查看");
                    }
                    tvType.setText(CompanyInfoMgr.getTypeName(companyType));
                    // Type 2 labels the head photo as shelf photos; every other type labels it as
                    // the storefront photo.
                    if (simpleBean.getType() == 2) {
                        tvHead.setText("货架照片");
                    } else {
                        tvHead.setText("企业门头照");
                    }
                    // The area photo row and its divider line are shown together: "repair site"
                    // for type 1, "venue photos" for types 2 and 4, and both hidden for any other
                    // type.
                    if (simpleBean.getType() == 1) {
                        llArea.setVisibility(View.VISIBLE);
                        lineArea.setVisibility(View.VISIBLE);
                        tvArea.setText("维修现场");
                    } else if (simpleBean.getType() == 2 || simpleBean.getType() == 4) {
                        llArea.setVisibility(View.VISIBLE);
                        lineArea.setVisibility(View.VISIBLE);
                        tvArea.setText("场地照片");
                    } else {
                        llArea.setVisibility(View.GONE);
                        lineArea.setVisibility(View.GONE);
                    }
                    // Chained after the profile so the bank label refreshes with every profile
                    // load, including those after returning with code 2.
                    userBank_list();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();

            }
        });
    }

    void userBank_list() {
        // Reset before the request, so "completed" appears only when the latest response lists at
        // least one card; a failed request leaves "to complete".
        tvStatus3.setText("去完善");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.shop-backend.example/app/user/userBank/list", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        return;
                    }
                    List<UserBankBean> arrayList = new ArrayList<>();
                    // TypeToken passes the generic List<UserBankBean> type to Gson; only the
                    // list's size is used here.
                    arrayList = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<UserBankBean>>() {
                    }.getType());
                    if (arrayList.size() > 0) {
                        tvStatus3.setText("已完善");

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();

            }
        });
    }

}
