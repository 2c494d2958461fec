package com.gt.module_video.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gt.module_video.listener.VideoStateCallBack;

import cn.jzvd.JzvdStd;

/**
 * The full-screen player of the video details pages: it tells its page when playing starts (the
 * page counts the play), when a video fails (the page fetches the video's address again) and, on a
 * tap while playing, to hide or show the like bar and the title; it reports each state change. It
 * holds the page's frame (fl_layout), a loading line and the swipe guide shown on first use.
 */
public class JzvdStdHydrogen extends JzvdStd {

    public interface VideoClickListener {
        void onStartVideoPlayClick();

        void onLikesAndTitles(boolean isHindShow);

        void onRetryVideoClick(JzvdStdHydrogen stdHydrogen);
    }

    public FrameLayout fl_layout;
    public View lineView;
    public View rl_gesture_layout;
    private VideoClickListener clickListener;
    private VideoStateCallBack stateCallBack;
    private boolean detailsShown = false;

    public JzvdStdHydrogen(Context context) {
        super(context);
        init(context);
    }

    public JzvdStdHydrogen(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        fl_layout = this;
        lineView = new View(context);
        lineView.setBackgroundColor(Color.WHITE);
        lineView.setVisibility(GONE);
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 2, Gravity.BOTTOM));
        TextView guide = new TextView(context);
        guide.setText("上下滑动切换视频");
        guide.setTextColor(Color.WHITE);
        guide.setGravity(Gravity.CENTER);
        guide.setBackgroundColor(0x99000000);
        guide.setVisibility(GONE);
        guide.setOnClickListener(v -> v.setVisibility(GONE));
        rl_gesture_layout = guide;
        addView(guide, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        posterImageView.setOnClickListener(v -> onClickStart());
        setOnClickListener(v -> {
            if (state == STATE_PLAYING) {
                toggleDetails();
            }
        });
    }

    public static void bindVideoImageClickListener(JzvdStdHydrogen view, VideoClickListener listener) {
        view.clickListener = listener;
    }

    public static void bindJzvdStdHydrogenVideoStateListener(JzvdStdHydrogen view, VideoStateCallBack callBack) {
        view.stateCallBack = callBack;
    }

    private void toggleDetails() {
        detailsShown = !detailsShown;
        if (clickListener != null) {
            clickListener.onLikesAndTitles(detailsShown);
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
        lineView.setVisibility(VISIBLE);
        if (stateCallBack != null) {
            stateCallBack.onStatePreparing();
        }
    }

    @Override
    public void onStatePlaying() {
        boolean resumed = state == STATE_PAUSE;
        super.onStatePlaying();
        lineView.setVisibility(GONE);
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
        lineView.setVisibility(GONE);
        if (stateCallBack != null) {
            stateCallBack.onStateError();
        }
    }

    @Override
    public void reset() {
        boolean wasPlaying = state == STATE_PLAYING || state == STATE_PAUSE;
        String played = position();
        super.reset();
        lineView.setVisibility(GONE);
        if (wasPlaying && stateCallBack != null) {
            stateCallBack.onStop(played);
        }
    }

    private String position() {
        return String.valueOf(mediaInterface == null ? 0 : mediaInterface.getCurrentPosition());
    }
}
