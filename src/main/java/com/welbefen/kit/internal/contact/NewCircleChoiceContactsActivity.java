/*
 * Contact picker for a new circle, built on MXContactsActivity, that puts its own search bar in
 * place. A tap on the bar opens ContactSearchActivity with a copy of the current params. A pick
 * made here and a pick returned from search both end in finishForResult, which sends the result
 * back and empties the shared selected-contacts map. Each time the screen starts it asks for the
 * phone-state permission if that is not yet granted.
 */
package com.welbefen.kit.internal.contact;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.contact.ContactsPO;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.ui.contacts.MXContactsActivity;
import com.welbefen.kit.utils.ResourceUtil;

public class NewCircleChoiceContactsActivity extends
																																																MXContactsActivity {

	private LinearLayout search;

	private String mGroupName;

	/**
	 * Result extra key for the group name; NewCircleActivity reads and writes its own result under
	 * the same key.
	 */
	public static final String GROUP_NAME = "group_name";

	/**
	 * Params go under mxkit_contact_params, and the result returns to the caller under
	 * requestCode.
	 */
	public static void startContactActivityForResult(Activity activity,
			ContactsParams params, int requestCode) {
		Intent intent = new Intent(activity,
				NewCircleChoiceContactsActivity.class);
		intent.putExtra("mxkit_contact_params", params);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title.setText(R.string.mx_contact_choice);
		// Must run before the listener below, because it assigns the search view that the listener
		// is attached to.
		updateSearchView();
		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Copies the picker's current params into a search request, turning search on and
				// setting person info 201, so the search screen keeps the same selection limits,
				// departments and already-selected people.
				ContactsParams searchParams = new ContactsParams.Builder()
						.setNeedSearch(true)
						.setMode(params.getMode())
						.setPersonInfo(201)
						.setDeptSelectAble(params.isDeptSelectAble())
						.setStartDeptID(params.getStartDeptID())
						.setCustomPersonalContactEnable(
								params.isCustomPersonalContactEnable())
						.setAllDept(params.isAllDept())
						.setCallbackIndex(params.getCallbackIndex())
						.setCustomDept(params.isCustomDept())
						.setCustomDeptIDs(params.getCustomDeptIDs())
						.setJudgeImPermission(params.isJudgeImPermission())
						.setSelectedPersons(params.getSelectedPersons())
						.setAtMost(params.getAtMost())
						.setSelectDeptContainChild(
								params.isSelectDeptContainChild())
						.setCustomUserIDs(params.getCustomUserIDs())
						.setOnlySelectDeptments(params.isOnlySelectDeptments())
						.setSelectedDepts(params.getSelectedDeptIds())
						.build(NewCircleChoiceContactsActivity.this);
				// The search starts from the department on top of the contact stack.
				ContactsPO dept = contactView.getContactStack().peek();
				int startDepatID = dept.getDepartID();
				String customTypeDept = contactView.getCustomTypeDept();

				// Request code 100 is the one onActivityResult checks before passing a search
				// result on.
				ContactSearchActivity.startContactSearchActivityForResult(
						NewCircleChoiceContactsActivity.this, searchParams,
						startDepatID, customTypeDept, 100);
			}
		});

	}

	/**
	 * Replaces searchBtn's contents with the new-group search layout and hides its new-group row.
	 * The bar shows only when mx_contact_search_enable is true (default true) and
	 * mx_tab_search_show_header is false (default false). Otherwise the bar and its container are
	 * hidden, and the inflated view is never added.
	 */
	private void updateSearchView() {
		searchBtn.removeAllViews();
		View searchView = View.inflate(this, R.layout.mx_new_group_search,
				null);

		LinearLayout mGroupLayout = (LinearLayout) searchView
				.findViewById(R.id.new_group_layout);
		mGroupLayout.setVisibility(View.GONE);

		// init view
		search = (LinearLayout) searchView.findViewById(R.id.mx_search_parent);
		if (ResourceUtil.getConfBoolean(this,
				"mx_contact_search_enable", true)) {
			if (ResourceUtil
					.getConfBoolean(
							this,
							"mx_tab_search_show_header",
							false)) {
				search.setVisibility(View.GONE);
				searchBtn.setVisibility(View.GONE);
			} else {
				search.setVisibility(View.VISIBLE);
				searchBtn.addView(searchView, new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
				searchBtn.setVisibility(View.VISIBLE);
			}

		} else {
			search.setVisibility(View.GONE);
			searchBtn.setVisibility(View.GONE);
		}
	}

	@Override
	protected void finishForResult(ContactsResult result) {
		Intent intent = new Intent();
		intent.putExtra("result_for_choice", result);
		intent.putExtra(GROUP_NAME, mGroupName);
		setResult(RESULT_OK, intent);
		// clean data.
		ContactsDataHelper.getInstance().getSelectedContactsMap().clear();
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result from the search screen is forwarded. Its result_for_choice becomes
		// this screen's result, so one pick in search closes both screens.
		if (resultCode == RESULT_OK && requestCode == 100) {
			finishForResult((ContactsResult) data
					.getSerializableExtra("result_for_choice"));
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Checked in onStart rather than onCreate, so while the permission is not granted the
		// request repeats each time the screen becomes visible.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)!=PackageManager.PERMISSION_GRANTED){
			this.requestPermissions(new String[] { Manifest.permission.READ_PHONE_STATE}, 1);
		}
	}

}
