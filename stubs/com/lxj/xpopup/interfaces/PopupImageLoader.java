// Stand-in for XPopup's image-loader hook: the image viewer asks it to load each page's source.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface PopupImageLoader {
    void loadImage(int position, Object source, ImageView imageView);
}
