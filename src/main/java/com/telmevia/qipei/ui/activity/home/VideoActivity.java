/*
 * Opens a JCameraView camera screen, has it save recordings under the app's external movies
 * folder, and returns after the first successful recording.
 */
package com.telmevia.qipei.ui.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjt2325.cameralibrary.JCameraView;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;

/**
 * Records the car's video for a listing (我要卖车). The recorded file's path goes back to the caller
 * in the "path" extra with RESULT_OK.
 */
public class VideoActivity extends BaseActivity {

    @BindView(R.id.jcameraview)
    JCameraView jCameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        // getExternalFilesDir is app-specific, so saved videos are removed when the app is
        // uninstalled.
        jCameraView.setSaveVideoPath(getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath());
        jCameraView.setJCameraListener(new JCameraView.JCameraListener() {
            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                Intent intent = new Intent();
                intent.putExtra("path", url);
                setResult(RESULT_OK, intent);
                // Finishing right after setResult means one recording per launch; the caller gets
                // the path only through onActivityResult.
                finish();
            }
        });
    }
}
