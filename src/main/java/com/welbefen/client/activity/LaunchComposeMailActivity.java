/*
 * Receives mailto links from VIEW or SENDTO intents, parks the link in the CacheManager singleton,
 * then sends it to mail sharing, a password entry screen or login, depending on the current user.
 */
package com.welbefen.client.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.gt.base.utils.APP;
import com.welbefen.client.R;
import com.welbefen.client.RootActivity;
import com.welbefen.client.login.PasswordAuthActivity;
import com.welbefen.client.util.CacheManager;
import com.welbefen.client.util.Utils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;

public class LaunchComposeMailActivity extends RootActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String intentAction = intent.getAction();
		Uri uri = intent.getData();

		// Only these two actions with a mailto scheme go on to handleSendMail; other intents do
		// nothing further here.
		if (("android.intent.action.VIEW".equals(intentAction) || "android.intent.action.SENDTO".equals(intentAction)) && "mailto".equals(uri.getScheme())) {
			handleSendMail(intent);
		}
	}

	private void handleSendMail(Intent intent) {
		Uri extraUri = intent.getData();
		if (extraUri != null) {
			// The link is held first because sendMail reads it back from this holder rather than
			// taking it as an argument.
			CacheManager.getInstance().setHoldedShareContent(extraUri);
			sendMail();
		} else {
			Utils.toast(LaunchComposeMailActivity.this, getString(R.string.share_message_unsupport), Toast.LENGTH_SHORT);
		}
		// Runs on both branches, so the activity closes right after dispatching.
		finish();
	}

	private void sendMail() {
		MXCurrentUser user = MXAPI.getInstance(this).currentUser();
		if (user != null) {
			// For a logged-in user, sharing waits whenever a password entry is required for that
			// login name.
			if (MXKit.getInstance().needShowPwdEntry(this, user.getLoginName())) {
				MXKit.getInstance().showPasswordEntry(APP.INSTANCE, user.getLoginName(), -1, 3);
			} else {
				MXAPI.getInstance(this).shareToMail(this, (Uri) CacheManager.getInstance().getHoldedShareContent());
			}
		} else {
			// Not logged in: authenticate first, the held mail content is shared afterwards
			Intent intent = new Intent(this, PasswordAuthActivity.class);
			intent.putExtra("start_type_app2app", true);
			intent.putExtra("app2app_data_type", 3);
			startActivity(intent);
		}
	}
}
