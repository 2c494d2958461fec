package com.gt.library.net.utils;

/**
 * Broadcast actions about the signed-in user's token.
 */
public interface TokenKey {
    /** Sent after the token (and user id) was refreshed, so that holders of the old one update. */
    String UPDATE_TOKEN = "com.gt.library.net.UPDATE_TOKEN";
}
