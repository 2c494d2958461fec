package com.welbefen.kit.mail.k9.activity.setup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.activity.K9Activity;
import com.welbefen.kit.mail.k9.controller.MessagingController;
import com.welbefen.kit.mail.k9.mail.AuthenticationFailedException;
import com.welbefen.kit.mail.k9.mail.MessagingException;
import com.welbefen.kit.mail.k9.mail.Transport;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Signs in to the account's incoming or outgoing server once and returns RESULT_OK when that
 * works, RESULT_CANCELED (after showing why) when it doesn't.
 */
public class AccountSetupCheckSettings extends K9Activity {
    public static final int ACTIVITY_REQUEST_CODE = 1;
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_CHECK_DIRECTION = "checkDirection";
    private static final String EXTRA_KEEP_ACCOUNT = "keepAccount";

    /** Which server of the account is checked. */
    public enum CheckDirection {
        INCOMING, OUTGOING
    }

    private TextView mMessageView;
    private volatile boolean mCanceled;

    public static void actionCheckSettings(Activity context, Account account, CheckDirection direction,
                                           boolean keepAccount) {
        Intent intent = new Intent(context, AccountSetupCheckSettings.class);
        intent.putExtra(EXTRA_ACCOUNT, account.getUuid());
        intent.putExtra(EXTRA_CHECK_DIRECTION, direction);
        intent.putExtra(EXTRA_KEEP_ACCOUNT, keepAccount);
        context.startActivityForResult(intent, ACTIVITY_REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMessageView = new TextView(this);
        setContentView(mMessageView);
        final Account account = Preferences.getPreferences(this).getAccount(getIntent().getStringExtra(EXTRA_ACCOUNT));
        final CheckDirection direction = (CheckDirection) getIntent().getSerializableExtra(EXTRA_CHECK_DIRECTION);
        if (account == null || direction == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        mMessageView.setText(direction.name() + " …");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    MessagingController.getInstance(getApplication()).clearCertificateErrorNotifications(
                            AccountSetupCheckSettings.this, account, direction);
                    if (direction == CheckDirection.INCOMING) {
                        account.getRemoteStore().checkSettings();
                        MessagingController.getInstance(getApplication()).listFoldersSynchronous(account, true, null);
                    } else {
                        Transport transport = Transport.getInstance(account, AccountSetupCheckSettings.this);
                        try {
                            transport.open(AccountSetupCheckSettings.this, null, null, 0);
                        } finally {
                            transport.close();
                        }
                    }
                    finishWith(RESULT_OK, null);
                } catch (AuthenticationFailedException e) {
                    MXLog.e("MXMail", "Error while testing settings", e);
                    finishWith(RESULT_CANCELED, e.getMessage());
                } catch (MessagingException e) {
                    MXLog.e("MXMail", "Error while testing settings", e);
                    finishWith(RESULT_CANCELED, e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
                }
            }
        }).start();
    }

    private void finishWith(final int result, final String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCanceled) {
                    return;
                }
                if (error != null) {
                    android.widget.Toast.makeText(AccountSetupCheckSettings.this, error, android.widget.Toast.LENGTH_LONG).show();
                }
                setResult(result);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        mCanceled = true;
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
