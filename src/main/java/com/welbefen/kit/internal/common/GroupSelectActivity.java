/*
 * Lets the user pick one of the current identity's joined groups that they are allowed to post to,
 * and returns the chosen GroupPO under the "group" extra with RESULT_OK. constructGroups fills the
 * groups list from the cache and picks the starting selection before the adapter is built. Tapping
 * a row, the back key, or the title back button all end the screen through whenFinish.
 */
package com.welbefen.kit.internal.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.circle.adapter.GroupSelectAdapter;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupSelectActivity extends BaseActivity {
	ImageButton leftButton;
	TextView titeName;
	ListView list;

	com.welbefen.kit.internal.circle.adapter.GroupSelectAdapter adapter;
	Button rightButton;

	List<GroupPO> groups = new ArrayList<GroupPO>();

	GroupPO group;

	/**
	 * Back also returns RESULT_OK with the current selection; returning false here skips the
	 * default back handling.
	 */
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			whenFinish();
			return false;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	void whenFinish() {
		Intent intent = new Intent();
		// group is null when no group was preselected and none could be listed.
		intent.putExtra("group", group);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_group_select);
		leftButton = (ImageButton) findViewById(R.id.title_left_button);
		leftButton.setVisibility(View.VISIBLE);
		titeName = (TextView) findViewById(R.id.title_name);
		titeName.setText(R.string.mx_sendto);

		leftButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				whenFinish();
			}
		});

		list = (ListView) findViewById(R.id.list);

		// Must run before the adapter is created, since it fills groups and returns the id to show
		// as checked.
		int groupId = constructGroups();
		adapter = new GroupSelectAdapter(this, groups, groupId);

		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				GroupPO groupPO = groups.get(position);
				int groupId = groupPO.getId();
				adapter.setChecked(groupId);
				group = groupPO;
				adapter.notifyDataSetChanged();

				whenFinish();
			}
		});

	}

	@SuppressWarnings("unchecked")
	private int constructGroups() {

		int groupId = getIntent().getIntExtra("groupId", -1);

		List<String> groupIds = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getJoined_groups();
		HashMap<String, GroupPO> groupMap = MXCacheManager.getInstance().cachedGroups();
		// Each joined id is looked up in the cached groups. A post-limited group is listed only if
		// the current identity's id is among its can_post_user_ids. The preselected group is
		// matched against every joined id, including groups that are not listed.
		for (String string : groupIds) {
			GroupPO groupPO = groupMap.get(string);
			if (!groupPO.isLimit_post()) {
				groups.add(groupPO);
			} else {
				String current_identity_id = Integer.toString(MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId());
				if (groupPO.getCan_post_user_ids().contains(current_identity_id)) {
					groups.add(groupPO);
				}
			}
			if ((groupId != -1) && (groupId == Integer.parseInt(string))) {
				group = groupPO;
			}
		}

		// With no incoming id, the first listed group is checked and selected; if the list is
		// empty, the id stays -1.
		if (groupId == -1) {
			if (groups.size() > 0) {
				groupId = groups.get(0).getId();
				group = groups.get(0);
			}
		}

		return groupId;
	}

}
