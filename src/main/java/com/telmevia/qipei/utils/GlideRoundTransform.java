/*
 * Glide bitmap transformation that draws the source into a bitmap of the same size, clipped to a
 * rounded rectangle. equals, hashCode and updateDiskCacheKey all come from the same radius and
 * corner type. Glide tells cached results apart by these, so two instances with equal values share
 * cached images.
 */
package com.telmevia.qipei.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image's corners by radius px.
 */
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Part of the cache key: if the drawing changes while this key and the radius stay the same,
     * old disk-cached results come back.
     */
    private static final String ID = "com.telmevia.qipei.utils.GlideRoundTransform";

    public enum CornerType {
        /**
         * The only value; it takes part in equality and the cache key but not in the drawing.
         */
        ALL
    }

    private final int radius;
    private final CornerType cornerType;

    public GlideRoundTransform(int radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Sized from the source, not from outWidth and outHeight. Unlike getDirty, get returns a
        // cleared bitmap, so the corners outside the rounded rect stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius
                && ((GlideRoundTransform) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Radius 8 with ALL gives ID.hashCode() + 80 + 0.
        return ID.hashCode() + radius * 10 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + cornerType).getBytes(StandardCharsets.UTF_8));
    }
}
