package com.welbefen.kit.internal.core.http;

import com.gt.library.net.Imp.Tls12SocketFactory;

import javax.net.ssl.SSLSocketFactory;

/**
 * The kit's name for the socket factory that turns TLS 1.2 on for every socket of base.
 */
public class MXTls12SocketFactory extends Tls12SocketFactory {

    public MXTls12SocketFactory(SSLSocketFactory base) {
        super(base);
    }
}
