package com.gt.image.glide;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows a loaded drawable in the view (as image content of an ImageView, as background of any
 * other view) and tells the optional callback whether the load succeeded. The sized constructor
 * goes with a request that carries override(width, height), so Glide does not wait for layout.
 */
public class MyTargetImage extends CustomViewTarget<View, Drawable> {

    private final ImageLoadCallBack callBack;

    public MyTargetImage(View view, ImageLoadCallBack callBack) {
        super(view);
        this.callBack = callBack;
    }

    public MyTargetImage(View view, int width, int height, ImageLoadCallBack callBack) {
        this(view, callBack);
    }

    private void show(Drawable drawable) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    @Override
    protected void onResourceLoading(@Nullable Drawable placeholder) {
        show(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        show(resource);
        if (callBack != null) {
            callBack.onLoadSuccess(resource);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        show(errorDrawable);
        if (callBack != null) {
            callBack.onLoadFailed(errorDrawable);
        }
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
        show(placeholder);
    }

    /**
     * Result of one image load.
     */
    public interface ImageLoadCallBack {
        void onLoadSuccess(Drawable drawable);

        void onLoadFailed(Drawable errorDrawable);
    }
}
