/*
 * Searches the app center's locally stored app list as the user types and shows the matches in a
 * list, or a tip when nothing matches. Each text change goes through search(), which updates the
 * shared SearchRunnabel's condition and runs it. The runnable checks allAppReadyStatus. It either
 * starts a one-time full app load or queries DBStoreHelper and posts the result to
 * handleSearchResult on the main looper. When the full load ends, its callback marks the list
 * ready and reruns the same runnable, so the latest typed condition is searched. Tapping a result
 * passes an install check, a one-second debounce and an optional app-click listener before
 * AppCenterLaunchUtils launches it.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.internal.AppcenterLaunchHelper;
import com.welbefen.kit.ui.widget.MXSearchView;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.AppCenterLaunchUtils;
import com.welbefen.kit.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class AppSearchActivity extends BaseActivity {

	/**
	 * Three states of the locally stored full app list: not loaded, loading and loaded. They
	 * decide what SearchRunnabel.run does with each query.
	 */
	private static final int ALL_APP_NO_READY = 100;

	private static final int ALL_APP_READYING = 101;

	private static final int ALL_APP_READY = 102;

	private MXVariableTextView mCancelBtn = null;

	private MXSearchView search_input = null;

	private ListView searchResultListView;

	private LinearLayout mNoDataTips;

	private MXVariableTextView mNoDataTipsText;

	/**
	 * One runnable is reused for every query and only its condition changes, so the deferred run
	 * after loading picks up the newest text.
	 */
	private SearchRunnabel searchRunnabel;

	/**
	 * Created once around searchRunnabel and invoked with run(), which executes the runnable on
	 * the calling thread instead of starting a new thread; this lets the same Thread object be run
	 * again after the full load.
	 */
	private Thread searchThread;

	/**
	 * Backing list shared with the adapter by reference; it is cleared and refilled in place so
	 * the adapter sees the new rows after notifyDataSetChanged.
	 */
	private List<AppInfo> searchResult = new ArrayList<AppInfo>();

	private NewAppSearchAdapter adapter;

	private ProgressBar loadingView;

	/**
	 * Time of the last accepted item tap in milliseconds, used to drop taps that come less than
	 * 1000 ms apart.
	 */
	private long lastTimeClick = 0;

	private int currentUseId;

	/**
	 * Starts as not loaded; onCreate switches it to loaded when the database already holds all
	 * apps for this identity.
	 */
	private int allAppReadyStatus = ALL_APP_NO_READY;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_app_search_layout);

		ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.white).init();

		// Without a current identity, onCreate returns here, so none of the views, listeners or
		// the runnable below are set up.
		UserAccount user = MXCacheManager.getInstance().getCurrentUser();
		if (user != null && user.getCurrentIdentity() != null) {
			currentUseId = user.getCurrentIdentity().getId();
		} else {
			return;
		}
		// If all apps are already stored for this identity, searches query the database directly;
		// otherwise the first search starts a full load.
		if (!DBStoreHelper.getInstance(this).isStoreAllApps(currentUseId)) {
			allAppReadyStatus = ALL_APP_NO_READY;
		} else {
			allAppReadyStatus = ALL_APP_READY;
		}

		searchRunnabel = new SearchRunnabel(this);
		mCancelBtn = (MXVariableTextView) findViewById(R.id.cancel);
		mCancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AppSearchActivity.this.finish();
			}
		});

		this.loadingView = (ProgressBar) findViewById(R.id.mx_loading);
		search_input = (MXSearchView) findViewById(R.id.search_input);
		searchResultListView = (ListView) findViewById(R.id.mx_app_search_result_view);
		mNoDataTips = (LinearLayout) findViewById(R.id.no_data_tips);
		mNoDataTipsText = (MXVariableTextView) findViewById(R.id.no_data_tips_text);

		search_input.setHint(R.string.mx_app_search_input_app_name);
		search_input.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Whitespace-only input counts as empty: the result list and the no-data tip are
				// both hidden and no search runs.
				String condition = s.toString().trim();
				if (TextUtils.isEmpty(condition)) {
					searchResultListView.setVisibility(View.GONE);
					mNoDataTips.setVisibility(View.GONE);
				} else {
					search(condition);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// The adapter starts with an empty highlight condition; handleSearchResult passes in the
		// query each time results arrive.
		adapter = new NewAppSearchAdapter(this, searchResult, "");
		searchResultListView.setAdapter(adapter);
		searchResultListView.setDivider(null);
		searchResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				AppInfo appInfo = searchResult.get(position);
				// Taps on an app that the launch helper still lists as installing are ignored.
				if (AppcenterLaunchHelper.getInstance().getInstallingApps().contains(appInfo.getApp_id())) {
					return;
				}
				// A tap within 1000 ms of the last accepted one is dropped; for example, taps at
				// t=5000 and t=5600 launch only once.
				long now = System.currentTimeMillis();
				if (now - lastTimeClick < 1000) {
					return;
				}
				lastTimeClick = now;

				boolean launch = true;
				// A registered app-click listener can veto the launch by returning false; with no
				// listener, the app is launched.
				AppCenterManager.OnAppClickListener listener = MXUIEngine.getInstance().getAppCenterManager().getAppListener();
				if (listener != null) {
					launch = listener.onClick(AppSearchActivity.this, appInfo.getApp_id());
				}
				if (launch) {
					appInstallOrUpdate(appInfo, view, true, true);
				}
			}
		});

		searchResultListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
								 int visibleItemCount, int totalItemCount) {
			}
		});

	}

	/**
	 * Starts launching, installing or updating the app of a tapped row. Returns without action
	 * when the row view or the app is null, or when the launch helper already lists this app as
	 * loading.
	 */
	private void appInstallOrUpdate(AppInfo appInfo, View convertView, boolean showUpdateDialog, boolean reload) {
		if (convertView == null) {
			return;
		}
		if (appInfo == null) {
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
		// The loading indicator and the adapter are handed to the launch helper so it can update
		// them during the launch.
		loadingView.setVisibility(View.VISIBLE);
		AppcenterLaunchHelper.getInstance().setLoadingView(loadingView);
		AppcenterLaunchHelper.getInstance().setAdapter(adapter);
		AppCenterLaunchUtils.launch(AppSearchActivity.this, appInfo, "", showUpdateDialog, reload, null, null);
	}

	/**
	 * Creates the runnable if it is null, otherwise only swaps its condition, then shows the
	 * spinner and runs the search.
	 */
	private void search(String condition) {
		if (searchRunnabel == null) {
			searchRunnabel = new SearchRunnabel(this, condition);
		} else {
			searchRunnabel.setCondition(condition);
		}
		loadingView.setVisibility(View.VISIBLE);
		if (searchThread == null) {
			searchThread = new Thread(searchRunnabel);
		}
		// run() executes synchronously here; in the loaded state the result is still delivered
		// through a Handler post, so handleSearchResult runs on a later main-loop turn.
		searchThread.run();
	}

	/**
	 * Applies a finished search by hiding the spinner and replacing the shared result list. Null
	 * or empty results show a tip containing the query instead of the list; otherwise the adapter
	 * gets the query for highlighting and is refreshed.
	 */
	private void handleSearchResult(List<AppInfo> appInfos, String condition) {
		loadingView.setVisibility(View.GONE);
		searchResult.clear();
		if (appInfos == null || appInfos.size() == 0) {
			searchResultListView.setVisibility(View.GONE);
			mNoDataTips.setVisibility(View.VISIBLE);
			String tips = createNoResultTip(condition);
			mNoDataTipsText.setText(Html.fromHtml(tips));
			return;
		} else {
			searchResult.addAll(appInfos);
			searchResultListView.setVisibility(View.VISIBLE);
			mNoDataTips.setVisibility(View.GONE);
			adapter.setCondition(condition);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Performs one search pass according to allAppReadyStatus. When not loaded, it starts the full
	 * load; when loading, it does nothing. In both cases the query is not run now, and the load
	 * callback later reruns this runnable with whatever condition is current. When loaded, it
	 * searches the database for the current identity.
	 */
	class SearchRunnabel implements Runnable {

		String condition;
		Context context;

		public SearchRunnabel(Context context, String condition) {
			this.condition = condition;
			this.context = context;
		}

		public SearchRunnabel(Context context) {
			this.context = context;
		}

		public void setCondition(String condition) {
			this.condition = condition;
		}

		@Override
		public void run() {
			switch (allAppReadyStatus) {
				case ALL_APP_NO_READY:
					startReadyAllApps();
					break;
				case ALL_APP_READYING:
					break;
				case ALL_APP_READY:
					UserAccount user = MXCacheManager.getInstance().getCurrentUser();
					if (user == null || user.getCurrentIdentity() == null) {
						return;
					}
					// The posted runnable reads condition from this object's field when it
					// executes, so a setCondition call before the post runs changes the text
					// passed to handleSearchResult.
					final List<AppInfo> appInfos = DBStoreHelper.getInstance(context).searchAppList(user.getCurrentIdentity().getId(), condition);

					// Posting to the main looper keeps the view updates in handleSearchResult on
					// the UI thread, whichever thread ran the query.
					Handler handler = new Handler(context.getMainLooper());
					handler.post(new Runnable() {
						@Override
						public void run() {
							handleSearchResult(appInfos, condition);
						}
					});
					break;
			}
		}
	}

	/**
	 * Marks the list as loading before the request, so searches typed in the meantime are not run.
	 * Success and failure both set the loaded state and rerun searchThread, so the pending search
	 * queries the database even when the load failed.
	 */
	private void startReadyAllApps() {
		this.allAppReadyStatus = ALL_APP_READYING;
		AppCenterService appStoreService = new AppCenterService();
		appStoreService.loadAllApps(new WBViewCallBack(this) {
			@Override
			public void success(Object o) {
				super.success(o);
				allAppReadyStatus = ALL_APP_READY;
				searchThread.run();
			}

			@Override
			public void failure(MXError error) {
				super.failure(error);
				allAppReadyStatus = ALL_APP_READY;
				searchThread.run();
			}
		});
	}

	/**
	 * Builds the no-result message. The query is wrapped in a font tag coloured with the current
	 * theme colour, or with the default theme colour when none is set. It is then formatted into
	 * the no-data string resource, which the caller renders with Html.fromHtml; for example,
	 * colour #1E88E5 and query mail give <font color='#1E88E5'>mail</font>.
	 */
	private String createNoResultTip(String condition) {
		String color = MXThemeSkinPreferenceUtil.getCurrentThemeColor(this);
		String template = "<font color='" + (TextUtils.isEmpty(color) ? ThemeUtils.getColorString(this, R.color.mx_default_theme_color) : color) + "'>";
		template += condition + "</font>";
		return this.getString(R.string.mx_app_search_no_data, template);
	}

}
