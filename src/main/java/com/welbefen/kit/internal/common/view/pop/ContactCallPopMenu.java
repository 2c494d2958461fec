/*
 * Builds a full-width popup with one call row for each phone number passed in, and tapping a row
 * dials that number. Each dial goes first to the dial listener registered on MXUIEngine's
 * ContactManager, falls back to WBSysUtils.dialSystem only when none is registered, and then
 * dismisses the popup. A row also gets a "call plus" button when its number passes
 * StringUtils.checkMobileNumber and the mx_config_dial_plus string is non-empty; that button dials
 * the prefix joined to the trimmed number. Taps on the empty panel and the menu key also close the
 * popup.
 */
package com.welbefen.kit.internal.common.view.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.ui.contacts.ContactManager;

public class ContactCallPopMenu extends PopupWindow {
    private Context mContext;

    private LinearLayout contentView = null;

    /**
     * A null or empty callNumbers gives a popup with no rows. callName and callAvatar are used
     * only when a custom dial listener exists, which receives them.
     */
    public ContactCallPopMenu(final Context context, final String callName, final String callAvatar,
                              final String[] callNumbers) {
        super(context);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = (LinearLayout) inflater.inflate(R.layout.mx_contact_list_menu_layout, null);

        String device_call = mContext.getResources().getString(R.string.mx_contact_list_call);
        if (callNumbers != null && callNumbers.length > 0) {
            for (int i = 0; i < callNumbers.length; i++) {
                View call_item = inflater.inflate(R.layout.mx_contact_list_menu_item, null);
                // Each loop pass captures its own final cell, so every row's listeners dial that
                // row's number and not the last one in the array.
                final String cell = callNumbers[i];
                // The row shows whatever WBSysUtils.getEncryptCellPhone returns, while the
                // untouched cell is what gets dialed.
                String phone = WBSysUtils.getEncryptCellPhone(cell);
                TextView call_number_view = (TextView) call_item.findViewById(R.id.callnumber);
                TextView call_plus_view = (TextView) call_item.findViewById(R.id.callplus);
                call_number_view.setText(device_call + " " + phone);
                call_number_view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The listener is looked up at click time, so one registered after this
                        // popup was built is still used.
                        ContactManager.ContactDialListener contactDialListener = MXUIEngine.getInstance()
                                .getContactManager().getDialListener();
                        if (contactDialListener != null) {
                            contactDialListener.onDial(mContext, callName, callAvatar, cell);
                        } else {
                            WBSysUtils.dialSystem(mContext, cell);

                        }
                        dismiss();
                    }
                });

                // Null or blank numbers get no plus button wiring, and the plus view keeps
                // whatever visibility the item layout gives it.
                if (cell != null && !"".equals(cell.trim())) {
                    // 检测是否是电话号码
                    if (StringUtils.checkMobileNumber(cell)) {
                        //检测是否配置了拨号
                        final String required_dial = mContext.getString(R.string.mx_config_dial_plus);
                        if (required_dial != null && !"".equals(required_dial)) {
                            call_plus_view.setVisibility(View.VISIBLE);
                            call_plus_view.setText(mContext.getString(R.string.mx_contact_call_plus) + " " + required_dial);
                            call_plus_view.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    ContactManager.ContactDialListener contactDialListener = MXUIEngine.getInstance()
                                            .getContactManager().getDialListener();
                                    if (contactDialListener != null) {
                                        // The prefix is concatenated with no separator to the
                                        // trimmed number: prefix "P" and cell " 5551234 " dial
                                        // "P5551234".
                                        contactDialListener.onDial(mContext, callName, callAvatar, required_dial
                                                + cell.trim());
                                    } else {
                                        WBSysUtils.dialSystem(mContext, required_dial + cell.trim());

                                    }
                                    dismiss();
                                }
                            });
                        }
                    }
                }

                contentView.addView(call_item);
            }
        }

        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.mx_popup_animation);

        // Focus lets the popup receive key events such as the menu key. Outside touch, together
        // with the background set below, lets a tap outside the window close it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());

        // Taps that land on the list container itself, rather than on a row, close the menu.
        contentView.setClickable(true);
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // The container must be focusable in touch mode, or the key listener below never receives
        // events.
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the menu key is consumed. Returning false for other keys leaves them to the
                // popup's default handling.
                if (keyCode == KeyEvent.KEYCODE_MENU && isShowing()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

    }


}
