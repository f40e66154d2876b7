// Stand-in for EasyPhotos' album and camera (the device's): the album answers with files of the app's Pictures folder, the camera writes a placeholder.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class EasyPhotos {
    /** The result extra: an ArrayList of Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "webp", "gif", "bmp");
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov");

    /**
     * isShowCamera and imageEngine are ignored here, because no album grid is ever drawn; the
     * library uses them for its camera tile and its thumbnails.
     */
    public static Builder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new Builder(activity, null, false);
    }

    public static Builder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        return new Builder(null, fragment, false);
    }

    public static Builder createCamera(Activity activity) {
        return new Builder(activity, null, true);
    }

    public static Builder createCamera(Fragment fragment) {
        return new Builder(null, fragment, true);
    }

    public static class Builder {
        private final Activity activity;
        private final Fragment fragment;
        private final boolean camera;
        private int count = 1;
        private final ArrayList<Photo> selectedPhotos = new ArrayList<>();
        private String filter;

        Builder(Activity activity, Fragment fragment, boolean camera) {
            this.activity = activity;
            this.fragment = fragment;
            this.camera = camera;
        }

        /** The authority a device camera would get the output file through; the stand-in writes the file itself. */
        public Builder setFileProviderAuthority(String fileProviderAuthority) {
            return this;
        }

        /** The stand-in album has no puzzle menu. */
        public Builder setPuzzleMenu(boolean shouldShow) {
            return this;
        }

        /** The most photos the answer holds, the ones already selected included. */
        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        /** Photos picked before: they stay at the front of the answer. */
        public Builder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
            this.selectedPhotos.addAll(selectedPhotos);
            return this;
        }

        /** "video" picks videos instead of images. */
        public Builder filter(String type) {
            filter = type;
            return this;
        }

        /**
         * Answers through the caller's onActivityResult(requestCode, ...), posted to the main
         * thread: RESULT_OK with the photos under RESULT_PHOTOS, or RESULT_CANCELED with no data
         * when the album has nothing to give (as when the user backs out).
         */
        public void start(final int requestCode) {
            // No album screen opens: the photos are chosen here and now, the selected ones first
            // and then the newest matching files, up to count; only the delivery waits for the
            // main thread. The library lets the user choose in its own album activity.
            Activity host = activity != null ? activity : fragment.requireActivity();
            final ArrayList<Photo> photos = camera ? takePicture(host) : pick(host);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (photos.isEmpty()) {
                        deliver(requestCode, Activity.RESULT_CANCELED, null);
                    } else {
                        deliver(requestCode, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(RESULT_PHOTOS, photos));
                    }
                }
            });
        }

        private ArrayList<Photo> pick(Activity host) {
            boolean video = "video".equals(filter);
            File dir = host.getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
            ArrayList<Photo> photos = new ArrayList<>();
            Set<String> taken = new HashSet<>();
            for (Photo photo : selectedPhotos) {
                if (photos.size() < count) {
                    photos.add(photo);
                    taken.add(photo.path);
                }
            }
            File[] files = dir == null ? null : dir.listFiles();
            if (files == null) {
                return photos;
            }
            // Newest first, as a gallery lists them.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                String name = file.getName();
                String type = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                if (photos.size() < count && file.isFile() && (video ? VIDEO_TYPES : IMAGE_TYPES).contains(type)
                        && !taken.contains(file.getAbsolutePath())) {
                    photos.add(new Photo(file.getAbsolutePath()));
                }
            }
            return photos;
        }

        private ArrayList<Photo> takePicture(Activity host) {
            ArrayList<Photo> photos = new ArrayList<>();
            File dir = host.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                return photos;
            }
            dir.mkdirs();
            File file = new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ROOT).format(new Date()) + ".jpg");
            Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.LTGRAY);
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } catch (IOException e) {
                return photos;
            } finally {
                picture.recycle();
            }
            photos.add(new Photo(file.getAbsolutePath()));
            return photos;
        }

        private void deliver(int requestCode, int resultCode, Intent data) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
                return;
            }
            try {
                // onActivityResult is protected, so it is called by reflection straight into the
                // host activity; the library's album returns through the platform's
                // activity-result path instead.
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                throw new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
