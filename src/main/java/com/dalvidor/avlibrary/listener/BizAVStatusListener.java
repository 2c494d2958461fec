/*
 * Receives the meeting's new locked state as a single boolean.
 */
package com.dalvidor.avlibrary.listener;

public interface BizAVStatusListener {
    void onMeetingLockedStatus(boolean isLocked);
}
