/*
 * Builds a full-width popup with one SMS row for each phone number passed in. Tapping a row opens
 * the system messaging app through an smsto intent for that number and then dismisses the popup.
 * Each row shows the text from WBSysUtils.getEncryptCellPhone but sends to the raw number,
 * trimmed. Taps on the empty panel and the menu key also close the popup.
 */
package com.welbefen.kit.internal.common.view.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.WBSysUtils;

public class ContactSMSPopMenu extends PopupWindow {
    private Context mContext;
    private LinearLayout contentView = null;

    /**
     * A null or empty callNumbers gives a popup with no rows.
     */
    public ContactSMSPopMenu(final Context context, final String[] callNumbers) {
        super(context);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = (LinearLayout) inflater.inflate(R.layout.mx_contact_list_menu_layout, null);
        String device_sms = mContext.getResources().getString(R.string.mx_contact_list_sms);
        if (callNumbers != null && callNumbers.length > 0) {
            for (int i = 0; i < callNumbers.length; i++) {
                View call_item = inflater.inflate(R.layout.mx_contact_list_menu_item, null);
                final String cell = callNumbers[i];
                // The displayed text comes from getEncryptCellPhone; the intent uses the captured
                // cell itself.
                String phone = WBSysUtils.getEncryptCellPhone(cell);
                TextView call_number_view = (TextView) call_item.findViewById(R.id.callnumber);
                call_number_view.setText(device_sms + " " + phone);
                call_number_view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Null or blank numbers only close the popup. Otherwise " 5551234 "
                        // becomes smsto:5551234.
                        if (cell != null && !"".equals(cell.trim())) {
                            Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.parse("smsto:"
                                    + cell.trim()));
                            mContext.startActivity(intent);
                        }
                        dismiss();
                    }
                });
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

        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());

        // A tap on the container outside the rows closes the popup.
        contentView.setClickable(true);
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Focus in touch mode is needed for the key listener to receive events.
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the menu key is consumed; other keys return false and keep their default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_MENU && isShowing()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });

    }


}
