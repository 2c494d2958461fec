/*
 * Activity screen that adds a mail account, or re-checks an existing one, from an e-mail address
 * and password. onNext takes one of two paths. If the intent names a stored account, resetAccount
 * swaps only its credentials. Otherwise the domain's provider settings are looked up:
 * finishAutoSetup builds server URIs from them, and onManualSetup instead guesses "mail.<domain>"
 * servers and hands off to the manual settings screen. Server checks run on a background thread,
 * incoming first and then outgoing through checkServerSettingsDone, which saves the account and
 * moves on. Failure and certificate dialogs are posted back through mHandler, and the shared
 * keepAccount flag decides whether a failure deletes the account or leaves it alone.
 */
package com.welbefen.kit.mail.k9.activity.setup;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.mail.AppLoadingActivity;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.MXMailService;
import com.welbefen.kit.mail.account.AccountSetupActivity;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.EmailAddressValidator;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.activity.K9Activity;
import com.welbefen.kit.mail.k9.activity.setup.AccountSetupCheckSettings.CheckDirection;
import com.welbefen.kit.mail.k9.controller.MessagingController;
import com.welbefen.kit.mail.k9.fragment.ConfirmationDialogFragment;
import com.welbefen.kit.mail.k9.helper.PreventQuickOnClickListener;
import com.welbefen.kit.mail.k9.helper.Utility;
import com.welbefen.kit.mail.k9.mail.AuthType;
import com.welbefen.kit.mail.k9.mail.AuthenticationFailedException;
import com.welbefen.kit.mail.k9.mail.CertificateValidationException;
import com.welbefen.kit.mail.k9.mail.ConnectionSecurity;
import com.welbefen.kit.mail.k9.mail.LoginExtraInfo;
import com.welbefen.kit.mail.k9.mail.ServerSettings;
import com.welbefen.kit.mail.k9.mail.Store;
import com.welbefen.kit.mail.k9.mail.Transport;
import com.welbefen.kit.mail.k9.mail.filter.Hex;
import com.welbefen.kit.mail.k9.view.ClientCertificateSpinner;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.layoutdetector.MXDetectorManager;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AccountSetupBasics extends K9Activity implements OnClickListener,
        TextWatcher, CompoundButton.OnCheckedChangeListener,
        ClientCertificateSpinner.OnClientCertificateChangedListener,
        ConfirmationDialogFragment.ConfirmationDialogFragmentListener {

    /**
     * Used only by validateFields, for the address-only syntax check that gates the init button.
     */
    private EmailAddressValidator mEmailValidator = new EmailAddressValidator();
    private EditText mEmailView;
    private RelativeLayout mRlEmailReal;
    /**
     * Optional separate login name. When it is non-empty it replaces the address as the username
     * in finishAutoSetup, onManualSetup and resetAccount, and it changes how
     * isAutoLoginByDefaultEmail decides.
     */
    private EditText mEtEmailReal;
    private EditText mPasswordView;
    private Button mInitButton;
    /**
     * Set from the provider lookup in onNext and kept across recreation through the saved-state
     * bundle. finishAutoSetup reads its templates without a null check, so it must be set before
     * that method runs.
     */
    private Provider mProvider;
    /**
     * The account being checked. onNext reloads it from the intent uuid, and finishAutoSetup and
     * onManualSetup may replace it. The background check thread and the dialog callbacks all read
     * this same field.
     */
    private Account mAccount;
    /**
     * Set once the incoming check passes, so the outgoing check is started only once per attempt. It is kept
     * across recreation.
     */
    private boolean mCheckedIncoming = false;
    /**
     * Built with no Looper argument while the activity is created on the main thread, so every
     * runnable posted here runs on the UI thread even when a background check thread posts it.
     */
    private Handler mHandler = new Handler();
    /**
     * True when a failure must not discard the account: in the reset path, after a certificate is
     * accepted, or when the checked account is the one named in the intent. While it is false, the
     * error dialogs either open manual incoming settings or delete the account.
     */
    private boolean keepAccount;
    /**
     * Intent extra keys. EXTRA_ACCOUNT is also used as the saved-state key for the account uuid in
     * onSaveInstanceState.
     */
    private final static String EXTRA_ACCOUNT = "com.fsck.k9.AccountSetupBasics.account";
    private final static String EXTRA_CHANGE_PASSWORD = "com.fsck.k9.AccountSetupBasics.changepassword";
    private final static String EXTRA_ACCOUNT_EMAIL = "com.fsck.k9.AccountSetupBasics.account.email";
    private final static String EXTRA_INVALID_ACCOUNT = "com.fsck.k9.AccountSetupBasics.invalid.account";
    private final static String EXTRA_TOAST_INFO = "com.fsck.k9.AccountSetupBasics.toast.info";
    private final static String STATE_KEY_CHECKED_INCOMING = "com.fsck.k9.AccountSetupBasics.checkedIncoming";
    private final static String STATE_KEY_PROVIDER = "com.fsck.k9.AccountSetupBasics.provider";


    /**
     * Id for the managed dialog built in onCreateDialog, which shows the provider's note.
     */
    private final static int DIALOG_NOTE = 1;
    private MXDetectorManager mDetectorManager;
    public final static int ACTIVITY_REQUEST_CODE = 1;
    /**
     * Uuid taken from the intent. checkServerSettingsDone compares it with the checked account's
     * uuid to recompute keepAccount.
     */
    private String accountUuid;
    private TextView mTvTitle;
    private ImageButton mBtnBack;
    private ImageView mBtnSeePassword;
    private boolean mPasswordShow = false;
    /**
     * Progress dialog shown by onNext. Error paths and the delayed finish in
     * checkServerSettingsDone dismiss it, but only while the activity is not finishing.
     */
    private Dialog waitingDialog;
    private ActionBar mActionBar;
    private View realDivider;

    /**
     * Starts the screen with no extras, so onCreate leaves the fields empty and onNext goes
     * straight to the provider lookup.
     */
    public static void actionNewAccount(Context context) {
        context.startActivity(new Intent(context, AccountSetupBasics.class));
    }

    /**
     * With a null account, the default account's uuid is passed instead, so the screen then edits
     * that account. Any exception from resolving the uuid or starting the activity is only logged,
     * so the caller gets no signal.
     */
    public static void actionNewAccount(Context context, Account account, boolean changePassword, int intentflags) {
        try {
            Intent i = new Intent(context, AccountSetupBasics.class);
            String accountUuid = account == null ?
                    Preferences.getPreferences(context).getDefaultAccount().getUuid() :
                    account.getUuid();
            i.putExtra(EXTRA_ACCOUNT, accountUuid);
            i.putExtra(EXTRA_CHANGE_PASSWORD, changePassword);
            i.addFlags(intentflags);
            context.startActivity(i);
        } catch (Exception ex) {
            MXLog.log("mxmail", "[AccountSetupBasics] action new account ex {}", ex.getMessage());
        }

    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so callers holding a non-activity Context can start the screen.
     */
    public static void actionNewAccount(Context context, Account account) {
        Intent i = new Intent(context, AccountSetupBasics.class);
        String accountUuid = account == null ?
                Preferences.getPreferences(context).getDefaultAccount().getUuid() :
                account.getUuid();
        i.putExtra(EXTRA_ACCOUNT, accountUuid);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Same as the two-argument form, but also stores invalidAccount under its own extra.
     */
    public static void actionNewAccount(Context context, Account account, boolean invalidAccount) {
        Intent i = new Intent(context, AccountSetupBasics.class);
        String accountUuid = account == null ?
                Preferences.getPreferences(context).getDefaultAccount().getUuid() :
                account.getUuid();
        i.putExtra(EXTRA_ACCOUNT, accountUuid);
        i.putExtra(EXTRA_INVALID_ACCOUNT, invalidAccount);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * setFlags replaces any earlier flags with CLEAR_TOP alone. The email extra takes priority in
     * onCreate over the stored account's address when the field is prefilled.
     */
    public static void actionNewAccountClearTop(Context context, Account account, String email) {
        Intent i = new Intent(context, AccountSetupBasics.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String accountUuid = account == null ?
                Preferences.getPreferences(context).getDefaultAccount().getUuid() :
                account.getUuid();
        i.putExtra(EXTRA_ACCOUNT, accountUuid);
        i.putExtra(EXTRA_ACCOUNT_EMAIL, email);
        context.startActivity(i);
    }

    /**
     * Builds the form, prefills the address from the intent, the stored account or the current
     * user, and sets up the hidden action bar. Text watchers are not added here; onPostCreate adds
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.mx_mail_account_setup_basics);

        // Wires the custom header's back button to finish and sets its title.
        resetHeaderLayout();

        final View emailUnderLine = findViewById(R.id.account_under_line);
        final View pwdUnderLine = findViewById(R.id.password_under_line);
        mEmailView = (EditText) findViewById(R.id.account_email);
        // Colours the underline with the theme colour while the field has focus and the plain line
        // colour otherwise. The password field below does the same.
        mEmailView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                emailUnderLine.setBackgroundColor(hasFocus ? MXThemeSkinPreferenceUtil.getThemeColor(AccountSetupBasics.this) : ContextCompat.getColor(AccountSetupBasics.this, R.color.mx_mail_line_color));
            }
        });
        mPasswordView = (EditText) findViewById(R.id.account_password);
        mPasswordView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                pwdUnderLine.setBackgroundColor(hasFocus ? MXThemeSkinPreferenceUtil.getThemeColor(AccountSetupBasics.this) : ContextCompat.getColor(AccountSetupBasics.this, R.color.mx_mail_line_color));
            }

        });

        mBtnSeePassword = (ImageView) findViewById(R.id.mx_mail_loginpassword_see);
        mRlEmailReal = (RelativeLayout) findViewById(R.id.rl_account_email_real);
        mEtEmailReal = (EditText) findViewById(R.id.account_email_real);
        realDivider = findViewById(R.id.view_mail_account_email_real_divider);

        // Applied once before the toggle is wired, so with mPasswordShow false the password starts
        // masked.
        switchPassWordShow();
        mBtnSeePassword.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mPasswordShow = !mPasswordShow;
                switchPassWordShow();
            }
        });

        mInitButton = (Button) findViewById(R.id.init_btn);

        // The init button reaches onNext only through onPreventQuickClick.
        mInitButton.setOnClickListener(new PreventQuickOnClickListener() {

            @Override
            public void onPreventQuickClick(View v) {
                onNext();

            }
        });

        // Prefill priority: an explicit email extra first, then the stored account's address. With
        // neither a non-empty extra nor a uuid, the login-name field is cleared.
        String extra_email = null;
        try {
            accountUuid = getIntent().getStringExtra(EXTRA_ACCOUNT);
            extra_email = getIntent().getStringExtra(EXTRA_ACCOUNT_EMAIL);
            if (!TextUtils.isEmpty(extra_email)) {
                mEmailView.setText(extra_email);
            } else if (!TextUtils.isEmpty(accountUuid)) {
                mAccount = Preferences.getPreferences(this).getAccount(accountUuid);
                if (mAccount != null) {
                    mEmailView.setText(mAccount.getEmail());
                }
            } else {
                MXLog.log("mxmail", "[AccountSetupBasic][onCreate] clear real name");
                mEtEmailReal.setText("");
            }
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }
        // Runs only on a first setup, when no email extra was given and no accounts are stored.
        // The current user's address is prefilled and focus moves to the password. The null passed
        // here hides the login-name row, and the call right after re-evaluates it with the filled
        // address.
        if (TextUtils.isEmpty(extra_email) && Preferences.getPreferences(this).getAccounts().length < 1) {
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (userAccount != null && !TextUtils.isEmpty(userAccount.getEmail())) {
                mEmailView.setText(userAccount.getEmail());
                MXLog.log("mxmail", "[AccountSetupBasics] no extra email exist!");
                updateEmailRealView(null);
                mPasswordView.requestFocus();
            }
        }
        // Re-evaluates the login-name row for whatever address the steps above left in the field.
        updateEmailRealView(mEmailView.getText().toString());
        // An optional error message passed in the intent is shown as a toast.
        String info = getIntent().getStringExtra(EXTRA_TOAST_INFO);
        if (!TextUtils.isEmpty(info)) {
            ToastUtils.toast(info, ToastUtils.ToastType.ERROR);
        }

        initializeActionBar();
        // Kept in a field so onDestroy can release it.
        mDetectorManager = new MXDetectorManager.Builder(this).setupLayoutDetector().apply();
    }

    @Override
    protected void onDestroy() {
        if (mDetectorManager != null) {
            mDetectorManager.destroy();
            mDetectorManager = null;
        }

        super.onDestroy();
    }

    private void updateEmailRealView(String emailAddress) {
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account == null) {
            return;
        }
        // An empty or null address hides all three login-name views.
        if (TextUtils.isEmpty(emailAddress)) {
            mRlEmailReal.setVisibility(View.GONE);
            mEtEmailReal.setVisibility(View.GONE);
            realDivider.setVisibility(View.GONE);
            return;
        }
        // splitEmail always returns two elements, so emails[1] is safe even without an "@". It is
        // then just "".
        String[] emails = splitEmail(emailAddress);
        HashMap<String, LoginExtraInfo> loginExtraInfoHashMap = MXMail.getLoginExtraInfoHashMap();
        if (loginExtraInfoHashMap != null) {
            LoginExtraInfo loginExtraInfo = loginExtraInfoHashMap.get(String.valueOf(account.getAccount_id()));
            String username = loginExtraInfo != null ? loginExtraInfo.getmStrMailUserName() : null;
            List<String> domains = loginExtraInfo != null ? loginExtraInfo.getmStrMailDomains() : null;
            MXLog.log("mxmail", "[AccountSetupBasics] get login extra username is {} and domain  is {} ", username, StringUtils.listToString(domains));
            if (domains != null && domains.contains(emails[1])) {
                mRlEmailReal.setVisibility(View.VISIBLE);
                mEtEmailReal.setVisibility(View.VISIBLE);
                realDivider.setVisibility(View.VISIBLE);
                mEtEmailReal.setText(username);
            } else {
                mRlEmailReal.setVisibility(View.GONE);
                mEtEmailReal.setVisibility(View.GONE);
                realDivider.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Applies mPasswordShow to both the toggle's selected state and the password masking.
     */
    private void switchPassWordShow() {
        if (mPasswordShow) {
            mBtnSeePassword.setSelected(true);
            mPasswordView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        } else {
            mBtnSeePassword.setSelected(false);
            mPasswordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text.
        CharSequence text = mPasswordView.getText();
        if (text != null) {
            mPasswordView.setSelection(text.length());
        }
    }

    private void resetHeaderLayout() {
        mBtnBack = (ImageButton) findViewById(R.id.btn_mx_mail_message_setup_basics_back);
        mTvTitle = (TextView) findViewById(R.id.tv_mx_message_setup_basics_title);
        mBtnBack.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                AccountSetupBasics.this.finish();
            }
        });
        mTvTitle.setText(getString(R.string.mx_mail_option_add_mail_account));

    }


    /**
     * Configures a custom action bar view and title, then hides the bar; the layout's own header
     * is what the user sees. onConfigurationChanged calls this again, so it must stay repeatable.
     */
    private void initializeActionBar() {
        mActionBar = getActionBar();
        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setIcon(R.drawable.mx_btn_back);
        mActionBar.setCustomView(R.layout.mx_mail_actionbar_custom);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setHomeButtonEnabled(true);
        mActionBar.hide();

        TextView actionBarTitle = (TextView) mActionBar.getCustomView()
                .findViewById(R.id.actionbar_title_first);
        actionBarTitle.setText(getString(R.string.mx_mail_option_add_mail_account));
        super.initActionBar();
    }

    /**
     * Email edits refresh the login-name row. Password edits go to this activity's
     * afterTextChanged, which calls validateFields.
     */
    private void initializeViewListeners() {
        mEmailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateEmailRealView(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        mPasswordView.addTextChangedListener(this);
    }

    /**
     * Keeps the account uuid, the looked-up provider and the incoming-check flag, so a recreated
     * screen can carry on the same attempt.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAccount != null) {
            outState.putString(EXTRA_ACCOUNT, mAccount.getUuid());
        }
        if (mProvider != null) {
            outState.putSerializable(STATE_KEY_PROVIDER, mProvider);
        }
        outState.putBoolean(STATE_KEY_CHECKED_INCOMING, mCheckedIncoming);
    }

    /**
     * The account is looked up again by uuid, so mAccount ends up null if that account no longer
     * exists.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey(EXTRA_ACCOUNT)) {
            String accountUuid = savedInstanceState.getString(EXTRA_ACCOUNT);
            mAccount = Preferences.getPreferences(this).getAccount(accountUuid);
        }
        if (savedInstanceState.containsKey(STATE_KEY_PROVIDER)) {
            mProvider = (Provider) savedInstanceState.getSerializable(STATE_KEY_PROVIDER);
        }
        mCheckedIncoming = savedInstanceState.getBoolean(STATE_KEY_CHECKED_INCOMING);
    }

    /**
     * Listeners are added after onCreate and state restore, so the prefilled and restored text
     * does not fire them. validateFields then sets the button's first enabled state.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        initializeViewListeners();
        validateFields();
    }

    /**
     * Password watcher callback. Each edit re-runs validateFields.
     */
    @Override
    public void afterTextChanged(Editable s) {
        validateFields();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing
    }

    @Override
    public void onClientCertificateChanged(String alias) {
        validateFields();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        validateFields();
    }

    /**
     * Enables the "next" button only if the e-mail address and the password are valid.
     */
    private void validateFields() {
        String email = mEmailView.getText().toString();
        boolean valid = Utility.requiredFieldValid(mEmailView)
                && Utility.requiredFieldValid(mPasswordView)
                && mEmailValidator.isValidAddressOnly(email);
        mInitButton.setEnabled(valid);
    }

    /**
     * Returns the default account's name, or "" when there is none or reading it throws, so
     * setName never receives null.
     */
    private String getOwnerName() {
        String name = null;
        try {
            name = getDefaultAccountName();
        } catch (Exception e) {
            MXLog.e("MXMail", "Could not get default account name", e);
        }

        if (name == null) {
            name = "";
        }
        return name;

    }

    private String getDefaultAccountName() {
        String name = null;
        Account account = Preferences.getPreferences(this).getDefaultAccount();
        if (account != null) {
            name = account.getName();
        }
        return name;
    }

    /**
     * For DIALOG_NOTE, shows the provider's note. OK continues into finishAutoSetup, and cancel
     * just closes the dialog. Other ids, or a missing provider or note, return null.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        if (id == DIALOG_NOTE) {
            if (mProvider != null && mProvider.note != null) {
                return new AlertDialog.Builder(this)
                        .setMessage(mProvider.note)
                        .setPositiveButton(
                                getString(R.string.mx_mail_okay_action),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        finishAutoSetup();
                                    }
                                })
                        .setNegativeButton(getString(R.string.mx_mail_cancel_action), null)
                        .create();
            }
        }
        return null;
    }

    /**
     * Builds store and transport URIs from the provider templates and fills a fresh account, then
     * starts the incoming check. The username is the login-name field or else the full address.
     */
    private void finishAutoSetup() {
        String email = mEmailView.getText().toString();
        String password = mPasswordView.getText().toString();
        String[] emailParts = splitEmail(email);

        String username = null;
        if (!TextUtils.isEmpty(mEtEmailReal.getText().toString())) {
            username = mEtEmailReal.getText().toString();
        } else {
            username = email;
        }
        MXLog.log("mxmail", "[AccountSetupBasic][finishAutoSetup] email is {} and username is {} ", email, username);
        String domain = emailParts[1];
        URI incomingUri = null;
        URI outgoingUri = null;
        try {
            String usernameEnc = URLEncoder.encode(username, "UTF-8");
            String passwordEnc = URLEncoder.encode(password, "UTF-8");

            String incomingUsername = mProvider.incomingUsernameTemplate;
            // Placeholders are replaced in order: $email with the raw address, $user with the
            // encoded username, $domain with the raw domain.
            incomingUsername = incomingUsername.replaceAll("\\$email", email);
            incomingUsername = incomingUsername.replaceAll("\\$user", usernameEnc);
            incomingUsername = incomingUsername.replaceAll("\\$domain", domain);
            URI incomingUriTemplate = mProvider.incomingUriTemplate;
            // Only scheme, user info, host and port are taken; the template's path, query and
            // fragment are dropped.
            incomingUri = new URI(incomingUriTemplate.getScheme(), incomingUsername + ":" + passwordEnc, incomingUriTemplate.getHost(), incomingUriTemplate.getPort(), null, null, null);
            // Log the server only; the URI carries the credentials
            MXLog.log("mxmail", "[AccountSetupBasics][finishAutoSetup] incomingUri: " + incomingUri.getScheme() + "://" + incomingUri.getHost() + ":" + incomingUri.getPort());

            String outgoingUsername = mProvider.outgoingUsernameTemplate;
            URI outgoingUriTemplate = mProvider.outgoingUriTemplate;
            if (outgoingUsername != null) {
                outgoingUsername = outgoingUsername.replaceAll("\\$email", email);
                outgoingUsername = outgoingUsername.replaceAll("\\$user", usernameEnc);
                outgoingUsername = outgoingUsername.replaceAll("\\$domain", domain);
                outgoingUri = new URI(outgoingUriTemplate.getScheme(), outgoingUsername + ":" + passwordEnc, outgoingUriTemplate.getHost(), outgoingUriTemplate.getPort(), null, null, null);
            } else {
                // With no outgoing username template, the transport URI carries no credentials at
                // all.
                outgoingUri = new URI(outgoingUriTemplate.getScheme(), null, outgoingUriTemplate.getHost(), outgoingUriTemplate.getPort(), null, null, null);
            }
            MXLog.log("mxmail", "[AccountSetupBasics][finishAutoSetup] outgoingUri: " + outgoingUri.getScheme() + "://" + outgoingUri.getHost() + ":" + outgoingUri.getPort());

            // Any earlier account is deleted and replaced by a new one. This path therefore always
            // checks a new uuid, and checkServerSettingsDone leaves keepAccount false unless that
            // uuid equals the one from the intent.
            if (mAccount != null) {
                Preferences.getPreferences(this).deleteAccount(mAccount);
                mAccount = null;
            }
            if (mAccount == null) {
                mAccount = Preferences.getPreferences(this).newAccount();
            }

            mAccount.setName(getOwnerName());
            mAccount.setEmail(email);
            mAccount.setStoreUri(incomingUri.toString());
            mAccount.setTransportUri(outgoingUri.toString());
            mAccount.setDraftsFolderName(getString(R.string.mx_mail_special_mailbox_name_drafts));
            mAccount.setTrashFolderName(getString(R.string.mx_mail_special_mailbox_name_trash));
            mAccount.setDeleteFolderName(getString(R.string.mx_mail_special_mailbox_name_trash));
            mAccount.setArchiveFolderName(getString(R.string.mx_mail_special_mailbox_name_archive));
            // The spam folder name depends on the incoming template host's suffix, compared in
            // lower case.
            String incomingUriString = incomingUriTemplate.getHost().toLowerCase(Locale.US);
            if (incomingUriString.endsWith(".yahoo.com")) {
                mAccount.setSpamFolderName("Bulk Mail");
            } else {
                mAccount.setSpamFolderName(getString(R.string.mx_mail_special_mailbox_name_spam));
            }
            mAccount.setSentFolderName(getString(R.string.mx_mail_special_mailbox_name_sent));
            // The delete policy is chosen by the URI scheme prefix; any other scheme keeps the
            // account's default policy.
            if (incomingUri.toString().startsWith("imap")) {
                mAccount.setDeletePolicy(2);
            } else if (incomingUri.toString().startsWith("pop3")) {
                mAccount.setDeletePolicy(0);
            }
            // Marks the account as new, so a failed check deletes it or sends the user to manual
            // settings.
            keepAccount = false;
            checkIncoimgAndOutgoing(AccountSetupCheckSettings.CheckDirection.INCOMING);
        } catch (UnsupportedEncodingException enc) {
            // This really shouldn't happen since the encoding is hardcoded to UTF-8
            MXLog.e("MXMail", "Couldn't urlencode username or password.", enc);
            Preferences.getPreferences(this).deleteAccount(mAccount);
            return;
        } catch (URISyntaxException use) {
			/*
			 * If there is some problem with the URI, delete the account and
			 * go on to manual setup.
			 */
            Preferences.getPreferences(this).deleteAccount(mAccount);
            onManualSetup();
        }
    }

    /**
     * Starts a new background thread for one direction. INCOMING checks the store, lists the
     * folders and synchronizes the inbox before reporting success. OUTGOING opens and closes the
     * transport. On success checkServerSettingsDone is called on this same thread.
     */
    private void checkIncoimgAndOutgoing(final CheckDirection mDirection) {
        new Thread() {
            @Override
            public void run() {
                String msgString = "";
                MXLog.i("MXMail", "[AccountSetupCheckSettings][onCreate][run]mDirection");
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

                try {
                    // Clears any earlier certificate-error notifications for this account and
                    // direction before the new attempt.
                    MessagingController.getInstance(getApplication()).clearCertificateErrorNotifications(
                            AccountSetupBasics.this,
                            mAccount,
                            mDirection);

                    if (mDirection == CheckDirection.INCOMING) {
                        mAccount.getRemoteStore().checkSettings();
                        // Background operations are switched to always on before the first folder
                        // listing and sync.
                        MXMail.setBackgroundOps(MXMail.BACKGROUND_OPS.ALWAYS);
                        MessagingController.getInstance(getApplication()).listFoldersSynchronous(mAccount, true, null);
                        MessagingController.getInstance(getApplication()).synchronizeMailbox(mAccount, mAccount.getInboxFolderName(), null, null);
                    }
                    if (mDirection == CheckDirection.OUTGOING) {
                        MXLog.i("MXMail", "[AccountSetupCheckSettings][onCreate][run]mDirection is OUTGOING");
                        Transport transport = Transport.getInstance(mAccount);
                        // The transport is closed before opening, so each check starts from a
                        // fresh connection.
                        transport.close();
                        transport.open(null, null, null,
                                0);
                        transport.close();
                    }
                    MXLog.i("MXMail", "[AccountSetupCheckSettings][onCreate][run]setResult");
                    checkServerSettingsDone(mDirection);
                } catch (AuthenticationFailedException afe) {
                    MXLog.e("MXMail", "Error while testing settings", afe);
                    MXLog.log("mxmail", "[AccountSetupBasics] AuthenticationFailedException" + afe);
                    showOAuthErrorDialog(R.string.mx_mail_account_setup_failed_dlg_auth_message_fmt, msgString);

                } catch (CertificateValidationException cve) {
                    handleCertificateValidationException(cve, mDirection);
                } catch (Throwable t) {
                    MXLog.e("MXMail", "Error while testing settings", t);
                    msgString = t.getMessage() != null ? t.getMessage() : "";
                    showErrorDialog(
                            R.string.mx_mail_account_setup_failed_dlg_server_message_fmt, msgString);
                }
            }
        }.start();
    }

    /**
     * Posts to the UI thread so background threads can call it. The message is getString(msgResId,
     * args). The single button opens manual incoming settings only for a new account, and it
     * always closes this screen.
     */
    private void showErrorDialog(final int msgResId, final Object... args) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    if (waitingDialog != null) {
                        waitingDialog.dismiss();
                    }
                }

                MXDialog.Builder builder = new MXDialog.Builder(AccountSetupBasics.this);

                builder.setTitle(getString(R.string.mx_mail_account_setup_failed_dlg_title));
                builder.setMessage(getString(msgResId, args));
                builder.setNegativeButton(getString(R.string.mx_mail_account_setup_basics_manual_setup_action), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!keepAccount) {
                            AccountSetupActivity.actionIncomingSettings(AccountSetupBasics.this, mAccount, true);
                        }
                        dialog.dismiss();
                        finish();
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * Same posting as showErrorDialog. Its OK button deletes a new account but keeps this screen
     * open, so the user can correct the password and try again.
     */
    private void showOAuthErrorDialog(final int msgResId, final Object... args) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    if (waitingDialog != null) {
                        waitingDialog.dismiss();
                    }
                }

                MXDialog.Builder builder = new MXDialog.Builder(AccountSetupBasics.this);

                builder.setTitle(getString(R.string.mx_mail_account_setup_failed_dlg_title));
                builder.setMessage(getString(msgResId, args));
                builder.setNegativeButton(getString(R.string.mx_ok), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAccount.getEmail();
                        if (!keepAccount) {
                            Preferences.getPreferences(AccountSetupBasics.this).deleteAccount(mAccount);
                        }
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * A new dialog replaces the reference on each call. It is cancelable, so Back can close it
     * while a check is still running.
     */
    private void showWaittingDialog() {
        MXDialog.Builder builder = new MXDialog.Builder(this);
        builder.setTitle(getString(R.string.mx_warning_dialog_title));
        builder.setView(View.inflate(this, R.layout.mx_mail_action_dialog_loading, null));
        waitingDialog = builder.create();
        waitingDialog.setCancelable(true);
        waitingDialog.show();
    }

    /**
     * Builds a confirmation fragment for one of the two setup-error ids and throws on any other
     * id. commitAllowingStateLoss lets the transaction run even after state has been saved. The
     * tag comes from getDialogTag.
     */
    private void showDialogFragment(int dialogId, String customMessage) {
        MXLog.log("mxmail", "[AccountSetupBasics] show dialog fragment");
        if (!isFinishing()) {
            if (waitingDialog != null) {
                waitingDialog.dismiss();
            }
        }
        ConfirmationDialogFragment fragment;
        if (dialogId == R.id.mx_dialog_account_setup_error) {
            MXLog.log("mxmail", "[AccountSetupBasics] set up error");
            String message = getString(R.string.mx_mail_account_setup_failed_dlg_title);
            fragment = ConfirmationDialogFragment.newInstance(dialogId,
                    message,
                    customMessage,
                    getString(R.string.mx_mail_account_setup_basics_manual_setup_action)
            );
        } else if (dialogId == R.id.mx_dialog_account_setup_oauth_error) {
            MXLog.log("mxmail", "[AccountSetupBasics] set up oauth error");
            String message = getString(R.string.mx_mail_account_setup_failed_dlg_title);
            fragment = ConfirmationDialogFragment.newInstance(dialogId,
                    message,
                    customMessage,
                    getString(R.string.mx_ok)
            );
        } else {
            throw new RuntimeException("Called showDialog(int) with unknown dialog id.");
        }

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(fragment, getDialogTag(dialogId));
        ft.commitAllowingStateLoss();
        fragment.setCancelable(false);
    }

    /**
     * Called on the check thread and does nothing once the activity is finishing. With a
     * certificate chain, the user is offered the accept dialog. Otherwise the plain server error
     * dialog shows the exception message, or "".
     */
    private void handleCertificateValidationException(CertificateValidationException cve,
                                                      CheckDirection mDirection) {
        if (!isFinishing()) {
            MXLog.e("MXMail", "Error while testing settings", cve);
            if (cve.getCertChain() != null) {
                acceptKeyDialog(
                        R.string.mx_mail_account_setup_failed_dlg_certificate_message_fmt,
                        cve,
                        mDirection);
            } else {
                String message = cve.getMessage();
                String msg;
                if (message == null) {
                    msg = "";
                } else {
                    msg = cve.getMessage();
                }
                showErrorDialog(
                        R.string.mx_mail_account_setup_failed_dlg_server_message_fmt,
                        msg);
            }
        }
    }

    /**
     * Builds a readable summary of the server certificate chain and offers to accept the first
     * certificate or go to manual setup. All of this runs on the UI thread through mHandler.
     */
    private void acceptKeyDialog(final int msgResId, final CertificateValidationException ex, final CheckDirection direction) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The message shown is the deepest cause up to two levels down: the cause's cause
                // if there is one, else the cause, else the exception's own message.
                String exceMessage;
                if (ex == null) {
                    exceMessage = "Unknown Error";
                } else {
                    if (ex.getCause() != null) {
                        if (ex.getCause().getCause() != null) {
                            exceMessage = ex.getCause().getCause().getMessage();
                        } else {
                            exceMessage = ex.getCause().getMessage();
                        }
                    } else {
                        exceMessage = ex.getMessage();
                    }
                }

                if (!isFinishing()) {
                    if (waitingDialog != null) {
                        waitingDialog.dismiss();
                    }
                }
                // Each certificate adds its subject, the alternative names that match the
                // account's hosts, its issuer and a SHA-1 fingerprint. If SHA-1 is unavailable,
                // sha1 stays null and fingerprints are left out.
                final StringBuilder chainInfo = new StringBuilder(100);
                MessageDigest sha1 = null;
                try {
                    sha1 = MessageDigest.getInstance("SHA-1");
                } catch (NoSuchAlgorithmException e) {
                    MXLog.e("MXMail", "Error while initializing MessageDigest", e);
                }
                final X509Certificate[] chain = ex.getCertChain();
                for (int i = 0; i < chain.length; i++) {
                    // display certificate chain information
                    chainInfo.append("Certificate chain[").append(i).append("]:\n");
                    chainInfo.append("Subject: ").append(
                            chain[i].getSubjectDN().toString()).append("\n");

                    // display the SubjectAltNames that match the store or transport host
                    try {
                        Collection subjectAlts = chain[i].getSubjectAlternativeNames();
                        if (subjectAlts != null) {
                            StringBuilder seenSubjectAlts = new StringBuilder();
                            seenSubjectAlts.append("Subject has ").append(subjectAlts.size()).append(" alternative names\n");

                            // The store and transport hosts are parsed from the account URIs.
                            // Alternative names are listed only if they match one of them.
                            final String storeHost = Uri.parse(mAccount.getStoreUri()).getHost();
                            final String transportHost = Uri.parse(mAccount.getTransportUri()).getHost();
                            for (Object altNameEntry : subjectAlts) {
                                List altName = (List) altNameEntry;

                                // Each entry is a two-item list: an Integer tag and a value. Tags
                                // 1, 2, 6 and 7 (e-mail, DNS name, URI and IP address) come back
                                // as strings and are compared. The other tags are logged and
                                // skipped.
                                final Integer tag = (Integer) altName.get(0);
                                Object value = altName.get(1);
                                String altNameS;
                                switch (tag) {
                                    case 0:
                                        MXLog.w("MXMail", "SubjectAltName of type OtherName not supported.");
                                        continue;
                                    case 1:
                                        //email address:
                                        altNameS = (String) value;
                                        break;
                                    case 2:
                                        //DNS name:
                                        altNameS = (String) value;
                                        break;
                                    case 3:
                                        MXLog.w("MXMail", "unsupported SubjectAltName of type x400Address");
                                        continue;
                                    case 4:
                                        MXLog.w("MXMail", "unsupported SubjectAltName of type directoryName");
                                        continue;
                                    case 5:
                                        MXLog.w("MXMail", "unsupported SubjectAltName of type ediPartyName");
                                        continue;
                                    case 6:
                                        altNameS = (String) value;
                                        break;
                                    case 7:
                                        altNameS = (String) value;
                                        break;
                                    default:
                                        MXLog.w("MXMail", "unsupported SubjectAltName of unknown type");
                                        continue;
                                }

                                // An exact case-insensitive match is listed. Otherwise a "*."
                                // wildcard is listed when either host ends with the rest of it.
                                // For example, "*.mail.test" matches the store host
                                // "imap.mail.test". The count line above still reports every
                                // alternative name.
                                if (!((altNameS.equalsIgnoreCase(storeHost)) || (altNameS.equalsIgnoreCase(transportHost)))) {
                                    //check this is a wildcard and that it matches at least one of the hostnames
                                    if (altNameS.startsWith("*.") && ((storeHost.endsWith(altNameS.substring(2))) || (transportHost.endsWith(altNameS.substring(2))))) {
                                        seenSubjectAlts.append("Subject(alt): ").append(altNameS).append(",...\n");
                                    }
                                } else {
                                    seenSubjectAlts.append("Subject(alt): ").append(altNameS).append(",...\n");
                                }
                            }
                            //append the alternative names
                            chainInfo.append(seenSubjectAlts);
                        }
                    } catch (Exception e) {
                        MXLog.e("MXMail", "cannot display SubjectAltNames in dialog", e);
                    }
                    chainInfo.append("Issuer: ").append(
                            chain[i].getIssuerDN().toString()).append("\n");
                    // reset clears the digest before each certificate, so fingerprints from
                    // earlier certificates cannot mix in.
                    if (sha1 != null) {
                        sha1.reset();
                        try {
                            char[] sha1Sum = Hex.encodeHex(sha1.digest(chain[i]
                                    .getEncoded()));
                            chainInfo.append("Fingerprint (SHA-1): ").append(
                                    new String(sha1Sum)).append("\n");
                        } catch (CertificateEncodingException e) {
                            MXLog.e("MXMail",
                                    "Error while encoding certificate", e);
                        }
                    }
                }

                MXDialog.Builder dialogBuilder = new MXDialog.Builder(AccountSetupBasics.this);
                dialogBuilder.setTitle(getString(R.string.mx_mail_account_setup_failed_dlg_invalid_certificate_title));
                String message = getString(msgResId, exceMessage)
                        + " " + chainInfo.toString();
                dialogBuilder.setMessage(message);
                dialogBuilder.setPositiveButton(
                        R.string.mx_mail_account_setup_failed_dlg_invalid_certificate_accept,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only chain[0], the first certificate in the chain, is accepted,
                                // for the direction that failed.
                                acceptCertificate(chain[0], direction);
                            }
                        });
                dialogBuilder.setNegativeButton(
                        R.string.mx_mail_account_setup_basics_manual_setup_action,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (!keepAccount) {
                                    AccountSetupActivity.actionIncomingSettings(AccountSetupBasics.this, mAccount, true);
                                }
                                finish();
                            }
                        });
                dialogBuilder.create().show();
            }
        });
    }

    /**
     * Accepts a certificate for the INCOMING or OUTGOING direction and checks the settings again.
     *
     * @param certificate The certificate to accept.
     * @param direction   The direction that is affected, {@link CheckDirection#INCOMING} or
     *                    {@link CheckDirection#OUTGOING}.
     */
    private void acceptCertificate(X509Certificate certificate, CheckDirection direction) {
        // If adding the certificate throws, the error dialog shows its message and nothing is
        // re-checked. Marking the account as a certificate account also lets onNext skip its
        // duplicate-address block.
        try {
            mAccount.addCertificate(direction, certificate);
            mAccount.setBelongToCertificateAccount(true);
        } catch (CertificateException e) {
            showErrorDialog(
                    R.string.mx_mail_account_setup_failed_dlg_certificate_message_fmt,
                    e.getMessage() == null ?
                            "" :
                            e.getMessage());
            return;
        }
        // From here on a failure keeps the account. The re-check repeats only the failed
        // direction; an OUTGOING re-check therefore does not run INCOMING again.
        keepAccount = true;
        checkIncoimgAndOutgoing(direction);
    }


    @Override
    public void doPositiveClick(int dialogId) {
        if (dialogId == R.id.mx_dialog_account_setup_error) {
        } else if (dialogId == R.id.mx_dialog_account_setup_oauth_error) {

        }

    }

    /**
     * Mirrors the buttons of showErrorDialog and showOAuthErrorDialog: manual settings and finish
     * for the setup error, deletion of a new account for the OAuth error.
     */
    @Override
    public void doNegativeClick(int dialogId) {
        if (dialogId == R.id.mx_dialog_account_setup_error) {
            if (!keepAccount) {
                AccountSetupActivity.actionIncomingSettings(AccountSetupBasics.this, mAccount, true);
            }
            finish();
        } else if (dialogId == R.id.mx_dialog_account_setup_oauth_error) {
            mAccount.getEmail();
            if (!keepAccount) {
                Preferences.getPreferences(AccountSetupBasics.this).deleteAccount(mAccount);
            }
        }
    }

    @Override
    public void dialogCancelled(int dialogID) {

    }

    /**
     * Locale.US keeps the digits ASCII. For example, an id of 5 gives "dialog-5".
     */
    private String getDialogTag(int dialogId) {
        return String.format(Locale.US, "dialog-%d", dialogId);
    }

    /**
     * Reset path for an account that already exists. The stored store and transport URIs are
     * decoded, and only the username and password are swapped, so host, port and security stay as
     * they are. Any exception is only logged.
     */
    private void resetAccount() {
        try {
            String email = mEmailView.getText().toString();
            String password = mPasswordView.getText().toString();
            // Address and password are trimmed. A non-empty login-name field then replaces the
            // address as the username, untrimmed.
            if (!email.isEmpty()) {
                email = email.trim();
            }
            if (!password.isEmpty()) {
                password = password.trim();
            }
            if (!TextUtils.isEmpty(mEtEmailReal.getText().toString())) {
                email = mEtEmailReal.getText().toString();
            }


            final String oldStoreURI = mAccount.getStoreUri();
            final String oldTransportURI = mAccount.getTransportUri();
            final ServerSettings origRemoteStoreSettings = Store.decodeStoreUri(oldStoreURI);
            final ServerSettings origTransportSettings = Transport.decodeTransportUri(oldTransportURI);
            ServerSettings newRemoteStoreSettings = origRemoteStoreSettings.newUsernameAndPassword(email, password);
            final String newStoreURI = Store.createStoreUri(newRemoteStoreSettings);
            mAccount.setStoreUri(newStoreURI);

            ServerSettings newTransportSettings = origTransportSettings.newUsernameAndPassword(email, password);
            final String newTransportURI = Transport.createTransportUri(newTransportSettings);
            mAccount.setTransportUri(newTransportURI);
            // A failed re-check must not delete or rebuild the existing account;
            // checkServerSettingsDone saves it once the outgoing check passes.
            keepAccount = true;
            checkIncoimgAndOutgoing(CheckDirection.INCOMING);
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }


    }

    /**
     * Entry point of the init button. It chooses between the reset path, the duplicate-address
     * block and the provider lookup.
     */
    protected void onNext() {

        showWaittingDialog();
        // Cleared on each attempt, so that this attempt's incoming success can start the outgoing
        // check.
        mCheckedIncoming = false;

        // The uuid is read again from the intent on each press. If it names a stored account, the
        // reset path replaces everything below.
        accountUuid = getIntent().getStringExtra(AccountSetupBasics.EXTRA_ACCOUNT);
        mAccount = Preferences.getPreferences(this).getAccount(accountUuid);
        if (!TextUtils.isEmpty(accountUuid) && mAccount != null) {
            MXLog.log("mxmail", "[AccountSetupBasics] reset account");
            resetAccount();
            return;
        }
        final String email = mEmailView.getText().toString();
        MXLog.log("mxmail", "[AccountSetupBasics] input email: " + email);
        final String password = mPasswordView.getText().toString();

        // Past the reset branch mAccount is usually null, and then belong is false.
        boolean belong = mAccount != null ?
                mAccount.isBelongToCertificateAccount() :
                false;
        MXCurrentUser user = MXAPI.getInstance(this).currentUser();
        if (user != null) {
            user.getEmail();
        }

        // Blocks an address that is already stored, unless the account is marked as a certificate
        // account, and only when isAutoLoginByDefaultEmail agrees. The waiting dialog is closed
        // and nothing else runs.
        if (checkEmailExist(email) && !belong && isAutoLoginByDefaultEmail()) {
            MXLog.log("mxmail", "[AccountSetupBasics] exist account is " + email);
            ToastUtils.toast(getString(R.string.mx_mail_account_exist_toast), ToastUtils.ToastType.ERROR);
            if (!isFinishing()) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
            }
            return;
        }
        final String[] emailParts = splitEmail(email);

        final String domain = emailParts[1];
        MXLog.log("mxmail", "[AccountSetupBasics] login mail is {} and domain is {}", email, domain);
        MXMailService.getInstance().findProviderForDomain(this, domain,
                new WBViewCallBack(this, false,
                        getResources().getString(
                                R.string.mx_warning_dialog_title),
                        getResources().getString(
                                R.string.mx_warning_dialog_in_progress)) {

                    // Provider lookup succeeded. A null result keeps any earlier mProvider, such
                    // as a restored one. With no provider at all, manual setup runs.
                    @Override
                    public void success(Object arg0) {
                        MXLog.log("mxmail", "[AccountSetupBasics] find provider for domain succeed!");
                        String displayName = !TextUtils.isEmpty(mEtEmailReal.getText().toString()) ? mEtEmailReal.getText().toString() : emailParts[0];
                        if (arg0 != null) {
                            mProvider = (Provider) arg0;
                        }
                        if (mProvider == null) {
                            MXLog.log("mxmail", "[AccountSetupBasics] no default settings for account" + domain);
                            onManualSetup();
                        } else {
                            if (mProvider.avatar_url != null) {
                                MXSharePreferenceUtils sharePreferenceUtils = new MXSharePreferenceUtils(mContext);
                                MXLog.log("mxmail", "[SlidingMenu] save avatar url is {} with account {} ", mProvider.avatar_url, email);
                                // The provider's avatar URL is stored under "mail_slidingMenu"
                                // plus the address.
                                sharePreferenceUtils.saveString("mail_slidingMenu" + email, mProvider.avatar_url);
                            }
                            // For providers with Exchange support, registration runs once per
                            // address. The stored flag is set only on success, so after a failure
                            // the next attempt tries again.
                            if (mProvider.support_exchange) {
                                if (!MXPreferenceEngine.getInstance(context).isExchangeRegisted(email)) {
                                    MXMailService.getInstance().registerExchangeService(AccountSetupBasics.this, email, displayName, password, new WBViewCallBack(AccountSetupBasics.this) {
                                        @Override
                                        public void success(Object object) {
                                            super.success(object);
                                            MXLog.log("mxmail", "[AccountSetupBasics] save notify new mail: " + email);
                                            MXPreferenceEngine.getInstance(context).updateExchangeRegistStatus(email, true);
                                        }

                                        @Override
                                        public void failure(MXError error) {

                                        }
                                    });
                                }
                            }
                            // With a provider note, DIALOG_NOTE is shown on the UI thread and its
                            // OK button continues setup; without one, auto setup continues at
                            // once.
                            if (mProvider.note != null) {
                                MXLog.log("mxmail", "[AccountSetupBasics] show note dialog");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showDialog(DIALOG_NOTE);
                                    }
                                });
                            } else {
                                MXLog.log("mxmail", "[AccountSetupBasics] finishAutoSetup");
                                finishAutoSetup();
                            }
                        }
                    }

                    // A 404 means no provider is known for the domain, and manual setup runs.
                    // Other errors get the callback's default handling.
                    @Override
                    public void failure(MXError error) {
                        MXLog.log("mxmail", "[AccountSetupBasics] find domain failed: " + error.getMessage());
                        if (error.getErrorCode() == 404) {
                            MXLog.log("mxmail", "[AccountSetupBasics] find domain failed and onManualsetup");
                            onManualSetup();
                        } else {
                            super.failure(error);
                        }
                    }

                });
    }

    /**
     * Returns true when the login-name field is empty. Otherwise it returns true only when the
     * typed address equals the current user's e-mail. For example, a filled login name and an
     * address other than the user's gives false, and onNext then allows the duplicate.
     */
    private boolean isAutoLoginByDefaultEmail() {
        MXCurrentUser user = MXAPI.getInstance(this).currentUser();
        String defaultEmail = null;
        if (user != null) {
            defaultEmail = user.getEmail();
        }

        if (!TextUtils.isEmpty(mEtEmailReal.getText().toString())) {
            String email = mEmailView.getText().toString();
            if (defaultEmail != null && defaultEmail.equals(email)) {
                return true;
            }
            return false;
        }
        return true;
    }

    private boolean checkEmailExist(String email) {
        Account[] accounts = Preferences.getPreferences(this).getAccounts();
        for (int i = 0; i < accounts.length; i++) {
            if (email.equals(accounts[i].getEmail())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The incoming check leads to the outgoing check only while mCheckedIncoming is false. Once
     * that flag is set, including after a state restore, a later incoming success in the same
     * attempt starts nothing.
     */
    private void checkServerSettingsDone(CheckDirection direction) {
        if (direction == CheckDirection.INCOMING) {
            if (!mCheckedIncoming) {
                MXLog.log("mxmail", "[AccountSetupBasics] checked incoming finished, Now check outgoing");
                mCheckedIncoming = true;
                // keepAccount is recomputed here: true only when the checked account is the one
                // the intent named, as in the reset path.
                keepAccount = mAccount.getUuid().equals(accountUuid);
                checkIncoimgAndOutgoing(CheckDirection.OUTGOING);
            }
        } else if (direction == CheckDirection.OUTGOING) {
            // Outgoing success finalizes the account: description, conversation refresh, save, and
            // mail services enabled.
            MXLog.log("mxmail", "[AccountSetupBasics] checked outgoing finished");
            mAccount.setDescription(mAccount.getEmail());
            //check conversation
            mAccount.refreshMXConversation(this);
            mAccount.save(Preferences.getPreferences(this));
            MXLog.log("mxmail", "[MXMail][setServicesEnabled](Mail-available) enable service");
            MXMail.setMailServices(this, true);
            MXMail.setServicesEnabled(this);
            MXCurrentUser user = MXAPI.getInstance(this).currentUser();
            MXLog.i("Robin_mail", "[AccountSetupBasics][onActivityResult]currentUser:" + user);
            // With a current user, the account takes the user's name, is saved again and the app
            // loading screen opens. Without one, the names screen opens instead.
            if (user != null) {
                mAccount.setName(user.getName());
                mAccount.save(Preferences.getPreferences(this));
                AppLoadingActivity.loadApp(this, null, mAccount.getEmail());
            } else {
                AccountSetupNames.actionSetNames(this, mAccount);
            }
            // The waiting dialog closes and the screen finishes 1500 ms later, on the UI thread
            // through mHandler.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        if (waitingDialog != null) {
                            waitingDialog.dismiss();
                        }
                    }
                    finish();
                }

            }, 1500);
        }
    }

    /**
     * There are no servers set up. Populate it from the user/domain and go to the next screen.
     */
    private void onManualSetup() {
        String email = mEmailView.getText().toString();
        String[] emailParts = splitEmail(email);
        String userName = null;
        if (!TextUtils.isEmpty(mEtEmailReal.getText().toString())) {
            userName = mEtEmailReal.getText().toString();
        } else {
            userName = emailParts[0];
        }
        MXLog.log("mxmail", "[AccountSetupBasics] [onManualSetup] real email user name is {} ", userName);
        String domain = emailParts[1];
        MXLog.log("mxmail", "[AccountSetupBasics] [onManualSetup] domain is {} ", domain);
        AuthType authenticationType = AuthType.PLAIN;

        String password = mPasswordView.getText().toString();

        // The current account is reused only while it is still stored. After a deletion, for
        // example from finishAutoSetup's URI error path, a new one is created.
        if (mAccount == null || Preferences.getPreferences(this).getAccount(mAccount.getUuid()) == null) {
            mAccount = null;
            mAccount = Preferences.getPreferences(this).newAccount();
        }
        mAccount.setName(getOwnerName());
        mAccount.setEmail(email);
        ServerSettings incomeServerSettings = new ServerSettings("IMAP", "mail" + "." + domain, -1, ConnectionSecurity.SSL_TLS_REQUIRED, authenticationType, userName, password, null);
        ServerSettings transportServerSettings = new ServerSettings("SMTP", "mail" + "." + domain, -1, ConnectionSecurity.SSL_TLS_REQUIRED, authenticationType, userName, password, null);
        final String incomeServerURI = Store.createStoreUri(incomeServerSettings);
        final String transportServerURI = Transport.createTransportUri(transportServerSettings);

        mAccount.setStoreUri(incomeServerURI);
        mAccount.setTransportUri(transportServerURI);
        mAccount.setDraftsFolderName(getString(R.string.mx_mail_special_mailbox_name_drafts));
        mAccount.setDeleteFolderName(getString(R.string.mx_mail_special_mailbox_name_trash));
        mAccount.setTrashFolderName(getString(R.string.mx_mail_special_mailbox_name_trash));
        mAccount.setSentFolderName(getString(R.string.mx_mail_special_mailbox_name_sent));
        mAccount.setArchiveFolderName(getString(R.string.mx_mail_special_mailbox_name_archive));
        // Unlike finishAutoSetup, the spam folder name is chosen from the address domain's suffix,
        // without lower-casing it.
        if (domain.endsWith(".yahoo.com")) {
            mAccount.setSpamFolderName("Bulk Mail");
        } else {
            mAccount.setSpamFolderName(getString(R.string.mx_mail_special_mailbox_name_spam));
        }

        // The guessed settings go to the manual incoming settings screen, and this screen closes.
        AccountSetupActivity.actionIncomingSettings(this, mAccount, true);
        finish();
    }

    /**
     * Only the manual_setup view is handled here; any other view id is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.manual_setup) {
            onManualSetup();
        }
    }

    private String[] splitEmail(String email) {
        final String[] emailParts = new String[2];
        final String[] userParts = email.split("@");
        emailParts[0] = (userParts.length > 0) ? userParts[0] : "";
        emailParts[1] = (userParts.length > 1) ? userParts[1] : "";
        return emailParts;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The home item finishes the screen; other items are left unhandled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The action bar is set up again, and hidden again, after each configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initializeActionBar();
    }

    /**
     * Provider settings from the domain lookup. It is Serializable so it can be stored in the
     * saved-state bundle. The username templates may contain $email, $user and $domain. A non-null
     * note triggers a confirmation dialog, and support_exchange triggers Exchange registration.
     */
    public static class Provider implements Serializable {
        private static final long serialVersionUID = 8511656164616538989L;

        public String id;
        public String label;
        public String domain;
        public String note;
        public URI incomingUriTemplate;
        public String incomingUsernameTemplate;
        public URI outgoingUriTemplate;
        public String outgoingUsernameTemplate;
        public String avatar_url;
        public boolean support_exchange;
    }
}
