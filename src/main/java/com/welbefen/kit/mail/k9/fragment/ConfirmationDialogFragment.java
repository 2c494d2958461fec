package com.welbefen.kit.mail.k9.fragment;

public class ConfirmationDialogFragment extends android.app.DialogFragment {
}
