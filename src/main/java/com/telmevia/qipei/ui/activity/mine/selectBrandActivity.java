/*
 * Edits a company's profile. user_info fetches the profile, fills the form and shows or hides
 * sections by account type, then userBank_list sets the bank-card status label. Picture,
 * type-specific and password sections open other screens for a result, and a result with request
 * code 2 reloads the profile. The submit button posts a message to the handler, which calls
 * user_modifyInfo. Message 0 instead runs a chain: YaSuo compresses one image, upLoad posts it,
 * and the returned links go into companyLogo or companyImg before the final save.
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
 * Most state is shared through fields. Photo paths, compressed files, upload links and the upload
 * cursor are written by one step and read by the next, so the chain is not reentrant while it
 * runs.
 */
public class selectBrandActivity extends BaseActivity {
    @BindView(R.id.ed_lxr)
    EditText edLxr;
    @BindView(R.id.ed_zypp)
    EditText edZypp;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay_qytp)
    LinearLayout layQytp;
    @BindView(R.id.lay_yhk)
    LinearLayout layYhk;
    @BindView(R.id.lay_xgmm)
    LinearLayout layXgmm;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_bzj)
    TextView tv_bzj;
    @BindView(R.id.lay_logo)
    LinearLayout layLogo;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.view_area_line)
    View lineArea;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.lay_qylx)
    LinearLayout layQylx;
    @BindView(R.id.lay_bzj)
    LinearLayout layBzj;
    @BindView(R.id.lay_area_photo)
    LinearLayout llArea;
    /**
     * Set to 1 or 2 to choose which path field the request-102 photo result writes; -1 matches no
     * case, so the picked photo is not stored.
     */
    int photoType = -1;
    /**
     * Local image paths; an empty img2 tells upLoad to skip the second upload round and save at
     * once.
     */
    String img1 = "";
    String img2 = "";
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_status1)
    TextView tvStatus1;
    /**
     * Code sent as companyType: "1" to "3" when selectType is 2, otherwise "11" to "13"; seeded
     * from the loaded profile.
     */
    String companyType = "";
    @BindView(R.id.tv_status2)
    TextView tvStatus2;
    @BindView(R.id.tv_status3)
    TextView tvStatus3;
    /**
     * Holds the account type from the profile; it picks the picker's option list and decides
     * whether companyType is sent on save.
     */
    int selectType = 1;
    /**
     * Comma-joined upload links or the server's stored value; both are sent unchanged by
     * user_modifyInfo.
     */
    String companyLogo = "";
    String companyImg = "";
    @BindView(R.id.tv_r)
    TextView tvR;
    /**
     * Null until the first successful user_info response, which is why the status handlers check
     * it before reading the type.
     */
    UserInfoBean simpleBean;
    BasePopupView bottomDialog;
    /**
     * Raised while a request-102 photo result is processed so onResume skips its bank refresh; it
     * drops back to false once a usable path has been stored.
     */
    boolean isUpdate = false;
    /**
     * Created on the main thread during construction, so this Handler uses the main Looper.
     * Network and compression callbacks that send messages here move the next step onto the UI
     * thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Starts one upload round. The cursor and all three lists are reset first, so
                // counts from an earlier round cannot finish the new one too early. upLoadType
                // then picks which single image to compress.
                case 0:
                    index = 0;
                    files.clear();
                    selecteZipFile.clear();
                    upLoadDoneLinks.clear();
                    if (upLoadType == 1) {
                        files.add(new File(img1));
                    } else if (upLoadType == 2) {
                        files.add(new File(img2));
                    }
                    YaSuo();
                    break;
                // Final step of the save flow, whether or not images were uploaded.
                case 1:
                    user_modifyInfo();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_compay_info);
        ButterKnife.bind(this);
        tvTitle.setText("企业完善信息");
        // Built once and reused. Dialog position 1 calls takePhoto; any other position calls
        // initChoose. The click value returned is always 0.
        bottomDialog = new XPopup.Builder(this).dismissOnTouchOutside(true)
                .asCustom(new PhotoDialog(this, new PhotoDialog.DialogClick() {
                    @Override
                    public int viewClick(int position) {
                        if (position == 1) {
                            takePhoto();
                        } else {
                            initChoose();
                        }
                        return 0;
                    }
                }));
        // Loads the profile as soon as the views are bound; onResume then also refreshes the bank
        // status, so two bank requests can run on first open.
        user_info();

    }

    @OnClick({R.id.lay_logo, R.id.lay_qylx, R.id.lay_bzj, R.id.lay_qytp, R.id.lay_xgmm, R.id.lay_yhk, R.id.lay_back, R.id.btn, R.id.tv_head_status, R.id.tv_area_status, R.id.tv_people_status})
    public void onViewClicked(View view) {
        // Returns early when ButtonUtils.isFastDoubleClick reports true for this view id, so a
        // quick double tap opens one screen or sends one save.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_logo:
                Intent i9 = new Intent(getApplicationContext(), JSJNZZActivity.class);
                i9.putExtra("from", 4);
                startActivityForResult(i9, 2);
                break;
            case R.id.lay_qylx:
                String[] arr = new String[]{"品牌店", "专卖店", "综合店"};
                String[] arr1 = new String[]{"4S店", "汽贸公司", "进口车"};
                // The list depends on selectType: 2 shows the first array, anything else the
                // second. The listener maps position to code. For example, with selectType 2,
                // index 1 gives "2"; with selectType 4, index 1 gives "12".
                initPicker(selectType != 2 ? arr1 : arr, "企业类型", new SinglePicker.OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        tvType.setText(item);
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
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_bzj:
                startActivityForResult(new Intent(getApplicationContext(), BZJActivity.class), 2);
                break;
            case R.id.btn:
                // The save is routed through the handler rather than called directly, so it runs
                // on the same path as the end of the upload chain.
                handler.sendEmptyMessage(1);
                break;
            case R.id.lay_qytp:
                Intent i3 = new Intent(getApplicationContext(), JSJNZZActivity.class);
                i3.putExtra("from", 5);
                startActivityForResult(i3, 2);
                break;
            case R.id.lay_xgmm:
                startActivityForResult(new Intent(getApplicationContext(), ResetPass.class), 3);
                break;
            case R.id.lay_yhk:
                startActivityForResult(new Intent(getApplicationContext(), MineBank.class), 1);
                break;
            case R.id.tv_head_status:
                // The "from" value depends on the loaded account type, so nothing happens before
                // the profile arrives.
                if (simpleBean == null) {
                    break;
                }
                Intent i = new Intent(getApplicationContext(), JSJNZZActivity.class);
                // Type 2 sends 7, any other type sends 6.
                i.putExtra("from", simpleBean.getType() == 2 ? 7 : 6);
                startActivityForResult(i, 2);
                break;
            case R.id.tv_area_status:
                if (simpleBean == null) {
                    break;
                }
                Intent i2 = new Intent(getApplicationContext(), JSJNZZActivity.class);
                // Type 1 sends 9's alternative 8; any other type sends 9.
                i2.putExtra("from", simpleBean.getType() == 1 ? 8 : 9);
                startActivityForResult(i2, 2);
                break;
            case R.id.tv_people_status:
                Intent i4 = new Intent(getApplicationContext(), JSJNZZActivity.class);
                i4.putExtra("from", 10);
                startActivityForResult(i4, 2);
            default:
                break;
        }
    }

    /**
     * Builds a non-cyclic single-choice wheel that starts on the first entry and ignores outside
     * touches. The listener gets the picked index and label.
     */
    private void initPicker(String[] ps, String desc, SinglePicker.OnItemPickListener<String> listener) {
        SinglePicker<String> picker = new SinglePicker<>(this, ps);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(desc);
        picker.setTextColor(getResources().getColor(R.color.tv_3));
        picker.setTopLineColor(getResources().getColor(R.color.tv_3));
        picker.setLineSpaceMultiplier(3);
        picker.setCancelTextColor(getResources().getColor(R.color.tv_9));
        picker.setSubmitTextColor(getResources().getColor(R.color.tv_zi));
        picker.setDividerVisible(false);
        picker.setOnItemPickListener(listener);
        picker.show();
    }

    /**
     * Only RESULT_OK is handled. Request 2 reloads the whole profile after a picture or deposit
     * screen returns. Request 102 stores the first picked photo's path. Other request codes rely
     * on onResume's bank refresh.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (requestCode == 2) {
                user_info();
            }else if(requestCode == 102){
                isUpdate=true;
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                // Only the first photo is used; when it or its path is null, nothing is stored and
                // isUpdate stays true.
                if (photos.get(0) != null && photos.get(0).path != null) {
                    File imgFile = new File(photos.get(0).path);
                    switch (photoType) {
                        case 1:
                            img1 = photos.get(0).path;
                            break;
                        case 2:
                            img2 = photos.get(0).path;
                            break;
                    }
                    isUpdate=false;
                }
            }
        }
    }
    /**
     * Runs after onActivityResult when returning from another screen, so the bank status is
     * rechecked each time this screen comes back, unless isUpdate is still set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(isUpdate){
            return;
        }
        userBank_list();
    }

    /**
     * files holds the originals queued for one round, and selecteZipFile holds their compressed
     * outputs in completion order. upLoadDoneLinks collects the server links returned for each
     * output.
     */
    List<File> files = new ArrayList<>();
    List<String> upLoadDoneLinks = new ArrayList<>();
    List<File> selecteZipFile = new ArrayList<>();

    /**
     * Compresses everything in files into the directory from getPath(). ignoreBy(70) sets the size
     * threshold below which Luban skips compression. Every output arrives through onSuccess, and a
     * failure ends the chain with a toast.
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

                    // Uploading starts only once the output count equals the input count. With one
                    // queued file, the first success starts it.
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
                        dismissProgressDialog();
                        showToast("压缩失败，请重试");
                    }
                })
                .launch();
    }

    /**
     * Round marker: 1 means the image being handled goes to companyLogo, 2 means it goes to
     * companyImg.
     */
    int upLoadType = 1;

    /**
     * Uploads compressed files one at a time. Each success raises index and calls this method
     * again until index reaches the list size; then the links are joined and the chain moves on
     * through the handler.
     */
    private void upLoad() {
        if (index == selecteZipFile.size()) {
            XLog.d("图片上传成功");
            String replaceString = "";
            StringBuilder picUrls = new StringBuilder();
            // Links are joined with commas and the trailing comma is trimmed: ["a","b"] builds
            // "a,b," and becomes "a,b". With no links the result stays empty.
            if (upLoadDoneLinks.size() != 0) {
                for (String wj : upLoadDoneLinks) {
                    picUrls.append(wj);
                    picUrls.append(",");
                }
                replaceString = picUrls.substring(0, picUrls.length() - 1);
            }
            if (upLoadType == 1) {
                upLoadType = 2;
                companyLogo = replaceString;
                // After the logo round, a second round runs only when img2 is set; otherwise the
                // save happens straight away.
                if (!img2.equals("")) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);
                }
                return;
            }
            if (upLoadType == 2) {
                companyImg = replaceString;
                handler.sendEmptyMessage(1);
                return;
            }
            // Reached only when upLoadType is neither 1 nor 2, which restarts a round.
            handler.sendEmptyMessage(0);
        } else {
            XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());
            // Sends the file under the key "file". The progress callback is empty, so no progress
            // is shown.
            PostRequest postRequest = (PostRequest) EasyHttp.post("https://api.example/common/file/upload")
                    .params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                        @Override
                        public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                        }
                    });
            postRequest.execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    dismissProgressDialog();
                    showToast("请检查网络");
                }

                @Override
                public void onSuccess(String s) {
                    // The cursor advances even when the server rejects the file, but the chain
                    // stops in that case because upLoad is not called again.
                    index++;
                    SimpleBean simpleBean = new Gson().fromJson(s,SimpleBean.class);
                    // Code 0 means accepted, and data holds the link; any other code shows the
                    // server message, or a default when it is empty.
                    if(simpleBean.getCode() == 0){
                        String url = simpleBean.getData();
                        upLoadDoneLinks.add(url);
                        upLoad();
                    }else{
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
    }

    int index = 0;

    /**
     * Sends the form fields and the current logo and image values with the token. On code 0 it
     * shows a success toast and closes the screen; otherwise the server message is shown and the
     * form stays open.
     */
    void user_modifyInfo() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", UserInfoMgr.getToken());
        paramsMap.put("companyLogo", companyLogo);
        paramsMap.put("shopName", edName.getText().toString());
        paramsMap.put("companyImg", companyImg);
        // companyType is sent only for account types 2 and 4, the same types for which user_info
        // shows the type picker.
        if (selectType == 2 || selectType == 4) {
            paramsMap.put("companyType", companyType);
        }
        paramsMap.put("sellBrand", edZypp.getText().toString());
        paramsMap.put("linkName", edLxr.getText().toString());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/user/user/modifyInfo", paramsMap, new MyEasyHttpCallBack() {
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
                    int code = jsonObject.getInt("code");
                    // Parse errors fall to the catch and are only printed, so the user sees no
                    // message for a malformed response.
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("修改成功");
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String err) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Fetches the profile. On code 0 it caches it in UserInfoMgr and copies text, images and type
     * into the form and fields. It then adjusts the labels and sections to the type and status,
     * and finishes with a bank-status refresh.
     */
    void user_info() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/user/user/info", paramsMap, new MyEasyHttpCallBack() {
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
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        // The parsed bean is kept both here and in UserInfoMgr; the lines below
                        // read it back through UserInfoMgr.
                        simpleBean = new Gson().fromJson(jsonObject.getString("data"), UserInfoBean.class);
                        UserInfoMgr.setUserType(simpleBean.getType() + "");
                        UserInfoMgr.setSimpleBean(simpleBean);
                        edName.setText(UserInfoMgr.getSimpleBean().getShopName());
                        edLxr.setText(UserInfoMgr.getSimpleBean().getLinkName());
                        edZypp.setText(UserInfoMgr.getSimpleBean().getSellBrand());
                        // Both sections are hidden first and shown again only for types 2 and 4,
                        // so a reload after a type change leaves no stale section visible.
                        layBzj.setVisibility(View.GONE);
                        layQylx.setVisibility(View.GONE);
                        if (UserInfoMgr.getSimpleBean().getType() == 2
                                || UserInfoMgr.getSimpleBean().getType() == 4) {
                            layBzj.setVisibility(View.VISIBLE);
                            layQylx.setVisibility(View.VISIBLE);
                        }
                        tvType.setText(CompanyInfoMgr.getTypeName(simpleBean.getCompanyType() + ""));
                        companyLogo = simpleBean.getCompanyLogo();
                        companyImg = simpleBean.getCompanyImg();
                        companyType = UserInfoMgr.getSimpleBean().getCompanyType() + "";
                        selectType = UserInfoMgr.getSimpleBean().getType() ;
                        // Status 4 and status 5 each get their own label; every other status gets
                        // the default label.
                        if (UserInfoMgr.getSimpleBean().getStatus() == 4) {
                            tv_bzj.setText("已支付");
                        }else if(UserInfoMgr.getSimpleBean().getStatus() == 5){
                            tv_bzj.setText("退还审核中");
                        } else {
                            tv_bzj.setText("未支付");
                        }
                        tvStatus1.setText("上传");
                        // Each label shows its uploaded state only when the server's stored value
                        // is non-empty.
                        if (!simpleBean.getCompanyLogo().equals("")) {
                            tvStatus1.setText("已上传");
                        }
                        tvStatus2.setText("上传");
                        if (!simpleBean.getCompanyImg().equals("")) {
                            tvStatus2.setText("已上传");
                        }
                        tvType.setText(CompanyInfoMgr.getTypeName(companyType));

                        // Type 2 gets its own label for the head picture; every other type shares
                        // one label.
                        if (simpleBean.getType() == 2) {
                            tvHead.setText("货架照片");
                        } else {
                            tvHead.setText("企业门头照");
                        }
                        // The area picture row is shown for types 1, 2 and 4, with one label for
                        // type 1 and another for 2 and 4; it is hidden for every other type.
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

                        // Chained here so the bank status is refreshed after every successful
                        // profile load, including reloads after request code 2.
                        userBank_list();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String err) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Posts the token and reads data as a list of UserBankBean; any non-empty list marks bank
     * details as complete.
     */
    void userBank_list() {
        // The label is reset before the request so a removed card shows as incomplete again, and
        // it stays that way if the request fails.
        tvStatus3.setText("去完善");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/user/userBank/list", paramsMap, new MyEasyHttpCallBack() {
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
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        List<UserBankBean> list = new ArrayList<>();
                        list = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<UserBankBean>>() {
                        }.getType());
                        // Only emptiness matters: one card or many gives the same label.
                        if (list.size() > 0) {
                            tvStatus3.setText("已完善");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String err) {
                dismissProgressDialog();
            }
        });
    }


}
