package com.welbefen.kit.internal.common.util;

import java.util.regex.Pattern;

/**
 * The address patterns the kit's text helpers match links with (the platform's).
 */
public final class Patterns {

    /** A web address, with or without scheme. */
    public static final Pattern WEB_URL = android.util.Patterns.WEB_URL;

    /** A host name or IP address. */
    public static final Pattern DOMAIN_NAME = android.util.Patterns.DOMAIN_NAME;

    private Patterns() {
    }
}
