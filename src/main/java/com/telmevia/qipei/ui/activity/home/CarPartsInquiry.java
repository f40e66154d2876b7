/*
 * Builds a car parts inquiry in one of two modes and posts it. In mode 1 a vehicle is found by VIN
 * search, by photo match or from the model picker, and parts with counts come back from
 * AddPeiJian. In mode 2 a vehicle is matched from a photo, and free text plus a set of gallery
 * photos is sent. Photo work goes through the handler: message 0 compresses `files` into
 * `selecteZipFile` with Luban. The result then goes either to a one-file model match or to
 * sequential uploads that collect links into `pics`. Message 1 then submits. `index`, `photoType`,
 * the three file/link lists and the two sets of model fields are shared across these steps, so
 * each run resets them first.
 */
package com.telmevia.qipei.ui.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.bumptech.glide.Glide;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.AddPeiJianAdapter;
import com.telmevia.qipei.adapter.CarModelTwoBean;
import com.telmevia.qipei.adapter.PhotoAdater2;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.PartsInfoByTidPicNumBean;
import com.telmevia.qipei.bean.SimpleBean;
import com.telmevia.qipei.config.HttpConstants;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.GlideEngine;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PhotoDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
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

import org.json.JSONArray;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

// 配件询价
public class CarPartsInquiry extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    /**
     * lay1 and lay2 are the two mode panels; tv2 shows lay1 and sets mode 1, while tv1 shows lay2
     * and sets mode 2.
     */
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.btn)
    Button btn;

    @BindView(R.id.lay_select)
    LinearLayout laySelect;
    @BindView(R.id.lay_result1)
    LinearLayout layResult1;
    @BindView(R.id.lay_car1)
    LinearLayout layCar1;
    @BindView(R.id.lay_car2)
    LinearLayout layCar2;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_carName1)
    TextView tvCarName1;
    @BindView(R.id.tv_carName2)
    TextView tvCarName2;
    @BindView(R.id.tv_car1)
    TextView tvCar1;
    @BindView(R.id.tv_car2)
    TextView tvCar2;
    @BindView(R.id.lay_result2)
    LinearLayout layResult2;
    /**
     * lay11 is hidden once a mode 1 model is known; lay22 and layResult2 are shown once a mode 2
     * photo match succeeds.
     */
    @BindView(R.id.lay11)
    LinearLayout lay11;
    @BindView(R.id.lay22)
    LinearLayout lay22;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.lay_photo)
    LinearLayout layPhoto;
    @BindView(R.id.tv_change)
    TextView tvChange;

    /**
     * Holds the parsed model for mode 1 and mode 2 respectively; each is replaced by a fresh Gson
     * parse on every successful match.
     */
    CarModelTwoBean carModelTwoBean, carModelTwoBean2;
    /**
     * The working selection passed to EasyPhotos as preselected; it is refilled from
     * selectedPhotoList1 before each album open so deletions made in the grid carry over.
     */
    ArrayList<Photo> selectedPhotoList = new ArrayList<>();

    /**
     * dateList1 holds the paths shown in the grid and stays index-aligned with selectedPhotoList1,
     * so one position removes the same photo from both.
     */
    List<String> dateList1 = new ArrayList<>();
    ArrayList<Photo> selectedPhotoList1 = new ArrayList<>();

    AddPeiJianAdapter addPeiJianAdapter;
    @BindView(R.id.rv1_add)
    RecyclerView rv1Add;

    /**
     * Derived from the picker position plus one, so position 0 gives 1 and position 1 gives 2.
     */
    int peiJianType = -1;//1原厂2品牌件
    Intent intent;


    PhotoAdater2 photoAdater2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_parts_inquiry);
        ButterKnife.bind(this);
        tvTitle.setText("配件询价");

        rv1Add.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        addPeiJianAdapter = new AddPeiJianAdapter(getApplicationContext());
        rv1Add.setAdapter(addPeiJianAdapter);
        // Adjusts the count of the row at position: type -1 subtracts one, type 1 adds one, and
        // any other type leaves it. A row is removed only when the count lands exactly on zero.
        // For example, a count of 1 with minus becomes 0 and the row is dropped, so later rows
        // shift up.
        addPeiJianAdapter.setItemClick(new AddPeiJianAdapter.itemClick() {
            @Override
            public void viewClick(int type, int position) {
                PartsInfoByTidPicNumBean partsInfoByTidPicNumBean = selectList.get(position);
                int num = partsInfoByTidPicNumBean.getNum();
                if (type == -1) {
                    num--;
                } else if (type == 1) {
                    num++;
                }
                if (num == 0) {
                    selectList.remove(position);
                } else {
                    partsInfoByTidPicNumBean.setNum(num);
                    selectList.set(position, partsInfoByTidPicNumBean);
                }
                // The adapter is handed the list again after every change so it redraws from the
                // current selectList.
                addPeiJianAdapter.setDatas(selectList);
            }
        });
        // Three-column grid for the mode 2 photos.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        rvPhoto.setLayoutManager(gridLayoutManager);
        photoAdater2 = new PhotoAdater2(getApplicationContext());
        // The adapter gets the same dateList1 instance; later code still calls setDateList after
        // each change to refresh it.
        photoAdater2.setDateList(dateList1);
        rvPhoto.setAdapter(photoAdater2);
        photoAdater2.setItemClick(new PhotoAdater2.itemClick() {
            @Override
            public void viewClick(int type, int position) {
                // Type 1 is the add tile; any other type deletes the photo at position from both
                // aligned lists.
                if (type == 1) {
                    //+
                    selectedPhotoList.clear();
                    selectedPhotoList.addAll(selectedPhotoList1);

                    choicePhoto();
                } else {
                    //-
                    selectedPhotoList1.remove(position);
                    dateList1.remove(position);
                    photoAdater2.setDateList(dateList1);
                }
            }
        });
        // The photo source sheet is built once and reused by lay_photo and lay_photo2. Option 1
        // calls takePhoto and any other option calls initChoose. The caller sets photoType before
        // showing it, and that value decides where the compressed result goes.
        bottomDialog = new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(new PhotoDialog(this, new PhotoDialog.DialogClick() {
                    @Override
                    public int viewClick(int type) {
                        if (type == 1) {
                            takePhoto();
                        } else {
                            initChoose();
                        }
                        return 0;
                    }
                }));
        // The keyboard search action runs the same VIN lookup as lay_search. Returning true
        // consumes the action even when the field is empty.
        ed1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(ed1);
                    if(ed1.getText().toString().equals("")){
                        showToast("请输入车架号");
                        return true;
                    }
                    carPart_getOnlyTid();
                    return true;
                }
                return false;
            }
        });
        // The watcher has no effect; ed2 is only read at submit time.
        ed2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence chars, int start, int a,
                                          int b) {
            }

            @Override
            public void onTextChanged(CharSequence chars, int a, int b, int c) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
            }
        });
    }

    /**
     * One handler serves every bound view. Repeated taps on the same view id inside the
     * ButtonUtils window are dropped before the switch.
     */
    @OnClick({R.id.tv1, R.id.tv2, R.id.btn, R.id.lay_add, R.id.lay_back, R.id.lay_photo, R.id.lay_search, R.id.lay_photo2, R.id.lay_select, R.id.tv_change})
    public void onViewClicked(View view) {
        // 防止快速点击
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv1:
                lay2.setVisibility(View.VISIBLE);
                lay1.setVisibility(View.GONE);
                tv1.setTextColor(getResources().getColor(R.color.tv_zi2));
                tv2.setTextColor(getResources().getColor(R.color.tv_9));

                // Mode 2 makes submit use the upload path and tid2, pics and partInfo.
                type = 2;
                break;

            case R.id.tv2:
                lay1.setVisibility(View.VISIBLE);
                lay2.setVisibility(View.GONE);
                tv2.setTextColor(getResources().getColor(R.color.tv_zi2));
                tv1.setTextColor(getResources().getColor(R.color.tv_9));
                type = 1;
                break;
            // Mode 1 has nothing to upload, so it goes straight to message 1. Mode 2 must first
            // compress and upload every photo, which is message 0.
            case R.id.btn://提交
                if (type == 1) {//查配件
                    if (tid.equals("")) {
                        showToast("请选择车型");
                        return;
                    }
                    if (selectList.size() == 0) {
                        showToast("请选择配件");
                        return;
                    }
                    showProgressDialog();
                    handler.sendEmptyMessage(1);
                } else {//上传图片
                    if (tid2.equals("")) {
                        showToast("请先匹配您的车型");
                        return;
                    }
                    if (ed2.getText().toString().equals("")) {
                        showToast("请输入配件信息");
                        return;
                    }
                    if (dateList1.size() == 0) {
                        showToast("请上传铭牌图/车头图/旧件图/清单照片");
                        return;
                    }
                    // These resets are required because completion is detected by comparing list
                    // sizes and index. Entries left from an earlier run would start the upload
                    // early or make upLoad finish before sending the new files.
                    index = 0;
                    files.clear();
                    selecteZipFile.clear();
                    upLoadDoneLinks.clear();
                    // Files are built from selectedPhotoList1, which stays aligned with the grid
                    // paths in dateList1.
                    for (Photo photo : selectedPhotoList1) {
                        files.add(new File(photo.path));
                    }

                    // photoType 3 makes YaSuo's success path call upLoad instead of a model match.
                    photoType = 3;
                    showProgressDialog();
                    handler.sendEmptyMessage(0);
                }
                break;
            // A model must exist because its tid is passed to AddPeiJian. The chosen parts return
            // under request code 3.
            case R.id.lay_add:
                //选择配件类型
                if (tid.equals("")) {
                    showToast("请先选择车型");
                    return;
                }
                initPicker(new String[]{"原厂配件", "品牌件"}, "配件类型选择", new SinglePicker.OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        //添加配件
                        peiJianType = (index + 1);//1原厂配件 2品牌件
                        intent = new Intent(getApplicationContext(), AddPeiJian.class);
                        intent.putExtra("type", peiJianType);//  1原厂配件 2品牌件
                        intent.putExtra("tid", tid);
                        startActivityForResult(intent, 3);
                    }
                });
                break;
            // photoType 2 sends the match result to the mode 2 fields. index is reset because
            // carPart_getOnlyTidByFile uploads selecteZipFile.get(index).
            case R.id.lay_photo://图片匹配车型
                index = 0;
                photoType = 2;
                // Dismissing before show means a second tap reopens the sheet rather than leaving
                // it in its current state.
                if (bottomDialog != null) {
                    if (bottomDialog.isShow()) {
                        bottomDialog.dismiss();
                    }
                    bottomDialog.show();
                }

                break;
            // photoType 1 sends the match result to the mode 1 fields and clears the mode 1 parts
            // list.
            case R.id.lay_photo2://拍照
                index = 0;
                photoType = 1;
                if (bottomDialog != null) {
                    if (bottomDialog.isShow()) {
                        bottomDialog.dismiss();
                    }
                    bottomDialog.show();
                }
                break;
            case R.id.lay_search://匹配此车
                hideKeyboard(ed1);
                if(ed1.getText().toString().equals("")){
                    showToast("请输入车架号");
                    return;
                }
                carPart_getOnlyTid();
                break;

            // Both views open the model picker with from = -1; the chosen model returns under
            // request code 2.
            case R.id.lay_select:
            case R.id.tv_change:
                intent = new Intent(getApplicationContext(), SelectCarModelActivity.class);
                intent.putExtra("from", -1);
                intent.putExtra("token", UserInfoMgr.getToken());
                startActivityForResult(intent, 2);
                break;
        }
    }

    BasePopupView bottomDialog;


    //选择图片方法
    private void choicePhoto() {
        // The album opens only once CAMERA is granted. It is capped at HttpConstants.MAX_PIC and
        // returns under request code 101. A denial is only logged, so nothing else happens on
        // screen.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                                .setFileProviderAuthority("com.telmevia.qipei.fileprovider")
                                .setPuzzleMenu(false)
                                .setCount(HttpConstants.MAX_PIC)
                                .setSelectedPhotos(selectedPhotoList)//当前已选中的图片集合
                                .start(101);//请求码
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
     * Turns selectList into the mode 1 parts payload, one object per row in list order with
     * kpsCode, kpsName and num. If a put throws, the catch returns the rows built so far. Two rows
     * give a two-element array.
     */
    public JSONArray getJsonArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < selectList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("kpsCode", selectList.get(i).getKps_code());
                jsonObject.put("kpsName", selectList.get(i).getKps_name());
                jsonObject.put("num", selectList.get(i).getNum());
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Message 0 starts compression and message 1 submits the inquiry. Posting through this handler
     * runs each step later on the activity's thread, not inside the current callback.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://压缩
                    YaSuo();
                    break;
                case 1:
                    carPartInquiry_add();
                    break;
            }
        }
    };

    /**
     * Luban calls onSuccess once per input file. Completion is detected when selecteZipFile
     * reaches the size of files. With three photos, only the third callback moves on.
     */
    public void YaSuo() {
        Luban.with(this)
                .load(files)// 传人要压缩的图片列表
                .ignoreBy(70)//忽略不压缩图片的大小
                .setTargetDir(getPath())// 缓存压缩图片路径
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        //压缩成功后调用，返回压缩后的图片文件
                        XLog.d("selecteZipFile  " + selecteZipFile.size() + "  files size " + files.size() + "  新文件大小 size " + file.length() + selecteZipFile);
                        selecteZipFile.add(file);
                        // Match modes send only the file at index. Mode 2 (photoType 3) uploads
                        // all compressed files.
                        if (photoType == 1 || photoType == 2) {
                            if (selecteZipFile.size() == files.size()) {
                                carPart_getOnlyTidByFile();
                            }
                        } else if (selecteZipFile.size() == files.size()) {
                            upLoad();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any compression error ends the run. Partial results stay in
                        // selecteZipFile until the next submit or camera result clears them.
                        dismissProgressDialog();
                        showToast("压缩失败，请重试");
                    }
                }).launch();    //启动压缩

    }

    /**
     * Uploads compressed files one at a time. Each success advances index, stores the returned
     * link and calls this method again. When index equals the file count, the links are joined
     * with commas and message 1 submits. Links a and b give "a,b" once the trailing comma is cut;
     * no links leave pics empty.
     */
    private void upLoad() {
        if (index == selecteZipFile.size()) {
            XLog.d("图片上传成功");
            StringBuilder stringBuilder = new StringBuilder();
            String str = "";
            if (upLoadDoneLinks.size() != 0) {
                for (String shop : upLoadDoneLinks) {
                    stringBuilder.append(shop).append(",");
                }
                str = stringBuilder.substring(0, stringBuilder.length() - 1);
            }
            pics = str;
            handler.sendEmptyMessage(1);
            return;
        }
        XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());
        // The compressed file is sent as the multipart field "file".
        PostRequest postRequest = EasyHttp.post("https://app.example/common/file/upload")
                .params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                        //这里可以监听到上传进度回调
                    }
                });
        postRequest.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                dismissProgressDialog();
                showToast("请检查网络");
            }

            @Override
            public void onSuccess(String str) {
                // index advances before the response is checked. A non-zero code stops the chain
                // there, and the next submit resets index to 0.
                index++;
                SimpleBean dataBean = new Gson().fromJson(str, SimpleBean.class);
                // Code 0 means the upload was stored, and data holds the link that goes into pics.
                if (dataBean.getCode() == 0) {
                    String data = dataBean.getData();
                    upLoadDoneLinks.add(data);
                    upLoad();//递归调用
                } else {

                    dismissProgressDialog();
                    if (!TextUtils.isEmpty(dataBean.getMsg())) {
                        showToast(dataBean.getMsg());
                    } else {
                        showToast("上传失败，请重试");
                    }
                }
            }

        });
    }


    /**
     * Looks up a model by the VIN in ed1. On code 0 it fills the mode 1 model fields and card and
     * empties the parts list. Any other code only shows the server message.
     */
    void carPart_getOnlyTid() {// 车架号获取车型信息
        showProgressDialog();
        HashMap<String, String> parm = new HashMap<>();
        parm.put("token", UserInfoMgr.getToken());
        parm.put("vin", ed1.getText().toString());
        MyEasyHttp.getInstance().doPostAsync(
                activity,
                "https://app.example/app/car/carPart/getOnlyTid",
                parm, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException apiException) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(apiException.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String json) {
                        dismissProgressDialog();
                        try {
                            JSONObject result = new JSONObject(json);

                            int code = result.getInt("code");
                            if (code == 0) {
                                lay11.setVisibility(View.GONE);//选车型
                                layResult1.setVisibility(View.VISIBLE);

                                // The same data object is parsed twice: Gson builds the bean and
                                // JSONObject reads c_oem_brand. getString throws when that key is
                                // missing, so that response ends in the catch before tid is set.
                                carModelTwoBean = new Gson().fromJson(result.getString("data"), new TypeToken<CarModelTwoBean>() {
                                }.getType());

                                cOemBrand = result.getJSONObject("data").getString("c_oem_brand");
                                if (carModelTwoBean != null) {
                                    tid = carModelTwoBean.getTid();
                                    img = carModelTwoBean.getImg();
                                    cTimerModelName = carModelTwoBean.getC_timer_model_name();
                                    Glide.with(activity).load(carModelTwoBean.getImg()).into(iv1);
                                    tvCarName1.setText(cOemBrand);
                                    tvCar1.setText(carModelTwoBean.getC_timer_model_name());
                                    //配件
                                    selectList.clear();
                                    addPeiJianAdapter.setDatas(selectList);
                                }
                            } else {
                                String msg = result.getString("msg");
                                showToast(Tools.NullToString(msg));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String json) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Builds the submit request for the current type. Type 1 sends the parts JSON and tid. Type 2
     * sends the comma-joined pics, tid2 and the free text from ed2. The brand, image and
     * model-name fields come from the section of the current type.
     */
    void carPartInquiry_add() {// 提交配件询价
        HashMap<String, String> parm = new HashMap<>();

        parm.put("token", UserInfoMgr.getToken());
        // Common fields are filled first. String concatenation turns a null into the text "null"
        // rather than leaving the key out.
        parm.put("type", type + "");
        parm.put("cOemBrand", cOemBrand + "");
        parm.put("img", img + "");
        parm.put("cTimerModelName", cTimerModelName + "");
        if (type == 1) {
            parm.put("parts", getJsonArray().toString() + "");//配件list
            parm.put("tid", tid + "");
        } else {
            parm.put("pics", pics);
            parm.put("tid", tid2 + "");
            parm.put("partInfo", ed2.getText().toString() + "");//配件信息
            parm.put("cOemBrand", cOemBrand2 + "");
            parm.put("img", img2 + "");
            parm.put("cTimerModelName", cTimerModelName2 + "");
        }
        MyEasyHttp.getInstance().doPostAsync(
                activity,
                "https://app.example/app/car/carPartInquiry/add",
                parm, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException apiException) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(apiException.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String json) {
                        dismissProgressDialog();
                        try {
                            JSONObject result = new JSONObject(json);

                            int code = result.getInt("code");
                            if (code == 0) {
                                // On success the activity closes; on any other code it stays open
                                // with its state unchanged so the user can retry.
                                showToast("发布成功");
                                finish();
                            } else {
                                String msg = result.getString("msg");
                                showToast(Tools.NullToString(msg));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String json) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Sends the token and the compressed file at index as multipart. On code 0, photoType 1 fills
     * the mode 1 fields and any other value fills the mode 2 fields. Only the error callback
     * dismisses the progress dialog.
     */
    void carPart_getOnlyTidByFile() {// 图片获取车型信息
        HashMap<String, String> parm = new HashMap<>();
        parm.put("token", UserInfoMgr.getToken());
        XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());
        PostRequest postRequest = EasyHttp.post("https://app.example/app/car/carPart/getOnlyTidByFile")
                .params("token", UserInfoMgr.getToken())
                .params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                        //这里可以监听到上传进度回调
                    }
                });
        postRequest.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                dismissProgressDialog();
                showToast("请检查网络");
            }

            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject result = new JSONObject(json);

                    int code = result.getInt("code");
                    if (code == 0) {

                        // Mode 1 takes the same steps as the VIN lookup: brand, tid, image, model
                        // name, card and emptied parts list.
                        if (photoType == 1) {//配件
                            carModelTwoBean = new Gson().fromJson(result.getString("data"), new TypeToken<CarModelTwoBean>() {
                            }.getType());

                            cOemBrand = result.getJSONObject("data").getString("c_oem_brand");
                            if (carModelTwoBean != null) {
                                tid = carModelTwoBean.getTid();
                                img = carModelTwoBean.getImg();
                                cTimerModelName = carModelTwoBean.getC_timer_model_name();
                            }
                            lay11.setVisibility(View.GONE);//选车型
                            layResult1.setVisibility(View.VISIBLE);//成功
                            if (carModelTwoBean != null) {
                                Glide.with(activity).load(carModelTwoBean.getImg()).into(iv1);
                                tvCarName1.setText(cOemBrand);
                                tvCar1.setText(carModelTwoBean.getC_timer_model_name());

                                //配件
                                selectList.clear();
                                addPeiJianAdapter.setDatas(selectList);
                            }

                        } else {//图片
                            // The result views are shown before parsing, so they appear even if
                            // the bean turns out null.
                            layResult2.setVisibility(View.VISIBLE);
                            lay22.setVisibility(View.VISIBLE);//选车型
                            carModelTwoBean2 = new Gson().fromJson(result.getString("data"), new TypeToken<CarModelTwoBean>() {
                            }.getType());

                            cOemBrand2 = result.getJSONObject("data").getString("c_oem_brand");
                            if (carModelTwoBean2 != null) {
                                tid2 = carModelTwoBean2.getTid();
                                img2 = carModelTwoBean2.getImg();
                                cTimerModelName2 = carModelTwoBean2.getC_timer_model_name();
                                Glide.with(activity).load(carModelTwoBean2.getImg()).into(iv2);
                                tvCarName2.setText(cOemBrand2);
                                tvCar2.setText(carModelTwoBean2.getC_timer_model_name());
                                // Gallery photos picked for the previous mode 2 match are dropped
                                // once a new vehicle is matched.
                                dateList1.clear();
                                photoAdater2.setDateList(dateList1);
                            }
                        }
                    } else {
                        String msg = result.getString("msg");
                        showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Replaced as a whole by the AddPeiJian result, so the adjust callback, the submit check and
     * getJsonArray read this field each time rather than keeping a reference.
     */
    List<PartsInfoByTidPicNumBean> selectList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only for RESULT_OK: 2 is the model picker, 3 is parts, 101 is the
        // album and 102 is the camera.
        if (Activity.RESULT_OK == resultCode) {
            if (2 == requestCode) {
                lay11.setVisibility(View.GONE);//选车型
                layResult1.setVisibility(View.VISIBLE);
                // cOemBrand from the extras is what gets submitted, while the card title shows the
                // separate cSeriesBbg extra.
                cOemBrand = data.getStringExtra("cOemBrand");

                String json = data.getStringExtra("json");
                if (json != null) {
                    carModelTwoBean = new Gson().fromJson(json, new TypeToken<CarModelTwoBean>() {
                    }.getType());
                    if (carModelTwoBean != null) {
                        tid = carModelTwoBean.getTid();
                        img = carModelTwoBean.getImg();
                        cTimerModelName = carModelTwoBean.getC_timer_model_name();
                        Glide.with(activity).load(carModelTwoBean.getImg()).into(iv1);
                        tvCarName1.setText(data.getStringExtra("cSeriesBbg"));
                        tvCar1.setText(carModelTwoBean.getC_timer_model_name());
                        //配件
                        selectList.clear();
                        addPeiJianAdapter.setDatas(selectList);
                    }
                }
            } else if (requestCode == 3) {//配件
                try {
                    String json = data.getStringExtra("json");
                    // The whole list is replaced by the parsed AddPeiJian result; a parse error is
                    // caught and leaves the old list in place.
                    selectList = new Gson().fromJson(json, new TypeToken<List<PartsInfoByTidPicNumBean>>() {
                    }.getType());
                    addPeiJianAdapter.setDatas(selectList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 101) {
                // Both aligned lists are rebuilt from the album result so the grid paths and the
                // upload files stay index-matched.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);    //返回已选择的图片数据
                selectedPhotoList.clear();
                selectedPhotoList.addAll(resultPhotos);
                selectedPhotoList1.clear();
                dateList1.clear();
                for (Photo selectedPhoto : selectedPhotoList) {
                    selectedPhotoList1.add(selectedPhoto);
                    dateList1.add(selectedPhoto.path);
                }
                photoAdater2.setDateList(dateList1);
            } else if (requestCode == 102) { //拍照
                // Only the first photo is used. Upload state is cleared and one file is
                // compressed, and photoType, set by whichever button opened the sheet, decides
                // where the match result goes.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);    //返回已选择的图片数据
                //对结果进行处理
                if (resultPhotos.get(0) != null && resultPhotos.get(0).path != null) {
                    files.clear();
                    selecteZipFile.clear();
                    upLoadDoneLinks.clear();
                    File file = new File(resultPhotos.get(0).path);
                    files.add(file);
                    handler.sendEmptyMessage(0);
                }
            }
        }
    }

    /**
     * Chosen by tv1 (2) and tv2 (1). It picks the submit path and which model fields
     * carInquiry_add sends.
     */
    int type = 2;//1配件列表 2图片和文字
    /**
     * Shared by upLoad and carPart_getOnlyTidByFile as the position in selecteZipFile, and reset
     * to 0 before each run.
     */
    int index = 0;//图片序号
    int photoType = -1;  //3-图片  2 匹配车型 1拍照匹配车型
    /**
     * Three linked lists: files holds Luban's inputs, selecteZipFile the outputs in callback
     * order, and upLoadDoneLinks the server links in upload order.
     */
    List<File> files = new ArrayList<File>();//需要上传的图片集合
    List<File> selecteZipFile = new ArrayList<File>();//需要上传的图片集合
    List<String> upLoadDoneLinks = new ArrayList<String>();//后台在图库的URl集合

    /**
     * An empty tid means no mode 1 model yet, and the submit and add-part checks compare against
     * "". tid2 plays the same role for mode 2.
     */
    String tid = "";         //车型tid
    String tid2 = "";         //车型tid

    /**
     * Mode 1 model fields, set by VIN lookup, photo match or the picker result.
     */
    String cOemBrand = "";
    String img = "";
    String cTimerModelName = "";

    /**
     * Mode 2 model fields, set only by a photo match with photoType other than 1.
     */
    String cOemBrand2 = "";
    String img2 = "";
    String cTimerModelName2 = "";

    /**
     * Filled by upLoad just before message 1, so mode 2 submits only the links from the current
     * run.
     */
    String pics = "";  // 图片以逗号分割

    /**
     * Shows a single-column picker that starts on the first item, does not wrap, and cannot be
     * closed by touching outside. The listener gets the picked position and text.
     */
    private void initPicker(String[] parms, String title, SinglePicker.OnItemPickListener<String> listener) {
        final SinglePicker<String> picker = new SinglePicker(this, parms);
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
        picker.setOnItemPickListener(listener);
        picker.show();
    }

}
