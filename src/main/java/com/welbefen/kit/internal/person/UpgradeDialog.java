/*
 * Centered dialog that shows an app upgrade's version and description with two buttons whose
 * clicks go to an optional listener. Both constructors set up the same wrap-content window and
 * differ only in the layout used. onCreate binds the views and then calls setData, which sets the
 * left button's label and the text fields from the AppUpgradeInfo.
 */
package com.welbefen.kit.internal.person;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public class UpgradeDialog extends Dialog {

	private MXVariableTextView leftBtn;
	private View rightBtn;
	private TextView tv_version_name;
	private TextView tv_update_tip;
	private boolean isCanncelble = false;
	private AppUpgradeInfo upgradeInfo;

	/**
	 * Layout inflated in onCreate. The first constructor sets the built-in update layout, and the
	 * second takes any layout that contains the same view ids.
	 */
	int layoutId;

	public UpgradeDialog(Context context, AppUpgradeInfo upgradeInfo) {
		super(context, R.style.ActionSheetDialogStyle);
		this.upgradeInfo = upgradeInfo;
		layoutId = R.layout.gt_update_app_dialog;
		Window window = getWindow();
		if (window != null) {
			View decorView = window.getDecorView();
			decorView.setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams attributes = window.getAttributes();
			attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			attributes.gravity = Gravity.CENTER;
			window.setAttributes(attributes);
			window.setWindowAnimations(-1);
		}
	}

	public UpgradeDialog(Context context, AppUpgradeInfo upgradeInfo, int layoutId) {
		super(context, R.style.ActionSheetDialogStyle);
		this.upgradeInfo = upgradeInfo;
		this.layoutId = layoutId;
		Window window = getWindow();
		if (window != null) {
			View decorView = window.getDecorView();
			decorView.setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams attributes = window.getAttributes();
			attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			attributes.gravity = Gravity.CENTER;
			window.setAttributes(attributes);
			window.setWindowAnimations(-1);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layoutId);
		leftBtn = (MXVariableTextView) findViewById(R.id.leftBtn);
		tv_version_name = (TextView) findViewById(R.id.tv_version_name);
		tv_update_tip = (TextView) findViewById(R.id.tv_update_tip);
		// Each button calls its listener method, if a listener is set, and then dismisses the
		// dialog.
		leftBtn.setOnClickListener(v -> {
			if (mListener != null) {
				mListener.onNegativeClick();
			}
			dismiss();
		});

		rightBtn = findViewById(R.id.rightBtn);
		rightBtn.setOnClickListener(v -> {
			if (mListener != null) {
				mListener.onPositiveClick();
			}
			dismiss();
		});
		// The info passed to the constructor is applied here, once the views exist.
		setData(upgradeInfo);
	}

	/**
	 * Uses views bound in onCreate, so it must be called only after the dialog has been created.
	 * It can be called again to show different upgrade info.
	 */
	public void setData(AppUpgradeInfo upgradeInfo){
		this.upgradeInfo = upgradeInfo;
		// A mandatory upgrade labels the left button as quit, and an optional one as cancel.
		isCanncelble = !upgradeInfo.isMandatoryUpgrade();//是否强制更新
		if (isCanncelble) {
			leftBtn.setText(R.string.mx_transient_cancel);
		} else {
			leftBtn.setText(R.string.mx_quit);
		}
		// The dialog is always made non-cancelable by back or outside taps, whichever case
		// applies, so only the two buttons close it.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		String version = upgradeInfo.getVersion();
		String description = upgradeInfo.getDescription();
		// An empty version or description leaves the layout's own text. A version of "2.3" is
		// shown as "V2.3".
		if (!TextUtils.isEmpty(version)) {
			tv_version_name.setText("V" + version);
		}
		if (!TextUtils.isEmpty(description)) {
			tv_update_tip.setText(description);
		}
	}

	private OnItemClickListener mListener;

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mListener = listener;
	}

	public interface OnItemClickListener {
		void onNegativeClick();

		void onPositiveClick();
	}
}
