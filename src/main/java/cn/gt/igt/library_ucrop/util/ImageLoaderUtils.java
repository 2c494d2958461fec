package cn.gt.igt.library_ucrop.util;

import android.app.Activity;
import android.content.Context;

public class ImageLoaderUtils {

    /**
     * False when the context is an activity that is finishing or destroyed, so no load is started.
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
