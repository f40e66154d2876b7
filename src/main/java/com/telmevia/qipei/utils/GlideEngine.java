/*
 * Holds the one lazily created GlideEngine that the EasyPhotos album is handed; getInstance
 * creates it on the first call and returns the same object afterwards.
 */
package com.telmevia.qipei.utils;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The image engine the EasyPhotos album is given (one shared instance).
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }
}
