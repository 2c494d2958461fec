// Stand-in for the face-liveness vendor SDK (a native detector library loaded through JNA; not served, and a
// device camera engine is not rebuilt). The license check stays in force: init and checkLicExpire refuse every
// license, so no detection runs. The detect calls report "no face found".
package com.dravelin.live.vl.sdk;

import com.sun.jna.ptr.IntByReference;

import java.util.HashMap;
import java.util.Map;

public interface THIDLiveDetectLibrary {

    /** Code init returns for a license it refuses. */
    int ERROR_LICENSE = 2;

    THIDLiveDetectLibrary INSTANCE = new THIDLiveDetectLibrary() {
        private final Map<String, String> config = new HashMap<>();
        private int flashColor;

        @Override
        public int init(String modelPath, String appId, String platform) {
            return ERROR_LICENSE;
        }

        @Override
        public int uninit() {
            return 0;
        }

        @Override
        public int reset() {
            return 0;
        }

        @Override
        public synchronized int setLiveConfig(String key, String value) {
            config.put(key, value);
            return 0;
        }

        @Override
        public int setFlashColor(int color) {
            flashColor = color;
            return 0;
        }

        @Override
        public int checkLicExpire(String license, IntByReference expireTime) {
            return ERROR_LICENSE;
        }

        @Override
        public int liveDetectSingle(byte[] rgb, int width, int height, THIDFaceLiveResult result) {
            result.faceInspector.faceNum = 0;
            result.faceInspector.faceType = 0;
            result.liveStatus = 0;
            return 0;
        }

        @Override
        public int liveDetectFrame(byte[] rgb, int width, int height, int actionType, THIDFaceLiveResult result) {
            return liveDetectSingle(rgb, width, height, result);
        }
    };

    int init(String modelPath, String appId, String platform);

    int uninit();

    int reset();

    int setLiveConfig(String key, String value);

    int setFlashColor(int color);

    int checkLicExpire(String license, IntByReference expireTime);

    int liveDetectSingle(byte[] rgb, int width, int height, THIDFaceLiveResult result);

    int liveDetectFrame(byte[] rgb, int width, int height, int actionType, THIDFaceLiveResult result);
}
