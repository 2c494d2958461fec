package com.welbefen.kit.internal.common.util.speech;

/**
 * Holds the dictation socket of the manual speech test screen, which keeps one open while it
 * records; the screen only declares it.
 */
public class WebIATWSSingleton {
}
