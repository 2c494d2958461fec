package com.welbefen.kit.mail.k9.mail;

import android.content.Context;

import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.mail.transport.SmtpTransport;

/**
 * The outgoing server of an account. Its settings are kept as a transport URI in the store URI
 * form, for example {@code smtp+ssl+://PLAIN:user:password@mail.example.com:465/}.
 */
public abstract class Transport {

    public static Transport getInstance(Account account) throws MessagingException {
        return getInstance(account, null);
    }

    public static Transport getInstance(Account account, Context context) throws MessagingException {
        try {
            return new SmtpTransport(decodeTransportUri(account.getTransportUri()), account.getAcceptedCertificate(false));
        } catch (IllegalArgumentException e) {
            throw new MessagingException("Invalid transport URI", e);
        }
    }

    public static ServerSettings decodeTransportUri(String uri) {
        return Store.decodeUri(uri, new String[]{"SMTP"});
    }

    public static String createTransportUri(ServerSettings server) {
        return Store.createUri(server);
    }

    /**
     * Connects and signs in. The listener, when given, sees each command and reply; a timeout of 0
     * keeps the default.
     */
    public abstract void open(Context context, String localHostName,
                              SmtpTransport.MailDiagnosticListener listener, int timeoutMillis) throws MessagingException;

    public abstract void close();

    /** Sends a whole message (headers and body text) from the sender to the recipients. */
    public abstract void sendMessage(String from, java.util.List<String> recipients, String message)
            throws MessagingException;

    /**
     * Opens and closes the connection again and again, reporting each step to the listener, until
     * {@link #stopDiagnostic()} or, when times is not -1, that many rounds.
     */
    public abstract void diagnoatic(Context context, int times, SmtpTransport.MailDiagnosticListener listener);

    public abstract void stopDiagnostic();

    public static int defaultPort(ServerSettings settings) {
        return Store.defaultPort(settings);
    }

    public static java.net.Socket connect(ServerSettings settings, java.security.cert.X509Certificate accepted)
            throws java.io.IOException {
        return Store.connect(settings, accepted);
    }

    public static java.net.Socket startTls(java.net.Socket socket, ServerSettings settings,
                                           java.security.cert.X509Certificate accepted) throws java.io.IOException {
        return Store.startTls(socket, settings, accepted);
    }

    public static MessagingException failure(ServerSettings settings, java.io.IOException e) {
        return Store.failure(settings, e);
    }
}
