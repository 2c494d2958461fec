// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package com.zipow.videobox;

import us.zoom.androidlib.app.ZMActivity;

/** Base of the SDK's meeting screen: counts chat messages not yet read. */
public class ConfActivityNormal extends ZMActivity {
    protected int mUnreadChatCount;

    /** A chat message arrived; returns true when it was taken. */
    protected boolean onChatMessageReceived(String msgId, long senderId, String senderName, long receiverId,
                                            String receiverName, String content, long time) {
        if (content == null) return false;
        mUnreadChatCount++;
        refreshUnreadChatCount();
        return true;
    }

    public void refreshUnreadChatCount() {
    }
}
