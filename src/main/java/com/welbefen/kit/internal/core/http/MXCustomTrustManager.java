/*
 * Validates server certificate chains against the platform's default trust anchors first, and
 * against a trust manager built from a supplied key store only when the platform rejects the
 * chain. The constructor builds both delegates, and checkServerTrusted consults them in that
 * order.
 */
package com.welbefen.kit.internal.core.http;

import com.welbefen.kit.utils.logutils.MXLog;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class MXCustomTrustManager implements X509TrustManager {
    private X509TrustManager originalX509TrustManager;
    private X509TrustManager privateX509TrustManager;

    public MXCustomTrustManager(KeyStore privateKeyStore)
                    throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory originalFactory = TrustManagerFactory.getInstance("X509");
        // Initializing with a null key store makes the factory use the platform's default trusted
        // CAs.
        originalFactory.init((KeyStore) null);
        originalX509TrustManager = (X509TrustManager) originalFactory.getTrustManagers()[0];

        try {
            // If the private delegate cannot be built, the error is only logged and the field
            // stays null, so a later fallback rethrows the system's exception.
            privateX509TrustManager = (X509TrustManager) getTrustManager(privateKeyStore)[0];
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
    }

    @Override
    public void checkClientTrusted(java.security.cert.X509Certificate[] x509Certificates, String s)
                    throws java.security.cert.CertificateException {

    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s)
                    throws CertificateException {
        // A null or empty chain is rejected before either delegate is consulted.
        if (x509Certificates == null) {
            throw new CertificateException("");
        } else if (x509Certificates.length == 0) {
            throw new CertificateException("");
        }

        try {
            originalX509TrustManager.checkServerTrusted(x509Certificates, s);
        } catch (CertificateException ce) {
            // Fall back to the private trust store when the system one rejects the chain
            try {
                // The fallback first requires the leaf certificate to be inside its validity
                // period. Any failure in this block, including a rejection by the private
                // delegate, surfaces as the original system CertificateException.
                x509Certificates[0].checkValidity();
                if(privateX509TrustManager == null) {
                    throw ce;
                } else {
                    privateX509TrustManager.checkServerTrusted(x509Certificates, s);
                }
            } catch (Exception e) {
                throw ce;
            }
        }

    }

    @Override
    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
        return new java.security.cert.X509Certificate[0];
    }

    private TrustManager[] getTrustManager(KeyStore trustStore) throws Exception {
        TrustManagerFactory factory;
        // The private delegate uses the platform's default algorithm name instead of the "X509"
        // name used for the system delegate.
        String defalut = TrustManagerFactory.getDefaultAlgorithm();

        factory = TrustManagerFactory.getInstance(defalut);
        factory.init(trustStore);
        return factory.getTrustManagers();
    }
}
