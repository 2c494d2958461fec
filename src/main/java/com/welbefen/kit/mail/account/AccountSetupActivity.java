/*
 * Runs the manual server setup screen for one stored mail account. It loads the account by UUID,
 * fills an incoming (IMAP or POP3) form and an SMTP form from the account's store and transport
 * URIs, and keeps each Next button enabled only while that form's required fields are valid. On
 * submit, onNext writes a new store URI and starts a background check of the incoming server. If
 * that passes, checkServerSettingsDone(INCOMING) writes the transport URI from the SMTP form and
 * checks the outgoing server. If that also passes, the no-argument checkServerSettingsDone saves
 * an edited account or opens the message list for a new one. Failures come back to the main thread
 * through mHandler as dialogs, and a certificate failure can store the server certificate and
 * rerun the same check.
 */
package com.welbefen.kit.mail.account;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Account.FolderMode;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.activity.K9Activity;
import com.welbefen.kit.mail.k9.activity.MessageList;
import com.welbefen.kit.mail.k9.activity.setup.AccountSetupCheckSettings.CheckDirection;
import com.welbefen.kit.mail.k9.activity.setup.AccountSetupOutgoing;
import com.welbefen.kit.mail.k9.controller.MessagingController;
import com.welbefen.kit.mail.k9.fragment.ConfirmationDialogFragment;
import com.welbefen.kit.mail.k9.fragment.ConfirmationDialogFragment.ConfirmationDialogFragmentListener;
import com.welbefen.kit.mail.k9.helper.Utility;
import com.welbefen.kit.mail.k9.mail.AuthType;
import com.welbefen.kit.mail.k9.mail.AuthenticationFailedException;
import com.welbefen.kit.mail.k9.mail.CertificateValidationException;
import com.welbefen.kit.mail.k9.mail.ConnectionSecurity;
import com.welbefen.kit.mail.k9.mail.ServerSettings;
import com.welbefen.kit.mail.k9.mail.Store;
import com.welbefen.kit.mail.k9.mail.Transport;
import com.welbefen.kit.mail.k9.mail.filter.Hex;
import com.welbefen.kit.mail.k9.search.LocalSearch;
import com.welbefen.kit.mail.k9.service.MailService;
import com.welbefen.kit.ui.MXStatusBarUtils;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.MXLog;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 配置收发邮件服务器账号信息
 */
public class AccountSetupActivity extends K9Activity implements OnClickListener,
        ConfirmationDialogFragmentListener {

    /**
     * Intent and saved-state key for the account UUID. onCreate reads it from the intent first and
     * then from saved state, so a restored instance reloads the account recorded in
     * onSaveInstanceState.
     */
    private static final String EXTRA_ACCOUNT = "account";
    /**
     * Read into mMakeDefault and passed on to the outgoing settings screen in onActivityResult;
     * intents built for editing do not set it, so it reads false there.
     */
    private static final String EXTRA_MAKE_DEFAULT = "makeDefault";
    /**
     * Saved-state keys for spinner positions. The auth type position is always written as 0 and
     * never read back here; the two security positions replace the values taken from the URIs in
     * initServerData.
     */
    private static final String STATE_AUTH_TYPE_POSITION = "authTypePosition";
    private static final String STATE_SECURITY_TYPE_POSITION = "stateSecurityTypePosition";
    private static final String STATE_SMTP_SECURITY_TYPE_POSITION = "stateSmtpSecurityTypePosition";
    /**
     * Default port strings, written straight into the port fields. getDefaultPort picks the plain
     * or implicit-TLS value of the current protocol through mDefaultPort and mDefaultSslPort, and
     * updateSmtpPortFromSecurityType picks between the two SMTP values.
     */
    private static final String POP3_PORT = "110";
    private static final String POP3_SSL_PORT = "995";
    private static final String IMAP_PORT = "143";
    private static final String IMAP_SSL_PORT = "993";
    private static final String SMTP_PORT = "587";
    private static final String SMTP_SSL_PORT = "465";
    private ImageButton mBtnBack;
    private TextView mTvTitle;
    private EditText mUsernameView;
    private EditText mPasswordView;
    private EditText mServerView;
    private EditText mPortView;
    /**
     * Protocol toggle buttons; every click handler and onCreate set the selected state of both
     * together, so exactly one shows as selected.
     */
    private Button mail_protocol_imap;
    private Button mail_protocol_pop3;
    private Spinner mSecurityTypeView;
    private Button mNextButton;

    // SMTP widgets
    private EditText mSmtpUsernameView;
    private EditText mSmtpPasswordView;
    private EditText mSmtpServerView;
    private EditText mSmtpPortView;
    private Spinner mSmtpSecurityTypeView;
    private Button mSmtpNextButton;
    /**
     * Last SMTP port text and spinner position that validateSmtpFields accepted. The SMTP spinner
     * listener compares a new selection against this position, so a selection callback that
     * reports the same item does not reset the port.
     */
    private String mSmtpCurrentPortViewSetting;
    private int mSmtpCurrentSecurityTypeViewPosition;

    private ActionBar mActionBar;
    /**
     * Account being configured, looked up by UUID; every step reads and writes its store and
     * transport URIs directly rather than through a copy.
     */
    private Account mAccount;
    private boolean mMakeDefault;
    /**
     * Incoming spinner position as of the last load or validateFields. The spinner listener resets
     * the port only when the selection differs from it, so the first callback after onPostCreate
     * keeps the port loaded from the URI.
     */
    private int mCurrentSecurityTypeViewPosition;
    /**
     * Either "IMAP" or "POP3"; set by onImap and onPop and then overwritten by initServerData from
     * the decoded type. onNext uses it as the ServerSettings type and to decide whether IMAP extra
     * settings are added.
     */
    private String mStoreType;
    /**
     * Store and transport URIs as they stood when initServerData finished without an exception;
     * they stay null when loading fails.
     */
    private String defaultCorrectIncomingUri, defaultCorrectOutgoingUri;
    /**
     * Loading dialog from showWaittingDialog. Error dialogs, the certificate dialog and the final
     * outgoing step dismiss it when it is set; only the most recently created one is referenced.
     */
    private Dialog waitingDialog;
    /**
     * Created along with the activity on the main thread, so runnables posted to it from the check
     * thread run on the UI thread, where the dialogs are built and shown.
     */
    private Handler mHandler = new Handler();
    /**
     * Set to true before each server check starts; the certificate dialog's manual setup button
     * reopens this screen only while it is false.
     */
    private boolean keepAccount;

    /**
     * The plain and implicit-TLS ports of the current store protocol. getDefaultPort reads them
     * for the incoming port field.
     */
    private String mDefaultPort = "";
    private String mDefaultSslPort = "";
    /**
     * Every ConnectionSecurity value, in declaration order, offered by the incoming security
     * spinner.
     */
    private ConnectionSecurity[] mConnectionSecurityChoices = ConnectionSecurity.values();
    /**
     * Adapter whose PLAIN entry text updateAuthPlainTextFromSecurityType switches between the
     * insecure and normal wording.
     */
    private ArrayAdapter<AuthType> mAuthTypeAdapter;


    /**
     * Host typed for each protocol. onImap and onPop swap them into the server field, so toggling
     * between POP3 and IMAP brings back each protocol's own host; initServerData seeds both with
     * the stored host.
     */
    private String mPop3ServerValue = "";
    private String mImapServerValue = "";

    /**
     * Opens the screen for a new account. No action is set, so after both checks pass, the
     * no-argument checkServerSettingsDone takes its new-account branch and opens the message list.
     */
    public static void actionIncomingSettings(Activity context, Account account,
            boolean makeDefault) {
        Intent i = new Intent(context, AccountSetupActivity.class);
        i.putExtra(EXTRA_ACCOUNT, account.getUuid());
        i.putExtra(EXTRA_MAKE_DEFAULT, makeDefault);
        context.startActivity(i);
    }

    /**
     * Opens the screen for editing; the intent carries ACTION_EDIT, so success saves the account
     * and finishes instead of opening the message list.
     */
    public static void actionEditIncomingSettings(Activity context, Account account) {
        context.startActivity(intentActionEditIncomingSettings(context, account));
    }

    /**
     * Builds the edit intent without starting it, for callers that start it themselves; the
     * make-default extra is left out.
     */
    public static Intent intentActionEditIncomingSettings(Context context, Account account) {
        Intent i = new Intent(context, AccountSetupActivity.class);
        i.setAction(Intent.ACTION_EDIT);
        i.putExtra(EXTRA_ACCOUNT, account.getUuid());
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound first, then the account is looked up, then a protocol
        // is selected, then initServerData runs; each step reads fields the earlier ones set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_activity_account_setup);

        MXStatusBarUtils.setStatusBarViewColorRes(this, R.color.mx_white);

        resetHeaderLayout();
        mUsernameView = (EditText)findViewById(R.id.account_username);
        mPasswordView = (EditText)findViewById(R.id.account_password);
        mServerView = (EditText)findViewById(R.id.account_server);
        mPortView = (EditText)findViewById(R.id.account_port);
        mSecurityTypeView = (Spinner)findViewById(R.id.account_security_type);
        mNextButton = (Button)findViewById(R.id.next_btn);
        mNextButton.setOnClickListener(this);
        mSmtpUsernameView = (EditText)findViewById(R.id.smtp_account_username);
        mSmtpPasswordView = (EditText)findViewById(R.id.smtp_account_password);
        mSmtpServerView = (EditText)findViewById(R.id.smtp_account_server);
        mSmtpPortView = (EditText)findViewById(R.id.smtp_account_port);
        mSmtpSecurityTypeView = (Spinner)findViewById(R.id.smtp_account_security_type);
        mSmtpNextButton = (Button)findViewById(R.id.smtp_next_btn);
        mSmtpNextButton.setOnClickListener(this);

        // The SMTP spinner gets its adapter here, while the incoming spinner gets its adapter in
        // initServerData, after the store type is known.
        mSmtpSecurityTypeView.setAdapter(ConnectionSecurity.getArrayAdapter(this));

        // Both port fields accept only digits, but they can still be empty, so the parseInt calls
        // in onNext and checkServerSettingsDone can throw NumberFormatException.
        mSmtpPortView.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        mAuthTypeAdapter = AuthType.getArrayAdapter(this);

        mail_protocol_imap = (Button)findViewById(R.id.mail_protocol_imap);
        mail_protocol_pop3 = (Button)findViewById(R.id.mail_protocol_pop3);

        // IMAP click: onImap swaps the host and marks the type, then the port pair becomes 143/993
        // and the port field is overwritten with the default for the selected security, discarding
        // a typed port. For example, with SSL_TLS_REQUIRED selected the port becomes 993.
        mail_protocol_imap.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onImap();
                mail_protocol_imap.setSelected(true);
                mail_protocol_pop3.setSelected(false);
                mDefaultPort = IMAP_PORT;
                mDefaultSslPort = IMAP_SSL_PORT;
                // Same delete policy value that initServerData sets for an account decoded as
                // IMAP.
                mAccount.setDeletePolicy(2);
                updatePortFromSecurityType();
            }
        });

        // POP3 click mirrors the IMAP one: onPop rewrites the URI schemes, then the pair becomes
        // 110/995. For example, with NONE selected the port field becomes 110.
        mail_protocol_pop3.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onPop();
                mail_protocol_imap.setSelected(false);
                mail_protocol_pop3.setSelected(true);
                mDefaultPort = POP3_PORT;
                mDefaultSslPort = POP3_SSL_PORT;
                // Same delete policy value that initServerData sets for an account decoded as
                // POP3.
                mAccount.setDeletePolicy(0);
                updatePortFromSecurityType();
            }
        });

        mPortView.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        String mAccountUuid = getIntent().getStringExtra(EXTRA_ACCOUNT);
        // The account comes from the shared preferences by UUID; all later steps act on this
        // instance.
        mAccount = Preferences.getPreferences(this).getAccount(mAccountUuid);

        mMakeDefault = getIntent().getBooleanExtra(EXTRA_MAKE_DEFAULT, false);

        // Preselection: a store URI containing "pop" anywhere selects POP3, anything else selects
        // IMAP. onPop and onImap run here while the server field is still empty, so they swap in
        // empty hosts, which initServerData then replaces with the stored host.
        if (!TextUtils.isEmpty(mAccount.getStoreUri())
                && mAccount.getStoreUri().contains("pop")) {
            mail_protocol_imap.setSelected(false);
            mail_protocol_pop3.setSelected(true);
            onPop();
        } else {
            mail_protocol_imap.setSelected(true);
            mail_protocol_pop3.setSelected(false);
            onImap();
        }

        // The saved UUID replaces the intent's account, but only after the protocol choice above
        // was made from the intent's account; initServerData and every later step use the replaced
        // one.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_ACCOUNT)) {
            String uuid = savedInstanceState.getString(EXTRA_ACCOUNT);
            mAccount = Preferences.getPreferences(this).getAccount(uuid);
        }

        // Must run after the protocol buttons are selected, because it overwrites mStoreType, both
        // remembered hosts and the port defaults from the decoded URI.
        initServerData(savedInstanceState);

        initializeActionBar();
    }

    /**
     * Switches to IMAP. The store and transport URIs are parsed and written back as URI.toString
     * gives them, so a URISyntaxException stops here, before the host fields are swapped, and
     * reaches the failure toast. Then the host typed so far is saved as the POP3 value and the
     * remembered IMAP host is shown with the cursor at its end.
     */
    private void onImap() {
        try {
            mStoreType = "IMAP";
            URI oldUri = new URI(mAccount.getStoreUri());
            mAccount.setStoreUri(oldUri.toString());
            URI oldTransportUri = new URI(mAccount.getTransportUri());
            mAccount.setTransportUri(oldTransportUri.toString());
            mPop3ServerValue = mServerView.getText().toString();
            mServerView.setText(mImapServerValue);
            mServerView.setSelection(mImapServerValue.length());
        } catch (Exception e) {
            failure(e);
        }
    }

    /**
     * Switches to POP3. A store scheme that is not already POP3 is rewritten to "pop3+ssl+", and a
     * transport scheme that is not already SMTP to "smtp+tls+", keeping user info, host and port
     * and dropping path, query and fragment. The
     * host typed so far is saved as the IMAP value and the remembered POP3 host is shown, so
     * switching back and forth restores each protocol's host.
     */
    private void onPop() {
        try {
            mStoreType = "POP3";
            URI oldUri = new URI(mAccount.getStoreUri());
            // For example, a store scheme of "imap+ssl+" becomes "pop3+ssl+" with the same user
            // info, host and port, while "pop3+tls+" is kept. A URI without a scheme gives the
            // string "null" from String.valueOf, which does not start with "pop3" and is replaced.
            String storeScheme = String.valueOf(oldUri.getScheme()).startsWith("pop3")
                    ? oldUri.getScheme() : "pop3+ssl+";
            URI newUri = new URI(storeScheme, oldUri.getUserInfo(), oldUri.getHost(),
                    oldUri.getPort(), null, null, null);
            mAccount.setStoreUri(newUri.toString());

            URI oldTransportUri = new URI(mAccount.getTransportUri());

            String transportScheme = String.valueOf(oldTransportUri.getScheme()).startsWith("smtp")
                    ? oldTransportUri.getScheme() : "smtp+tls+";
            URI newTransportUri = new URI(transportScheme, oldTransportUri.getUserInfo(),
                    oldTransportUri.getHost(), oldTransportUri.getPort(), null, null, null);
            mAccount.setTransportUri(newTransportUri.toString());
            mImapServerValue = mServerView.getText().toString();
            mServerView.setText(mPop3ServerValue);
            mServerView.setSelection(mPop3ServerValue.length());
        } catch (Exception e) {
            failure(e);
        }
    }

    /**
     * Fills both forms from the account. The store URI gives the username, password, type,
     * security, host and port, and the transport URI gives the same for the SMTP form. A type
     * other than POP3 or IMAP throws, and any exception shows the failure toast and returns,
     * leaving the later fields as laid out and the default URIs unrecorded.
     */
    private void initServerData(Bundle savedInstanceState) {
        try {
            ServerSettings settings = Store.decodeStoreUri(mAccount.getStoreUri());
            // Null fields leave the view as laid out, so a partly filled URI still loads the parts
            // it has.
            if (settings.username != null) {
                mUsernameView.setText(settings.username);
            }

            if (settings.password != null) {
                mPasswordView.setText(settings.password);
            }


            /*
             * Default ports and delete policy depend on the store type.
             */
            mStoreType = settings.type;
            if ("POP3".equals(settings.type)) {
                mDefaultPort = POP3_PORT;
                mDefaultSslPort = POP3_SSL_PORT;
                mAccount.setDeletePolicy(0);
            } else if ("IMAP".equals(settings.type)) {
                mDefaultPort = IMAP_PORT;
                mDefaultSslPort = IMAP_SSL_PORT;
                mAccount.setDeletePolicy(2);
            } else {
                throw new Exception("Unknown account type: " + mAccount.getStoreUri());
            }

            ArrayAdapter<ConnectionSecurity> securityTypesAdapter =
                    ConnectionSecurity.getArrayAdapter(this, mConnectionSecurityChoices);
            mSecurityTypeView.setAdapter(securityTypesAdapter);
            // When restoring, the position comes from saved state, so a pending choice survives
            // recreation; otherwise it is the adapter's position of the decoded security.
            // setSelection passes false, so the change is not animated.
            if (savedInstanceState == null) {
                mCurrentSecurityTypeViewPosition =
                        securityTypesAdapter.getPosition(settings.connectionSecurity);
            } else {
                mCurrentSecurityTypeViewPosition =
                        savedInstanceState.getInt(STATE_SECURITY_TYPE_POSITION);
            }
            mSecurityTypeView.setSelection(mCurrentSecurityTypeViewPosition, false);
            // The PLAIN wording follows the decoded security even when a restored spinner position
            // differs from it.
            updateAuthPlainTextFromSecurityType(settings.connectionSecurity);


            // The stored host seeds both remembered values, so toggling the protocol before typing
            // keeps the same host in the field.
            if (settings.host != null) {
                mServerView.setText(settings.host);
                mImapServerValue = settings.host;
                mPop3ServerValue = settings.host;
            }

            // A port of -1 means the URI carried none; the default for the selected security is
            // used instead. For example, POP3 with SSL_TLS_REQUIRED selected gives 995.
            if (settings.port != -1) {
                mPortView.setText(Integer.toString(settings.port));
            } else {
                updatePortFromSecurityType();
            }
            ServerSettings smtpSettings =
                    com.welbefen.kit.mail.k9.mail.Transport.decodeTransportUri(mAccount.getTransportUri());
            if (savedInstanceState == null) {
                // The SMTP spinner position is the enum ordinal of the decoded security, unlike
                // the incoming spinner, whose position is asked from its adapter.
                mSmtpCurrentSecurityTypeViewPosition = smtpSettings.connectionSecurity.ordinal();
            } else {
                mSmtpCurrentSecurityTypeViewPosition =
                        savedInstanceState.getInt(STATE_SMTP_SECURITY_TYPE_POSITION);
            }
            mSmtpSecurityTypeView.setSelection(mSmtpCurrentSecurityTypeViewPosition, false);

            // An empty SMTP username is skipped as well as a null one, while the password is
            // applied whenever it is non-null.
            if (smtpSettings.username != null && !smtpSettings.username.isEmpty()) {

                mSmtpUsernameView.setText(smtpSettings.username);

            }
            if (smtpSettings.password != null) {
                mSmtpPasswordView.setText(smtpSettings.password);
            }

            if (smtpSettings.host != null) {
                mSmtpServerView.setText(smtpSettings.host);
            }

            // Same -1 rule for SMTP: SSL_TLS_REQUIRED gives 465, anything else gives 587.
            if (smtpSettings.port != -1) {
                mSmtpPortView.setText(Integer.toString(smtpSettings.port));
            } else {
                updateSmtpPortFromSecurityType();
            }
            // Snapshot of the port text, so validateSmtpFields has a value from the start.
            mSmtpCurrentPortViewSetting = mSmtpPortView.getText().toString();

        } catch (Exception e) {
            failure(e);
            return;
        }
		defaultCorrectIncomingUri = mAccount.getStoreUri();
		defaultCorrectOutgoingUri = mAccount.getTransportUri();
    }

    /**
     * Wires the visible header. Its back button only finishes, without the resetAccountData call
     * that the system back key and the home action make.
     */
    private void resetHeaderLayout() {
        mBtnBack = (ImageButton)findViewById(R.id.btn_mx_mail_message_setup);
        mTvTitle = (TextView)findViewById(R.id.tv_mx_message_setup);
        mBtnBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText(getString(R.string.mx_mail_account_settings_server_label));
    }

    /**
     * Called from onPostCreate, after initServerData has already set spinner selections and field
     * text, so that loading does not trigger these listeners; afterwards each user change keeps
     * its Next button state current.
     */
    private void initializeViewListeners() {

        /*
         * Calls validateFields() which enables or disables the Next button based on the fields'
         * contents when an item is selected.
         */
        mSecurityTypeView.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The first callback after attaching reports the selection that was already
                // loaded, which equals the recorded position, so the port from the URI is kept. A
                // real change resets the port, and validateFields records the new position.
                if (mCurrentSecurityTypeViewPosition != arg2) {
                    updatePortFromSecurityType();
                    validateFields();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                /* unused */
            }
        });

        /*
         * Calls validateFields() which enables or disables the Next button
         * based on the fields' contents whenever the hostname or port is
         * changed by the user.
         */
        mUsernameView.addTextChangedListener(validationTextWatcher);
        mPasswordView.addTextChangedListener(validationTextWatcher);
        mServerView.addTextChangedListener(validationTextWatcher);
        mPortView.addTextChangedListener(validationTextWatcher);

        /*
         * Calls validateSmtpFields() which enables or disables the Next button based on the fields'
         * contents when an item is selected.
         */
        mSmtpSecurityTypeView.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Same guard for the SMTP spinner; validateSmtpFields records the new position
                // after a real change.
                if (mSmtpCurrentSecurityTypeViewPosition != arg2) {
                    updateSmtpPortFromSecurityType();
                    validateSmtpFields();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                /* unused */
            }
        });

        /*
         * Calls validateSmtpFields() which enables or disables the Next button based on the fields'
         * contents whenever the hostname or port is changed by the user.
         */
        mSmtpUsernameView.addTextChangedListener(validationSmtpTextWatcher);
        mSmtpPortView.addTextChangedListener(validationSmtpTextWatcher);
        mSmtpPasswordView.addTextChangedListener(validationSmtpTextWatcher);
        mSmtpServerView.addTextChangedListener(validationSmtpTextWatcher);
    }

    /**
     * The SMTP Next button shows the loading dialog first and then runs the same flow as the
     * incoming one: the incoming check runs first, and the outgoing check follows only if it
     * passes.
     */
    protected void onSmtpNext() {
        showWaittingDialog();
        onNext();
    }

    /**
     * Runs one server check on a new background-priority thread; each call, including a rerun
     * after a certificate is accepted, starts another thread. Earlier certificate error
     * notifications for the direction are cleared first. INCOMING checks the store settings,
     * enables background operations, lists folders and synchronizes the inbox; OUTGOING opens the
     * transport. On success, checkServerSettingsDone(direction) runs on this same thread.
     */
    private void checkIncoimgAndOutgoing(final CheckDirection direction) {
        new Thread() {
            public void run() {

                MXLog.i("MXMail",
                        "[AccountSetupCheckSettings][onCreate][run]mDirection");
                android.os.Process
                        .setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                try {
                    MessagingController.getInstance(getApplication()).clearCertificateErrorNotifications(
                            AccountSetupActivity.this, mAccount, direction);
                    if (direction == CheckDirection.INCOMING) {
                        mAccount.getRemoteStore().checkSettings();

                        MXMail.setBackgroundOps(MXMail.BACKGROUND_OPS.ALWAYS);

                        MessagingController.getInstance(getApplication()).listFoldersSynchronous(
                                mAccount, true, null);
                        MessagingController.getInstance(getApplication())
                                .synchronizeMailbox(mAccount, mAccount.getInboxFolderName(), null, null);
                    }
                    if (direction == CheckDirection.OUTGOING) {
                        MXLog.i("MXMail",
                                "[AccountSetupCheckSettings][onCreate][run]mDirection is OUTGOING");
                        Transport transport = Transport.getInstance(mAccount, AccountSetupActivity.this);
                        transport.close();
                        // The open call is the test for the outgoing server: a failed login or
                        // certificate check throws out of it into the catches below, and the close
                        // calls around it bracket the attempt.
                        transport.open(null, null, null, 0);
                        transport.close();
                    }
                    MXLog.i("MXMail",
                            "[AccountSetupCheckSettings][onCreate][run]setResult");
                    checkServerSettingsDone(direction);
                } catch (final AuthenticationFailedException afe) {
                    MXLog.e("MXMail", "Error while testing settings", afe);
                    MXLog.log("mxmail",
                            "[AcccountSetupActivity]AuthenticationFailedException"
                                    + afe);
                    final String errorMessage;
                    errorMessage = "";
                    // Authentication failures pass an empty message argument, so the dialog shows
                    // only the fixed text from the format string.
                    showOAuthErrorDialog(R.string.mx_mail_account_setup_failed_dlg_auth_message_fmt, errorMessage);

                } catch (final CertificateValidationException cve) {
                    handleCertificateValidationException(cve, direction);
                } catch (final Throwable t) {
                    MXLog.e("MXMail", "Error while testing settings", t);
                    final String errorMessage;
                    errorMessage = t.getMessage() != null ? t.getMessage() : "";
                    // Other failures pass the throwable's message, or an empty argument when it
                    // has none.
                    showErrorDialog(R.string.mx_mail_account_setup_failed_dlg_server_message_fmt, errorMessage);

                }
            };

        }.start();

    }

    /**
     * Runs on the check thread after a check passes. After INCOMING, it builds the transport URI
     * from the SMTP form with PLAIN auth, deletes the certificate the account holds for that SMTP
     * host and port, stores the URI and starts the OUTGOING check. After OUTGOING, it dismisses
     * the loading dialog unless the activity is finishing and runs the final step.
     */
    private void checkServerSettingsDone(CheckDirection direction) {
        if (direction == CheckDirection.INCOMING) {
            ConnectionSecurity smtpSecurity =
                    (ConnectionSecurity)mSmtpSecurityTypeView.getSelectedItem();
            String username = mSmtpUsernameView.getText().toString();
            String password = mSmtpPasswordView.getText().toString();
            String smtpHost = mSmtpServerView.getText().toString();
            // For example, host smtp.example.com, port 465 and SSL_TLS_REQUIRED in the SMTP form
            // go into the new transport URI unchanged. An empty port throws here, and the check
            // thread reports it as a server error dialog.
            int smtpPort = Integer.parseInt(mSmtpPortView.getText().toString());
            AuthType smtpAuthType = AuthType.PLAIN;
            String newTransportUri =
                    com.welbefen.kit.mail.k9.mail.Transport.createTransportUri(new ServerSettings("SMTP",
                            smtpHost, smtpPort, smtpSecurity, smtpAuthType, username, password, null));

            mAccount.deleteCertificate(smtpHost, smtpPort, CheckDirection.OUTGOING);
            mAccount.setTransportUri(newTransportUri);

            // Set before the outgoing check starts, so the certificate dialog's manual setup
            // button finishes without reopening this screen.
            keepAccount = true;
            checkIncoimgAndOutgoing(CheckDirection.OUTGOING);
        } else if (direction == CheckDirection.OUTGOING) {
            if (!isFinishing()) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
            }
            checkServerSettingsDone();
        }
    }

    /**
     * With a certificate chain there is something to accept, so the accept dialog lists it;
     * without one, the plain server error dialog shows the exception message, or an empty
     * argument.
     */
    private void handleCertificateValidationException(CertificateValidationException cve,
            CheckDirection direction) {
        MXLog.e("MXMail", "Error while testing settings", cve);
        if (cve.getCertChain() != null) {
            acceptKeyDialog(
                    R.string.mx_mail_account_setup_failed_dlg_certificate_message_fmt,
                    cve, direction);
        } else {
            final String errorMessage;
            errorMessage = cve.getMessage() == null ? "" : cve.getMessage();
            showErrorDialog(R.string.mx_mail_account_setup_failed_dlg_server_message_fmt, errorMessage);
        }
    }

    /**
     * Posted to the main thread because it is called from the check thread. It builds a text
     * description of every certificate in the chain and shows it in a dialog: accept stores the
     * first certificate and reruns the check for the same direction, while manual setup closes
     * this screen.
     */
    private void acceptKeyDialog(final int msgResId, final CertificateValidationException ex,
            final CheckDirection direction) {

        mHandler.post(new Runnable() {
            public void run() {
                final StringBuilder chainInfo = new StringBuilder(100);
                String errMsg = "Unknown Error";
                // The error text prefers the message of the cause's cause, then the cause's
                // message, then the exception's own message. For example, a wrapper whose cause
                // wraps a lower-level error shows that lower-level message.
                if (ex != null) {
                    if (ex.getCause() != null) {
                        errMsg = ex.getCause().getCause() != null ? ex.getCause().getCause()
                                .getMessage() : ex.getCause().getMessage();
                    } else
                        errMsg = ex.getMessage();
                }
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                // If SHA-1 is unavailable, sha1 stays null and the fingerprint lines are left out,
                // while the rest of the chain is still described.
                MessageDigest sha1 = null;
                try {
                    sha1 = MessageDigest.getInstance("SHA-1");
                } catch (NoSuchAlgorithmException e) {
                    MXLog.e("MXMail", "Error while initializing MessageDigest",
                            e);
                }

                final X509Certificate[] chain = ex.getCertChain();
                // describe every certificate of the chain to the user
                for (int i = 0; i < chain.length; i++) {
                    chainInfo.append("Certificate chain[");
                    chainInfo.append(i);
                    chainInfo.append("]:\n");
                    chainInfo.append("Subject: ");
                    chainInfo.append(chain[i].getSubjectDN().toString());
                    chainInfo.append("\n");
                    try {
                        final Collection<List<?>> subjectAlternativeNames =
                                chain[i].getSubjectAlternativeNames();
                        if (subjectAlternativeNames != null) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Subject has ");
                            sb.append(subjectAlternativeNames.size());
                            sb.append(" alternative names\n");
                            // Both hosts are read from the account's URIs, so each name can be
                            // matched against either the incoming or the outgoing server.
                            final String storeSchemeHost = Uri.parse(mAccount.getStoreUri()).getHost();
                            String smtpSchemeHost = Uri.parse(mAccount.getTransportUri()).getHost();
                            for (List<?> subjectAlternativeName : subjectAlternativeNames) {
                                // Each entry is a two-element list of a type number and a value,
                                // as X509Certificate.getSubjectAlternativeNames returns it; types
                                // 1, 2, 6 and 7 carry String values and are compared, and the rest
                                // are logged and skipped.
                                Integer type = (Integer)subjectAlternativeName.get(0);
                                String name;
                                Object value = subjectAlternativeName.get(1);
                                switch (type) {
                                    case 0:
                                        // ASN1Primitive otherName
                                        MXLog.w("MXMail", "SubjectAltName of type OtherName not supported.");
                                        continue; // for
                                    case 1:
                                        // String rfc822Name
                                        name = (String)value;
                                        break;
                                    case 2:
                                        // String dNSName
                                        name = (String)value;
                                        break;
                                    case 3:
                                        // x400Address, not supported
                                        MXLog.w("MXMail", "unsupported SubjectAltName of type x400Address");
                                        continue; // for
                                    case 4:
                                        // directoryName, not supported
                                        MXLog.w("MXMail", "unsupported SubjectAltName of type directoryName");
                                        continue; // for
                                    case 5:
                                        // ediPartyName, not supported
                                        MXLog.w("MXMail", "unsupported SubjectAltName of type ediPartyName");
                                        continue; // for
                                    case 6:
                                        // String uniformResourceIdentifier
                                        name = (String)value;
                                        break;
                                    case 7:
                                        // String iPAddress
                                        name = (String)value;
                                        break;
                                    default:
                                        MXLog.w("MXMail", "unsupported SubjectAltName of unknown type");
                                        continue; // for
                                }
                                // list only names that match the store or transport host,
                                // directly or through a "*." wildcard
                                if (!(name.equalsIgnoreCase(storeSchemeHost) || name
                                        .equalsIgnoreCase(smtpSchemeHost))) {
                                    if (name.startsWith("*.") && (storeSchemeHost.endsWith(name
                                            .substring(2)) || smtpSchemeHost.endsWith(name
                                            .substring(2)))) {
                                        sb.append("Subject(alt): ");
                                        sb.append(name);
                                        sb.append(",...\n");
                                    }
                                } else {
                                    sb.append("Subject(alt): ");
                                    sb.append(name);
                                    sb.append(",...\n");
                                }
                            }
                            chainInfo.append(sb);
                        }
                    } catch (Exception e1) {
                        // don't fail just because o a subjectAltName
                        MXLog.w("MXMail", "cannot display SubjectAltNames in dialog", e1);
                    }
                    chainInfo.append("Issuer: ");
                    chainInfo.append(chain[i].getIssuerDN().toString());
                    chainInfo.append("\n");
                    // The digest is reset before each certificate; the fingerprint is the SHA-1 of
                    // the certificate's DER encoding, written as hex.
                    if (sha1 != null) {
                        sha1.reset();
                        try {
                            char[] sha1sum =
                                    Hex.encodeHex(sha1.digest(chain[i].getEncoded()));
                            chainInfo.append("Fingerprint (SHA-1): ");
                            chainInfo.append(new String(sha1sum));
                            chainInfo.append("\n");
                        } catch (CertificateEncodingException e2) {
                            MXLog.e("MXMail", "Error while encoding certificate", e2);
                        }
                    }
                }
                final String exMessage = errMsg;
                MXDialog.Builder bootstrapBuilder = new MXDialog.Builder(AccountSetupActivity.this);
                bootstrapBuilder.setTitle(getString(R.string.mx_mail_account_setup_failed_dlg_invalid_certificate_title));
                bootstrapBuilder.setMessage(getString(msgResId, exMessage) + " "
                        + chainInfo.toString());

                // Accept stores only chain[0], the first certificate in the chain, through
                // acceptCertificate, which then reruns the check for the same direction.
                bootstrapBuilder.setPositiveButton(
                        R.string.mx_mail_account_setup_failed_dlg_invalid_certificate_accept,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                acceptCertificate(chain[0], direction);
                            }
                        });
                // Manual setup closes the dialog and reopens this screen, as a make-default setup,
                // only while keepAccount is false; in every case this instance then finishes.
                bootstrapBuilder.setNegativeButton(R.string.mx_mail_account_setup_basics_manual_setup_action, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (!AccountSetupActivity.this.keepAccount) {
                            // 返回服务器配置界面
                            actionIncomingSettings(
                                    AccountSetupActivity.this, mAccount, true);
                        }
                        finish();
                    }
                });
                MXDialog bootstrapDialog = bootstrapBuilder.create();
                bootstrapDialog.show();
            }
        });
    }

    /**
     * Adds the certificate for the direction and marks the account as belonging to a certificate
     * account. The check is rerun even when adding fails, after the error dialog is posted, so the
     * certificate dialog can appear again.
     */
    private void acceptCertificate(X509Certificate certificate, final CheckDirection direction) {
        try {
            mAccount.addCertificate(direction, certificate);
            mAccount.setBelongToCertificateAccount(true);
        } catch (CertificateException e1) {
            showErrorDialog(
                    R.string.mx_mail_account_setup_failed_dlg_certificate_message_fmt,
                    e1.getMessage() == null ? "" : e1.getMessage());
        }
        keepAccount = true;
        checkIncoimgAndOutgoing(direction);
    }

    /**
     * Posted to the main thread. It dismisses the loading dialog and shows msgResId formatted with
     * args; the button only closes the dialog, so the form stays as it is for another try.
     */
    private void showErrorDialog(final int msgResId, final Object... args) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                MXDialog.Builder dialogBuilder = new MXDialog.Builder(AccountSetupActivity.this);
                dialogBuilder.setTitle(getString(
                        R.string.mx_mail_account_setup_failed_dlg_title));
                dialogBuilder.setMessage(getString(msgResId, args));
                dialogBuilder.setNegativeButton(
                        getString(R.string.mx_mail_account_setup_basics_manual_setup_action),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                MXDialog bootstrapDialog = dialogBuilder.create();
                bootstrapDialog.show();
            }
        });
    }

    /**
     * Same as showErrorDialog but with an OK button; the check thread uses it for authentication
     * failures.
     */
    private void showOAuthErrorDialog(final int msgResId, final Object... args) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }

                MXDialog.Builder dialogBuilder = new MXDialog.Builder(AccountSetupActivity.this);
                dialogBuilder.setTitle(getString(
                        R.string.mx_mail_account_setup_failed_dlg_title));
                dialogBuilder.setMessage(getString(msgResId, args));
                dialogBuilder.setNegativeButton(
                        getString(R.string.mx_ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                MXDialog bootstrapDialog = dialogBuilder.create();
                bootstrapDialog.show();
            }
        });
    }

    /**
     * Fragment-based variant that supports the two dialog ids below and throws a RuntimeException
     * for any other. commitAllowingStateLoss lets it be added even after onSaveInstanceState has
     * run, and it cannot be cancelled, so the user has to press its button.
     */
    private void showDialogFragment(int dialogId, String customMessage) {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }

        DialogFragment fragment;
        if (dialogId == R.id.mx_dialog_account_setup_error) {
            String message = customMessage;

            fragment = ConfirmationDialogFragment.newInstance(dialogId,
                    getString(R.string.mx_mail_account_setup_failed_dlg_title),
                    message,
                    getString(R.string.mx_mail_account_setup_basics_manual_setup_action));
        } else if (dialogId == R.id.mx_dialog_account_setup_oauth_error) {

            fragment = ConfirmationDialogFragment.newInstance(dialogId,
                    getString(R.string.mx_mail_account_setup_failed_dlg_title),
                    customMessage, getString(R.string.mx_ok));
        } else {
            throw new RuntimeException("Called showDialog(int) with unknown dialog id.");
        }


        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(fragment, getDialogTag(dialogId));
        ft.commitAllowingStateLoss();
        fragment.setCancelable(false);
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale; for example, an id of 5 gives
     * "dialog-5".
     */
    private String getDialogTag(int dialogId) {
        return String.format(Locale.US, "dialog-%d", dialogId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The UUID makes onCreate reload the same account, and the positions are restored in
        // initServerData in place of those decoded from the URIs.
        outState.putString(EXTRA_ACCOUNT, mAccount.getUuid());
        outState.putInt(STATE_SECURITY_TYPE_POSITION, mCurrentSecurityTypeViewPosition);
        outState.putInt(STATE_AUTH_TYPE_POSITION, 0);
        outState.putInt(STATE_SMTP_SECURITY_TYPE_POSITION,
                mSmtpCurrentSecurityTypeViewPosition);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Listeners are attached only after onCreate, including after a restore, and both
        // validations run once to set the initial button states and record the spinner positions
        // and port.
        super.onPostCreate(savedInstanceState);
        initializeViewListeners();
        validateFields();
        validateSmtpFields();
    }

    /**
     * Ensures that mandatory fields are filled in before allowing the user to
     * continue.
     */
    private void validateFields() {
        // Enabled when the host passes domainFieldValid, the port is non-empty, and either both
        // username and password are filled or the username is filled with a security type other
        // than NONE. For example, a username with an empty password passes under STARTTLS_REQUIRED
        // but not under NONE. The result is applied to mNextButton.
        boolean enabled = true;

        final boolean emailValid = true;
        final boolean usernameValid = Utility.requiredFieldValid(mUsernameView);
        ConnectionSecurity currentConnectionSecurity = (ConnectionSecurity)mSecurityTypeView.getSelectedItem();
        boolean securityValid = currentConnectionSecurity != ConnectionSecurity.NONE;
        mCurrentSecurityTypeViewPosition = mSecurityTypeView.getSelectedItemPosition();

        final boolean passwordValid = usernameValid
                && Utility.requiredFieldValid(mPasswordView);

        final boolean mServerFieldValid = Utility
                .domainFieldValid(mServerView);
        final boolean portValid = Utility.requiredFieldValid(mPortView);
        final boolean serverValid = mServerFieldValid && portValid
                && (passwordValid || (usernameValid && securityValid));
        enabled = emailValid && serverValid;

        mNextButton.setEnabled(enabled);
    }

    private void validateSmtpFields() {
        boolean enabled = true;

        boolean useSmtpClientCertificateAuthentication =
                AuthType.EXTERNAL == AuthType.PLAIN;
        boolean insecureConnection =
                (ConnectionSecurity)mSmtpSecurityTypeView.getSelectedItem() == ConnectionSecurity.NONE;

        if (useSmtpClientCertificateAuthentication && insecureConnection) {
            ToastUtils.toast(getString(R.string.mx_mail_account_setup_outgoing_invalid_setting_combo_notice,
                    getString(R.string.mx_mail_account_setup_incoming_auth_type_label),
                    AuthType.EXTERNAL.toString(),
                    getString(R.string.mx_mail_account_setup_incoming_security_label),
                    ConnectionSecurity.NONE.toString()), ToastUtils.ToastType.WARNING);

            // Reset outgoing security type spinner to its previous value
            OnItemSelectedListener onItemSelectedListener =
                    mSmtpSecurityTypeView.getOnItemSelectedListener();
            mSmtpSecurityTypeView.setOnItemSelectedListener(null);
            mSmtpSecurityTypeView.setSelection(mSmtpCurrentSecurityTypeViewPosition, false);
            mSmtpSecurityTypeView.setOnItemSelectedListener(onItemSelectedListener);

            // Reset port number to its previous value
            mSmtpPortView.removeTextChangedListener(validationTextWatcher);
            mSmtpPortView.setText(mSmtpCurrentPortViewSetting);
            mSmtpPortView.addTextChangedListener(validationTextWatcher);

            useSmtpClientCertificateAuthentication = AuthType.EXTERNAL == AuthType.PLAIN;
            insecureConnection =
                    (ConnectionSecurity)mSmtpSecurityTypeView.getSelectedItem() == ConnectionSecurity.NONE;
        } else {
            // On an accepted pass, the spinner position and port text are recorded; the SMTP
            // spinner listener compares new selections against this position.
            mSmtpCurrentSecurityTypeViewPosition = mSmtpSecurityTypeView.getSelectedItemPosition();
            mSmtpCurrentPortViewSetting = mSmtpPortView.getText().toString();
        }

        // The SMTP form needs the host to pass domainFieldValid, a non-empty port, and both
        // username and password filled. For example, a filled username with an empty password
        // leaves the SMTP Next button disabled.
        final boolean usernameValid =
                Utility.requiredFieldValid(mSmtpUsernameView) && !useSmtpClientCertificateAuthentication;
        final boolean passwordValid =
                usernameValid && Utility.requiredFieldValid(mSmtpPasswordView);
        final boolean serverFieldValid = Utility.domainFieldValid(mSmtpServerView);
        final boolean portValid = Utility.requiredFieldValid(mSmtpPortView);
        final boolean authValid =
                passwordValid
                        // Use basic auth or...
                        || (usernameValid
                        // Use EXTERNAL auth and has selected a client
                        // certificate and is using SSL or TLS
                        && useSmtpClientCertificateAuthentication && !insecureConnection);

        final boolean serverValid = serverFieldValid && portValid && authValid;
        enabled = serverValid;

        mSmtpNextButton.setEnabled(enabled);
    }

    /**
     * Updates the port when the user changes the security type. This allows us
     * to show a reasonable default which the user can change.
     */
    private void updatePortFromSecurityType() {
        // The PLAIN wording is also updated. The watcher is detached while setText writes the
        // default, so writing it does not run validateFields part-way through the change; the
        // spinner listener calls validateFields itself afterwards.
        ConnectionSecurity securityType = (ConnectionSecurity)mSecurityTypeView.getSelectedItem();
        updateAuthPlainTextFromSecurityType(securityType);
        mPortView.removeTextChangedListener(validationTextWatcher);
        mPortView.setText(getDefaultPort(securityType));
        mPortView.addTextChangedListener(validationTextWatcher);
    }

    /**
     * Updates the port when the user changes the security type. This allows us
     * to show a reasonable default which the user can change.
     */
    private void updateSmtpPortFromSecurityType() {
        // SSL_TLS_REQUIRED gives "465", while NONE and STARTTLS_REQUIRED give "587"; the SMTP
        // watcher is detached while the text is written, for the same reason as the incoming port.
        ConnectionSecurity securityType = (ConnectionSecurity)mSmtpSecurityTypeView.getSelectedItem();
        mSmtpPortView.removeTextChangedListener(validationSmtpTextWatcher);
        mSmtpPortView.setText(securityType == ConnectionSecurity.SSL_TLS_REQUIRED
                ? SMTP_SSL_PORT : SMTP_PORT);
        mSmtpPortView.addTextChangedListener(validationSmtpTextWatcher);
    }

    /**
     * Maps a security type to the current protocol's pair: NONE and STARTTLS_REQUIRED give the
     * plain port, and SSL_TLS_REQUIRED gives the implicit-TLS one. For example, IMAP with
     * STARTTLS_REQUIRED gives "143". Any other value is logged and returns an empty string, which
     * leaves the port field empty.
     */
    private String getDefaultPort(ConnectionSecurity securityType) {
        String port;

        switch (securityType) {
            case NONE:
            case STARTTLS_REQUIRED:
                port = mDefaultPort;
                break;
            case SSL_TLS_REQUIRED:
                port = mDefaultSslPort;
                break;
            default:
                port = "";
                MXLog.e("MXMail", "Unhandled ConnectionSecurity type encountered");
                break;
        }
        return port;
    }

    /**
     * NONE switches PLAIN to its insecure wording in mAuthTypeAdapter; every other security type
     * switches it back.
     */
    private void updateAuthPlainTextFromSecurityType(
            ConnectionSecurity securityType) {

        switch (securityType) {
            case NONE:
                AuthType.PLAIN.useInsecureText(true, mAuthTypeAdapter);
                break;
            default:
                AuthType.PLAIN.useInsecureText(false, mAuthTypeAdapter);
                break;
        }
    }

    /**
     * Shared by the four incoming fields; only afterTextChanged acts, so validation sees the
     * finished text.
     */
    TextWatcher validationTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            validateFields();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int after) {
			/* unused */ }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
			/* unused */ }
    };

    /**
     * Shared by the four SMTP fields, with the same afterTextChanged-only rule as the incoming
     * watcher.
     */
    TextWatcher validationSmtpTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            validateSmtpFields();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int after) {
			/* unused */ }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
			/* unused */ }
    };

    /**
     * Acts only on RESULT_OK. When editing, it restarts pushers if the store can push and folder
     * push mode is not NONE, then refreshes, saves and finishes. For a new account, it rewrites
     * the transport URI with the incoming form's username and password, SSL_TLS_REQUIRED and
     * PLAIN, keeping the old transport host and port, and opens the outgoing settings screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (Intent.ACTION_EDIT.equals(getIntent().getAction())) {
                boolean needToBreakIdle = false;

                try {
                    // If the store cannot be obtained, the error is logged and needToBreakIdle
                    // stays false, so pushers are not restarted but the account is still saved.
                    needToBreakIdle =
                            mAccount.getRemoteStore().isPushCapable();
                } catch (Exception e) {
                    MXLog.e("MXMail", "Could not get remote store", e);
                }

                if (needToBreakIdle && mAccount.getFolderPushMode() != FolderMode.NONE) {
                    MailService.actionRestartPushers(this, null);
                }
                mAccount.refreshMXConversation(this);
                mAccount.save(Preferences.getPreferences(this));
                finish();
            } else {
                try {
                    String username = mUsernameView.getText().toString();

                    AuthType authType = AuthType.PLAIN;
                    String password = (AuthType.EXTERNAL == authType) ? null
                            : (mPasswordView.getText().toString());

                    URI uri = new URI(mAccount.getTransportUri());
                    String newTransportUri = com.welbefen.kit.mail.k9.mail.Transport
                            .createTransportUri(new ServerSettings("SMTP", uri.getHost(),
                                    uri.getPort(), ConnectionSecurity.SSL_TLS_REQUIRED,
                                    AuthType.PLAIN, username, password, null));
                    mAccount.setTransportUri(newTransportUri);
                } catch (URISyntaxException use) {
                    /*
                     * Keep the previous transport URI.
                     */
                }

                AccountSetupOutgoing.actionOutgoingSettings(this, mAccount, mMakeDefault);
                finish();
            }
        }
    }

    /**
     * Builds the store URI from the incoming form and starts the INCOMING check; the outgoing
     * check follows only on success. An exception before the thread starts, such as a
     * NumberFormatException from an empty port, dismisses the loading dialog and shows the failure
     * toast. parseInt runs before setStoreUri, so an empty port leaves the stored URI unchanged.
     */
    protected void onNext() {
        try {
            ConnectionSecurity securityType = (ConnectionSecurity)mSecurityTypeView.getSelectedItem();

            String username = mUsernameView.getText().toString();

            AuthType authType = AuthType.PLAIN;
            String password = (authType == AuthType.EXTERNAL) ? null
                    : mPasswordView.getText().toString();
            String extra = null;

            String host = mServerView.getText().toString();
            int port = Integer.parseInt(mPortView.getText().toString());
            Map<String, String> extraSettings = null;
            // Only IMAP gets the extra settings map with its two entries; POP3 passes null.
            if ("IMAP".equals(mStoreType)) {
                /*
                 * Piggyback the IMAP path prefix onto the "extra" field of the
                 * ServerSettings.
                 */
                extraSettings = new HashMap<String, String>();
                extraSettings.put("autoDetectNamespace", "true");
                extraSettings.put("pathPrefix", "true");
            }
            // Deletes the certificate the account holds for this host and port in the incoming
            // direction before the new store URI is stored and checked, in the same way the
            // outgoing step does for SMTP.
            mAccount.deleteCertificate(host, port, CheckDirection.INCOMING);
            ServerSettings server = new ServerSettings(mStoreType, host, port,
                    securityType, authType, username, password, extra, extraSettings);
            MXLog.log("mxmail", "[AccountSetupActivity] host is {} and username is {} ", host, username);
            mAccount.setStoreUri(Store.createStoreUri(server));
            // Compression is switched on for all three network type keys before the check runs.
            mAccount.setCompression("MOBILE", true);
            mAccount.setCompression("WIFI", true);
            mAccount.setCompression("OTHER", true);
            // Set before the check starts, so the certificate dialog's manual setup button
            // finishes without reopening this screen.
            keepAccount = true;
            checkIncoimgAndOutgoing(CheckDirection.INCOMING);

        } catch (Exception e) {
            if (waitingDialog != null) {
                waitingDialog.dismiss();
            }
            failure(e);
        }
    }

    /**
     * The final step after both checks pass, called from the check thread. When editing, it
     * restarts pushers if needed, saves and finishes. For a new account, it rewrites the transport
     * with the SMTP form's credentials and security, and then opens the message list.
     */
    private void checkServerSettingsDone() {
        if (Intent.ACTION_EDIT.equals(getIntent().getAction())) {
            boolean needToBreakIdle = false;

            try {
                needToBreakIdle = mAccount.getRemoteStore().isPushCapable();
            } catch (Exception e) {
                MXLog.e("MXMail", "Could not get remote store", e);
            }

            if (needToBreakIdle && mAccount.getFolderPushMode() != FolderMode.NONE) {
                MailService.actionRestartPushers(this, null);
            }
            mAccount.refreshMXConversation(this);
            mAccount.save(Preferences.getPreferences(this));
            finish();
        } else {


            // The transport host and port are taken from the URI stored by
            // checkServerSettingsDone(INCOMING), so only the credentials and the security type are
            // read again from the SMTP form; a URISyntaxException keeps the stored URI.
            try {
                String username = mSmtpUsernameView.getText().toString();

                AuthType authType = AuthType.PLAIN;
                String password = (AuthType.EXTERNAL == authType) ? null
                        : (mSmtpPasswordView.getText().toString());

                URI uri = new URI(mAccount.getTransportUri());
                String newTransportUri = com.welbefen.kit.mail.k9.mail.Transport
                        .createTransportUri(new ServerSettings("SMTP", uri.getHost(),
                                uri.getPort(), (ConnectionSecurity)mSmtpSecurityTypeView.getSelectedItem(),
                                AuthType.PLAIN, username, password, null));
                mAccount.setTransportUri(newTransportUri);
            } catch (URISyntaxException use) {
                /*
                 * Keep the previous transport URI.
                 */
            }
            actionStartMain(mAccount);
            finish();
        }
    }

    /**
     * Opens the message list on a search limited to this account's auto-expand folder.
     */
    private void actionStartMain(Account account) {
        LocalSearch search = new LocalSearch(account.getAutoExpandFolderName());
        search.addAllowedFolder(account.getAutoExpandFolderName());
        search.addAccountUuid(account.getUuid());
        MessageList.actionDisplaySearch(this, search, false, true);
    }

    /**
     * The activity's own click handler, registered on both Next buttons. next_btn goes straight to
     * onNext without the loading dialog, while smtp_next_btn shows the dialog first; exceptions
     * become failure toasts.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.next || v.getId() == R.id.next_btn) {
                onNext();
            } else if (v.getId() == R.id.smtp_next_btn) {
                onSmtpNext();
            }
        } catch (Exception e) {
            failure(e);
        }
    }

    /**
     * Logs the exception and shows an error toast with its message formatted into the bad-URI
     * string.
     */
    private void failure(Exception use) {
        MXLog.e("MXMail", "Failure", use);
        String toastText = getString(
                R.string.mx_mail_account_setup_bad_uri,
                use.getMessage());

        ToastUtils.toast(toastText, ToastUtils.ToastType.ERROR);
    }

    /**
     * Creates a new dialog on each call and replaces the reference in waitingDialog. It is
     * cancelable, so the back key can close it while the check thread keeps running.
     */
    private void showWaittingDialog() {
        MXDialog.Builder builder = new MXDialog.Builder(this);
        builder.setTitle(this.getString(R.string.mx_warning_dialog_title));
        builder.setView(View.inflate(this,
                R.layout.mx_mail_action_dialog_loading, null));

        waitingDialog = builder.create();
        waitingDialog.setCancelable(true);

        waitingDialog.show();
    }

    /**
     * Configures a custom action bar and then hides it, so the header wired in resetHeaderLayout
     * is the visible title; the title text is still set on the hidden custom view.
     */
    private void initializeActionBar() {
        mActionBar = getActionBar();
        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setIcon(R.drawable.mx_btn_back);
        mActionBar.setCustomView(R.layout.mx_mail_actionbar_custom);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setHomeButtonEnabled(true);
        mActionBar.hide();
        TextView actionBarTitle = (TextView)mActionBar.getCustomView().findViewById(R.id.actionbar_title_first);
        actionBarTitle.setText(getString(R.string.mx_mail_account_setup_incoming_title));
    }

    @Override
    public void doPositiveClick(int dialogId) {

    }

    @Override
    public void doNegativeClick(int dialogId) {
        // Both known ids only acknowledge the error, so the form stays as it is for another try.
        if (dialogId == R.id.mx_dialog_account_setup_error) {
            /*
             * The user has finished reading the error dialog produced by a
             * failed server check.
             */
        } else if (dialogId == R.id.mx_dialog_account_setup_oauth_error) {
            /*
             * The user has finished reading the error dialog produced by a
             * failed oauth
             */
        }
    }

    @Override
    public void dialogCancelled(int dialogId) {

    }

    /**
     * The home action discards pending account data through resetAccountData before finishing;
     * other items are not handled here and return false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Preferences preferences = Preferences.getPreferences(this);
            preferences.resetAccountData();
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The back key makes the same reset before the default back handling, unlike the header's
        // back button, which only finishes.
        Preferences preferences = Preferences.getPreferences(this);
        preferences.resetAccountData();
        super.onBackPressed();
    }
}
