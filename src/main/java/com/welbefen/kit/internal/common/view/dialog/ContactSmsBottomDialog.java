/*
 * Lists SMS options for a contact: one row per number, labelled with the masked number. A mobile
 * number also gets a second row that uses a configured prefix, if that prefix is not empty. Each
 * tap opens the SMS composer through an ACTION_SENDTO intent with an smsto URI, then closes the
 * dialog. The rows are built in onCreate, after the base class has inflated the container.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;

public class ContactSmsBottomDialog extends ContentVerticalBaseBottomDialog {

    private String[] mCallNumbers;
    private String mCallName;
    private String mCallAvatar;

    public ContactSmsBottomDialog(Context context, String smsName, String avatarUrl, String[] smsNumbers) {
        super(context);
        mCallName = smsName;
        mCallAvatar = avatarUrl;
        mCallNumbers = smsNumbers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initChildViewByData();
    }

    private void initChildViewByData() {
        String smsLabel = getContext().getResources().getString(R.string.mx_contact_list_sms);
        // A null or empty array leaves the sheet empty.
        if (mCallNumbers != null && mCallNumbers.length > 0) {
            for (String callNumber : mCallNumbers) {
                String encryptCellPhone = WBSysUtils.getEncryptCellPhone(callNumber);
                TextView textView = makeTextView();
                textView.setText(smsLabel.concat(" ").concat(encryptCellPhone));
                final String finalNumber = callNumber;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The plain row puts the raw, untrimmed number into the URI. The prefixed
                        // row trims its number.
                        Uri smsToUri = Uri.parse("smsto:" + finalNumber);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                        getContext().startActivity(intent);
                        dismiss();
                    }
                });
                addView(textView);

                // Null, blank and non-mobile numbers keep only their plain row.
                if (callNumber != null && !"".equals(callNumber.trim())) {
                    if (!StringUtils.checkMobileNumber(callNumber)) {
                        continue;
                    }
                } else {
                    continue;
                }
                final String callPlus = getContext().getString(R.string.mx_config_dial_plus);
                // An empty prefix resource turns off all prefixed rows.
                if (!"".equals(callPlus)) {
                    textView = makeTextView();
                    textView.setText(smsLabel.concat(" ").concat(callPlus.concat(" ").concat(callNumber)));
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With prefix P and number " N ", the URI becomes "smsto:PN".
                            Uri smsToUri = Uri.parse("smsto:" + callPlus + finalNumber.trim());
                            Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                            getContext().startActivity(intent);
                            dismiss();
                        }
                    });
                    addView(textView);
                }
            }
        }
    }
}
