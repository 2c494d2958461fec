package com.dravelin.ivs.camera;

import com.dravelin.ivs.alg.LiveSdk;

/**
 * Receives the liveness results of a LiveCamera run on the main thread.
 */
public interface LiveCallback extends LiveSdk.LiveCallback2 {
}
