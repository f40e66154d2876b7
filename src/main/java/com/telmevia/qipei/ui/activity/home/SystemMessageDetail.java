/*
 * Rebuilds one system message from JSON in the intent and shows its title, creation time and HTML
 * content; the back button closes the screen.
 */
package com.telmevia.qipei.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.SysMessageBean;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;

/**
 * One system message, passed by SystemMessage as the Gson JSON of its SysMessageBean under "json":
 * title, time and the HTML content in the web view.
 */
public class SystemMessageDetail extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message_detail);
        ButterKnife.bind(this);
        tvTitle.setText("消息详情");
        // The whole bean travels as one JSON string, so sender and this screen must agree on
        // SysMessageBean's field names. Because of this, the message needs no network call here.
        SysMessageBean bean = new Gson().fromJson(getIntent().getStringExtra("json"), SysMessageBean.class);
        tv1.setText(Tools.NullToString(bean.getTitle()));
        // The creation time is shown as the bean holds it, with no reformatting.
        tv2.setText(Tools.NullToString(bean.getCreateTime()));
        // Same null-base-URL load as a notice: relative references in the content resolve against
        // about:blank.
        mWebView.loadDataWithBaseURL(null, Tools.NullToString(bean.getContent()), "text/html", "utf-8", null);
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked(View view) {
        // Repeated fast taps are dropped by ButtonUtils before finish().
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        finish();
    }
}
