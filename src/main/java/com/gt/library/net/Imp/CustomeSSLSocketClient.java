/*
 * Builds a TLS 1.2 SSLSocketFactory and a hostname verifier for HTTPS clients. One key store
 * supplies both the client key managers and, through CustomTrustManager, server trust. The context
 * is initialised with those key managers, that single trust manager and a fresh SecureRandom, and
 * its factory is wrapped in Tls12SocketFactory.
 */
package com.gt.library.net.Imp;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * 类介绍：代替OkHttp的信任管理器
 */
public class CustomeSSLSocketClient {
    public static SSLSocketFactory getSSLSocketFactory(KeyStore keyStore) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");

            CustomTrustManager customTrustManager = new CustomTrustManager(keyStore);
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
            keyManagerFactory.init(keyStore, "KEYSTORE_PASSWORD".toCharArray());
            sslContext.init(
                    keyManagerFactory.getKeyManagers(),
                    new TrustManager[]{customTrustManager},
                    new SecureRandom()
            );
            // SSLContext必须先初始化才能获取SocketFactory
            SSLSocketFactory delegate = sslContext.getSocketFactory();
            SSLSocketFactory tls12SocketFactory = new Tls12SocketFactory(delegate);
            return tls12SocketFactory;
        } catch (Exception e) {
            // Every checked failure surfaces as an unchecked RuntimeException, so callers never
            // receive a null factory. This covers unknown protocols or algorithms and key store
            // errors.
            throw new RuntimeException(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Fetches the platform default verifier on each call rather than capturing it
                // once.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }




}
