package com.dravelin.ivs.alg;

/**
 * Liveness result. FaceLiveDetector passes the ordinal through a Message, so the order is fixed.
 */
public enum LiveStatus {
    Wait,
    Fail,
    Live,
    NotLive
}
