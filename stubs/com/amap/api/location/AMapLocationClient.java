// Stand-in for the AMap location SDK's client (com.amap.api.location.AMapLocationClient), as
// Page1Fragment and SelectProvince call it. The served SDK (com.amap.api:location 6.5.1) can't be
// used: its constructor throws a checked Exception these callers don't catch, refuses to start
// before the privacy calls, and once allowed contacts AMap's own servers (and gives no fix under
// Robolectric). This host has no device fix, so startLocation answers, on the main thread, with a
// failed location (non-zero error code) and the callers take their own no-location path.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        // Answers once per start through the main looper, so a stopLocation before the post runs
        // drops it; the real client keeps reporting unless set to locate once.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location fix on this device"));
            }
        });
    }

    public void stopLocation() {
        started = false;
    }
}
