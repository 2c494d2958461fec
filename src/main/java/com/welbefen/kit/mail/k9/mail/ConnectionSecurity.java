package com.welbefen.kit.mail.k9.mail;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * How a connection to a mail server is secured. The spinners list the constants in declaration order.
 */
public enum ConnectionSecurity {
    NONE("None"),
    STARTTLS_REQUIRED("STARTTLS"),
    SSL_TLS_REQUIRED("SSL/TLS");

    private final String mLabel;

    ConnectionSecurity(String label) {
        mLabel = label;
    }

    @Override
    public String toString() {
        return mLabel;
    }

    public static ArrayAdapter<ConnectionSecurity> getArrayAdapter(Context context) {
        return getArrayAdapter(context, values());
    }

    public static ArrayAdapter<ConnectionSecurity> getArrayAdapter(Context context, ConnectionSecurity[] securityTypes) {
        ArrayAdapter<ConnectionSecurity> adapter = new ArrayAdapter<ConnectionSecurity>(context,
                android.R.layout.simple_spinner_item, securityTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }
}
