package com.dravelin.ivs.alg;

/**
 * Screen colours of the light (flash) liveness check.
 */
public enum LightColor {
    None,
    White,
    Red,
    Green,
    Blue
}
