package com.dravelin.ivs.alg;

/**
 * Detector settings. Face sizes are eye distances in pixels and paddings keep the face away from
 * the frame edges; zero values fall back to FaceLiveDetector's defaults. The check flags say
 * which face conditions are refused.
 */
public class LiveConfig {
    public int minFaceSize;
    public int maxFaceSize;
    public int leftPadding;
    public int topPadding;
    public int rightPadding;
    public int bottomPadding;

    public boolean checkMaskWear;
    public boolean checkMultiFace;
    public boolean checkGlassesWear;
    public boolean checkOcclusion;
    public boolean checkMouthClose;
    public boolean openLightLive;
}
