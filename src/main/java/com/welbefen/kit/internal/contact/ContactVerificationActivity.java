/*
 * Lets the user edit and send a friend-verification message to one person, whose id comes in the
 * intent. The input is prefilled with a template containing the current identity's name, and the
 * cursor is placed at its end. The soft keyboard is shown after a short delay. The title-bar right
 * button sends the trimmed text and closes the screen on success. All setup beyond the title and
 * button labels depends on a cached current user with an identity.
 */
package com.welbefen.kit.internal.contact;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;

public class ContactVerificationActivity extends BaseActivity {

	/**
	 * Intent extra key for the target person's id.
	 */
	public static final String PERSONAL_ID = "personal_id";

	private TextView titleName;
	private EditText inputView;
	private ImageButton leftBtn;
	private MXThemeTitleBarButton rightBtn;
	/**
	 * Set to -1 when the extra is absent, and passed to sendVerificationInfo unchanged.
	 */
	private int personId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_add_friend_verification_layout);
		leftBtn = (ImageButton) findViewById(R.id.title_left_button);
		titleName = (TextView) findViewById(R.id.title_name);
		rightBtn = (MXThemeTitleBarButton) findViewById(R.id.title_right_cancel_button);
		inputView = (EditText) findViewById(R.id.mx_add_new_friend_verification_edit);

		titleName.setText(R.string.mx_search_add_friend_verification_header_title);
		rightBtn.setText(R.string.mx_search_add_friend_verification_header_right_text);
		rightBtn.setVisibility(View.VISIBLE);

		UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();

		// Without a user and identity, the back and send buttons get no listeners, the field stays
		// empty and no keyboard is requested.
		if (currentUser != null && currentUser.getCurrentIdentity() != null) {

			handleIntent();

			String defaultString = getString(R.string.mx_search_add_friend_verification_edit_default, currentUser.getCurrentIdentity().getName());
			inputView.setText(defaultString);
			// Places the cursor after the prefilled text, so typing appends to the template.
			inputView.setSelection(defaultString.length());

			leftBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			rightBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The message is trimmed before sending. On failure only the base callback
					// runs and the screen stays open.
					ContactsDataHelper.getInstance().sendVerificationInfo(personId, inputView.getText().toString().trim(), new WBViewCallBack(ContactVerificationActivity.this) {
						@Override
						public void success(Object result) {
							super.success(result);
							ToastUtils.toast(R.string.mx_search_add_friend_verification_send_success,
									ToastUtils.ToastType.SUCCESS);
							finish();
						}

						@Override
						public void failure(MXError error) {
							super.failure(error);
						}

					});
				}
			});

			// Posted to the main looper 200 ms later instead of being called directly, so it runs
			// after onCreate has returned.
			new Handler(getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					WBSysUtils.showSoftInput(ContactVerificationActivity.this, inputView);
				}
			}, 200);

		}
	}

	private void handleIntent() {
		personId = getIntent().getIntExtra(PERSONAL_ID, -1);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Hides the keyboard 200 ms after every pause. Nothing removes the posted runnable, so it
		// still runs when the activity is finishing.
		new Handler(getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				WBSysUtils.hideSoftInput(ContactVerificationActivity.this, inputView);
			}
		}, 200);
	}
}
