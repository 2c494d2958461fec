/*
 * Shows the app center's full catalogue, loaded from the server through AppCenterController,
 * either as a grid of grouped apps or as an expandable list of categories with their apps,
 * depending on isListMode. An edit mode lets the user add apps to or remove them from the "common
 * use" set. Add and delete messages reaching AllAppsHandler change the working lists editAddedApps
 * and editAddedAppOids, and in grid mode rebuild a paged panel of the added apps. Confirming sends
 * the chosen ids to AppCenterService and, on success, syncs the local store. Cancelling restores
 * the working lists from originalAddedApps and allAppInfo. Outside edit mode, a tap on an item
 * either opens a category screen or launches or installs the app, after a one-second debounce.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AllAppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.NoScrollGridView;
import com.welbefen.kit.internal.common.view.WrapContentHeightViewPager;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.adapter.ConversationSmileyViewPagerAdapter;
import com.welbefen.kit.ui.appcenter.handler.HandleAppCenterData;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.AppcenterLaunchHelper;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.ui.widget.skin.MXThemeTitleBarButton;
import com.welbefen.kit.utils.AppCenterLaunchUtils;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class AllAppsActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private ImageButton leftBtn;
	private MXThemeTitleBarButton rightBtn;

	private MXThemeTitleBarButton cancelBtn;

	private TextView titleName;
	private GridView allAppsGridView;

	private List<GroupApp> allAppList = new ArrayList<GroupApp>();
	/**
	 * Default only; onCreate replaces it with getColumn, and the added-app panel holds columnNum *
	 * 2 apps per page.
	 */
	private int columnNum = 3;
	private AllAppAdapter<GroupApp> allAppAdapter;
	private boolean editing = false;
	private ProgressBar loading;
	private ImageButton searchBtn;
	/**
	 * Time of the last accepted tap, shared by the grid and list click handlers for the one-second
	 * debounce.
	 */
	private long lastTimeClick = 0l;
	private WrapContentHeightViewPager addedAppPanelFlipper;
	private LinearLayout addedAppPanelLayout;
	private LinearLayout addedAppPanelDot;

	/**
	 * Committed set of added apps: filled by each server load, overwritten by editComplete, and
	 * copied back into editAddedApps on cancel.
	 */
	private List<AppInfo> originalAddedApps = new ArrayList<AppInfo>();
	/**
	 * Snapshot of the added apps at the last load or successful commit; editComplete treats any
	 * app missing from it as newly added.
	 */
	private List<AppInfo> unChangeAddedApps = new ArrayList<AppInfo>();
	private AllAppsHandler allAppsHandler;
	private AllAppInfo allAppInfo = new AllAppInfo();
	/**
	 * Working copy changed while editing; new apps go in at index 0.
	 */
	private List<AppInfo> editAddedApps = new ArrayList<AppInfo>();

	public final static int ALL_APPS_ADD = 101;

	public final static int ALLED_APPS_DELETE = 102;

	/**
	 * Oid strings of the added apps. The same list instance is handed to the adapters through
	 * setAddedOid, so changes show after notifyDataSetChanged.
	 */
	private List<String> editAddedAppOids = new ArrayList<String>();

	/**
	 * A Handler built without a Looper binds to the thread that creates it, here the main thread
	 * in onCreate, so these updates touch views safely.
	 */
	class AllAppsHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case ALL_APPS_ADD:
					AppInfo appInfo = (AppInfo) msg.obj;
					// Inserting at index 0 puts the new app first, and passing true jumps the
					// panel to page 0 so it is visible.
					appInfo.setCommonUse("Y");
					editAddedApps.add(0, appInfo);
					prepareAddedAppPanel(
							filterCategoryAppByOid(editAddedApps), true);
					editAddedAppOids.add(String.valueOf(appInfo.getOid()));
					allAppAdapter.notifyDataSetChanged();
					break;
				case ALLED_APPS_DELETE:
					// The message object may be a different instance from the one in
					// editAddedApps, so the entry is found by app_id; remove(null) changes nothing
					// when no match exists.
					appInfo = (AppInfo) msg.obj;
					appInfo.setCommonUse("N");
					AppInfo tempInfo = queryAppInfoByAppId(editAddedApps,
							appInfo.getApp_id());
					editAddedApps.remove(tempInfo);

					AppInfo tempUnChangeInfo = queryAppInfoByAppId(
							unChangeAddedApps, appInfo.getApp_id());
					// Dropping the app from the snapshot means re-adding it before commit counts
					// as a new addition in editComplete.
					if (tempUnChangeInfo != null) {
						unChangeAddedApps.remove(tempUnChangeInfo);
					}

					// false keeps the current page, clamped if the panel now has fewer pages.
					prepareAddedAppPanel(
							filterCategoryAppByOid(editAddedApps), false);
					// Removes only the first matching oid string.
					editAddedAppOids.remove(String.valueOf(appInfo.getOid()));
					allAppAdapter.notifyDataSetChanged();
					break;
			}
		}
	}

	/**
	 * Linear scan that returns the first app whose app_id matches, or null. TextUtils.equals also
	 * treats two nulls as equal.
	 */
	private AppInfo queryAppInfoByAppId(List<AppInfo> source, String appId) {
		for (AppInfo tempAppInfo : source) {
			if (TextUtils.equals(appId, tempAppInfo.getApp_id())) {
				return tempAppInfo;
			}
		}
		return null;
	}

	/**
	 * Same scan, but it compares the oid's decimal string, e.g. oid 42 matches "42".
	 */
	private AppInfo queryAppInfoByOId(List<AppInfo> source, String oid) {
		for (AppInfo tempAppInfo : source) {
			if (TextUtils.equals(oid, String.valueOf(tempAppInfo.getOid()))) {
				return tempAppInfo;
			}
		}
		return null;
	}

	/**
	 * Index of the page shown in the added-app panel; onPageSelected updates it, and
	 * prepareAddedAppPanel resets or clamps it.
	 */
	private int pageCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_all_app_layout);

		// 根据params抽取参数
		handleIntent();
		allAppsGridView = (GridView) this.findViewById(R.id.mx_all_apps);
		// Must run before the grid adapter and the panel are built, since both depend on the
		// column count.
		columnNum = getColumn(this);
		allAppsGridView.setNumColumns(columnNum);

		leftBtn = (ImageButton) findViewById(R.id.title_left_button);
		cancelBtn = (MXThemeTitleBarButton) findViewById(R.id.btn_mx_system_title_cancel);

		titleName = (TextView) findViewById(R.id.title_name);
		titleName.setText(R.string.mx_to_be_add_apps);

		rightBtn = (MXThemeTitleBarButton) findViewById(R.id.title_right_cancel_button);
		rightBtn.setVisibility(View.VISIBLE);
		loading = (ProgressBar) findViewById(R.id.mx_loading);

		searchBtn = (ImageButton) findViewById(R.id.mx_search_btn);

		addedAppPanelDot = (LinearLayout) findViewById(R.id.app_panel_dot);
		addedAppPanelFlipper = (WrapContentHeightViewPager) findViewById(R.id.app_panel_flipper);
		addedAppPanelLayout = (LinearLayout) findViewById(R.id.mx_added_app_panel);

		allAppsHandler = new AllAppsHandler();
		allAppAdapter = new AllAppAdapter<GroupApp>(this, allAppList);
		allAppAdapter.setEditHandler(allAppsHandler);
		allAppsGridView.setAdapter(allAppAdapter);

		allAppsGridView.setOnItemClickListener(this);

		// expandable listview
		expandableListView = (ExpandableListView) findViewById(R.id.mx_all_app_expandableListview);
		expandableListView
				.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
					@Override
					public boolean onGroupClick(ExpandableListView parent,
							View v, int groupPosition, long id) {
						// Returning true consumes group taps, so groups cannot be collapsed;
						// requestAllApps expands them all.
						return true;
					}
				});
		expandableListView
				.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
					public boolean onChildClick(ExpandableListView parent,
							View v, int groupPosition, int childPosition,
							long id) {
						AppInfo appInfo = (AppInfo) expandableListAdapter
								.getChild(groupPosition, childPosition);

						// These checks run in order, and each rejection returns false without
						// touching lastTimeClick.
						if (editing) {
							return false;
						}

						if (appInfo.isPlaceHolder()) {
							return false;
						}

						List<String> installingApps = AppcenterLaunchHelper.getInstance().getInstallingApps();
						if (installingApps.contains(appInfo.getApp_id())) {
							return false;
						}
						long curTime = System.currentTimeMillis();
						// Debounce: with lastTimeClick at 5000 ms, a tap at 5600 is ignored and
						// the window still counts from 5000.
						if (curTime - lastTimeClick < 1000) {
							return false;
						}
						lastTimeClick = curTime;
						// An app-level listener can veto default handling by returning false.
						AppCenterManager.OnAppClickListener appClickListener = MXUIEngine.getInstance().getAppCenterManager().getAppListener();
						boolean continueHandle = true;
						if (appClickListener != null) {
							continueHandle = appClickListener.onClick(AllAppsActivity.this, appInfo.getApp_id());
						}
						if (continueHandle) {
							try {
								// List children are always launched; unlike onItemClick there is
								// no branch for category items.
								appInstallOrUpdate(appInfo, v, true, true);
							}
							catch (Exception e) {
								ToastUtils.toast(getResources().getString(R.string.mx_app_store_app_launch_fail), ToastUtils.ToastType.ERROR);
							}
						}
						return false;
					}
				});
		// Starts empty; changeData fills it once the server load succeeds.
		expandableListAdapter = new AllAppExpandableListAdapter(this,
				new ArrayList<GroupApp>(), new ArrayList<List<AppInfo>>());
		expandableListView.setAdapter(expandableListAdapter);

		expandableListAdapter.setEditHandler(allAppsHandler);

		if (isListMode()) {
			allAppsGridView.setVisibility(View.GONE);
			expandableListView.setVisibility(View.VISIBLE);
		} else {
			allAppsGridView.setVisibility(View.VISIBLE);
			expandableListView.setVisibility(View.GONE);
		}

		// 判断是否显示一级分类搜索
		if(ResourceUtil.getConfBoolean(this, "mx_all_app_search_show", false)){
			searchBtn.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchBtn.getLayoutParams();
			int rightMargin = dipToPx(this,50f);
			layoutParams.rightMargin = rightMargin;
			searchBtn.setLayoutParams(layoutParams);
		}else{
			searchBtn.setVisibility(View.GONE);
		}

		// Header setup and loading start only after all views and adapters exist, because the load
		// callback writes into them.
		initHeader();
		requestAllApps();

		searchBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(AllAppsActivity.this,
						AppSearchActivity.class);
				startActivity(intent);
			}
		});

		leftBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AllAppsActivity.this.finish();
			}
		});

		rightBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Leaving edit mode goes through editComplete, which flips editing back only when
				// the server call succeeds.
				if (editing) {
					// editing -> normal
					editComplete();
				} else {
					// normal -> editing
					editing = !editing;
					initHeader();
					showEditUI();
					if (isListMode()) {
						expandableListAdapter.setEditing(editing);
						expandableListAdapter.notifyDataSetChanged();
					} else {
						// In grid mode the added-app panel opens on its first page.
						addedAppPanelFlipper.setCurrentItem(0);
						allAppAdapter.setEditing(editing);
						allAppAdapter.notifyDataSetChanged();
					}
				}
			}
		});

		cancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel discards the working lists by reloading them from the committed state.
				// The panel is rebuilt only in grid mode, since list mode never shows it.
				editing = false;
				initHeader();
				hideEditUI();

				// rollback current modification
				editAddedAppOids.clear();
				editAddedAppOids.addAll(allAppInfo.getAddAppOids());

				editAddedApps.clear();
				editAddedApps.addAll(originalAddedApps);
				if (isListMode()) {
					expandableListAdapter.setEditing(editing);
					expandableListAdapter.notifyDataSetChanged();
				} else {
					prepareAddedAppPanel(
							filterCategoryAppByOid(originalAddedApps), true);
					allAppAdapter.setEditing(editing);
					allAppAdapter.notifyDataSetChanged();
				}
			}
		});

	}

	/**
	 * Category oid from the launching intent; null or empty means no category filtering.
	 */
	private String showCategoryId;

	/**
	 * 抽取params中的参数【appcenter分类id】
	 */
	private void handleIntent() {
		Intent toAllApps = getIntent();
		showCategoryId = toAllApps.getStringExtra("assign_category_id");
	}

	/**
	 * Keeps groups whose categoryOid string equals showCategoryId; with no filter it returns the
	 * same list instance.
	 */
	private List<GroupApp> filterCategoryByOid(List<GroupApp> allCategories) {
		if (TextUtils.isEmpty(showCategoryId)) {
			return allCategories;
		}
		List<GroupApp> validCategories = new ArrayList<GroupApp>();
		for (GroupApp temp : allCategories) {
			if (TextUtils.equals(showCategoryId,
					String.valueOf(temp.getCategoryOid()))) {
				validCategories.add(temp);
			}
		}
		return validCategories;
	}

	/**
	 * The oid held in the "others" string resource selects apps that have no categories. Any other
	 * oid keeps apps whose category list contains it: with showCategoryId "7", an app with
	 * ["3","7"] is kept and one with null categories is dropped.
	 */
	private List<AppInfo> filterCategoryAppByOid(List<AppInfo> allApps) {
		if (TextUtils.isEmpty(showCategoryId)) {
			return allApps;
		}
		List<AppInfo> validApps = new ArrayList<AppInfo>();
		for (AppInfo appInfo : allApps) {
			List<String> cates = appInfo.getCategories();
			if (TextUtils.equals(showCategoryId,
					this.getString(R.string.mx_app_category_others_app_oid))) {
				if (cates == null || cates.isEmpty()) {
					validApps.add(appInfo);
				}
			} else if (cates != null && !cates.isEmpty()) {
				if (cates.contains(showCategoryId)) {
					validApps.add(appInfo);
				}
			}
		}
		return validApps;
	}

	private ExpandableListView expandableListView;
	private AllAppExpandableListAdapter expandableListAdapter;

	/**
	 * Normal mode shows back and Edit and applies the search configuration; edit mode shows cancel
	 * and Complete and hides search.
	 */
	private void initHeader() {
		if (!editing) {
			leftBtn.setVisibility(View.VISIBLE);
			cancelBtn.setVisibility(View.GONE);
			rightBtn.setText(R.string.mx_common_edit);
			if(ResourceUtil.getConfBoolean(this, "mx_all_app_search_show", false)){
				searchBtn.setVisibility(View.VISIBLE);
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchBtn.getLayoutParams();
				int rightMargin = dipToPx(this,50f);
				layoutParams.rightMargin = rightMargin;
				searchBtn.setLayoutParams(layoutParams);
			}else{
				searchBtn.setVisibility(View.GONE);
			}

		} else {
			leftBtn.setVisibility(View.GONE);
			cancelBtn.setVisibility(View.VISIBLE);
			rightBtn.setText(R.string.mx_complete);
			searchBtn.setVisibility(View.GONE);
		}
	}

	private void requestAllApps() {
		// The spinner is hidden on every exit path of the callback below.
		loading.setVisibility(View.VISIBLE);

		AppCenterController.getInstance().loadAllAppsFromServer(
				new WBViewCallBack(this) {
					@Override
					public void success(Object obj) {
						super.success(obj);
						// A null result leaves all lists and adapters as they were.
						if (obj == null) {
							loading.setVisibility(View.GONE);
							return;
						}

						final AllAppInfo allAppInfo = (AllAppInfo) obj;
						AllAppsActivity.this.allAppInfo = allAppInfo;
						List<GroupApp> allGroupApps = new ArrayList<>();
						// Only the pair "category display off" and "show all without category"
						// takes the flattened path; the two keys default to true and false.
						boolean isAppCenterCategoryShow = ResourceUtil.getConfBoolean(mContext, "mx_appcenter_category_show", true);
						boolean isAllApps = ResourceUtil.getConfBoolean(mContext, "mx_appcenter_no_category_show_all", false);
						if(!isAppCenterCategoryShow && isAllApps){
							// 不显示全部应用分类，显示所有应用
							allGroupApps = HandleAppCenterData.getInstance().handleAppsForNoCategoryShowAll(AllAppsActivity.this, AllAppsActivity.this.allAppInfo, columnNum);
						}else{
						allGroupApps = HandleAppCenterData
								.getInstance().handleGroupApps(
										AllAppsActivity.this,
										AllAppsActivity.this.allAppInfo,
										columnNum);
						}
						// originalAddedApps is replaced by a new list, and both the working copy
						// and the snapshot are copied from it.
						originalAddedApps = HandleAppCenterData.getInstance()
								.getAddedApps(getContext(), allAppInfo);
						editAddedApps.clear();
						editAddedApps.addAll(originalAddedApps);

						editAddedAppOids.clear();
						editAddedAppOids.addAll(AllAppsActivity.this.allAppInfo
								.getAddAppOids());

						unChangeAddedApps.clear();
						unChangeAddedApps.addAll(originalAddedApps);

						// With no groups the method returns before any adapter is refreshed,
						// though the added-app lists above are already reset.
						if (allGroupApps.isEmpty()) {
							loading.setVisibility(View.GONE);
							return;

						}
						allAppList.clear();
						allAppList.addAll(filterCategoryByOid(allGroupApps));
						if (isListMode()) {
							expandableListAdapter.setAddedOid(editAddedAppOids);

							List<GroupApp> mGroupApps = HandleAppCenterData
									.getInstance().getGroupApps(
											AllAppsActivity.this,
											AllAppsActivity.this.allAppInfo);
							List<List<AppInfo>> mChildApps = HandleAppCenterData
									.getInstance().getChildListApps(
											AllAppsActivity.this,
											AllAppsActivity.this.allAppInfo,
											showCategoryId);

							// If showCategoryId matches some groups' oids only those groups stay;
							// if it matches none, every group is kept.
							List<GroupApp> validCategories = new ArrayList<GroupApp>();
							if (!TextUtils.isEmpty(showCategoryId)) {
								for (GroupApp temp : mGroupApps) {
									int tOid = temp.getOid();
									if (showCategoryId.equals(String
											.valueOf(tOid))) {
										validCategories.add(temp);
									}
								}
							}
							if (validCategories.size() > 0) {
								mGroupApps.clear();
								mGroupApps.addAll(validCategories);
							}

							// Groups and child lists are paired by index, so both are removed
							// together. Stepping i back rechecks the slot that shifted down:
							// children [[a],[],[],[b]] become [[a],[b]].
							if (mChildApps != null) {
								for (int i = 0; i < mChildApps.size(); i++) {
									if (mChildApps.get(i) == null
											|| mChildApps.get(i).isEmpty()) {
										mGroupApps.remove(i);
										mChildApps.remove(i);
										// 删除后下一项移到当前位置，需重新检查
										i--;
									}
								}
							}
							// When the "others" category is the only group left, all of its
							// non-empty child lists are merged into one child list.
							if (mGroupApps != null
									&& mGroupApps.size() == 1
									&& Integer.valueOf(
											context.getString(R.string.mx_app_category_others_app_oid))
											.equals(mGroupApps.get(0).getOid())) {
								List<List<AppInfo>> modifiedChild = new ArrayList<List<AppInfo>>();
								if (mChildApps != null && !mChildApps.isEmpty()) {
									List<AppInfo> appInfos = new ArrayList<AppInfo>();
									for (int i = 0; i < mChildApps.size(); i++) {
										if (mChildApps.get(i) != null
												&& !mChildApps.get(i)
														.isEmpty()) {
											appInfos.addAll(mChildApps.get(i));
										}
									}
									modifiedChild.add(appInfos);
								}
								expandableListAdapter.changeData(mGroupApps,
										modifiedChild);
							} else {
								expandableListAdapter.changeData(mGroupApps,
										mChildApps);
							}

							// Every group is expanded because group clicks are consumed and groups
							// cannot be opened by tapping.
							if (mGroupApps != null) {
								for (int i = 0; i < mGroupApps.size(); i++) {
									expandableListView.expandGroup(i);
								}
							}
						} else {
							// The panel is built here even though it stays hidden until edit mode.
							allAppAdapter.setAddedOid(editAddedAppOids);
							allAppAdapter.notifyDataSetChanged();
							prepareAddedAppPanel(
									filterCategoryAppByOid(originalAddedApps),
									true);
						}
						loading.setVisibility(View.GONE);
					}

					@Override
					public void failure(MXError error) {
						super.failure(error);
						loading.setVisibility(View.GONE);
					}
				});

	}

	/**
	 * Splits the added apps into pages of two rows, columnNum * 2 apps each. With 4 columns and 11
	 * apps this gives pages of 8 and 3, and each page goes to addPlaceHolder with size 8. An empty
	 * list yields a single page of 8 placeholder apps.
	 */
	private void prepareAddedAppPanel(List<AppInfo> addedApps,
			boolean resetPageIndex) {
		List<List<AppInfo>> pageApps = new ArrayList<List<AppInfo>>();
		List<List<AppInfo>> pageAppsAdapter = new ArrayList<List<AppInfo>>();

		List<AppInfo> pageAppTemps = null;
		int pageTempCount = 0;
		for (int i = 0; i < addedApps.size(); i++) {

			if (pageTempCount == 0) {
				pageAppTemps = new ArrayList<AppInfo>();
			}

			if (pageTempCount < this.columnNum * 2 && pageAppTemps != null) {
				pageAppTemps.add(addedApps.get(i));
				pageTempCount++;
			}

			// The second test closes the last, partly filled page; without it the final 3 apps in
			// the example would be lost.
			if (pageTempCount == this.columnNum * 2
					|| (i == addedApps.size() - 1 && !pageAppTemps.isEmpty())) {
				pageApps.add(pageAppTemps);
				pageTempCount = 0;
			}
		}

		if (pageApps.isEmpty()) {
			List<AppInfo> pageAppTemp = new ArrayList<AppInfo>();
			for (int i = 0; i < this.columnNum * 2; i++) {
				AppInfo appInfo = new AppInfo();
				appInfo.setPlaceHolder(true);
				pageAppTemp.add(appInfo);
			}
			pageAppsAdapter.add(pageAppTemp);
		} else {
			for (List<AppInfo> pa : pageApps) {
				pa = HandleAppCenterData.getInstance().addPlaceHolder(pa, this,
						this.columnNum * 2);
				pageAppsAdapter.add(pa);
			}
		}

		List<View> addedAppViewPages = new ArrayList<View>();
		for (int i = 0; i < pageAppsAdapter.size(); i++) {
			// Each page is its own grid with its own adapter, all sharing allAppsHandler so edits
			// in any page reach the activity.
			NoScrollGridView noScrollGridView = new NoScrollGridView(this);
			AddedAppPanelAdapter addedAppPanelAdapter = new AddedAppPanelAdapter(
					this, pageAppsAdapter.get(i));
			addedAppPanelAdapter.setEditHandler(allAppsHandler);
			noScrollGridView.setAdapter(addedAppPanelAdapter);
			noScrollGridView.setNumColumns(columnNum);
			noScrollGridView.setBackgroundColor(Color.TRANSPARENT);
			noScrollGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			noScrollGridView.setCacheColorHint(0);
			noScrollGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
			noScrollGridView.setLayoutParams(new WindowManager.LayoutParams(
					WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
			noScrollGridView.setGravity(Gravity.CENTER);
			addedAppViewPages.add(noScrollGridView);
		}

		// Keeps a remembered page valid after removals: with pageCount 2 and only 2 pages left, it
		// becomes 1. There is always at least one page.
		if (pageCount >= addedAppViewPages.size()) {
			pageCount = addedAppViewPages.size() - 1;
		}
		final List<ImageView> appPointViews = new ArrayList<ImageView>();
		addedAppPanelDot.removeAllViews();

		// Dots appear only when there is more than one page.
		if (addedAppViewPages.size() > 1) {
			for (int i = 0; i < addedAppViewPages.size(); i++) {
				ImageView dotImage = new ImageView(this);

				dotImage.setBackgroundResource(R.drawable.mx_added_app_panel_dot_normal);

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
				// These margins and sizes are raw pixels, not dp.
				params.leftMargin = 10;
				params.rightMargin = 10;
				params.width = 14;
				params.height = 14;
				addedAppPanelDot.addView(dotImage, params);
				MXCacheManager.getInstance().getCurrentUser();
				// The selected dot's drawable is tinted with the theme colour string;
				// Color.parseColor throws IllegalArgumentException if the string cannot be parsed.
				String mThemeColor = MXThemeSkinPreferenceUtil.getCurrentThemeColor(this);
				if (resetPageIndex) {
					pageCount = 0;
					if (i == 0) {
						dotImage.setBackgroundResource(R.drawable.mx_added_app_panel_dot_select);
						GradientDrawable gradientDrawable_dot = (GradientDrawable)dotImage.getBackground();
						gradientDrawable_dot.setColor(Color.parseColor(mThemeColor));
					}
				} else {
					if (i == pageCount) {
						dotImage.setBackgroundResource(R.drawable.mx_added_app_panel_dot_select);
						GradientDrawable gradientDrawable_dot = (GradientDrawable)dotImage.getBackground();
						gradientDrawable_dot.setColor(Color.parseColor(mThemeColor));
					}

				}

				appPointViews.add(dotImage);

			}
		}

		// A new adapter is set on every rebuild, replacing the earlier pages.
		addedAppPanelFlipper.setAdapter(new ConversationSmileyViewPagerAdapter(
				addedAppViewPages));

		if (resetPageIndex) {
			pageCount = 0;
			addedAppPanelFlipper.setCurrentItem(0);
		} else {
			addedAppPanelFlipper.setCurrentItem(pageCount);
		}
		addedAppPanelFlipper
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrollStateChanged(int arg0) {
					}

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {

					}

					@Override
					public void onPageSelected(int arg) {
						// Stores the new page and swaps the dot drawables; the theme tint applied
						// when the panel is built is not applied here.
						pageCount = arg;
						for (int i = 0; i < appPointViews.size(); i++) {
							if (arg == i) {
								appPointViews
										.get(i)
										.setBackgroundResource(
												R.drawable.mx_added_app_panel_dot_select);
							} else {
								appPointViews
										.get(i)
										.setBackgroundResource(
												R.drawable.mx_added_app_panel_dot_normal);
							}
						}
					}

				});
	}

	/**
	 * Fits as many item widths as the screen allows, clamped to the min and max from string
	 * resources. A 1080 px screen with 270 px items gives 4; with limits 3 and 5 it stays 4, while
	 * 2 would rise to 3.
	 */
	public int getColumn(Context context) {
		int displayWidth = WindowUtils.getScreenWidth(context);
		int gridviewWidth = (int) context.getResources().getDimension(
				R.dimen.mx_default_grid_item_width);
		int minColumn = Integer.parseInt(context.getString(R.string.app_center_gridview_minColum));
		int maxColumn = Integer.parseInt(context.getString(R.string.app_center_gridview_maxColum));
		int numColumn = displayWidth / gridviewWidth;
		int column = numColumn <= minColumn ? minColumn
				: numColumn >= maxColumn ? maxColumn : numColumn;
		return column;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The grid position indexes allAppList directly.
		AppInfo appInfo = allAppList.get(position);

		if (editing) {
			return;
		}

		if (appInfo.isPlaceHolder()) {
			return;
		}
		List<String> installingApps = AppcenterLaunchHelper.getInstance().getInstallingApps();
		if (installingApps.contains(appInfo.getApp_id())) {
			return;
		}
		long curTime = System.currentTimeMillis();
		if (curTime - lastTimeClick < 1000) {
			return;
		}
		lastTimeClick = curTime;
		AppCenterManager.OnAppClickListener appClickListener = MXUIEngine.getInstance().getAppCenterManager().getAppListener();
		boolean continueHandle = true;
		if (appClickListener != null) {
			continueHandle = appClickListener.onClick(AllAppsActivity.this, appInfo.getApp_id());
		}
		if (continueHandle) {
			// Type 0 entries open AppCenterCategoryActivity with the tapped item and an all-apps
			// flag; other types are launched or installed.
			if (appInfo.getType() == 0) {
				Intent startApkListActivity = new Intent(AllAppsActivity.this,
						AppCenterCategoryActivity.class);
				startApkListActivity.putExtra("INTER_CATEGORY_PAGE",
						appInfo);
				startApkListActivity.putExtra("is_all_apps_page", true);
				startActivity(startApkListActivity);
			} else {
				try {
					appInstallOrUpdate(appInfo, view, true, true);
				}
				catch (Exception e) {
					MXLog.e("mx_app_warning", e);
					ToastUtils.toast(getResources().getString(R.string.mx_app_store_app_launch_fail), ToastUtils.ToastType.ERROR);
				}
			}
		}
	}

	/**
	 * Returns early when there is no item view, when the helper is already loading this app, or
	 * when the progress text contains "%". Otherwise it registers the item's badge views, the
	 * spinner and the grid adapter on the launch helper singleton, then calls
	 * AppCenterLaunchUtils.launch.
	 */
	private void appInstallOrUpdate(AppInfo appInfo, View view, boolean doLaunch, boolean doInstall) {
		if (view == null) {
			return;
		}
		if (AppcenterLaunchHelper.getInstance().loadingAppContain(appInfo.getApp_id())){
			return;
		}
		String progressTxt = appInfo.getProgressText();
		if (!TextUtils.isEmpty(progressTxt) && progressTxt.contains("%")) {
			return;
		}
		loading.setVisibility(View.VISIBLE);
		ImageView newMarkView = (ImageView) view.findViewById(R.id.app_new_flag);
		ImageView needInstallMarkView = (ImageView) view.findViewById(R.id.app_need_install_flag);
		AppcenterLaunchHelper.getInstance().setAppNeedInstallMarkView(needInstallMarkView);
		AppcenterLaunchHelper.getInstance().setAppNewMarkView(newMarkView);
		AppcenterLaunchHelper.getInstance().setLoadingView(loading);
		AppcenterLaunchHelper.getInstance().setAdapter(allAppAdapter);
		AppCenterLaunchUtils.launch(this, appInfo, "", doLaunch,
				doInstall, null, null);
	}

	private void editComplete() {

		loading.setVisibility(View.VISIBLE);
		// The working copy is committed locally before the server call, so this state stays even
		// if the call later fails.
		originalAddedApps.clear();
		originalAddedApps.addAll(editAddedApps);

		List<String> addAppOids = new ArrayList<String>();
		addAppOids.addAll(editAddedAppOids);

		allAppInfo.setAddAppOids(addAppOids);

		// Builds a comma-separated id string, each app followed by its category oids, with a
		// trailing comma: app "a" in category "3" gives "a,3,". Each category's AppInfo, looked up
		// by oid, is also queued for the update.
		StringBuilder sb = new StringBuilder();
		final List<AppInfo> updateAppInfos = new ArrayList<AppInfo>();
		for (AppInfo temp : originalAddedApps) {
			sb.append(temp.getApp_id()).append(",");
			updateAppInfos.add(temp);
			if(temp.getCategories() != null && !temp.getCategories().isEmpty()){
				for(String category : temp.getCategories()){
					sb.append(category).append(",");
					AppInfo categoryAppInfo = queryAppInfoByOId(allAppInfo.getAllCategoryList(), category);
					updateAppInfos.add(categoryAppInfo);
				}
			}
		}
		AppCenterService appCenterService = new AppCenterService();
		UserAccount curUser = MXCacheManager.getInstance().getCurrentUser();
		// Without a current identity this returns with the spinner still visible and no broadcast
		// sent.
		if (curUser == null || curUser.getCurrentIdentity() == null) {
			return;
		}
		final int currentUserId = curUser.getCurrentIdentity().getId();

		appCenterService.AddApp(sb.toString(), currentUserId, true,
				new WBViewCallBack(this) {
					@Override
					public void success(Object obj) {

						super.success(obj);

						// Entries that match a submitted id are taken out of the stored list, so
						// what remains is the set later passed to removeAppList.
						List<AppInfo> serverApps = AppCenterController
								.getInstance().loadAppList(mContext,
										currentUserId);

						final List<AppInfo> addedList = new ArrayList<AppInfo>();
						for (int i = 0; i < updateAppInfos.size(); i++) {
							AppInfo temp = updateAppInfos.get(i);
							String id = temp.getApp_id();
							if (serverApps != null && !serverApps.isEmpty()) {
								for (int j = 0; j < serverApps.size(); j++) {
									AppInfo appInfo = serverApps.get(j);
									if (appInfo.getApp_id() != null
											&& !"".equals(appInfo.getApp_id())
											&& appInfo.getApp_id().equals(id)) {
										serverApps.remove(appInfo);
										break;
									}
								}
							}
							addedList.add(temp);
						}
						boolean isAppCenterCategoryShow = ResourceUtil.getConfBoolean(mContext, "mx_appcenter_category_show", false);
						boolean isAppCenterDisplayOrderByServerForever = ResourceUtil.getConfBoolean(mContext, "mx_appcenter_display_order_by_server_forever", false);
						if (isAppCenterCategoryShow && !isAppCenterDisplayOrderByServerForever) {
							List<AppInfo> changedList = new ArrayList<AppInfo>();
							// changedList holds apps missing from the pre-edit snapshot, that is
							// apps newly added in this edit, in reverse order.
							for (int i = addedList.size()-1; i >=0 ; i--) {
								AppInfo appInfo = addedList.get(i);
								if (appInfo != null) {
									AppInfo tmpInfo = queryAppInfoByAppId(unChangeAddedApps, appInfo.getApp_id());
									if (tmpInfo == null) {
										changedList.add(appInfo);
									}
								}
							}

							// For each type 0 (folder) entry, the stored app order drops apps that
							// are no longer in the snapshot, appends newly added apps belonging to
							// that category, and is saved back.
							for (AppInfo appInfo : addedList) {
								if (appInfo.getType() == 0) {
									// 文件夹
									List<String> apps = DBStoreHelper.getInstance(context).queryCateAppByOid(currentUserId, String.valueOf(appInfo.getOid())).getApps();
									if (apps != null && !apps.isEmpty()) {
										List<String> needRemoveApp = new ArrayList<String>();
										for (String app : apps) {
											AppInfo tmpInfo = queryAppInfoByOId(unChangeAddedApps, app);
											if (tmpInfo == null) {
												needRemoveApp.add(String.valueOf(app));
											}
										}
										apps.removeAll(needRemoveApp);

										for (AppInfo info : changedList) {
											List<String> categories = info.getCategories();
											if (categories != null && !categories.isEmpty() && categories.contains(String.valueOf(appInfo.getOid()))) {
												apps.add(String.valueOf(info.getOid()));
											}
										}
										appInfo.setApps(apps);
										DBStoreHelper.getInstance(mContext).updateCategoryAppsOrder(appInfo.getApp_id(), apps, currentUserId);
									}
								}
							}
						}

						// Receives both the new list and the pre-edit snapshot, before the
						// snapshot is replaced below.
						if (!addedList.isEmpty()) {
							AppCenterController.getInstance().addAppsCommonUse(
									mContext, addedList, unChangeAddedApps);
						}
						if (serverApps != null) {
							DBStoreHelper.getInstance(mContext).removeAppList(
									serverApps);
						}
						unChangeAddedApps.clear();
						unChangeAddedApps.addAll(addedList);
						loading.setVisibility(View.GONE);
						// Edit mode ends only here. On failure the screen stays in edit mode with
						// the committed lists already changed.
						editing = !editing;
						initHeader();
						hideEditUI();
						allAppAdapter.setEditing(editing);
						allAppAdapter.notifyDataSetChanged();
						
						ToastUtils.toast(getResources().getString(R.string.mx_all_app_edit_complete), ToastUtils.ToastType.SUCCESS);
						expandableListAdapter.setEditing(editing);
						expandableListAdapter.notifyDataSetChanged();
					}

					@Override
					public void failure(MXError error) {
						super.failure(error);
						loading.setVisibility(View.GONE);
					}
				});
		// The finish-editing broadcast goes out right after the request starts, whatever the
		// server result.
		Intent localIntent = new Intent();
		localIntent
				.setAction("com.welbefen.action.APPCENTER_COMMON_APPS_FINISH_EDITING");
		sendBroadcast(localIntent);
	}

	/**
	 * The added-app panel is used only in grid mode; list mode keeps it hidden.
	 */
	private void showEditUI() {
		titleName.setText(R.string.mx_all_app_edit);
		if (isListMode()) {
			addedAppPanelLayout.setVisibility(View.GONE);
		} else {
			addedAppPanelLayout.setVisibility(View.VISIBLE);
		}
	}

	private void hideEditUI() {
		titleName.setText(R.string.mx_to_be_add_apps);
		addedAppPanelLayout.setVisibility(View.GONE);
	}

	/**
	 * Rounds to the nearest pixel: 50 dp at density 2.75 gives 137.5 + 0.5 = 138.
	 */
	private static int dipToPx(Context context,float value) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (value * scale + 0.5f);
	}

	/**
	 * Asked anew on each call rather than cached, so every branch uses the app center manager's
	 * current answer.
	 */
	private boolean isListMode() {
		return MXUIEngine.getInstance().getAppCenterManager().isListMode(this);
	}
}
