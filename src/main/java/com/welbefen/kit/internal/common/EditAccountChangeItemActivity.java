package com.welbefen.kit.internal.common;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

/**
 * Edits one field of the current user's own details. The field comes in "edit_item" (its
 * column), "item_name" (the title) and "item_value"; saving sends the new value to the server
 * and, once it is stored, returns RESULT_OK with "change_column" and "change_value".
 */
public class EditAccountChangeItemActivity extends BaseActivity {

    private String column;
    private EditText valueView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_edit_account_change_item);
        Intent intent = getIntent();
        column = intent.getStringExtra("edit_item");
        ((TextView) findViewById(R.id.title_name)).setText(intent.getStringExtra("item_name"));
        valueView = (EditText) findViewById(R.id.item_value);
        String value = intent.getStringExtra("item_value");
        valueView.setText(value == null ? "" : value);
        valueView.setSelection(valueView.getText().length());
        ImageButton back = (ImageButton) findViewById(R.id.title_left_button);
        back.setOnClickListener(v -> finish());
        Button save = (Button) findViewById(R.id.title_right_button);
        save.setOnClickListener(v -> save());
    }

    private void save() {
        final String value = valueView.getText().toString().trim();
        new WBUserService().editAccount(value, column, new WBViewCallBack(this, true,
                getString(R.string.mx_warning_dialog_title), getString(R.string.mx_warning_dialog_in_progress)) {
            @Override
            public void success(Object result) {
                Intent data = new Intent();
                data.putExtra("change_column", column);
                data.putExtra("change_value", value);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
