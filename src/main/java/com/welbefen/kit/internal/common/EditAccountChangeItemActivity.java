package com.welbefen.kit.internal.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;

/**
 * Edits one field of the current user's profile. The "edit_item" extra names the field, "item_name"
 * is shown as the title and "item_value" fills the input. Saving sends the field to the server;
 * on success the result carries "change_column" and "change_value".
 */
public class EditAccountChangeItemActivity extends BaseActivity {

	private String column;
	private EditText inputView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_edit_account_change_item);
		column = getIntent().getStringExtra("edit_item");
		ImageButton leftBtn = (ImageButton) findViewById(R.id.title_left_button);
		TextView titleName = (TextView) findViewById(R.id.title_name);
		MXThemeTitleBarButton rightBtn = (MXThemeTitleBarButton) findViewById(R.id.title_right_cancel_button);
		inputView = (EditText) findViewById(R.id.mx_edit_account_item_value);

		titleName.setText(getIntent().getStringExtra("item_name"));
		String value = getIntent().getStringExtra("item_value");
		if (value != null) {
			inputView.setText(value);
			inputView.setSelection(value.length());
		}
		rightBtn.setText(R.string.mx_save);
		rightBtn.setVisibility(View.VISIBLE);
		leftBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		rightBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
	}

	private void save() {
		final String newValue = inputView.getText().toString().trim();
		new WBUserService().editAccount(newValue, column, new WBViewCallBack(this) {
			@Override
			public void success(Object result) {
				super.success(result);
				Intent data = new Intent();
				data.putExtra("change_column", column);
				data.putExtra("change_value", newValue);
				setResult(RESULT_OK, data);
				finish();
			}

			@Override
			public void failure(MXError error) {
				super.failure(error);
			}
		});
	}
}
