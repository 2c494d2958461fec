package com.gt.view.engine;

import android.content.Context;
import android.widget.ImageView;

import cn.gt.igt.library_selector.engine.ImageEngine;
import cn.gt.igt.library_ucrop.util.ImageLoaderUtils;

import com.bumptech.glide.Glide;

/**
 * The picture selector's image engine, loading with Glide; requests for a finishing or destroyed
 * activity are dropped.
 */
public class UcropGlideEngine implements ImageEngine {

    private UcropGlideEngine() {
    }

    public static UcropGlideEngine createGlideEngine() {
        return new UcropGlideEngine();
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        if (ImageLoaderUtils.assertValidRequest(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (ImageLoaderUtils.assertValidRequest(context)) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }
    }

    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (ImageLoaderUtils.assertValidRequest(context)) {
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }
    }

    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (ImageLoaderUtils.assertValidRequest(context)) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }
    }

    public void pauseRequests(Context context) {
        if (ImageLoaderUtils.assertValidRequest(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    public void resumeRequests(Context context) {
        if (ImageLoaderUtils.assertValidRequest(context)) {
            Glide.with(context).resumeRequests();
        }
    }
}
