package com.welbefen.kit.mail.k9.activity.setup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.activity.K9Activity;
import com.welbefen.kit.mail.k9.activity.MessageList;

/**
 * Last step of adding an account: the account's description and the sender name, then the inbox.
 */
public class AccountSetupNames extends K9Activity implements View.OnClickListener {
    private static final String EXTRA_ACCOUNT = "account";

    private Account mAccount;
    private EditText mDescription;
    private EditText mName;
    private Button mDoneButton;

    public static void actionSetNames(Context context, Account account) {
        Intent intent = new Intent(context, AccountSetupNames.class);
        intent.putExtra(EXTRA_ACCOUNT, account.getUuid());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccount = Preferences.getPreferences(this).getAccount(getIntent().getStringExtra(EXTRA_ACCOUNT));
        if (mAccount == null) {
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mDescription = new EditText(this);
        mDescription.setText(mAccount.getDescription() != null ? mAccount.getDescription() : mAccount.getEmail());
        mName = new EditText(this);
        mName.setText(mAccount.getName());
        mDoneButton = new Button(this);
        mDoneButton.setText(android.R.string.ok);
        mDoneButton.setOnClickListener(this);
        layout.addView(mDescription);
        layout.addView(mName);
        layout.addView(mDoneButton);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        String description = mDescription.getText().toString().trim();
        mAccount.setDescription(description.length() > 0 ? description : mAccount.getEmail());
        mAccount.setName(mName.getText().toString().trim());
        mAccount.save(Preferences.getPreferences(this));
        MessageList.actionAccountChange(this);
        finish();
    }
}
