package com.welbefen.kit.internal.core.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.imageloader.listener.ImageLoadingListener;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The kit's image loading over Glide: shows urls, files, uris and resource ids in image views,
 * preloads emoji into the cache and fetches a decoded image as an Observable. Images on the kit's
 * own server are fetched with the signed-in user's token.
 */
public class ImageLoader {

    public static final RequestOptions DEFAULT_OPTIONS = new RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    public static final RequestOptions AVATAR_OPTIONS = new RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(R.drawable.mx_default_icon_avatar)
            .placeholder(R.drawable.mx_default_icon_avatar);

    /** Neither memory nor disk: for files that change under the same name, such as an edited image. */
    public static final RequestOptions CACHE_NONE = new RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE);

    public static final RequestOptions CACHE_ALL = new RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public static final RequestOptions ARTICLE_SMALL_OPTIONS = new RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    public static final RequestOptions ARTICLE_BIG_OPTIONS = new RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    private static final String FILE_SCHEME = "file://";

    private static volatile ImageLoader instance;

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * What Glide should load for a url string: a local "file://" url or absolute path becomes the
     * File, a url on the kit's server carries the user's access token, anything else stays as it
     * is.
     */
    public static Object checkModel(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (url.startsWith(FILE_SCHEME)) {
            return new File(url.substring(FILE_SCHEME.length()));
        }
        if (url.startsWith("/")) {
            return new File(url);
        }
        if (url.startsWith("http")) {
            String host = null;
            String token = null;
            try {
                MXKit kit = MXKit.getInstance();
                host = kit.getKitConfiguration() == null ? null : kit.getKitConfiguration().getServerHost();
                UserToken userToken = MXPreferenceEngine.getInstance(kit.getApplicationContext()).getUserToken();
                token = userToken == null ? null : userToken.getAccess_token();
            } catch (RuntimeException e) {
                // No kit set up yet: load the url without a token.
            }
            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(token) && isOnHost(url, host)) {
                return new GlideUrl(url, new LazyHeaders.Builder()
                        .addHeader("Authorization", "Bearer " + token).build());
            }
        }
        return url;
    }

    private static boolean isOnHost(String url, String host) {
        if (!url.startsWith(host)) {
            return false;
        }
        if (url.length() == host.length() || host.endsWith("/")) {
            return true;
        }
        char next = url.charAt(host.length());
        return next == '/' || next == '?' || next == '#';
    }

    private static Object toModel(Object model) {
        return model instanceof String ? checkModel((String) model) : model;
    }

    public void displayImage(Object model, ImageView view) {
        displayImage(model, view, DEFAULT_OPTIONS, null);
    }

    public void displayImage(Object model, ImageView view, RequestOptions options) {
        displayImage(model, view, options, null);
    }

    public void displayImage(Object model, ImageView view, ImageLoadingListener listener) {
        displayImage(model, view, DEFAULT_OPTIONS, listener);
    }

    /**
     * @param animate true fades the image in, false shows it at once
     */
    public void displayImage(Object model, ImageView view, RequestOptions options, boolean animate) {
        RequestBuilder<Drawable> request = Glide.with(view).load(toModel(model)).apply(orDefault(options));
        if (animate) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        } else {
            request = request.dontAnimate();
        }
        request.into(view);
    }

    public void displayImage(Object model, ImageView view, RequestOptions options, ImageLoadingListener listener) {
        into(Glide.with(view).load(toModel(model)).apply(orDefault(options)), view, listener);
    }

    /**
     * Shows the thumbnail first and the original once it arrives. Without an original the
     * thumbnail alone is shown.
     */
    public void displayImage(String thumbnailUrl, String originalUrl, ImageView view, RequestOptions options,
                             ImageLoadingListener listener) {
        into(thumbnailRequest(thumbnailUrl, originalUrl, view, options), view, listener);
    }

    public void displayImage(String thumbnailUrl, String originalUrl, ImageView view, RequestOptions options,
                             boolean animate) {
        RequestBuilder<Drawable> request = thumbnailRequest(thumbnailUrl, originalUrl, view, options);
        request = animate ? request.transition(DrawableTransitionOptions.withCrossFade()) : request.dontAnimate();
        request.into(view);
    }

    public void displayRoundedImage(Object model, ImageView view, int radiusPixels) {
        Glide.with(view).load(toModel(model))
                .apply(DEFAULT_OPTIONS)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(radiusPixels, 0)))
                .into(view);
    }

    public void preloadImage(Context context, String url) {
        preloadImage(context, url, null);
    }

    /**
     * Fetches the image into Glide's caches without showing it. The callback gets the url back as
     * its token, and is told of a failure as well as a success.
     */
    public void preloadImage(Context context, final String url, final PreloadCallback callback) {
        Glide.with(context).load(checkModel(url)).apply(DEFAULT_OPTIONS)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        if (callback != null) {
                            callback.onError(url, e);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onSuccess(url, resource);
                        }
                        return false;
                    }
                }).preload();
    }

    public <T> Observable<T> loadImageAsync(Context context, Object model, Class<T> resourceClass) {
        return loadImageAsync(context, model, DEFAULT_OPTIONS, resourceClass);
    }

    /**
     * Decodes the image off the main thread and delivers it there. A failed load ends the
     * Observable with the error.
     */
    public <T> Observable<T> loadImageAsync(final Context context, final Object model, final RequestOptions options,
                                            final Class<T> resourceClass) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return Observable.fromCallable(() -> Glide.with(appContext).as(resourceClass).load(toModel(model))
                        .apply(orDefault(options)).submit().get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private RequestBuilder<Drawable> thumbnailRequest(String thumbnailUrl, String originalUrl, ImageView view,
                                                      RequestOptions options) {
        RequestOptions requestOptions = orDefault(options);
        if (TextUtils.isEmpty(originalUrl)) {
            return Glide.with(view).load(checkModel(thumbnailUrl)).apply(requestOptions);
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(checkModel(originalUrl)).apply(requestOptions);
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            request = request.thumbnail(Glide.with(view).load(checkModel(thumbnailUrl)).apply(requestOptions));
        }
        return request;
    }

    private static RequestOptions orDefault(RequestOptions options) {
        return options == null ? DEFAULT_OPTIONS : options;
    }

    private static void into(RequestBuilder<Drawable> request, ImageView view, final ImageLoadingListener listener) {
        if (listener == null) {
            request.into(view);
            return;
        }
        request.into(new CustomViewTarget<ImageView, Drawable>(view) {
            @Override
            protected void onResourceLoading(@Nullable Drawable placeholder) {
                if (placeholder != null) {
                    view.setImageDrawable(placeholder);
                }
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource,
                                        @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                view.setImageDrawable(resource);
                listener.onLoadCompleted(view, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (errorDrawable != null) {
                    view.setImageDrawable(errorDrawable);
                }
                listener.onLoadFailed(view);
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }
        });
    }

    /**
     * Told when a preload ends; token is the url that was asked for.
     */
    public interface PreloadCallback {

        void onSuccess(Object token, Drawable drawable);

        void onError(Object token, Throwable e);
    }
}
