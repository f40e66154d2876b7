/*
 * Holds one lazily created helper whose logout passes straight to EMClient.logout, forwarding the
 * token flag and the callback unchanged.
 */
package com.telmevia.qipei.db;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * The chat helper the login, registration and logout code call: it signs the chat client out.
 */
public class DemoHelper {

    private static DemoHelper instance = null;

    private UserProfileManager userProManager;

    private DemoHelper() {
    }

    /**
     * Synchronized, so two threads calling at once still share one instance.
     */
    public synchronized static DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * The chat client keeps the signed-in name itself (EMClient.getCurrentUser), so nothing is kept
     * here.
     */
    public void setCurrentUserName(String username) {
    }

    /**
     * Created on the first call, and the same object is returned afterwards.
     */
    public UserProfileManager getUserProfileManager() {
        if (userProManager == null) {
            userProManager = new UserProfileManager();
        }
        return userProManager;
    }

    /**
     * Returns at once; the result arrives later through callback from the chat client.
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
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
