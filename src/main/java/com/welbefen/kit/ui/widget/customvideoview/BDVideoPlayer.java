/*
 * Keeps at most one MediaPlayer at a time. openVideo does nothing until both a path and a
 * SurfaceHolder are set. setDisplay does not open the video, so call it before setVideoPath, or
 * call openVideo afterwards. The player prepares asynchronously, and its listeners move curState
 * and forward buffering, completion, error and size events to the callback. Every state change
 * goes through setCurrentState, which also derives the callback's loading flag. Control and query
 * methods act on the player only once it has been prepared.
 */
package com.welbefen.kit.ui.widget.customvideoview;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.welbefen.kit.ui.widget.customvideoview.listener.PlayerCallback;
import com.welbefen.kit.ui.widget.customvideoview.view.VideoControllerView;

import java.io.IOException;

/**
 * Plays a video path through a MediaPlayer onto a SurfaceHolder and reports
 * state, buffering and errors to a PlayerCallback.
 */
public class BDVideoPlayer {

    private static final String TAG = "VideoPlayer";

    // all possible internal states
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * Written only through setCurrentState and read by isInPlaybackState to gate the player calls.
     */
    private int curState = STATE_IDLE;


    // settable by the client
    private String path;
    private SurfaceHolder surfaceHolder = null;

    // All the stuff we need for playing and showing a video
    private MediaPlayer player;
    /**
     * Last percentage reported by the player; set to 0 each time a video is opened.
     */
    private int currentBufferPercentage;

    private PlayerCallback callback;


    private Context context;
    private SurfaceView mSurfaceView;
    /**
     * The box that changeVideoSize fits the video into, given through setSurfaceView.
     */
    private int initWidth;
    private int initHeight;

    public MediaPlayer getPlayer() {
        return player;
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    public BDVideoPlayer(Context context, VideoControllerView videoControllerView) {
        this.context = context;
        // callback is still null here, so this only records IDLE without notifying anyone.
        setCurrentState(STATE_IDLE);
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    /**
     * Only stores the holder; stop() clears it again, so it must be set anew before reopening.
     */
    public void setDisplay(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public void setVideoPath(String path) {
        this.path = path;
        openVideo();
    }

    public String getVideoPath() {
        return this.path;
    }

    public void openVideo() {
        if (path == null || surfaceHolder == null) {
            // not ready for playback yet
            return;
        }

        // Releases any previous player before a new one is built, so only one is ever live.
        reset();
        try {
            player = new MediaPlayer();
            player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    currentBufferPercentage = percent;
                    if (callback != null) {
                        callback.onBufferingUpdate(mp, percent);
                    }
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Seeks to the end after completion so the reported position stays at the full
                    // duration.
                    player.seekTo(player.getDuration());
                    setCurrentState(STATE_PLAYBACK_COMPLETED);
                    if (callback != null) {
                        callback.onCompletion(mp);
                    }
                }
            });
            player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    if (callback != null) {
                        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                            // 进入缓冲状态
                            callback.onLoadingChanged(true);
                        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                            // 缓冲结束
                            callback.onLoadingChanged(false);
                        }
                    }
                    // Returning false tells MediaPlayer the info was not consumed here.
                    return false;
                }
            });
            player.setOnErrorListener(mErrorListener);
            player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mp, int width,
                                               int height) {
                    // Resizing needs mSurfaceView and the box from setSurfaceView, and it runs
                    // only when a callback is set.
                    if (callback != null) {
                        changeVideoSize(mp, mSurfaceView);
                    }
                }
            });
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    setCurrentState(STATE_PREPARED);
                    if (callback != null) {
                        callback.onPrepared(mp);
                    }
                }
            });

            currentBufferPercentage = 0;
            player.setDataSource(path);
            player.setDisplay(surfaceHolder);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setScreenOnWhilePlaying(true);
            // Preparation finishes later in onPrepared; until then, the PREPARING state keeps
            // start, seekTo and the getters away from the player.
            player.prepareAsync();
            setCurrentState(STATE_PREPARING);
        } catch (IOException | IllegalArgumentException ex) {

            // Errors from setup go through the same listener as playback errors, so the callback
            // gets onError with MEDIA_ERROR_UNKNOWN and extra 0, and onStateChanged with ERROR
            // twice.
            setCurrentState(STATE_ERROR);
            mErrorListener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);

        }
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not go on to call the
     * completion listener. The callback receives the player field rather than the mp argument.
     */
    private MediaPlayer.OnErrorListener mErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {

            setCurrentState(STATE_ERROR);
            if (callback != null) {
                callback.onError(player, framework_err, impl_err);
            }
            return true;
        }
    };

    public void start() {
        // Allowed from PREPARED, PLAYING, PAUSED or PLAYBACK_COMPLETED; a completed video restarts
        // from its current position.
        if (isInPlaybackState()) {
            player.start();
            setCurrentState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (isInPlaybackState()) {
            // State moves to PAUSED only if the player was really playing, so pausing an already
            // paused player does not notify again.
            if (player.isPlaying()) {
                player.pause();
                setCurrentState(STATE_PAUSED);
            }
        }
    }

    /**
     * Unlike stop(), this keeps surfaceHolder, so openVideo can build a new player on the same
     * surface.
     */
    public void reset() {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
            setCurrentState(STATE_IDLE);
        }
    }

    private void setCurrentState(int curState) {
        this.curState = curState;
        if (callback != null) {
            callback.onStateChanged(curState);
            // IDLE, ERROR and PREPARED turn loading off and PREPARING turns it on; PLAYING, PAUSED
            // and PLAYBACK_COMPLETED leave it as the info listener last set it.
            switch (curState) {
                case STATE_IDLE:
                case STATE_ERROR:
                    callback.onLoadingChanged(false);
                    break;
                case STATE_PREPARING:
                    callback.onLoadingChanged(true);
                    break;
                case STATE_PREPARED:
                    callback.onLoadingChanged(false);
                    break;
            }
        }

    }

    // 释放
    public void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
            surfaceHolder = null;
            // After this, isInPlaybackState is false, and openVideo needs a new holder from
            // setDisplay.
            setCurrentState(STATE_IDLE);
        }
    }

    public int getDuration() {
        if (isInPlaybackState()) {
            return player.getDuration();
        }
        // -1 means the duration is not yet known; getCurrentPosition returns 0 in the same case.
        return -1;
    }

    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    public void seekTo(int position) {
        if (isInPlaybackState()) {
            player.seekTo(position);
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && player.isPlaying();
    }

    public int getBufferPercentage() {
        if (player != null) {
            // Returns the last value even if buffering has stopped; 0 once the player has been
            // released.
            return currentBufferPercentage;
        }
        return 0;
    }

    public boolean isInPlaybackState() {
        // True in PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED with a live player.
        return (player != null &&
                curState != STATE_ERROR &&
                curState != STATE_IDLE &&
                curState != STATE_PREPARING);
    }

    public void setSurfaceView(SurfaceView mVideoView, int width, int height) {
        mSurfaceView = mVideoView;
        initWidth = width;
        initHeight = height;
    }

    /**
     * Scales the video by the larger of its two ratios to the box, so it fits inside while keeping
     * its aspect ratio. A smaller video is enlarged. Example: a 1080×600 box in portrait with a
     * 1920×1080 video gives max(1.778, 1.8) = 1.8, so the size becomes ceil(1066.7) = 1067 by 600.
     * In landscape the box's width and height are swapped in the comparison.
     */
    public void changeVideoSize(MediaPlayer mp, SurfaceView mVideoView) {
        if (mp != null) {
            int surfaceWidth = mp.getVideoWidth();
            int surfaceHeight = mp.getVideoHeight();
            int sW = initWidth, sH = initHeight;
            float scale = 1;
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                scale = Math.max((float) surfaceWidth / sW, (float) surfaceHeight / sH);
            } else {
                scale = Math.max((float) surfaceWidth / sH, (float) surfaceHeight / sW);
            }
            int scaleTargetWidth = (int) Math.ceil(surfaceWidth / scale);
            int scaleTargetHeight = (int) Math.ceil(surfaceHeight / scale);
            // These are RelativeLayout params, centred in the parent, so the surface view is
            // expected to sit in a RelativeLayout.
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(scaleTargetWidth, scaleTargetHeight);
            linearParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mVideoView.setLayoutParams(linearParams);
        }
    }

}
