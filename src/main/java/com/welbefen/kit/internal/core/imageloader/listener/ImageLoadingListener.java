package com.welbefen.kit.internal.core.imageloader.listener;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Told when ImageLoader finishes a display request. When a listener is given the loader does not
 * set the drawable itself: onLoadCompleted decides what the view shows.
 */
public interface ImageLoadingListener {

    void onLoadCompleted(ImageView view, Drawable drawable);

    void onLoadFailed(ImageView view);

    /**
     * Does nothing by default; callers override what they need.
     */
    class Impl implements ImageLoadingListener {

        @Override
        public void onLoadCompleted(ImageView view, Drawable drawable) {
        }

        @Override
        public void onLoadFailed(ImageView view) {
        }
    }
}
