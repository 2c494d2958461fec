package com.welbefen.kit.mail.k9.view;

public class ClientCertificateSpinner extends android.widget.LinearLayout {
}
