/*
 * A single-method callback, onSChanged, that is handed the four ints l, t, oldl and oldt.
 */
package com.welbefen.kit.internal;

public interface ScrollInterface {
    void onSChanged(
            int l, int t, int oldl, int oldt
    );
}
