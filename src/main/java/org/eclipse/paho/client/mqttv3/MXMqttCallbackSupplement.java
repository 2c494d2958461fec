package org.eclipse.paho.client.mqttv3;

/**
 * Adds a reconnect-failure notice on top of MqttCallbackExtended.
 */
public interface MXMqttCallbackSupplement extends MqttCallbackExtended {
    /**
     * Reconnection fails
     * @param token the delivery token associated with the error
     * @param cause the reason behind the error
     */
    void reconnectError(IMqttToken token,Throwable cause);
}
