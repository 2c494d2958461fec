/*
 * Builds an action sheet for one contact number. Its rows are direct call, prefixed call, free
 * call-back, copy, SMS and save to phone, stacked in the order onCreate adds them. Calls go
 * through the engine's dial listener if one is registered, otherwise through the system dialer.
 * Call-back and save-to-phone are passed to the ContactDetailClickListener given to setListener,
 * and without one those taps only close the dialog. Some rows are conditional: the prefixed call
 * needs a mobile number, call-back needs the preference, and copy needs the constructor switch.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.contacts.ContactManager;

public class ContactDetailBottomDialog extends ContentVerticalBaseBottomDialog {

    private String mobileNumber;
    private String mCallName;
    private String mCallAvatar;
    private ContactDetailClickListener mListener;
    private boolean mShowCopySwitch;
    private PermissionRequest mPermissionRequest;

    public ContactDetailBottomDialog(Context context, String callName, String avatarUrl, String mobileNumber,
            boolean showCopySwitch) {
        super(context);
        // The cast requires an Activity context. Any other Context type throws ClassCastException
        // here.
        mPermissionRequest = new PermissionRequest((Activity) context);
        mCallName = callName;
        mCallAvatar = avatarUrl;
        this.mobileNumber = mobileNumber;
        this.mShowCopySwitch = showCopySwitch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of these calls sets the top-to-bottom order of the rows. Each conditional add
        // simply skips its row.
        addCallPhoneTextView();
        addPlusCallNumberTextView();
        addWaitCallTextView();
        addCopyTextView();
        addSMSTextView();
        addSaveToPhoneTextView();

    }

    public void setListener(ContactDetailClickListener listener) {
        mListener = listener;
    }

    // 添加复制到剪贴板的item项，如果开关开启，则显示此项，如果关闭，则不显示
    private void addCopyTextView() {
        // When the copy switch is off, no copy row is added at all.
        if (!mShowCopySwitch) {
            return;
        }

        TextView textView = makeTextView();
        textView.setText(R.string.mx_menu_copy);
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // If the clipboard service is unavailable the tap does nothing and the dialog
                // stays open.
                if (clipboard != null) {
                    // The raw number is copied as plain text, untrimmed.
                    ClipData clip = ClipData.newPlainText("text", mobileNumber);
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.toast(R.string.mx_phone_has_copy, ToastUtils.ToastType.SUCCESS);
                    dismiss();
                }

            }
        });
        addView(textView);
    }

    private void addCallPhoneTextView() {
        String callLabel = getContext().getResources().getString(R.string.mx_contact_list_call);
        TextView textView = makeTextView();
        // The label shows the full number. concat rejects null, so mobileNumber must not be null
        // when the sheet is created.
        textView.setText(callLabel.concat(" ").concat(mobileNumber));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or blank number makes the tap only close the dialog. Otherwise the
                // untrimmed number is dialed.
                if (mobileNumber != null && !"".equals(mobileNumber.trim())) {
                    ContactManager.ContactDialListener dialListener = MXUIEngine.getInstance().getContactManager()
                            .getDialListener();
                    if (dialListener != null) {
                        dialListener.onDial(getContext(), mCallName, mCallAvatar, mobileNumber);
                    } else {
                        WBSysUtils.dialSystem(getContext(), mobileNumber);
                    }
                }
                dismiss();
            }
        });
        addView(textView);
    }

    private void addPlusCallNumberTextView() {
        // The same gate as the contact call list applies: no prefixed row for null, blank or
        // non-mobile numbers.
        if (mobileNumber != null && !"".equals(mobileNumber.trim())) {
            if (!StringUtils.checkMobileNumber(mobileNumber)) {
                return;
            }
        } else {
            return;
        }
        final String callPlus = getContext().getString(R.string.mx_config_dial_plus);
        // An empty prefix resource disables this row.
        if (!"".equals(callPlus)) {
            String callLabel = getContext().getResources().getString(R.string.mx_contact_list_call);
            TextView textView = makeTextView();
            textView.setText(callLabel.concat(" ").concat(callPlus).concat(" ").concat(mobileNumber));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This row closes the dialog before dialing, while the direct call row dials
                    // first and then closes it.
                    dismiss();

                    ContactManager.ContactDialListener dialListener = MXUIEngine.getInstance().getContactManager()
                            .getDialListener();
                    if (dialListener != null) {
                        dialListener.onDial(getContext(), mCallName, mCallAvatar,
                                callPlus + mobileNumber.trim());
                    } else {
                        WBSysUtils.dialSystem(getContext(), callPlus + mobileNumber.trim());
                    }
                }
            });
            addView(textView);
        }
    }

    private void addWaitCallTextView() {
        // The preference is read once, when the sheet is created. Changing it later does not add
        // or remove the row.
        if (MXPreferenceEngine.getInstance(getContext()).isDialWaitCallEnable()) {
            TextView practiseCall = makeTextView();
            // The free-call label template is filled with the app's name as its single argument.
            practiseCall.setText(String.format(getContext().getString(R.string.mx_menu_call_with_free),
                    getContext().getString(R.string.mx_app_name)));
            practiseCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The raw number is passed on. What happens after that depends on the
                        // listener.
                        mListener.onClickDialBack(mobileNumber);
                    }
                    dismiss();
                }
            });
            addView(practiseCall);
        }
    }

    private void addSMSTextView() {
        TextView textView = makeTextView();
        textView.setText(R.string.mx_contact_detail_sms);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mobileNumber != null && !"".equals(mobileNumber.trim())) {
                    // The SMS composer is opened with an smsto URI built from the trimmed number.
                    // A blank number only closes the dialog.
                    Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobileNumber.trim()));
                    getContext().startActivity(i);
                }
                dismiss();
            }
        });
        addView(textView);
    }

    private void addSaveToPhoneTextView() {
        TextView textView = makeTextView();
        textView.setText(R.string.mx_contact_detail_add_to_mobile);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the listener runs, so the listener cannot rely on
                // the sheet still showing.
                dismiss();
                if (mListener != null) {
                    mListener.onAddToMobile(mobileNumber);
                }
            }
        });
        addView(textView);
    }

    /**
     * Receives the actions this dialog does not handle itself, each with the raw mobile number.
     */
    public interface ContactDetailClickListener {
        public void onAddToMobile(String mobileNumber);

        public void onClickDialBack(String number);
    }
}
