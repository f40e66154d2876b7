/*
 * Screen that collects a car-for-sale listing and publishes it: sale price, deposit, service fee,
 * stock, color, model, sales regions, one image and one video. Child screens return the model,
 * regions and media through onActivityResult, and those results are stored in fields that car_add
 * reads later. Publishing is a chain driven by the handler. Message 0 with type 0 compresses the
 * image with Luban, and upLoad then posts it. When that phase finishes, type becomes 1 and message
 * 0 runs again to upload the video. Message 1 then calls car_add. The fields index, files,
 * selecteZipFile, upLoadDoneLinks and type are shared by every step of that chain, so only one
 * chain may run at a time.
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
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.CarModelTwoBean;
import com.telmevia.qipei.base.BaseActivity;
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
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class WantSellCarDetail extends BaseActivity {


    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ed_fee1)
    EditText edFee1;
    @BindView(R.id.tv_tdj)
    TextView tvTdj;
    @BindView(R.id.tv_cans)
    TextView tvCans;
    @BindView(R.id.ed_dj)
    EditText edDj;
    @BindView(R.id.ed_fwf)
    EditText edFwf;
    @BindView(R.id.ed_zdj)
    EditText ed_zdj;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.ed_yanse)
    EditText edYanse;
    @BindView(R.id.lay_car1)
    LinearLayout layCar1;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car1)
    TextView tvCar1;
    @BindView(R.id.tv_qhcx)
    TextView tvQhcx;
    @BindView(R.id.lay_car2)
    LinearLayout layCar2;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.rel_video)
    RelativeLayout relVideo;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.rel_photo)
    RelativeLayout relPhoto;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.iv_yes)
    ImageView ivYes;
    @BindView(R.id.lay_tdj)
    LinearLayout layTdj;
    /**
     * Photo source dialog, built once in onCreate and reused. Choice 1 calls takePhoto and any
     * other choice calls initChoose.
     */
    BasePopupView bottomDialog;
    /**
     * Rebuilt on every video tap; its own lambdas use this field to dismiss it after launching a
     * child screen.
     */
    BasePopupView VideobottomDialog;
    /**
     * Shared by every child-screen launch below; each case overwrites it before use.
     */
    Intent intent;
    /**
     * Local path of the picked or recorded video. An empty value means no video yet, and the
     * publish button checks for that.
     */
    private String videoPath = "";


    /**
     * Toggled together by iv_yes and iv_no. Only temporaryLicensing is sent; its default "1"
     * matches the initial yes state.
     */
    boolean isHasLP = true;
    String temporaryLicensing ="1";
    /**
     * Empty until the refund picker runs, then "1" or "2".
     */
    String refundType ="";
    /**
     * Deposit amount from getFrontMoney, kept as the server's string. It is copied into the
     * deposit field only when the first refund option is picked.
     */
    String frontMoney ="0";


    /**
     * Filled by the region result: regionShow is the display text, regionCodeMatch holds adcodes
     * joined by commas, and regionAppMatch is the selection as JSON with city children emptied.
     */
    String regionShow = "";
    String regionCodeMatch = "";
    String regionAppMatch = "";

    /**
     * img1 is a local file path. carImg and vedio receive the uploaded link strings built by
     * upLoad.
     */
    String img1 ="";
    String carImg ="";
    String vedio ="";
    List<MyProvince> selectList = new ArrayList<>();
    /**
     * Guide price from the model picker's "price" extra; shown in ed_zdj and sent multiplied by
     * 100.
     */
    int Price = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_want_sell_car_detail);
        ButterKnife.bind(this);
        tvTitle.setText("我要卖车");

        // The callback's return value is ignored here; it always returns 0.
        bottomDialog = new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(new PhotoDialog(WantSellCarDetail.this, new PhotoDialog.DialogClick() {
                    @Override
                    public int viewClick(int v) {
                        if (v == 1) {
                            takePhoto();
                        } else {
                            initChoose();
                        }
                        return 0;
                    }
                }));

        // On the keyboard's Done action the keyboard is hidden, the action is consumed, and the
        // deposit amount is fetched unless the price is empty. Other actions return false so
        // default handling continues.
        edFee1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(edFee1);
                    handled = true;
                    if(edFee1.getText().toString().equals("")){
                        showToast("请输入销售价");
                        return handled;
                    }
                    // Asynchronous; frontMoney changes only when the response arrives, so an
                    // immediate refund pick can still see the old value.
                    getFrontMoney();
                }
                return handled;
            }
        });

        edFee1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
            }
        });

    }

    @OnClick({R.id.lay_back, R.id.tv_qhcx, R.id.lay_car1, R.id.lay_car2, R.id.iv_video, R.id
            .rel_video, R.id.iv1, R.id.rel_photo, R.id.btn, R.id.tv_city, R.id.iv_yes, R.id.iv_no, R.id.lay_tdj, R.id.tv_cans})
    public void onViewClicked(View view) {

        // Returns early when ButtonUtils reports a fast repeat tap for this view id.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext()))
            return;

        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_qhcx:
                // Request code 1 routes the chosen model back through the model branch of
                // onActivityResult.
                intent = new Intent(this, SelectCarModelActivity.class);
                intent.putExtra("from", -1);
                intent.putExtra("token", UserInfoMgr.getToken());
                startActivityForResult(intent, 1);
                break;
            case R.id.lay_car1:
            case R.id.lay_car2:
                intent = new Intent(this, SelectCarModelActivity.class);
                intent.putExtra("from", -1);
                intent.putExtra("token", UserInfoMgr.getToken());
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_video:
            case R.id.rel_video:
                // Two choices: recording opens VideoActivity with request 113, and the album opens
                // EasyPhotos limited to one video with request 112.
                VideobottomDialog = new XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .asCustom(new VideoDialog(WantSellCarDetail.this, view1 -> {
                            //录制
                            intent = new Intent(WantSellCarDetail.this, VideoActivity.class);
                            startActivityForResult(intent, 113);
                            VideobottomDialog.dismiss();
                        }, view1 -> {
                            //从相册中选取视频
                            EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                                    .setFileProviderAuthority("com.telmevia.qipei.fileProvider")
                                    .setCount(1).filter("video").start(112);
                            VideobottomDialog.dismiss();
                        }))
                        .show();


                break;
            case R.id.iv1:
            case R.id.rel_photo:

                // Dismissing a visible dialog before show makes every tap present it again.
                if (bottomDialog != null) {
                    if (bottomDialog.isShow()) {
                        bottomDialog.dismiss();
                    }
                    bottomDialog.show();
                }
                break;
            case R.id.btn:
                // Checks run in order, and the first failure shows a toast and stops. Apart from
                // the deposit, only emptiness is tested here; numeric parsing of price and fee
                // happens later in car_add.
                if(edFee1.getText().toString().equals("")){
                    showToast("请输入销售价");
                    return;
                }
                if(edDj.getText().toString().equals("")){
                    showToast("请输入定金");
                    return;
                }
                // A deposit of exactly 0 is rejected. Text that fails to parse shows a toast and
                // stops the publish.
                try {
                    if(Float.valueOf(edDj.getText().toString())==0f){
                        showToast("定金金额必须大于0");
                        return;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    showToast("请输入正确的定金");
                    return;
                }

                if(edFwf.getText().toString().equals("")){
                    showToast("请输入服务费");
                    return;
                }
                if(edNum.getText().toString().equals("")){
                    showToast("请输入库存");
                    return;
                }
                if(edYanse.getText().toString().equals("")){
                    showToast("请输入颜色");
                    return;
                }
                // tvCar1 is filled only when the model result parses to a non-null bean, so
                // passing this check means carModelTwoBean is set for car_add.
                if(tvCar1.getText().toString().equals("")){
                    showToast("请选择车型");
                    return;
                }

                if(tvCity.getText().toString().equals("")){
                    showToast("请选择销售区域");
                    return;
                }

                if(img1.equals("")){
                    showToast("请上传图片");
                    return;
                }
                if (videoPath.equals("")){
                    showToast("请上传视频");
                    return;
                }

                //先上传图片和视频，再发布
                showProgressDialog();
                // The progress dialog opened above stays up through both upload phases. It is
                // closed by a failure or by the car_add response.
                type = 0;
                handler.sendEmptyMessage(0);

                break;
            case R.id.iv_no:
                // Unlike publishing, this toggle sends nothing; the value is read only when
                // car_add builds its form.
                temporaryLicensing = "0";
                isHasLP = false;
                ivNo.setImageResource(R.mipmap.icon_check);
                ivYes.setImageResource(R.mipmap.icon_uncheck);
                break;
            case R.id.iv_yes:
                temporaryLicensing = "1";
                isHasLP = true;
                ivYes.setImageResource(R.mipmap.icon_check);
                ivNo.setImageResource(R.mipmap.icon_uncheck);
                break;
            case R.id.tv_city:
                //跳转销售区域选择（多选）
                intent = new Intent(WantSellCarDetail.this, SelectProvince2.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.lay_tdj:
                //退定金
                if(edFee1.getText().toString().equals("")){
                    showToast("请输入销售价");
                    return;
                }
                initPicker(new String[]{"1天无理由退定金", "非常卖车型定金"}, "退定金", new SinglePicker.OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        tvTdj.setText(item);
                        // Index 0 gives "1" and index 1 gives "2". Only the first option
                        // overwrites the deposit field; the second leaves it as typed.
                        refundType = ""+(index+1);

                        if(index ==0){
                            edDj.setText(Tools.getFee(frontMoney));
                        }

                    }
                });
                break;
            case R.id.tv_cans:
                //选择参数配置
                if (cOemBrand.equals("")){
                    showToast("请先选择车型");
                    return;
                }
                intent = new Intent(this, CarCSPZActivity.class);
                intent.putExtra("tid", carModelTwoBean.getTid());
                // This reuses request code 1, so its result enters the model branch, which acts
                // only when a "json" extra is present.
                startActivityForResult(intent, 1);

                break;
        }
    }

    /**
     * Single-column picker that opens on item 0, does not wrap, and cannot be cancelled by
     * touching outside. The caller's listener receives the chosen index and text.
     */
    private void initPicker(String[] provinces,String title,SinglePicker.OnItemPickListener<String> listener) {


        SinglePicker<String> picker = new SinglePicker<String>(this, provinces);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens leave every field unchanged.
        if (resultCode == RESULT_OK) {

            if (requestCode == 1) {
                //选择了车型
                String json = data.getStringExtra("json");
                if (json != null) {
                    try {

                        // Swaps the empty model placeholder for the filled model card.
                        layCar1.setVisibility(View.GONE);
                        layCar2.setVisibility(View.VISIBLE);


                        // These two extras are read before the JSON parse, so they are set even if
                        // parsing then throws.
                        cSeriesBbg = data.getStringExtra("cSeriesBbg");
                        cOemBrand = data.getStringExtra("cOemBrand");

                        Gson gson = new Gson();
                        Type type = new TypeToken<CarModelTwoBean>() {
                        }.getType();

                        carModelTwoBean = gson.fromJson(json, type);
                        if (carModelTwoBean != null) {
                            Glide.with(activity).load(carModelTwoBean.getImg()).into(ivCar);
                            tvCar1.setText(carModelTwoBean.getC_timer_model_name());
                            // A missing extra gives 0. For example, 150000 shows as "150000" and
                            // is later sent as "15000000".
                            Price = data.getIntExtra("price", 0);
                            ed_zdj.setText("" + Price);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }


            if (requestCode == 2) {
                //销售区域选择（多选）返回
                selectList.clear();

                try {


                    Gson gson_area = new Gson();
                    Type type_area = new TypeToken<List<MyProvince>>() {
                    }.getType();

                    selectList = gson_area.fromJson(data.getStringExtra("json"), type_area);

                    List<MyProvince> myProvinceList = MyApplication.getInstance().getMyProvinceList();
                    StringBuilder stringBuilder1 = new StringBuilder();//显示用

                    StringBuilder codeBuilder = new StringBuilder();//存储用

                    boolean AllFlag;

                    // A selected province counts as whole when the app's full list has a province
                    // with the same name and the same number of cities. In that case only the
                    // province name is shown. Otherwise each selected city name is listed. Codes
                    // always include the province adcode followed by every selected city adcode,
                    // e.g. "110000,110100,110200".
                    for (MyProvince myProvince : selectList) {
                        AllFlag = false;
                        //整个省都选中时只显示省名
                        for (MyProvince allProvince : myProvinceList) {
                            if (myProvince.getName().equals(allProvince.getName())
                                    && myProvince.getChildren().size() == allProvince.getChildren().size()) {
                                AllFlag = true;
                                break;
                            }
                        }


                        if (AllFlag) {
                            stringBuilder1.append(myProvince.getName() + ",");
                        } else {
                            StringBuilder stringBuilder_1 = new StringBuilder();
                            for (MyCityBean city : myProvince.getChildren()) {
                                stringBuilder_1.append(city.getName() + ",");
                            }
                            // The substring drops the trailing comma of the city list. A partial
                            // province with no cities would make this substring(0, -1) throw, and
                            // the outer catch swallows that.
                            stringBuilder1.append(stringBuilder_1.substring(0, stringBuilder_1.length() - 1) + ",");
                        }

                        codeBuilder.append(myProvince.getAdcode() + ",");

                        for (MyCityBean myCityBean : myProvince.getChildren()) {
                            codeBuilder.append(myCityBean.getAdcode() + ",");
                        }

                    }


                    // City children are emptied so the stored JSON holds only provinces and their
                    // cities; the list is changed in place.
                    for (int i = 0; i < selectList.size(); i++) {
                        MyProvince myProvince = selectList.get(i);
                        List<MyCityBean> children = myProvince.getChildren();
                        for (int j = 0; j < children.size(); j++) {
                            MyCityBean myCityBean = children.get(j);
                            myCityBean.setChildren(new ArrayList<>());
                            children.set(j, myCityBean);
                        }

                        myProvince.setChildren(children);

                        selectList.set(i, myProvince);
                    }

                    regionAppMatch = new Gson().toJson(selectList);

                    // Drops the final comma. An empty selection makes this throw, leaving the
                    // region fields as they were.
                    regionCodeMatch = codeBuilder.substring(0, codeBuilder.length() - 1);

                    // The nationwide flag changes only the display text; the code list still names
                    // every selected region.
                    boolean isAll = data.getBooleanExtra("isAll", false);
                    if (isAll) {
                        tvCity.setText("全国");
                        regionShow = "全国";
                    } else {
                        regionShow = stringBuilder1.substring(0, stringBuilder1.length() - 1);
                        tvCity.setText(regionShow);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }



            // Photo result: the path becomes img1, the upload placeholder is hidden and the
            // preview is shown.
            if (requestCode == 102) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);

                if(photos.get(0)==null || photos.get(0).path==null){

                }else {
                    //这里配图片显示
                    img1 = photos.get(0).path;
                    File selectfile = new File(photos.get(0).path);
                    relPhoto.setVisibility(View.GONE);
                    Glide.with(getApplicationContext()).load(Uri.fromFile(selectfile)).into(iv1);
                    iv1.setVisibility(View.VISIBLE);
                }

            }


            // Album video: only the first returned item is used, and its thumbnail comes from
            // Tools.getVideoThumb.
            if (requestCode == 112) {
                ivVideo.setVisibility(View.VISIBLE);
                relVideo.setVisibility(View.GONE);
                //从相册选择返回的视频
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                videoPath = photos.get(0).path;

                XLog.d("选择视频"+videoPath);
                Bitmap videoThumb = Tools.getVideoThumb(videoPath);
                ivVideo.setImageBitmap(videoThumb);
            }
            // Recorded video: the path comes from the "path" extra instead of EasyPhotos.
            if (requestCode == 113) {
                ivVideo.setVisibility(View.VISIBLE);
                relVideo.setVisibility(View.GONE);
                //录像
                videoPath = data.getStringExtra("path");
                ivVideo.setImageBitmap(Tools.getVideoThumb(videoPath));

            }

        }
    }



    /**
     * Sends the sale price exactly as typed, not multiplied by 100 as car_add does. On code 0, the
     * data string is stored in frontMoney without touching the deposit field; any other code shows
     * the server message.
     */
    void getFrontMoney(){
        HashMap map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("salePrice",""+edFee1.getText().toString());


        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.seller.example/app/commission/commissionCarSale/getFrontMoney", map, new MyEasyHttpCallBack() {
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
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        frontMoney = jsonObject.getString("data");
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















    /**
     * Builds the publish form. Each money field is parsed with Double.valueOf and multiplied by
     * 100, so "12.5" becomes "1250". Text that does not parse throws NumberFormatException, which
     * the handler's message 1 case catches.
     */
    void car_add(){
        // No grouping and up to eleven fraction digits. This avoids the exponent form
        // Double.toString gives for large values: 100000 × 100 is written "10000000" instead of
        // "1.0E7".
        DecimalFormat df = new DecimalFormat("###################.###########");
        HashMap map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("salePrice",""+  df.format((Double.valueOf(edFee1.getText().toString())*100)));
        map.put("tid",""+  carModelTwoBean.getTid());
        map.put("img",""+  carModelTwoBean.getImg());
        map.put("cTimerModelName",""+  carModelTwoBean.getC_timer_model_name());
        map.put("cModelYear",""+  carModelTwoBean.getC_model_year());
        map.put("cOemBrand",""+  cOemBrand);
        map.put("cSeriesBbg",""+  cSeriesBbg);
        map.put("stock",""+  edNum.getText().toString());
        // Link strings produced by the image and video upload phases.
        map.put("carImg",""+  carImg);
        map.put("vedio",""+  vedio);
        map.put("temporaryLicensing",""+  temporaryLicensing);//是否是临牌
        map.put("refundType",""+  refundType);//退款类型（1：1天无理由退定金，2：非常卖车型定金）
        map.put("price",""+ df.format(Double.valueOf(Price)*100));
        map.put("frontMoney",""+  df.format((Double.valueOf(edDj.getText().toString())*100)));
        map.put("serviceFee",""+  df.format((Double.valueOf(edFwf.getText().toString())*100)));
        map.put("color",""+  edYanse.getText().toString());
        map.put("regionShow",""+  regionShow);
        map.put("regionCodeMatch",""+  regionCodeMatch);
        map.put("regionAppMatch",""+  regionAppMatch);




        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.seller.example/app/car/car/add", map, new MyEasyHttpCallBack() {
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
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        //发布成功

                        showToast("发布成功");
                        // RESULT_OK tells the launching screen that a listing was published before
                        // this screen closes.
                        setResult(RESULT_OK, new Intent());
                        finish();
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


    /**
     * Message 0 runs one upload phase chosen by type, and message 1 publishes. The handler is
     * created on the main thread, so these steps run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Resets the shared upload state for each phase. The image link was already
                    // copied into carImg before the video phase clears upLoadDoneLinks.
                    index = 0;
                    files.clear();
                    selecteZipFile.clear();
                    upLoadDoneLinks.clear();
                    // The video goes straight into the upload queue. The image first passes
                    // through YaSuo, which fills selecteZipFile with compressed output.
                    if(type ==1){
                        selecteZipFile.add(new File(videoPath));
                        upLoad();
                    }else {
                        files.add(new File(img1));
                        YaSuo();
                    }


                    break;

                case 1:
                    //发布
                    try {
                        // The catch ends the progress dialog that the button handler opened.
                        car_add();
                    } catch (NumberFormatException e) {
                        dismissProgressDialog();
                        showToast("请输入正确的金额");
                    }

                    break;


            }
        }
    };

    String cOemBrand = "";
    String cSeriesBbg= "";




    /**
     * Position in selecteZipFile of the next file to upload; reset to 0 at the start of each
     * phase.
     */
    int index = 0;
    CarModelTwoBean carModelTwoBean;
    int type = 0;//0 上传图片 1 上传视频

    /**
     * files is the compression input, and selecteZipFile is the upload queue that upLoad walks.
     */
    List<File> files = new ArrayList<>();

    List<File> selecteZipFile = new ArrayList<>();

    /**
     * Luban compresses each entry of files into getPath(); ignoreBy(70) sets the size below which
     * a file is left as it is. Each onSuccess adds one result, and upload starts once the result
     * count equals the input count; with the single image here, the first success starts it. A
     * compression error ends the chain with a toast.
     */
    public void YaSuo() {
        Luban.with(WantSellCarDetail.this).load(files).ignoreBy(70).setTargetDir(getPath()).setCompressListener(new OnCompressListener() {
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
                showToast("压缩失败，请重试");
            }
        }).launch();
    }

    List<String> upLoadDoneLinks = new ArrayList<>();

    /**
     * Uploads selecteZipFile one file at a time by calling itself from each success. When index
     * reaches the list size, the links are joined with commas and the phase ends. Trace: image
     * phase, index 0, upload returns link L, index becomes 1 and equals the size, so carImg is
     * "L", type becomes 1 and message 0 starts the video phase; its end sets vedio and sends
     * message 1.
     */
    private void upLoad() {
        if (index == selecteZipFile.size()) {
            XLog.d("图片上传成功");
            String res = "";
            StringBuilder builder = new StringBuilder();
            // With no links, res stays empty.
            if (upLoadDoneLinks.size() != 0) {
                for (String str : upLoadDoneLinks) {
                    builder.append(str + ",");
                }
                //最终拿到 URL
                res = builder.substring(0, builder.length() - 1);
            }
            if(type ==0){
                carImg = res;
                type =1;
                handler.sendEmptyMessage(0);
            }else {
                vedio = res;
                handler.sendEmptyMessage(1);
            }
            return;
        }

        XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());
        PostRequest postRequest = EasyHttp.post("https://www.seller.example/common/file/upload").params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
            @Override
            public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                //会回调多次
            }
        });
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                dismissProgressDialog();
                showToast("请检查网络");
            }

            @Override
            public void onSuccess(String response) {
                // index advances before the server code is checked. On any failure the chain stops
                // with the dialog closed, and tapping publish again restarts from the image phase.
                index++;
                // The upload reply is parsed as SimpleBean; on code 0 its data field is the file
                // link.
                SimpleBean sb = new Gson().fromJson(response, SimpleBean.class);
                if (sb.getCode() == 0) {
                    //上传完成 得到文件链接
                    String link = sb.getData();
                    upLoadDoneLinks.add(link);
                    upLoad();
                } else {
                    dismissProgressDialog();
                    if (!TextUtils.isEmpty(sb.getMsg())) {
                        showToast(sb.getMsg());
                        return;
                    } else {
                        showToast("上传失败，请重试");
                    }
                }

            }
        });
    }



}
