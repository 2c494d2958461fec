/*
 * Looks up a contact by a typed number and opens that contact's detail screen. The title-bar
 * search button accepts only non-blank input made of digits, shows a progress dialog and sends the
 * number to ContactService.queryConact. When the callback runs, the dialog is dismissed and then
 * either the first match is opened or an error toast is shown.
 */
package com.welbefen.kit.internal.contact;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 根据手机号查询联系人
 */

public class ContactQueryByMobileActivity extends BaseActivity {
    private EditText searchInput = null;

    private ImageButton leftbutton = null;

    private MXThemeTitleBarButton searchButton = null;

    private TextView system_titleName = null;

    private ContactService service = null;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        // The service is created after initView. This works because the click handler uses it only
        // when tapped, after onCreate has finished.
        service = new ContactService();
    }

    private void initView() {

        LayoutInflater flater = LayoutInflater.from(this);
        RelativeLayout layout = (RelativeLayout) flater.inflate(R.layout.mx_contact_search_mobile, null);
        setContentView(layout);
        system_titleName = (TextView) findViewById(R.id.title_name);
        system_titleName.setText(R.string.mx_search_mobile);
        searchInput = (EditText) findViewById(R.id.contact_search_account_et);
        searchButton = (MXThemeTitleBarButton) findViewById(R.id.title_right_button);
        searchButton.setText(R.string.mx_search);
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String targetNumber = searchInput.getText().toString();
                // Both checks are needed because checkNumber accepts the empty string. "" and "
                // " fail the blank check, "138 00" fails the digit check, and "13800" passes. The
                // untrimmed text is sent, which is fine because any accepted input has no spaces.
                if (!"".equals(targetNumber.trim()) && checkNumber(targetNumber)) {

                    // The dialog is indeterminate and cancelable. The success and failure paths
                    // below dismiss it.
                    progressDialog = ProgressDialog.show(ContactQueryByMobileActivity.this,
                            getString(R.string.mx_warning_dialog_title),
                            getString(R.string.mx_dialog_search_in_progress_pls_wait), true, true);

                    service.queryConact(targetNumber, new WBViewCallBack(ContactQueryByMobileActivity.this) {

                        @Override
                        public void success(Object result) {
                            progressDialog.dismiss();
                            // The result is cast to a list of contacts without a type check.
                            List<ContactPeople> peoples = (List<ContactPeople>) result;
                            if (peoples == null || peoples.isEmpty()) {
                                ToastUtils.toast(getString(R.string.mx_toast_user_not_exist), ToastUtils.ToastType.ERROR);
                            } else {
                                // Only the first match is opened. Any further results are ignored.
                                ContactPeople p = peoples.get(0);
                                Intent intent = new Intent(ContactQueryByMobileActivity.this,
                                        ContactDetailActivity.class);
                                intent.putExtra("person_id", p.getPerson_id());
                                // Flags the detail screen as opened from a search result,
                                // alongside the person id.
                                intent.putExtra("searched_person_detail", true);
                                ContactQueryByMobileActivity.this.startActivity(intent);
                            }

                        }

                        @Override
                        public void failure(MXError error) {
                            progressDialog.dismiss();
                            // Dismisses the dialog, then falls back to WBViewCallBack's default
                            // failure handling.
                            super.failure(error);
                        }
                    });
                } else {
                    // Also shown for input that has non-digit characters, not just empty input.
                    ToastUtils.toast(getString(R.string.mx_toast_please_input_mobile_num), ToastUtils.ToastType.ERROR);
                }

            }
        });
        leftbutton = (ImageButton) findViewById(R.id.title_left_button);
        leftbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private boolean checkNumber(String item) {
        // Anchored at both ends, so find() must match the whole input. Because "*" allows zero
        // digits, "" returns true, "12345" returns true and "12a" returns false.
        String p = "^[0-9]*$";
        Pattern pNumber = Pattern.compile(p);
        Matcher mNumber = pNumber.matcher(item);

        return mNumber.find();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back finishes the activity and consumes the key.
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
