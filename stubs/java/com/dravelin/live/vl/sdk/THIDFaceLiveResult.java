// Stand-in for the face-liveness vendor SDK's result structure (native library, not served): the fields
// FaceLiveDetector reads. A fresh result says "no face, still waiting".
package com.dravelin.live.vl.sdk;

import com.sun.jna.Pointer;

public class THIDFaceLiveResult {

    public static class FaceRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }

    public static class FaceInspector {
        public int faceType;
        public int faceNum;
        public FaceRect faceRect = new FaceRect();
    }

    public FaceInspector faceInspector = new FaceInspector();
    /** 0 wait, 1 live, 2 not live, 3 and 5 failed, 4 action mutex, 6 action done. */
    public int liveStatus;
    public float liveScore;
    /** Packed RGB face image of width*height*3 bytes, set with live statuses 1 and 2. */
    public Pointer data;
    public int width;
    public int height;
}
