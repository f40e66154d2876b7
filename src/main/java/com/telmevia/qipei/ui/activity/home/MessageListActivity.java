/*
 * Message-centre screen: onCreate binds the views, sets the title and hosts a ChatTalkFragment in
 * R.id.container. The lay1 row opens SystemMessage and the back row closes the screen. refresh is
 * public so other code can ask the hosted fragment to reload.
 */
package com.telmevia.qipei.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.chat.ChatTalkFragment;
import com.telmevia.qipei.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    EaseConversationList conversationListView;
    protected List<EMConversation> conversationList = new ArrayList<EMConversation>();
    protected InputMethodManager inputMethodManager;
    ChatTalkFragment chatTalkFragment;


    protected Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        tvTitle.setText("消息中心");
        // Looks for an existing fragment first, so when the activity is recreated and the fragment
        // manager has restored it, a second copy is not added on top.
        chatTalkFragment = (ChatTalkFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (chatTalkFragment == null) {
            chatTalkFragment = new ChatTalkFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatTalkFragment).commit();
        }
    }

    @OnClick({R.id.lay_back, R.id.lay1})
    public void onViewClicked(View view) {
        // Ignores the tap when ButtonUtils.isFastDoubleClick returns true for this view id.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext()))
            return;
        switch (view.getId()) {
            case R.id.lay1:
                startActivity(new Intent(getApplicationContext(), SystemMessage.class));
                break;
            case R.id.lay_back:
                finish();
                break;
        }
    }

    private static final int MSG_REFRESH = 2;

    /**
     * Posts MSG_REFRESH only when none is already queued, so repeated calls leave at most one
     * pending. The fragment's refresh runs directly on every call and is skipped only when
     * chatTalkFragment is null.
     */
    public void refresh() {
        if (!handler.hasMessages(MSG_REFRESH)) {
            handler.sendEmptyMessage(MSG_REFRESH);
        }
        if (chatTalkFragment != null)
            chatTalkFragment.refresh();
    }

}
