// Stand-in for JiaoZiVideoPlayer's Jzvd (cn.jzvd: the app used a modified fork that no published version
// matches). Only what the kit calls: the player that is currently playing, and releasing it.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Jzvd extends FrameLayout {
    /** The player that is playing now, if any. */
    public static Jzvd CURRENT_JZVD;

    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops this player's playback and frees what it holds; players that play something override it. */
    public void reset() {
    }

    /** Stops and releases the player that is playing, so that no video keeps playing. */
    public static void releaseAllVideos() {
        Jzvd current = CURRENT_JZVD;
        CURRENT_JZVD = null;
        if (current != null) {
            current.reset();
        }
    }
}
