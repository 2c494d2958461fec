/*
 * Receives a click on a meeting view, identified by an int index.
 */
package com.dalvidor.avlibrary.listener;

public interface BizViedeoClickListener {
    public void onMeetingViewClickListener(int index);
}
