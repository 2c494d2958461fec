package com.dravelin.ivs.alg;

/**
 * Liveness actions. The ordinals are the detector's action codes (0 is the prepare pause), and
 * LiveDetectActivity reads its "actionList" extra as digits of these ordinals.
 */
public enum Action {
    Idle,
    Still,
    Nod,
    Shake,
    Blink,
    OpenMouth
}
