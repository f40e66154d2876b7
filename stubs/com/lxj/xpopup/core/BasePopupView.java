// Stand-in for XPopup's base popup: a full-screen view added over the activity's content view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    private boolean dismissOnTouchOutside = true;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        // The dimmed area outside the popup's content takes the taps that fall through it.
        setClickable(true);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
    }

    /** Set by XPopup.Builder. */
    public void setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    /** The layout that fills the whole popup, for popups that draw everything themselves. */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** Runs once, on the first show, after the content has been inflated. */
    protected void onCreate() {
    }

    /** Builds the content; the popup kinds of this package put their own frame around it. */
    void initPopupContent() {
        if (getPopupLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getPopupLayoutId(), this, true);
        }
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        ViewGroup host = findHost();
        if (host == null) {
            return this;
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        // The popup is added over the content view at once, with no animation, and the back key is
        // not handled; the library's popups close on back by default.
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            // Removed at once here, without the library's closing animation.
            parent.removeView(this);
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    private ViewGroup findHost() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return null;
        }
        return ((Activity) context).findViewById(android.R.id.content);
    }
}
