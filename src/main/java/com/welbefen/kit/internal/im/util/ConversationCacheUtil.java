/*
 * Resolves on-disk cache directories for chat voice, video and image data, and loads emoji, file
 * and image-message thumbnails into recycled ImageViews. The file and image-message loaders size
 * the view and a sibling ImageView, show a placeholder, then fill in the bitmap asynchronously.
 * Each of those loads registers a fresh token for its view in sLoadTokens. A result is applied
 * only if that token is still the newest one for the view, so stale loads for a recycled row are
 * dropped. getThumbnailUrl and getDisplayUrl derive thumbnail addresses and pick the best
 * disk-cached copy of a message's image.
 */
package com.welbefen.kit.internal.im.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.welbefen.kit.ContextProvider;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.WrappedEmoji;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.imageloader.cache.GlideDiskCacheSyncTask;
import com.welbefen.kit.internal.core.imageloader.listener.ImageLoadingListener;
import com.welbefen.kit.internal.core.imageloader.listener.LoggerRequestListener;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.utils.logutils.MXLog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;

public class ConversationCacheUtil {
    /**
     * Filled lazily by getThumbnailRoot and reused for the life of the process.
     */
    private static String sThumbnailRoot;
    /**
     * Holds the newest load token per ImageView. Weak keys let a view be collected without
     * explicit removal, and putting a new token on a later load invalidates the earlier callback's
     * token.
     */
    private static final Map<ImageView, Object> sLoadTokens = new WeakHashMap<ImageView, Object>();

    /**
     * Static-only holder; the constructor throws, so no instance can be made, even reflectively.
     */
    private ConversationCacheUtil() {
        throw new AssertionError();
    }

    /**
     * 语音缓存地址
     */
    public static String getConversationVoiceTemp() {
        Context context = ContextProvider.getContext();
        if (context != null) {
            // Context.getDir creates the private directory when it is absent; null is returned
            // only when no context is available.
            return context.getDir("voice", Context.MODE_PRIVATE).getAbsolutePath();
        }
        return null;
    }

    /**
     * 语音缓存地址
     */
    public static String getAppVoiceTemp() {
        Context c = ContextProvider.getContext();
        if (c != null) {
            // Same as the conversation voice directory, but under a separate private directory, so
            // app voice files and chat voice files do not share a folder.
            return c.getDir("appVoice", Context.MODE_PRIVATE).getAbsolutePath();
        }
        return null;
    }

    /**
     * Both names are resolved inside the conversation voice directory, and the result of
     * File.renameTo is returned unchanged. With no context the parent is null, and File then
     * treats each name as a plain path.
     */
    public static boolean reNameVoiceFile(String oldPath, String newPath) {
        File file = new File(getConversationVoiceTemp(), oldPath);
        return file.renameTo(new File(getConversationVoiceTemp(), newPath));
    }

    /**
     * 视频的缓存地址
     */
    public static String getConversationVideoTemp() {
        // The video, video-thumbnail and image cache folders all sit under the configured cache
        // root. mkdirs is attempted when the folder is missing, and the path is returned whether
        // or not creation succeeded.
        String cacheRoot = MXKit.getInstance().getKitConfiguration().getCacheRoot();
        File path = new File(cacheRoot + File.separator + "videoCache");
        if (!path.exists()) {
            path.mkdirs();
        }
        return path.getAbsolutePath();
    }

    /**
     * 视频缩略图的本地缓存路径
     */
    public static String getConversationVideoThumbailTemp() {
        String cacheRoot = MXKit.getInstance().getKitConfiguration().getCacheRoot();
        File path = new File(cacheRoot + File.separator + "videoThumbail");
        if (!path.exists()) {
            path.mkdirs();
        }
        return path.getAbsolutePath();
    }

    /**
     * 图片的本地缓存
     */
    public static String getConversationPictureTemp() {
        String cacheRoot = MXKit.getInstance().getKitConfiguration().getCacheRoot();
        File path = new File(cacheRoot + File.separator + "imageCache");
        if (!path.exists()) {
            path.mkdirs();
        }
        return path.getAbsolutePath();
    }

    /**
     * Not synchronized. The first call needs ContextProvider to return a context; later calls
     * reuse the cached path.
     */
    public static String getThumbnailRoot() {
        if (sThumbnailRoot == null) {
            sThumbnailRoot = ContextProvider.getContext().getDir("thumb", Context.MODE_PRIVATE)
                    .getAbsolutePath();
        }
        return sThumbnailRoot;
    }

    /**
     * 显示表情的情况
     *
     * @param emojiMessage   表情的json
     * @param pictureContent 载体view
     */
    public static void showEmoji(ImageView pictureContent, ConversationMessage emojiMessage, final ImageLoadingListener callback) {
        // A message without a wrapped emoji hides the view and loads nothing.
        WrappedEmoji wrappedEmoji = emojiMessage.getWrappedEmoji();
        if (wrappedEmoji == null) {
            pictureContent.setVisibility(View.GONE);
            return;
        }

        // do real loading
        pictureContent.setImageBitmap(null);
        // The previous bitmap was just cleared, so a recycled view does not show the old emoji
        // while this one loads.
        pictureContent.setVisibility(View.VISIBLE);

        // The emoji helper supplies width and height; when it returns null, the view falls back to
        // a square of the standard message picture size.
        int[] imageDimensions = EmojiHelper.figureOutEmojiSize(wrappedEmoji.mEmoji);

        int d = pictureContent.getResources().getDimensionPixelSize(R.dimen.mx_conversation_message_pic_size);
        if (imageDimensions == null) {
            imageDimensions = new int[]{d, d};
        }
        ViewGroup.LayoutParams lp = pictureContent.getLayoutParams();
        lp.width = imageDimensions[0];
        lp.height = imageDimensions[1];
        pictureContent.setLayoutParams(lp);
        pictureContent.setScaleType(ImageView.ScaleType.CENTER_CROP);

        String url = null;
        String localFile = null;
        // Source choice: an existing local thumbnail becomes the url; failing that, an existing
        // local original becomes the local file.
        if (FileUtils.exists(emojiMessage.getLocalThumbnail())) {
            url = MXUrlUtils.inspectUrl(emojiMessage.getLocalThumbnail());
        } else if (FileUtils.exists(emojiMessage.getLocalOriginal())) {
            localFile = emojiMessage.getLocalOriginal();
            localFile = MXUrlUtils.inspectUrl(localFile);
        }

        if (url == null && (localFile == null || ( localFile.startsWith("file://") && !new File(localFile.replace("file://", "")).exists( ) ))){
            url = wrappedEmoji.mEmoji.getThumbnail();
            url = MXUrlUtils.inspectUrl(url);
            localFile = wrappedEmoji.mEmoji.getPath();
            localFile = MXUrlUtils.inspectUrl(localFile);
        }

        // The loader gets both url and local file. The listener sets the drawable itself, starts
        // GIF animation, then passes the drawable on to the caller.
        ImageLoader.getInstance().displayImage(url, localFile, pictureContent,
                null, new ImageLoadingListener.Impl() {
                    @Override
                    public void onLoadCompleted(ImageView view, Drawable resource) {
                        view.setImageDrawable(resource);
                        if (resource instanceof GifDrawable) {
                            ((GifDrawable) resource).start();
                        }
                        if (callback != null) {
                            callback.onLoadCompleted(view, resource);
                        }
                    }
                });
    }

    /**
     * Loads a file or image thumbnail into a fixed 85dp square, preferring an existing local
     * thumbnail over the remote thumbnail url.
     */
    public static void showFileOrImageView(Context context, ConversationMessage m, final ImageView mContentPic, final ImageLoadingListener callback) {
        mContentPic.setVisibility(View.GONE);

        String thumb = m.getThumbnail_url();
        if (FileUtils.exists(m.getLocalThumbnail())) {
            thumb = m.getLocalThumbnail();
        }

        final int defaultSize = context.getResources().getDimensionPixelSize(R.dimen.dp_100);

        Object model = ImageLoader.checkModel(MXUrlUtils.inspectUrl(thumb));

        // The size is fixed here, so the result callback keeps the 85dp square rather than
        // measuring the bitmap.
        final int[] size = new int[]{context.getResources().getDimensionPixelSize(R.dimen.dp_85), context.getResources().getDimensionPixelSize(R.dimen.dp_85)};

        // do real loading
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(size[0], size[1]);

        // The sibling ImageView in the parent FrameLayout gets the same layout params, so both
        // stay the same size.
        ImageView theImageView = ConversationCacheUtil.getNeedSetImageView(mContentPic);

        if (theImageView != null) {
            theImageView.setLayoutParams(lp);
        }
        mContentPic.setLayoutParams(lp);
        mContentPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The placeholder is shown at once; the bitmap replaces it only if this load is still
        // current.
        mContentPic.setImageResource(R.drawable.mx_image_placeholder);
        mContentPic.setVisibility(View.VISIBLE);
        final Object token = new Object();
        // The token is registered before Glide starts, so any older pending load for this view
        // sees a different token and is ignored.
        sLoadTokens.put(mContentPic, token);
        Glide.with(context).asBitmap().load(model).listener(new LoggerRequestListener<Bitmap>("ChatImageAndFile")).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load only logs; the placeholder stays in the view.
                MXLog.log("glide", "ConversationUI#showChatImage() error");
            }

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                // Identity check: a newer call for the same view has replaced the token, so this
                // result belongs to an earlier message and is dropped.
                if (sLoadTokens.get(mContentPic) != token) {
                    return;
                }
                int[] s = size;
                if (s.length == 0) {
                    s = ConversationCacheUtil.getImageSizeByDefault(bitmap, defaultSize);
                }
                ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(s[0], s[1]);

                ImageView theImageView = ConversationCacheUtil.getNeedSetImageView(mContentPic);

                if (theImageView != null) {
                    theImageView.setLayoutParams(lp);
                }
                mContentPic.setLayoutParams(lp);
                mContentPic.setImageBitmap(bitmap);
                mContentPic.setVisibility(View.VISIBLE);
                if (callback != null) {
                    // The caller gets a null drawable because the bitmap was already set directly.
                    callback.onLoadCompleted(mContentPic, null);
                }
            }
        });

    }

    /**
     * The Disposable returned by subscribe is dropped; a result that arrives after the view was
     * reused is ignored.
     */
    @SuppressLint("CheckResult")
    public static void showImageMessageView(final Context context, ConversationMessage m, final ImageView mContentPic, final boolean isImageMessage, final ImageLoadingListener callback) {
        // The view stays hidden until sizing is known. If the message has no usable resolution, it
        // stays hidden until a bitmap arrives.
        mContentPic.setVisibility(View.GONE);

        String thumb = m.getThumbnail_url();
        final Object model;
        boolean handled = false;

        if (!TextUtils.isEmpty(thumb) && (TextUtils.isEmpty(thumb) || !thumb.startsWith("file://"))) {
            model = null;
        } else {
            model = ImageLoader.checkModel(MXUrlUtils.inspectUrl(m.getThumbnail_url()));
            handled = true;
        }

        final int defaultSize = context.getResources().getDimensionPixelSize(R.dimen.mx_conversation_message_pic_size);
        final int pholder = isImageMessage ?
                R.drawable.mx_conversation_image_msg_place : R.drawable.mx_conversation_video_msg_place;

        // Returns an empty array when the resolution is missing or malformed; the callbacks then
        // size the view from the decoded bitmap.
        final int[] size = getImageSizeByResolution(defaultSize, m.getResolution());

        // do real loading
        if (size.length != 0) {
            // Only a known size lets the placeholder appear up front at its final dimensions.
            ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(size[0], size[1]);

            ImageView theImageView = ConversationCacheUtil.getNeedSetImageView(mContentPic);

            if (theImageView != null) {
                theImageView.setLayoutParams(lp);
            }
            mContentPic.setLayoutParams(lp);
            mContentPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mContentPic.setImageResource(pholder);
            mContentPic.setVisibility(View.VISIBLE);
        }
        final Object token = new Object();
        sLoadTokens.put(mContentPic, token);
        if (!handled) {
            try {
                UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();
                // The remote request is made only when a non-empty access token exists; otherwise
                // nothing loads and no callback fires.
                if (userToken != null && userToken.getAccess_token() != null && !"".equals(userToken.getAccess_token())) {
                    String url = MXUrlUtils.inspectUrl(thumb);

                    // The token is sent as an Authorization: Bearer header through Glide's lazy
                    // headers.
                    GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                            .addHeader("Authorization", "Bearer " + userToken.getAccess_token()).build());
                    // The request is overridden to Target.SIZE_ORIGINAL, so Glide decodes the
                    // full-size bitmap; display size comes from the layout params set in the
                    // callback.
                    ImageLoader.getInstance().loadImageAsync(context, glideUrl, ImageLoader.CACHE_ALL.override(Target.SIZE_ORIGINAL), Bitmap.class).subscribe(
                            new Consumer<Bitmap>() {
                                @Override
                                public void accept(Bitmap bitmap) throws Exception {
                                    // Drops the bitmap if another load has since claimed this
                                    // view.
                                    if (sLoadTokens.get(mContentPic) != token) {
                                        return;
                                    }
                                    int[] s = size;
                                    if (s.length == 0) {
                                        s = ConversationCacheUtil.getImageSizeByDefault(bitmap, defaultSize);
                                    }
                                    ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(s[0], s[1]);

                                    ImageView theImageView = ConversationCacheUtil.getNeedSetImageView(mContentPic);

                                    if (theImageView != null) {
                                        theImageView.setLayoutParams(lp);
                                    }
                                    mContentPic.setLayoutParams(lp);
                                    mContentPic.setImageBitmap(bitmap);
                                    mContentPic.setVisibility(View.VISIBLE);
                                    if (callback != null) {
                                        callback.onLoadCompleted(mContentPic, null);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Load errors are only printed; the placeholder, if any,
                                    // remains.
                                    System.out.println(throwable.toString());
                                }
                            }
                    );
                }
            } catch (Exception e) {
                // Exceptions while reading the token or building the request are printed and
                // swallowed, leaving the view as already prepared.
                e.printStackTrace();
            }


        } else {
            // This is the local or empty thumbnail path. There is no auth header; otherwise the
            // result is handled the same way as in the remote branch.
            ImageLoader.getInstance().loadImageAsync(context, model, ImageLoader.CACHE_ALL.override(Target.SIZE_ORIGINAL), Bitmap.class).subscribe(
                    new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            if (sLoadTokens.get(mContentPic) != token) {
                                return;
                            }
                            int[] s = size;
                            if (s.length == 0) {
                                s = ConversationCacheUtil.getImageSizeByDefault(bitmap, defaultSize);
                            }
                            ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(s[0], s[1]);

                            ImageView theImageView = ConversationCacheUtil.getNeedSetImageView(mContentPic);

                            if (theImageView != null) {
                                theImageView.setLayoutParams(lp);
                            }
                            mContentPic.setLayoutParams(lp);
                            mContentPic.setImageBitmap(bitmap);
                            mContentPic.setVisibility(View.VISIBLE);
                            if (callback != null) {
                                callback.onLoadCompleted(mContentPic, null);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            System.out.println(throwable.toString());
                        }
                    }
            );
        }
    }

    /**
     * Assumes the view's parent is a FrameLayout. Returns its first child when that is an
     * ImageView, otherwise casts the second child; the result may be the passed view itself.
     */
    private static ImageView getNeedSetImageView(ImageView theImageView) {
        ImageView needSetImageView;
        if (((FrameLayout) theImageView.getParent()).getChildAt(0) instanceof ImageView) {
            needSetImageView = (ImageView) ((FrameLayout) theImageView.getParent()).getChildAt(0);
        } else {
            needSetImageView = (ImageView) ((FrameLayout) theImageView.getParent()).getChildAt(1);
        }
        return needSetImageView;
    }

    /**
     * 根据图片分辨率和预设定的大小，计算图片的缩放后的宽高。
     * NOTICE: 我们假定图片分辨率包含在图片消息里面。
     */
    private static int[] getImageSizeByResolution(int beforeSize, String resolution) {
        // Example: resolution "1920x1080" with beforeSize 300 gives a scale of 300/1920 = 0.15625.
        // So w = 300, and h = 1080*0.15625 = 168.75, which the compound int assignment truncates
        // to 168.
        String[] size = null;
        if (!TextUtils.isEmpty(resolution)) {
            size = resolution.split("x");
            // Anything but exactly two parts, such as "1920" or "1x2x3", yields the empty array
            // that callers treat as an unknown size.
            if (size.length != 2) {
                return new int[]{};
            }
            if (!TextUtils.isDigitsOnly(size[0]) ||
                    !TextUtils.isDigitsOnly(size[1])) {
                return new int[]{};
            }
        } else {
            return new int[]{};
        }
        int w = Integer.parseInt(size[0]);
        int h = Integer.parseInt(size[1]);
        float length = w >= h ? beforeSize / (float) w : beforeSize
                / (float) h;
        w *= length;
        h *= length;
        return new int[]{w, h};
    }

    /**
     * 当图片消息中没有分辨率时， 计算一个预览的宽高。
     */
    private static int[] getImageSizeByDefault(Bitmap bitmap, int beforeSize) {
        // Example: a 400x800 bitmap with beforeSize 300 scales by 300/800 = 0.375 to 150x300. A
        // null bitmap leaves both sides at 0. The scale is then infinite, 0 times infinity is NaN,
        // and the int conversion turns that into 0, giving {0, 0}.
        int w = 0;
        int h = 0;
        if (bitmap != null) {
            w = bitmap.getWidth();
            h = bitmap.getHeight();
        }

        float length = w >= h ? beforeSize / (float) w : beforeSize
                / (float) h;
        w *= length;
        h *= length;
        return new int[]{w, h};
    }


    /**
     * 检索出消息的缩略图地址
     *
     * @param m 图片消息/文件消息
     * @return 缩略图的地址
     */
    public static String getThumbnailUrl(ConversationMessage m) {

        // Received images and videos strip the last path segment from the preview url. Other
        // messages build a relative path from the download url's parent folder name. Returns null
        // when the needed url is missing.
        String thumbnailUrl = null;
        //接收的图片和视频消息，取预览地址的上一级
        if (m.getMessageMode().equals(ConversationMessage.Mode.RECEIVE_IMAGE) ||
                m.getMessageMode() == ConversationMessage.Mode.RECEIVE_VIDEO) {
            String preViewUrl = m.getOpen_preview_url();
            if (preViewUrl != null) {
                // Example: ".../files/abc/preview" becomes ".../files/abc".
                thumbnailUrl = preViewUrl.substring(0, preViewUrl.lastIndexOf("/"));
            }

        } else {
            //其他消息，根据下载地址拼出缩略图的地址
            String downloadUrl = m.getDownload_url();
            if (downloadUrl != null && !downloadUrl.equals("")) {
                // Example: the download url ".../files/123/download" gives preSuffix
                // ".../files/123", folder name "123" and the result
                // "/uploaded_file_versions/123/thumbnail", since File.separator is "/" on Android.
                String preSuffix = downloadUrl.substring(0, downloadUrl.lastIndexOf("/"));
                String fielsFolderName = preSuffix.substring(preSuffix.lastIndexOf("/") + 1, preSuffix.length());
                thumbnailUrl =
                        File.separator + "uploaded_file_versions" +
                                File.separator + fielsFolderName + File.separator + "thumbnail";
            }
        }

        return thumbnailUrl;
    }

    /**
     * Returns a plain filesystem path to the best disk-cached copy, or null when none is cached.
     * It checks the original first, but only when the message is flagged original-image, then the
     * normal image, then the thumbnail.
     */
    public static String getDisplayUrl(final Context context, final ConversationMessage message) {
        String originalUrl = MXUrlUtils.inspectUrl(message.getDownload_url());
        String normalUrl = MXUrlUtils.inspectUrl(message.getOpen_preview_url());
        String thumbUrl = MXUrlUtils.inspectUrl(message.getThumbnail_url());

        if (FileUtils.exists(message.getLocalThumbnail())) {
            // A local thumbnail file replaces both the normal and the thumbnail addresses, so both
            // later lookups check that local file's cache entry.
            thumbUrl = normalUrl = MXUrlUtils.inspectUrl(message.getLocalThumbnail());
        }

        if (FileUtils.exists(message.getLocalOriginal())) {
            // An existing local original replaces the download url for the original lookup.
            originalUrl = MXUrlUtils.inspectUrl(message.getLocalOriginal());
        }

        if (message.isOriginal_image() && !TextUtils.isEmpty(originalUrl)) {
            //检查原图的情况
            File cacheFile = GlideDiskCacheSyncTask.getImageCacheFile(context, originalUrl);
            if (cacheFile != null && cacheFile.exists()) {
                return refactorUrl(cacheFile.getAbsolutePath());
            }
        }
        if (!TextUtils.isEmpty(normalUrl)) {
            //检查正常显示图的情况
            File cacheFile = GlideDiskCacheSyncTask.getImageCacheFile(context, normalUrl);
            if (cacheFile != null && cacheFile.exists()) {
                return refactorUrl(cacheFile.getAbsolutePath());
            }
        }


        //检查缩略图的情况
        File cacheFile = GlideDiskCacheSyncTask.getImageCacheFile(context, thumbUrl);
        if (cacheFile != null && cacheFile.exists()) {
            return refactorUrl(cacheFile.getAbsolutePath());
        }

        return null;
    }

    private static String refactorUrl(String url) {
        if (url != null && url.startsWith("file://")) {
            url = url.replaceFirst("file://", "");
        }
        return url;
    }
}
