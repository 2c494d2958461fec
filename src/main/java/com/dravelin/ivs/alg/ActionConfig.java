package com.dravelin.ivs.alg;

/**
 * One action of a liveness run: what to do, how long it may take and the pause before it (ms).
 */
public class ActionConfig {
    public Action action = Action.Still;
    public int actionTimeout = 8000;
    public int prepareInterval = 1000;
}
