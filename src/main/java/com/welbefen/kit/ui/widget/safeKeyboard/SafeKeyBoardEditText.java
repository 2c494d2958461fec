/*
 * Provides an EditText that opens the secure keyboard dialog instead of the system keyboard and
 * reads its real value back from the dialog's encrypted content. Focus and clicks both open the
 * dialog through KeyBoardDialogUtils, and both events are also forwarded to optional listeners. A
 * clear icon in the right compound-drawable slot appears only while the field is focused and not
 * empty, and a tap inside that icon's band clears both the dialog state and the visible text.
 * Configuration setters are passed straight to the dialog helper, so they assume init has created
 * it.
 */
package com.welbefen.kit.ui.widget.safeKeyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.AESUtil;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.utils.ResourceUtil;

public class SafeKeyBoardEditText extends EditText {

	private KeyBoardDialogUtils mKeyBoardDialogUtils;
	private boolean isUseDisorderOnce = false;
	/**
	 * Cast to Activity in init when no helper is given, so the view must be created with an
	 * Activity context.
	 */
	private Context mContext;

	/**
	 * 是否启用乱序键盘
	 */
	public boolean randomKey = true;

	public SafeKeyBoardEditText(Context context) {
		super(context);
		this.mContext = context;
		init(null);
	}

	public SafeKeyBoardEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init(null);
	}

	public SafeKeyBoardEditText(Context context, AttributeSet attrs,
								int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		init(null);
	}

	public void initIsUserDisorderOnce(boolean isUser,
									   KeyBoardDialogUtils mKeyBoardDialogUtils) {
		this.isUseDisorderOnce = isUser;
		this.mKeyBoardDialogUtils = mKeyBoardDialogUtils;
		init(mKeyBoardDialogUtils);
	}

	public void initIsUserDisorderOnce(boolean isUser) {
		this.isUseDisorderOnce = isUser;
		init(null);
	}

	protected void init(KeyBoardDialogUtils mKeyBoardDialogUtils) {
		// Out-of-order keys default to on unless the config value turns them off; setRandomKey can
		// override this afterwards.
		randomKey = ResourceUtil.getConfBoolean(getContext(), "mx_safe_keyboard_out_of_order_enabled", true);

		if (mKeyBoardDialogUtils == null) {
			this.mKeyBoardDialogUtils = new KeyBoardDialogUtils(
					(Activity) mContext);
		} else {
			this.mKeyBoardDialogUtils = mKeyBoardDialogUtils;
		}

		// 监听焦点，在输入框有内容的情况下显示一个小图标，点击后清除输入字符
		setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {

				SafeKeyBoardEditText.this.hasFoucs = hasFocus;
				if (SafeKeyBoardEditText.this.hasFoucs) {
					setClearIconVisible(getText().length() > 0);
				} else {
					setClearIconVisible(false);
				}

				if (mSafeKeyBoardFocusChangeListener != null) {
					mSafeKeyBoardFocusChangeListener.onFocusChange(v, hasFocus);
				}

				// Opening on focus passes the disorder flag, while the click path below uses the
				// one-argument show.
				if (hasFocus) {
					SafeKeyBoardEditText.this.mKeyBoardDialogUtils.show(
							SafeKeyBoardEditText.this, isUseDisorderOnce);
				}
			}
		});

		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mSafeKeyBoardClickListener != null) {
					mSafeKeyBoardClickListener.onClick(v);
				}

				SafeKeyBoardEditText.this.mKeyBoardDialogUtils
						.show(SafeKeyBoardEditText.this);
			}
		});

		setLongClickable(false);
		setTextIsSelectable(false);

		// Reuses a right drawable set in layout XML, or falls back to the bundled clear icon.
		mClearDrawable = getCompoundDrawables()[2];
		if (mClearDrawable == null) {
			mClearDrawable = getResources().getDrawable(
					R.drawable.icon_login_clear);
		}

		int intrinsicWidth = WindowUtils.dip2px(getContext(), 20.0F);
		// setCompoundDrawables uses the drawable's own bounds, so a 20dp square is fixed here
		// before the icon is ever shown.
		mClearDrawable.setBounds(0, 0, intrinsicWidth, intrinsicWidth);

		setClearIconVisible(false);

		addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The icon follows the text length only while focused, matching the focus
				// listener.
				if (SafeKeyBoardEditText.this.hasFoucs) {
					setClearIconVisible(s.length() > 0);
				}
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (getCompoundDrawables()[2] != null) {

				// Accepts x only inside the right drawable's band, between width minus total right
				// padding and width minus plain right padding. Example: width 300, padding 10 and
				// a 20px icon give 270 < x < 290; y is not checked.
				boolean touchable = event.getX() > (getWidth()
						- getTotalPaddingRight())
						&& (event.getX() < (getWidth() - getPaddingRight()));

				if (touchable) {
					this.clearText();
				}
			}

		}

		return super.onTouchEvent(event);
	}

	private Drawable mClearDrawable;

	/**
	 * Replaces only the right slot and keeps the left, top and bottom drawables as they are.
	 */
	protected void setClearIconVisible(boolean visible) {

		Drawable right = visible ? mClearDrawable : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	/**
	 * Decrypts the dialog's ciphertext with AESUtil and returns "" instead of null when there is
	 * no content or decryption gives null.
	 */
	public String getSafeText() {
		String result = AESUtil.decrypt(this.mKeyBoardDialogUtils
				.getEncryptContent());
		if (result == null) {
			return "";
		}
		return result;
	}

	/**
	 * Clears the helper's stored text first, then the visible text; does nothing when no helper
	 * exists.
	 */
	public void clearText() {
		if (this.mKeyBoardDialogUtils != null) {
			this.mKeyBoardDialogUtils.clearText();
			this.setText("");
		}
	}

	private SafeKeyBoardEventsListener mSafeKeyBoardEventsListener;

	public void showSafeKeyBoardEvent() {

		if (mSafeKeyBoardEventsListener != null) {
			mSafeKeyBoardEventsListener.showSafeKeyBoard();
		}
	}

	public void hideSafeKeyBoardEvent() {

		if (mSafeKeyBoardEventsListener != null) {
			mSafeKeyBoardEventsListener.HideSafeKeyBoard();
		}
	}

	public void setSafeKeyBoardEventsListener(
			SafeKeyBoardEventsListener mSafeKeyBoardEventsListener) {

		this.mSafeKeyBoardEventsListener = mSafeKeyBoardEventsListener;
	}

	private SafeKeyBoardFocusChangeListener mSafeKeyBoardFocusChangeListener;

	public void setSafeKeyBoardFocusChangeListener(
			SafeKeyBoardFocusChangeListener mSafeKeyBoardFocusChangeListener) {

		this.mSafeKeyBoardFocusChangeListener = mSafeKeyBoardFocusChangeListener;
	}

	private SafeKeyBoardClickListener mSafeKeyBoardClickListener;
	/**
	 * Current focus state, written by the focus listener and read by the text watcher.
	 */
	public boolean hasFoucs;

	public void setSafeKeyBoardClickListener(
			SafeKeyBoardClickListener mSafeKeyBoardClickListener) {

		this.mSafeKeyBoardClickListener = mSafeKeyBoardClickListener;
	}

	public interface SafeKeyBoardEventsListener {

		void showSafeKeyBoard();

		void HideSafeKeyBoard();
	}

	public interface SafeKeyBoardFocusChangeListener {
		void onFocusChange(View v, boolean hasFocus);
	}

	public interface SafeKeyBoardClickListener {
		void onClick(View v);
	}

	public void setKeyboardTitle(String title) {
		if (this.mKeyBoardDialogUtils != null) {
			this.mKeyBoardDialogUtils.setKeyboardTitle(title);
		}
	}

	public void setRandomKey(boolean randomKey) {
		this.randomKey = randomKey;
	}

	public void setSupportType(int supportType) {
		mKeyBoardDialogUtils.setSupportType(supportType);
	}

	public void setIsDisplayPlainText(boolean isDisplayPlainText) {
		mKeyBoardDialogUtils.setIsDisplayPlainText(isDisplayPlainText);
	}

	public void setKeyboardRandomKey(KeyboardRandomKey mKeyboardRandomKey) {
		mKeyBoardDialogUtils.setKeyboardRandomKey(mKeyboardRandomKey);
	}

	public void dismiss() {
		mKeyBoardDialogUtils.dismiss();
	}

}
