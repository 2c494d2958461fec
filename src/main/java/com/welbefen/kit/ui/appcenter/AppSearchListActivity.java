/*
 * Shows a one-time list of apps matching a condition passed in the launching intent. onCreate
 * reads the condition, builds an AppSearchAdapter over a shared result list, and runs one
 * synchronous database search for the current identity. Tapping a row passes an install check, a
 * one-second debounce and an optional app-click listener before AppCenterLaunchUtils launches the
 * app.
 */
package com.welbefen.kit.ui.appcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.ui.appcenter.internal.AppcenterLaunchHelper;
import com.welbefen.kit.utils.AppCenterLaunchUtils;

import java.util.ArrayList;
import java.util.List;

public class AppSearchListActivity extends BaseActivity {

	/**
	 * Intent extra key that carries the search text.
	 */
	public static final String APP_SEARCH_CONDITION_KEY = "app_search_condition";

	private ImageButton leftBtn = null;

	private TextView title = null;

	private ListView list;

	private AppSearchAdapter adapter;

	/**
	 * Shared with the adapter by reference; search() refills it in place.
	 */
	private List<AppInfo> searchResult = new ArrayList<AppInfo>();

	private String condition;

	/**
	 * Time of the last accepted tap in milliseconds, for the 1000 ms debounce.
	 */
	private long lastTimeClick = 0;

	private ProgressBar firstloading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_app_search_list_layout);
		title = (TextView) findViewById(R.id.title_name);
		title.setText(this.getResources().getString(R.string.mx_common_search_app_tip));
		leftBtn = (ImageButton) findViewById(R.id.title_left_button);
		leftBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppSearchListActivity.this.finish();
			}
		});
		list = (ListView) findViewById(R.id.list);
		firstloading = (ProgressBar) findViewById(R.id.firstloading);

		// Must run before the adapter is built, so the adapter receives the condition for
		// highlighting.
		handleIntent();

		adapter = new AppSearchAdapter(this, searchResult, condition);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				AppInfo appInfo = searchResult.get(position);
				// Taps are ignored for apps still being installed, within 1000 ms of the previous
				// accepted tap, or when the app-click listener returns false.
				if (AppcenterLaunchHelper.getInstance().getInstallingApps().contains(appInfo.getApp_id())) {
					return;
				}
				long now = System.currentTimeMillis();
				if (now - lastTimeClick < 1000) {
					return;
				}
				lastTimeClick = now;

				boolean launch = true;
				AppCenterManager.OnAppClickListener listener = MXUIEngine.getInstance().getAppCenterManager().getAppListener();
				if (listener != null) {
					launch = listener.onClick(AppSearchListActivity.this, appInfo.getApp_id());
				}
				if (launch) {
					appInstallOrUpdate(appInfo, view, true, true);
				}
			}
		});

		// The search runs only here, so the rows reflect the database as it was when the screen
		// was created.
		search();

	}

	/**
	 * Skips a null row view, an app already loading, or an app whose progress text shows a
	 * percentage. Otherwise it shows the spinner, hands the spinner and the adapter to the launch
	 * helper, and launches the app.
	 */
	private void appInstallOrUpdate(AppInfo appInfo, View convertView, boolean showUpdateDialog, boolean reload) {
		if (convertView == null) {
			return;
		}
		if (AppcenterLaunchHelper.getInstance().loadingAppContain(appInfo.getApp_id())) {
			return;
		}
		TextView progressTv = (TextView) convertView.findViewById(R.id.app_upgrade_progress);
		String uiProgress = appInfo.getProgressText();
		// Skip while a download is still in progress
		if (!TextUtils.isEmpty(uiProgress) && uiProgress.contains("%")) {
			return;
		}
		firstloading.setVisibility(View.VISIBLE);
		AppcenterLaunchHelper.getInstance().setLoadingView(firstloading);
		AppcenterLaunchHelper.getInstance().setAdapter(adapter);
		AppCenterLaunchUtils.launch(AppSearchListActivity.this, appInfo, "", showUpdateDialog, reload, null, null);
	}

	void handleIntent() {
		this.condition = getIntent().getStringExtra(APP_SEARCH_CONDITION_KEY);
	}

	/**
	 * Without a current identity nothing is searched and the list stays empty. Otherwise the
	 * results for the identity and condition replace the list contents and the adapter is
	 * refreshed, all on the calling thread.
	 */
	private void search() {
		UserAccount user = MXCacheManager.getInstance().getCurrentUser();
		if (user == null || user.getCurrentIdentity() == null) {
			return;
		}
		int currentUseId = user.getCurrentIdentity().getId();
		List<AppInfo> appInfos = DBStoreHelper.getInstance(this).searchAppList(currentUseId, condition);
		this.searchResult.clear();
		this.searchResult.addAll(appInfos);
		adapter.notifyDataSetChanged();
	}
}
