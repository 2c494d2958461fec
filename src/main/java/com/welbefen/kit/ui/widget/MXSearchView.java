/*
 * Builds a horizontal search bar from an inflated layout holding an input field and a clear icon,
 * plus an optional cancel label chosen by an XML attribute. Typing toggles the clear icon and is
 * forwarded to one external TextWatcher. Tapping clear empties the field and calls the clear
 * listener, and tapping cancel calls the cancel listener. Callers reach the field through
 * getInputEditText or the setters, which all act on the same EditText found during initView.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.WindowUtils;

public class MXSearchView extends LinearLayout {

	private final String TAG = MXSearchView.class.getSimpleName();

	private ImageView ivClear;

	private EditText etInput;

	private TextWatcher watcher;

	private OnClickListener onCancelListener;

	private OnClickListener onClearListener;

	public MXSearchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(attrs);
	}

	public MXSearchView(Context context) {
		this(context, null);
	}

	public MXSearchView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void initView(AttributeSet attrs) {
		setGravity(Gravity.CENTER_VERTICAL);
		setOrientation(LinearLayout.HORIZONTAL);
		Resources resources = getResources();
		View view = LayoutInflater.from(getContext()).inflate(R.layout.mx_search_layout, null);
		// Zero width with weight 1 lets the search box take whatever width the cancel label
		// leaves.
		addView(view,new LayoutParams(0,(int)resources.getDimension(R.dimen.mx_search_bar_height),1));
		// These lookups search the child just added, so they depend on the IDs in that layout.
		etInput = (EditText) findViewById(R.id.searchName);
		ivClear = (ImageView) findViewById(R.id.remove_icon);

		// 点击键盘搜索按钮
		etInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The search key is consumed (true is returned) whatever the text is, so the
				// keyboard's default handling for it doesn't run; other actions return false.
				// setOnEditorActionListener replaces this handler.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					String inputValue = etInput.getText().toString();
					if (TextUtils.isEmpty(inputValue.trim())) {
						return true;
					}
					return true;
				}
				return false;
			}
		});

		// 监听输入时的搜索
		etInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The clear icon shows only while the field holds text.
				if (s.length() > 0) {
					ivClear.setVisibility(View.VISIBLE);
				} else {
					ivClear.setVisibility(View.GONE);
				}
				// Only one external watcher is kept, so addTextChangedListener replaces any
				// earlier one; while it is null, nothing is forwarded.
				if (watcher != null) {
					watcher.onTextChanged(s, start, before, count);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				if (watcher != null) {
					watcher.beforeTextChanged(s, start, count, after);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (watcher != null) {
					watcher.afterTextChanged(s);
				}
			}

		});

		ivClear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// setText fires onTextChanged, which hides the icon and notifies the external
				// watcher before the clear listener runs.
				MXSearchView.this.etInput.setText("");
				ivClear.setVisibility(GONE);
				if (null != MXSearchView.this.onClearListener) {
					onClearListener.onClick(v);
				}
			}
		});
		TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.MXSearchView);
		// The cancel label defaults to off and focusability defaults to on; a missing hint
		// attribute gives a null hint.
		boolean showCancelButton = attributes.getBoolean(R.styleable.MXSearchView_showCancelButton, false);
		boolean EditTextFocus = attributes.getBoolean(R.styleable.MXSearchView_MXEditTextFocus, true);
        String hintText = attributes.getString(R.styleable.MXSearchView_MXEditTextHint);
		attributes.recycle();
        etInput.setFocusable(EditTextFocus);
        etInput.setHint(hintText);
		if (showCancelButton) {
			addTextView();
		}
	}

	private void addTextView() {
		TextView textView = new MXVariableTextView(getContext(),2, 17);
		textView.setText("取消");
		textView.setTextColor(ContextCompat.getColor(getContext(),R.color.mx_black));
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The 14dp left margin separates the cancel label from the search box.
		params.leftMargin =  WindowUtils.dip2px(getContext(), 14);
		addView(textView, params);
		textView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onCancelListener != null) {
					onCancelListener.onClick(v);
				}
			}
		});
	}

	public void setCancelListener(OnClickListener listener) {
		onCancelListener = listener;
	}

	public void setClearListener(OnClickListener listener) {
		onClearListener = listener;
	}

	public void setEditTextOnClickListener(OnClickListener listener) {
		// Making the field unfocusable stops it from taking input focus on a tap, so the tap goes
		// to this listener instead of starting text entry.
		etInput.setFocusable(false);
		etInput.setOnClickListener(listener);
	}

	public void addTextChangedListener(TextWatcher watcher) {
		this.watcher = watcher;
	}

	public void setHint(CharSequence hint) {
		etInput.setHint(hint);
	}

	public void setHint(int resId) {
		etInput.setHint(getContext().getResources().getString(resId));
	}

    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        etInput.setOnEditorActionListener(l);
    }

	public EditText getInputEditText() {
		return etInput;
	}
}
