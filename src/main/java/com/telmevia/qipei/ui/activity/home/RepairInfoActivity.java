/*
 * Shows one technician's profile, passed in as a SkillPageBean JSON string under the "json" extra,
 * and lets the user pay a consultation fee or open the full comment list. onCreate parses the
 * bean, fills the text views, and gathers image URLs from two comma-separated fields into
 * imageList. It then renders those images through addImage and sets up the comment RecyclerView.
 * Each time the screen resumes, skillEvaluatePageList fetches the first 20 evaluations for the
 * technician's id, so skillPageBean must already be set by then. A successful return from the
 * payment screen (request code 1) calls getToChat with the same id.
 */
package com.telmevia.qipei.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hedgehog.ratingbar.RatingBar;
import com.telmevia.qipei.PeiJianPJAdapter;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.EvaluatePageBean;
import com.telmevia.qipei.bean.SkillPageBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.mine.OrderPay;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class RepairInfoActivity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_zxcs)
    TextView tvZxcs;
    @BindView(R.id.tv_jineng)
    TextView tvJineng;
    @BindView(R.id.tv_jinengms)
    TextView tvJinengms;
    @BindView(R.id.lay_image)
    LinearLayout layImage;
    @BindView(R.id.tv_fwsm)
    TextView tvFwsm;
    @BindView(R.id.lay_all)
    LinearLayout layAll;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Parsed from the intent in onCreate; the click handler, onActivityResult and
     * skillEvaluatePageList all read its id afterward.
     */
    SkillPageBean skillPageBean;
    PeiJianPJAdapter peiJianPJAdapter;
    /**
     * Rows for the comment list; cleared before each request and refilled only from a successful
     * response.
     */
    List<EvaluatePageBean> pjList = new ArrayList<>();
    /**
     * Image URLs shown under layImage, skill images first, then company proof images; cleared at
     * the start of onCreate.
     */
    List<String>imageList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_info);
        ButterKnife.bind(this);
        // Parsing and view filling share one try block, so an exception at any step leaves the
        // later views unset and imageList holding only what was added so far.
        try {
            imageList.clear();
            skillPageBean=new Gson().fromJson(getIntent().getStringExtra("json"),new TypeToken<SkillPageBean>(){}.getType());
            if (skillPageBean!=null){

                String icon=skillPageBean.getLegalPersonPic();
                // The picture field may hold several comma-separated URLs; only the first is used
                // for the round avatar, e.g. "a.jpg,b.jpg" loads a.jpg, while a single value is
                // passed unchanged.
                if (icon!=null&&icon.contains(",")){
                    String [] ss = icon.split("\\,");
                    loadCircleImage(activity,ss[0],iv1);
                }else {
                    loadCircleImage(activity, icon, iv1);
                }
                tvName.setText("姓名："+skillPageBean.getLegalPersonName());
                // Stars stay 0 unless the level string is non-empty; then it is parsed as a float,
                // e.g. "4.5" gives 4.5 stars, and a non-numeric value throws into the outer catch.
                float star=0;
                if (!Tools.NullToString(skillPageBean.getTlevel()).equals("")){
                    star=Float.parseFloat(skillPageBean.getTlevel());
                }
                ratingbar.setStar(star);
                tvFee.setText(Tools.getFee(skillPageBean.getPayMoney()));
                tvZxcs.setText("咨询次数："+skillPageBean.getOrderNum()+"次");
                tvJineng.setText(skillPageBean.getSkillTypeBrand()+" "+skillPageBean.getSkillTypeMaintenanceSkill());
                tvJinengms.setText(skillPageBean.getSkillDescribe());
                tvFwsm.setText("咨询按次收费，先支付咨询费，再发起咨询，单次收费"+Tools.getFee(skillPageBean.getPayMoney())+"元");
                String img=skillPageBean.getSkillIntelligenceImgs();
                // A comma list is split into separate entries, e.g. "x.jpg,y.jpg" adds two URLs; a
                // value without a comma, including an empty string, is added as one entry, so it
                // still yields one image row.
                if (!img.equals("")&&img.contains(",")){
                    String [] ss = img.split("\\,");
                    for (int i=0;i<ss.length;i++){
                        imageList.add(ss[i]);
                    }
                }else {
                    imageList.add(img);
                }

                // Company proof images follow the same rule and are appended after the skill
                // images, which fixes the display order.
                String img1=skillPageBean.getCompanyProveImg();
                if (!img1.equals("")&&img1.contains(",")){
                    String [] ss = img1.split("\\,");
                    for (int i=0;i<ss.length;i++){
                        imageList.add(ss[i]);
                    }
                }else {
                    imageList.add(img1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside the try, so the image strip is rebuilt from whatever imageList holds even
        // if parsing stopped partway.
        addImage();

        // Vertical scrolling is turned off, so the RecyclerView itself never scrolls its rows.
        LinearLayoutManager layoutManager = new
                LinearLayoutManager(getApplicationContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        //禁止滑动
                        return false;
                    }
                };
        rv1.setLayoutManager(layoutManager);
        // The adapter starts empty; skillEvaluatePageList fills it through setDatas once the
        // response arrives.
        peiJianPJAdapter=new PeiJianPJAdapter(getApplicationContext(), -1);
        rv1.setAdapter(peiJianPJAdapter);
    }

    @OnClick({R.id.lay_back,R.id.lay_all,R.id.btn})
    public void onViewClicked(View view) {
        // Repeated taps on the same view inside ButtonUtils' interval are ignored, so the payment
        // or comment screen is not opened twice.
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext())){
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn:
                // Order type "5" goes to shared preferences, and from=5, the technician id and the
                // fee go to OrderPay; request code 1 is what onActivityResult checks before
                // starting the chat.
                MySharedPreference.save("orderType","5",getApplicationContext());
                Intent intent=new Intent(getApplicationContext(), OrderPay.class);
                intent.putExtra("from",5);
                intent.putExtra("technicianId",skillPageBean.getId());
                intent.putExtra("fee",skillPageBean.getPayMoney());
                startActivityForResult(intent,1);
                break;
            case R.id.lay_all:
                Intent intent1=new Intent(getApplicationContext(), CommentActivity.class);
                intent1.putExtra("from",2);
                intent1.putExtra("technicianId",skillPageBean.getId());
                startActivity(intent1);
                break;
        }
    }

    /**
     * Rebuilds the image strip from scratch: it removes old children, then inflates one item_image
     * row per URL in imageList and loads the URL into that row's iv1.
     */
    void addImage() {
        layImage.removeAllViews();
        for (int i = 0; i < imageList.size(); i++) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_image, null);
            ImageView imageView=view.findViewById(R.id.iv1);
            loadImage(activity, imageList.get(i), imageView);
            layImage.addView(view);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads evaluations on every resume, so the list and the count are refreshed each time
        // the user comes back to this screen.
        skillEvaluatePageList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the payment request (code 1) starts the chat with the technician;
        // any other result does nothing.
        if(resultCode == RESULT_OK){
            if (requestCode==1){
                getToChat(skillPageBean.getId());
            }
        }

    }

    /**
     * Requests page 1 with a limit of 20 for this technician; pjList is cleared before the
     * asynchronous call and refilled only when the response code is 0.
     */
    void skillEvaluatePageList() {
        pjList.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("technicianId", skillPageBean.getId());
        map.put("page", "1");
        map.put("limit", "20");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.autoparts-app.example/app/user/user/skillEvaluatePageList", map, new MyEasyHttpCallBack() {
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
                    // Code 0 means success: the data array fills the list, and the total count,
                    // which may exceed the 20 rows loaded, is shown in parentheses, e.g. count 35
                    // shows "（35）".
                    if (code==0){
                        int count=jsonObject.getInt("count");
                        String String1 = jsonObject.getString("data");
                        Gson gson = new Gson();
                        List<EvaluatePageBean> list = gson.fromJson(String1, new TypeToken<List<EvaluatePageBean>>() {
                        }.getType());
                        pjList.addAll(list);
                        peiJianPJAdapter.setDatas(pjList);
                        tv_num.setText("（"+count+"）");
                    }else {
                        // Any other code shows the server's msg as a toast, and the list stays
                        // empty.
                        String msg=jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                dismissProgressDialog();
            }
        });
    }

}
