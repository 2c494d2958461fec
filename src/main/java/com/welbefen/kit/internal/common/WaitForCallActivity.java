/*
 * Shows a waiting screen with the contact's name and avatar while a dial request for callNumber is
 * pending. Each resume schedules the request through ContactService after a delay, and either
 * response closes the screen. Back or the cancel icon removes a request that has not been sent
 * yet, and the screen then closes.
 */
package com.welbefen.kit.internal.common;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gt.image.glide.ImageEngine;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.view.RoundImageView;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

public class WaitForCallActivity extends BaseActivity {
	public static final String CALL_NAME_KEY = "call_name";
	public static final String CALL_AVATAR_KEY = "call_avatar";
	public static final String CALL_NUMBER_KEY = "call_number";
	private RoundImageView avatar_big = null;
	private TextView tv_wating_for_call = null;
	private ImageView iv_cancel_call = null;
	private String callName = null;
	private String callAvatar = null;
	private String callNumber = null;
	private ContactService mService = null;
	/**
	 * Created with the activity, so it is bound to the UI thread. It is used only for the delayed
	 * dial request.
	 */
	private final Handler mHandler = new Handler();

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back removes any pending request before finishing. The method returns false for every
		// key, back included.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			cancelDial();
			finish();
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_wating_for_call);
		mService = new ContactService();
		callName = getIntent().getStringExtra(CALL_NAME_KEY);
		callAvatar = getIntent().getStringExtra(CALL_AVATAR_KEY);
		callNumber = getIntent().getStringExtra(CALL_NUMBER_KEY);
		avatar_big = (RoundImageView) findViewById(R.id.avatar_big);
		tv_wating_for_call = (TextView) findViewById(R.id.tv_wating_for_call);
		iv_cancel_call = (ImageView) findViewById(R.id.iv_cancel_call);
		iv_cancel_call.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cancelDial();
				finish();
			}
		});

		// Without a number there is nothing to dial, so the screen closes before showing a name or
		// avatar.
		if (callNumber == null || "".equals(callNumber)) {
			finish();
			return;
		}
		// The name and avatar are optional. When either is missing, the layout's own text or image
		// stays in place.
		if (callName != null && !"".equals(callName)) {
			tv_wating_for_call.setText(callName);
		}

		if (callAvatar != null && !"".equals(callAvatar)) {
			ImageEngine.loadRoundImageUrl(avatar_big, callAvatar, R.mipmap.icon_titlebar_photo);
		}
	}

	@Override
	protected void onResume() {
		// Each onResume posts the request 4000 ms later; onPause removes it if it is still pending.
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				mService.requestWaitForDial(callNumber, new WBViewCallBack(WaitForCallActivity.this) {

					@Override
					public void success(Object returnValue) {
						// The response is read as a JSON object with "status" and "message"
						// fields.
						JSONObject result = (JSONObject) returnValue;
						String status = result.getString("status");
						String message = result.getString("message");
						// The message is shown only when status is "success", but the screen
						// closes for every response.
						if ("success".equals(status)) {
							ToastUtils.toast(message, ToastUtils.ToastType.SUCCESS);
						}
						finish();
					}

					@Override
					public void failure(MXError error) {
						// The base callback handles the error first, then the screen closes.
						super.failure(error);
						finish();
					}

				});

			}
		}, 4000);
		super.onResume();
	}

	@Override
	protected void onPause() {
		// Removes a request that has not run yet, so nothing is sent while paused. The next resume
		// posts a fresh one and the 4000 ms delay starts again.
		mHandler.removeCallbacksAndMessages(null);
		super.onPause();
	}

	private void cancelDial() {
		// Removes every pending runnable on this handler. Both callers call finish() right after
		// it.
		mHandler.removeCallbacksAndMessages(null);
	}
}
