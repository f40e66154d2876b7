package com.telmevia.qipei.db;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * The chat helper the login, registration and logout code call: it remembers the chat user name
 * and signs the chat client out.
 */
public class DemoHelper {

    private static DemoHelper instance = null;

    private String username;
    private UserProfileManager userProManager;

    private DemoHelper() {
    }

    public synchronized static DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void setCurrentUserName(String username) {
        this.username = username;
    }

    public UserProfileManager getUserProfileManager() {
        if (userProManager == null) {
            userProManager = new UserProfileManager();
        }
        return userProManager;
    }

    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {

            @Override
            public void onSuccess() {
                username = null;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }
        });
    }

    /**
     * The chat user's profile. The app shows names and logos from its own server (the "userList"
     * preference), so there is no chat-side profile to fetch.
     */
    public static class UserProfileManager {

        public void asyncGetCurrentUserInfo() {
        }
    }
}
