// Stand-in for JCameraView, the video-recording view (the camera is the device's): 录制 writes a placeholder video and reports it.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class JCameraView extends FrameLayout {
    /** An MP4 file-type box only: enough to stand for a recording. */
    private static final byte[] PLACEHOLDER = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0,
            'm', 'p', '4', '2', 'i', 's', 'o', 'm'};
    private String saveVideoPath;
    private JCameraListener jCameraListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextView record = new TextView(context);
        record.setText("录制");
        record.setTextColor(Color.WHITE);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        record.setPadding(padding, padding, padding, padding);
        record.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                record();
            }
        });
        addView(record, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /** The folder recordings go to; by default the app's external Movies folder. */
    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    public void setJCameraListener(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    private void record() {
        // The real view records from the camera; here a click writes only the placeholder bytes to
        // VID_<millis>.mp4 in this folder and reports a plain dark grey 320x240 frame.
        File dir = saveVideoPath != null ? new File(saveVideoPath) : getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File video = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
        try (OutputStream out = new FileOutputStream(video)) {
            out.write(PLACEHOLDER);
        } catch (IOException e) {
            return;
        }
        Bitmap firstFrame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        firstFrame.eraseColor(Color.DKGRAY);
        if (jCameraListener != null) {
            jCameraListener.recordSuccess(video.getAbsolutePath(), firstFrame);
        }
    }

    /**
     * The real listener also has captureSuccess for photos; this one has only recordSuccess.
     */
    public interface JCameraListener {
        void recordSuccess(String url, Bitmap firstFrame);
    }
}
