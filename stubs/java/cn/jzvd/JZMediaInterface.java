// Stand-in for JiaoZiVideoPlayer's media engine interface (see Jzvd). Decoding video needs the device's
// media engine, which the host lacks: this engine decodes nothing. It is ready at once and keeps the play
// position as the time played.
package cn.jzvd;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class JZMediaInterface {
    protected final Jzvd jzvd;
    private long position;
    private long startedAt = -1;

    public JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    public void prepare() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (jzvd.mediaInterface == this) {
                jzvd.onPrepared();
            }
        });
    }

    public void start() {
        startedAt = SystemClock.uptimeMillis();
    }

    public void pause() {
        position = getCurrentPosition();
        startedAt = -1;
    }

    public void seekTo(long time) {
        position = time;
        if (startedAt >= 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public long getCurrentPosition() {
        return startedAt < 0 ? position : position + SystemClock.uptimeMillis() - startedAt;
    }

    public void release() {
        pause();
    }
}
