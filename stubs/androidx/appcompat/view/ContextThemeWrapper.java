// Stand-in for AppCompat's ContextThemeWrapper, which Glide builds when it loads a placeholder or
// error drawable (AppCompat is not served here): the framework's themed context wrapper.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
