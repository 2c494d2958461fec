/*
 * Routes outgoing intents: VIEW intents lacking the browsable category, and SENDTO intents, are
 * sorted by their data string to the system, the in-kit mail composer, an error toast or the
 * built-in web view, while other intents launch unchanged. It also hides the keyboard on finish
 * and forces default resource configuration.
 */
package com.welbefen.kit.internal;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.activity.MessageCompose;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.ui.widget.MXDialog;

public class BaseActivity extends RootActivity {
	public void startActivity(final Intent intent) {
		if (intent.getAction() != null
				&& (("android.intent.action.VIEW".equals(intent.getAction())
						&& (intent.getCategories() == null || !intent.getCategories()
								.contains(Intent.CATEGORY_BROWSABLE))) || "android.intent.action.SENDTO"
						.equals(intent.getAction()))) {
			if (intent.getBooleanExtra("direct", false)) {
				super.startActivity(intent);
			} else {
				final String value = intent.getDataString();
				// Empty data or an smsto: URI needs no routing.
				if (TextUtils.isEmpty(value) || value.startsWith("smsto:")) {
					super.startActivity(intent);
				} else {
					ResolveInfo resolveInfo = getPackageManager().resolveActivity(intent, 0);
					// Matches only URIs whose scheme is mailto:.
					if (value.startsWith("mailto:")) {
						if (resolveInfo == null) {
							ToastUtils.toast(getString(R.string.mx_toast_please_install_mail_app),
									ToastUtils.ToastType.ERROR);
						} else if (MXFeatureEngine.getInstance(this).isMailEnable()
								&& MXMail.isMailAppEnable(this)) {
							// Reached only when MXFeatureEngine and MXMail both report mail
							// enabled.
							Preferences preferences = Preferences.getPreferences(this);
							final Account[] accounts = preferences.getAccounts();
							// One account redirects the original intent to MessageCompose; a null
							// or empty account array launches nothing.
							if (accounts != null && accounts.length == 1) {
								intent.setClass(this, MessageCompose.class);
								super.startActivity(intent);
							} else if (accounts != null && accounts.length > 1) {
								// Let the user choose which account sends the mail
								final String[] emailList = new String[accounts.length];
								for (int i = 0; i < accounts.length; i++)
									emailList[i] = accounts[i].getEmail();
								new MXDialog.Builder(this)
										.setTitle(getString(R.string.mx_mail_select_out_box))
										.setItems(emailList, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												// The tapped row index matches the accounts order,
												// so this is that account's address.
												String defaultEmail = emailList[which];
												Uri uri = Uri.parse(value);
												Intent defaultIntent = new Intent(
														Intent.ACTION_SENDTO, uri);
												// The new SENDTO intent keeps the original's extras
												// and adds the chosen address as the sender.
												defaultIntent.putExtras(intent);
												defaultIntent.putExtra("extra_new_message_from",
														defaultEmail);
												defaultIntent.setClass(BaseActivity.this,
														MessageCompose.class);
												BaseActivity.super.startActivity(defaultIntent);
											}
										}).show();
							}
						} else {
							MXMail.setMailAppUnable(this, false);
							super.startActivity(intent);
						}
						return;
					}

					// These are substring checks, so data containing any of these schemes anywhere
					// is launched unchanged.
					if (value.indexOf("tel:") != -1 || value.indexOf("sms:") != -1
							|| value.indexOf("geo:") != -1 || value.indexOf("market:") != -1
							|| value.indexOf("content:") != -1 || value.indexOf("data:") != -1) {
						super.startActivity(intent);
						return;
					}

					if (value.indexOf("file://") != -1) {
						if (resolveInfo == null) {
							ToastUtils.toast(getString(R.string.mx_toast_can_not_open_this_file),
									ToastUtils.ToastType.ERROR);
						} else
							super.startActivity(intent);
						return;
					}

					// Other links are opened in the built-in web view
					Intent value_intent = new Intent(this, MXWebActivity.class);
					value_intent.putExtra("MXKIT_WEB_LAUNCH_URL", value);
					// The new intent has no action, so this recursive call takes the final else
					// branch and launches MXWebActivity directly.
					this.startActivity(value_intent);

				}
			}
		} else {
			super.startActivity(intent);
		}
	}

	public void finish() {
		// Hides the soft keyboard from the focused view's window before closing; skipped when
		// nothing has focus.
		if (this.getCurrentFocus() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
		}
		super.finish();
	}

	// Resets the configuration to defaults so the system font scale is ignored
	@Override
	public Resources getResources() {
		final Resources resources = super.getResources();
		final Configuration configuration = new Configuration();
		configuration.setToDefaults();
		resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		return resources;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Any non-default font scale calls getResources, which writes the default configuration
		// back.
		if (newConfig.fontScale != 1) {
			getResources();
		}
		super.onConfigurationChanged(newConfig);
	}
}
