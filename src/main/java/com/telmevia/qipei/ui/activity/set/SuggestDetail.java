/*
 * Shows one feedback entry passed in as JSON under the intent extra "json". Its text, time and
 * images appear in a banner, the reply thread is listed below, and the user can post a new reply.
 * onCreate parses the entry and then calls userFeedbackReply_list, whose response replaces
 * dateList and calls addItem to rebuild the reply rows. The send button reaches
 * userFeedbackReply_add through onViewClicked, and a successful post clears the input and reloads
 * the list. Both requests read userFeedbackBean's id, so they rely on onCreate having parsed it.
 */
package com.telmevia.qipei.ui.activity.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.BannerBean;
import com.telmevia.qipei.bean.UserFeedbackBean;
import com.telmevia.qipei.bean.UserFeedbackReplyBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.stx.xhb.androidx.XBanner;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

//反馈详情
public class SuggestDetail extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.banner_ad_fra_page1)
    XBanner bannerAdFraPage1;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.lay_item)
    LinearLayout layItem;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.btn)
    Button btn;

    /**
     * Parsed once in onCreate; its id keys both reply requests.
     */
    UserFeedbackBean userFeedbackBean;
    /**
     * Replies from the last successful list response, in server order; addItem draws one row per
     * entry.
     */
    List<UserFeedbackReplyBean> dateList = new ArrayList<>();
    /**
     * Holds one empty placeholder per image, only to give the banner its page count.
     */
    List<BannerBean> bannerBeans = new ArrayList<>();

    /**
     * Image addresses split from the entry's imgs field; banner page p loads imgList.get(p).
     */
    List<String> imgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_detail);
        ButterKnife.bind(this);

        tvTitle.setText("反馈详情");

        // Any exception here, such as a null entry or a null imgs value, is printed and the rest
        // of setup is skipped, so no images or replies are loaded.
        try {
            imgList.clear();
            userFeedbackBean = new Gson().fromJson(getIntent().getStringExtra("json"),
                    new TypeToken<UserFeedbackBean>() {
                    }.getType());
            tv1.setText(userFeedbackBean.getContent());
            tvTime.setText(userFeedbackBean.getGmtCreate());

            // The value is split on commas, so "a,b,c" gives three entries; a value with no comma
            // is added whole as one entry.
            String imgs = userFeedbackBean.getImgs();
            if (imgs.contains(",")) {
                String[] s = imgs.split("\\,");
                for (int i = 0; i < s.length; i++) {
                    imgList.add(s[i]);
                }
            } else
                imgList.add(imgs);
            // The banner is hidden first and shown again only when the list holds at least one
            // entry.
            bannerAdFraPage1.setVisibility(View.GONE);

            if (imgList.size() > 0) {
                bannerAdFraPage1.setVisibility(View.VISIBLE);
                initAd();
            }
            // Runs after the entry is parsed because the request needs userFeedbackBean's id.
            userFeedbackReply_list();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.lay_back, R.id.btn})
    public void onViewClicked(View view) {
        // A tap that ButtonUtils reports as a fast repeat on the same view id is ignored, so one
        // send cannot post twice.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn:
                // An empty field only shows a prompt, and no request is sent.
                if (ed.getText().toString().equals("")) {
                    showToast("请输入");
                    return;
                }
                userFeedbackReply_add();
                break;
        }
    }

    /**
     * XBanner takes its page count from the model list, and these BannerBean objects carry no
     * data. loadBanner uses the page index p to take the real address from imgList, setting the
     * placeholder drawable before loadImage fetches it.
     */
    void initAd() {
        bannerBeans.clear();
        for (int i = 0; i < imgList.size(); i++) {
            BannerBean bean = new BannerBean();
            bannerBeans.add(bean);
        }

        bannerAdFraPage1.setBannerData(bannerBeans);

        bannerAdFraPage1.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View vi, int p) {
                ImageView v = (ImageView) vi;
                v.setImageResource(R.mipmap.icon_banner1);
                loadImage(activity, imgList.get(p), v);
            }
        });

        bannerAdFraPage1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Rebuilds the reply area from scratch, and removing all rows first keeps repeated calls from
     * stacking duplicates. A null or empty sysUserId marks the user's own reply; any other value
     * labels the row as the platform. The divider view1 is hidden on the last row only, so three
     * replies show dividers under rows 0 and 1.
     */
    void addItem() {
        layItem.removeAllViews();
        for (int i = 0; i < dateList.size(); i++) {
            UserFeedbackReplyBean bean = dateList.get(i);
            View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_suggest_detail, null);
            TextView tv1 = v.findViewById(R.id.tv1);
            TextView tv2 = v.findViewById(R.id.tv2);
            TextView tv3 = v.findViewById(R.id.tv3);
            View v1 = v.findViewById(R.id.view1);

            if (i == dateList.size() - 1)
                v1.setVisibility(View.GONE);
            if (Tools.NullToString(bean.getSysUserId()).equals(""))
                tv1.setText("我回复平台");
            else tv1.setText("平台");
            tv2.setText(bean.getGmtCreate());
            tv3.setText(bean.getContent());
            layItem.addView(v);
        }
    }

    /**
     * Posts the reply text with the token and the feedback id, and every callback closes the
     * progress dialog. Only code 0 counts as success: the input is cleared and the whole list is
     * fetched again instead of appending locally. A non-zero code shows the server's msg, and a
     * failure shows the error text and redraws the current rows.
     */
    void userFeedbackReply_add() {
        showProgressDialog();
        HashMap<String, String> p = new HashMap<>();
        p.put("token", UserInfoMgr.getToken());
        p.put("userFeedbackId", userFeedbackBean.getId());
        p.put("content", ed.getText().toString());

        MyEasyHttp.getInstance().doPostAsync(activity, "https://backend.example/app/user/userFeedbackReply/add", p, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                addItem();
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject j = new JSONObject(result);
                    int code = j.getInt("code");
                    if (code != 0) {
                        String msg = j.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        ed.setText("");
                        showToast("回复成功");
                        userFeedbackReply_list();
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

    /**
     * dateList is emptied before the request, so if it fails, the addItem in onFailure leaves the
     * reply area empty. On code 0, the parsed data array replaces the list and addItem redraws it;
     * a non-zero code shows msg and leaves the rows already on screen.
     */
    void userFeedbackReply_list() {
        dateList.clear();
        showProgressDialog();
        HashMap<String, String> p = new HashMap<>();
        p.put("token", UserInfoMgr.getToken());
        p.put("userFeedbackId", userFeedbackBean.getId());

        MyEasyHttp.getInstance().doPostAsync(activity, "https://backend.example/app/user/userFeedbackReply/list", p, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                addItem();
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject j = new JSONObject(result);
                    int code = j.getInt("code");
                    if (code != 0) {
                        String msg = j.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        String data = j.getString("data");
                        List<UserFeedbackReplyBean> bean = new Gson().fromJson(data, new TypeToken<List<UserFeedbackReplyBean>>() {
                        }.getType());
                        dateList.clear();
                        dateList.addAll(bean);
                        addItem();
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
