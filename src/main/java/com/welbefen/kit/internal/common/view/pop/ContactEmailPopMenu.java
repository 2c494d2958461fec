/*
 * Builds a full-width popup with one row for each mail address, and tapping a row opens a mailto
 * compose screen for that address. The intent is first checked against the package manager. If
 * nothing handles it, an error toast appears and the popup stays open. When both the mail feature
 * and the bundled mail app are enabled, the same intent is sent to the in-app MessageCompose
 * activity instead of an external client. Taps on the empty panel and the menu key close the
 * popup.
 */
package com.welbefen.kit.internal.common.view.pop;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.activity.MessageCompose;

import java.util.List;

public class ContactEmailPopMenu extends PopupWindow {
    private Context mContext;

    private LinearLayout contentView = null;

    /**
     * A null or empty list gives a popup with no rows.
     */
    public ContactEmailPopMenu(final Context context, final List<String> mailAddressList) {
        super(context);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = (LinearLayout) inflater.inflate(R.layout.mx_contact_list_menu_layout, null);
        String device_send_mail = mContext.getResources().getString(R.string.mx_contact_list_mail);
        if (mailAddressList != null && !mailAddressList.isEmpty()) {
            for (int i = 0; i < mailAddressList.size(); i++) {
                View mail_item = inflater.inflate(R.layout.mx_contact_list_menu_item_mail, null);
                final String mailAddress = mailAddressList.get(i);
                TextView mail_address_view = (TextView) mail_item.findViewById(R.id.email_address);
                mail_address_view.setText(device_send_mail + " " + mailAddress);
                mail_address_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse("mailto:" + mailAddress);
                        PackageManager packageManager = mContext.getPackageManager();
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        // Adds this app's package name as the browser application id extra,
                        // alongside the mailto data.
                        intent.putExtra("com.android.browser.application_id", mContext.getPackageName());
                        // Resolution is checked before any redirect, so even the in-app composer
                        // path needs some activity that handles mailto. Returning here also skips
                        // dismiss.
                        if (packageManager.resolveActivity(intent, 0) == null) {
                            ToastUtils.toast(mContext.getString(R.string.mx_toast_please_install_mail_app), ToastUtils.ToastType.ERROR);
                            return;
                        }
                        if (MXFeatureEngine.getInstance(mContext).isMailEnable() && MXMail.isMailAppEnable(mContext)) {
                            // setClass makes the intent explicit but keeps its action and mailto
                            // data, so MessageCompose still receives the address.
                            intent.setClass(mContext, MessageCompose.class);
                        }
                        mContext.startActivity(intent);
                        dismiss();
                    }
                });
                contentView.addView(mail_item);
            }
        }

        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.mx_popup_animation);

        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());

        // A tap on the panel outside the rows closes the popup.
        contentView.setClickable(true);
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Focus in touch mode lets the panel receive the menu key. Only that key is consumed, and
        // only while the popup is showing.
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

    }


}
