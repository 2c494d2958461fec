/*
 * Builds a full-width action popup for one contact number, with call, SMS, call-with-prefix,
 * wait-call and add-to-contacts buttons. A call goes to the dial listener registered on
 * MXUIEngine's ContactManager when there is one, and otherwise to WBSysUtils.dialSystem; SMS opens
 * the system smsto intent. Wait-call and add-to-contacts are handed back to the caller through
 * ContactDetailPopMenuClickListener. That field is read at tap time, so setListener can be called
 * any time before the user taps. The prefix button is wired only for a valid mobile number when
 * mx_config_dial_plus is non-empty, and wait-call only when the preference engine enables it.
 */
package com.welbefen.kit.internal.common.view.pop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.contacts.ContactManager;

import java.util.List;

public class ContactDetailPopMenu extends PopupWindow {
    private Context mContext;
    private View contentView = null;
    private TextView call_btn = null;
    private TextView sms_btn = null;
    private TextView call_plus_btn = null;
    private TextView wait_call_btn = null;
    private TextView add_to_mobile_btn = null;
    /**
     * Stays null until setListener is called; while it is null, wait-call and add-to-contacts taps
     * only close the popup.
     */
    private ContactDetailPopMenuClickListener listener = null;
    /**
     * Asks for contact write access before an add request is passed on to the listener.
     */
    private PermissionRequest permissionRequest = null;

    /**
     * @param context      上下文
     * @param callName     拨打人名字
     * @param callAvatar   拨打人头像
     * @param mobileNumber 号码
     */

    public ContactDetailPopMenu(final Context context, final String callName, final String callAvatar,//拨打人名字,头像
                                final String mobileNumber) {
        super(context);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.mx_contact_detail_menu_layout, null);
        call_btn = (TextView) contentView.findViewById(R.id.call_btn);
        sms_btn = (TextView) contentView.findViewById(R.id.sms_btn);
        call_plus_btn = (TextView) contentView.findViewById(R.id.call_plus_btn);
        wait_call_btn = (TextView) contentView.findViewById(R.id.wait_call_btn);
        // The wait-call label is the mx_menu_call_with_free format string filled in with the app
        // name.
        wait_call_btn.setText(String.format(mContext.getString(R.string.mx_menu_call_with_free),
                mContext.getString(R.string.mx_app_name)));

        // Because of this cast, the context passed in must be an Activity, or construction fails
        // with a ClassCastException.
        permissionRequest = new PermissionRequest((Activity) mContext);
        add_to_mobile_btn = (TextView) contentView.findViewById(R.id.add_to_mobile_btn);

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

        contentView.setClickable(true);
        // A tap on the panel outside the buttons closes the popup.
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // The panel must be focusable in touch mode to receive the menu key handled below.
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the menu key is consumed while the popup is showing; other keys fall
                // through to default handling.
                if (keyCode == KeyEvent.KEYCODE_MENU && isShowing()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        call_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With a null or blank number, the call button only dismisses the popup.
                if (mobileNumber != null && !"".equals(mobileNumber.trim())) {
                    //检测是否定制拨号
                    ContactManager.ContactDialListener contactDialListener = MXUIEngine.getInstance()
                            .getContactManager().getDialListener();
                    if (contactDialListener != null) {
                        contactDialListener.onDial(mContext, callName, callAvatar, mobileNumber);
                    } else {
                        WBSysUtils.dialSystem(mContext, mobileNumber);

                    }
                }
                dismiss();
            }
        });
        // All three checks must pass for the prefix button to be shown and wired. Otherwise it
        // keeps its layout visibility and has no click handler.
        if (mobileNumber != null && !"".equals(mobileNumber.trim())) {
            // 检测是否是电话号码
            if (StringUtils.checkMobileNumber(mobileNumber)) {
                //检测是否配置了拨号
                final String required_dial = mContext.getString(R.string.mx_config_dial_plus);
                if (required_dial != null && !"".equals(required_dial)) {
                    call_plus_btn.setVisibility(View.VISIBLE);
                    call_plus_btn.setText(mContext.getString(R.string.mx_contact_call_plus) + " " + required_dial);
                    call_plus_btn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Here the popup closes before dialing. The dial still proceeds
                            // because it uses the captured mContext, not the window.
                            dismiss();
                            ContactManager.ContactDialListener contactDialListener = MXUIEngine.getInstance()
                                    .getContactManager().getDialListener();
                            if (contactDialListener != null) {
                                // Prefix "P" with a number of " 5551234 " dials "P5551234", since
                                // only the number is trimmed.
                                contactDialListener.onDial(mContext, callName, callAvatar,
                                        required_dial + mobileNumber.trim());
                            } else {
                                WBSysUtils.dialSystem(mContext, required_dial + mobileNumber.trim());
                            }

                        }
                    });
                }
            }

        }

        sms_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mobileNumber != null && !"".equals(mobileNumber.trim())) {
                    // The number is trimmed before the URI is built, so " 5551234 " becomes
                    // smsto:5551234.
                    Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.parse("smsto:"
                            + mobileNumber.trim()));
                    mContext.startActivity(intent);
                }
                dismiss();
            }
        });
        // When the preference is off, the button is removed from the layout with GONE instead of
        // being left without a handler.
        if (MXPreferenceEngine.getInstance(mContext).isDialWaitCallEnable()) {
            wait_call_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickDialBack(mobileNumber);
                    }
                    dismiss();
                }
            });
        } else {
            wait_call_btn.setVisibility(View.GONE);
        }

        add_to_mobile_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the permission prompt appears, and the add action
                // reaches the listener only from onGranted.
                dismiss();
                permissionRequest.requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        if (listener != null) {
                            listener.onAddToMobile(mobileNumber);
                        }
                    }

                    @Override

                    public void onDenied(List<String> deniedPermission) {

                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermission) {
                        // When a rationale is due, a dialog built by deniedPermissionToMsg from
                        // the denied permission names is shown, and the add action is not carried
                        // out.
                        PermissionRequest.showDialog(mContext, PermissionRequest.deniedPermissionToMsg(deniedPermission));
                    }
                });
            }
        });


    }

    /**
     * Callbacks for actions the popup cannot finish itself. Each receives the untrimmed number
     * given to the constructor.
     */
    public interface ContactDetailPopMenuClickListener {
        public void onClickDialBack(String callNumber);

        public void onAddToMobile(String mobileNumber);
    }

    /**
     * Can be called at any point after construction, since the click handlers read the field only
     * when tapped.
     */
    public void setListener(ContactDetailPopMenuClickListener listener) {
        this.listener = listener;
    }

}
