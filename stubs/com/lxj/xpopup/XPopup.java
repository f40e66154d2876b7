// Stand-in for the XPopup library's entry point: a builder of popups shown over the activity.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.LoadingPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.PopupImageLoader;

import java.util.List;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** The stand-in plays no animation: popups appear at once. */
        public Builder popupAnimation(PopupAnimation popupAnimation) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setDismissOnTouchOutside(dismissOnTouchOutside);
            return popupView;
        }

        public BasePopupView asLoading(String title) {
            return asCustom(new LoadingPopupView(context, title));
        }

        /**
         * A full-screen pager over urls starting at position; srcView is the tapped thumbnail (the
         * viewer opens without a transition from it).
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int position, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, PopupImageLoader imageLoader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context, position, urls, srcViewUpdateListener, imageLoader);
            asCustom(popupView);
            return popupView;
        }
    }
}
