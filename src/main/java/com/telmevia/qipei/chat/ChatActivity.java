/*
 * Hosts one chat conversation by placing the library's chat fragment in R.id.container, passing it
 * the chatType and userId extras from the launching Intent. onCreate stores this instance in the
 * static activityInstance and onDestroy sets it back to null, so the open chat is reachable only
 * while it lives. onNewIntent keeps one chat per peer: an Intent for a different userId finishes
 * this screen and starts the new one.
 */
package com.telmevia.qipei.chat;

import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.easeui.ui.EaseChatFragment;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.runtimepermissions.PermissionsManager;

public class ChatActivity extends BaseActivity {
/**
 * 环信提供的会话页面
 * 需要的参数为:
 * userId:对方环信账号
 * chatType:聊天类型(默认单聊)
 */
	public static ChatActivity activityInstance;
    protected int chatType;
    public String toChatUsername;
    private static final int REQUEST_CODE_GROUP_DETAIL = 13;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
        activityInstance = this;
        //聊天类型，默认单聊
        chatType = getIntent().getIntExtra("chatType", 1);
        toChatUsername = getIntent().getStringExtra("userId"); //对方环信id
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores the earlier fragment itself, and adding it again would stack a second copy in
        // the container.
        if (savedInstanceState == null) {
            //创建会话页面
            EaseChatFragment chatFragment = new EaseChatFragment();
            Bundle args = new Bundle();
            args.putInt("chatType", chatType);
            args.putString("userId", toChatUsername);
            chatFragment.setArguments(args);
            //开启事务加载页面
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        }

    }
	@Override
	protected void onDestroy() {
		super.onDestroy();
		activityInstance = null;
	}	
	@Override
    protected void onNewIntent(Intent intent) {
        // make sure only one chat activity per conversation
        String username = intent.getStringExtra("userId");
        // For the same peer, this screen stays and the default handling runs. Any other userId
        // closes it and relaunches with the new Intent.
        if (toChatUsername.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }

    }
    public String getToChatUsername(){
        return toChatUsername;
    }
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionsManager.getInstance().notifyPermissionsChange(permissions,grantResults);
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return from REQUEST_CODE_GROUP_DETAIL closes the chat. Other request
		// codes, and any result other than RESULT_OK, are ignored.
		if(resultCode == RESULT_OK){
			switch (requestCode) {
				case REQUEST_CODE_GROUP_DETAIL:
					finish();
					break;
			}
		}
	}
}
