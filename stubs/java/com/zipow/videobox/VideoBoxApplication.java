// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package com.zipow.videobox;

import android.content.Context;
import android.content.ContextWrapper;

/** The SDK's application object: the app context the SDK was initialized with. */
public class VideoBoxApplication extends ContextWrapper {
    private static VideoBoxApplication sInstance;

    private VideoBoxApplication(Context base) {
        super(base);
    }

    /** Called by ZoomSDK.initialize. */
    public static synchronized void attach(Context context) {
        if (context != null && sInstance == null) sInstance = new VideoBoxApplication(context.getApplicationContext());
    }

    public static VideoBoxApplication getInstance() {
        return sInstance;
    }
}
