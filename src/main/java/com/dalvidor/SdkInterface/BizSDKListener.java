/*
 * Two string callbacks: onNotify is keyed by user ID, onReply by name.
 */
package com.dalvidor.SdkInterface;

public interface BizSDKListener {
    void onNotify(final String userID, final String type, final String messageString);
    public void onReply(final String name,final String type,final String messageString);
}
