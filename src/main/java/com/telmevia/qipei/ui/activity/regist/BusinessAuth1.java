/*
 * Collects a company's certification data and submits it: company name and type, region, detailed
 * address, the legal person's name and phone, a business licence image, both sides of an ID card
 * and three grids of site photos. onCreate adapts the labels and sections to the selectType extra
 * and wires up the photo grids and the camera/album bottom sheet, while onActivityResult stores
 * the chosen region and photo paths into fields. The submit button validates those fields and
 * starts a handler-driven chain: message 0 gathers the files for the current upLoadType, YaSuo
 * compresses them, upLoad posts them one by one, and then upLoadType advances and message 0 is
 * sent again. When the last stage finishes, message 1 calls userAuth_add, which posts the
 * collected values and, on success, opens the review screen. The fields declared below the click
 * handler are the shared state these asynchronous steps read and write.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.PhotoAdater;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.SimpleBean;
import com.telmevia.qipei.config.HttpConstants;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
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
 * 经营认证
 */
public class BusinessAuth1 extends BaseActivity {
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.lay_province)
    LinearLayout layProvince;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.tv_sl1)
    TextView tvSl1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.tv_sl2)
    TextView tvSl2;
    @BindView(R.id.rv4)
    RecyclerView rv4;
    @BindView(R.id.tv_sl3)
    TextView tvSl3;
    @BindView(R.id.tv_qymtz)
    TextView tv_qymtz;
    @BindView(R.id.tv_cdzp)
    TextView tv_cdzp;
    @BindView(R.id.tv_qylx)
    TextView tvQylx;
    @BindView(R.id.lay_qylx)
    LinearLayout layQylx;
    @BindView(R.id.frame_card1)
    FrameLayout frameCard1;
    @BindView(R.id.iv_card1)
    ImageView ivCard1;
    @BindView(R.id.frame_card2)
    FrameLayout frameCard2;
    @BindView(R.id.iv_card2)
    ImageView ivCard2;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_qymc)
    EditText edQymc;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.lay_jyxx)
    LinearLayout layJyxx;

    /**
     * Business category taken from the "selectType" intent extra, or 3 when the extra is absent.
     * It decides which sections are shown, which list the type picker offers and which optional
     * keys userAuth_add sends.
     */
    int selectType = 1;
    @OnClick({R.id.btn, R.id.iv_yyzz, R.id.lay_back, R.id.lay_province, R.id.tv_sl1, R.id.tv_sl2,
            R.id.tv_sl3, R.id.frame_card1, R.id.frame_card2, R.id.iv_check, R.id.tv_sl4,R.id.lay_qylx,R.id.tv_qylx})
    public void onViewClicked(View view) {
        // Repeated taps on the same view in quick succession are dropped, so a double tap cannot,
        // for example, start two upload chains at once.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.btn:
                // Checks run in screen order and stop at the first gap, so only one toast appears.
                // The region check looks only at the province adcode, so the district may still be
                // empty.
                if(edQymc.getText().toString().equals(""))
                {
                    showToast("请输入企业名称");
                    return;
                }
                if(StrYyzz.equals(""))
                {
                    showToast("请上传营业执照");
                    return;
                }
                if(edName.getText().toString().equals(""))
                {
                    showToast("请输入法人姓名");
                    return;
                }
                if(edPhone.getText().toString().equals(""))
                {
                    showToast("请输入法人手机号");
                    return;
                }
                if(StrCard1.equals(""))
                {
                    showToast("请上传身份证正面照");
                    return;
                }
                if(StrCard2.equals(""))
                {
                    showToast("请上传身份证反面照");
                    return;
                }
                if(companyAddrProvinceAdcode.equals(""))
                {
                    showToast("请选择企业地区");
                    return;
                }
                if(edAddress.getText().toString().equals(""))
                {
                    showToast("请输入企业详细地址");
                    return;
                }
                // isCheck starts as true, so this check passes unless the user has unticked the
                // agreement.
                if(!isCheck)
                {
                    showToast("请勾选企业认证协议再进行提交");
                    return;
                }
                // The progress dialog stays up across the whole chain, and each failure path in
                // YaSuo, upLoad and userAuth_add dismisses it.
                showProgressDialog();
                // The chain always starts at stage 2, the business licence; upLoad then moves it
                // to 5, then 6, and then triggers the submission.
                upLoadType = 2;
                handler.sendEmptyMessage(0);
                break;
            case R.id.lay_back:
                finish();
                break;
            case R.id.iv_yyzz:
                // photoType 1 tells onActivityResult to put the single-image result (request 102)
                // into the licence slot. The dialog is dismissed first if it is already open, so
                // show starts from a closed sheet.
                photoType = 1;
                if (bottomDialog != null) {
                    if (bottomDialog.isShow()) {
                        bottomDialog.dismiss();
                    }
                    bottomDialog.show();
                }
                break;
            case R.id.lay_province:
                // SelectProvince answers with list indexes rather than names; request code 1 is
                // resolved against MyApplication's province tree in onActivityResult.
                intent = new Intent(getApplicationContext(), SelectProvince.class);
                intent.putExtra("from", 0);
                startActivityForResult(intent,1);
                break;
            case R.id.tv_sl1:
                // slType is only forwarded to SLPhoto, which is started without waiting for a
                // result.
                slType = 1;
                intent = new Intent(getApplicationContext(), SLPhoto.class);
                intent.putExtra("type",slType);
                startActivity(intent);
                break;
            case R.id.tv_sl2:
                slType =2;
                intent = new Intent(getApplicationContext(), SLPhoto.class);
                intent.putExtra("type",slType);
                startActivity(intent);
                break;
            case R.id.tv_sl3:
                slType =3;
                intent = new Intent(getApplicationContext(), SLPhoto.class);
                intent.putExtra("type",slType);
                startActivity(intent);
                break;
            case R.id.tv_sl4:
                slType =4;
                intent = new Intent(getApplicationContext(), SLPhoto.class);
                intent.putExtra("type",slType);
                startActivity(intent);
                break;
            case R.id.lay_qylx://企业类型
            case R.id.tv_qylx:
                // There are two label sets: selectType 2 gets the first, and every other value
                // gets the second. Each item's position then maps to a companyType code in the
                // listener.
                String[] sexs0 = {"品牌店", "专卖店","综合店"};
                String[] sexs = {"4S店", "汽贸公司","进口车"};
                initPicker(selectType==2?sexs0:sexs, "企业类型", new SinglePicker.OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        tvQylx.setText(item);
                        // Example: with selectType 2, index 1 ("专卖店") gives "2"; with any other
                        // selectType, index 1 ("汽贸公司") gives "12". userAuth_add sends the code
                        // only when selectType is 2 or 4.
                        if(selectType==2)
                        {
                            if(index==0)
                            {
                                companyType="1";
                            }else if(index==1)
                            {
                                companyType="2";
                            }else
                            {
                                companyType="3";
                            }
                        }else {
                            if(index==0)
                            {
                                companyType="11";
                            }else if(index==1)
                            {
                                companyType="12";
                            }else
                            {
                                companyType="13";
                            }
                        }
                    }
                });
                break;
            case R.id.frame_card1:
                // photoType 2 and 3 send the single-image result to the ID front and ID back
                // previews respectively.
                photoType = 2;
                if (bottomDialog != null) {
                    if (bottomDialog.isShow()) {
                        bottomDialog.dismiss();
                    }
                    bottomDialog.show();
                }
                break;
            case R.id.frame_card2:
                photoType = 3;
                if (bottomDialog != null) {
                    if (bottomDialog.isShow()) {
                        bottomDialog.dismiss();
                    }
                    bottomDialog.show();
                }
                break;
            case R.id.iv_check:
                // Toggles the agreement flag and swaps the icon to match. Only the submit check
                // reads the flag.
                if (isCheck) {
                    isCheck = false;
                    iv_check.setImageResource(R.mipmap.icon_uncheck);
                } else {
                    isCheck = true;
                    iv_check.setImageResource(R.mipmap.icon_check1);
                }
                break;
        }
    }

    /**
     * Builds a single-column wheel picker that opens on the first item, does not wrap around and
     * does not close on an outside touch. It hands the chosen index and label to itemPickListener.
     */
    private void initPicker(String[] items,String title,SinglePicker.OnItemPickListener<String> itemPickListener) {
        SinglePicker<String> picker = new SinglePicker<String>(BusinessAuth1.this, items);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(title);
        picker.setTextColor(getResources().getColor(R.color.tv_3));
        picker.setTopLineColor(getResources().getColor(R.color.tv_3));
        picker.setLineSpaceMultiplier(3.0f);
        picker.setCancelTextColor(getResources().getColor(R.color.tv_9));
        picker.setSubmitTextColor(getResources().getColor(R.color.tv_zi));
        picker.setDividerVisible(false);
        picker.setOnItemPickListener(itemPickListener);
        picker.show();
    }

    /**
     * Asks for the camera permission and, once granted, opens the multi-select album with request
     * code 101, capped at HttpConstants.MAX_PIC and preselecting selectedPhotoList. Callers must
     * therefore load that list from the grid's own list first. A denial is only logged, and the
     * grid stays unchanged.
     */
    private void choicePhoto() {
        new RxPermissions(BusinessAuth1.this)
                .requestEach("android.permission.CAMERA")
                .subscribe(permission -> {
                    if (permission.granted) {
                        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                                .setFileProviderAuthority("com.telmevia.qipei.fileprovider") //必填
                                .setPuzzleMenu(false)//是否允许选择拼接图片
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

    /**
     * Each photo grid keeps two parallel lists: the Photo objects used for re-selection and
     * upload, and their paths shown by the adapter. Removals and rebuilds touch both at the same
     * positions. Grid 1 pairs with photoType 4, grid 2 with 5 and grid 4 with 6, and
     * selectedPhotoList is a scratch list shared by all three.
     */
    PhotoAdater photoAdater1;
    ArrayList<Photo> selectedPhotoList = new ArrayList<>();
    List<String> dateList1 = new ArrayList<>();
    ArrayList<Photo> selectedPhotoList1 = new ArrayList<>();

    PhotoAdater photoAdater2;
    List<String> dateList2 = new ArrayList<>();
    ArrayList<Photo> selectedPhotoList2 = new ArrayList<>();

    PhotoAdater photoAdater4;
    List<String> dateList4 = new ArrayList<>();
    ArrayList<Photo> selectedPhotoList4 = new ArrayList<>();

    BasePopupView bottomDialog;
    int photoType = -1;//1营业执照 2身份证正面 3身份证反面 4门头。5货架 6维修
    int slType = 1;

    /**
     * Local file paths of the single-image slots. An empty string means nothing has been chosen
     * yet, and it blocks submission.
     */
    String StrYyzz = "";
    String StrCard1 = "";
    String StrCard2 = "";

    /**
     * Filled from the region picker result and sent as names plus adcodes. The district pair is
     * reset to empty when no district comes back.
     */
    String companyAddrProvince = "";//省
    String companyAddrProvinceAdcode = "";//省
    String companyAddrCity = "";//市
    String companyAddrCityAdcode = "";//市
    String companyAddrDistrict = "";//区
    String companyAddrDistrictAdcode = "";//区

    String companyType = "";//1-品牌店 2-专卖店 3-综合店 / 11-4S店 12-汽贸公司 13-进口车
    /**
     * Server links produced by upLoad, joined with commas when a stage has several files. Each
     * stays empty until its stage has run.
     */
    String companyDoorImgs = "";//门头照片列表, 多张逗号分隔
    String businessLicenseImg = "";
    String maintenanceSiteImgs = "";//维修现场照片列表, 多张逗号分隔
    String idcardPositive = "";
    String idcardBack = "";
    String legalPersonPic = "";

    boolean isCheck = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_auth1);
        ButterKnife.bind(this);
        selectType = getIntent().getIntExtra("selectType",3);
        tvTitle.setText("企业认证");
        tv_cdzp.setText("场地照片");
        tv_qymtz.setText("企业门头照");
        layQylx.setVisibility(View.VISIBLE);
        layJyxx.setVisibility(View.GONE);
        switch (selectType)
        {
            case 1:
                tv_cdzp.setText("维修现场");
                layQylx.setVisibility(View.GONE);
                break;
            case 2:
                tv_qymtz.setText("货架照片");
                break;
            case 3:
                layQylx.setVisibility(View.GONE);
                layJyxx.setVisibility(View.GONE);
                break;
        }
        // A four-column grid. The adapter is handed the list object itself and is given it again
        // after each change.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(activity, 4);
        rv1.setLayoutManager(gridLayoutManager1);
        photoAdater1 = new PhotoAdater(getApplicationContext());
        photoAdater1.setDateList(dateList1);
        rv1.setAdapter(photoAdater1);
        photoAdater1.setItemClick(new PhotoAdater.itemClick() {
            @Override
            public void viewClick(int type, int i) {
                // type 1 is the add tile: this grid's current photos are copied into the shared
                // scratch list so the album reopens with them preselected. Any other type treats i
                // as the position to delete from both lists.
                if (type == 1) {
                    photoType = 4;
                    selectedPhotoList.clear();
                    selectedPhotoList.addAll(selectedPhotoList1);
                    choicePhoto();
                } else {
                    selectedPhotoList1.remove(i);
                    dateList1.remove(i);
                    photoAdater1.setDateList(dateList1);
                }
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        rv2.setLayoutManager(gridLayoutManager);
        photoAdater2 = new PhotoAdater(getApplicationContext());
        photoAdater2.setDateList(dateList2);
        rv2.setAdapter(photoAdater2);
        photoAdater2.setItemClick(new PhotoAdater.itemClick() {
            @Override
            public void viewClick(int type, int i) {
                if (type == 1) {
                    photoType = 5;
                    selectedPhotoList.clear();
                    selectedPhotoList.addAll(selectedPhotoList2);
                    choicePhoto();
                } else {
                    selectedPhotoList2.remove(i);
                    dateList2.remove(i);
                    photoAdater2.setDateList(dateList2);
                }
            }
        });

        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(activity, 4);
        rv4.setLayoutManager(gridLayoutManager4);
        photoAdater4 = new PhotoAdater(getApplicationContext());
        photoAdater4.setDateList(dateList4);
        rv4.setAdapter(photoAdater4);
        photoAdater4.setItemClick(new PhotoAdater.itemClick() {
            @Override
            public void viewClick(int type, int i) {
                if (type == 1) {
                    photoType = 6;
                    selectedPhotoList.clear();
                    selectedPhotoList.addAll(selectedPhotoList4);
                    choicePhoto();
                } else {
                    selectedPhotoList4.remove(i);
                    dateList4.remove(i);
                    photoAdater4.setDateList(dateList4);
                }
            }
        });

        // Bottom sheet for the single-image slots: option 1 calls takePhoto and any other option
        // calls initChoose.
        bottomDialog = new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(new PhotoDialog(this, new PhotoDialog.DialogClick() {
                    @Override
                    public int viewClick(int i) {
                        if (i == 1) {
                            takePhoto();
                        } else {
                            initChoose();

                        }
                        return 0;
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so earlier selections stay in place.
        if (Activity.RESULT_OK == resultCode) {
            if(requestCode==1)
            {
                // The indexes point into MyApplication's province tree, where each province's
                // children are cities and each city's children are districts. Province and city
                // default to 0 when the extra is missing.
                int provinceIndex = data.getIntExtra("provinceIndex",0 );
                int cityIndex = data.getIntExtra("cityIndex",0 );
                int regionIndex = data.getIntExtra("regionIndex",-1);
                companyAddrProvince = MyApplication.getInstance().getMyProvinceList().get(provinceIndex).getName();
                companyAddrProvinceAdcode = MyApplication.getInstance().getMyProvinceList().get(provinceIndex).getAdcode();
                companyAddrCity = MyApplication.getInstance().getMyProvinceList().get(provinceIndex).getChildren().get(cityIndex).getName();
                companyAddrCityAdcode = MyApplication.getInstance().getMyProvinceList().get(provinceIndex).getChildren().get(cityIndex).getAdcode();
                // When no district comes back, the district fields are cleared, and the label
                // joins only province and city.
                if(regionIndex!=-1)
                {
                    companyAddrDistrict = MyApplication.getInstance().getMyProvinceList().get(provinceIndex).getChildren().get(cityIndex).getChildren().get(regionIndex).getName();
                    companyAddrDistrictAdcode = MyApplication.getInstance().getMyProvinceList().get(provinceIndex).getChildren().get(cityIndex).getChildren().get(regionIndex).getAdcode();
                } else {
                    companyAddrDistrict = "";
                    companyAddrDistrictAdcode = "";
                }
                tvProvince.setText(companyAddrProvince+companyAddrCity+companyAddrDistrict);
            }
            // Request 102 carries a single image for the slot named by photoType 1–3. Only the
            // first entry is used, its path is stored for upload and shown through Glide, and
            // other photoType values change nothing.
            if (requestCode == 102) {
                ArrayList<Photo> photoList = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                if (photoList.get(0) != null && photoList.get(0).path != null) {
                    File file = new File(photoList.get(0).path);
                    switch (photoType) {
                        case 1:
                            StrYyzz = photoList.get(0).path;
                            Glide.with(activity).load(file).into(ivYyzz);
                            break;
                        case 2:
                            StrCard1 = photoList.get(0).path;
                            Glide.with(activity).load(file).into(ivCard1);
                            break;
                        case 3:
                            StrCard2 = photoList.get(0).path;
                            Glide.with(activity).load(file).into(ivCard2);
                            break;
                    }
                }
            } else if (requestCode == 101) {
                // Request 101 returns the whole selection, because the album was opened with the
                // previous picks preselected, so each branch rebuilds the grid's lists instead of
                // appending. Example: the grid held a and b, and the user adds c; the result [a,
                // b, c] rebuilds both lists to three entries.
                ArrayList<Photo> photoList = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                switch (photoType) {
                    case 4:
                        selectedPhotoList.clear();
                        selectedPhotoList.addAll(photoList);
                        selectedPhotoList1.clear();
                        dateList1.clear();
                        for (Photo p : selectedPhotoList) {
                            selectedPhotoList1.add(p);
                            dateList1.add(p.path);
                        }
                        photoAdater1.setDateList(dateList1);
                        break;
                    // default covers photoType 5 (grid 2) and any other value. Java matches cases
                    // by value, so its place before case 6 does not matter.
                    default:
                        selectedPhotoList.clear();
                        selectedPhotoList.addAll(photoList);
                        selectedPhotoList2.clear();
                        dateList2.clear();
                        for (Photo p : selectedPhotoList) {
                            selectedPhotoList2.add(p);
                            dateList2.add(p.path);
                        }
                        photoAdater2.setDateList(dateList2);
                        break;
                    case 6:
                        selectedPhotoList.clear();
                        selectedPhotoList.addAll(photoList);
                        selectedPhotoList4.clear();
                        dateList4.clear();
                        for (Photo p : selectedPhotoList) {
                            selectedPhotoList4.add(p);
                            dateList4.add(p.path);
                        }
                        photoAdater4.setDateList(dateList4);
                        break;
                }
            }
        }
    }

    /**
     * Created in a field initializer, so it uses the looper of the thread that constructs the
     * activity. Message 0 prepares and compresses the files for the current stage, and message 1
     * submits the form.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // index, the compressed files and the links belong to a single stage. Without
                    // this reset, files or links left over from the previous stage would be
                    // uploaded or joined again.
                    index = 0;
                    files.clear();
                    selecteZipFile.clear();
                    upLoadDoneLinks.clear();
                    // Stages 2, 5 and 6 each add a single path. Stages 1, 3 and 4 add every photo
                    // of grids 1, 4 and 2 respectively.
                    if (upLoadType == 1) {
                        for (Photo p : selectedPhotoList1) {
                            files.add(new File(p.path));
                        }
                    } else if (upLoadType == 2) {
                        files.add(new File(StrYyzz));
                    }  else if (upLoadType == 3) {
                        for (Photo p : selectedPhotoList4) {
                            files.add(new File(p.path));
                        }
                    }   else if (upLoadType == 4) {
                        for (Photo p : selectedPhotoList2) {
                            files.add(new File(p.path));
                        }
                    } else if (upLoadType == 5) {
                        files.add(new File(StrCard1));
                    } else if (upLoadType == 6) {
                        files.add(new File(StrCard2));
                    }
                    YaSuo();
                    break;
                case 1://提交资料
                    userAuth_add();
                    break;
            }
        }
    };

    /**
     * index counts the current stage's files whose upload has returned. files holds the originals,
     * selecteZipFile the compressed results and upLoadDoneLinks the returned links.
     */
    int upLoadType = 2;//1 门头 2营业执照 3维修现场 4货架照片 5身份证正 6身份证反
    int index = 0;
    List<File> files = new ArrayList<>();
    List<File> selecteZipFile = new ArrayList<>();
    List<String> upLoadDoneLinks = new ArrayList<>();

    /**
     * Luban calls onSuccess once per input file; files not larger than 70 KB pass through
     * uncompressed, and the outputs go to getPath(). Upload starts only when the number of
     * compressed files equals the number of inputs, so after an onError the count stays short and
     * the stage stops.
     */
    public void YaSuo() {
        Luban.with(BusinessAuth1.this)
                .load(files) //传入要压缩的图片列表
                .ignoreBy(70) //忽略不压缩图片的大小
                .setTargetDir(getPath()) //设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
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
                        dismissProgressDialog();
                        try {
                            // The toast shows the exception text, if any, followed by the stage
                            // number. Tapping submit again restarts the chain from stage 2.
                            ToastUtils.show("压缩失败，请重试" + (e != null && e.getMessage() != null ? e.getMessage() : "") + upLoadType);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }).launch();    //启动压缩
    }

    /**
     * Uploads selecteZipFile one file at a time: each successful response adds a link, advances
     * index and calls upLoad again, until index equals the list size. The links are then joined,
     * stored in the field for the current stage, and upLoadType moves on: 1→2, 2→5, 3→4, 4→5, 5→6.
     * Stage 6 stores the ID back link and sends message 1 instead of 0.
     */
    private void upLoad() {
        if (index == selecteZipFile.size()) {//上传完成
            XLog.d("图片上传成功");
            StringBuilder sb = new StringBuilder();
            String upLoadLinks = "";
            if (upLoadDoneLinks.size() != 0) {
                for (String url : upLoadDoneLinks) {
                    sb.append(url).append(",");
                }
                // Drops the trailing comma: links "u1" and "u2" give "u1,u2", and no links give
                // "".
                upLoadLinks = sb.substring(0, sb.length() - 1);
            }
            if (upLoadType == 1) {
                upLoadType = 2;
                companyDoorImgs =upLoadLinks;

            }  else if (upLoadType == 2) {
                upLoadType = 5;
                businessLicenseImg = upLoadLinks;
            } else if (upLoadType == 3) {
                upLoadType = 4;
                maintenanceSiteImgs = upLoadLinks;
            }   else if (upLoadType == 4) {
                upLoadType = 5;
                // Stage 4, fed from grid 2's photos, fills legalPersonPic.
                legalPersonPic = upLoadLinks;
            }  else if (upLoadType == 5) {
                upLoadType = 6;
                idcardPositive = upLoadLinks;
            } else if (upLoadType == 6) {
                idcardBack = upLoadLinks;
                handler.sendEmptyMessage(1);
                    return;
            }
            handler.sendEmptyMessage(0);
            return;
        }
        XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());
        // Each file is sent as the multipart field "file", and the progress callback does nothing.
        // When the JSON reply has code 0, its data field holds the uploaded file's link.
        EasyHttp.post("https://www.service.example/common/file/upload")
                .params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                })
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A network error ends the chain without retrying and without advancing
                        // index.
                        dismissProgressDialog();
                        showToast("请检查网络");
                    }

                    @Override
                    public void onSuccess(String response) {
                        // index advances before the code is checked, but a non-zero code still
                        // ends the chain, and the next submit resets index.
                        index = index + 1;
                        SimpleBean simpleBean = new Gson().fromJson(response, SimpleBean.class);
                        if (simpleBean.getCode() == 0) {
                            String url = simpleBean.getData();
                            upLoadDoneLinks.add(url);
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
     * Builds the form from the fields and posts it through MyEasyHttp with the token passed in by
     * the previous screen. companyType is sent only for selectType 2 or 4, and maintenanceSiteImgs
     * for every selectType except 3. The remaining keys are always present and are empty strings
     * when unset.
     */
    void userAuth_add() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", getIntent().getStringExtra("token"));
        map.put("type",selectType+"");
        map.put("companyName", edQymc.getText().toString());
        if(selectType==2||selectType==4)
        {
            map.put("companyType", companyType);
        }
        map.put("companyDoorImgs", companyDoorImgs);
        map.put("businessLicenseImg", businessLicenseImg);
        if(selectType!=3)
        {
            map.put("maintenanceSiteImgs", maintenanceSiteImgs);
        }
        map.put("legalPersonName", edName.getText().toString());
        map.put("legalPersonMobile", edPhone.getText().toString());
        map.put("legalPersonPic", legalPersonPic);
        map.put("idcardPositive", idcardPositive);
        map.put("idcardBack", idcardBack);
        map.put("companyAddrProvince", companyAddrProvince);//省
        map.put("companyAddrProvinceAdcode", companyAddrProvinceAdcode);//省
        map.put("companyAddrCity", companyAddrCity);//市
        map.put("companyAddrCityAdcode", companyAddrCityAdcode);//市
        map.put("companyAddrDistrict", companyAddrDistrict);//区
        map.put("companyAddrDistrictAdcode", companyAddrDistrictAdcode);//区
        map.put("companyAddrDetail", edAddress.getText().toString());
        MyEasyHttp.getInstance().doPostAsync(activity,
                "https://www.service.example/app/user/userAuth/add", map,
                new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String result) {
                        dismissProgressDialog();
                        // A reply that cannot be parsed is only logged. The dialog is already
                        // closed, so the form stays on screen and can be submitted again.
                        try {
                            SimpleBean simpleBean = new Gson().fromJson(result, SimpleBean.class);
                            if (simpleBean.getCode() == 0) {
                                // On code 0, MyActivityManager clears its tracked activities, then
                                // ApplyReview1 opens with type 0 and the same token, and this
                                // screen finishes.
                                MyActivityManager.getInstance().clearAllActivity();
                                Intent intent = new Intent(getApplicationContext(), ApplyReview1.class);
                                intent.putExtra("type", 0);
                                intent.putExtra("token", getIntent().getStringExtra("token"));
                                startActivity(intent);
                                finish();
                            }else {
                                showToast(Tools.NullToString(simpleBean.getMsg()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // This path only closes the dialog and shows no message.
                        dismissProgressDialog();
                    }
                });
    }
}
