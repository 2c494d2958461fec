/*
 * Apache HttpClient SSL socket factory whose sockets come from a TLS SSLContext built on the trust
 * manager from MXAPI. The superclass receives MXAPI's trust key store and supplies the hostname
 * verifier. Both createSocket overrides pass their socket through patch, which limits the enabled
 * protocols to TLSv1.1 and TLSv1.2.
 */
package com.welbefen.client.http;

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
     * Replaces the socket's enabled-protocol list outright; setEnabledProtocols throws
     * IllegalArgumentException if the platform lacks one of these.
     */
    private static final String[] TLS_SUPPORT_VERSION = {"TLSv1.1","TLSv1.2"};

    SSLContext sslContext;

    public ClientSSLSocketFactory(Context context) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(MXAPI.getInstance(context).getTrustKeyStore(context));
        sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered; a null SecureRandom uses the
        // default source.
        sslContext.init(null, new TrustManager[] { MXAPI.getInstance(context).getTrustManager(context) }, null);
    }

    @Override
    public Socket createSocket() throws IOException {
        // Returns an unconnected socket, which the caller connects later.
        return patch(sslContext.getSocketFactory().createSocket());
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port,
                               boolean autoClose) throws IOException {
        SSLSocket sslSocket = (SSLSocket) patch(sslContext.getSocketFactory().createSocket(socket, host,
                port, autoClose));
        // Checks the host name after the protocol limit is applied; the verifier throws if the
        // peer certificate does not match the host.
        getHostnameVerifier().verify(host, sslSocket);
        return sslSocket;
    }

    private Socket patch(Socket socket) {
        // A socket that is not an SSLSocket is returned unchanged.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_SUPPORT_VERSION);
        }
        return socket;
    }
}
