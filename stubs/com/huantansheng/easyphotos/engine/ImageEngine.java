// Stand-in for EasyPhotos' image-engine hook. The stand-in album draws no thumbnails, so it asks nothing of the engine.
package com.huantansheng.easyphotos.engine;

/**
 * The library's ImageEngine declares the photo and GIF loading methods; this one declares none.
 */
public interface ImageEngine {
}
