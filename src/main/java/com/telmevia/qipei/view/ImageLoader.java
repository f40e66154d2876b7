/*
 * XPopup image loader: Glide loads each page's source into its ImageView, and the icon_zp image is
 * shown on error.
 */
package com.telmevia.qipei.view;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.PopupImageLoader;
import com.telmevia.qipei.R;

/**
 * Loads the image viewer's pages with Glide.
 */
public class ImageLoader implements PopupImageLoader {

    @Override
    public void loadImage(int position, Object source, ImageView imageView) {
        // Glide.with(imageView) binds the load to the view's host, so the load stops when that
        // host is destroyed.
        Glide.with(imageView).load(source).error(R.mipmap.icon_zp).into(imageView);
    }
}
