package com.welbefen.kit.mail.k9.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.mail.MessagingException;
import com.welbefen.kit.mail.k9.mail.store.LocalStore;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Brings the accounts' message databases to the current schema before the mail screens use them,
 * then starts the intent that asked for it again.
 */
public class UpgradeDatabases extends K9Activity {
    private static final String KEY_DATABASES_VERSION = "databasesVersion";
    private static final String EXTRA_START_INTENT = "start_intent";

    /**
     * Returns false when the databases are current. Otherwise starts the upgrade, which resumes
     * the intent when done, and returns true: the caller then finishes.
     */
    public static boolean actionUpgradeDatabases(Context context, Intent startIntent) {
        if (Preferences.getPreferences(context).getPreferences().getInt(KEY_DATABASES_VERSION, 0) >= LocalStore.DB_VERSION) {
            return false;
        }
        Intent intent = new Intent(context, UpgradeDatabases.class);
        intent.putExtra(EXTRA_START_INTENT, startIntent);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("…");
        setContentView(text);
        final Intent startIntent = getIntent().getParcelableExtra(EXTRA_START_INTENT);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Preferences preferences = Preferences.getPreferences(UpgradeDatabases.this);
                for (Account account : preferences.getAccounts()) {
                    try {
                        // opening the store creates or upgrades its tables
                        account.getLocalStore();
                    } catch (MessagingException e) {
                        MXLog.e("MXMail", "upgrade of " + account.getUuid() + " failed", e);
                    }
                }
                preferences.getPreferences().edit().putInt(KEY_DATABASES_VERSION, LocalStore.DB_VERSION).commit();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (startIntent != null) {
                            startActivity(startIntent);
                        }
                        finish();
                    }
                });
            }
        }).start();
    }
}
