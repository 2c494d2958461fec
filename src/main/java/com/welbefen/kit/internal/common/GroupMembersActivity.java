/*
 * Shows a group's member people and departments in two grids and offers add, remove, leave, rename
 * and delete actions according to flags the server returns. onCreate reads the intent extras,
 * builds the views and binds adapters to peopleData and deptData, then load() fills those lists
 * from WBGroupService.getGroupMembers. Taps in the people grid reach SettingPeopleGridHandler as
 * messages, and picker and rename results come back through onActivityResult. Each successful
 * change writes need_reload into the shared resultIntent and sets RESULT_OK, so the caller learns
 * that its data is stale.
 */
package com.welbefen.kit.internal.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.circle.WorkcircleSettingChangeNameActivity;
import com.welbefen.kit.internal.common.adapter.GroupMemberAdapter;
import com.welbefen.kit.internal.common.adapter.GroupMemberDeptAdapter;
import com.welbefen.kit.internal.common.bean.GroupMember;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.ConversationSettingGridView;
import com.welbefen.kit.internal.core.service.WBGroupService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.contacts.ContactIntentAdapter;
import com.welbefen.kit.ui.widget.MXDialog;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersActivity extends BaseActivity {
	/**
	 * Request codes that onActivityResult uses to tell the contact picker result from the rename
	 * screen result.
	 */
	private static final int REQUEST_CODE_INVITE_NEW_PEOPLE = 1106;
	private static final int REQUEST_CODE_CHANGE_GROUP_NAME = 1107;
	private WBGroupService service;
	private ConversationSettingGridView people_gridview = null;
	private TextView people_gridview_label = null;
	private GroupMemberAdapter peopleAdapter;

	private ConversationSettingGridView dept_gridview = null;
	private GroupMemberDeptAdapter deptAdapter;
	private TextView dept_gridview_label = null;

	private LinearLayout group_name_change_layout = null;
	private TextView group_name = null;

	private LinearLayout exit_btn_layout = null;
	private TextView exit_btn = null;

	private LinearLayout delete_btn_layout = null;
	private TextView delete_btn = null;

	private ProgressBar firstloading;
	private ImageButton leftButton;
	private TextView titeName;

	/**
	 * Real members come first, followed by placeholder entries whose person ids are -10001 (add
	 * cell) and -10002 (remove cell); every change here is followed by notifyDataSetChanged on the
	 * people adapter.
	 */
	private List<ContactPeople> peopleData = new ArrayList<ContactPeople>();
	private List<ContactDepartment> deptData = new ArrayList<ContactDepartment>();
	/**
	 * Holds the string ids of real members only, so it drives the count label, filters out picker
	 * results that are already members, and supplies the picker's preselection.
	 */
	private List<String> orgPersonID = new ArrayList<String>();

	private String groupName = null;
	/**
	 * -999 means no group_id extra was supplied; load() then does nothing.
	 */
	private int groupID = -999;
	private boolean isAdmin = false;
	private boolean isFreeLeave = false;
	private boolean isPublic = false;

	private int currentUserID = -999;

	/**
	 * A single result intent is reused, so extras from earlier operations stay set when a later
	 * operation calls setResult.
	 */
	private Intent resultIntent = new Intent();

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		service = new WBGroupService();

		// Must run before initView, because initView reads groupName for the title.
		handleIntentData();

		initView();
		// Adapters are created only after initView, because the grid fields are assigned there.
		peopleAdapter = new GroupMemberAdapter(this, peopleData);
		peopleAdapter.setHandler(new SettingPeopleGridHandler());
		people_gridview.setAdapter(peopleAdapter);
		deptAdapter = new GroupMemberDeptAdapter(this, deptData);
		dept_gridview.setAdapter(deptAdapter);
		load();
	}

	private void handleIntentData() {
		groupName = getIntent().getStringExtra("group_name");
		groupID = getIntent().getIntExtra("group_id", -999);
		isPublic = getIntent().getBooleanExtra("is_public", false);
		// Used by the remove handler to stop the user from removing themselves.
		currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
	}

	private void initView() {
		setContentView(R.layout.mx_workcircle_group_setting);
		firstloading = (ProgressBar) findViewById(R.id.firstloading);

		people_gridview_label = (TextView) findViewById(R.id.people_gridview_label);
		people_gridview = (ConversationSettingGridView) findViewById(R.id.people_gridview);

		dept_gridview_label = (TextView) findViewById(R.id.dept_gridview_label);
		dept_gridview = (ConversationSettingGridView) findViewById(R.id.dept_gridview);

		leftButton = (ImageButton) findViewById(R.id.title_left_button);
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titeName = (TextView) findViewById(R.id.title_name);
		if (groupName != null && !"".equals(groupName)) {
			titeName.setText(groupName);
		} else {
			titeName.setText(R.string.mx_work_circle_setting_unname);
		}

		exit_btn_layout = (LinearLayout) findViewById(R.id.exit_btn_layout);
		exit_btn = (TextView) findViewById(R.id.exit_btn);

		delete_btn_layout = (LinearLayout) findViewById(R.id.delete_btn_layout);
		delete_btn = (TextView) findViewById(R.id.delete_btn);

		group_name_change_layout = (LinearLayout) findViewById(R.id.group_name_change_layout);
		group_name = (TextView) findViewById(R.id.group_name);

	}

	public void load() {

		if (groupID == -999)
			return;
		firstloading.setVisibility(View.VISIBLE);

		service.getGroupMembers(groupID, new WBViewCallBack(this) {

			@Override
			public void success(Object o) {
				firstloading.setVisibility(View.GONE);
				GroupMember members = (GroupMember) o;
				if (members == null)
					return;
				isAdmin = members.isAdmin();
				isFreeLeave = members.isFreeLeave();
				List<IContact> dataList = members.getMemberData();
				// Splits the mixed contact list by type; entries of any other type are dropped.
				if (dataList != null && !dataList.isEmpty()) {
					for (IContact iContact : dataList) {
						if (iContact.getContactType() == IContact.ContactType.PEOPLE) {
							orgPersonID.add(String.valueOf(((ContactPeople) iContact).getPerson_id()));
							peopleData.add((ContactPeople) iContact);
						} else if (iContact.getContactType() == IContact.ContactType.DEPARTMENT) {
							deptData.add((ContactDepartment) iContact);
						}
					}

					if (!peopleData.isEmpty()) {
						// The count comes from orgPersonID, not peopleData, so the placeholder
						// cells are never counted.
						people_gridview_label.setText(getString(R.string.mx_work_circle_setting_people_label,
								orgPersonID.size()));
						people_gridview_label.setVisibility(View.VISIBLE);
						// Admins get an add cell and a remove cell. For example, with one real
						// member the size is 2 after the add cell goes in, so the remove cell is
						// appended as well.
						if (isAdmin) {
							// placeholder entry for the "add member" cell
							ContactPeople add = new ContactPeople(IContact.ContactType.PEOPLE);
							add.setPerson_id(-10001);
							peopleData.add(add);

							if (peopleData.size() > 1) {
								// placeholder entry for the "remove member" cell
								ContactPeople delete = new ContactPeople(IContact.ContactType.PEOPLE);
								delete.setPerson_id(-10002);
								peopleData.add(delete);
							}
						} else if (!isAdmin && isPublic) {
							ContactPeople add = new ContactPeople(IContact.ContactType.PEOPLE);
							add.setPerson_id(-10001);
							peopleData.add(add);
						}

						people_gridview.setVisibility(View.VISIBLE);
						peopleAdapter.notifyDataSetChanged();
					}

					if (!deptData.isEmpty()) {
						dept_gridview_label.setText(getString(R.string.mx_work_circle_setting_dept_label,
								deptData.size()));
						dept_gridview_label.setVisibility(View.VISIBLE);
						dept_gridview.setVisibility(View.VISIBLE);
						deptAdapter.notifyDataSetChanged();
					}
				}

				// The exit row appears only when the server reports free leave.
				if (isFreeLeave) {
					exit_btn_layout.setVisibility(View.VISIBLE);
					exit_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							// Calls joinGroup with false. If the returned group still reports
							// has_joined_by as "true", the result is RESULT_CANCELED; otherwise
							// RESULT_OK carries need_reload and group_id. The screen finishes on
							// every success path.
							service.joinGroup(String.valueOf(groupID), false, new WBViewCallBack(GroupMembersActivity.this, true, mContext.getResources()
									.getString(R.string.mx_warning_dialog_title), mContext.getResources().getString(R.string.mx_warning_dialog_in_progress)) {
								@Override
								public void success(Object o) {
									GroupPO group = (GroupPO) o;
									if (group != null) {
										if ("true".equals(group.getHas_joined_by())) {
											GroupMembersActivity.this.setResult(RESULT_CANCELED);
										} else {
											resultIntent.putExtra("need_reload", true);
											resultIntent.putExtra("group_id", groupID);
											GroupMembersActivity.this.setResult(RESULT_OK, resultIntent);
										}
									} else {
										GroupMembersActivity.this.setResult(RESULT_CANCELED);
									}
									GroupMembersActivity.this.finish();
								}

								@Override
								public void failure(MXError mxError) {
									super.failure(mxError);
								}
							});

						}
					});

				} else {
					exit_btn_layout.setVisibility(View.GONE);
				}

				// Renaming is offered only to admins of free-leave groups; the null check guards a
				// layout that lacks this row.
				if (group_name_change_layout != null) {
					if (isAdmin && isFreeLeave)
						group_name_change_layout.setVisibility(View.VISIBLE);
				}

				if (isAdmin && isFreeLeave) {
					group_name.setText(groupName);
					group_name_change_layout.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							Intent intent = new Intent(GroupMembersActivity.this, WorkcircleSettingChangeNameActivity.class);
							if (groupName != null)
								intent.putExtra("group_name", groupName);
							intent.putExtra("group_id", groupID);

							startActivityForResult(intent, REQUEST_CODE_CHANGE_GROUP_NAME);

						}
					});
				}

				// Only admins see delete, and it goes through a confirmation dialog first.
				if (isAdmin) {
					delete_btn_layout.setVisibility(View.VISIBLE);

					delete_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							MXDialog.Builder builder = new MXDialog.Builder(GroupMembersActivity.this);
							builder.setTitle(mContext.getResources().getString(R.string.mx_warning_dialog_title));
							builder.setMessage(R.string.mx_work_circle_setting_delete_alert);
							builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									service.deleteGroup(groupID, new WBViewCallBack(GroupMembersActivity.this, true, mContext.getResources().getString(
											R.string.mx_warning_dialog_title), mContext.getResources().getString(R.string.mx_warning_dialog_in_progress)) {
										@Override
										public void success(Object o) {
											resultIntent.putExtra("need_reload", true);
											resultIntent.putExtra("group_id", groupID);
											GroupMembersActivity.this.setResult(RESULT_OK, resultIntent);
											GroupMembersActivity.this.finish();
										}

										@Override
										public void failure(MXError mxError) {
											super.failure(mxError);
										}
									});
									// The dialog closes as soon as the request is sent, without
									// waiting for it to complete.
									dialog.dismiss();

								}
							});

							builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							Dialog d = builder.create();
							d.setCancelable(true);
							d.show();
						}
					});
				}

			}

			@Override
			public void failure(MXError mxError) {
				// Hides the spinner before the base callback handles the error.
				firstloading.setVisibility(View.GONE);
				super.failure(mxError);
			}
		});
	}

	/**
	 * Turns people-grid events into actions: what 0 opens the picker, 1 shows a person's details,
	 * and 2 removes a member. For 1 and 2, obj holds the person id as a decimal string.
	 */
	private class SettingPeopleGridHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// add people

				ContactsParams params = new ContactsParams.Builder().setMode(101).setSelectedPersons(orgPersonID)
						.build(GroupMembersActivity.this);
				// Opens the picker in mode 101 with current members preselected; the choice comes
				// back in onActivityResult under REQUEST_CODE_INVITE_NEW_PEOPLE.
				ContactIntentAdapter.getInstance().startContactActivityForResult(GroupMembersActivity.this, params, REQUEST_CODE_INVITE_NEW_PEOPLE);

				break;
			case 2:
				// delete people

				final int deletePersonID = Integer.parseInt((String) msg.obj);
				// Self-removal is rejected locally, before any request is sent.
				if (deletePersonID == currentUserID) {
					ToastUtils.toast(getString(R.string.mx_toast_cannot_remove_self), ToastUtils.ToastType.ERROR);
					return;
				}

				service.deleteGroupMember(groupID, deletePersonID, new WBViewCallBack(GroupMembersActivity.this, true, getResources()
						.getString(R.string.mx_warning_dialog_title), getResources().getString(R.string.mx_warning_dialog_in_progress)) {
					@Override
					public void success(Object o) {
						// remove the delete user
						for (int i = 0; i < peopleData.size(); i++) {
							if (peopleData.get(i).getPerson_id() == deletePersonID) {
								peopleData.remove(i);
								orgPersonID.remove(String.valueOf(deletePersonID));
								break;
							}
						}
						people_gridview_label.setText(getString(R.string.mx_work_circle_setting_people_label, orgPersonID.size()));
						// update the UI
						peopleAdapter.notifyDataSetChanged();

						resultIntent.putExtra("need_reload", true);
						GroupMembersActivity.this.setResult(RESULT_OK, resultIntent);
					}

					@Override
					public void failure(MXError mxError) {
						super.failure(mxError);
					}
				});

				break;
			case 1:
				// show people info

				int person_id = Integer.parseInt((String) msg.obj);
				loadPersonDetail(person_id);

				break;
			default:
				break;
			}

		}

	}

	private void loadPersonDetail(int person_id) {
		WBSysUtils.viewPersonInfo(this, person_id);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A screen that returns without data changes nothing.
		if (data == null)
			return;

		switch (requestCode) { // 哪个Activity的返回
		case REQUEST_CODE_INVITE_NEW_PEOPLE:

			ContactsResult result = (ContactsResult) data.getSerializableExtra("result_for_choice");

			List<WBPersonPO> persons = result.getPersonResult();

			// Keeps only people who are not yet members, comparing string ids. For example,
			// picking ids 5 and 9 while 5 is a member sends only 9.
			final List<WBPersonPO> newPersons = new ArrayList<WBPersonPO>();
			for (int i = 0; i < persons.size(); i++) {
				String person_id = String.valueOf(persons.get(i).getId());
				if (!orgPersonID.contains(person_id)) {
					newPersons.add(persons.get(i));
				}
			}

			// If nothing new was picked, no request is made.
			if (newPersons.isEmpty())
				return;

			service.addGroupMember(String.valueOf(groupID), handleNewGroupUsers(newPersons),
					new WBViewCallBack(this, true, getResources().getString(R.string.mx_warning_dialog_title), getResources().getString(
							R.string.mx_warning_dialog_in_progress)) {
						@Override
						public void success(Object o) {
							for (WBPersonPO person : newPersons) {
								ContactPeople p = new ContactPeople(IContact.ContactType.PEOPLE);
								cloneWBPersonToContact(person, p);
								orgPersonID.add(String.valueOf(person.getId()));
								// Each new person goes before the first placeholder, which keeps
								// the add and remove cells at the end of the grid.
								int index = getLastPeopleIndex(peopleData);
								peopleData.add(index, p);
							}
							people_gridview_label.setText(getString(R.string.mx_work_circle_setting_people_label, orgPersonID.size()));
							peopleAdapter.notifyDataSetChanged();

							resultIntent.putExtra("need_reload", true);
							GroupMembersActivity.this.setResult(RESULT_OK, resultIntent);
						}

						@Override
						public void failure(MXError mxError) {
							super.failure(mxError);
						}
					});

			break;

		case REQUEST_CODE_CHANGE_GROUP_NAME:
			// An empty or missing name leaves everything unchanged and sets no result.
			String changed_group_name = data.getStringExtra("group_name");
			if (changed_group_name != null && !"".equals(changed_group_name)) {
				groupName = changed_group_name;
				group_name.setText(groupName);
				titeName.setText(groupName);
				people_gridview_label.setText(getString(R.string.mx_work_circle_setting_people_label, orgPersonID.size()));

				resultIntent.putExtra("need_reload", true);
				GroupMembersActivity.this.setResult(RESULT_OK, resultIntent);
			}

			break;
		}
	}

	/**
	 * Returns the index of the first placeholder entry. With no placeholder it returns size minus
	 * one, the index of the last entry.
	 */
	protected int getLastPeopleIndex(List<ContactPeople> data) {
		for (ContactPeople temp : data) {
			if (temp.getPerson_id() == -10001 || temp.getPerson_id() == -10002) {
				return data.indexOf(temp);
			}
		}
		return data.size() - 1;
	}

	/**
	 * Joins ids with commas and strips the trailing comma; for example, ids 7 and 12 become
	 * "7,12". A null or empty list gives null.
	 */
	private String handleNewGroupUsers(List<WBPersonPO> newPersons) {
		String result = null;
		if (newPersons != null && !newPersons.isEmpty()) {
			StringBuffer buffer = new StringBuffer();
			for (WBPersonPO temp : newPersons) {
				buffer.append(temp.getId());
				buffer.append(",");
			}
			result = buffer.toString();
			if (result.indexOf(",") != -1)
				result = result.substring(0, result.length() - 1);
		}
		return result;
	}

	/**
	 * Copies the fields the people grid needs onto a new contact, taking the avatar from
	 * getAvatar_urlForDB.
	 */
	private void cloneWBPersonToContact(WBPersonPO person, ContactPeople p) {
		p.setPerson_id(person.getId());
		p.setPerson_name(person.getName());
		p.setAvatar_url(person.getAvatar_urlForDB());
		p.setPinyin(person.getPinyin());
		p.setRole_code(person.getRole_code());
		p.setShort_pinyin(person.getShort_pinyin());
	}
}
