/*
 * Bottom action-sheet dialog that asks whether to quit and reports the choice to an optional
 * listener. Both buttons call their listener method first and then dismiss the dialog.
 */
package com.welbefen.kit.internal.person;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welbefen.kit.R;

public class QuitAppDialog extends Dialog {

	/**
	 * The caller decides whether back and outside taps may close the dialog, and neither path
	 * calls the listener.
	 */
	public QuitAppDialog(Context context, boolean isCanCancel, boolean touchOutside) {
		super(context, R.style.ActionSheetDialogStyle);
		setCancelable(isCanCancel);
		setCanceledOnTouchOutside(touchOutside);
		Window window = getWindow();
		if (window != null) {
			View decorView = window.getDecorView();
			decorView.setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams attributes = window.getAttributes();
			// The window is anchored to the bottom edge with no offset and stretched to full
			// width.
			attributes.gravity = Gravity.BOTTOM;
			attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
			attributes.y = 0;
			window.setAttributes(attributes);
			window.setWindowAnimations(-1);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_layout_quit_app);
		findViewById(R.id.quit).setOnClickListener(v -> {
			// The listener is optional. The dialog is dismissed after the callback whether or not
			// a listener was set.
			if (mOnQuitAppInterface != null) {
				mOnQuitAppInterface.onConfirm();
			}
			dismiss();
		});

		findViewById(R.id.cancel).setOnClickListener(v -> {
			if (mOnQuitAppInterface != null) {
				mOnQuitAppInterface.onCancel();
			}
			dismiss();
		});
	}

	private OnQuitAppInterface mOnQuitAppInterface;

	public void setListener(OnQuitAppInterface listener) {
		this.mOnQuitAppInterface = listener;
	}

	public interface OnQuitAppInterface {
		void onConfirm();

		void onCancel();
	}
}
