// Stand-in for the conference SDK's screen-capture manager (com.superrtc.mediamanager.ScreenCaptureManager),
// as SRForegroundService calls it: it keeps the projection it is given; no conference here
// consumes the frames.
package com.superrtc.mediamanager;

import android.content.Intent;
import android.media.projection.MediaProjection;

public class ScreenCaptureManager {

    private static final ScreenCaptureManager instance = new ScreenCaptureManager();

    private MediaProjection mediaProjection;

    public static ScreenCaptureManager getInstance() {
        return instance;
    }

    public void start(int resultCode, Intent data, MediaProjection projection) {
        // The projection is only stored, with no capture started, and resultCode and data are
        // ignored.
        mediaProjection = projection;
    }
}
