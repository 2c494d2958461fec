package com.welbefen.kit.internal.core.imageloader.cache;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;

import java.io.File;

/**
 * Looks an image up in Glide's disk cache without fetching it. Blocks: call it off the main thread.
 */
public class GlideDiskCacheSyncTask {

    /** The cached file of url, or null when Glide has not stored it. */
    public static File getImageCacheFile(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return Glide.with(context.getApplicationContext()).downloadOnly()
                    .load(ImageLoader.checkModel(url))
                    .apply(new RequestOptions().onlyRetrieveFromCache(true))
                    .submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
