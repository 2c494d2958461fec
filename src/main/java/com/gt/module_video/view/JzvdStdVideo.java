package com.gt.module_video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.gt.module_video.listener.VideoStateCallBack;

import cn.jzvd.JzvdStd;

/**
 * The player of a row of the video news list: it tells its row when playing starts (the row counts
 * the play and hides its play count), when it stops (the count shows again) and when a video fails
 * (the row fetches the video's address again), and reports each state change.
 */
public class JzvdStdVideo extends JzvdStd {

    public interface VideoClickListener {
        void onShowPlaysLayout();

        void onStartVideoPlayClick();

        void onRetryVideoClick(JzvdStdVideo video);
    }

    private VideoClickListener clickListener;
    private VideoStateCallBack stateCallBack;

    public JzvdStdVideo(Context context) {
        super(context);
    }

    public JzvdStdVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void bindJzvdStdVideoClickListener(JzvdStdVideo view, VideoClickListener listener) {
        view.clickListener = listener;
    }

    public static void bindJzvdVideoStateListener(JzvdStdVideo view, VideoStateCallBack callBack) {
        view.stateCallBack = callBack;
    }

    /** Sizes the player width wide, in the ratio ratioWidth:ratioHeight (e.g. 16:9). */
    public static void bindNewVideoRatio(JzvdStdVideo view, Integer width, int ratioWidth, int ratioHeight) {
        if (width == null || width <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = width * ratioHeight / ratioWidth;
            view.setLayoutParams(params);
        }
    }

    @Override
    protected void onClickStart() {
        if (state == STATE_ERROR) {
            if (clickListener != null) {
                clickListener.onRetryVideoClick(this);
            }
            return;
        }
        if (state != STATE_PLAYING && state != STATE_PAUSE && clickListener != null) {
            clickListener.onStartVideoPlayClick();
        }
        super.onClickStart();
    }

    @Override
    public void startVideo() {
        super.startVideo();
        if (stateCallBack != null) {
            stateCallBack.startVideo();
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        if (stateCallBack != null) {
            stateCallBack.onStatePreparing();
        }
    }

    @Override
    public void onStatePlaying() {
        boolean resumed = state == STATE_PAUSE;
        super.onStatePlaying();
        if (stateCallBack != null) {
            if (resumed) {
                stateCallBack.onGoPlaying(position());
            } else {
                stateCallBack.onStatePlaying();
            }
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (stateCallBack != null) {
            stateCallBack.onStatePause(position());
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (stateCallBack != null) {
            stateCallBack.onStateAutoComplete(position());
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (stateCallBack != null) {
            stateCallBack.onStateError();
        }
    }

    @Override
    public void reset() {
        boolean wasPlaying = state == STATE_PLAYING || state == STATE_PAUSE;
        String played = position();
        super.reset();
        if (wasPlaying && stateCallBack != null) {
            stateCallBack.onStop(played);
        }
        if (clickListener != null) {
            clickListener.onShowPlaysLayout();
        }
    }

    /** The play position in milliseconds, as the state reports carry it. */
    private String position() {
        return String.valueOf(mediaInterface == null ? 0 : mediaInterface.getCurrentPosition());
    }
}
