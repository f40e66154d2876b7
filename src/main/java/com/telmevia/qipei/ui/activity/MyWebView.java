/*
 * Full-screen page viewer that shows one of two fixed pages in an AgentWeb view placed inside
 * lay1. The intent's "type" extra picks the page and title in onCreate; any other value keeps the
 * url field's initial address and the layout's title. onPause and onResume pass lifecycle events
 * on to the web view, which relies on onCreate having built mAgentWeb first.
 */
package com.telmevia.qipei.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.utils.ButtonUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class MyWebView extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay1)
    LinearLayout lay1;

    /**
     * Created in onCreate and used by onPause and onResume, which run after it.
     */
    AgentWeb mAgentWeb;

    /**
     * Logs each page URL as loading starts.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            XLog.d(url);
        }

    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int i) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);
        ButterKnife.bind(this);

        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                url = "https://www.autoinquiry.example/h5/contract.html";
                tvTitle.setText("用户协议");
                break;
            case 2:
                url = "https://www.autoinquiry.example/h5/privacy.html";
                tvTitle.setText("隐私政策");
                break;
        }
        // LayoutParams(-1, -1) is MATCH_PARENT in both directions, so the web view fills lay1.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(lay1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go(url);

    }


    /**
     * Field initializers run at construction, before onCreate, so this default is already set when
     * the switch leaves it unchanged.
     */
    String url = "https://www.baidu.com";

    @OnClick(R.id.lay_back)
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        finish();
    }

    @Override
    protected void onPause() {
        // Pauses the web view before the activity's own pause.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
}
