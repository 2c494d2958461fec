// Stand-in for the video-conferencing SDK's UI library: not served, native, a service that commands other machines.
// Plain code, no media.
package us.zoom.androidlib.utils;

import android.content.Context;

public class ZmUIUtils {
    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
