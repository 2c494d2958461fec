package com.welbefen.kit.internal.core.push;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

/**
 * Connect options that can carry a ready socket (one through the VPN tunnel): the connection is
 * then made over that socket instead of a new one.
 */
public class MXMqttConnectOptions extends MqttConnectOptions {
    private Socket socket;

    public Socket getSocket() {
        return socket;
    }

    public void setSocket(final Socket socket) {
        this.socket = socket;
        if (socket == null) {
            return;
        }
        setSocketFactory(new SocketFactory() {
            @Override
            public Socket createSocket() {
                return socket;
            }

            @Override
            public Socket createSocket(String host, int port) throws IOException {
                return socket;
            }

            @Override
            public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
                return socket;
            }

            @Override
            public Socket createSocket(InetAddress host, int port) throws IOException {
                return socket;
            }

            @Override
            public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
                return socket;
            }
        });
    }
}
