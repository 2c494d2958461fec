package com.dalvidor.SdkInterface;

/**
 * Raw event entry. AVMessageHelper.parse takes these same three arguments, so they can be
 * forwarded unchanged.
 */
public interface AVEventNotification {
    /**
     * you can receive any messages from here which contains:
     * @param userID the message come from which user.
     * @param type the message type.
     * @param messageString the explicit message which need you to parse.
     */
    void onNotify(final String userID, final String type, final String messageString);
}
