/*
 * Loads one existing sell-car listing by the "id" extra, fills an edit form with it, and posts the
 * edited form to the modify endpoint. car_get fetches the record and initView copies it into the
 * views and fields. Picker screens return through onActivityResult, which overwrites those same
 * fields. On submit, onViewClicked validates the form and drives a Handler: message 0 runs one
 * upload round (a local image compressed by YaSuo, or a local video, sent file by file by upLoad),
 * and message 1 calls car_add. The fields img1, carImg, videoPath, vedio and type are shared by
 * all these steps, and a value containing "http" marks a file already on the server.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;
import cn.qqtheme.framework.picker.SinglePicker;

import com.bumptech.glide.Glide;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.CarModelTwoBean;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarDetailBean;
import com.telmevia.qipei.bean.MyCityBean;
import com.telmevia.qipei.bean.MyProvince;
import com.telmevia.qipei.bean.SimpleBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.SelectProvince2;
import com.telmevia.qipei.ui.activity.home.CarCSPZActivity;
import com.telmevia.qipei.ui.activity.home.SelectCarModelActivity;
import com.telmevia.qipei.ui.activity.home.VideoActivity;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.GlideEngine;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PhotoDialog;
import com.telmevia.qipei.view.dialog.VideoDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Every view field below is filled by ButterKnife.bind in onCreate and must not be touched before
 * that call.
 */
public class MyWantSellCarEdit extends BaseActivity {

    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.iv_yes)
    ImageView ivYes;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_car1)
    TextView tvCar1;
    @BindView(R.id.tv_tdj)
    TextView tvTdj;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ed_yanse)
    EditText edYanse;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.lay_car1)
    LinearLayout layCar1;
    @BindView(R.id.lay_car2)
    LinearLayout layCar2;
    @BindView(R.id.rel_photo)
    RelativeLayout relPhoto;
    @BindView(R.id.rel_video)
    RelativeLayout relVideo;
    @BindView(R.id.tv_qhcx)
    TextView tvQhcx;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;
    @BindView(R.id.ed_fwf)
    EditText edFwf;
    @BindView(R.id.ed_zdj)
    EditText edZdj;
    @BindView(R.id.ed_dj)
    EditText edDj;
    @BindView(R.id.tv_cans)
    TextView tvCans;
    @BindView(R.id.ed_fee1)
    EditText edFee1;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.lay_tdj)
    LinearLayout layTdj;
    /**
     * Decides the video upload on submit: it holds a server URL after initView, or a local file
     * path after picking or recording, and is tested with contains("http").
     */
    private String videoPath = "";
    /**
     * Mirrors temporaryLicensing as a boolean; every place shown that sets one also sets the
     * other.
     */
    boolean isHasLP = true;

    /**
     * Sent as "1" or "0". initView copies the server value, so any value other than "1" shows the
     * No box checked.
     */
    String temporaryLicensing = "1";//是否有牌照，默认有
    /**
     * Becomes "1" or "2" from the picker position (index + 1); initView shows the second option
     * for anything but "1".
     */
    String refundType = "";//退定金类型
    /**
     * Written only by getFrontMoney's response and read only when the first refund option is
     * picked, so until that request succeeds the picker fills the deposit from the default "0".
     */
    String frontMoney = "0";//定金金额
    String regionShow = "";//销售区域展示；
    /**
     * Both region fields are rebuilt together from the province picker result (request code 2), or
     * copied from the record in initView.
     */
    String regionCodeMatch = "";//销售区域地址编码；
    String regionAppMatch = "";//销售区域

    /**
     * img1 is what the screen shows and decides whether an upload is needed, while carImg is what
     * car_add sends; picking a new local photo clears carImg until the upload fills it with the
     * returned URL.
     */
    String img1 = "";//车辆主图
    String carImg = "";//车辆图片，以逗号分隔
    String vedio = "";//车辆视频，只有一个视频


    /**
     * Null until car_get succeeds; initView reads it without a null check, so it must only run
     * from that callback.
     */
    CarDetailBean carDetailBean;
    /**
     * ButterKnife.bind must come before any view use. The photo popup is built before the record
     * loads, so the image views can open it at any time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_want_sell_car_edit);
        ButterKnife.bind(this);

        tvTitle.setText("我要卖车");

        bottomDialog = new XPopup.Builder(MyWantSellCarEdit.this)
                .dismissOnTouchOutside(true)
                .asCustom(new PhotoDialog(MyWantSellCarEdit.this, new PhotoDialog.DialogClick() {
                    @Override
                    public int viewClick(int index) {
                        // Index 1 takes a new photo; any other index goes to the chooser.
                        if (index==1){
                            takePhoto();
                        }else {
                            initChoose();
                        }
                        return 0;
                    }
                }));

        edFee1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME Done action is consumed; other actions return false and get default
                // handling. An empty price shows a toast instead of asking the server for a
                // deposit.
                if (actionId== EditorInfo.IME_ACTION_DONE){
                    hideKeyboard(edFee1);

                    if (edFee1.getText().toString().equals("")){
                        showToast("请输入销售价");
                    }else {
                        getFrontMoney();
                    }
                    return true;
                }
                return false;
            }
        });
        edFee1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        // The "id" extra names the record to load and is sent again by car_add, so the modify call
        // targets the same listing. A missing extra leaves carId null, and car_get still runs with
        // it.
        try {
            carId = getIntent().getStringExtra("id");
            car_get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 回显
     */
    void initView(){

        // The model block has its own try, so a failure there still lets the rest of the form
        // fill. It rebuilds a CarModelTwoBean from the record because car_add and the parameter
        // screen read tid, image, name and year from that bean.
        try {
            carModelTwoBean = new CarModelTwoBean();
            carModelTwoBean.setImg(carDetailBean.getImg());
            carModelTwoBean.setExtInfo(carDetailBean.getExtInfo());
            carModelTwoBean.setC_model_year(carDetailBean.getCmodelYear());
            carModelTwoBean.setTid(carDetailBean.getTid());
            carModelTwoBean.setC_timer_model_name(carDetailBean.getCtimerModelName());


            layCar1.setVisibility(View.GONE);
            layCar2.setVisibility(View.VISIBLE);

            // A non-empty cOemBrand is what lets the parameter screen open in onViewClicked.
            cSeriesBbg = carDetailBean.getCseriesBbg();
            cOemBrand = carDetailBean.getCoemBrand();

            Glide.with(activity).load(carModelTwoBean.getImg()).into(ivCar);
            tvCar1.setText(carModelTwoBean.getC_timer_model_name());
        }catch (Exception e){
            e.printStackTrace();
        }

        edYanse.setText(carDetailBean.getColor());
        edNum.setText(carDetailBean.getStock());
        tvCity.setText(carDetailBean.getRegionShow());
        regionShow = carDetailBean.getRegionShow();
        regionAppMatch = carDetailBean.getRegionAppMatch();
        regionCodeMatch = carDetailBean.getRegionCodeMatch();

        // This part is outside any local try: a null licence, refund type, image or video value
        // throws on equals, and car_get's catch then stops the rest of initView.
        temporaryLicensing = carDetailBean.getTemporaryLicensing();
        if (temporaryLicensing.equals("1")){
            isHasLP = true;
            ivYes.setImageResource(R.mipmap.icon_check);
            ivNo.setImageResource(R.mipmap.icon_uncheck);
        }else {
            isHasLP = false;
            ivYes.setImageResource(R.mipmap.icon_uncheck);
            ivNo.setImageResource(R.mipmap.icon_check);
        }

        refundType = carDetailBean.getRefundType();

        // car_add multiplies these fields' text by 100 when sending, so they hold the display form
        // that Tools.getFee makes from the stored amounts.
        edDj.setText(Tools.getFee(carDetailBean.getFrontMoney()));
        edZdj.setText(Tools.getFee(carDetailBean.getPrice()));
        edFwf.setText(Tools.getFee(carDetailBean.getServiceFee()));
        edFee1.setText(Tools.getFee(carDetailBean.getSalePrice()));

        carImg = carDetailBean.getCarImg();//车辆图片，以逗号分隔
        vedio = carDetailBean.getVedio();//车辆视频，只有一个视频

        // Both start as the server values. If these contain "http", an unchanged submit uploads
        // nothing and goes straight to message 1.
        img1 = carImg;
        videoPath = vedio;

        if (!img1.equals("")){
            relPhoto.setVisibility(View.GONE);
            Glide.with(getApplicationContext()).load(carImg).into(iv1);
            iv1.setVisibility(View.VISIBLE);
        }

        // A saved video plays in the embedded player; the thumbnail view stays hidden until a new
        // local video is chosen.
        if (!vedio.equals("")){
            videoplayer.setVisibility(View.VISIBLE);
            relVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.GONE);
            videoplayer.setUp(vedio, 0, "");
        }
        if (refundType.equals("1")){
            tvTdj.setText("1天无理由退定金");
        }else {
            tvTdj.setText("非常卖车型定金");
        }

        // Posted to the view's queue so the scroll runs after the views just filled have been laid
        // out.
        scroll_view.post(new Runnable() {
            @Override
            public void run() {
                scroll_view.smoothScrollTo(0,0);
            }
        });

    }

    @OnClick({R.id.iv_no, R.id.iv_yes, R.id.tv_car1, R.id.iv_car, R.id.lay_car1, R.id.lay_car2, R.id.tv_qhcx, R.id.tv_city, R.id.iv1, R.id.rel_photo, R.id.tv_cans, R.id.btn, R.id.iv_video, R.id.rel_video,  R.id.lay_tdj,R.id.lay_back})
    public void onViewClicked(View view) {
        // Taps that ButtonUtils reports as a fast repeat on the same view are dropped, which also
        // stops a double tap on the submit button from starting two upload chains.
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext())){
            return;
        }

        switch (view.getId()) {
            case R.id.iv_no:
                temporaryLicensing = "0";//否
                isHasLP = false;
                ivNo.setImageResource(R.mipmap.icon_check);
                ivYes.setImageResource(R.mipmap.icon_uncheck);
                break;
            case R.id.iv_yes:
                temporaryLicensing = "1";//是
                isHasLP = true;
                ivYes.setImageResource(R.mipmap.icon_check);
                ivNo.setImageResource(R.mipmap.icon_uncheck);
                break;
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_qhcx:
            case R.id.lay_car1:
            case R.id.lay_car2:
                //选择车型
                intent = new Intent(MyWantSellCarEdit.this, SelectCarModelActivity.class);
                intent.putExtra("from",-1);//选择车型 我要卖车
                intent.putExtra("token", UserInfoMgr.getToken());
                startActivityForResult(intent,1);
                break;
            case R.id.tv_cans:
                //参数配置
                if (cOemBrand.equals("")){
                    showToast("请先选择车型");
                    return;
                }
                intent = new Intent(MyWantSellCarEdit.this, CarCSPZActivity.class);
                intent.putExtra("tid", carModelTwoBean.getTid());
                startActivityForResult(intent,1);
                break;
            case R.id.tv_city:
                //选择区域
                intent = new Intent(MyWantSellCarEdit.this, SelectProvince2.class);
                startActivityForResult(intent,2);
                break;


            case R.id.iv1:
            case R.id.rel_photo:
                // Dismissing an open popup first lets the same instance be shown again.
                if (bottomDialog!=null){
                    if (bottomDialog.isShow()){
                        bottomDialog.dismiss();
                    }
                    bottomDialog.show();
                }
                break;

            case R.id.iv_video:
            case R.id.rel_video:
                //视频
                VideobottomDialog = new XPopup.Builder(MyWantSellCarEdit.this)
                        .dismissOnTouchOutside(true)
                        .asCustom(new VideoDialog(MyWantSellCarEdit.this, v -> {
                            //录制
                            intent = new Intent(MyWantSellCarEdit.this, VideoActivity.class);
                            startActivityForResult(intent,113);
                            VideobottomDialog.dismiss();
                        }, v -> {
                            //选择
                            EasyPhotos.createAlbum(MyWantSellCarEdit.this, true, GlideEngine.getInstance())
                                    .setFileProviderAuthority("com.telmevia.qipei.fileProvider")
                                    .setCount(1)
                                    .filter("video")
                                    .start(112);

                            VideobottomDialog.dismiss();
                        }));
                VideobottomDialog.show();
                break;

            case R.id.lay_tdj:
                // The refund picker needs a sale price first because its first option fills the
                // deposit from frontMoney, which is derived from that price.
                if (edFee1.getText().toString().equals("")){
                    showToast("请输入销售价");
                }else {
                    initPicker(new String[]{
                            "1天无理由退定金",
                            "非常卖车型定金"
                    }, "退定金", new SinglePicker.OnItemPickListener<String>() {
                        @Override
                        public void onItemPicked(int index, String item) {
                            tvTdj.setText(item);
                            // Position 0 gives "1" and position 1 gives "2". Only the first option
                            // overwrites the deposit field; the second keeps whatever the user
                            // typed.
                            refundType = "" + (index + 1);
                            if (index==0){
                                edDj.setText(Tools.getFee(frontMoney));
                            }
                        }
                    });
                }
                break;
            case R.id.btn:
                //完成
                if (edFee1.getText().toString().equals("")){
                    showToast("请输入销售价");
                    return;
                }
                if (edDj.getText().toString().equals("")){
                    showToast("请输入定金");
                    return;
                }
                try {
                    // "0" or "0.00" parses to 0 and is rejected. Text that is not a number throws,
                    // is caught here, and passes on until car_add parses it again.
                    if (Float.valueOf(edDj.getText().toString()) == 0){
                        showToast("定金金额必须大于0");
                        return;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(edFwf.getText().toString().equals("")){
                    showToast("请输入服务费");
                }else if(edNum.getText().toString().equals("")){
                    showToast("请输入库存");
                }else if(edYanse.getText().toString().equals("")){
                    showToast("请输入颜色");
                }else if(tvCar1.getText().toString().equals("")){
                    showToast("请选择车型");
                }else if(tvCity.getText().toString().equals("")){
                    showToast("请选择销售区域");
                }
                else if(img1.equals("")){
                    showToast("请上传图片");
                }else if(videoPath.equals("")){
                    showToast("请上传视频");
                }else {
                    // The progress dialog stays up across the whole upload chain and is closed by
                    // the step that fails or by car_add's response.
                    showProgressDialog();
                    // Upload plan. Image still remote and video remote: submit at once (message
                    // 1). Image remote, video local: type 1 uploads only the video. Image local:
                    // type is reset to 0, so the image is compressed and uploaded first, then
                    // the video.
                    if (img1.contains("http")){
                        if (videoPath.contains("http")){
                            handler.sendEmptyMessage(1);
                        }else {
                            //把视频传到服务器，成功之后做其他操作
                            type = 1;
                            handler.sendEmptyMessage(0);
                        }
                    }else {
                        type = 0;
                        handler.sendEmptyMessage(0);
                    }
                }
                break;
        }
    }

    //单项选择器
    private void initPicker(String[] array, String title, SinglePicker.OnItemPickListener<String> listener) {
        // Starts at index 0 with wrapping off, cannot be dismissed by tapping outside, and hands
        // the picked index and text to the listener.
        SinglePicker<String> picker = new SinglePicker<>(this, array);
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



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK; cancelled results change nothing.
        if (-1==resultCode){
            if (requestCode==1){
                // Both the model screen and the parameter screen answer under request 1. Only a
                // result holding "json" replaces the model; the "price" extra, 0 if absent, then
                // overwrites edZdj.
                String result = data.getStringExtra("json");
                if (result!=null){
                    try{
                        layCar1.setVisibility(View.GONE);
                        layCar2.setVisibility(View.VISIBLE);
                        cSeriesBbg = data.getStringExtra("cSeriesBbg");
                        cOemBrand = data.getStringExtra("cOemBrand");
                        carModelTwoBean = new Gson().fromJson(result, new TypeToken<CarModelTwoBean>() {}.getType());
                        if (carModelTwoBean!=null){
                            Price = data.getIntExtra("price",0);
                            Glide.with(activity).load(carModelTwoBean.getImg()).into(ivCar);
                            tvCar1.setText(carModelTwoBean.getC_timer_model_name());
                            edZdj.setText(""+Price);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            if (requestCode==2){
                selectList.clear();
                try{
                    // Each selected province is matched by name against the full list held by
                    // MyApplication. If it has as many cities as the full province, its name alone
                    // is shown; otherwise each selected city name is shown. Example: province P
                    // with all 3 of its cities and province Q with q1 and q2 of its 5 give
                    // regionShow "P,q1,q2".
                    selectList = new Gson().fromJson(data.getStringExtra("json"), new TypeToken<List<MyProvince>>() {}.getType());
                    List<MyProvince> myProvinceList = MyApplication.getInstance().getMyProvinceList();

                    StringBuilder sb_province = new StringBuilder();
                    StringBuilder sb_city = new StringBuilder();

                    //选中的 省 和市
                    for (int i=0;i<selectList.size();i++){
                        MyProvince myProvince = selectList.get(i);
                        boolean hasPro = false;  //是否有校验过
                        //判断 省和市的数量是不是跟全国的一样
                        //一样：全国；    不一样：单独加上
                        for (MyProvince mp:myProvinceList){
                            if (myProvince.getName().equals(mp.getName())){

                                List<MyCityBean> mCity = myProvince.getChildren();
                                List<MyCityBean> myCityBeanList = mp.getChildren();
                                if (mCity.size()==myCityBeanList.size()){
                                    hasPro = true;
                                    break;
                                }
                            }
                        }
                        if (hasPro){
                            sb_province.append(myProvince.getName());
                            sb_province.append(",");
                        }else {
                            StringBuilder stringBuilder = new StringBuilder();
                            List<MyCityBean> myCityBeanList = myProvince.getChildren();
                            for (int j=0;j<myCityBeanList.size();j++){
                                MyCityBean myCityBean = myCityBeanList.get(j);
                                stringBuilder.append(myCityBean.getName());
                                stringBuilder.append(",");
                            }
                            // The city names are joined with commas and the last comma is cut. A
                            // province with no cities leaves the builder empty, so substring(0,
                            // -1) throws and the catch below skips the rest of the update.
                            sb_province.append(stringBuilder.substring(0,stringBuilder.length()-1));
                            sb_province.append(",");
                        }

                        // Codes always list the province code followed by every selected city
                        // code, whether or not the province is complete. For the example above
                        // this gives P's code, its 3 city codes, Q's code, then the codes of q1
                        // and q2.
                        sb_city.append(myProvince.getAdcode());
                        sb_city.append(",");
                        List<MyCityBean> cityBeanList = myProvince.getChildren();
                        for (MyCityBean cc:cityBeanList){
                            sb_city.append(cc.getAdcode());
                            sb_city.append(",");
                        }

                    }

                    //selectList不需要提交带子节点
                    for (int i=0;i<selectList.size();i++){
                        MyProvince myProvince = selectList.get(i);
                        List<MyCityBean> cityBeanList = myProvince.getChildren();
                        for (int j=0;j<cityBeanList.size();j++){
                            MyCityBean myCityBean = cityBeanList.get(j);
                            myCityBean.setChildren(new ArrayList<>());
                        }
                        myProvince.setChildren(cityBeanList);
                        selectList.set(i ,myProvince);
                    }
                    regionAppMatch = new Gson().toJson(selectList);
                    // Cuts the final comma. An empty selection makes this substring(0, -1), which
                    // throws; regionAppMatch is already updated then, but regionCodeMatch and
                    // regionShow keep their old values.
                    regionCodeMatch = sb_city.substring(0,sb_city.length()-1);

                    // With "isAll" only the label changes to the nationwide text; the codes and
                    // JSON still come from the selected list.
                    boolean isAll = data.getBooleanExtra("isAll",false);
                    if (isAll){
                        tvCity.setText("全国");
                        regionShow = "全国";
                    }else {
                        regionShow = sb_province.substring(0,sb_province.length()-1);
                        tvCity.setText(regionShow);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            // Only the first returned photo is used. img1 now holds a local path without "http",
            // which sends submit down the compress-and-upload path, and carImg is cleared until
            // that upload fills it.
            if (requestCode==102){//图片
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                if (resultPhotos.get(0)!=null&&resultPhotos.get(0).path!=null){
                    img1 = resultPhotos.get(0).path;

                    File file = new File(resultPhotos.get(0).path);
                    relPhoto.setVisibility(View.GONE);
                    Glide.with(getApplicationContext()).load(Uri.fromFile(file)).into(iv1);
                    iv1.setVisibility(View.VISIBLE);
                    carImg = "";
                }
            }
            // A video from the album replaces the saved one: the thumbnail shows in place of the
            // player, and vedio is cleared until the upload sets it.
            if (requestCode==112){
                ivVideo.setVisibility(View.VISIBLE);
                relVideo.setVisibility(View.GONE);
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                videoPath = resultPhotos.get(0).path;
                XLog.d("选择视频"+videoPath);
                Bitmap videoThumb = Tools.getVideoThumb(videoPath);
                ivVideo.setImageBitmap(videoThumb);
                videoplayer.setVisibility(View.GONE);
                vedio = "";
            }
            // A recorded video arrives as a plain "path" extra and is handled like an album pick.
            if (requestCode==113){
                ivVideo.setVisibility(View.VISIBLE);
                relVideo.setVisibility(View.GONE);
                String result = data.getStringExtra("path");
                videoPath = result;
                Bitmap videoThumb = Tools.getVideoThumb(result);
                ivVideo.setImageBitmap(videoThumb);
                videoplayer.setVisibility(View.GONE);
                vedio = "";
            }
        }

    }

    Intent intent;
    CarModelTwoBean carModelTwoBean;
    String cOemBrand = "";
    String cSeriesBbg = "";

    //选择图片、视频的底部弹窗
    BasePopupView bottomDialog,VideobottomDialog;
    /**
     * Filled from the model result's "price" extra and shown in edZdj; car_add reads the field,
     * not this value.
     */
    int Price = 0;

    String carId = "";

    /**
     * 获取车辆信息
     */
    void car_get() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("id", carId);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.backend.example/app/car/car/get", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 0) {
                        String data = jsonObject.getString("data");
                        carDetailBean = new Gson().fromJson(data, new TypeToken<CarDetailBean>() {}.getType());
                        initView();
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();
            }
        });
    }




    /**
     * 根据销售价算出定金
     */
    void getFrontMoney() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("salePrice", ""+edFee1.getText().toString());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.backend.example/app/commission/commissionCarSale/getFrontMoney", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 0) {
                        String data = jsonObject.getString("data");
                        frontMoney = data;
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();
            }
        });
    }

    List<MyProvince> selectList = new ArrayList<>();

    //压缩照片
    public void YaSuo(){
        Luban.with(this).load(files).ignoreBy(70).setTargetDir(getPath())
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
                        // A compression error ends the chain here; the user must tap submit again,
                        // which restarts from message 0.
                        dismissProgressDialog();
                        showToast("压缩失败，请重试");
                    }
                }).launch();
    }

    /**
     * files holds the inputs to compression; selecteZipFile holds the files to send, in order.
     * Message 0 clears both before each round.
     */
    List<File> files = new ArrayList<>();
    List<File> selecteZipFile = new ArrayList<>();

    /**
     * index is the next file to send and upLoadDoneLinks the URLs returned so far; both are reset
     * by message 0. type is 0 for the image round and 1 for the video round.
     */
    int index = 0;
    List<String> upLoadDoneLinks = new ArrayList<>();
    int type=0;

    /**
     * Sends selecteZipFile one file at a time, calling itself again from each success until index
     * reaches the list size, then joins the links with commas: links a and b give "a,b", no links
     * give "". After an image round it stores carImg and starts the video round; after a video
     * round it stores vedio and submits.
     */
    private void upLoad() {
        if (index == selecteZipFile.size()) {
            XLog.d("图片上传成功");
            StringBuilder sb = new StringBuilder();
            String url = "";
            if (upLoadDoneLinks.size()!=0){
                for (String s :upLoadDoneLinks){
                    sb.append(s);
                    sb.append(",");

                }
                url = sb.substring(0,sb.length()-1);
            }
            if (type==0){
                carImg = url;
                type = 1;
                // Message 0 with type 1 resets the upload state and then handles the video,
                // whether it still needs uploading or is already remote.
                handler.sendEmptyMessage(0);
            }else {
                vedio = url;
                handler.sendEmptyMessage(1);
            }

            return;
        }

        String netPath = "https://api.backend.example/common/file/upload";
        XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());
        PostRequest post = (PostRequest) EasyHttp.post(netPath)
                .params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {

                    }
                });
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                dismissProgressDialog();
                showToast("请检查网络");
            }

            @Override
            public void onSuccess(String s) {
                // Advanced before the code check, so a rejected file is not retried; with a
                // non-zero code and no message the flow stops with a generic toast.
                index++;
                SimpleBean simpleBean = new Gson().fromJson(s, SimpleBean.class);
                if (simpleBean.getCode() == 0) {
                    String link = simpleBean.getData();
                    upLoadDoneLinks.add(link);
                    upLoad();
                } else if (!TextUtils.isEmpty(simpleBean.getMsg())) {
                    dismissProgressDialog();
                    showToast(simpleBean.getMsg());
                } else {
                    dismissProgressDialog();
                    showToast("上传失败，请重试");
                }
            }
        });
    }


    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that creates the
     * activity, and every step it starts runs there. Message 0 runs one upload round; message 1
     * submits.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Clearing here makes each round start at index 0 with empty lists; without
                    // it, the video round would also resend the image and reuse its link.
                    index = 0;
                    files.clear();
                    selecteZipFile.clear();
                    upLoadDoneLinks.clear();

                    // The video is sent as it is, without compression. A video already on the
                    // server skips straight to submit.
                    if (type==1){
                        if (videoPath.contains("http")){
                            handler.sendEmptyMessage(1);
                        }else {
                            //把视频传到服务器， 成功之后执行
                            selecteZipFile.add(new File(videoPath));
                            upLoad();
                        }
                    }else {
                        //图片
                        files.add(new File(img1));
                        YaSuo();
                    }

                    break;
                case 1:
                    //添加

                    try {
                        // Double.valueOf on the amount fields throws NumberFormatException for
                        // empty or non-numeric text, which ends the chain with this toast.
                        car_add();
                    } catch (NumberFormatException e) {
                        dismissProgressDialog();
                        showToast("请输入正确的金额");
                    }

                    break;
            }
        }
    };

    /**
     * 修改
     */
    void car_add() {
        DecimalFormat df = new DecimalFormat("###################.###########");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("salePrice", ""+df.format(Double.valueOf(edFee1.getText().toString())*100));
        map.put("tid", ""+carModelTwoBean.getTid());
        // img is the model's picture from carModelTwoBean; the user's own photo is sent in carImg.
        map.put("img", ""+carModelTwoBean.getImg());
        map.put("cTimerModelName", ""+carModelTwoBean.getC_timer_model_name());
        map.put("cModelYear", ""+carModelTwoBean.getC_model_year());
        map.put("cOemBrand", ""+cOemBrand);
        map.put("cSeriesBbg", ""+cSeriesBbg);
        map.put("stock", ""+edNum.getText().toString());
        map.put("carImg", ""+carImg);
        map.put("vedio", ""+vedio);
        map.put("temporaryLicensing", ""+temporaryLicensing);
        map.put("refundType", ""+refundType);
        map.put("price", ""+df.format(Double.valueOf(edZdj.getText().toString())*100));
        map.put("frontMoney", ""+df.format(Double.valueOf(edDj.getText().toString())*100));
        map.put("serviceFee", ""+df.format(Double.valueOf(edFwf.getText().toString())*100));
        map.put("color", ""+edYanse.getText().toString());
        map.put("regionShow", ""+regionShow);
        map.put("regionCodeMatch", ""+regionCodeMatch);
        map.put("regionAppMatch", ""+regionAppMatch);
        map.put("id", ""+carId);

        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.backend.example/app/car/car/modify", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // On success the caller gets RESULT_OK (-1) with an empty Intent, and then
                    // this screen closes.
                    if (jsonObject.getInt("code") == 0) {
                        showToast("修改成功");
                        setResult(-1,new Intent());
                        finish();
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();
            }
        });
    }


}
