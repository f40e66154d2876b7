/*
 * Builds one full-width ImageView per comma-separated link in the "img" extra, adds each to
 * lay_imgs and loads it with BaseActivity's loadImage.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;

/**
 * Shows the certificate images a profile screen passes: extra "title" for the title bar and extra
 * "img", one image link or several joined by commas.
 */
public class LookPhoto extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_photo);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.lay_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout layImgs = findViewById(R.id.lay_imgs);
        String img = getIntent().getStringExtra("img");
        // Without the extra, the list stays empty and only the title bar shows.
        if (img == null) {
            return;
        }
        // split drops trailing empty pieces and the check below skips inner ones, so "a,,b,"
        // yields images for a and b only.
        for (String path : img.split(",")) {
            if (path.isEmpty()) {
                continue;
            }
            ImageView iv = new ImageView(this);
            // With wrap-content height, adjustViewBounds lets the view take the image's aspect
            // ratio.
            iv.setAdjustViewBounds(true);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // This is in raw pixels, not dp, so the gap varies with screen density.
            params.bottomMargin = 12;
            layImgs.addView(iv, params);
            loadImage(this, path, iv);
        }
    }
}
