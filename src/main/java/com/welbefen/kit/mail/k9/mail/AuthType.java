package com.welbefen.kit.mail.k9.mail;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * How the user authenticates to a mail server. PLAIN has a second label used while the
 * connection is not secured.
 */
public enum AuthType {
    PLAIN("Normal password"),
    CRAM_MD5("Encrypted password"),
    EXTERNAL("Client certificate");

    private final String mLabel;
    private boolean mInsecure;

    AuthType(String label) {
        mLabel = label;
    }

    /**
     * Switches the label of this entry between its normal and its insecure text and refreshes
     * the adapter that shows it.
     */
    public void useInsecureText(boolean insecure, ArrayAdapter<AuthType> authTypesAdapter) {
        mInsecure = insecure;
        if (authTypesAdapter != null) {
            authTypesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String toString() {
        return mInsecure ? mLabel + ", transmitted insecurely" : mLabel;
    }

    public static ArrayAdapter<AuthType> getArrayAdapter(Context context) {
        ArrayAdapter<AuthType> adapter = new ArrayAdapter<AuthType>(context,
                android.R.layout.simple_spinner_item, values());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }
}
