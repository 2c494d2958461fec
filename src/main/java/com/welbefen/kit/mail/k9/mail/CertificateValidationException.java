package com.welbefen.kit.mail.k9.mail;

import java.security.cert.X509Certificate;

/**
 * The server's certificate chain could not be validated; the chain is kept so the user can accept it.
 */
public class CertificateValidationException extends MessagingException {
    private static final long serialVersionUID = 1L;
    private final X509Certificate[] mCertChain;

    public CertificateValidationException(String message, X509Certificate[] certChain, Throwable throwable) {
        super(message, throwable);
        mCertChain = certChain;
    }

    public X509Certificate[] getCertChain() {
        return mCertChain;
    }
}
