package com.welbefen.kit.mail.k9.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Picks the client certificate an account signs in with; tells its listener the chosen alias.
 */
public class ClientCertificateSpinner extends LinearLayout {

    /** Hears a change of the chosen certificate alias (null for none). */
    public interface OnClientCertificateChangedListener {
        void onClientCertificateChanged(String alias);
    }

    public ClientCertificateSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
