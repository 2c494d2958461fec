/*
 * Edits one mail account, found by the UUID passed in the intent. onCreate looks the account up,
 * shows its current check interval and mute state, and wires each row to an action. Muting flips
 * the account's new-mail notification and the matching chat conversation's notify flag. Choosing a
 * frequency saves the interval and resets the mail service. Removing the account deletes it after
 * confirmation. The other rows open the incoming or outgoing setup screens. Every edit is saved
 * through Preferences right away, and a local logout broadcast closes the screen.
 */
package com.welbefen.kit.mail.setting;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.MXMailService;
import com.welbefen.kit.mail.account.AccountSetupActivity;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.activity.K9Activity;
import com.welbefen.kit.mail.k9.activity.MessageList;
import com.welbefen.kit.mail.k9.activity.setup.AccountSetupOutgoing;
import com.welbefen.kit.mail.k9.controller.MessagingController;
import com.welbefen.kit.mail.k9.service.MailService;
import com.welbefen.kit.ui.MXStatusBarUtils;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.MXLog;

public class MailSettingInfoActivity extends K9Activity {
	private static final int DIALOG_REMOVE_ACCOUNT = 1;
	/**
	 * The extra holds the account UUID as a string, not the Account itself.
	 */
	public static final String EXTRA_ACCOUNT = "account";
	private BroadcastReceiver finishBroadcastReceiver;
	private TextView folder_check_frequency;
	/**
	 * Parallel to frequencyValuesList: the label at index i describes the minute value at index i.
	 */
	private CharSequence[] frequencyEntriesList;
	/**
	 * Each value is a minute count written as a string, parsed with Integer.parseInt when chosen,
	 * so every entry must be an integer string.
	 */
	private CharSequence[] frequencyValuesList;
	private Account mAccount;
	private ActionBar mActionBar;
	private ImageButton mBtnBack;
	private LocalBroadcastManager mLocalBroadcastManager;
	private TextView mTvTitle;
	private LinearLayout mx_mail_account_setting_mail_check_frequency;
	private LinearLayout mx_mail_account_settings_incoming;
	private LinearLayout mx_mail_account_settings_outgoing;
	private LinearLayout mx_mail_account_settings_server;

	public static void showSettingInfo(Context context, Account account) {
		Intent intent = new Intent(context,
				MailSettingInfoActivity.class);
		// Only the UUID is passed; the new screen loads the account again from the preferences.
		intent.putExtra(EXTRA_ACCOUNT, account.getUuid());
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);

		String accountUuid = getIntent().getStringExtra(EXTRA_ACCOUNT);
		// mAccount must be set before resetHeaderLayout and the rows below, all of which read it.
		mAccount = Preferences.getPreferences(this).getAccount(accountUuid);
		setContentView(R.layout.mx_mail_activity_mail_setting_info);
		MXStatusBarUtils.setStatusBarViewColorRes(this, R.color.mx_white);
		frequencyEntriesList = getResources().getStringArray(
				R.array.mx_mail_account_settings_check_frequency_entries);
		frequencyValuesList = getResources().getStringArray(
				R.array.mx_mail_account_settings_check_frequency_values);
		resetHeaderLayout();

		LinearLayout mail_setting_mute = (LinearLayout) findViewById(R.id.mail_setting_mute);
		LinearLayout mail_setting_account_remove = (LinearLayout) findViewById(R.id.mail_setting_account_remove);
		mx_mail_account_setting_mail_check_frequency = (LinearLayout) findViewById(R.id.mx_mail_account_setting_mail_check_frequency);
		mx_mail_account_settings_outgoing = (LinearLayout) findViewById(R.id.mx_mail_account_settings_outgoing);
		mx_mail_account_settings_incoming = (LinearLayout) findViewById(R.id.mx_mail_account_settings_incoming);
		mx_mail_account_settings_server = (LinearLayout) findViewById(R.id.mx_mail_account_settings_server);


		final CheckBox mail_setting_mute_check = (CheckBox) findViewById(R.id.mail_setting_mute_check);
		folder_check_frequency = (TextView) findViewById(R.id.folder_check_frequency);
		// Converted to a string to compare with the value array; for example, an interval of 15
		// matches the value "15", and the label at that index is shown.
		String currentFrequency = String.valueOf(mAccount
				.getAutomaticCheckIntervalMinutes());

		// The loop does not break, so if values repeat, the last match sets the label; with no
		// match, the text stays as the layout set it.
		for (int i = 0, len = frequencyValuesList.length; i < len; i++) {
			if (frequencyValuesList[i].equals(currentFrequency)) {
				folder_check_frequency.setText(frequencyEntriesList[i]);
			}
		}
		// A checked box means muted, the inverse of the account's notify flag.
		mail_setting_mute_check.setChecked(!mAccount.isNotifyNewMail());
		mail_setting_mute.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the row flips the box; going from checked to unchecked unmutes, turning
				// notifications on for both the account and the chat conversation keyed by the
				// scheme prefix plus the email.
				if (mail_setting_mute_check.isChecked()) {
					mail_setting_mute_check.setChecked(false);
					mAccount.setNotifyNewMail(true);
					MXUIEngine.getInstance().getChatManager()
							.updateCustomConversationNotify(MailSettingInfoActivity.this, 0, "mxmail://" + mAccount.getEmail(), true);
				} else {
					mail_setting_mute_check.setChecked(true);
					mAccount.setNotifyNewMail(false);
					MXUIEngine.getInstance().getChatManager().updateCustomConversationNotify(MailSettingInfoActivity.this, 0, "mxmail://" + mAccount.getEmail(), false);
				}
				// Saves after either branch so the new notify flag persists.
				mAccount.save(Preferences.getPreferences(MailSettingInfoActivity.this));
			}
		});

		mail_setting_account_remove.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showRemoveAccountDialog();
			}
		});
		mx_mail_account_setting_mail_check_frequency.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showFrequencyChoiceListDialog();
			}
		});
		mx_mail_account_setting_mail_check_frequency.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showFrequencyChoiceListDialog();
			}
		});
		mx_mail_account_settings_outgoing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AccountSetupOutgoing.actionEditOutgoingSettings(MailSettingInfoActivity.this, mAccount);
			}
		});
		mx_mail_account_settings_incoming.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AccountSetupActivity.actionEditIncomingSettings(MailSettingInfoActivity.this, mAccount);
			}
		});
		// The server row opens the same incoming-settings editor as the incoming row.
		mx_mail_account_settings_server.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AccountSetupActivity.actionEditIncomingSettings(MailSettingInfoActivity.this, mAccount);
			}
		});
		registReceiver();
		initializeActionBar();
	}

	private void resetHeaderLayout() {
		mBtnBack = (ImageButton) findViewById(R.id.btn_mx_mail_message_setting_info_back);
		mTvTitle = (TextView) findViewById(R.id.tv_mx_message_setting_info_title);

		mBtnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The header title is the account description, not its email.
		mTvTitle.setText(mAccount.getDescription());
	}

	protected void showFrequencyChoiceListDialog() {
		// Finds the index to preselect; if the current interval matches no value, selectedValue
		// stays 0 and the first entry is checked.
		String currentFrequency = String.valueOf(mAccount.getAutomaticCheckIntervalMinutes());
		int selectedValue = 0;
		int i = 0;

		for (int len = frequencyValuesList.length; i < len; i++) {
			if (frequencyValuesList[i].equals(currentFrequency)) {
				selectedValue = i;
			}

		}

		// The loop variable is reused as the checked index passed to the dialog.
		i = selectedValue;

		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle(getResources().getString(R.string.mx_mail_account_setup_options_mail_check_frequency_label))
				.setSingleChoiceItems(frequencyEntriesList, i, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The chosen index maps into both arrays: the label updates the row, and
						// the parsed value becomes the interval.
						String frequencyValue = (String) frequencyValuesList[which];
						folder_check_frequency.setText(frequencyEntriesList[which]);
						mAccount.setAutomaticCheckIntervalMinutes(Integer.parseInt(frequencyValue));
						// The interval is saved before MailService.actionReset is called and the
						// dialog closes.
						mAccount.save(Preferences.getPreferences(MailSettingInfoActivity.this));
						MailService.actionReset(MailSettingInfoActivity.this, null);
						dialog.dismiss();
					}
				});
		builder.setNegativeButton(getString(R.string.mx_mail_cancel_action),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.show();
	}

	/**
	 * Display account deletion dialog
	 */
	private void showRemoveAccountDialog() {
		// With no loaded account, no dialog is shown.
		if (mAccount == null) {
			return;
		}

		MXDialog.Builder builder = new MXDialog.Builder(this);
		builder.setTitle(getString(R.string.mx_mail_account_delete_dlg_title));
		builder.setMessage(getString(R.string.mx_mail_account_delete_dlg_instructions_fmt, mAccount.getDescription()));
		builder.setPositiveButton(R.string.mx_mail_okay_action,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (mAccount instanceof Account) {
							final Account realAccount = mAccount;
							// Any error while deleting the local store is swallowed, so the
							// account removal below still runs.
							try {
								realAccount.getLocalStore().delete();
							} catch (Exception e) {
								// failures deleting the local store are ignored
							}
							// Cleanup runs in order: notify the controller, delete the account
							// from preferences, recompute which services are enabled, then drop
							// the chat conversation.
							MessagingController.getInstance(getApplication()).notifyAccountCancel(MailSettingInfoActivity.this, realAccount);

							Preferences.getPreferences(MailSettingInfoActivity.this).deleteAccount(realAccount);
							MXMail.setServicesEnabled(MailSettingInfoActivity.this);
							//将accout在chat中移除
							MXUIEngine.getInstance().getChatManager().removeCustomConversation(MailSettingInfoActivity.this, 0, "mxmail://" + realAccount.getEmail());

							// Read after deleteAccount, so the array holds only the remaining
							// accounts.
							Account[] accounts = Preferences.getPreferences(MailSettingInfoActivity.this).getAccounts();
							// logoutExchangeService runs only when a registration exists under the
							// account description; the success callback clears that flag, and a
							// failure leaves it set.
							if (MXPreferenceEngine.getInstance(MailSettingInfoActivity.this).isExchangeRegisted(realAccount.getDescription())) {
								MXMailService.getInstance().logoutExchangeService(realAccount.getDescription(), new WBViewCallBack(MailSettingInfoActivity.this) {

									@Override
									public void success(Object result) {
										super.success(result);
										MXLog.log("mxmail", "logout exchange succeed!");
										MXPreferenceEngine.getInstance(context).updateExchangeRegistStatus(realAccount.getDescription(), false);
										MXLog.log("mxmail", "[MailSettingInfoActivity] clear notify new mail: " + realAccount.getDescription());
									}

									@Override
									public void failure(MXError error) {
										super.failure(error);
										MXLog.log("mxmail", "logout exchange failed!");
									}

								});
							}
							// With no accounts left, refresh() signals an account change and this
							// screen stays open; otherwise the screen finishes.
							if (accounts == null || accounts.length < 1) {
								refresh();
							} else {
								finish();
							}
						}
					}
				});
		builder.setNegativeButton(R.string.mx_mail_cancel_action,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		MXDialog dialog = builder.create();
		dialog.show();
	}

	protected void refresh() {
		// Delegates to MessageList.actionAccountChange.
		MessageList.actionAccountChange(MailSettingInfoActivity.this);
	}

	/**
	 * Uses the same logout action as the account list screen, so one broadcast closes both.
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

	@Override
	protected void onDestroy() {
		// The receiver is set in onCreate, so this check only guards against it never having been
		// set.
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
		// Every item is consumed; only home finishes the screen.
		return true;
	}


	private void initializeActionBar() {
		mActionBar = getActionBar();
		mActionBar.setDisplayShowCustomEnabled(true);
		mActionBar.setIcon(R.drawable.mx_btn_back);
		mActionBar.setCustomView(R.layout.mx_mail_actionbar_custom);
		mActionBar.setDisplayHomeAsUpEnabled(false);
		mActionBar.setHomeButtonEnabled(true);

		TextView tv = (TextView) mActionBar.getCustomView().findViewById(R.id.actionbar_title_first);
		// Uses the account description as the title, as the header does, before the bar is hidden.
		tv.setText(mAccount.getDescription());
		mActionBar.hide();
		super.initActionBar();
	}
}
