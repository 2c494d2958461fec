// Stand-in for JiaoZiVideoPlayer's standard player view JzvdStd (see Jzvd): a poster, a start button that
// plays and pauses, a full-screen button and the title; the fork's icons for start, pause and replay.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class JzvdStd extends Jzvd {
    public ImageView posterImageView;
    public ImageView startButton;
    public ImageView fullscreenButton;
    public TextView titleTextView;
    private int startRId = android.R.drawable.ic_media_play;
    private int pauseRId = android.R.drawable.ic_media_pause;
    private int replayRId = android.R.drawable.ic_media_previous;

    public JzvdStd(Context context) {
        super(context);
        init(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(posterImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        startButton = new ImageView(context);
        startButton.setContentDescription("play");
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        startButton.setOnClickListener(v -> onClickStart());
        fullscreenButton.setOnClickListener(v -> screen = screen == SCREEN_FULLSCREEN ? SCREEN_NORMAL : SCREEN_FULLSCREEN);
        updateStartImage();
    }

    /** The start button: plays a video that isn't playing, pauses or resumes one that is. */
    protected void onClickStart() {
        if (state == STATE_PLAYING || state == STATE_PAUSE) {
            pauseOrResume();
        } else {
            startVideo();
        }
    }

    /** The fork's set-up with a subtitle beside the title (the app gives the video's size; none is shown here). */
    public void setUp(String url, String title, String subtitle, Class<? extends JZMediaInterface> mediaInterfaceClass) {
        titleTextView.setText(title);
        setUp(new JZDataSource(url, title), SCREEN_NORMAL, mediaInterfaceClass);
    }

    public void setmImgStartPlayRId(int rId) {
        startRId = rId;
        updateStartImage();
    }

    public void setmImgPausePlayRId(int rId) {
        pauseRId = rId;
        updateStartImage();
    }

    public void setmImgReplayPlayRId(int rId) {
        replayRId = rId;
        updateStartImage();
    }

    protected void updateStartImage() {
        startButton.setImageResource(state == STATE_PLAYING ? pauseRId : state == STATE_AUTO_COMPLETE ? replayRId : startRId);
        posterImageView.setVisibility(state == STATE_PLAYING || state == STATE_PAUSE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        updateStartImage();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        updateStartImage();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        updateStartImage();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        updateStartImage();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        updateStartImage();
    }
}
