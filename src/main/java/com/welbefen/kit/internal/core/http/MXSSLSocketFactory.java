/*
 * Apache HttpClient socket factory whose sockets come from a TLS context backed by
 * MXCustomTrustManager, so server chains are checked against the system store first and then
 * against the given trust store. patch narrows the protocols of every SSL socket before it is
 * returned. Layered sockets are also hostname-checked with the inherited verifier.
 */
package com.welbefen.kit.internal.core.http;

import com.welbefen.kit.utils.logutils.MXLog;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class MXSSLSocketFactory extends SSLSocketFactory {

    private static final String[] TLS_SUPPORT_VERSION = {"TLSv1.1", "TLSv1.2"};

    SSLContext sslContext = null;

    public MXSSLSocketFactory(KeyStore trustStore) throws NoSuchAlgorithmException,
                    KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(trustStore);

        sslContext = SSLContext.getInstance("TLS");
        try {
            // Null key managers and a null random source select the provider defaults; only the
            // custom trust manager is supplied.
            sslContext.init(null, new TrustManager[]{new MXCustomTrustManager(trustStore)}, null);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
    }

    public MXSSLSocketFactory(KeyStore trustStore, SSLContext someSSLContext)
                    throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
                    UnrecoverableKeyException {
        super(trustStore);
        this.sslContext = SSLContext.getInstance("TLS");
        try {
            this.sslContext.init(null, new TrustManager[]{new MXCustomTrustManager(trustStore)},
                            null);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
    }

    @Override
    public Socket createSocket() throws IOException {
        // The socket is returned unconnected, so the protocol restriction is in place before any
        // handshake.
        Socket socket = this.sslContext.getSocketFactory().createSocket();
        return patch(socket);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
                    throws IOException {
        // Protocols are restricted before hostname verification. Verification throws an
        // IOException when the host does not match the certificate, so a mismatched socket is
        // never returned.
        Socket sslSocket = patch(this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose));
        if (sslSocket instanceof SSLSocket) {
            getHostnameVerifier().verify(host, (SSLSocket) sslSocket);
        }
        return sslSocket;
    }

    // Restricts SSL sockets to TLSv1.1 and TLSv1.2
    private Socket patch(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_SUPPORT_VERSION);
        }
        return socket;
    }

}
