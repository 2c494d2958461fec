/*
 * Decides where the mail module starts. The static loadApp variants reset stored account data and
 * launch this activity with extras, while actionCheckSettings also places the account in a static
 * field. onCreate either starts a server check for that account, or, based on the stored accounts,
 * upgrades databases, opens an account, or begins new account setup, then finishes.
 * onActivityResult runs the incoming check and then the outgoing check, using mCheckedIncoming and
 * the static mAccount. After both pass, it saves the account and relaunches through loadApp.
 */
package com.welbefen.kit.mail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.BaseAccount;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.activity.FolderList;
import com.welbefen.kit.mail.k9.activity.MessageList;
import com.welbefen.kit.mail.k9.activity.UpgradeDatabases;
import com.welbefen.kit.mail.k9.activity.setup.AccountSetupBasics;
import com.welbefen.kit.mail.k9.activity.setup.AccountSetupCheckSettings;
import com.welbefen.kit.mail.k9.activity.setup.AccountSetupNames;
import com.welbefen.kit.mail.k9.search.LocalSearch;
import com.welbefen.kit.mail.k9.search.SearchAccount;
import com.welbefen.kit.mail.util.PreferenceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 初始化 account
 */
public class AppLoadingActivity extends BaseActivity {

    /**
     * Static because actionCheckSettings sets it before the activity exists; onActivityResult
     * dereferences it, so it must be set before a check result arrives.
     */
    private static Account mAccount;
    /**
     * False until the first OK result, which comes from the incoming check; the next OK means the
     * outgoing check passed too.
     */
    private boolean mCheckedIncoming = false;
    /**
     * Read from EXTRA_KEEP_ACCOUNT in onCreate, defaulting to false, and passed on to the incoming
     * check.
     */
    private boolean keepAccount;

    /**
     * Resets account data, saves the app's avatar and chat display order when app info is given,
     * then starts this activity with no new-task flag.
     */
    public static void loadApp(Context context, MXAppInfo mxAppInfo) {
        Preferences.getPreferences(context).resetAccountData();
        Intent mainActivityIntent = new Intent(context, AppLoadingActivity.class);
        if (mxAppInfo != null) {
            //保存chat的banner信息
            MXPreferenceEngine.getInstance(context).saveAppInfoAvatar(mxAppInfo.getAvatarUrl(), MXMail.getInstance().getMailAppID(context));
            //保存chat的会话展示顺序
            MXPreferenceEngine.getInstance(context).saveCustomConversationDisplayOrder(mxAppInfo.getChatDisplayOrder(), MXMail.getInstance().getMailAppID(context));
            mainActivityIntent.putExtra("mail_app", mxAppInfo);
        }
        context.startActivity(mainActivityIntent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK and passes keepAccount; avatar and display order are saved later
     * in onCreate from the mail_app extra.
     */
    public  static void loadApp(Context context,MXAppInfo mxAppInfo,boolean keepAccount){
        Preferences.getPreferences(context).resetAccountData();
        Intent mainActivityIntent = new Intent(context, AppLoadingActivity.class);
        if(mxAppInfo!=null) {
            mainActivityIntent.putExtra("mail_app", mxAppInfo);
        }
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainActivityIntent.putExtra("EXTRA_KEEP_ACCOUNT", keepAccount);
        context.startActivity(mainActivityIntent);
    }

    /**
     * The value sent as mail_accout_id is later compared with each account's email, not its uuid.
     */
    public static void loadApp(Context context, MXAppInfo mxAppInfo, String accoutUUID) {
        Preferences.getPreferences(context).resetAccountData();
        Intent mainActivityIntent = new Intent(context, AppLoadingActivity.class);
        mainActivityIntent.putExtra("mail_accout_id", accoutUUID);
        if (mxAppInfo != null) {
            mainActivityIntent.putExtra("mail_app", mxAppInfo);
        }
        context.startActivity(mainActivityIntent);
    }

    /**
     * Does not reset account data. It keeps account in mAccount for onActivityResult and sends its
     * uuid plus checkDirection, which steers onCreate into the check branch; account must be
     * non-null.
     */
    public static void actionCheckSettings(Context context, Account account, MXAppInfo mxAppInfo, String accoutUUID, AccountSetupCheckSettings.CheckDirection checkDirection, boolean keepAccount) {
        mAccount = account;
        PreferenceUtils.saveAPPFTTStatus(context);
        Intent mainActivityIntent = new Intent(context, AppLoadingActivity.class);
        mainActivityIntent.putExtra("account", account.getUuid());
        mainActivityIntent.putExtra("checkDirection", checkDirection);
        mainActivityIntent.putExtra("EXTRA_KEEP_ACCOUNT", keepAccount);
        if (mxAppInfo != null) {
            mainActivityIntent.putExtra("mail_app", mxAppInfo);
        }
        context.startActivity(mainActivityIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("MXMail", "[AppLoadingActivity][onCreate]");
        super.onCreate(savedInstanceState);
        String accountUUID = getIntent().getStringExtra("account");

        // Check bundle
        keepAccount = getIntent().getBooleanExtra("EXTRA_KEEP_ACCOUNT",false);
        AccountSetupCheckSettings.CheckDirection direction = (AccountSetupCheckSettings.CheckDirection) getIntent().getSerializableExtra("checkDirection");

        if (!TextUtils.isEmpty(accountUUID) && direction != null) {
            Account account = Preferences.getPreferences(this).getAccount(accountUUID);
            // The passed direction only selects this branch; the check always starts with
            // INCOMING, and OUTGOING follows in onActivityResult.
            AccountSetupCheckSettings.actionCheckSettings( this, account, AccountSetupCheckSettings.CheckDirection.INCOMING ,keepAccount ) ;
        } else {
            Account[] accounts = Preferences.getPreferences(this).getAccounts();
            final Intent intent = getIntent();
            String accoutUUID = intent.getStringExtra("mail_accout_id");
            // Saves avatar and display order again here, so launches that skipped it still store
            // them.
            Serializable appInfo = intent.getSerializableExtra("mail_app");
            Log.i("MXMail", "[onCreate]accoutUUID:" + accoutUUID);
            if (appInfo != null) {
                MXAppInfo mxAppInfo = (MXAppInfo) appInfo;
                String url = mxAppInfo.getAvatarUrl();
                //保存chat的banner信息
                MXPreferenceEngine.getInstance(this).saveAppInfoAvatar(url, MXMail.getInstance().getMailAppID(this));
                //保存chat的会话展示顺序
                MXPreferenceEngine.getInstance(this).saveCustomConversationDisplayOrder(mxAppInfo.getChatDisplayOrder(), MXMail.getInstance().getMailAppID(this));
            }
            PreferenceUtils.isAPPFTT(this);
            // Taken when importing settings or when at least one account exists; with no accounts,
            // new account setup starts.
            if ("importSettings".equals(intent.getAction()) || accounts.length >= 1) {
                Log.i("MXMail", "[onCreate]actionUpgradeDatabases");
                // When an upgrade is needed, that flow takes over and this activity finishes
                // without opening an account.
                if (UpgradeDatabases.actionUpgradeDatabases(this, intent)) {
                    finish();
                    return;
                }
                // startup defaults to true, so an intent without it still opens an account.
                if (intent.getBooleanExtra("startup", true) && accounts.length > 0) {
                    // Each account whose email equals the id is opened; if none matches, nothing
                    // opens and the activity still finishes.
                    if (accoutUUID != null && !"".equals(accoutUUID)) {
                        for (int i = 0; i < accounts.length; i++) {
                            String email = accounts[i].getEmail();
                            if (accoutUUID.equals(email)) {
                                onOpenAccount(accounts[i]);
                            }
                        }
                    } else {
                        // Falls back to accounts[0] when no default is set, which is safe because
                        // the length check guarantees at least one account.
                        Account startupAccount = Preferences.getPreferences(this).getDefaultAccount();
                        if (startupAccount != null) {
                            onOpenAccount(startupAccount);
                        } else {
                            onOpenAccount(accounts[0]);
                        }
                    }
                }
                finish();
            } else {
                // Setup is posted 50 ms later on the main looper, while this activity finishes at
                // once.
                Handler handler = new Handler(getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AccountSetupBasics.actionNewAccount(AppLoadingActivity.this);
                    }
                }, 50);

                finish();
            }
        }
    }

    /**
     * Returns false and opens nothing when the account is disabled or unavailable; otherwise it
     * opens a view and returns true.
     */
    private boolean onOpenAccount(BaseAccount account) {
        // A search account opens its related search directly, skipping the enabled and
        // availability checks.
        if (account instanceof SearchAccount) {
            LocalSearch search = ((SearchAccount) account).getRelatedSearch();
            MessageList.actionDisplaySearch(AppLoadingActivity.this, search, false, false);
        } else {
            Account realAccount = (Account) account;
            // A disabled account is handed to onActivateAccount instead of being opened.
            if (!realAccount.isEnabled()) {
                onActivateAccount(realAccount);
                return false;
            }
            // An unavailable account shows an error toast naming its description.
            if (!realAccount.isAvailable(this)) {
                String toastText = getString(R.string.mx_mail_account_unavailable, account.getDescription());
                ToastUtils.toast(toastText, ToastUtils.ToastType.ERROR);
                Log.i("MXMail", "refusing to open account that is not available");
                return false;
            }
            // The -NONE- folder name shows the folder list. Any other name builds a search limited
            // to that folder and this account's uuid, and shows its messages 50 ms later.
            if ("-NONE-".equals(realAccount.getAutoExpandFolderName())) {
                FolderList.actionHandleAccount(this, realAccount);
            } else {
                final LocalSearch search = new LocalSearch(realAccount.getAutoExpandFolderName());
                search.addAllowedFolder(realAccount.getAutoExpandFolderName());
                search.addAccountUuid(realAccount.getUuid());
                Handler handler = new Handler(getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MessageList.actionDisplaySearch(AppLoadingActivity.this, search, false, true);
                    }
                }, 50);
            }
        }
        return true;
    }

    /**
     * Wraps the single account in a list for promptForServerPasswords.
     */
    private void onActivateAccount(Account account) {
        List<Account> accounts = new ArrayList<Account>();
        accounts.add(account);
        promptForServerPasswords(accounts);
    }

    private void promptForServerPasswords(List<Account> toProcess) {
    }


    /**
     * These lifecycle overrides only log and call super.
     */
    @Override
    protected void onResume() {
        Log.i("MXMail", "[AppLoadingActivity][onResume]");
        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.i("MXMail", "[AppLoadingActivity][onPause]");
        super.onPause();
    }

    @Override
    protected void onStop() {
        Log.i("MXMail", "[AppLoadingActivity][onStop]");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.i("MXMail", "[AppLoadingActivity][onDestroy]");
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("MXMail", "[AppLoadingActivity][onActivityResult]");
        // A cancel at either check step ends the flow; result codes other than OK and CANCELED are
        // ignored.
        if (resultCode == RESULT_CANCELED) {
            //认证被取消时直接关闭
            finish();
        } else if (resultCode == RESULT_OK) {
            Log.i("MXMail", "[AppLoadingActivity][onActivityResult]mCheckedIncoming:" + mCheckedIncoming);
            // The first OK is the incoming result: set the flag, then one second later start the
            // outgoing check on mAccount with keepAccount false.
            if (mCheckedIncoming == false) {
                mCheckedIncoming = true;
                Handler handler = new Handler(getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AccountSetupCheckSettings.actionCheckSettings(AppLoadingActivity.this, mAccount, AccountSetupCheckSettings.CheckDirection.OUTGOING ,false);
                    }
                }, 1000);
            } else {
                // The second OK means both checks passed: use the email as the description,
                // refresh conversations, save, and enable services.
                mAccount.setDescription(mAccount.getEmail());
                mAccount.refreshMXConversation(this);
                mAccount.save(Preferences.getPreferences(this));
                MXMail.setServicesEnabled(this);
                MXCurrentUser appCurrentUser = MXAPI.getInstance(this).currentUser();
                // With a current user, the account takes that user's name and loadApp relaunches
                // to open it; without one, the user is sent to set names.
                if (null != appCurrentUser) {
                    mAccount.setName(appCurrentUser.getName());
                    mAccount.save(Preferences.getPreferences(this));
                    AppLoadingActivity.loadApp(this , null);
                } else {
                    AccountSetupNames.actionSetNames(this, mAccount);
                }
                finish();
            }
        }
    }
}
