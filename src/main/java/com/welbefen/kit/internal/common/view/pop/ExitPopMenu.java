/*
 * Shows a full-width popup built from the exit-menu layout; the only behaviour wired here is
 * closing it, by tapping the menu_exit view or by pressing the menu key while it is showing.
 */
package com.welbefen.kit.internal.common.view.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.welbefen.kit.R;

public class ExitPopMenu extends PopupWindow {

	private View menu_exit = null;
	private Context mContext = null;

	public ExitPopMenu(Context context) {
		super(context);
		mContext = context;
		View contentView = null;
		contentView = LayoutInflater.from(context).inflate(R.layout.mx_system_exit_menu_layout, null);

		setContentView(contentView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setAnimationStyle(R.style.mx_popup_animation);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setTouchable(true);
		this.setBackgroundDrawable(new BitmapDrawable());
		// Lets the content view take key events so the menu-key listener below can close the
		// popup; any other key returns false and passes on.
		contentView.setFocusableInTouchMode(true);
		contentView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((keyCode == KeyEvent.KEYCODE_MENU)) {
					if (isShowing()) {
						dismiss();
						return true;
					}
				}
				return false;
			}
		});

		menu_exit = contentView.findViewById(R.id.menu_exit);
		menu_exit.setClickable(true);
		menu_exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

	}
}
