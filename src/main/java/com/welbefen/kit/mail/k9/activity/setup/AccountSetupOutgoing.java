package com.welbefen.kit.mail.k9.activity.setup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.activity.K9Activity;
import com.welbefen.kit.mail.k9.helper.Utility;
import com.welbefen.kit.mail.k9.mail.AuthType;
import com.welbefen.kit.mail.k9.mail.ConnectionSecurity;
import com.welbefen.kit.mail.k9.mail.ServerSettings;
import com.welbefen.kit.mail.k9.mail.Transport;

/**
 * The outgoing (SMTP) server of an account. When adding an account the settings are checked and
 * the names asked next; when editing they are checked and saved.
 */
public class AccountSetupOutgoing extends K9Activity implements View.OnClickListener {
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_MAKE_DEFAULT = "makeDefault";
    private static final String ACTION_EDIT = "com.welbefen.kit.mail.action.EDIT_OUTGOING";

    private Account mAccount;
    private EditText mServer;
    private EditText mPort;
    private EditText mUsername;
    private EditText mPassword;
    private Spinner mSecurity;
    private Button mNext;

    public static void actionOutgoingSettings(Context context, Account account, boolean makeDefault) {
        Intent intent = new Intent(context, AccountSetupOutgoing.class);
        intent.putExtra(EXTRA_ACCOUNT, account.getUuid());
        intent.putExtra(EXTRA_MAKE_DEFAULT, makeDefault);
        context.startActivity(intent);
    }

    public static void actionEditOutgoingSettings(Context context, Account account) {
        Intent intent = new Intent(context, AccountSetupOutgoing.class);
        intent.setAction(ACTION_EDIT);
        intent.putExtra(EXTRA_ACCOUNT, account.getUuid());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccount = Preferences.getPreferences(this).getAccount(getIntent().getStringExtra(EXTRA_ACCOUNT));
        if (mAccount == null) {
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mServer = new EditText(this);
        mPort = new EditText(this);
        mPort.setInputType(InputType.TYPE_CLASS_NUMBER);
        mUsername = new EditText(this);
        mPassword = new EditText(this);
        mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mSecurity = new Spinner(this);
        mSecurity.setAdapter(ConnectionSecurity.getArrayAdapter(this));
        mNext = new Button(this);
        mNext.setText(android.R.string.ok);
        mNext.setOnClickListener(this);
        for (View v : new View[]{mServer, mPort, mSecurity, mUsername, mPassword, mNext}) {
            layout.addView(v);
        }
        setContentView(layout);
        if (mAccount.getTransportUri() != null) {
            ServerSettings settings = Transport.decodeTransportUri(mAccount.getTransportUri());
            mServer.setText(settings.host);
            mPort.setText(settings.port == -1 ? "" : String.valueOf(settings.port));
            mUsername.setText(settings.username);
            mPassword.setText(settings.password);
            mSecurity.setSelection(settings.connectionSecurity.ordinal());
        }
    }

    @Override
    public void onClick(View v) {
        if (!Utility.domainFieldValid(mServer) || !Utility.requiredFieldValid(mUsername)) {
            return;
        }
        String port = mPort.getText().toString().trim();
        ServerSettings settings = new ServerSettings("SMTP", mServer.getText().toString().trim(),
                port.isEmpty() ? -1 : Integer.parseInt(port), (ConnectionSecurity) mSecurity.getSelectedItem(),
                AuthType.PLAIN, mUsername.getText().toString().trim(), mPassword.getText().toString(), null);
        mAccount.setTransportUri(Transport.createTransportUri(settings));
        AccountSetupCheckSettings.actionCheckSettings(this, mAccount, AccountSetupCheckSettings.CheckDirection.OUTGOING, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        if (ACTION_EDIT.equals(getIntent().getAction())) {
            mAccount.save(Preferences.getPreferences(this));
        } else {
            if (getIntent().getBooleanExtra(EXTRA_MAKE_DEFAULT, false)) {
                Preferences.getPreferences(this).setDefaultAccount(mAccount);
            }
            AccountSetupNames.actionSetNames(this, mAccount);
        }
        finish();
    }
}
