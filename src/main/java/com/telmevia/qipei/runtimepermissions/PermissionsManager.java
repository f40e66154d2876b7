/*
 * A single instance is made on the first getInstance call, and notifyPermissionsChange has an
 * empty body, so results forwarded to it change nothing.
 */
package com.telmevia.qipei.runtimepermissions;

/**
 * Receives the permission results ChatActivity forwards. The chat screen asks for its storage and
 * camera permissions through BaseActivity (RxPermissions), so no request waits here and there is
 * nobody to notify.
 */
public class PermissionsManager {

    private static PermissionsManager mInstance = null;

    public static PermissionsManager getInstance() {
        if (mInstance == null) {
            mInstance = new PermissionsManager();
        }
        return mInstance;
    }

    private PermissionsManager() {
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
    }
}
