/*
 * Shows the result of one contact search. The query text comes in as an intent extra and is
 * searched once when the screen is created. The hits fill a list that the adapter shares by
 * reference. Tapping a person opens that person's profile. Tapping a department opens a contact
 * browser rooted at that department: an Activity class named in configuration is tried first, and
 * the default contact screen is the fallback. Taps do nothing unless a current user with an
 * identity is cached.
 */
package com.welbefen.kit.internal.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.contact.adapter.ContactSearchListAdapter;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.contacts.ContactIntentAdapter;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchListActivity extends BaseActivity {

	/**
	 * Intent extra key for the search text; handleIntent reads it once during onCreate.
	 */
	public static final String CONTACT_SEARCH_CONDITION_KEY = "contact_search_condition";

	private ImageButton leftBtn = null;

	private TextView title = null;

	/**
	 * The adapter holds this same list object. search() clears and refills it in place, and item
	 * clicks index straight into it by position.
	 */
	private List<IContact> searchResult = new ArrayList<IContact>();

	private ContactSearchListAdapter adapter;

	private ListView list;

	private ProgressBar firstloading;

	private String condition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mx_contact_search_list_layout);

		title = (TextView) findViewById(R.id.title_name);
		title.setText(R.string.mx_common_search_contact_tip);

		leftBtn = (ImageButton) findViewById(R.id.title_left_button);

		leftBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		list = (ListView) findViewById(R.id.list);
		firstloading = (ProgressBar) findViewById(R.id.firstloading);
		// Must run before the adapter is built, because the adapter receives condition at
		// construction and would otherwise get null.
		handleIntent();
		adapter = new ContactSearchListAdapter(this, searchResult, condition);
		list.setAdapter(adapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list has no header or footer, so position maps one to one onto searchResult.
				IContact contact = searchResult.get(position);
				UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
				// Both branches are skipped when no user or identity is cached, because the person
				// branch needs the identity id.
				if (currentUser != null && currentUser.getCurrentIdentity() != null) {
					if (contact instanceof ContactPeople) {
						DBStoreHelper.getInstance(ContactSearchListActivity.this).queryConversationByInterlocutor(
								((ContactPeople) contact).getPerson_id(), currentUser.getCurrentIdentity().getId(),
								null, false);
						WBSysUtils.viewPersonInfo(ContactSearchListActivity.this,
								((ContactPeople) contact).getPerson_id());
					} else if (contact instanceof ContactDepartment) {
						// Optional Activity class name from configuration. An empty value makes
						// isStartCustomActivity return false, so the default contact screen opens.
						String customActivityPluginName = ResourceUtil.getConfString(ContactSearchListActivity.this,
								"mx_contact_activity_custom");

						ContactsParams contactParam = new ContactsParams.Builder()
								.setStartDeptID(((ContactDepartment) contact).getDept_id()).build(ContactSearchListActivity.this);


						// The default contact screen opens only when the configured class could
						// not be started.
						if (!isStartCustomActivity(ContactSearchListActivity.this, customActivityPluginName,
								contactParam)) {
							ContactIntentAdapter.getInstance().startContactActivity(ContactSearchListActivity.this, contactParam);
						}
					}
				}
			}
		});
		// The search starts only after the adapter and the click listener exist, so its callback
		// always has an adapter to notify.
		search();
	}

	void handleIntent() {
		condition = getIntent().getStringExtra(CONTACT_SEARCH_CONDITION_KEY);
	}

	private void search() {
		firstloading.setVisibility(View.VISIBLE);
		// The progress bar is shown here and hidden again on both success and failure.
		ContactsDataHelper.getInstance().searchContact(condition, -1, true, null, new WBViewCallBack(this) {
			@Override
			public void success(Object result) {
				super.success(result);
				firstloading.setVisibility(View.GONE);
				// A null result leaves the list as it was, which on the first load is empty.
				if (result == null) {
					return;
				}
				List<IContact> list = (List<IContact>) result;
				// Clearing before adding replaces the previous rows instead of appending to them.
				searchResult.clear();
				searchResult.addAll(list);
				adapter.notifyDataSetChanged();
			}

			@Override
			public void failure(MXError error) {
				super.failure(error);
				firstloading.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Loads the configured class by name and, if it is an Activity subclass, starts it with the
	 * contact params serialized under the extra "params". Returns true only when that start
	 * succeeds. It returns false for an empty name, and for an unknown class, whose exception is
	 * caught and logged. It also returns false for a class that is not an Activity. In every false
	 * case the caller opens the default screen.
	 */
	public boolean isStartCustomActivity(Context context, String customActivityPluginName, ContactsParams contactParam){
		if(TextUtils.isEmpty(customActivityPluginName)){
			return false;
		}
		try {
			Class<?> customActivityClss = Class.forName(customActivityPluginName);
			if(customActivityClss != null & Activity.class.isAssignableFrom(customActivityClss)){
				Intent intent = new Intent(context, customActivityClss);
				intent.putExtra("params", ContactsDataHelper.getInstance().param2String(contactParam));
				context.startActivity(intent);
				return true;
			}
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
		return false;
	}


}
