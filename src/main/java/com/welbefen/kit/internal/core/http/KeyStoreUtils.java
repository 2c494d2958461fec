/*
 * Builds an in-memory trust store holding one X.509 certificate read from a bundled raw resource,
 * for use as a private trust anchor by the TLS classes in this package.
 */
package com.welbefen.kit.internal.core.http;

import android.content.Context;

import com.welbefen.kit.R;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

public class KeyStoreUtils {

    public static KeyStore getTrustStore(Context context) throws Exception {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        InputStream caInput = new BufferedInputStream(context.getResources().openRawResource(R.raw.client));
        Certificate ca;
        try {
            ca = cf.generateCertificate(caInput);
        } finally {
            caInput.close();
        }
        // Create a KeyStore containing our trusted CAs
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream and null password creates an empty store, and a store must be
        // loaded before any entry can be set.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);
        return keyStore;
    }

}
