// Stand-in for the face-liveness vendor SDK's screen helper (not served): screen size and window brightness.
package liveness;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class ScreenHelper {
    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The window's brightness, 0..1, or a negative value when it follows the system. */
    public static float currentBrightness(Activity activity) {
        return activity.getWindow().getAttributes().screenBrightness;
    }

    public static void setBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
    }
}
