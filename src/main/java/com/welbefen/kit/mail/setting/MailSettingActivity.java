/*
 * Presents the stored mail accounts as a column of tapped rows, each opening the per-account
 * settings screen with that account, and rebuilds the rows from the account preferences on every
 * resume so changes made elsewhere appear on return. onCreate must assign the account container
 * before onResume clears it, and the local broadcast manager before the receiver is registered
 * through it; the receiver is removed again in onDestroy. A debug toggle row is wired up only
 * while debug mode is enabled, and it writes the in-memory debug flag back to the mail preferences
 * off the main thread.
 */
package com.welbefen.kit.mail.setting;

import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.BaseAccount;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.activity.FolderList;
import com.welbefen.kit.mail.k9.activity.K9Activity;
import com.welbefen.kit.mail.k9.activity.MessageList;
import com.welbefen.kit.mail.k9.search.LocalSearch;
import com.welbefen.kit.mail.k9.search.SearchAccount;
import com.welbefen.kit.ui.MXStatusBarUtils;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * Lists every configured mail account and opens the per-account settings screen for the row
 * tapped. The screen closes itself when the local "com.welbefen.mail.logout" broadcast arrives.
 */
public class MailSettingActivity extends K9Activity {
	private LinearLayout accounts_container;
	private BroadcastReceiver finishBroadcastReceiver;
	private ActionBar mActionBar;
	private LocalBroadcastManager mLocalBroadcastManager;
	/**
	 * Starts as an empty array so the field is never null before initAccountList replaces it.
	 */
	private Account[] accounts = new Account[]{};

	/**
	 * Sends no extras; the screen reads every account straight from the preferences.
	 */
	public static void startSetting(Context context) {
		Intent intent = new Intent(context, MailSettingActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_mail_activity_mail_setting);
		MXStatusBarUtils.setStatusBarViewColorRes(this, R.color.mx_white);
		resetHeaderLayout();
		initDebugSwitcher();
		initAccountList();
		// Must be assigned before registReceiver, which registers through this manager.
		mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
		registReceiver();

		initializeActionBar();
	}

	private void resetHeaderLayout() {
		ImageButton mx_btn_back = (ImageButton) findViewById(R.id.btn_mx_mail_activity_mail_setting_back);

		mx_btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Returns false for a disabled or unavailable real account and true otherwise; a SearchAccount
	 * returns true without opening anything.
	 */
	private boolean onOpenAccount(BaseAccount account) {
		if (!(account instanceof SearchAccount)) {
			Account realAccount = (Account) account;

			if (!realAccount.isEnabled()) {
				return false;
			}

			if (!realAccount.isAvailable(this)) {
				ToastUtils.toast(
						getString(R.string.mx_mail_account_unavailable, account.getDescription()),
						ToastUtils.ToastType.ERROR);
				MXLog.i("MXMail", "refusing to open account that is not available");
				return false;
			}

			// An auto-expand folder of "-NONE-" opens the folder list; any other name, such as
			// "INBOX", opens a message search limited to that folder and this account's UUID.
			if ("-NONE-".equals(realAccount.getAutoExpandFolderName())) {
				FolderList.actionHandleAccount(this, realAccount);
			} else {
				LocalSearch tmpSearch = new LocalSearch(realAccount.getAutoExpandFolderName());
				tmpSearch.addAllowedFolder(realAccount.getAutoExpandFolderName());
				tmpSearch.addAccountUuid(realAccount.getUuid());
				MessageList.actionDisplaySearch(this, tmpSearch, false, true);
			}
		}

		return true;
	}

	private void initDebugSwitcher() {
		LinearLayout debugLayout = (LinearLayout) findViewById(R.id.mail_setting_debug);
		final CheckBox mail_setting_debug_check = (CheckBox) findViewById(R.id.mail_setting_debug_check);
		// The row gets its click handler, and is made visible, only when debug is enabled in the
		// shared preference engine.
		if (MXSharePreferenceEngine.isDebugEnable(this)) {
			debugLayout.setVisibility(View.VISIBLE);
			debugLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (mail_setting_debug_check.isChecked()) {
						mail_setting_debug_check.setChecked(false);
					} else {
						mail_setting_debug_check.setChecked(true);
					}
					// The flag changes in memory at once; the preference write runs on its own
					// thread because commit() writes synchronously.
					MXMail.DEBUG = mail_setting_debug_check.isChecked();

					new Thread(new Runnable() {
						@Override
						public void run() {
							Preferences prefs = Preferences.getPreferences(getApplicationContext());
							SharedPreferences settings = prefs.getPreferences();
							SharedPreferences.Editor editor = settings.edit();
							MXMail.save(editor);
							editor.commit();
						}
					}).start();

				}
			});

			// Shows the current flag; the listener sits on the row, not the checkbox, so this call
			// does not trigger a save.
			mail_setting_debug_check.setChecked(MXMail.DEBUG);
		}

	}

	/**
	 * Only broadcasts sent through LocalBroadcastManager inside this process reach this receiver.
	 */
	private void registReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.welbefen.mail.logout");
		finishBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				if ("com.welbefen.mail.logout".equals(action)) {
					finish();
				}
			}
		};

		mLocalBroadcastManager.registerReceiver(finishBroadcastReceiver, intentFilter);
	}


	/**
	 * The custom title is set up and then the bar is hidden, so the back button and header come
	 * from the activity layout.
	 */
	private void initializeActionBar() {
		mActionBar = getActionBar();
		mActionBar.setDisplayShowCustomEnabled(true);
		mActionBar.setIcon(R.drawable.mx_btn_back);
		mActionBar.setCustomView(R.layout.mx_mail_actionbar_custom);
		mActionBar.setDisplayHomeAsUpEnabled(false);
		mActionBar.setHomeButtonEnabled(true);

		TextView tv = (TextView) mActionBar.getCustomView().findViewById(R.id.actionbar_title_first);
		tv.setText(getString(R.string.mx_mail_preferences_action));
		mActionBar.hide();
		super.initActionBar();
	}

	/**
	 * Each row keeps its Account in the view tag, so the click handler reads the account from the
	 * tapped view; an empty account array leaves the container empty.
	 */
	private void initAccountList() {
		accounts = Preferences.getPreferences(this).getAccounts();
		accounts_container = (LinearLayout) this.findViewById(R.id.accounts_container);
		for (Account account : accounts) {
			// With no parent passed, the layout parameters of the item's root are not applied, and
			// addView gives the row the container's defaults.
			View child = LayoutInflater.from(this).inflate(R.layout.mx_setting_account_item, null);
			child.setTag(account);
			TextView account_name = (TextView) child.findViewById(R.id.account_name);
			account_name.setText(account.getEmail());
			accounts_container.addView(child);
			child.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Account tag = (Account) v.getTag();
					MailSettingInfoActivity.showSettingInfo(MailSettingActivity.this, tag);
				}
			});
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clearing first stops the rows from doubling on each resume, since initAccountList only
		// appends.
		accounts_container.removeAllViews();
		initAccountList();
	}

	@Override
	protected void onDestroy() {
		// The receiver is created in onCreate, so this check only guards against it never having
		// been set.
		if (finishBroadcastReceiver != null) {
			mLocalBroadcastManager.unregisterReceiver(finishBroadcastReceiver);
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		// Returns true for every item, so all menu selections are consumed, but only home closes
		// the screen.
		return true;
	}
}
