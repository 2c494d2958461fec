/*
 * Shows the current identity's apps as a grid inside a vertical LinearLayout, and lets the user
 * open, reorder and delete them. The apps are kept in a stack of lists, where the top list is what
 * the grid adapter shows and category pages push further levels. loadData reads the local app list
 * and may ask the server through requestUserApps, which syncs the local store and then calls
 * loadData(false) again. prepareViewData then filters the list, adds the "more" button and
 * placeholders, and hands the result to the adapter. Long-press enters edit mode and endEdit saves
 * the new order. The broadcast receivers are registered and unregistered only through the paired
 * enable/disable methods.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.module.logdata.GTRecordEventManager;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.app.DynamicGridAdapter;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.third.grid.DynamicGridView;
import com.welbefen.kit.ui.appcenter.handler.HandleAppCenterData;
import com.welbefen.kit.ui.appcenter.internal.AppCenterAutoDownHelper;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.AppcenterLaunchHelper;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.AppCenterLaunchUtils;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The type Mx app center view.
 */
public class MXAppCenterView extends LinearLayout {

	private static final String TAG = MXAppCenterView.class.getName();


	/**
	 * Root view inflated from the layout; the grid, empty-state image and progress bar are looked
	 * up inside it.
	 */
	private View content = null;

	private DynamicGridView gridView = null;

	private ImageView nodata = null;

	private ProgressBar loading = null;

	private DynamicGridAdapter adapter = null;

	/**
	 * Starts as the constructor context; showLoading overwrites it with whatever context it is
	 * given.
	 */
	private Context mContext = null;

	private AppCenterService appCenterService = null;

	private UserAccount currentUserInfo = null;

	private AppCenterManager appCenterManager = null;

	private AppCenterController appCenterController = null;

	private AppCenterController.OnAppInstallListener installListener = null;

	private BroadcastReceiver refreshBroadcastReceiver = null;

	private BroadcastReceiver networkMonitor = null;

	/**
	 * Time of the last accepted grid click, used to drop clicks that come less than 1000 ms after
	 * the previous one.
	 */
	private long lastTimeClick = 0;

	/**
	 * Value of Message.what that the adapter sends to PublicGridHandler to ask for an app to be
	 * uninstalled.
	 */
	public static final int MSG_WHAT_DELETE_APP = 0;

	/**
	 * True while the adapter shows delete marks. While it is set, item clicks are ignored and
	 * prepareViewData shows the list without the add button and placeholders.
	 */
	private boolean isDeleteStatus = false;

	private boolean appCenterAddButton = false;

	private boolean assignCategory = false;

	/**
	 * Each level holds one page of apps. The bottom level is the main list; loadCategoryData
	 * pushes new levels and onBack pops them, but never below one level.
	 */
	private Stack<List<AppInfo>> appCenterDataStack = null;

	private boolean isCategoryPage = false;

	private String currentCategoryId;

	/**
	 * Starts at 3 and is replaced in init by getColumn. It also decides how many placeholders
	 * HandleAppCenterData adds to fill the last row.
	 */
	private int columnNum = 3;

	private AppCenterCategoryActivity.CategoryChangeListener categoryChangeListener;

	/**
	 * App center grid item draw border style
	 */
	private float mBorderSize;
	public static final double SCREEN_SIZE_DIVIDER = 4.92;
	/**
	 * Size limit for automatic downloads, read from the kit configuration again on each
	 * autoInstallOrUpgrade call.
	 */
	public static long MAX_AUTO_DOWN_SIZE;

	public MXAppCenterView(Context context) {
		super(context);
		mContext = context;
		this.setOrientation(LinearLayout.VERTICAL);
		this.setClickable(false);
		this.setLongClickable(false);
		this.setFocusable(false);
		this.setFocusableInTouchMode(false);
		init();
	}

	/**
	 * Instantiates a new Mx app center view.
	 *
	 * @param context the context
	 * @param attrs   the attrs
	 */
	public MXAppCenterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		this.setOrientation(LinearLayout.VERTICAL);
		this.setClickable(false);
		this.setLongClickable(false);
		this.setFocusable(false);
		this.setFocusableInTouchMode(false);
		init();
	}

	LoadingDailog loadingDailog;

	/**
	 * 显示转动圈
	 */
	private void showLoading(Context context) {
		// A new dialog is built on first use or when the caller gives a different context, so the
		// dialog always belongs to the context it is shown in.
		if (loadingDailog == null || mContext != context) {
			LoadingDailog.Builder builder = new LoadingDailog.Builder(context)
					.setMessage("加载中")
					.setShowMessage(false)
					.setCancelable(true)
					.setCancelOutside(true);
			loadingDailog = builder.create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
		}
		if (!loadingDailog.isShowing()) {
			loadingDailog.show();
		}
		mContext = context;
	}

	/**
	 * 隐藏转动圈
	 */
	private void dismissLoading() {
		if (loadingDailog != null) {
			loadingDailog.dismiss();
		}
	}

	/**
	 * Reads the configuration flags before initAppList, because initAppList uses
	 * appCenterAddButton to decide whether the first list starts with a "more" entry. The adapter
	 * is created on that first list.
	 */
	private void init() {
		appCenterManager = MXUIEngine.getInstance().getAppCenterManager();
		appCenterAddButton = MXKit.getInstance().getKitConfiguration().isAppCenterAddButton();
		assignCategory = ResourceUtil.getConfBoolean(mContext, "mx_app_center_assign_category", false);
		currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
		content = LayoutInflater.from(mContext).inflate(R.layout.mx_app_center_view, null);

		gridView = (DynamicGridView) content.findViewById(R.id.mx_gridview);
		ViewCompat.setNestedScrollingEnabled(gridView, true);

		nodata = (ImageView) content.findViewById(R.id.nodata);

		loading = (ProgressBar) content.findViewById(R.id.firstloading);
		appCenterDataStack = new Stack<List<AppInfo>>();
		initAppList();
		appCenterService = new AppCenterService();
		columnNum = getColumn(mContext);

		adapter = new DynamicGridAdapter(mContext, appCenterDataStack.peek(), columnNum);
		adapter.setHandler(new PublicGridHandler());
		gridView.setNumColumns(columnNum);
		gridView.setAdapter(adapter);

		adapter.setOnAppInstallListener(new DynamicGridAdapter.OnAppInstallListener() {
			@Override
			public boolean onInstall(AppInfo appInfo, View view) {
				appInstallOrUpdate(appInfo, "", view, false, false, null);
				return false;
			}
		});

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

				// The adapter can hold more items than the top list, for example placeholders
				// added on the category path, so positions past the end are ignored.
				if (appCenterDataStack.peek().size() <= position) {
					return;
				}

				final AppInfo app = appCenterDataStack.peek().get(position);
				if (isDeleteStatus) {
					return;
				}
				if (AppcenterLaunchHelper.getInstance().getInstallingApps().contains(app.getApp_id())) {
					return;
				}
				// Debounce: a click at 5000 ms after one at 4400 ms gives 600 < 1000 and is
				// dropped. lastTimeClick is updated before the placeholder check, so a tap on a
				// placeholder also starts a new 1000 ms window.
				final long currentTime = System.currentTimeMillis();
				if (currentTime - lastTimeClick < 1000) {
					return;
				}
				lastTimeClick = currentTime;

				if (app.isPlaceHolder()) {
					return;
				}

				boolean proceed = true;

				// An external click listener can veto the launch by returning false. The web
				// manager still receives the AppInfo below, whatever the listener returns.
				AppCenterManager.OnAppClickListener listener = appCenterManager.getAppListener();

				if (listener != null) {
					proceed = listener.onClick(mContext, app.getApp_id());

				}
				MXUIEngine.getInstance().getWebManager().setAppInfo(app);

				if (proceed) {
					// Dispatch order: the "more" entry opens the add flow (scoped to
					// currentCategoryId when assignCategory is set), type 0 opens a category page,
					// type 2 without gateway goes through the URL launcher, and everything else
					// uses the generic launcher. The last two get the shared loading dialog so the
					// helper can dismiss it.
					if (app.isAppCenterAddButton()) {
						if (assignCategory) {
							appCenterManager.addApp(mContext, currentCategoryId);
						} else {
							appCenterManager.addApp(mContext);
						}
					} else if(app.getType() == 0){

						Intent intent = new Intent(mContext,AppCenterCategoryActivity.class);
						intent.putExtra("INTER_CATEGORY_PAGE",app);
						mContext.startActivity(intent);
					} else if(app.getType() == 2 && !app.isUse_gateway()){
						showLoading(mContext);
                        UrlAppLaunchHelper.getInstance().launch(mContext,app,loadingDailog);
						writeLog(app);
					} else {
						showLoading(mContext);
						UtilsKt.launchApp(getContext(), app.getApp_id(), "", loadingDailog);
						writeLog(app);
					}
				}

			}
		});
		appCenterController = AppCenterController.getInstance();

		// The listener is registered with the shared controller while the view is attached.
		if (!isCategoryPage || (ResourceUtil.getConfBoolean(mContext, "mx_appcenter_category_show", false))) {
			installListener = new AppCenterController.OnAppInstallListener() {

				@Override
				public boolean onInstall(AppInfo app) {
					if (!AppCenterManager.isAppAvaliableAppExist(mContext, app)) {
						adapter.installApp(app);
						KLog.d("-------refresh-----addInstallListeners---");
						loadData(false);
					}
					return false;
				}
			};
		}

		gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// Long-press is ignored on placeholders and on the "more" entry, and also when
				// both delete and drag are switched off in the configuration (both default to
				// true).
				AppInfo targetAppInfo = (AppInfo) adapter.getItem(position);
				if (targetAppInfo.isPlaceHolder()) {
					return false;
				}

				if (targetAppInfo.isAppCenterAddButton()) {
					return false;
				}

				// Returning true from here consumes the long-press, so the grid does not also
				// treat it as a click.
				if (!ResourceUtil.getConfBoolean(mContext, "mx_appcenter_delete_enable", true) && !ResourceUtil.getConfBoolean(mContext, "mx_appcenter_drag_enable", true)) {
					return false;
				}
				switchViewStateToEdit(position);

				return true;
			}
		});
		gridView.setOnDragListener(new DynamicGridView.OnDragListener() {

			@Override
			public void onDragStarted(int position) {
				MXLog.d(TAG, "drag started at position " + position);
			}

			@Override
			public void onDragPositionsChanged(int oldPosition, int newPosition) {
				MXLog.d(TAG, String.format("drag item position changed from %d to %d", oldPosition, newPosition));
			}
		});
		addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		mBorderSize = mContext.getResources().getDimension(R.dimen.mx_appcenter_grid_item_stroke);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (installListener != null) {
			appCenterController.addInstallListeners(installListener);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		appCenterController.removeInstallListener(installListener);
	}

	/**
	 * Installs or updates an app from its grid cell. It stops early when the cell view is missing,
	 * when the launch helper already has the app loading, or when the progress text contains "%"
	 * (a download is already showing progress).
	 */
	private void appInstallOrUpdate(final AppInfo app, final String taskName, final View view, final boolean skipDown,
									final boolean silent, final AppPluginConfig config) {
		if (view == null) {
			return;
		}

		if (AppcenterLaunchHelper.getInstance().loadingAppContain(app.getApp_id())) {
			return;
		}

		TextView textView = (TextView) view.findViewById(R.id.app_upgrade_progress);
		String str = app.getProgressText();
		if (!TextUtils.isEmpty(str) && str.contains("%")) {
			return;
		}

		// The launch helper is a singleton, so the cell's flag icons, the progress bar and the
		// adapter are handed to it just before launch for it to update.
		loading.setVisibility(View.VISIBLE);
		ImageView appNeedInstallFlagView = getAppNeedInstallFlagIcon(view);
		ImageView appNewFlagView = getAppNewFlagIcon(view);
		AppcenterLaunchHelper.getInstance().setAppNeedInstallMarkView(appNeedInstallFlagView);
		AppcenterLaunchHelper.getInstance().setAppNewMarkView(appNewFlagView);
		AppcenterLaunchHelper.getInstance().setLoadingView(loading);
		AppcenterLaunchHelper.getInstance().setAdapter(adapter);
		AppCenterLaunchUtils.launch(mContext, app, "", skipDown, silent, null, config);
	}

	/**
	 * Refresh.
	 */
	public void refresh() {
		// Does nothing until the top list holds at least one app, so a refresh that arrives before
		// the first load leaves the empty state as it is.
		if (appCenterDataStack.peek() == null || appCenterDataStack.peek().isEmpty()) {
			return;
		}
		prepareViewData();
		onLoad();
	}

	/**
	 * Re load.
	 */
	public void reLoad() {
		currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
		if (currentUserInfo == null || currentUserInfo.getCurrentIdentity() == null) {
			return;
		}
		nodata.setVisibility(View.GONE);
		loadData(true);

	}

	/**
	 * On the main page the top list is popped, transformed by handleMainData, given a "more" entry
	 * if one is missing, padded with placeholders and pushed back. The pop is always followed by
	 * this push, so the stack depth does not change. On a category page the top list is changed in
	 * place, and the padded copy goes only to the adapter.
	 */
	private void prepareViewData() {
		filterAppByNet(appCenterDataStack.peek());
		filterHideApps(appCenterDataStack.peek());
		if (!isCategoryPage) {
			List<AppInfo> appInfos = appCenterDataStack.pop();
			appInfos = HandleAppCenterData.getInstance().handleMainData(mContext, appInfos);

			if (appCenterAddButton && !containMoreBtn(appInfos)) {
				AppInfo addApp = new AppInfo();
				addApp.setId(-1000);
				addApp.setAppCenterAddButton(appCenterAddButton);
				addApp.setName(mContext.getResources().getString(R.string.mx_work_circle_message_item_more));
				appInfos.add(addApp);
			}
			List<AppInfo> resultList = HandleAppCenterData.getInstance().addPlaceHolder(appInfos, mContext, columnNum);
			appCenterDataStack.push(resultList);
			onLoad();
			// In delete mode the adapter gets the list without the "more" entry and without the
			// trailing placeholders, so they cannot be dragged or deleted.
			if (isDeleteStatus) {
				removeAddAndPlaceHolder(appCenterDataStack.peek());
			}else {
				adapter.set(appCenterDataStack.peek());
			}

		} else {
			if (assignCategory && !containMoreBtn(appCenterDataStack.peek())) {
				AppInfo addApp = new AppInfo();
				addApp.setId(-1000);
				addApp.setAppCenterAddButton(true);
				addApp.setName(mContext.getResources().getString(R.string.mx_work_circle_message_item_more));
				appCenterDataStack.peek().add(addApp);
			}
			onLoad();
			List<AppInfo> resultList = HandleAppCenterData.getInstance().addPlaceHolder(appCenterDataStack.peek(), mContext, columnNum);
			adapter.set(resultList);
		}

		// Other screens listen for this action to update their app count.
		Intent intent = new Intent();
		intent.setAction("update_app_center_app_count");
		getContext().sendBroadcast(intent);
	}

	/**
	 * Removes the apps that the user hid for the current identity, apps flagged hidden, and, on
	 * non-pad devices, one fixed app id. Matches are collected first and removed afterwards, so
	 * the list is not changed while it is being iterated.
	 */
	private void filterHideApps(List<AppInfo> apps){
		if(currentUserInfo == null){
			return;
		}
		List<AppInfo> filterApps = new ArrayList<>();
		for(AppInfo appInfo : apps){
			if(MXPreferenceEngine.getInstance(mContext).isAppHide(currentUserInfo.getCurrentIdentity().getId(),appInfo.getApp_id()) || appInfo.isHidden() || (!UiUtil.isPad() && appInfo.getApp_id() != null && appInfo.getApp_id().equals("superViseDemo_app"))){
				filterApps.add(appInfo);
			}
		}
		apps.removeAll(filterApps);
	}

	/**
	 * 基于是否联网过滤应用
	 * @param apps
	 */
	private void filterAppByNet(List<AppInfo> apps){
		// Only runs when the app center manager asks for network-based filtering. In that case
		// every app marked intranet-enabled is removed.
		if(!MXUIEngine.getInstance().getAppCenterManager().isNeedFilterByNet()){
			return;
		}
		List<AppInfo> filterApps = new ArrayList<>();
		for(AppInfo appInfo : apps){
			if(appInfo.isIntranet_enable()){
				filterApps.add(appInfo);
			}
		}
		apps.removeAll(filterApps);
	}

	/**
	 * Drops the apps whose commonUse value is exactly "N". Apps with a null or other value stay.
	 */
	private void filterNoCommonUseApps(List<AppInfo> apps){
		List<AppInfo> filterApps = new ArrayList<>();
		for(AppInfo appInfo : apps){
			if(TextUtils.equals("N",appInfo.getCommonUse())){
				filterApps.add(appInfo);
			}
		}
		apps.removeAll(filterApps);
	}

	/**
	 * isDeleteStatus is flipped after prepareViewData, so prepareViewData builds the list using
	 * the flag's old value. The first long-press shows the full list and then turns delete mode
	 * on.
	 */
	private void switchViewStateToEdit(int position) {
		boolean startEditMode = false;
		if (!isDeleteStatus) {
			if (ResourceUtil.getConfBoolean(mContext, "mx_appcenter_delete_enable", true)) {
				adapter.enableDeleteStatus();
			}
			startEditMode = true;
		}
		prepareViewData();
		isDeleteStatus = !isDeleteStatus;


		// Starts dragging only if the grid is not already in edit mode, and tells other components
		// through the editing broadcast.
		if(gridView.isEditMode() == false){
			gridView.startEditMode(position);

			Intent intent = new Intent();
			intent.setAction("com.welbefen.action.APPCENTER_COMMON_APPS_START_EDITING");
			getContext().sendBroadcast(intent);
			startEditMode = true;
		}

		// Category pages report to categoryChangeListener, which must be set by then. The main
		// page calls the manager's edit listener only when delete or edit mode was actually
		// started.
		if (isCategoryPage) {
			categoryChangeListener.gridEditStart();
		} else {
			if (appCenterManager.getEditModeListener() != null && startEditMode) {
				appCenterManager.getEditModeListener().onStartEditMode();
			}
		}
	}

	/**
	 * End edit.
	 */
	public void endEdit() {
		boolean endEditMode = false;
		if (isDeleteStatus) {
			adapter.disabeDeleteStatus();
			isDeleteStatus = !isDeleteStatus;
			endEditMode = true;
		}

		// Object ids in the new order for the category listener. The list stays empty when the
		// grid was not in edit mode.
		List<String> oids = new ArrayList<>();
		if (gridView.isEditMode() == true) {
			gridView.stopEditMode();
			endEditMode = true;

			List<AppInfo> tempList = appCenterDataStack.peek();
			tempList.clear();

			List<String> ids = new ArrayList<String>();

			List<Object> items = adapter.getItems();
			for (Object object : items) {
				AppInfo item = (AppInfo) object;
				if (item.isPlaceHolder() || item.isAppCenterAddButton())
					continue;
				ids.add(String.valueOf(item.getApp_id()));
				oids.add(String.valueOf(item.getOid()));
				tempList.add(item);
			}
			DBStoreHelper.getInstance(mContext).updateAppDisplayOrder(ids, currentUserInfo.getCurrentIdentity().getId());
		}

		if (currentUserInfo != null) {
			prepareViewData();

		}

		if (isCategoryPage) {
			categoryChangeListener.gridEditEnd(oids);
		} else {
			if (appCenterManager.getEditModeListener() != null && endEditMode) {
				appCenterManager.getEditModeListener().onEndEditMode();
			}
		}

	}

	public interface OnAppCenterViewLoadCallBack {
		void loadComplete();
	}

	private OnAppCenterViewLoadCallBack callBack;

	/**
	 * Load data.
	 *
	 * @param appIds the app ids
	 * @param callBack the call back
	 */
	public synchronized void loadData(List<String> appIds, OnAppCenterViewLoadCallBack callBack) {
		this.callBack = callBack;
		if (appIds != null) {
			int currentIdentityId = currentUserInfo.getCurrentIdentity().getId();
			List<AppInfo> appInfoList = AppCenterController.getInstance().loadAppList(mContext, currentIdentityId);
			requestUserApps(appInfoList, appIds);
		} else {
			loadData(true);
		}
	}

	/**
	 * Load data.
	 *
	 * @param isFromServer the is from server
	 */
	public synchronized void loadData(boolean isFromServer) {
		if (currentUserInfo == null) {
			return;
		}
		int currentIdentityId = currentUserInfo.getCurrentIdentity().getId();
		// clearAppList must run before addToAppList, because addToAppList removes the last element
		// and expects it to be the "more" entry placed by clearAppList.
		clearAppList();
		List<AppInfo> appInfoList = AppCenterController.getInstance().loadAppList(mContext, currentIdentityId);
		filterNoCommonUseApps(appInfoList);
		addToAppList(appInfoList);
		if (isFromServer) {
			requestUserApps(appInfoList,null);
		} else {
			prepareViewData();
			onLoad();
			autoInstallOrUpgrade();
		}
	}

	/**
	 * Syncs the server's list of the identity's apps into the local store. A null result marks all
	 * apps as not common-use and stops there. An empty result does the same and then reloads the
	 * local list.
	 */
	private void requestUserApps(final List<AppInfo> appInfoList, final List<String> categoryIds) {
		WBViewCallBack callBack = new WBViewCallBack(mContext) {
			@SuppressWarnings("unchecked")
			@Override
			public void success(Object result) {
				if (MXAppCenterView.this.callBack != null) {
					MXAppCenterView.this.callBack.loadComplete();
				}
				if(MXKit.getInstance().getKitConfiguration() != null && MXKit.getInstance().getKitConfiguration().isAppForceRefresh()){
					MXContext.getInstance().clearAppForceRefreshMark();
				}
				if (result == null) {
					DBStoreHelper.getInstance(getContext()).setAllAppNotCommonUse(currentUserInfo.getCurrentIdentity().getId());
					return;
				}

				List<AppInfo> apps = (ArrayList<AppInfo>) result;
				if (apps.size() == 0) {
					// An empty result clears the common-use flags first and only then reloads the
					// local display.
					DBStoreHelper.getInstance(getContext()).setAllAppNotCommonUse(currentUserInfo.getCurrentIdentity().getId());
					loadData(false);
					return;
				}

				String app_id = null;
				List dbApps = new ArrayList<>();
				int sort_id = 1;
				// Each server app is removed from the local list by matching app_id and is
				// numbered in server order. For local [a, b, c] and server [b, d], b gets order 1
				// and d gets order 2, and the local list ends as [a, c].
				for (int i = 0; i < apps.size(); i++) {
					AppInfo appInfo = apps.get(i);
					app_id = appInfo.getApp_id();
					if (appInfoList != null && !appInfoList.isEmpty()) {
						for (int j = 0; j < appInfoList.size(); j++) {
							AppInfo localExistsAppInfo = appInfoList.get(j);
							if (localExistsAppInfo.getApp_id() != null && !"".equals(localExistsAppInfo.getApp_id()) && localExistsAppInfo.getApp_id().equals(app_id)) {
								appInfoList.remove(localExistsAppInfo);
								break;
							}
						}
					}
					appInfo.setApp_order(sort_id);
					sort_id = sort_id + 1;
					dbApps.add(appInfo);
				}

				if (!dbApps.isEmpty()) {
					AppCenterController.getInstance().updateAppList(mContext, dbApps);
				}

				// What is left in appInfoList are local apps the server no longer returns, so they
				// are deleted. This is skipped when the server list is empty, so nothing is
				// removed on an empty sync.
				if (appInfoList != null && !dbApps.isEmpty()) {
					DBStoreHelper.getInstance(mContext).removeAppList(appInfoList);
				}

				if (categoryIds == null) {
					loadData(false);
				} else {
					List<AppInfo> appInfos = HandleAppCenterData.getInstance().getAppInfoByCategoryId(mContext, categoryIds);
					loadCategoryData(appInfos, true);
				}
			}

			@Override
			public void failure(MXError error) {
				if (MXAppCenterView.this.callBack != null) {
					MXAppCenterView.this.callBack.loadComplete();
				}
				loading.setVisibility(View.GONE);
				if (categoryIds == null) {
					KLog.d("-------refresh---failure-----");
					loadData(false);
				}
			}

		};

		MXInterface methodName;
		// Chooses the newer or older app-list endpoint depending on the API version the app center
		// is set to use.
		if(AppcenterUtils.isAppcenterApiV2()){
			methodName = MXInterface.APPSTORE_APPS_MINE2;
		} else {
			methodName = MXInterface.APPSTORE_APPS_MINE;
		}
		AppCenterController.getInstance().loadAppsFromServer(methodName,
				currentUserInfo.getCurrentIdentity().getId(), -1, callBack);
	}

	/**
	 * Shows the empty-state image only when the top list is null or empty. Placeholders and the
	 * "more" entry count as items.
	 */
	private void onLoad() {
		if (appCenterDataStack.peek() != null && appCenterDataStack.peek().size() > 0) {
			nodata.setVisibility(View.GONE);

		} else {
			nodata.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Enable app change monitor.
	 */
	public void enableAppChangeMonitor() {
		if (refreshBroadcastReceiver != null) {
			mContext.unregisterReceiver(refreshBroadcastReceiver);
			refreshBroadcastReceiver = null;
		}
		IntentFilter refreshIntent = new IntentFilter();
		refreshIntent.addAction(MXConstants.BroadcastAction.MXKIT_APPSTORE_REFRESH);
		refreshBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.getAction().equals(MXConstants.BroadcastAction.MXKIT_APPSTORE_REFRESH)) {
					// When the extra is true, the main page reloads from the local store or the
					// category page asks its listener to reload. Otherwise the view only
					// re-filters and redraws the current list through refresh.
					boolean isNeedReLoad = intent.getBooleanExtra("com.welbefen.appstore.refresh.isNeedReoload", false);
					if (isNeedReLoad) {
						if (isCategoryPage) {
							categoryChangeListener.gridCategoryReLoadData();
						} else {
							KLog.d("-------refresh-----BroadcastReceiver---");
							loadData(false);
						}
					} else {
						refresh();
					}

				}
			}
		};
		mContext.registerReceiver(refreshBroadcastReceiver, refreshIntent, MXKit.getInstance()
				.getAppSignaturePermission(), null);
	}

	/**
	 * Disable app change monitor.
	 */
	public void disableAppChangeMonitor() {
		if (refreshBroadcastReceiver != null) {
			mContext.unregisterReceiver(refreshBroadcastReceiver);
			refreshBroadcastReceiver = null;
		}
	}

	/**
	 * Enable app network monitor.
	 */
	public void enableAppNetworkMonitor() {
		if (networkMonitor != null) {
			mContext.unregisterReceiver(networkMonitor);
			networkMonitor = null;
		}
		IntentFilter refreshIntent = new IntentFilter();
		refreshIntent.addAction("com.welbefen.action.network.status");
		networkMonitor = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {

				if ("com.welbefen.action.network.status".equals(intent.getAction())) {
					if (WBSysUtils.isNetworkConnected(mContext)) {
						if (!isCategoryPage) {
							KLog.d("-------refresh-----BroadcastReceiver---");
							loadData(true);
						}
					}
				}

			}
		};
		mContext.registerReceiver(networkMonitor, refreshIntent, MXKit.getInstance().getAppSignaturePermission(), null);
	}

	/**
	 * Disable app network monitor.
	 */
	public void disableAppNetworkMonitor() {
		if (networkMonitor != null) {
			mContext.unregisterReceiver(networkMonitor);
			networkMonitor = null;
		}
	}

	/**
	 * Clears the top list in place, so the adapter's reference to it stays valid. On the main page
	 * it puts back a single "more" entry as the last element, for addToAppList.
	 */
	private void clearAppList() {
		synchronized (appCenterDataStack.peek()) {
			List<AppInfo> old = appCenterDataStack.peek();
			old.clear();
			if (appCenterAddButton && !isCategoryPage) {
				AppInfo addApp = new AppInfo();
				addApp.setId(-1000);
				addApp.setAppCenterAddButton(appCenterAddButton);
				addApp.setName(mContext.getResources().getString(R.string.mx_work_circle_message_item_more));
				old.add(addApp);
			}
		}
	}

	/**
	 * On the main page the trailing "more" entry is removed, the new apps are appended, and a
	 * fresh "more" entry is added, so it stays last: [more] plus [x, y] becomes [x, y, more].
	 */
	private void addToAppList(List<AppInfo> source) {
		synchronized (appCenterDataStack.peek()){
			if (appCenterAddButton && !isCategoryPage) {
				List<AppInfo> old = appCenterDataStack.peek();
				old.remove(old.size()-1);
				old.addAll(source);
				AppInfo addApp = new AppInfo();
				addApp.setId(-1000);
				addApp.setAppCenterAddButton(appCenterAddButton);
				addApp.setName(mContext.getResources().getString(R.string.mx_work_circle_message_item_more));
				old.add(addApp);
			} else {
				appCenterDataStack.peek().addAll(source);
			}
		}
	}

	/**
	 * Pushes the first, bottom level of the stack. With the add button enabled it starts as just
	 * the "more" entry.
	 */
	private void initAppList() {
		List<AppInfo> appInfos = new ArrayList<AppInfo>();
		if (appCenterAddButton && !isCategoryPage) {
			AppInfo addApp = new AppInfo();
			addApp.setId(-1000);
			addApp.setAppCenterAddButton(appCenterAddButton);
			addApp.setName(mContext.getResources().getString(R.string.mx_work_circle_message_item_more));
			appInfos.add(addApp);
		}
		appCenterDataStack.push(appInfos);

	}

	/**
	 * Gets stack.
	 *
	 * @return the stack
	 */
	public Stack<List<AppInfo>> getStack() {
		return appCenterDataStack;
	}

	/**
	 * On back.
	 */
	public void onBack() {
		// Keeps at least one level, so peek() in the other methods always has a list.
		if (appCenterDataStack.size() > 1) {
			appCenterDataStack.pop();
			onLoad();
			List<AppInfo> list = appCenterDataStack.peek();
			adapter.set(list);
		}

	}

	/**
	 * Sets is category page.
	 *
	 * @param isCategoryPage the is category page
	 */
	public void setIsCategoryPage(boolean isCategoryPage) {
		this.isCategoryPage = isCategoryPage;
	}

	/**
	 * Load category data.
	 *
	 * @param appInfos the app infos
	 * @param isFilterNoCommonUse the is filter no common use
	 */
	public void loadCategoryData(List<AppInfo> appInfos, boolean isFilterNoCommonUse) {
		if (appInfos != null) {
			filterAppByNet(appInfos);
			filterHideApps(appInfos);
			if(isFilterNoCommonUse){
				filterNoCommonUseApps(appInfos);
			}
			if (assignCategory && !containMoreBtn(appInfos)) {
				AppInfo addApp = new AppInfo();
				addApp.setId(-1000);
				addApp.setAppCenterAddButton(true);
				addApp.setName(mContext.getResources().getString(R.string.mx_work_circle_message_item_more));
				appInfos.add(addApp);
			}
			List<AppInfo> resultList = HandleAppCenterData.getInstance().addPlaceHolder(appInfos, mContext, columnNum);

			appCenterDataStack.push(resultList);
		}
		onLoad();
		adapter.set(appCenterDataStack.peek());

	}

	/**
	 * Linear scan that stops at the first entry flagged as the add button.
	 */
	private boolean containMoreBtn(List<AppInfo> appInfos) {
		boolean result = false;
		for (AppInfo appInfo : appInfos) {
			if (appInfo.isAppCenterAddButton()) {
				result = true;
				break;
			}
		}
		return result;

	}

	/**
	 * Sets category change listener.
	 *
	 * @param categoryChangeListener the category change listener
	 */
	public void setCategoryChangeListener(
			AppCenterCategoryActivity.CategoryChangeListener categoryChangeListener) {
		this.categoryChangeListener = categoryChangeListener;
	}

	/**
	 * Is grid edit boolean.
	 *
	 * @return the boolean
	 */
	public boolean isGridEdit(){
		return gridView.isEditMode();
	}

	/**
	 * Asks the server for upgrade details of apps due for automatic install or upgrade. Installed
	 * apps (version code other than 0) are always included. Apps not yet installed are included
	 * only when their maximum size is known and under the limit: with a limit of 5000, sizes of
	 * 3000 are sent, but sizes of 0 or 6000 are not.
	 */
	public void autoInstallOrUpgrade() {
		List<AppInfo> downAppList = HandleAppCenterData.getInstance().getAutoUpgradeOrInstallApp(mContext);
		AppCenterManager appCenterManager = MXUIEngine.getInstance().getAppCenterManager();
		JSONArray jsonArray = new JSONArray();
		MAX_AUTO_DOWN_SIZE = MXKit.getInstance().getKitConfiguration().getAppCenterAutoDownMaxSize();

		for (AppInfo appInfo : downAppList) {
			JSONObject paramObjects = new JSONObject();
			paramObjects.put("app_id", appInfo.getApp_id());
			int versionCode = appCenterManager.getCurrentVersion(mContext, appInfo);
			paramObjects.put("version_code", versionCode);

			if (versionCode == 0) {
				if(appInfo.getMax_version_size() != 0 && appInfo.getMax_version_size() < MAX_AUTO_DOWN_SIZE){
					jsonArray.add(paramObjects);
				}
			} else {
				jsonArray.add(paramObjects);
			}
		}

		// No request is made when no app qualifies.
		if(jsonArray.size() ==0){
			return;
		}

		appCenterService.getAppAutoUpdateInfo(jsonArray.toJSONString(), new WBViewCallBack(mContext) {
			@Override
			public void success(Object result) {
				super.success(result);
				if (result == null) {
					return;
				}
				List<AppUpgradeInfo> upgradeInfoList = (List<AppUpgradeInfo>) result;
				for (AppUpgradeInfo upgradeInfo : upgradeInfoList) {
					AppInfo appInfo = getDownAppByAppID(downAppList, upgradeInfo.getApp_id());
					if (appInfo == null) {
						continue;
					}
					// The path of the installed package is <app path>/<installed version
					// code>.zip. Its presence decides which size is checked against the limit.
					int versionCode = AppcenterUtils.getAPPVsrsionCode(context, appInfo.getApp_id());
					String pluginPath = AppcenterUtils.getAppPath(appInfo.getApp_id());
					pluginPath += File.separator + String.valueOf(versionCode) + ".zip";

					boolean isPluginOverSize;
					// When a smart (delta) package is offered and the current package exists
					// locally, the smart size is checked against the limit. Otherwise the full
					// size is. Oversized apps are skipped.
					if (upgradeInfo.getSmart_url() != null && upgradeInfo.getSmart_size() != 0) {
						File pluginFile = new File(pluginPath);
						if (pluginFile.exists()) {
							isPluginOverSize = upgradeInfo.getSmart_size() > MAX_AUTO_DOWN_SIZE;
						} else {
							isPluginOverSize = upgradeInfo.getSize() > MAX_AUTO_DOWN_SIZE;
						}
					} else {
						isPluginOverSize = upgradeInfo.getSize() > MAX_AUTO_DOWN_SIZE;
					}
					if (isPluginOverSize) {
						continue;
					}
					// Type 1 apps are never downloaded automatically, and only type 3 apps start a
					// download here.
					if (appInfo.getType() == 1) {
						continue;
					}
					if (appInfo.getType() == 3) {
						// 原生插件自动下载的入口
						adapter.updateDownUIByAppId(upgradeInfo.getApp_id());
						AppCenterAutoDownHelper.getInstance().startPluginAutoDown(mContext, upgradeInfo, appInfo);
					}

				}
			}

			@Override
			public void failure(MXError error) {
				super.failure(error);
			}
		});


	}


	/**
	 * Returns the first app whose id equals appID, or null for a null or empty list or a null id.
	 */
	private AppInfo getDownAppByAppID(List<AppInfo> appInfos, String appID) {
		if (appInfos == null || appInfos.size() == 0 || appID == null) {
			return null;
		}
		for (AppInfo appInfo : appInfos) {
			if (TextUtils.equals(appID, appInfo.getApp_id())) {
				return appInfo;
			}
		}
		return null;
	}

	/**
	 * 获取列数：屏幕宽度除以单项宽度，限制在最小与最大列数之间
	 *
	 * @param context the context
	 * @return int int
	 */
	public int getColumn(Context context) {
		int screenWidth = WindowUtils.getScreenWidth(context);
		int defaultItemWidth = (int) context.getResources().getDimension(R.dimen.mx_default_grid_item_width);
		int columnNum;
		int minColumnNum = Integer.parseInt(context.getString(R.string.app_center_gridview_minColum));
		int maxColumnNum = Integer.parseInt(context.getString(R.string.app_center_gridview_maxColum));
		columnNum = screenWidth / defaultItemWidth;
		if (columnNum > minColumnNum) {
			if (columnNum >= maxColumnNum) {
				columnNum = maxColumnNum;
			} else {
				columnNum = columnNum;
			}
		} else {
			columnNum = minColumnNum;
		}

		return columnNum;
	}

	/**
	 * Sets grid view edit enable.
	 *
	 * @param enable the enable
	 */
	public void setGridViewEditEnable(boolean enable){
		if(gridView != null){
			gridView.setEditModeEnabled(enable);
		}
	}

	/**
	 * Enable delete status.
	 */
	public void enableDeleteStatus(){
		adapter.enableDeleteStatus();
		adapter.notifyDataSetChanged();
		isDeleteStatus = true;
	}

	/**
	 * Disable delete status.
	 */
	public void disableDeleteStatus(){
		adapter.disabeDeleteStatus();
		adapter.notifyDataSetChanged();
		isDeleteStatus = false;
	}

	/**
	 * Start edit mode.
	 */
	public void startEditMode(){
		removeAddAndPlaceHolder(appCenterDataStack.peek());
		if(gridView != null){
			gridView.startEditMode();
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Re fresh app center view.
	 */
	public void reFreshAppCenterView() {
		if(adapter!=null) {
			adapter.notifyDataSetChanged();
			KLog.d("reFreshAppCenterView().notifyDataSetChanged()");
		}
	}

	/**
	 * Sets current category id.
	 *
	 * @param currentCategoryId the current category id
	 */
	public void setCurrentCategoryId(String currentCategoryId) {
		this.currentCategoryId = currentCategoryId;
	}

	private ImageView getAppNeedInstallFlagIcon(View appView) {
		return (ImageView) appView.findViewById(R.id.app_need_install_flag);
	}

	private ImageView getAppNewFlagIcon(View appView) {
		return (ImageView) appView.findViewById(R.id.app_new_flag);
	}

	/**
	 * A border is shown only in the normal style and only when the stroke dimension is not zero.
	 */
	private boolean isBoderShown() {
		boolean isBorderShown = false;

		float strokeSize = 0;
		if(MXAppCenterStyleManager.getInstance().getAppCenterStyle() == MXAppCenterStyleManager.AppCenterStyle.NORMAL_STYLE) {
			strokeSize = mBorderSize;
		}


		isBorderShown = (strokeSize != 0);
		return isBorderShown;
	}

	/**
	 * Returns a new list with the adapter's current items in display order, including any
	 * placeholders, or null when there is no adapter.
	 */
	public List<AppInfo> getDatas(){
		if(adapter != null){
			List<Object> items = adapter.getItems();
			List<AppInfo> datas = new ArrayList<>();
			for(Object object : items){
				AppInfo appInfo = (AppInfo)object;
				datas.add(appInfo);
			}
			return datas;
		}
		return null;
	}

	/**
	 * Works on a copy, so the caller's list is not changed. It walks back from the end, removing
	 * placeholders until it reaches the "more" entry, removes that entry and stops. [a, b, more,
	 * ph, ph] becomes [a, b], and placeholders earlier in the list stay. Walking backwards keeps
	 * the indices of the copy aligned with the original.
	 */
	public void removeAddAndPlaceHolder(List<AppInfo> appInfos){
		if(appInfos == null || appInfos.isEmpty()){
			return;
		}
		List<AppInfo> datas = new ArrayList<>();
		datas.addAll(appInfos);
		for(int i=appInfos.size() -1;i>=0;i--){
			final AppInfo appInfo = appInfos.get(i);
			if(appInfo != null && appInfo.isPlaceHolder()){
				datas.remove(i);
			}else if(appInfo != null && appInfo.isAppCenterAddButton()){
				datas.remove(i);
				break;
			}
		}

		adapter.set(datas);

	}
	/**
	 * Handles the adapter's delete request: asks the user to confirm, then deletes the app on the
	 * server. A category (type 0) also has all the apps it contains cleared locally.
	 */
	private class PublicGridHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MSG_WHAT_DELETE_APP) {
				final String appID = (String) msg.obj;
				MXDialog.Builder builder = new MXDialog.Builder(mContext);
				builder.setMessage(R.string.mx_ask_uninstall_app);
				builder.setPositiveButton(R.string.mx_ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						UserAccount userinfo = MXCacheManager.getInstance().getCurrentUser();
						if (userinfo == null) {
							return;
						}
						final AppInfo appInfo = DBStoreHelper.getInstance(mContext).queryAppById(
								userinfo.getCurrentIdentity().getId(), appID);

						// When the app is in the local store, the id string comes from
						// HandleAppCenterData, which may cover more than one id. Otherwise only
						// the tapped id is sent.
						String ids = appInfo == null ? appID : HandleAppCenterData.getInstance().getAppIds(mContext,appInfo);
						appCenterService.deleteApp(ids, new WBViewCallBack(mContext) {
							@Override
							public void success(Object result) {

								// The local changes happen only after the server confirms the
								// delete: unread count reset, store row removed and app
								// uninstalled, followed by a reload of the page the view is on.
								MXUIEngine.getInstance().getAppCenterManager().setAppUnreadCount(context, appID, 0);
								DBStoreHelper.getInstance(mContext).removeAppById(appID,
										currentUserInfo.getCurrentIdentity().getId());
								if (appInfo != null) {
									appCenterManager.unInstallApp(mContext, appInfo);
								}
								if(appInfo != null && appInfo.getType() == 0){
									List<AppInfo> categoryEntityApps = HandleAppCenterData.getInstance().getAppInfoByCategoryId(mContext,appInfo.getApps());
									for(AppInfo categoryEntityApp : categoryEntityApps ){
										MXUIEngine.getInstance().getAppCenterManager().setAppUnreadCount(context, categoryEntityApp.getApp_id(), 0);
										DBStoreHelper.getInstance(mContext).removeAppById(categoryEntityApp.getApp_id(),
												currentUserInfo.getCurrentIdentity().getId());
									}
								}


								if (isCategoryPage) {
									categoryChangeListener.gridCategoryReLoadData();
								} else {
									loadData(false);
								}
								Intent intent = new Intent();
								intent.setAction("update_app_center_app_count");
								getContext().sendBroadcast(intent);

								// Records an "unlike" event with the app's id and name for the
								// deleted app.
								if (appInfo != null) {
									ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
									hashMap.put("appId",appInfo.getApp_id());
									hashMap.put("appName",appInfo.getName());
									GTRecordEventManager.instance(getContext()).getBuild().
											setSource("APP").setOpType("unlike").sethashMapParam(hashMap).call();
								}
							}

							@Override
							public void failure(MXError error) {
								super.failure(error);
							}
						});
					}
				});

				builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				MXDialog dialog = builder.create();
				dialog.show();
			}
		}
	};

	/**
	 * Records a "click" event with the app's id and name for each launch started from the grid. A
	 * null app records nothing.
	 */
	private void writeLog(AppInfo appInfo) {
		if(appInfo == null){
			return;
		}
		ConcurrentHashMap<String,Object> hashMap = new ConcurrentHashMap<>();
		hashMap.put("appId",appInfo.getApp_id());
		hashMap.put("appName",appInfo.getName());
		hashMap.put("themeCode", "pageop0003");
		hashMap.put("type","event");
		GTRecordEventManager.instance(mContext).getBuild().setSource("APP").setOpType("click").sethashMapParam(hashMap).call();
	}
}
