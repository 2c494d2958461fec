/*
 * Lets the user create or edit one task item. It reads an optional WBNewTaskItemPO and index from
 * the launching intent, then collects the item's content, a due date from a wheel dialog, and
 * assignees from a contact picker started with request code 20. Assignees live in selectedPersons
 * and appear as chips in directorContainer; long-pressing a chip removes it from both the list and
 * the container. The right title button checks that the content is not blank, builds the result
 * list through selectAddTaskMember, and returns it with RESULT_OK. The index is added to the
 * result only when editing.
 */
package com.welbefen.kit.internal.circle;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.circle.WBNewTaskItemPO;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.cal.CalendarDialog;
import com.welbefen.kit.internal.common.view.wheel.WheelUtils;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.contacts.ContactIntentAdapter;
import com.welbefen.kit.ui.widget.skin.MXThemeRoundCornerStrokeTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewMessageTaskItemActivity extends BaseActivity {

	private ImageButton leftButton;
	private MXThemeTitleBarButton rightButton;
	private TextView titeName;
	private EditText single_task_content;
	private TextView completed_date;
	private RelativeLayout single_task_completed_date;
	private RelativeLayout single_task_director;
	private LinearLayout directorContainer;
	/**
	 * Assignee of the item being edited. It is set only in onCreate and also added to
	 * selectedPersons so its chip is drawn.
	 */
	private WBPersonPO person;
	/**
	 * Recreated on every submit, so a second tap never appends to an earlier result.
	 */
	private List<WBNewTaskItemPO> wbNewTaskItemPOList;
	private PermissionRequest permissionRequest;

	// 任务项截止日期
	private String iso8601_completedDate = null;

	// 选择日期弹框
	private CalendarDialog dialog;
	private String editCompletedDate = null;

	// 提交任务项负责人集合
	private List<WBPersonPO> selectedPersons = new ArrayList<WBPersonPO>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_new_message_task_item);
		leftButton = (ImageButton) findViewById(R.id.title_left_button);
		rightButton = (MXThemeTitleBarButton) findViewById(R.id.title_right_button);
		titeName = (TextView) findViewById(R.id.title_name);
		leftButton.setVisibility(View.VISIBLE);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText(R.string.mx_circle_create_new_header_right);
		single_task_content = (EditText) findViewById(R.id.single_task_content);
		completed_date = (TextView) findViewById(R.id.completed_date);
		single_task_completed_date = (RelativeLayout) findViewById(R.id.single_task_completed_date);
		directorContainer = (LinearLayout) findViewById(R.id.director_container);

		// 添加还是编辑
		final WBNewTaskItemPO taskItemPO = (WBNewTaskItemPO) getIntent().getSerializableExtra("taskItemPO");
		// Defaults to 0 when absent. It is sent back only in edit mode, where the caller uses it
		// to locate the item.
		final int index = getIntent().getIntExtra("taskItemIndex", 0);
		if (taskItemPO != null) {
			single_task_content.setText(taskItemPO.getTaskItemContent());
			// Puts the cursor after the prefilled text so typing continues at the end.
			single_task_content.setSelection(taskItemPO.getTaskItemContent().length());
			person = taskItemPO.getPerson();
			if (person != null) {
				directorContainer.setVisibility(View.VISIBLE);
				selectedPersons.add(person);
				addTaskChildView(person);
			}
			// Converts the stored ISO 8601 value into the display format used by the date row.
			editCompletedDate = SystemDateUtils.iso8601ToCustomerDate(taskItemPO.getCompleteDate(),getString(R.string.mx_date_format_y_m_d_h_m));
			completed_date.setText(editCompletedDate);
			titeName.setText(R.string.mx_edit_single_task_item);
		} else {
			titeName.setText(R.string.mx_new_single_task_item);
		}

		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		permissionRequest = new PermissionRequest(this);
		single_task_director = (RelativeLayout) findViewById(R.id.single_task_director);
		single_task_director.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The contact picker opens only after the permission is granted. A plain denial
				// does nothing, and a denial needing rationale shows an explanation dialog.
				permissionRequest.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new PermissionListener() {
					@Override
					public void onGranted() {
						// Sends the ids of the current assignees so the picker opens with them
						// already selected.
						List<String> selectedPersonIDs = new ArrayList<String>();
						if (selectedPersons != null && selectedPersons.size() > 0) {
							Iterator<WBPersonPO> ios = selectedPersons.iterator();
							while (ios.hasNext()) {
								WBPersonPO wbPersonPO = ios.next();
								selectedPersonIDs.add(String.valueOf(wbPersonPO.getId()));
							}
						}
						ContactsParams params = new ContactsParams.Builder().setMode(101).setAllowSelectSelf(true).setSelectedPersons(selectedPersonIDs).build(NewMessageTaskItemActivity.this);
						// Request code 20 must match the case handled in onActivityResult.
						ContactIntentAdapter.getInstance().startContactActivityForResult(NewMessageTaskItemActivity.this, params, 20);
					}

					@Override
					public void onDenied(List<String> deniedPermissions) {
					}

					@Override
					public void onShouldShowRationale(List<String> deniedPermissions) {
						PermissionRequest.showDialog(NewMessageTaskItemActivity.this, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
					}
				});

			}
		});
		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String editSingleTaskItemContent = single_task_content.getText().toString();
				// Content made only of whitespace is rejected with an error toast, and the screen
				// stays open without setting a result.
				if (editSingleTaskItemContent == null || editSingleTaskItemContent.trim().length() == 0) {
					ToastUtils.toast(getResources().getString(R.string.mx_toast_task_task_item_needed), ToastUtils.ToastType.ERROR);
					return;
				}
				wbNewTaskItemPOList = new ArrayList<WBNewTaskItemPO>();
				// Fills wbNewTaskItemPOList before it is put into the intent. Without this step an
				// empty list would be returned.
				selectAddTaskMember(taskItemPO, editSingleTaskItemContent);
				Intent data = new Intent();
				data.putExtra("taskItemPOList", (Serializable) wbNewTaskItemPOList);
				if (taskItemPO != null) {
					data.putExtra("taskItemIndex", index);
				}
				setResult(RESULT_OK, data);
				finish();
			}
		});
		single_task_completed_date.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WheelUtils.showDateHourWheel(NewMessageTaskItemActivity.this, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The wheel dialog hands back the chosen date string through the clicked
						// view's tag.
						String calDateStr = (String) view.getTag();
						completed_date.setText(calDateStr);
						calDateStr = WheelUtils.replaceToday(NewMessageTaskItemActivity.this, calDateStr);
						// After today is normalized by replaceToday, ":00" is appended so the
						// minute-precision string matches the seconds-bearing format before it is
						// converted to ISO 8601.
						editCompletedDate = calDateStr;
						// 转换为ISO8601格式的日期
						iso8601_completedDate = SystemDateUtils.dateStringToiso8601(getString(R.string.mx_date_format_y_m_d_h_m_s), calDateStr + ":00");
					}
				}, null);
			}
		});
	}

	/**
	 * Expands one edited entry into one task item per assignee. Every item shares the content and
	 * date, has checked set to false, and uses the newly picked date or otherwise the original
	 * item's date. When editing, only the first item keeps the original ID, so the others come
	 * back without one; for example, three assignees give three items and only item 0 keeps the
	 * old ID. With no assignees, a single item without a person is produced.
	 */
	private void selectAddTaskMember(WBNewTaskItemPO taskItemPO, String editSingleTaskItemContent) {
		if (selectedPersons != null && selectedPersons.size() > 0) {
			for (int i = 0; i < selectedPersons.size(); i++) {
				WBNewTaskItemPO newTaskItemPO = new WBNewTaskItemPO();
				newTaskItemPO.setTaskItemContent(editSingleTaskItemContent);
				if (iso8601_completedDate != null && !"".equals(iso8601_completedDate)) {
					newTaskItemPO.setCompleteDate(iso8601_completedDate);
				} else {
					if (taskItemPO != null) {
						newTaskItemPO.setCompleteDate(taskItemPO.getCompleteDate());
					}
				}
				if (taskItemPO != null && i == 0) {
					newTaskItemPO.setID(taskItemPO.getID());
				}
				newTaskItemPO.setPerson(selectedPersons.get(i));
				newTaskItemPO.setChecked(false);
				wbNewTaskItemPOList.add(newTaskItemPO);
			}
		} else {
			WBNewTaskItemPO newTaskItemPO = new WBNewTaskItemPO();
			newTaskItemPO.setTaskItemContent(editSingleTaskItemContent);
			if (iso8601_completedDate != null && !"".equals(iso8601_completedDate)) {
				newTaskItemPO.setCompleteDate(iso8601_completedDate);
			} else {
				if (taskItemPO != null) {
					newTaskItemPO.setCompleteDate(taskItemPO.getCompleteDate());
				}
			}
			if (taskItemPO != null) {
				newTaskItemPO.setID(taskItemPO.getID());
			}
			newTaskItemPO.setChecked(false);
			wbNewTaskItemPOList.add(newTaskItemPO);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker can return without data, so there is nothing to read.
		if (data == null) {
			return;
		}
		switch (requestCode) {
			// 选择联系人
			case 20: {
				ContactsResult contactsResult = (ContactsResult) data.getSerializableExtra("result_for_choice");
				List<WBPersonPO> resultList = contactsResult.getPersonResult();
				if (resultList != null && resultList.size() > 0) {
					directorContainer.setVisibility(View.VISIBLE);
					// All chips are cleared and then redrawn from selectedPersons, so the
					// container shows the whole list rather than only the new picks.
					directorContainer.removeAllViews();// 选中之前先删除之前的
					selectedPersons.addAll(resultList);
					for (WBPersonPO person : selectedPersons) {
						addTaskChildView(person);
					}
				}
				break;
			}
		}
	}

	/**
	 * Builds a rounded chip for one assignee and appends it to directorContainer. The listener
	 * captures this person so a long press can find the matching list entries.
	 */
	private void addTaskChildView(final WBPersonPO person) {
		final MXThemeRoundCornerStrokeTextView contentView = new MXThemeRoundCornerStrokeTextView(this);
		contentView.setText(person.getName());
		// getDimensionPixelSize already yields pixels, so the unit must be PX to avoid scaling the
		// size a second time.
		contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.mx_middle_textsize));
		contentView.setPadding(WindowUtils.dip2px(this, 10), WindowUtils.dip2px(this, 2), WindowUtils.dip2px(this, 10), WindowUtils.dip2px(this, 2));

		contentView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				directorContainer.removeView(view);
				if (selectedPersons != null && selectedPersons.size() > 0) {
					Iterator<WBPersonPO> iterator = selectedPersons.listIterator();
					while (iterator.hasNext()) {
						WBPersonPO selectedPerson = iterator.next();
						// Matches by id rather than by reference, so every list entry with this
						// person's id is removed, including repeated ones.
						if ((person != null) && (selectedPerson.getId() == person.getId())) {
							iterator.remove();
						}
					}
				}
				// Returning true consumes the long press, so no normal click fires afterward.
				return true;
			}
		});

		LinearLayout.LayoutParams itemContainerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// A 10dp left margin spaces consecutive chips apart.
		itemContainerParams.setMargins(WindowUtils.dip2px(this, 10), 0, 0, 0);
		directorContainer.addView(contentView, itemContainerParams);
	}
}
