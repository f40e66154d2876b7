// Stand-in for the Easemob chat SDK's client (com.hyphenate.chat.EMClient): there is no chat
// server here, so login/logout only set or clear the signed-in name and answer through the
// EMCallBack at once; conversations live in memory (EMChatManager).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {

    private static final EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMPushManager pushManager = new EMPushManager();
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public void login(String username, String password, EMCallBack callback) {
        // Any non-empty name and password signs in, and the callback runs at once; the SDK checks
        // them with the server.
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            callback.onError(1, "invalid user name or password");
            return;
        }
        currentUser = username;
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        // unbindToken is ignored here, and every in-memory conversation is dropped.
        currentUser = null;
        chatManager.clear();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }
}
