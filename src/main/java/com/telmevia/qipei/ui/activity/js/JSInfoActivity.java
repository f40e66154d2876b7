/*
 * Shows a technician's profile: name, phone, and entries that open photo viewers for the hand-held
 * photo, ID card, skill qualification and company proof, plus a link to more details. Every time
 * the screen resumes, user_info posts the stored token to the user-info endpoint. On code 0 it
 * parses "data" into simpleBean, stores the bean and user type in UserInfoMgr, and fills the name
 * and phone views. The click handler depends on that load: until simpleBean is set, only back and
 * the more-info link respond. Every screen opened from here uses request code 1.
 */
package com.telmevia.qipei.ui.activity.js;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.UserInfoBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.mine.LookPhoto;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

public class JSInfoActivity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.lay_jsscz)
    LinearLayout layJsscz;
    @BindView(R.id.lay_sfz)
    LinearLayout laySfz;
    @BindView(R.id.lay_jnzz)
    LinearLayout layJnzz;
    @BindView(R.id.lay_dwzm)
    LinearLayout layDwzm;
    /**
     * Null until the first successful user_info response and replaced on each later success; the
     * photo entries read their image strings from it.
     */
    UserInfoBean simpleBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsinfo);
        ButterKnife.bind(this);
        tvR.setText("更多资料");
        tvR.setVisibility(View.VISIBLE);
        tvTitle.setText("技师资料");

    }

    @OnClick({R.id.lay_back, R.id.lay_jsscz, R.id.lay_sfz, R.id.lay_jnzz, R.id.lay_dwzm, R.id.tv_r})
    public void onViewClicked(View view) {
        // The fast-double-click check is keyed by view id, so a repeated tap on the same entry is
        // dropped before any other work.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        Intent intent1;
        // The photo cases dereference simpleBean, so they are ignored until data has loaded; back
        // and more-info need no data and always pass.
        if (simpleBean == null && view.getId() != R.id.lay_back && view.getId() != R.id.tv_r) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_jsscz:
                //技师手持照片
                intent1 = new Intent(getApplicationContext(), LookPhoto.class);
                intent1.putExtra("title", "技师手持照片");
                intent1.putExtra("img", simpleBean.getLegalPersonPic());
                startActivityForResult(intent1, 1);
                break;
            case R.id.lay_sfz:
                // Joins the two ID-card images with a comma; for example front "a.jpg" and back
                // "b.jpg" give "a.jpg,b.jpg", only a back gives ",b.jpg", and two empty strings
                // give "".
                StringBuilder stringBuffer = new StringBuilder();
                if (!simpleBean.getIdcardPositive().equals("")) {
                    stringBuffer.append(simpleBean.getIdcardPositive());
                }
                if (!simpleBean.getIdcardBack().equals("")) {
                    stringBuffer.append(",");
                    stringBuffer.append(simpleBean.getIdcardBack());
                }
                intent1 = new Intent(getApplicationContext(), LookPhoto.class);
                intent1.putExtra("title", "身份证");
                intent1.putExtra("img", stringBuffer.toString());
                startActivityForResult(intent1, 1);

                break;
            case R.id.lay_jnzz:// 技能资质
                intent1 = new Intent(getApplicationContext(), LookPhoto.class);
                intent1.putExtra("title", "技能资质");
                intent1.putExtra("img", simpleBean.getSkillIntelligenceImgs());
                startActivityForResult(intent1, 1);
                break;
            case R.id.lay_dwzm:
                intent1 = new Intent(getApplicationContext(), LookPhoto.class);
                intent1.putExtra("title", "单位证明");
                intent1.putExtra("img", simpleBean.getCompanyProveImg());
                startActivityForResult(intent1, 1);
                break;
            case R.id.tv_r://更多资料
                startActivityForResult(new Intent(getApplicationContext(), JSMoreInfoActivity.class), 1);

                break;
        }
    }

    @Override
    public void onResume() {
        // Reloading on every resume means the name and phone refresh after any screen started from
        // here returns, not only on first display.
        super.onResume();
        user_info();
    }

    void user_info() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", UserInfoMgr.getToken());

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.autoparts.example/app/user/user/info", paramsMap, new MyEasyHttpCallBack() {
            @Override
            public void onResponse(String result) {
                // Dismissed first so the dialog closes whichever branch follows.
                dismissProgressDialog();
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // A non-zero code shows the server message and leaves simpleBean and the
                    // displayed fields as they were.
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        return;
                    }
                    simpleBean = new Gson().fromJson(jsonObject.getString("data"), UserInfoBean.class);
                    // The type is stored as a string; the bean stored in UserInfoMgr is what the
                    // skill-description editor reads to prefill its text box.
                    UserInfoMgr.setUserType(simpleBean.getType() + "");
                    UserInfoMgr.setSimpleBean(simpleBean);

                    tvName.setText(simpleBean.getLegalPersonName());
                    tvPhone.setText(simpleBean.getLegalPersonMobile());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                // A transport error just closes the dialog, with no message to the user.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }
        });
    }


}
