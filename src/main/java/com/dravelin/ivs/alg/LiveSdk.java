package com.dravelin.ivs.alg;

import android.content.Context;

import java.io.File;

/**
 * Callback and device check of the liveness detector.
 */
public class LiveSdk {

    /** Results of FaceLiveDetector, delivered on the main thread. */
    public interface LiveCallback2 {
        void update(FaceQuality faceQuality, LiveStatus liveStatus);

        void beginAction(Action action);

        void endAction(Action action, ActionStatus status);

        void readyLight(LightColor lightColor);
    }

    public static class SecurityChecker {
        private static final String[] SU_PATHS = {
                "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su",
                "/data/local/bin/su", "/system/app/Superuser.apk"
        };

        /** A rooted device (an su binary or Superuser app present) is unsafe for liveness checks. */
        public static boolean isDeviceSafe(Context context) {
            for (String path : SU_PATHS) {
                if (new File(path).exists()) {
                    return false;
                }
            }
            return true;
        }
    }
}
