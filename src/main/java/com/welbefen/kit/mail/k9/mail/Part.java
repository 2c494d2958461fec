package com.welbefen.kit.mail.k9.mail;

/**
 * A message or one of its MIME parts.
 */
public interface Part {
    String[] getHeader(String name) throws MessagingException;

    Body getBody();

    String getContentType() throws MessagingException;
}
