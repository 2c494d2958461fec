/*
 * Creates the views that show images. Type codes 1 and 2 get a plain ImageView that Glide loads as
 * a GIF or as a drawable, and any other code goes to the parent factory. Thumbnails are always
 * loaded by Glide as drawables. Every Glide load here uses the same request options, built once in
 * the constructor.
 */
package com.welbefen.kit.internal.core.imageloader.glide;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welbefen.kit.internal.common.view.biv.view.BigImageView;
import com.welbefen.kit.internal.common.view.biv.view.ImageViewFactory;

import java.io.File;

public class GlideImageViewFactory extends ImageViewFactory {

    /**
     * Shared by every load: the memory cache stays on, and the disk cache keeps only the original
     * fetched data (DiskCacheStrategy.DATA), not transformed results.
     */
    private final RequestOptions mOptions;

    public GlideImageViewFactory(){
        mOptions = new RequestOptions().skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA);
    }

    @Override
    protected View createAnimatedImageView(Context context, int type, File image, int scaleType) {
        View view;
        switch (type) {
            // 1: animated GIF
            case 1:
                // The scale type is set before the request so it is already on the view when
                // Glide's into() reads it to choose its default transformation.
                view = new ImageView(context);
                ((ImageView) view).setScaleType(BigImageView.scaleType(scaleType));
                Glide.with(context)
                        .asGif()
                        .apply(mOptions).load(image).into((ImageView) view);
                break;
            // 2: regular drawable
            case 2:
                view = new ImageView(context);
                ((ImageView) view).setScaleType(BigImageView.scaleType(scaleType));
                Glide.with(context)
                        .asDrawable()
                        .apply(mOptions).load(image).into((ImageView) view);
                break;
            default:
                // Any code other than 1 or 2 is left to the parent implementation unchanged.
                view = super.createAnimatedImageView(context, type, image, scaleType);
        }
        return view;
    }

    @Override
    public View createThumbnailView(Context context, Uri thumbnail, ImageView.ScaleType scaleType) {
        ImageView thumbnailView = new ImageView(context);
        // A null scale type keeps the ImageView's default instead of overriding it.
        if (scaleType != null) {
            thumbnailView.setScaleType(scaleType);
        }
        Glide.with(context)
                .asDrawable()
                .apply(mOptions).load(thumbnail).into(thumbnailView);
        return thumbnailView;
    }
}
