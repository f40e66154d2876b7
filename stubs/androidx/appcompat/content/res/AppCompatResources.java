// Stand-in for AppCompat's AppCompatResources, which Glide calls for placeholder and error
// drawables (AppCompat is not served here): the drawable as the framework resolves it.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class AppCompatResources {
    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
