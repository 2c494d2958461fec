/*
 * Lists call options for a contact: one row per number, labelled with the masked form of the
 * number. A mobile number also gets a second row that dials it with a configured prefix, if that
 * prefix string is not empty. Each tap looks up the dial listener on the engine's contact manager.
 * If one is registered it dials through that listener, otherwise it uses the system dialer, and
 * then the dialog closes. The rows are built in onCreate, after the base class has inflated the
 * container they are added to.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.ui.contacts.ContactManager;

public class ContactCallBottomDialog extends ContentVerticalBaseBottomDialog {

    private String[] mCallNumbers;
    private String mCallName;
    private String mCallAvatar;

    public ContactCallBottomDialog(Context context, String callName, String avatarUrl, String[] callNumbers) {
        super(context);
        this.mCallName = callName;
        mCallAvatar = avatarUrl;
        mCallNumbers = callNumbers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come after super.onCreate, since addView writes into the container that the
        // base onCreate looks up.
        initChildViewByData();
    }

    private void initChildViewByData() {
        String callLabel = getContext().getResources().getString(R.string.mx_contact_list_call);
        // A null or empty number array leaves the sheet with no rows.
        if (mCallNumbers != null && mCallNumbers.length > 0) {
            for (String callNumber : mCallNumbers) {
                // Only the label uses the masked number. The click handler dials the raw,
                // untrimmed number.
                String encryptCellPhone = WBSysUtils.getEncryptCellPhone(callNumber);
                TextView textView = makeTextView();
                textView.setText(callLabel.concat(" ").concat(encryptCellPhone));
                final String finalCallNumber = callNumber;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dial listener is fetched at tap time, so a listener registered after
                        // the dialog was built is still used.
                        ContactManager.ContactDialListener dialListener = MXUIEngine.getInstance()
                                .getContactManager().getDialListener();
                        if (dialListener != null) {
                            dialListener.onDial(getContext(), mCallName, mCallAvatar, finalCallNumber);
                        } else {
                            WBSysUtils.dialSystem(getContext(), finalCallNumber);
                        }

                        dismiss();
                    }
                });
                addView(textView);

                // The prefixed row is skipped for null or blank numbers and for numbers that fail
                // checkMobileNumber. Their plain row has already been added.
                if (callNumber != null && !"".equals(callNumber.trim())) {
                    if (!StringUtils.checkMobileNumber(callNumber)) {
                        continue;
                    }
                } else {
                    continue;
                }
                String callPlus = getContext().getString(R.string.mx_config_dial_plus);
                // Defining the prefix resource as an empty string turns off every prefixed row.
                if (!"".equals(callPlus)) {
                    textView = makeTextView();
                    // This label shows the number unmasked. With prefix P and number N it reads
                    // the call label, a space, P, a space, then N.
                    textView.setText(callLabel.concat(" ").concat(callPlus.concat(" ").concat(callNumber)));
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ContactManager.ContactDialListener dialListener = MXUIEngine.getInstance()
                                    .getContactManager().getDialListener();
                            if (dialListener != null) {
                                // The dialed string is the prefix joined directly to the trimmed
                                // number, with no space. For example, P and " N " becomes "PN".
                                dialListener
                                        .onDial(getContext(), mCallName, mCallAvatar,
                                                callPlus + finalCallNumber.trim());
                            } else {
                                WBSysUtils.dialSystem(getContext(), callPlus + finalCallNumber.trim());
                            }
                            dismiss();
                        }
                    });
                    addView(textView);
                }
            }
        }
    }
}
