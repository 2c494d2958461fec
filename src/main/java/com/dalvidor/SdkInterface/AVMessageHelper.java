package com.dalvidor.SdkInterface;

/**
 * Its parse method has the same signature as AVEventNotification.onNotify, so events can be passed
 * straight through.
 */
public interface AVMessageHelper {

    /**
     * register the notification.
     * @param avNotification callback to notify the AVMessageHelper.
     */
    void register(AVListenerInterface avNotification);

    /**
     * parse the message from event notification,
     * then notify listeners by callback.
     * @param userID the message come from which user.
     * @param type the message type.
     * @param messageString the explicit message which need you to parse.
     */
    void parse(final String userID, final String type, final String messageString);

}
