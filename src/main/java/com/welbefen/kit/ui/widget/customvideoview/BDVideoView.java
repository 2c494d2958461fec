package com.welbefen.kit.ui.widget.customvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.welbefen.kit.ui.widget.customvideoview.listener.PlayerCallback;
import com.welbefen.kit.ui.widget.customvideoview.view.VideoControllerView;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Plays a local video fitted in the middle of the view: startPlayVideo plays it as soon as the
 * surface is there; getPlayInfo tells how long it is and how far it has played.
 */
public class BDVideoView extends RelativeLayout implements SurfaceHolder.Callback, PlayerCallback {

    /** Times in milliseconds; -1 when not known. */
    public static class PlayInfo {
        public int totalTime;
        public int playingTime;
    }

    private final SurfaceView surfaceView;
    private final BDVideoPlayer player;
    private boolean surfaceReady;

    public BDVideoView(Context context) {
        this(context, null);
    }

    public BDVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(surfaceView, lp);
        surfaceView.getHolder().addCallback(this);
        player = new BDVideoPlayer(context, new VideoControllerView(context));
        player.setCallback(this);
    }

    public void startPlayVideo(String path) {
        player.setSurfaceView(surfaceView, getWidth(), getHeight());
        if (surfaceReady) {
            player.setDisplay(surfaceView.getHolder());
        }
        player.setVideoPath(path);
    }

    public PlayInfo getPlayInfo() {
        if (!player.isInPlaybackState()) {
            return null;
        }
        PlayInfo info = new PlayInfo();
        info.totalTime = player.getDuration();
        info.playingTime = player.getCurrentPosition();
        return info;
    }

    public void onStop() {
        player.pause();
    }

    public void onDestroy() {
        player.stop();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        player.setDisplay(holder);
        if (player.getVideoPath() != null && !player.isInPlaybackState()) {
            player.setSurfaceView(surfaceView, getWidth(), getHeight());
            player.openVideo();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        player.pause();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    public void onError(MediaPlayer mp, int what, int extra) {
        MXLog.log("video", "[BDVideoView] play error " + what + "/" + extra);
    }

    @Override
    public void onLoadingChanged(boolean isShow) {
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onStateChanged(int curState) {
    }
}
