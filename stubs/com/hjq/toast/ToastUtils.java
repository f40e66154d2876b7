// Stand-in for the hjq ToastUtils: short toasts over android.widget.Toast, shown on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(int id) {
        show(app().getText(id));
    }

    public static void show(final CharSequence text) {
        final Application app = app();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Always a short toast here; the library switches to a long toast when the text is
            // long.
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private static Application app() {
        if (application == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        return application;
    }
}
