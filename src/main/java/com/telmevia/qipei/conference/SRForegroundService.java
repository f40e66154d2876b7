/*
 * Takes the screen-capture consent result passed in the start intent, turns it into a
 * MediaProjection through the system projection service, and hands the code, data and projection
 * to the ScreenCaptureManager singleton so capture begins.
 */
package com.telmevia.qipei.conference;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.IBinder;

import com.superrtc.mediamanager.ScreenCaptureManager;

public class SRForegroundService extends Service {

    private MediaProjectionManager projectionManager;
    private MediaProjection mMediaProjection;
    private int resultCode;
    private Intent resultData;

    @Override
    public IBinder onBind(Intent intent) {
        // Null means no client can bind, so the service is driven only through start intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        createNotificationChannel();
        // The starter must put the consent result under the extras code and data; an absent code
        // reads as -1.
        resultCode = intent.getIntExtra("code", -1);
        resultData = intent.getParcelableExtra("data");

        projectionManager =
                (MediaProjectionManager) getSystemService(
                        Context.MEDIA_PROJECTION_SERVICE);
        mMediaProjection = projectionManager.getMediaProjection(resultCode, resultData);

        ScreenCaptureManager.getInstance().start(resultCode, resultData, mMediaProjection);

        // Not sticky: after the process dies the consent result is gone, and a restart would come
        // with a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }

    private void createNotificationChannel() {
    }

}
