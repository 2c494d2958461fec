// Stand-in for the video-conferencing SDK (us.zoom.sdk): not served, native, a service that commands other machines.
// Plain in-memory state that answers consistently; no media, no network.
package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A view that shows meeting video; the stand-in draws nothing in it. */
public class MobileRTCVideoView extends FrameLayout {
    private final MobileRTCVideoViewManager manager = new MobileRTCVideoViewManager(this);

    public MobileRTCVideoView(Context context) {
        super(context);
    }

    public MobileRTCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MobileRTCVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MobileRTCVideoViewManager getVideoViewManager() {
        return manager;
    }
}
