package com.welbefen.kit.internal.core.push;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * The push client's MQTT connection: remembers the options it last connected with, tells whether
 * a connect is under way, and can be kept from reconnecting on its own (a client about to be
 * replaced must not come back).
 */
public class MXMqttAsyncClient extends MqttAsyncClient {
    private MqttConnectOptions connectOptions;
    private volatile boolean forbidAutomaticReconnect;

    public MXMqttAsyncClient(String serverURI, String clientId, MqttClientPersistence persistence) throws MqttException {
        super(serverURI, clientId, persistence);
    }

    @Override
    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback) throws MqttException {
        // The automatic reconnect cycle connects through here with its own listener.
        if (forbidAutomaticReconnect && callback != null
                && callback.getClass().getName().endsWith("$MqttReconnectActionListener")) {
            throw new MqttException(MqttException.REASON_CODE_CLIENT_EXCEPTION);
        }
        connectOptions = options;
        return super.connect(options, userContext, callback);
    }

    public MXMqttConnectOptions getMqttConnectOptions() {
        return connectOptions instanceof MXMqttConnectOptions ? (MXMqttConnectOptions) connectOptions : null;
    }

    public boolean isConnecting() {
        return comms != null && comms.isConnecting();
    }

    public void setForbidAutomaticReconnect(boolean forbid) {
        forbidAutomaticReconnect = forbid;
    }
}
