/*
 * Shows one notice passed in by intent extras: the title as text and the content as HTML in a web
 * view, with a back button that closes the screen.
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

import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;

/**
 * A platform notice from the home marquee. Title and content come as the "title" and "content"
 * extras; the content is HTML and shown in the web view.
 */
public class NoticeDetail extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);
        tvTitle.setText("公告详情");
        // A missing extra goes through Tools.NullToString before it reaches the view.
        tv1.setText(Tools.NullToString(getIntent().getStringExtra("title")));
        // A notice carries no time, so the time line stays hidden.
        tv2.setVisibility(View.GONE);
        // With a null base URL the web view loads the HTML against about:blank, so relative links
        // and images in the content have no host to resolve against.
        mWebView.loadDataWithBaseURL(null, Tools.NullToString(getIntent().getStringExtra("content")), "text/html", "utf-8", null);
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked(View view) {
        // Taps that ButtonUtils judges too fast for this view id are ignored, so a double tap
        // finishes the screen once.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        finish();
    }
}
