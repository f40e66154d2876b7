// Stand-in for NiceImageView (a styled image view), as the platform's ImageView.
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView, so NiceImageView's corners, borders and circle attributes are not drawn.
 */
public class NiceImageView extends ImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
