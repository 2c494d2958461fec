package com.welbefen.kit.internal.mail;

import android.view.View;

/**
 * Asked by an address box to scroll its container so that the box shows.
 */
public interface OnScroolListener {
    void scroolTo(View view);
}
