package com.gt.base.encode;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with the server's public key (X.509, base64), loaded once at start with
 * loadPublicKey(pubkeyStr). Used to sign requests: the server decrypts with its private key.
 */
public final class RSAUtils {
    /** The public key of the app's server (the stand-in server holds the matching private key). */
    public static final String pubkeyStr = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCem8CPJFHkZue5CM+hWiG3qutmzP1vDX5oSz30fvW6jyKOALYeWOGL/xer6cDZ4hMdaI3TAm8ZtUBmPQ5/WbzdDgfB0Z5A4ALffeQEsHHT7CxKUm5GuwMztn0Yvpz2KnjLn0+kkOJgKBm7RDSshamJ3E8wbenXX2dq8mzqT3FA2wIDAQAB";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static PublicKey publicKey;

    private RSAUtils() {
    }

    /** Reads a base64 X.509 public key and keeps it for encryptWithRSA. */
    public static PublicKey loadPublicKey(String base64Key) {
        try {
            byte[] bytes = Base64.decode(base64Key, Base64.DEFAULT);
            publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes));
            return publicKey;
        } catch (Exception e) {
            throw new IllegalArgumentException("not an RSA public key", e);
        }
    }

    /** data encrypted with the loaded public key (pubkeyStr when none was loaded), as base64 without line breaks. */
    public static String encryptWithRSA(String data) throws Exception {
        if (publicKey == null) {
            loadPublicKey(pubkeyStr);
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
