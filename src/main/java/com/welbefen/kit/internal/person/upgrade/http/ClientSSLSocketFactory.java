/*
 * Supplies TLS sockets for the Apache client. The superclass is built with the MXAPI trust store,
 * but sockets come from a separate SSLContext initialized with the MXAPI trust manager and no
 * client keys. Every socket made here is limited to TLSv1.1 and TLSv1.2, and layered sockets are
 * checked against the factory's hostname verifier.
 */
package com.welbefen.kit.internal.person.upgrade.http;

import android.content.Context;

import com.welbefen.kit.api.MXAPI;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class ClientSSLSocketFactory extends SSLSocketFactory {

    /**
     * Source of every socket the overrides return; the superclass's own context is not used for
     * them.
     */
    SSLContext sslContext;

    private static final String[] TLS_SUPPORT_VERSION = {"TLSv1.1","TLSv1.2"};

    public ClientSSLSocketFactory(Context context) throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException {
        super(MXAPI.getInstance(context).getTrustKeyStore(context));
        sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{MXAPI.getInstance(context).getTrustManager(context)}, null);

    }

    @Override
    public Socket createSocket() throws IOException {

        return patch(this.sslContext.getSocketFactory().createSocket());
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        Socket sslSocket = patch(this.sslContext.getSocketFactory().
                createSocket(socket,host,port,autoClose));
        if (sslSocket instanceof SSLSocket) {
            // The verifier throws an SSLException when the host does not match, so a mismatched
            // socket is never returned.
            getHostnameVerifier().verify(host, (SSLSocket) sslSocket);
        }
        return sslSocket;
    }

    private Socket patch(Socket socket){
        // Sockets that are not SSLSocket pass through unchanged; setEnabledProtocols throws
        // IllegalArgumentException if the device supports neither listed version.
        if(socket instanceof SSLSocket){
            ((SSLSocket) socket).setEnabledProtocols(TLS_SUPPORT_VERSION);
        }
        return socket;
    }
}
