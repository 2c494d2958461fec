package com.welbefen.kit.internal.upload;

import java.net.HttpURLConnection;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import io.tus.java.client.TusClient;

/**
 * Tus client of the kit's uploads: with VPN on, https connections trust only the kit's bundled
 * trust store (the tunnel gateway's certificate); otherwise the platform's.
 */
public class VpnTusClient extends TusClient {
    private static KeyStore trustKeystore;
    private boolean vpnEnable;

    public static void setTrustKeystore(KeyStore keyStore) {
        trustKeystore = keyStore;
    }

    public void setVpnEnable(boolean vpnEnable) {
        this.vpnEnable = vpnEnable;
    }

    @Override
    public void prepareConnection(HttpURLConnection connection) {
        super.prepareConnection(connection);
        if (vpnEnable && trustKeystore != null && connection instanceof HttpsURLConnection) {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(trustKeystore);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, tmf.getTrustManagers(), null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
