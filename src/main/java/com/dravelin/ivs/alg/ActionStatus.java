package com.dravelin.ivs.alg;

/**
 * Outcome of one action. FaceLiveDetector passes the ordinal through a Message, so the order is fixed.
 */
public enum ActionStatus {
    ActionWait,
    ActionPass,
    ActionMutex,
    ActionTimeout
}
