/*
 * Collects extra registration attributes after phone entry. One single-line input is built for
 * each AttrsParams entry passed in the intent, and each typed value is mapped to that entry's
 * column name. The next button is enabled only once every field holds non-empty text. A tap then
 * sends the phone number, passwords, SMS code and attribute map to ApiRequest.register, and a
 * success hides the progress bar and shows a blocking progress dialog. The back key and the title
 * back button both ask for confirmation before the screen closes.
 */
package com.welbefen.client.regist;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.client.R;
import com.welbefen.client.RootActivity;
import com.welbefen.client.regist.service.ApiRequest;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.ui.widget.MXButton;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.MXVariableEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttrsSettingActivity extends RootActivity {
    private TextView titleName;
    private ImageButton backButton;
    private LinearLayout paramsContainer;
    private MXButton nextButton;
    private EditText editText;
    /**
     * The list positions match the input fields' indexes; it is read from the intent and must be
     * set before initView.
     */
    private List<AttrsParams> params;
    private List<String> paramContent = new ArrayList<String>();
    /**
     * Keys are field indexes, and a key is added only on that field's first edit. Its size
     * therefore reaches params.size() only after every field has been touched.
     */
    private Map<Integer, String> inputStirngs = new HashMap();
    /**
     * Maps each param's column to its typed value; it is filled only when all fields are
     * non-empty.
     */
    private Map<String, String> attrParams = new HashMap();
    private ProgressBar progressbar;
    private String phoneNumber;
    private String password;
    private String confirmPassword;
    private String smsCode;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regist_user_attrs_setting);
        // The intent data must be read before initView, because the field loop iterates params.
        this.getIntentData();
        this.initView();
    }

    private void initView() {
        nextButton = (MXButton) findViewById(R.id.next_btn);
        progressbar = (ProgressBar) findViewById(R.id.progress_bar);
        paramsContainer = (LinearLayout) findViewById(R.id.params_container);
        backButton = (ImageButton) findViewById(R.id.title_left_button);
        titleName = (TextView) findViewById(R.id.title_name);

        titleName.setText(getString(R.string.regist_by_phone));

        for (int i = 0; i < params.size(); i++) {
            // The editText field ends up holding only the last input created; each input reports
            // through its own watcher index instead.
            editText = new MXVariableEditText(this);
            editText.setHint(params.get(i).getName());
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                                                                      RelativeLayout.LayoutParams.WRAP_CONTENT);
            editText.setLayoutParams(layoutParam);
            editText.setSingleLine(true);
            editText.setBackground(getDrawable(R.drawable.regist_attrs_edit_bg));
            editText.setPadding(20, 20, 20, 20);
            paramsContainer.addView(editText);
            editText.addTextChangedListener(new MyTextWatcher(i));
        }

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                progressbar.setVisibility(View.VISIBLE);
                // Registration is sent only when attrParams has entries, which happens after
                // afterTextChanged has seen every field filled.
                if (attrParams != null && attrParams.size() != 0) {
                    regist(attrParams);
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelEvent();
            }
        });
    }

    /**
     * Records the text of one input field under its fixed index and recomputes the next button's
     * state after every edit.
     */
    class MyTextWatcher implements TextWatcher {
        private int index;

        public MyTextWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            inputStirngs.put(index, editable.toString());
            // Example with three params: after edits to fields 0 and 1 the size is 2, so the
            // button stays disabled. After field 2 the loop runs, and the first empty value
            // disables the button and returns, leaving the later columns unwritten.
            if (inputStirngs.size() == params.size()) {
                for (Object key : inputStirngs.keySet()) {
                    if (TextUtils.isEmpty(inputStirngs.get(key))) {
                        nextButton.setEnabled(false);
                        return;
                    } else {
                        nextButton.setEnabled(true);
                        attrParams.put(params.get((int) key).getColumn(), inputStirngs.get(key));
                    }
                }

            } else {
                nextButton.setEnabled(false);
            }
        }
    }

    private void getIntentData() {

        phoneNumber = getIntent().getStringExtra("phone_number");
        password = getIntent().getStringExtra("register_password");
        confirmPassword = getIntent().getStringExtra("confirm_password");
        params = (List<AttrsParams>) getIntent().getSerializableExtra("register_attrs_params");
        smsCode = getIntent().getStringExtra("sms_code");
    }

    private void regist(Map<String, String> attrMap) {
        // The callback hides the progress bar on both success and failure. On failure, the base
        // callback's onFailure handles the error.
        new ApiRequest().register(this, phoneNumber, password, confirmPassword, attrMap, smsCode, new MXRequestCallBack(this) {
            @Override
            public void onSuccess(String resultString) {
                progressbar.setVisibility(View.GONE);
                login(AttrsSettingActivity.this, phoneNumber, password);
            }

        @Override
        public void onFailure(MXError error) {
            progressbar.setVisibility(View.GONE);
            super.onFailure(error);
        }
    });
    }

    private void login(Context context, String username, String password) {
        // Shows an indeterminate, non-cancelable dialog, so the user cannot dismiss it.
        progressDialog = ProgressDialog.show(this,
                                             getString(R.string.alert),
                                             getString(R.string.login_loading),
                                             true, false);
    }

    private void cancelEvent() {
        // Because the dialog is non-cancelable, the user must pick one of its buttons. "No" only
        // dismisses it, while "Yes" also hides the keyboard and finishes the activity.
        MXDialog.Builder builder = new MXDialog.Builder(this);
        builder.setMessage(getString(R.string.quit_regist));
        builder.setNegativeButton(getString(R.string.no), new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton(getString(R.string.yes), new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                hideInput(AttrsSettingActivity.this, paramsContainer);
                finish();
            }
        });
        builder.create();
        builder.setCancelable(false);
        builder.show();
    }
    private void hideInput(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        // The container's window token identifies the window whose soft keyboard is closed.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Back opens the quit confirmation and consumes the key event. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                cancelEvent();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
