// Stand-in for the JPush push SDK (cn.jpush.android.api.JPushInterface): there is no push server
// here, so stop/resume only keep the on/off state.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static boolean pushStopped;

    /**
     * Only flips a shared flag here; the real SDK also stops its push service.
     */
    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }
}
