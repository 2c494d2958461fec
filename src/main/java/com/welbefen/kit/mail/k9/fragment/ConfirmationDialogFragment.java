package com.welbefen.kit.mail.k9.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A dialog with a title, a message and a confirm button (and a cancel button when a cancel text
 * is given). The hosting activity, as {@link ConfirmationDialogFragmentListener}, hears the answer
 * by the dialog's id.
 */
public class ConfirmationDialogFragment extends DialogFragment implements DialogInterface.OnClickListener,
        DialogInterface.OnCancelListener {
    private static final String ARG_ID = "dialog_id";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_CONFIRM_TEXT = "confirm";
    private static final String ARG_CANCEL_TEXT = "cancel";

    /** What the hosting activity hears. */
    public interface ConfirmationDialogFragmentListener {
        void doPositiveClick(int dialogId);

        void doNegativeClick(int dialogId);

        void dialogCancelled(int dialogId);
    }

    public static ConfirmationDialogFragment newInstance(int dialogId, String title, String message,
                                                         String confirmText) {
        return newInstance(dialogId, title, message, confirmText, null);
    }

    public static ConfirmationDialogFragment newInstance(int dialogId, String title, String message,
                                                         String confirmText, String cancelText) {
        ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, dialogId);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_CONFIRM_TEXT, confirmText);
        args.putString(ARG_CANCEL_TEXT, cancelText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(args.getString(ARG_CONFIRM_TEXT), this);
        if (args.getString(ARG_CANCEL_TEXT) != null) {
            builder.setNegativeButton(args.getString(ARG_CANCEL_TEXT), this);
        }
        return builder.create();
    }

    private ConfirmationDialogFragmentListener listener() {
        Activity activity = getActivity();
        return activity instanceof ConfirmationDialogFragmentListener ? (ConfirmationDialogFragmentListener) activity : null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ConfirmationDialogFragmentListener listener = listener();
        if (listener == null) {
            return;
        }
        int id = getArguments().getInt(ARG_ID);
        if (which == DialogInterface.BUTTON_POSITIVE) {
            listener.doPositiveClick(id);
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            listener.doNegativeClick(id);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ConfirmationDialogFragmentListener listener = listener();
        if (listener != null) {
            listener.dialogCancelled(getArguments().getInt(ARG_ID));
        }
    }
}
