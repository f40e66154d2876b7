// Stand-in for Luban, the image compressor: decodes each image, scales it down, writes a JPEG and reports the new file.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final AtomicInteger names = new AtomicInteger();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<File> files) {
            this.files.addAll(files);
            return this;
        }

        /** Files of at most this many KB are reported as they are. */
        public Builder ignoreBy(int size) {
            ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Compresses the files in order, on the calling thread, and posts the callbacks for each
         * file (onStart, then onSuccess or onError) to the main thread.
         */
        public void launch() {
            // Luban compresses on a background executor, but here the caller's thread blocks until
            // every file is done.
            Handler main = new Handler(Looper.getMainLooper());
            for (File file : files) {
                main.post(listener::onStart);
                try {
                    final File result = compress(file);
                    main.post(() -> listener.onSuccess(result));
                } catch (final Exception e) {
                    main.post(() -> listener.onError(e));
                }
            }
        }

        private File compress(File source) throws IOException {
            if (source.length() <= ignoreBy * 1024L) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not an image: " + source);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // This halving rule replaces Luban's own size calculation; e.g. 4000x3000 gives sample
            // size 2, decoding at 2000x1500.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            // No EXIF rotation is applied, unlike Luban, which turns JPEGs upright.
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + source);
            }
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            dir.mkdirs();
            File target = new File(dir, System.currentTimeMillis() + "_" + names.incrementAndGet() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
