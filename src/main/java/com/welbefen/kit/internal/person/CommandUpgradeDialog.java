/*
 * Upgrade prompt dialog built from a caller-supplied layout and an AppUpgradeInfo. It shows the
 * version and release notes with a cancel-or-quit button and a confirm button. The constructor
 * sets window size and placement, and onCreate binds the views and then calls setData. Both
 * buttons notify the optional listener and then dismiss.
 */
package com.welbefen.kit.internal.person;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.ui.widget.MXVariableTextView;

public class CommandUpgradeDialog extends Dialog {
	private OnItemClickListener mListener;
	private AppUpgradeInfo      upgradeInfo;
	private MXVariableTextView  leftBtn;
	private TextView tv_version_name,tv_update_tip;
	private View rightBtn;
	/**
	 * Layout resource id, which must contain leftBtn as an MXVariableTextView, tv_version_name,
	 * tv_update_tip and rightBtn, or onCreate fails.
	 */
	int layout;
	private boolean isCanncelble = false;

	public CommandUpgradeDialog(Context context, AppUpgradeInfo upgradeInfo,int layout) {
		super(context, R.style.ActionSheetDialogStyle);
		this.upgradeInfo = upgradeInfo;
		this.layout = layout;
		// Window settings are applied at construction, so the dialog wraps its content and is
		// centered when shown.
		Window window = getWindow();
		if (window != null) {
			window.getDecorView().setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

			lp.gravity = Gravity.CENTER;
			window.setAttributes(lp);
			window.setWindowAnimations(-1);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);
		leftBtn = (MXVariableTextView) findViewById(R.id.leftBtn);
		tv_version_name = (TextView) findViewById(R.id.tv_version_name);
		tv_update_tip = (TextView) findViewById(R.id.tv_update_tip);
		// The listener runs before dismiss, while the dialog is still showing.
		leftBtn.setOnClickListener(view -> {
			if(mListener != null)
				mListener.onNegativeClick();
			dismiss();
		});
		rightBtn = findViewById(R.id.rightBtn);
		rightBtn.setOnClickListener(view -> {
			if(mListener != null)
				mListener.onPositiveClick();
			dismiss();
		});
		setData(upgradeInfo);

	}

	/**
	 * The views must already be bound by onCreate, or the setText calls below hit null views.
	 */
	public void setData(AppUpgradeInfo upgradeInfo)
	{
		this.upgradeInfo = upgradeInfo;

		//强制升级时点返回键和区域外不可取消
		isCanncelble = !upgradeInfo.isMandatoryUpgrade();


		// A mandatory upgrade labels the left button quit instead of cancel and blocks dismissal
		// by back press or outside touch. Both buttons still dismiss the dialog.
		if(!isCanncelble){
			leftBtn.setText(R.string.mx_quit);
		}else{
			leftBtn.setText(R.string.mx_cancel);
		}
		setCancelable(isCanncelble);
		setCanceledOnTouchOutside(isCanncelble);

		String versionName = upgradeInfo.getVersion();
		String description = upgradeInfo.getDescription();

		// Empty or null values keep the layout's existing text, and a version of 2.1 is shown as
		// V2.1.
		if(!TextUtils.isEmpty(versionName)){
			tv_version_name.setText("V" + versionName);
		}
		if(!(TextUtils.isEmpty(description))){
			tv_update_tip.setText(description);
		}
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mListener = listener;
	}

	public interface OnItemClickListener {

		void onPositiveClick();

		void onNegativeClick();

	}

}
