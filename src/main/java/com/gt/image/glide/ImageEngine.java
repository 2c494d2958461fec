/*
 * Loads remote images, Uris, drawables and resources into Android views through static helpers,
 * mostly built on Glide with some Picasso paths. A typical entry point first checks the URL or
 * Uri. When it is empty, no request starts, and only a positive errorImg is set directly on the
 * view. Otherwise it builds RequestOptions with a placeholder, an optional size override or a
 * circle or corner transform, and passes them to a Glide chain that adds dontAnimate, a disk cache
 * strategy and often the load_failed error drawable. Results go to a MyTargetImage, which can
 * carry a load callback, or straight into the ImageView, and getLocalContext picks the Context
 * that a request is bound to.
 */
package com.gt.image.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.gt.image.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

/**
 * Parameters named errorImg are drawable resource ids, and throughout the class a value of 0 or
 * below means that no such image is used.
 */
public class ImageEngine {

    /**
     * 加载 网络图片 的优化方法
     *
     * @param iv       图片控件
     * @param url      图片地址
     * @param errorImg 图片未加载出来显示的图片
     */
    public static void loadImageUrl(ImageView iv, String url, int errorImg, int width, int height) {
        // Forwards with no callback; width and height only take effect when both are positive, as
        // decided in loadSizeImage.
        loadImageUrlGlide(iv, url, errorImg, width, height, null);
    }

    /**
     * 加载 网络图片 的优化方法
     *
     * @param iv       图片控件
     * @param url      图片地址
     * @param errorImg 图片未加载出来显示的图片
     */
    public static void loadImageUrl(ImageView iv, String url, int errorImg, int width, int height,
                                    MyTargetImage.ImageLoadCallBack back) {
        // Same path as the overload above, but the callback is passed on to the MyTargetImage that
        // loadSizeImage builds.
        loadImageUrlGlide(iv, url, errorImg, width, height, back);
    }

    /**
     * Goes through loadSizeImage4, which loads into the ImageView itself with centerCrop and
     * load_failed as placeholder, error and fallback; an empty or null URL starts no request and
     * only sets errorImg when it is positive.
     */
    public static void loadImageUrl4(final ImageView iv, String url, int errorImg, int width, int height) {
        if (!TextUtils.isEmpty(url)) {
            final RequestOptions options = new RequestOptions();
            if (errorImg > 0) {
                options.placeholder(errorImg);
                loadSizeImage4(iv, url, width, height, options);
            } else {
                loadSizeImage4(iv, url, width, height, options);
            }
        } else {
            if (errorImg > 0) {
                iv.setImageResource(errorImg);
            }
        }
    }

    /**
     * 加载 网络图片 的优化方法
     *
     * @param iv       图片控件
     * @param url      图片地址
     * @param errorImg 图片未加载出来显示的图片
     */
    public static void loadImageUrlForView(View iv, String url, int errorImg, int width, int height) {
        // Delegates to glideLoadForView, where the request is bound to the application context and
        // has no size override.
        glideLoadForView(iv, url, errorImg);
    }

    /**
     * Works on any View by giving the result to a MyTargetImage built for that View; with an empty
     * URL, errorImg is set as the view's background rather than as an image, and a non-positive
     * errorImg leaves the view untouched.
     */
    private static void glideLoadForView(final View iv, String url, int errorImg) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(iv.getContext().getApplicationContext()).asDrawable().load(url)
                    .error(R.drawable.load_failed)
                    .into(new MyTargetImage(iv, null));
        } else {
            if (errorImg > 0) {
                iv.setBackgroundResource(errorImg);
            }
        }
    }

    /**
     * 使用glide加载 网络图片 的优化方法
     *
     * @param iv       图片控件
     * @param url      图片地址
     * @param errorImg 图片未加载出来显示的图片
     */
    public static void loadImageUrlGlide(ImageView iv, String url, int errorImg) {
        // TextUtils.isEmpty is true for both null and "", so either value skips Glide entirely.
        if (!TextUtils.isEmpty(url)) {
            final RequestOptions options = new RequestOptions();
            // The two branches differ only in whether the options carry the placeholder;
            // load_failed is the error drawable in both, and AUTOMATIC lets Glide choose what to
            // write to the disk cache based on where the data came from.
            if (errorImg > 0) {
                options.placeholder(errorImg);
                Glide.with(getLocalContext(iv))
                        .asDrawable()
                        .load(url)
                        .error(R.drawable.load_failed)
                        .apply(options)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(new MyTargetImage(iv, null));
            } else {
                Glide.with(getLocalContext(iv))
                        .asDrawable()
                        .load(url)
                        .error(R.drawable.load_failed)
                        .apply(options)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(new MyTargetImage(iv, null));
            }
        } else {
            // With no URL and errorImg at 0 or below, the view keeps whatever it already shows.
            if (errorImg > 0) {
                iv.setImageResource(errorImg);
            }
        }
    }

    /**
     * 使用glide加载 网络图片 的优化方法
     *
     * @param iv       图片控件
     * @param url      图片地址
     * @param errorImg 图片未加载出来显示的图片
     */
    public static void loadImageUrlGlide(ImageView iv, String url, int errorImg, int width, int height,
                                         MyTargetImage.ImageLoadCallBack back) {
        // Uses the same empty-URL rule as the other loaders; sizing and the choice of target are
        // left to loadSizeImage.
        if (!TextUtils.isEmpty(url)) {
            final RequestOptions options = new RequestOptions();
            if (errorImg > 0) {
                options.placeholder(errorImg);
                loadSizeImage(iv, url, width, height, options, back);
            } else {
                loadSizeImage(iv, url, width, height, options, back);
            }
        } else {
            if (errorImg > 0) {
                iv.setImageResource(errorImg);
            }
        }
    }


    /**
     * Needs a non-empty url. The options come from the caller and are changed in place, so a size
     * override written here stays on the caller's object. Both sides must be positive for the
     * override: 300×200 decodes at 300×200 and builds a MyTargetImage that also receives those
     * sizes, while 300×0 sets no override and uses the MyTargetImage without sizes.
     */
    public static void loadSizeImage(ImageView iv, String url, int width, int height,
                                     RequestOptions options, MyTargetImage.ImageLoadCallBack back) {
        if (width > 0 && height > 0) {
            options.override(width, height);
            Glide.with(getLocalContext(iv))
                    .asDrawable()
                    .load(url)
                    .error(R.drawable.load_failed)
                    .apply(options)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(new MyTargetImage(iv, width, height, back));
        } else {
            Glide.with(getLocalContext(iv))
                    .asDrawable()
                    .load(url)
                    .error(R.drawable.load_failed)
                    .apply(options)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(new MyTargetImage(iv, back));
        }
    }

    /**
     * Unlike loadSizeImage, this passes the ImageView itself to into(), so Glide's own ImageView
     * target shows the placeholder, the error image and the result; the fallback drawable is what
     * Glide shows when the model is null.
     */
    public static void loadSizeImage4(ImageView iv, String url, int width, int height, RequestOptions options) {
        if (width > 0 && height > 0) {
            options.override(width, height);
            Glide.with(getLocalContext(iv))
                    .load(url)
                    .placeholder(R.drawable.load_failed)
                    .error(R.drawable.load_failed)
                    .fallback(R.drawable.load_failed)
                    .dontAnimate()
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .into(iv);
        } else {
            Glide.with(getLocalContext(iv))
                    .load(url)
                    .placeholder(R.drawable.load_failed)
                    .error(R.drawable.load_failed)
                    .fallback(R.drawable.load_failed)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .into(iv);
        }
    }

    /**
     * Binds requests to the hosting Activity while it is alive, so loads follow that Activity's
     * lifecycle, and to the application context otherwise. Glide refuses to start a load for a
     * destroyed Activity, and this check keeps calls made during teardown from failing. Views
     * whose context is not itself an Activity instance, such as a ContextThemeWrapper, also fall
     * back to the application context.
     */
    public static Context getLocalContext(ImageView iv) {
        if (iv.getContext() instanceof Activity) {
            Activity ac = (Activity) iv.getContext();
            if (ac.isFinishing() || ac.isDestroyed()) {
                return iv.getContext().getApplicationContext();
            } else {
                return ac;
            }
        } else {
            return iv.getContext().getApplicationContext();
        }

    }

    /**
     * 使用glide加载 网络图片 的优化方法
     *
     * @param iv       图片控件
     * @param url      图片地址
     * @param errorImg 图片未加载出来显示的图片
     */
    public static void loadImageUrlGlideSize(ImageView iv, String url, int errorImg, int width, int height) {
        if (!TextUtils.isEmpty(url)) {
            final RequestOptions options = new RequestOptions();
            // The override is set here, and loadSizeImage sets the same size again when errorImg
            // is positive; when errorImg is 0, the direct request below still gets the size
            // through apply(options).
            if (width > 0 && height > 0) {
                options.override(width, height);
            }
            if (errorImg > 0) {
                options.placeholder(errorImg);
                loadSizeImage(iv, url, width, height, options, null);
            } else {
                // This path has the load_failed error drawable but no placeholder, and its
                // MyTargetImage gets neither sizes nor a callback.
                Glide.with(getLocalContext(iv))
                        .asDrawable()
                        .load(url)
                        .error(R.drawable.load_failed)
                        .apply(options)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(new MyTargetImage(iv, null));
            }
        } else {
            if (errorImg > 0) {
                iv.setImageResource(errorImg);
            }
        }
    }

    /**
     * 加载banner
     *
     * @param imageView
     * @param imgUrl
     * @param errorImg
     * @param width
     * @param height
     */
    public static void loadBanner(final ImageView imageView, String imgUrl, int errorImg, int width, int height) {
        // imgUrl must be non-null because its hashCode is taken below. Without a positive
        // errorImg, load_failed is used as the placeholder. No error drawable is set, so on
        // failure Glide falls back to showing the placeholder.
        final RequestOptions options = new RequestOptions();
        if (width > 0 && height > 0) {
            options.override(width, height);
        }
        if (errorImg > 0) {
            options.placeholder(errorImg);
        } else {
            options.placeholder(R.drawable.load_failed);
        }
        // The URL's hash is stored as the view's tag so that a late result can be checked against
        // the URL the view was last bound to: a view bound first to URL A and then to URL B
        // carries B's hash, so A's drawable arriving afterwards is dropped.
        final int hashCode = imgUrl.hashCode();
        imageView.setTag(hashCode);
        Glide.with(getLocalContext(imageView))
                .asDrawable()
                .load(imgUrl)
                .apply(options)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide run its normal failure handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning true tells Glide that the listener has handled the resource,
                        // so the target does not set it. The drawable is shown only when the tag
                        // still equals this request's hash.
                        if (imageView.getTag() != null && imageView.getTag().equals(hashCode)) {
                            imageView.setImageDrawable(resource);
                        }
                        return true;
                    }
                }).into(imageView);
    }


    /**
     * 使用glide加载 网络图片 的优化方法  没有加载图片哦
     *
     * @param iv       图片控件
     * @param url      图片地址
     * @param errorImg 图片未加载出来显示的图片
     */
    public static void loadImageUrlGlideNoErrorImg(ImageView iv, String url, int errorImg) {
        // Unlike loadImageUrlGlide, this sets no error drawable and uses DiskCacheStrategy.NONE,
        // so every load fetches the data again and a failure leaves the placeholder, if any, in
        // the view.
        if (!TextUtils.isEmpty(url)) {
            final RequestOptions options = new RequestOptions();
            if (errorImg > 0) {
                options.placeholder(errorImg);
                Glide.with(getLocalContext(iv))
                        .asDrawable()
                        .load(url)
                        .apply(options)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new MyTargetImage(iv, null));
            } else {
                Glide.with(getLocalContext(iv))
                        .asDrawable()
                        .load(url)
                        .apply(options)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new MyTargetImage(iv, null));
            }
        } else {
            if (errorImg > 0) {
                iv.setImageResource(errorImg);
            }
        }
    }

    /**
     * The String overload is drawn as a circle by glideCircle; the Uri overload below goes through
     * glideCircleUri.
     */
    public static void loadRoundImageUrl(ImageView iv, String url, int errorImg) {
        glideCircle(iv, url, errorImg);
    }

    /**
     * Picasso path: the circle crop and placeholder apply only with a positive errorImg; otherwise
     * the image loads uncropped with load_failed as the error image.
     */
    private static void picassoRound(ImageView iv, String url, int errorImg) {
        if (!TextUtils.isEmpty(url)) {
            if (errorImg > 0) {
                Picasso.get().load(url).placeholder(errorImg).transform(new CropCircleTransformation()).error(errorImg).into(iv);
            } else {
                Picasso.get().load(url).error(R.drawable.load_failed).into(iv);
            }
        } else {
            if (errorImg > 0) {
                iv.setImageResource(errorImg);
            }
        }
    }

    /**
     * getLocalContext(iv).getApplicationContext() always ends at the application context, so the
     * request is not tied to an Activity's lifecycle and is not paused or cancelled with it. The
     * options carry at most a placeholder, and no error drawable is set.
     */
    private static void glideCircle(final ImageView iv, String url, int errorImg) {
        if (!TextUtils.isEmpty(url)) {
            final RequestOptions options = new RequestOptions();
            if (errorImg > 0) {
                options.placeholder(errorImg);
                Glide.with(getLocalContext(iv).getApplicationContext())
                        .asDrawable()
                        .load(url)
                        .transform(new GlideCircleTransform())
                        .apply(options)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(new MyTargetImage(iv, null));
            } else {
                Glide.with(getLocalContext(iv).getApplicationContext())
                        .asDrawable()
                        .load(url)
                        .transform(new GlideCircleTransform())
                        .apply(options)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(new MyTargetImage(iv, null));
            }
        } else {
            if (errorImg > 0) {
                iv.setImageResource(errorImg);
            }
        }
    }

    /**
     * Same request as glideCircle but with a Uri model; a null Uri is the empty case.
     */
    private static void glideCircleUri(final ImageView iv, Uri uri, int errorImg) {
        if (uri != null) {
            final RequestOptions options = new RequestOptions();
            if (errorImg > 0) {
                options.placeholder(errorImg);
                Glide.with(getLocalContext(iv).getApplicationContext())
                        .asDrawable()
                        .load(uri)
                        .transform(new GlideCircleTransform())
                        .apply(options)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(new MyTargetImage(iv, null));
            } else {
                Glide.with(getLocalContext(iv).getApplicationContext())
                        .asDrawable()
                        .load(uri)
                        .transform(new GlideCircleTransform())
                        .apply(options)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(new MyTargetImage(iv, null));
            }
        } else {
            if (errorImg > 0) {
                iv.setImageResource(errorImg);
            }
        }
    }

    /**
     * Entry point for circular images from a Uri, with no size override or callback.
     */
    public static void loadRoundImageUrl(ImageView iv, Uri uri, int errorImg) {
        glideCircleUri(iv, uri, errorImg);
    }


    /**
     * Picasso Uri path with the same rule as picassoRound: cropping and placeholder only with a
     * positive errorImg.
     */
    private static void loadPicassoCircle(ImageView iv, Uri uri, int errorImg) {
        if (uri != null) {
            if (errorImg > 0) {
                Picasso.get().load(uri).placeholder(errorImg).transform(new CropCircleTransformation()).error(errorImg).into(iv);
            } else {
                Picasso.get().load(uri).error(R.drawable.load_failed).into(iv);
            }
        } else {
            if (errorImg > 0) {
                iv.setImageResource(errorImg);
            }
        }
    }


    /**
     * Both String overloads feed loadGlide, and a radius of 0 or below means no corner rounding.
     */
    public static void loadConnerImage(ImageView iv, String url, int errorImg, int radius, int width, int height) {
        loadGlide(iv, url, errorImg, radius, width, height, null);
    }

    public static void loadConnerImage(ImageView iv, String url, int errorImg, int radius, int width, int height, MyTargetImage.ImageLoadCallBack back) {
        loadGlide(iv, url, errorImg, radius, width, height, back);
    }

    /**
     * Uri path: no size override and no callback.
     */
    public static void loadConnerImage(ImageView iv, Uri uri, int errorImg, int radius) {
        loadGlideUri(iv, uri, errorImg, radius);
    }

    /**
     * Converts dp to pixels with the display density, rounding by adding 0.5 before the cast
     * truncates: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px. Because the cast
     * truncates toward zero, negative inputs are not rounded to nearest: -2.2 dp at density 1
     * gives -1.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Picasso corner variant: the rounded transform needs both a positive radius and a positive
     * errorImg; every other non-null case loads without a transform.
     */
    private static void loadPicassoUri(ImageView iv, Uri uri, int errorImg, int radius) {
        if (uri != null) {
            if (radius > 0) {
                if (errorImg > 0) {
                    Picasso.get().load(uri).placeholder(errorImg).transform(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL)).error(errorImg).into(iv);
                } else {
                    Picasso.get().load(uri).error(R.drawable.load_failed).into(iv);
                }
            } else {
                if (errorImg > 0) {
                    Picasso.get().load(uri).placeholder(errorImg).error(errorImg).into(iv);
                } else {
                    Picasso.get().load(uri).error(R.drawable.load_failed).into(iv);
                }
            }
        } else {
            if (errorImg > 0) {
                iv.setImageResource(errorImg);
            }
        }
    }

    /**
     * Loads the resource id errorImg into the view through Picasso, with no placeholder or error
     * image.
     */
    public static void loadImageUrl(ImageView iv, int errorImg) {
        Picasso.get().load(errorImg).into(iv);
    }

    /**
     * Hands an already built Drawable to Glide, bound to the application context, with default
     * options.
     */
    public static void loadImageUrlGlide(ImageView iv, Drawable url) {
        Glide.with(getLocalContext(iv).getApplicationContext()).load(url).into(iv);
    }

    /**
     * Options are created before the URL check. A positive radius adds GlideRoundTransform(radius,
     * 0, ALL). A positive errorImg then goes through loadSizeImage, which adds load_failed as the
     * error drawable and picks a sized or unsized target. Otherwise the request has no error
     * drawable, and its target carries only the callback.
     */
    private static void loadGlide(ImageView iv, String url, int errorImg, int radius, int width, int height, MyTargetImage.ImageLoadCallBack back) {
        RequestOptions options = new RequestOptions();
        if (!TextUtils.isEmpty(url)) {
            if (radius > 0) {
                options.transform(new GlideRoundTransform(radius, 0, GlideRoundTransform.CornerType.ALL));
                // The override needs both sides positive; loadSizeImage writes the same values
                // again on these options.
                if (width > 0 && height > 0) {
                    options.override(width, height);
                }
                if (errorImg > 0) {
                    loadSizeImage(iv, url, width, height, options, back);
                } else {
                    Glide.with(getLocalContext(iv))
                            .asDrawable()
                            .load(url)
                            .apply(options)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(new MyTargetImage(iv, back));
                }
            } else {
                // This branch sets no override on options, so with radius 0 the size reaches the
                // request only through loadSizeImage.
                if (errorImg > 0) {
                    loadSizeImage(iv, url, width, height, options, back);
                } else {
                    Glide.with(getLocalContext(iv))
                            .asDrawable()
                            .load(url)
                            .apply(options)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(new MyTargetImage(iv, back));
                }
            }
        } else {
            if (errorImg > 0) {
                iv.setImageResource(errorImg);
            }
        }
    }

    /**
     * Combines a positive radius (rounded corners) with a positive errorImg (placeholder) into
     * four requests. All are bound to the application context and use no error drawable or size.
     * The options object stays empty, so apply(options) adds nothing.
     */
    private static void loadGlideUri(final ImageView iv, Uri uri, int errorImg, int radius) {
        RequestOptions options = new RequestOptions();
        if (uri != null) {
            if (radius > 0) {
                if (errorImg > 0) {
                    Glide.with(getLocalContext(iv).getApplicationContext())
                            .asDrawable()
                            .load(uri)
                            .placeholder(errorImg)
                            .transform(new GlideRoundTransform(radius, 0, GlideRoundTransform.CornerType.ALL))
                            .apply(options)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(new MyTargetImage(iv, null));
                } else {
                    Glide.with(getLocalContext(iv).getApplicationContext())
                            .asDrawable()
                            .load(uri)
                            .transform(new GlideRoundTransform(radius, 0, GlideRoundTransform.CornerType.ALL))
                            .apply(options)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(new MyTargetImage(iv, null));
                }
            } else {
                if (errorImg > 0) {
                    Glide.with(getLocalContext(iv).getApplicationContext())
                            .asDrawable()
                            .load(uri)
                            .placeholder(errorImg)
                            .apply(options)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(new MyTargetImage(iv, null));
                } else {
                    Glide.with(getLocalContext(iv).getApplicationContext())
                            .asDrawable()
                            .load(uri)
                            .apply(options)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(new MyTargetImage(iv, null));
                }
            }
        } else {
            if (errorImg > 0) {
                iv.setImageResource(errorImg);
            }
        }
    }


    /**
     * Picasso String variant of loadPicassoUri with the same branching on radius and errorImg.
     */
    private static void loadPicassoConner(ImageView iv, String url, int errorImg, int radius) {
        if (!TextUtils.isEmpty(url)) {
            if (radius > 0) {
                if (errorImg > 0) {
                    Picasso.get().load(url).placeholder(errorImg).transform(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL)).error(errorImg).into(iv);
                } else {
                    Picasso.get().load(url).error(R.drawable.load_failed).into(iv);
                }
            } else {
                if (errorImg > 0) {
                    Picasso.get().load(url).placeholder(errorImg).error(errorImg).into(iv);
                } else {
                    Picasso.get().load(url).error(R.drawable.load_failed).into(iv);
                }
            }
        } else {
            if (errorImg > 0) {
                iv.setImageResource(errorImg);
            }
        }
    }

    /**
     * Loads a GIF resource id and keeps the decoded frames in the disk cache (RESOURCE). When the
     * drawable is ready, the listener rewinds to the first frame, sets count as the loop count and
     * stops playback; returning false still lets Glide deliver the drawable to the view. count
     * must be positive, GifDrawable.LOOP_FOREVER or LOOP_INTRINSIC, or setLoopCount throws. A null
     * iv builds the request but loads nothing.
     */
    public static void loadGif(final Context context, ImageView iv, int resource, final int count) throws Exception {
        RequestBuilder<GifDrawable> gifRequestBuilder = Glide.with(context).asGif().diskCacheStrategy(DiskCacheStrategy.RESOURCE).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                resource.startFromFirstFrame();
                resource.setLoopCount(count);
                resource.stop();
                return false;
            }
        });
        if (iv != null) {
            gifRequestBuilder.load(resource).into(iv);
        }
    }

    /**
     * Cancels any pending Glide request for the view and frees its resource; getLocalContext lets
     * this run while the Activity is finishing.
     */
    public static void clearImage(ImageView iv) {
        Glide.with(getLocalContext(iv)).clear(iv);
    }

    /**
     * 加载 网络图片 的token优化方法
     *
     * @param iv       图片控件
     * @param url      图片地址
     * @param errorImg 图片未加载出来显示的图片
     * @param token    token
     */
    public static void loadImageOfToken(final ImageView iv, String url, int errorImg, String token) {
        // Sends the token unchanged in an _idp_session header, built lazily by LazyHeaders.
        // GlideUrl keys Glide's caches by the URL string alone, so the same URL loaded with a
        // different token reuses the cached image.
        if (!TextUtils.isEmpty(url)) {
            final RequestOptions options = new RequestOptions();

            GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                    .addHeader("_idp_session", token)
                    .build());
            if (errorImg > 0) {
                options.placeholder(errorImg);
                Glide.with(getLocalContext(iv))
                        .asDrawable()
                        .load(glideUrl)
                        .error(R.drawable.load_failed)
                        .apply(options)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(new MyTargetImage(iv, null));
            } else {
                Glide.with(getLocalContext(iv))
                        .asDrawable()
                        .load(glideUrl)
                        .error(R.drawable.load_failed)
                        .apply(options)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(new MyTargetImage(iv, null));
            }
        } else {
            if (errorImg > 0) {
                iv.setImageResource(errorImg);
            }
        }
    }

    /**
     * 加载 网络图片 的Authorization优化方法
     *
     * @param iv       图片控件
     * @param url      图片地址
     * @param errorImg 图片未加载出来显示的图片
     * @param token    token
     */
    public static void loadImageOfAuthorization(final ImageView iv, String url, int errorImg, String token) {
        // Same flow as loadImageOfToken, but the header is Authorization with the value "Bearer "
        // followed by the token; a null token still produces the text Bearer null.
        if (!TextUtils.isEmpty(url)) {
            final RequestOptions options = new RequestOptions();

            GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                    .addHeader("Authorization", "Bearer " + token)
                    .build());
            if (errorImg > 0) {
                options.placeholder(errorImg);
                Glide.with(getLocalContext(iv))
                        .asDrawable()
                        .load(glideUrl)
                        .error(R.drawable.load_failed)
                        .apply(options)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(new MyTargetImage(iv, null));
            } else {
                Glide.with(getLocalContext(iv))
                        .asDrawable()
                        .load(glideUrl)
                        .error(R.drawable.load_failed)
                        .apply(options)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(new MyTargetImage(iv, null));
            }
        } else {
            if (errorImg > 0) {
                iv.setImageResource(errorImg);
            }
        }
    }


    public static String getImgCachePath(String url, Context context) {
        String path;
        // downloadOnly(128, 128) fetches the source into Glide's disk cache and returns a
        // FutureTarget for the cached File.
        FutureTarget<File> future = Glide.with(context)
                .load(url)
                .downloadOnly(128, 128);//这里填写你想要的大小
        File cacheFile = null;
        try {
            // get() blocks until the download ends, so this must not run on the main thread; an
            // interruption or a failed load gives an empty path.
            cacheFile = future.get();
            path = cacheFile.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            path = "";
        } finally {
            // Clearing in finally releases the future's request whether or not get() succeeded.
            Glide.with(context).clear(future);
        }
        return path;
    }

}
