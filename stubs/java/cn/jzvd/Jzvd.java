// Stand-in for JiaoZiVideoPlayer's Jzvd (cn.jzvd: the app used a modified fork that no published version
// matches). What the app calls: the player that is playing now, its state and screen, its source, the
// saved play positions, back handling and pausing; playback goes through a JZMediaInterface (which
// decodes nothing here) and moves the player through its states.
package cn.jzvd;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Jzvd extends FrameLayout {
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;

    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 4;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_PAUSE = 6;
    public static final int STATE_AUTO_COMPLETE = 7;
    public static final int STATE_ERROR = 8;

    /** The player that is playing now, if any. */
    public static Jzvd CURRENT_JZVD;
    /** Whether players keep and resume their play position. */
    public static boolean SAVE_PROGRESS = true;
    /** The list row whose player plays (the app's list screens keep it here). */
    public static int listVideoPosition = -1;
    /** The list row a details screen was opened at. */
    public static int vidoeJumpprogress = -1;
    /** How posters are scaled (0: fit, 1: fill). */
    public static int VIDEO_IMAGE_DISPLAY_TYPE = 0;

    public int state = STATE_IDLE;
    public int screen = SCREEN_NORMAL;
    public JZDataSource jzDataSource;
    public Class<? extends JZMediaInterface> mediaInterfaceClass;
    public JZMediaInterface mediaInterface;

    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url, String title) {
        setUp(new JZDataSource(url, title), SCREEN_NORMAL, JZMediaInterface.class);
    }

    public void setUp(JZDataSource source, int screen, Class<? extends JZMediaInterface> mediaInterfaceClass) {
        this.jzDataSource = source;
        this.screen = screen;
        this.mediaInterfaceClass = mediaInterfaceClass;
        onStateNormal();
    }

    /** Starts playing this player's source; the player that played before stops. */
    public void startVideo() {
        if (jzDataSource == null || jzDataSource.getCurrentUrl() == null) {
            onStateError();
            return;
        }
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            releaseAllVideos();
        }
        CURRENT_JZVD = this;
        try {
            Class<? extends JZMediaInterface> type = mediaInterfaceClass == null ? JZMediaInterface.class : mediaInterfaceClass;
            mediaInterface = type.getConstructor(Jzvd.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            onStateError();
            return;
        }
        onStatePreparing();
        mediaInterface.prepare();
    }

    /** Called by the media interface once the source can play. */
    public void onPrepared() {
        state = STATE_PREPARED;
        if (SAVE_PROGRESS) {
            long position = JZUtils.getSavedProgress(getContext(), jzDataSource.getCurrentUrl());
            if (position > 0) {
                mediaInterface.seekTo(position);
            }
        }
        mediaInterface.start();
        onStatePlaying();
    }

    public void onStateNormal() {
        state = STATE_NORMAL;
    }

    public void onStatePreparing() {
        state = STATE_PREPARING;
    }

    public void onStatePlaying() {
        state = STATE_PLAYING;
    }

    public void onStatePause() {
        state = STATE_PAUSE;
    }

    public void onStateAutoComplete() {
        state = STATE_AUTO_COMPLETE;
    }

    public void onStateError() {
        state = STATE_ERROR;
    }

    /** Pauses (keeping the position) or, when paused, plays on. */
    public void pauseOrResume() {
        if (state == STATE_PLAYING) {
            if (SAVE_PROGRESS) {
                JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), mediaInterface.getCurrentPosition());
            }
            mediaInterface.pause();
            onStatePause();
        } else if (state == STATE_PAUSE) {
            mediaInterface.start();
            onStatePlaying();
        }
    }

    /** Stops this player's playback and frees what it holds. */
    public void reset() {
        if (mediaInterface != null) {
            if (SAVE_PROGRESS && (state == STATE_PLAYING || state == STATE_PAUSE)) {
                JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), mediaInterface.getCurrentPosition());
            }
            mediaInterface.release();
            mediaInterface = null;
        }
        onStateNormal();
    }

    /** Stops and releases the player that is playing, so that no video keeps playing. */
    public static void releaseAllVideos() {
        Jzvd current = CURRENT_JZVD;
        CURRENT_JZVD = null;
        if (current != null) {
            current.reset();
        }
    }

    /** A back press a full-screen player takes (it leaves full screen); false when none does. */
    public static boolean backPress() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.screen == SCREEN_FULLSCREEN) {
            CURRENT_JZVD.screen = SCREEN_NORMAL;
            return true;
        }
        return false;
    }

    /** Pauses the player that plays (as when the app goes to the background). */
    public static void goOnPlayOnPause() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PLAYING) {
            CURRENT_JZVD.pauseOrResume();
        }
    }

    /** Forgets the saved play position of url, or of every video when url is null. */
    public static void clearSavedProgress(Context context, String url) {
        JZUtils.clearSavedProgress(context, url);
    }

    public static void setVideoImageDisplayType(int type) {
        VIDEO_IMAGE_DISPLAY_TYPE = type;
    }

    /** Turns the playing video to full screen when the phone is held sideways. */
    public static class JZAutoFullscreenListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            if (CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PLAYING && Math.abs(x) > 12 && Math.abs(y) < 4) {
                CURRENT_JZVD.screen = SCREEN_FULLSCREEN;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
