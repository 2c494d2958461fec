package com.welbefen.kit.internal.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.videocache.CacheListener;
import com.welbefen.kit.internal.videocache.HttpProxyCacheServer;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.streamingMedia.LYunVideoController;
import com.welbefen.kit.ui.widget.streamingMedia.LYunVideoView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 播放流媒体（mp4）的Activity。
 */
public class StreamingMediaActivity extends BaseActivity implements CacheListener {

    public static final String INTENT_KEY_URL = "streamingMediaUrl";

    public static final String INTENT_KEY_THUMB_URL = "streamingMediaThumbUrl";

    /**
     * Read with a default of 0, so launches through the three-argument starter carry file id 0.
     */
    public static final String INTENT_KEY_FILE_ID = "fileId";

    /** Lyun video view. */
    private LYunVideoView mVideoView;

    
    /** Back button. */
    private ImageButton backButton = null;

    /** The url. */
    private String url;

    /** The current position. */
    private int mCurrentPosition = 0;

    /**
     * Created in initView before playback starts; the overlay tap listener only toggles it when it
     * is non-null.
     */
    private LYunVideoController mLYunVideoController;

    private String proxyUrl;

    /**
     * Passed unchanged to the cloud drive launch in the save dialog.
     */
    private int mFileId;

    /**
     * 启动流媒体 Activity用于播放mp4 视频.
     *
     * @param context the context
     * @param url the url
     */
    public static void startStreamingMediaActivity(Context context, String url, String videoThumbUrl) {
        // Leaves out the file id extra, so the activity falls back to 0.
        Intent intent = new Intent(context, StreamingMediaActivity.class);
        intent.putExtra(StreamingMediaActivity.INTENT_KEY_URL, url);
        intent.putExtra(StreamingMediaActivity.INTENT_KEY_THUMB_URL, videoThumbUrl);
        context.startActivity(intent);
    }

    public static void startStreamingMediaActivity(Context context, String url, String videoThumbUrl, int fileId) {
        Intent intent = new Intent(context, StreamingMediaActivity.class);
        intent.putExtra(StreamingMediaActivity.INTENT_KEY_URL, url);
        intent.putExtra(StreamingMediaActivity.INTENT_KEY_THUMB_URL, videoThumbUrl);
        intent.putExtra(StreamingMediaActivity.INTENT_KEY_FILE_ID, fileId);
        context.startActivity(intent);
    }

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streaming_media);
        initView();
    }

    @Override
    protected void onStart() {
        // Seeks only when onPause stored a positive position, so the first start after creation
        // does not seek.
        if (mVideoView != null && mCurrentPosition > 0) {
            mVideoView.seekTo(mCurrentPosition);
        }
        super.onStart();
    }

    
    @Override
    protected void onPause() {
        // Captures the position before pausing so a later onStart can seek back to it.
        mCurrentPosition = mVideoView.getCurrentPosition();
        mVideoView.pause();
        super.onPause();
    }
    
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCurrentPosition = 0;
        mVideoView.stopPlayback();
        // Pairs with registerCacheListener in initView; without it the proxy would keep a
        // reference to this destroyed activity.
        MXKit.getInstance().getProxy(this).unregisterCacheListener(this);
    }



    /**
     * 初始化View
     */
    private void initView(){

        mVideoView = findViewById(R.id.main_video_view);
        mVideoView.setOnLongClickListener(v -> {
            proxyUrl = MXKit.getInstance().getProxy(StreamingMediaActivity.this).getProxyUrl(url);
            String filePath = null;
            if (proxyUrl != null && proxyUrl.startsWith("file://")) {
                filePath = proxyUrl.replace("file://", "");
            }
            if (TextUtils.isEmpty(filePath)) {
                return false;
            }
            File previewFile = new File(filePath);
            if (previewFile.exists()) {
                showSaveDialog(previewFile);
            }
            // Returns false on every path, so the long click is never reported as consumed.
            return false;
        });
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        ImageView thumb = findViewById(R.id.thumb);
        ImageView pauseImageView = findViewById(R.id.image_click);
        // The overlay image toggles the controller rather than pausing playback itself.
        pauseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mLYunVideoController != null){
                    if (mLYunVideoController.isShowing()){
                        mLYunVideoController.hide();
                    }else{
                        mLYunVideoController.show();
                    }
                }
            }
        });
        AppTitleBar appTitleBar = findViewById(R.id.app_titlebar);
        appTitleBar.setTitleText(com.welbefen.kit.R.string.mx_conversation_record_preview_title);
        appTitleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
        url = getIntent().getStringExtra(INTENT_KEY_URL);
        String videoThumbUrl = getIntent().getStringExtra(INTENT_KEY_THUMB_URL);
        mFileId = getIntent().getIntExtra(INTENT_KEY_FILE_ID, 0);


        // No thumbnail URL hides the view; otherwise it loads decoded as RGB_565 (2 bytes per
        // pixel) with the decoded resource cached on disk.
        if (TextUtils.isEmpty(videoThumbUrl)){
            thumb.setVisibility(View.GONE);
        }else{
            RequestOptions r = new RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false);
            ImageLoader.getInstance().displayImage(videoThumbUrl, thumb, r);
        }

        //使用缓存
        if(!url.startsWith("file://")){
            // Registering the listener for this URL before taking the proxy URL lets
            // onCacheAvailable report download progress while playback reads through the proxy.
            HttpProxyCacheServer proxy = MXKit.getInstance().getProxy(this);
            proxy.registerCacheListener(this, url);
            proxyUrl = proxy.getProxyUrl(url);
        }else{
            // Local files skip the proxy, and no listener is registered for them.
            proxyUrl = url;
        }
        Uri uri = Uri.parse(proxyUrl);
        mVideoView.setVideoURI(uri);
        mLYunVideoController = new LYunVideoController(StreamingMediaActivity.this,false);
        mVideoView.setMediaController(mLYunVideoController);
        // Playback starts before the info listener is attached, but the rendering-start event
        // still hides the overlays once it is set.
        mVideoView.start();
        mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // The progress bar and thumbnail stay up until the first frame renders; returning
                // false leaves the event marked as unhandled.
                if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                    progressBar.setVisibility(View.GONE);
                    thumb.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }


    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        // Only logs cache progress; it drives no UI.
        Log.d("Robin", String.format("onCacheAvailable. percents: %d, file: %s, url: %s", percentsAvailable, cacheFile, url));
    }

    /**
     * Item order is what the click handler relies on: index 0 is always album save, and index 1
     * (save to storage) exists only when the cloud disk option is enabled.
     */
    private void showSaveDialog(File previewFile) {
        List<String> items = new ArrayList<>();
        if (WBSysUtils.isDisplaySaveToCloudDiskOption(this)) {
            items.add(getResources().getString(com.welbefen.kit.R.string.mx_album_save));
            items.add(getResources().getString(com.welbefen.kit.R.string.mx_storage_save));
        } else {
            items.add(getResources().getString(com.welbefen.kit.R.string.mx_album_save));
        }
        CharSequence[] charSequences = items.toArray(new CharSequence[items.size()]);
        new MXDialog.Builder(this).setItems(charSequences,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // Copies only when the cached file still exists and is non-empty;
                            // otherwise the dialog just closes.
                            if (previewFile.exists() && previewFile.length() > 0) {
                                // The name uses a second-resolution timestamp, giving Video_
                                // followed by the date, an underscore, the time and .mp4.
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
                                Date date = new Date();
                                String time = formatter.format(date);
                                String newFileName = "Video_" + time + ".mp4";
                                // The copy goes under the configured camera root directory, and
                                // the toast shows its full path.
                                File saveFile = new File(MXKit.getInstance().getKitConfiguration().getCameraroot(), newFileName);
                                WBSysUtils.copyFile(previewFile, saveFile);
                                ToastUtils.toast(getString(R.string.mx_toast_file_saved_to) + saveFile.getAbsolutePath(), ToastUtils.ToastType.SUCCESS);
                            }
                        } else {
                            // Reached only through the second item, so it opens the cloud drive
                            // app with the file id from the Intent.
                            UrlAppLaunchHelper.getInstance().launchCloudDriveApp(StreamingMediaActivity.this, mFileId, null, null);
                        }
                        // Dismisses after either choice, including when the album copy was
                        // skipped.
                        dialog.dismiss();
                    }
                }).show();
    }
}
