/*
 * Shows the about-us HTML passed in the "content" extra inside a WebView under a fixed title; the
 * back row closes the screen.
 */
package com.telmevia.qipei.ui.activity.set;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.utils.Tools;

//关于我们
public class AboutUs extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Must follow setContentView, since the bound views are looked up in the content just set.
        ButterKnife.bind(this);

        tvTitle.setText("关于我们");
        // The "content" extra is the about-us text SystemSet read from /app/sys/sysAboutus/get.
        mWebView.loadDataWithBaseURL(null, Tools.NullToString(getIntent().getStringExtra("content")), "text/html", "utf-8", null);
    }

    /**
     * Only lay_back is bound to this handler, so every call finishes the activity.
     */
    @OnClick(R.id.lay_back)
    public void onViewClicked(View view) {
        finish();
    }
}
