/*
 * Edits a group's name and returns it to the caller. The group name and id arrive in the
 * "group_name" and "group_id" extras, and the name pre-fills the field with the cursor at its end.
 * On confirm, the input is checked and sent to WBGroupService.changeGroupName. On success, the
 * name is returned under "group_name" with RESULT_OK and the screen finishes. The close button and
 * the back key finish without a result.
 */
package com.welbefen.kit.internal.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.core.service.WBGroupService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;

/**
 * DESC：群名字修改页面
 */
public class WorkcircleSettingChangeNameActivity extends BaseActivity {

	private EditText changed_name = null;
	private ImageButton leftbutton = null;
	private MXThemeTitleBarButton saveButton = null;
	private TextView system_titleName = null;
	private WBGroupService service = null;
	/**
	 * Holds -999 when no id is passed; the value is sent to the service unchanged.
	 */
	private int groupID = -999;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before initView, because the confirm handler set up there uses it.
		service = new WBGroupService();
		initView();
	}

	private void initView() {
		setContentView(R.layout.mx_conversation_message_setting_change_name);
		system_titleName = (TextView) findViewById(R.id.title_name);
		system_titleName.setText(R.string.mx_work_circle_setting_change_title);
		String group_name = getIntent().getStringExtra("group_name");
		changed_name = (EditText) findViewById(R.id.changed_name);
		if (group_name != null && !"".equals(group_name)) {
			changed_name.setText(group_name);
			changed_name.setSelection(group_name.length());
		}
		groupID = getIntent().getIntExtra("group_id", -999);
		saveButton = (MXThemeTitleBarButton) findViewById(R.id.title_right_button);
		saveButton.setText(R.string.mx_ok);
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final String input = changed_name.getText().toString();
				// Only the check trims: a name such as "  a " passes, and it is sent and returned
				// with its spaces.
				if ("".equals(input.trim())) {// 不光是判断是否为空，还判断前后空格
					ToastUtils.toast(R.string.mx_create_group_name_hint,
							ToastUtils.ToastType.ERROR);
					return;
				}
				service.changeGroupName(
						groupID,
						input,
						new WBViewCallBack(
								WorkcircleSettingChangeNameActivity.this, true,
								getResources().getString(
										R.string.mx_warning_dialog_title),
								getResources().getString(
										R.string.mx_warning_dialog_in_progress)) {

							@Override
							public void success(Object data) {
								Intent intent = new Intent();
								intent.putExtra("group_name", input);
								setResult(RESULT_OK, intent);
								finish();
							}

							@Override
							public void failure(MXError error) {
								// Error handling is left to WBViewCallBack; the screen does not
								// finish, so the user can retry.
								super.failure(error);
							}

						});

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

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back finishes the screen with no result and does not call super.onKeyDown for this key.
		case KeyEvent.KEYCODE_BACK:
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
