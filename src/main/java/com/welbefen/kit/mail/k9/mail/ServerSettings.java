package com.welbefen.kit.mail.k9.mail;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The settings of one incoming or outgoing server, as decoded from and encoded into an account's
 * store or transport URI.
 */
public class ServerSettings {
    /** "IMAP", "POP3" or "SMTP". */
    public final String type;
    public final String host;
    /** -1 when the URI names no port. */
    public final int port;
    public final ConnectionSecurity connectionSecurity;
    public final AuthType authenticationType;
    public final String username;
    public final String password;
    public final String clientCertificateAlias;
    private final Map<String, String> extra;

    public ServerSettings(String type, String host, int port, ConnectionSecurity connectionSecurity,
                          AuthType authenticationType, String username, String password,
                          String clientCertificateAlias) {
        this(type, host, port, connectionSecurity, authenticationType, username, password,
                clientCertificateAlias, null);
    }

    public ServerSettings(String type, String host, int port, ConnectionSecurity connectionSecurity,
                          AuthType authenticationType, String username, String password,
                          String clientCertificateAlias, Map<String, String> extra) {
        this.type = type;
        this.host = host;
        this.port = port;
        this.connectionSecurity = connectionSecurity;
        this.authenticationType = authenticationType;
        this.username = username;
        this.password = password;
        this.clientCertificateAlias = clientCertificateAlias;
        this.extra = extra == null ? null : Collections.unmodifiableMap(new HashMap<String, String>(extra));
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public ServerSettings newUsernameAndPassword(String newUsername, String newPassword) {
        return new ServerSettings(type, host, port, connectionSecurity, authenticationType,
                newUsername, newPassword, clientCertificateAlias, extra);
    }
}
