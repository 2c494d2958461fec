package com.welbefen.kit.mail.k9;

import java.util.regex.Pattern;

/**
 * Checks that a text is one bare mail address (local part, '@', dotted domain).
 */
public class EmailAddressValidator {
    private static final Pattern ADDRESS = Pattern.compile(
            "[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+(\\.[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+)*"
                    + "@([A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?");

    public boolean isValidAddressOnly(CharSequence text) {
        return text != null && ADDRESS.matcher(text).matches();
    }
}
