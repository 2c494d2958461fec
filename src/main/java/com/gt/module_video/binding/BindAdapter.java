/*
 * Data binding adapters for the video module. They set title text, configure Jzvd players with a
 * URL, title, subtitle and optional start/pause/replay icon resource ids using the Aliyun media
 * engine, and load cover images into a player's poster view. Data binding picks the overload from
 * the view's type: JzvdStdVideo, JzvdStdHydrogen or AutoTextView. Each cover adapter caches the
 * activity's display metrics in a static field the first time it runs and copies width and height
 * into a static Point. Its load helper then reads that Point inside the image-ready callback to
 * resize the poster.
 */
package com.gt.module_video.binding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import cn.jzvd.CustomMedia.JZMediaAliyun;

import com.gt.library.widget.view.AutoTextView;
import com.gt.module_video.R;
import com.gt.module_video.utlis.image.ImageLoaderImpl;
import com.gt.module_video.utlis.image.ImageLoaderOptions;
import com.gt.module_video.utlis.image.ImageLoaderRequestListener;
import com.gt.module_video.view.JzvdStdHydrogen;
import com.gt.module_video.view.JzvdStdVideo;

/**
 * 视频的DataBindingAdapter
 */
public class BindAdapter {
    /**
     * Screen size used by videoListloadPicture. It is written on every JzvdStdVideo cover bind and
     * read later when the image arrives.
     */
    public static Point videoListPoint = new Point();
    /**
     * Filled once, from the first activity passed in, and reused for every later bind because it
     * is only set while null.
     */
    public static DisplayMetrics videoListMetrics;
    /**
     * Screen size used by loadPicture for JzvdStdHydrogen covers. It is filled from
     * displayMetrics.
     */
    public static Point mScreenPoint = new Point();
    public static DisplayMetrics displayMetrics;

    /**
     * 视频标题文字，最多显示两行
     *
     * @param value 更多视频截取文字
     */
    @BindingAdapter(value = {"bind_video_url"}, requireAll = false)
    public static void bindVideoUrl(AutoTextView view, String value) {
        // An empty or null value returns early and leaves the view's previous text in place.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        //截取成两行
        view.setText(value);
        view.setMaxLines(2);
    }

    /**
     * 适用于兑换视频播放地址，列表播放视频地址
     */
    @BindingAdapter(value = {"bind_video_url", "jz_videoTitle", "subtitle", "start_btn", "pause_btn", "replay_btn"}, requireAll = false)
    public static void bindVideoUrl(JzvdStdVideo view, String value, String title, String subtitle, Integer startRid, Integer pauseRid, Integer replayRid) {
        // With no URL the player is left unconfigured: icons, SAVE_PROGRESS and setUp are all
        // skipped.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        //保存播放进度
        view.SAVE_PROGRESS = true;
        //资源id
        if (startRid != null) {
            // Each icon id is applied only when the layout binds it, so unbound ones keep the
            // player's own defaults.
            view.setmImgStartPlayRId(startRid);
        }
        if (pauseRid != null) {
            view.setmImgPausePlayRId(pauseRid);
        }
        if (replayRid != null) {
            view.setmImgReplayPlayRId(replayRid);
        }
        // Plays through the Aliyun media engine class instead of Jzvd's default engine.
        view.setUp(value, title, subtitle, JZMediaAliyun.class);
    }

    /**
     * 适用于兑换视频封面
     */

    @BindingAdapter(value = {"video_cover"})
    public static void bindVideoCoverUrl(JzvdStdVideo view, Activity avtivity, String cover) {
        if (videoListMetrics==null) {
            videoListMetrics = avtivity.getResources().getDisplayMetrics();
        }
        videoListPoint.x = videoListMetrics.widthPixels;
        videoListPoint.y = videoListMetrics.heightPixels;
        // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices check
        // isFinishing alone before starting an image load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (!avtivity.isFinishing() && !avtivity.isDestroyed()) {
                videoListloadPicture(avtivity, cover, view.posterImageView);
            }
        } else {
            if (!avtivity.isFinishing()) {
                videoListloadPicture(avtivity, cover, view.posterImageView);
            }
        }
    }


    public static void videoListloadPicture(final Activity activity, String dataUrl, final ImageView videoImage) {
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .asBitmap()
                .placeholder(R.drawable.bg_video_placeholder)
                .error(R.drawable.icon_default_img)
                .thumbnail(0.1f)
                .build();
        ImageLoaderImpl imageLoader = new ImageLoaderImpl();
        imageLoader.loadImage(activity, dataUrl, options)
                .listener(new ImageLoaderRequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, boolean isFirstResource) {
                        //获取传递过来的图片宽高
                        int imageHeight = resource.getHeight();
                        int imageWidth = resource.getWidth();
                        //宽度铺满屏幕，高度按图片比例计算
                        float widthPoint = videoListPoint.x;
                        // The cover fills the screen width and keeps the image's aspect ratio.
                        // Example: screen width 1080 and an image of 1280x720 give 720*1080/1280 =
                        // 607.5, truncated to 607 px high.
                        float heightPoint = imageHeight * widthPoint / imageWidth;
                        //重置视频封面大小及比例
                        ViewGroup.LayoutParams layoutParams = videoImage.getLayoutParams();
                        layoutParams.width = (int) widthPoint;
                        layoutParams.height = (int) heightPoint;
                        videoImage.setLayoutParams(layoutParams);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(String model, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(videoImage);
    }


    /**
     * 适用于兑换视频播放地址，列表播放视频地址
     */
    @BindingAdapter(value = {"bind_video_url", "jz_videoTitle", "subtitle", "start_btn", "pause_btn", "replay_btn"}, requireAll = false)
    public static void bindVideoUrl(JzvdStdHydrogen view, String value, String title, String subtitle, Integer startRid, Integer pauseRid, Integer replayRid) {
        // Same as the JzvdStdVideo overload, except SAVE_PROGRESS is set after the icon ids rather
        // than before.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (startRid != null) {
            view.setmImgStartPlayRId(startRid);
        }
        if (pauseRid != null) {
            view.setmImgPausePlayRId(pauseRid);
        }
        if (replayRid != null) {
            view.setmImgReplayPlayRId(replayRid);
        }
        //保存播放进度
        view.SAVE_PROGRESS = true;
        view.setUp(value, title, subtitle, JZMediaAliyun.class);
    }

    /**
     * 适用于兑换视频h5播放地址，列表播放视频地址
     */
    @BindingAdapter(value = {"bind_html5_video_url", "jz_videoTitle", "subtitle"}, requireAll = false)
    public static void bindHtml5VideoUrl(JzvdStdHydrogen view, String value, String title, String subtitle) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        view.SAVE_PROGRESS = true;
        view.setUp(value, title, subtitle, JZMediaAliyun.class);
        // Unlike bindVideoUrl, this starts playback as soon as the player is set up.
        view.startVideo();
    }


    /**
     * 适用于兑换视频封面
     */

    @BindingAdapter(value = {"video_cover"})
    public static void bindVideoCoverUrl(JzvdStdHydrogen view, Activity avtivity, String cover) {
        if (displayMetrics==null) {
            displayMetrics = avtivity.getResources().getDisplayMetrics();
        }
        mScreenPoint.x = displayMetrics.widthPixels;
        mScreenPoint.y = displayMetrics.heightPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (!avtivity.isFinishing() && !avtivity.isDestroyed()) {
                loadPicture(avtivity, view, cover, view.posterImageView);
            }
        } else {
            if (!avtivity.isFinishing()) {
                loadPicture(avtivity, view, cover, view.posterImageView);
            }
        }
    }

    /**
     * 加载封面图片
     *
     * @param dataUrl 图片地址
     */
    public static void loadPicture(final Activity activity, final JzvdStdHydrogen view, String dataUrl, final ImageView videoImage) {
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .asBitmap()
                .placeholder(R.drawable.bg_video_placeholder)
                .error(R.drawable.icon_default_img)
                .thumbnail(0.1f)
                .build();
        ImageLoaderImpl imageLoader = new ImageLoaderImpl();
        imageLoader.loadImage(activity, dataUrl, options)
                .listener(new ImageLoaderRequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, boolean isFirstResource) {
                        //获取传递过来的图片宽高
                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();

                        //图片实际宽高比
                        float imageRatio = (float) imageWidth / imageHeight;
                        //手机屏幕宽高比
                        float mScreenRatio = (float) mScreenPoint.x / mScreenPoint.y;
                        // 1080 * 1920 = 0.5625
                        if (imageRatio <= 0.5725 && imageRatio >= 0.5525 && mScreenRatio < 0.5525) {
                            //图片接近16:9且屏幕更长时，按容器高度等比例缩放
                            //重置视频封面大小及比例
                            ViewGroup.LayoutParams layoutParams = videoImage.getLayoutParams();
                            float layoutHeight = view.fl_layout.getHeight();
                            float widthPoint = imageWidth * layoutHeight / imageHeight;
                            layoutParams.width = (int) widthPoint;
                            layoutParams.height = (int) layoutHeight;
                            videoImage.setLayoutParams(layoutParams);
                        } else {
                            //宽度铺满屏幕，高度按图片比例计算
                            float widthPoint = mScreenPoint.x;
                            // Fallback: full screen width with the image's proportional height.
                            // Example: a 720x1280 image on a 1080x1920 screen (ratio 0.5625, not
                            // below 0.5525) becomes 1080 wide and 1280*1080/720 = 1920 high.
                            float heightPoint = imageHeight * widthPoint / imageWidth;

                            //重置视频封面大小及比例
                            ViewGroup.LayoutParams layoutParams = videoImage.getLayoutParams();
                            layoutParams.width = (int) widthPoint;
                            layoutParams.height = (int) heightPoint;
                            videoImage.setLayoutParams(layoutParams);
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(String model, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(videoImage);
    }
}
