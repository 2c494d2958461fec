package com.gt.module_video.utlis.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Loads pictures of the video screens with Glide. */
public class ImageLoaderImpl {

    /** A load of url with the options; give it a listener and the view to show it in. */
    public Request loadImage(Context context, String url, ImageLoaderOptions options) {
        return new Request(context, url, options);
    }

    public static class Request {
        private final Context context;
        private final String url;
        private final ImageLoaderOptions options;
        private ImageLoaderRequestListener<Bitmap> listener;

        Request(Context context, String url, ImageLoaderOptions options) {
            this.context = context;
            this.url = url;
            this.options = options;
        }

        public Request listener(ImageLoaderRequestListener<Bitmap> listener) {
            this.listener = listener;
            return this;
        }

        public void into(ImageView view) {
            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
            if (options.placeholder != 0) {
                request = request.placeholder(options.placeholder);
            }
            if (options.error != 0) {
                request = request.error(options.error);
            }
            if (options.thumbnail > 0) {
                request = request.thumbnail(options.thumbnail);
            }
            request.listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    return listener != null && listener.onLoadFailed(String.valueOf(model), isFirstResource);
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    return listener != null && listener.onResourceReady(resource, isFirstResource);
                }
            }).into(view);
        }
    }
}
