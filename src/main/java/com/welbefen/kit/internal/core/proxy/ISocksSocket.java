package com.welbefen.kit.internal.core.proxy;

import java.net.Socket;

/**
 * Hands the kit a socket through the host's VPN tunnel (set with MXKit.setSocksSocket); the push
 * client connects over it when VPN is on.
 */
public interface ISocksSocket {

    Socket getSocksSocket();
}
