/*
 * Shows the signed-in user's company profile and lets the user open its stored images or the
 * editing screen. Each time the screen resumes, user_info posts the stored token to the user-info
 * endpoint, parses the reply into a UserInfoBean, caches it through UserInfoMgr and fills the text
 * views from it. onViewClicked opens LookPhoto with a title and an image string taken from that
 * cached bean, opens EditCompayInfo from the right-hand title text, or finishes on back. The image
 * rows do nothing until a successful response has set simpleBean, so they only work after the
 * first load completes.
 */
package com.telmevia.qipei.ui.activity.mine;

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
import com.telmevia.qipei.mgr.CompanyInfoMgr;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

public class CompayInfo extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_companyType)
    TextView tvCompanyType;
    @BindView(R.id.tv_faren)
    TextView tvFaren;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.lay_companyType)
    LinearLayout lay_companyType;
    /**
     * Profile from the most recent successful user_info response; it stays null until then and is
     * replaced on each later success. onViewClicked uses its null state to ignore the image rows.
     */
    UserInfoBean simpleBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the current content and fails if they are absent.
        setContentView(R.layout.activity_compay_info);
        ButterKnife.bind(this);
        tvTitle.setText("企业资料");
        // The right-hand title text is shown here and becomes the entry point to EditCompayInfo.
        tvR.setVisibility(View.VISIBLE);
        tvR.setText("更多资料");
    }

    @OnClick({R.id.lay_back, R.id.lay_qymtz, R.id.lay_yyzz, R.id.lay_sfz, R.id.lay_frzp, R.id.tv_r})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id in quick succession are dropped, as decided by
        // ButtonUtils.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        // Back and the edit entry need no data; the image rows dereference simpleBean, so they are
        // ignored while it is null.
        if (simpleBean == null && view.getId() != R.id.lay_back && view.getId() != R.id.tv_r) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_r:
                // Edits made on EditCompayInfo reach this screen through the reload in onResume,
                // not through the result.
                startActivityForResult(new Intent(getApplicationContext(), EditCompayInfo.class), 1);
                break;
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_qymtz:
                Intent intent = new Intent(getApplicationContext(), LookPhoto.class);
                intent.putExtra("title", "企业门头照");
                intent.putExtra("img", simpleBean.getCompanyDoorImgs());
                startActivityForResult(intent, 1);
                break;
            case R.id.lay_yyzz:
                Intent intent1 = new Intent(getApplicationContext(), LookPhoto.class);
                intent1.putExtra("title", "营业执照");
                intent1.putExtra("img", simpleBean.getBusinessLicenseImg());
                startActivityForResult(intent1, 1);
                break;
            case R.id.lay_sfz:
                // Builds a comma-separated list of the ID card images for LookPhoto, e.g. front
                // "f.jpg" and back "b.jpg" give "f.jpg,b.jpg", while an empty back gives just
                // "f.jpg".
                StringBuilder builder = new StringBuilder();
                if (!simpleBean.getIdcardPositive().equals("")) {
                    builder.append(simpleBean.getIdcardPositive());
                }
                if (!simpleBean.getIdcardBack().equals("")) {
                    builder.append(",");
                    builder.append(simpleBean.getIdcardBack());
                }
                Intent intent2 = new Intent(getApplicationContext(), LookPhoto.class);
                intent2.putExtra("title", "法人身份证");
                intent2.putExtra("img", builder.toString());
                startActivityForResult(intent2, 1);
                break;
            case R.id.lay_frzp:
                Intent intent3 = new Intent(getApplicationContext(), LookPhoto.class);
                intent3.putExtra("title", "法人照片");
                intent3.putExtra("img", simpleBean.getLegalPersonPic());
                startActivityForResult(intent3, 1);
                break;
        }
    }

    /**
     * Only delegates to the superclass; no result from the started screens is read here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the views after returning from EditCompayInfo or
        // LookPhoto.
        user_info();
    }

    /**
     * Posts only the token; the callbacks run asynchronously, and only onResponse with code 0
     * updates simpleBean and the views.
     */
    void user_info() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.api-host.example/app/user/user/info", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject json = new JSONObject(response);
                    // A code of 0 means success; any other code shows the server's msg text as a
                    // toast.
                    if (json.getInt("code") == 0) {
                        simpleBean = new Gson().fromJson(json.getString("data"), UserInfoBean.class);
                        // Stores the user type as a string and the whole bean in UserInfoMgr, so
                        // later readers of that manager see this latest profile.
                        UserInfoMgr.setUserType(simpleBean.getType() + "");
                        UserInfoMgr.setSimpleBean(simpleBean);
                        tvCompany.setText(simpleBean.getCompanyName());
                        tvFaren.setText(simpleBean.getLegalPersonName());
                        tvPhone.setText(simpleBean.getLegalPersonMobile());
                        // Province, city, district and detail are joined with no separator, e.g.
                        // "A" + "B" + "C" + "D" shows "ABCD".
                        tvAddress.setText(simpleBean.getCompanyAddrProvince() + simpleBean.getCompanyAddrCity() + simpleBean.getCompanyAddrDistrict() + simpleBean.getCompanyAddrDetail());
                        // The company type row appears only for user types 2 and 4; its text is
                        // the name CompanyInfoMgr.getTypeName returns for the bean's company type.
                        if (simpleBean.getType() == 2 || simpleBean.getType() == 4) {
                            lay_companyType.setVisibility(View.VISIBLE);
                            tvCompanyType.setText(CompanyInfoMgr.getTypeName(simpleBean.getCompanyType()));
                        } else {
                            lay_companyType.setVisibility(View.GONE);
                        }
                    } else {
                        String msg = json.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    // A parse failure or missing key is only logged; no message is shown, and
                    // views set before the failure keep their new text.
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(String response) {
                // Only closes the progress dialog; unlike onFailure it shows no toast.
                dismissProgressDialog();
            }
        });
    }
}
