/*
 * Starts and stops device vibration through the system Vibrator service, using either a fixed
 * repeating on/off pattern or a single timed pulse.
 */
package com.gt.command_room_mobile.utils;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

/**
 * 提醒类 暂包括震动
 */
public class TipHelper {
    /**
     * Only the pattern overload stores its Vibrator here, so VibrateCancel stops pattern
     * vibrations but not pulses started by the millisecond overload.
     */
    public static Vibrator vib = null;

    public static void Vibrate(Activity activity, boolean repeat) {
        long[] pattern = { 2000, 3000, 2000, 3000, 2000, 3000, 2000, 3000,
                2000, 3000, 2000, 3000, 2000, 3000, 2000, 3000, 2000, 3000 };
        Vibrate(activity, pattern, repeat);
    }

    public static void Vibrate(final Activity activity, long milliseconds) {
        Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    public static void Vibrate(final Activity activity, long[] pattern,
                               boolean isRepeat) {
        vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        // Repeat index 1 loops from the second pattern entry, so the leading 2000 ms delay applies
        // only to the first pass. A value of -1 plays the pattern once.
        vib.vibrate(pattern, isRepeat ? 1 : -1);
    }

    public static void VibrateCancel() {
        if (vib != null && vib.hasVibrator()) {
            vib.cancel();
        }
    }

}
