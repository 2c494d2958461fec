/*
 * Pops up a full-width menu on the gesture password screen that offers to log in again or cancel.
 * The constructor inflates the layout, sets the window to take focus and accept outside touches,
 * and wires the buttons. Re-login calls reset(false, true) on the owning activity and then
 * dismisses. Cancel, a tap on the background or the menu key only dismiss.
 */
package com.welbefen.kit.ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.screenlock.GesturePasswordActivity;

public class GesturePasswordResetPopMenu extends PopupWindow {

  private View contentView = null;

  private TextView relogin_btn = null;

  private TextView cancel_btn = null;

  private Context mContext;

  public GesturePasswordResetPopMenu(Context context) {

    super(context);
    mContext = context;
    contentView = LayoutInflater.from(context).inflate(
      R.layout.mx_gesture_password_reset_menu_layout, null);
    relogin_btn = (TextView) contentView.findViewById(R.id.relogin_btn);
    cancel_btn = (TextView) contentView.findViewById(R.id.cancel_btn);

    setContentView(contentView);
    setWidth(LayoutParams.MATCH_PARENT);
    setHeight(LayoutParams.WRAP_CONTENT);
    setAnimationStyle(R.style.popup_animation);
    setFocusable(true);
    setOutsideTouchable(true);
    setTouchable(true);
    // A non-null background lets the PopupWindow handle outside touches and the back key to
    // dismiss itself.
    setBackgroundDrawable(new BitmapDrawable());
    // Tapping the menu background dismisses it.
    contentView.setClickable(true);
    contentView.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {

        dismiss();
      }
    });

    // Focusable in touch mode so the content view receives key events for the menu-key check
    // below.
    contentView.setFocusableInTouchMode(true);
    contentView.setOnKeyListener(new View.OnKeyListener() {

      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_MENU && isShowing()) {
          dismiss();
          return true;
        }
        return false;
      }
    });

    // The context must be a GesturePasswordActivity, or this cast throws when re-login is tapped.
    relogin_btn.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        ((GesturePasswordActivity) mContext).reset(false, true);
        dismiss();
      }
    });
    cancel_btn.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        dismiss();
      }
    });
  }

}
