/*
 * Shows a fingerprint prompt and reports the outcome to a FingerIdentifyDialogListener. The caller
 * sets the entry type and the listener, then shows the dialog. onCreate sizes the window and calls
 * initView, which wires the buttons and builds the FingerprintIdentify helper. Each time the
 * dialog is shown, it resets the failure flag, refreshes the title and tip, and starts
 * identification. Sensor callbacks update the tip text and forward success or failure to the
 * listener. The cancel button and the back key both cancel the dialog, which reaches the
 * listener's dialogcancel, and stop the sensor.
 */
package com.welbefen.kit.internal.screenlock.fingerprintidentify;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.screenlock.fingerprintidentify.base.BaseFingerprint;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

public class FingerIdentifyDialog extends Dialog {

	public interface FingerIdentifyDialogListener {
		/**
		 * 验证成功
		 */
		public void success();

		/**
		 * 验证失败
		 */
		public void fail();

		/**
		 * 验证取消
		 */
		public void dialogcancel();

		/**
		 * 密码登录
		 */
		public void usepasslogin();

	}

	/**
	 * 不同的入口视为不同的验证行为
	 */
	public enum DialogType {
		/**
		 * The entry type chooses the title in setTitleByFromWhere. FROM_LOADINGPAGE is also the
		 * only type that reveals the password-login option after an error.
		 */
		FROM_SETTING_OPEN, FROM_SETTING_CLOSE, FROM_LOADINGPAGE, FROM_APPCENTER, FROM_CANCEL_OPENMX, CLOSE_SECRET_CHAT, OPEN_SECRET_CHAT, CLOSE_SECRET_CHAT_PROTECTION, OPEN_SAFE_DEPOSIT_BOX, CLOSE_SAFE_DEPOSIT_BOX;
	}

	private Context mContext;

	private TextView dialog_identify_title, dialog_ientify_tip;
	private TextView dialog_identify_cancelbutton;

	private TextView dialog_usepass_login;

	private FingerIdentifyDialogListener mFingerIdentifyDialogListener;

	/**
	 * Read when the dialog is shown, so setmCurrentType must be called before show for the right
	 * title to appear.
	 */
	private DialogType mCurrentType = DialogType.FROM_LOADINGPAGE;

	/**
	 * Set by onFailed so that later not-match callbacks do not overwrite the error message. Reset
	 * on every show.
	 */
	private boolean hadIdentifyFailed = false;

	/**
	 * Counts failure tips since onCreate. From the second one on, the tip is blanked briefly so
	 * that a repeated identical message visibly changes.
	 */
	private int mIdentifyNums = 0;
	private Handler mHandler;
	private FingerprintIdentify mFingerprintIdentify;

	public FingerIdentifyDialog(Context context) {
		super(context);
		this.mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (isShowing()) {
			this.cancel();
		}
		// Orientation comes from the context's resources and decides which display dimension feeds
		// each window dimension below.
		int flag = mContext.getResources().getConfiguration().orientation;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mx_fingerprint_dialog2);

		setCanceledOnTouchOutside(false);
		mHandler = new Handler();
		Window dialogWindow = this.getWindow();
		// The cast requires the context to be an Activity; any other context throws
		// ClassCastException here.
		Activity currentActivity = (Activity) mContext;
		Display d = currentActivity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
																			// ，依大小设计dialog->size
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		// In landscape the display dimensions are swapped. For a display with getWidth 1920 and
		// getHeight 1080, height = 1920*0.35 = 672 and width = 1080*0.8 = 864.
		if (flag == Configuration.ORIENTATION_PORTRAIT) {
			p.height = (int) (d.getHeight() * 0.35);
			p.width = (int) (d.getWidth() * 0.8);
		} else {
			p.height = (int) (d.getWidth() * 0.35);
			p.width = (int) (d.getHeight() * 0.8);
		}
		dialogWindow.setAttributes(p);
		initView();
		hadIdentifyFailed = false;
		mIdentifyNums = 0;

	}

	private void initView() {
		dialog_identify_title = (TextView) findViewById(R.id.dialog_identify_title);
		dialog_identify_cancelbutton = (TextView) findViewById(R.id.dialog_identify_cacelbuton);
		dialog_identify_cancelbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// cancel() fires the OnCancelListener, which calls dialogcancel. The sensor is
				// then stopped explicitly.
				if (FingerIdentifyDialog.this.isShowing()) {
					FingerIdentifyDialog.this.cancel();
					cancelFingerPrintIdentify();
				}
			}
		});
		dialog_usepass_login = (TextView) findViewById(R.id.dialog_userpass_login);
		dialog_usepass_login.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mFingerIdentifyDialogListener != null) {
					mFingerIdentifyDialogListener.usepasslogin();
				}
			}
		});
		dialog_ientify_tip = (TextView) findViewById(R.id.dialog_identify_tip);
		// Exceptions from the fingerprint layer are only logged and never reach the dialog
		// listener.
		mFingerprintIdentify = new FingerprintIdentify(mContext, new BaseFingerprint.FingerprintIdentifyExceptionListener() {
			@Override
			public void onCatchException(Throwable exception) {
				MXLog.d("MX_FINGER_LOG", exception.toString());
			}
		});

		setTitleAndTips(mCurrentType);

		setOnCancelListener(new OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				if (mFingerIdentifyDialogListener != null) {
					mFingerIdentifyDialogListener.dialogcancel();
				}
			}
		});

		// Runs on every show, so showing the dialog again restarts identification with a clean
		// failure flag.
		setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				hadIdentifyFailed = false;
				setTitleAndTips(mCurrentType);
				startFingerPrintIdentify();
			}
		});

	}

	public void setTitleAndTips(DialogType type) {
		setTitleByFromWhere(type);

		// Always resets the tip to the default text with the tinted fingerprint icon.
		setIdentifyTip(false, mContext.getString(R.string.mx_finger_identify_tip2));
	}

	/**
	 * 根据不同的入口启动不同的弹窗
	 */
	private void setTitleByFromWhere(DialogType fromWhere) {
		switch (fromWhere) {
			case FROM_LOADINGPAGE: {
				// For Chinese the app name is formatted into the string. For other languages the
				// string is used as is.
				if (WindowUtils.isChinseLanguage(mContext)) {
					setIdentifyTitle(String.format(mContext.getString(R.string.mx_fingerprint_login), mContext.getString(R.string.mx_app_name)));
				} else {
					setIdentifyTitle(mContext.getString(R.string.mx_fingerprint_login));
				}
				break;
			}
			case FROM_SETTING_OPEN: {
				setIdentifyTitle(mContext.getString(R.string.mx_fingerprint_identify_open));
				break;
			}
			case FROM_SETTING_CLOSE: {
				setIdentifyTitle(mContext.getString(R.string.mx_fingerprint_identify_close));
				break;
			}
			case FROM_APPCENTER: {
				setIdentifyTitle(mContext.getString(R.string.mx_fingerprint_identify_app));
				break;
			}
			case FROM_CANCEL_OPENMX: {
				setIdentifyTitle(mContext.getString(R.string.mx_fingerprint_identify_cancel_mx));
				break;
			}
			case OPEN_SECRET_CHAT: {
				setIdentifyTitle(mContext.getString(R.string.mx_fingerprint_identify_open_secret));
				break;
			}
			case CLOSE_SECRET_CHAT: {
				setIdentifyTitle(mContext.getString(R.string.mx_fingerprint_identify_close_secret));
				break;
			}
			case CLOSE_SECRET_CHAT_PROTECTION: {
				setIdentifyTitle(mContext.getString(R.string.mx_fingerprint_identify_close_secret_protection));
				break;
			}
			case OPEN_SAFE_DEPOSIT_BOX: {
				setIdentifyTitle(mContext.getString(R.string.mx_fingerprint_identify_open_safety_deposit_box));
				break;
			}
			case CLOSE_SAFE_DEPOSIT_BOX: {
				setIdentifyTitle(mContext.getString(R.string.mx_fingerprint_identify_close_safety_deposit_box));
				break;
			}

			default:
				break;
		}

	}

	/**
	 * Only stores the type; the UI changes at the next show or setTitleAndTips call.
	 */
	public void setmCurrentType(DialogType type) {

		mCurrentType = type;

	}

	private void setIdentifyTitle(String title) {
		dialog_identify_title.setText(title);
	}

	/**
	 * The non-failure path updates the views at once on the calling thread. The failure path posts
	 * through mHandler, which onCreate created on its own thread, so sensor callbacks touch the
	 * views on that thread's looper.
	 */
	private void setIdentifyTip(boolean isFailure, String identifyTip) {
		if (!isFailure) {
			Drawable drawableLeft = mContext.getResources().getDrawable(R.drawable.mx_finger_identify_icon);
			// Only the normal icon takes the theme color; the error icon below keeps its own
			// colors.
			drawableLeft.setColorFilter(MXThemeSkinPreferenceUtil.getThemeColor(mContext), PorterDuff.Mode.SRC_IN);
			drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
			dialog_ientify_tip.setCompoundDrawables(drawableLeft, null, null, null);
			dialog_ientify_tip.setText(identifyTip);
		} else {
			mIdentifyNums++;
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					Drawable drawableLeftError = mContext.getResources().getDrawable(R.drawable.mx_finger_identify_tip_icon);
					drawableLeftError.setBounds(0, 0, drawableLeftError.getMinimumWidth(), drawableLeftError.getMinimumHeight());
					dialog_ientify_tip.setCompoundDrawables(drawableLeftError, null, null, null);

					// For the first failure the count is 1 and the text is set directly. For the
					// second, the count is 2, so the text is cleared and set again 200 ms later.
					if (mIdentifyNums > 1) {
						dialog_ientify_tip.setText("");
						mHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								dialog_ientify_tip.setText(identifyTip);
							}
						}, 200);
					} else {
						dialog_ientify_tip.setText(identifyTip);
					}
				}
			});
		}
	}

	private void startFingerPrintIdentify() {
		mFingerprintIdentify.startIdentify(new BaseFingerprint.FingerprintIdentifyListener() {

			@Override
			public void onSucceed() {
				// 验证成功
				if (mFingerIdentifyDialogListener != null) {
					mFingerIdentifyDialogListener.success();
				}

			}

			@Override
			public void onNotMatch() {
				// 指纹不匹配
				if (!hadIdentifyFailed) setIdentifyTip(true, mContext.getString(R.string.mx_finger_dialog_tip_notmatch));
				if (mFingerIdentifyDialogListener != null) {
					mFingerIdentifyDialogListener.fail();
				}

			}

			@Override
			public void onFailed(int errorCode, String errormsg) {
				// 错误回调
				hadIdentifyFailed = true;
				// For this code the dialog is dismissed only when an owner activity is set and not
				// destroyed. dismiss, unlike cancel, does not fire the OnCancelListener, so
				// dialogcancel is not called.
				if (errorCode == 5) {
					Activity activity = getOwnerActivity();
					if (activity != null && !activity.isDestroyed()) {
						dismiss();
					}
				}
				setIdentifyTip(true, errormsg);
				if (mFingerIdentifyDialogListener != null) {
					mFingerIdentifyDialogListener.fail();
				}
				// Offers password login only on the loading-page entry, after the sensor reports
				// an error.
				if (mCurrentType == DialogType.FROM_LOADINGPAGE) {
					dialog_usepass_login.setVisibility(View.VISIBLE);
				}
			}

		});
	}

	public void cancelFingerPrintIdentify() {
		// mFingerprintIdentify is created in initView, so before onCreate this call does nothing.
		if (mFingerprintIdentify != null) {
			mFingerprintIdentify.cancelIdentify();
		}
	}

	private void resumeFingerPrintIdentify() {
	}

	public boolean isFingerPrintAvailable(Context context) {
		// Builds a separate helper with a silent exception listener, so this check works even if
		// the dialog was never created.
		return new FingerprintIdentify(context, new BaseFingerprint.FingerprintIdentifyExceptionListener() {
			@Override
			public void onCatchException(Throwable exception) {
			}
		}).isRegisteredFingerprint();
	}

	public void setFingerIdentifyListener(FingerIdentifyDialogListener listener) {
		mFingerIdentifyDialogListener = listener;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key cancels like the cancel button does, and the event still goes on to the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
			cancel();
			cancelFingerPrintIdentify();
		}
		return super.onKeyDown(keyCode, event);
	}
}
