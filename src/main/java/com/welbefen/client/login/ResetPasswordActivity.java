/*
 * Second step of the password flow: once an SMS code has been checked, it shows the parent
 * screen's set-password form for one login name. It hands the verified code and the new password
 * to the parent's submit logic. getIntentData reads the extras, hides the login parts of the
 * layout and sets the title from the cached AuthCodeInfo. In reset mode the activity joins the
 * reset stack, so leaving can close the whole chain.
 */
package com.welbefen.client.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.client.R;
import com.welbefen.client.login.bean.AuthCodeInfo;
import com.welbefen.client.util.Utils;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.common.manager.ActivityManager;

public class ResetPasswordActivity extends PasswordAuthActivity {
	private String mStrAuthCode;
	private boolean isResetPassword;

	/**
	 * Packs the verified code, login name and reset flag as extras; getIntentData reads them back
	 * under the same keys, so the key strings must match in both places.
	 */
	public static void startResetPasswordActivity(Activity activity, String authCode, String loginName,boolean isResetPasswprd) {
		Intent i = new Intent(activity, ResetPasswordActivity.class);
		i.putExtra("auth_code", authCode);
		i.putExtra("login_name", loginName);
		i.putExtra("reset_password",isResetPasswprd);
		activity.startActivity(i);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override protected void getIntentData() {
		super.getIntentData();
		mStrLoginName = getIntent().getStringExtra("login_name");
		mStrAuthCode = getIntent().getStringExtra("auth_code");
		isResetPassword = getIntent().getBooleanExtra("reset_password",false);
		// Only reset-mode instances join the reset stack; onDestroy and back pop from it under the
		// same condition.
		if(isResetPassword){
			ActivityManager.getActivityManager().pushActivity2AssignFlagStack(ResetPasswordActivity.this, "RESET_PASSWORD_STACK_FLAG");
		}
		mTvSwitchAccount.setVisibility(View.GONE);
		mTvPasswordForget.setVisibility(View.GONE);
		mLlSetPasswordContainer.setVisibility(View.VISIBLE);
		mLlLoginContainer.setVisibility(View.GONE);
		// Reads the same cached check result the verification screen used, keyed by the fixed
		// prefix plus the login name; it may be null, which falls to the reset-title branch.
		authCodeInfo = (AuthCodeInfo) MXAPI.readObj("check_acccount" + mStrLoginName);
		TextView tvSetupPassword = (TextView) findViewById(R.id.tv_setup_password);
		TextView tvConfirmPassword = (TextView) findViewById(R.id.tv_confirm_password);
		// A first login in the system gets the greeting title and the top tip; otherwise the title
		// reads as a password reset and the tip is hidden.
		if (authCodeInfo != null && authCodeInfo.isFirst_login_in_sys()) {
			mTvResetPassword.setText(getString(R.string.login_employee_number_hello));
			mTvTopTip.setVisibility(View.VISIBLE);
			tvSetupPassword.setText(R.string.login_password_set);
			tvConfirmPassword.setText(R.string.login_password_repeat);
		} else {
			mTvResetPassword.setText(R.string.reset_password);
			mTvTopTip.setVisibility(View.GONE);
			tvSetupPassword.setText(R.string.login_password_set);
			tvConfirmPassword.setText(R.string.login_password_repeat);
		}
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		if(isResetPassword){
			ActivityManager.getActivityManager().popActivityFromAssignFlagStack(this,"RESET_PASSWORD_STACK_FLAG");
		}
	}


	/**
	 * Finishes this screen, then in reset mode closes every activity still on the reset stack,
	 * such as the verification screen beneath it, so back leaves the whole reset flow.
	 */
	@Override protected void back() {
		finish();
		if(isResetPassword){
			ActivityManager.getActivityManager().popAllActivityFromAssignFlagStack("RESET_PASSWORD_STACK_FLAG");
		}

	}

	@Override protected String getAuthCode() {
		return mStrAuthCode;
	}

	@Override protected String getUsernameString() {
		return mStrLoginName;
	}

	@Override protected String getPasswordString() {
		return mEtPasswordNewInput.getText().toString();
	}

	@Override protected boolean isForgetPassword() {
		return true;
	}

	@Override protected void onNext() {
		// The two entries must be equal as typed, with no trimming. On a mismatch any showing
		// progress dialog is dismissed, a toast is shown and the parent step is not run.
		if (!TextUtils.equals(mEtPasswordNewInput.getText().toString(), mEtPasswordNewRepeat.getText().toString())) {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			Utils.toast(this, getString(R.string.two_input_password_does_not_match), Toast.LENGTH_LONG);
		} else {
			super.onNext();
		}
	}

	@Override protected void changePassword() {
		// The same match check as onNext, here guarding the parent's password change call.
		if (!TextUtils.equals(mEtPasswordNewInput.getText().toString(), mEtPasswordNewRepeat.getText().toString())) {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			Utils.toast(this, getString(R.string.two_input_password_does_not_match), Toast.LENGTH_LONG);
		} else {
			super.changePassword();
		}
	}

}
