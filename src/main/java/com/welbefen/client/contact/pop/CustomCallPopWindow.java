/*
 * Shows a full-width popup with one row per phone number of a contact. Each row offers a plain
 * call and, for numbers that pass the mobile check, a call with a configured dial prefix. A tap
 * goes to the dial listener registered on the contact manager if there is one, otherwise opens the
 * system dialer with a tel: URI, and in either case then closes the popup. Tapping the container
 * outside the rows, touching outside the popup, or pressing the menu key also closes it.
 */
package com.welbefen.client.contact.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbefen.client.R;
import com.welbefen.client.util.Utils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.ui.contacts.ContactManager;

/**
 * 拨打电话popupwindow
 */
public class CustomCallPopWindow extends PopupWindow {

    /**
     * Kept so the click handlers can read strings and start the dialer activity after
     * construction.
     */
    private Context        mContext;
    /**
     * Each number row is appended to this container, which then becomes the popup's content.
     */
    private LinearLayout   contentView = null;

    /**
     * A null or empty callNumbers gives a popup with an empty container; callName and callAvatar
     * are only passed on to the dial listener.
     */
    public CustomCallPopWindow(final Context context, final String callName, final String callAvatar,
            final String[] callNumbers) {
        super(context);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = (LinearLayout) inflater.inflate(R.layout.contact_list_menu_layout, null);
        String callText = this.mContext.getResources().getString(R.string.contact_list_call);
        if (callNumbers != null && callNumbers.length > 0) {
            for (int i = 0; i < callNumbers.length; i++) {
                View view = inflater.inflate(R.layout.contact_list_menu_item, null);
                final String callNumber = callNumbers[i];
                // The row shows the value returned by Utils.getEncryptCellPhone, while both click
                // handlers dial the raw callNumber.
                String encryptCellPhone = Utils.getEncryptCellPhone(callNumber);
                TextView callNumberView = (TextView) view.findViewById(R.id.callnumber);
                final TextView callPlusView = (TextView) view.findViewById(R.id.callplus);
                callNumberView.setText(callText + " " + encryptCellPhone);
                callNumberView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The listener is looked up at click time, so one registered after the
                        // popup was built still applies.
                        ContactManager.ContactDialListener listener = MXUIEngine.getInstance().getContactManager()
                                .getDialListener();
                        if (listener != null) {
                            listener.onDial(mContext, callName, callAvatar, callNumber);
                        } else {
                            // Without a listener, a blank number only closes the popup; a
                            // listener, by contrast, receives callNumber untrimmed even when it is
                            // blank.
                            if (callNumber != null && !"".equals(callNumber.trim())) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callNumber.trim()));
                                mContext.startActivity(intent);
                            }
                        }
                        //点击后不能弹了

                        dismiss();

                    }
                });
                // The prefix button appears only for a non-blank number that passes
                // Utils.checkMobileNumber and when the mx_config_dial_plus string is non-empty;
                // otherwise callPlusView keeps the visibility set in the item layout.
                if (callNumber != null && !"".equals(callNumber.trim())) {
                    if (Utils.checkMobileNumber(callNumber)) {
                        final String callPlus = mContext.getString(R.string.mx_config_dial_plus);
                        if (callPlus != null && !"".equals(callPlus)) {
                            callPlusView.setVisibility(View.VISIBLE);
                            callPlusView.setText(mContext.getString(R.string.contact_call_plus) + " " + callPlus);
                            callPlusView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ContactManager.ContactDialListener dialListener = MXUIEngine.getInstance()
                                            .getContactManager().getDialListener();
                                    if (dialListener != null) {
                                        // The prefix is joined to the trimmed number, so prefix
                                        // "12" and number "3456 " dial "123456".
                                        dialListener.onDial(mContext, callName, callAvatar, callPlus
                                                + callNumber.trim());
                                    } else {
                                        if (callNumber != null && !"".equals(callNumber.trim())) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPlus
                                                    + callNumber.trim()));
                                            mContext.startActivity(intent);
                                        }
                                    }
                                    //点击后不能弹了

                                    dismiss();
                                }
                            });
                        }
                    }
                }
                contentView.addView(view);
            }
        }
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popup_animation);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // Setting a non-null background drawable is what lets PopupWindow close on outside touches
        // on older Android versions.
        setBackgroundDrawable(new BitmapDrawable());

        contentView.setClickable(true);
        // Taps that land on the container rather than on a row close the popup.
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Focusable in touch mode lets the container receive key events, so the menu-key listener
        // below can fire.
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The menu key is consumed only while the popup is showing; every other key
                // returns false and passes on.
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    if (isShowing()) {
                        dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
