/*
 * Shows the user's app center entries in a RecyclerView inside a FrameLayout, and handles loading,
 * launching, reordering, uninstalling and automatic downloads for them. A stack of lists holds the
 * data: the bottom list is the main page, each loadCategoryData call pushes a level, onBack pops
 * one, and the top list is what gets shown. Loading reads the locally stored list through
 * AppCenterController and can refresh it from the server first. prepareViewData then filters
 * hidden and network-restricted apps, appends the add entry and placeholders, and hands the result
 * to the adapter. A long press starts a drag that swaps items in the top list, and endEdit saves
 * the resulting order; optional broadcast receivers trigger reloads.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.app.DynamicListAdapter;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.handler.HandleAppCenterData;
import com.welbefen.kit.ui.appcenter.internal.AppCenterAutoDownHelper;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.AppCenterTouchHelper;
import com.welbefen.kit.ui.appcenter.internal.AppcenterLaunchHelper;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.appcenter.internal.OnItemTouchCallbackListener;
import com.welbefen.kit.ui.appcenter.internal.TouchCallback;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.AppCenterLaunchUtils;
import com.welbefen.kit.utils.RecyclerViewUtil;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

/**
 * The list component for app center data display
 *
 */
public class MXAppCenterListView extends FrameLayout {

  private static final String TAG = MXAppCenterListView.class.getName();

  public static final double SCREEN_SIZE_DIVIDER = 4.92;

  private Context mContext = null;

  /**
   * Size limit for automatic downloads. It is re-read from the kit configuration at the start of
   * each autoInstallOrUpgrade call, and any app or package larger than it is skipped.
   */
  private long MAX_AUTO_DOWN_SIZE = 0;

  private AppCenterCategoryActivity.CategoryChangeListener categoryChangeListener;

  private View content = null;

  private RecyclerView gridView = null;

  private ImageView nodata = null;

  private ProgressBar loading = null;

  private AppCenterRecyclerviewAdapter adapter = null;

  /**
   * Navigation levels of app lists. The bottom entry is built by initAppList, loadCategoryData
   * pushes a level, and onBack pops one but never the last. Most methods read or modify peek(), so
   * the stack must never be empty.
   */
  private Stack<List<AppInfo>> appCenterDataStack;

  private AppCenterService appCenterService = null;

  private UserAccount currentUserInfo = null;

  private AppCenterManager appCenterManager = null;

  private AppCenterController appCenterController = null;

  /**
   * Created in init. It is added to the shared controller in onAttachedToWindow and removed in
   * onDetachedFromWindow, so install events reach this view only while it is attached.
   */
  private AppCenterController.OnAppInstallListener installListener = null;

  /**
   * Registered with the context by the enable methods and released by the matching disable
   * methods. Each enable call first unregisters the previous instance, so at most one receiver of
   * each kind is registered.
   */
  private BroadcastReceiver refreshBroadcastReceiver = null;

  private BroadcastReceiver networkMonitor           = null;

  /**
   * Time in milliseconds of the last accepted item click; a click within 1000 ms of it is ignored.
   */
  private long lastTimeClick = 0;

  private AppCenterTouchHelper appCenterTouchHelper;

  /**
   * True while the grid is in edit (drag/delete) mode. Item clicks do nothing in this state, and
   * endEdit saves an order only when it is set.
   */
  private boolean isDeleteStatus = false;

  /**
   * Whether the main page shows a trailing add-app entry, which carries the "more" string as its
   * name.
   */
  private boolean appCenterAddButton = false;

  /**
   * When set, the add entry passes currentCategoryId to addApp, and category pages also get an add
   * entry.
   */
  private boolean assignCategory = false;

  private boolean isCategoryPage = false;

  /**
   * Column count used when padding lists with placeholders, taken from getColumn.
   */
  private int columnNum = 1;

  /**
   * Copy of the top list taken after every successful drag move. endEdit rebuilds the list from it
   * and then clears it.
   */
  private List<AppInfo> dragAfterAppInfoList = new ArrayList<>();

  private String currentCategoryId;

  public MXAppCenterListView(Context context){
    super(context);
    this.mContext = context;

    // The frame itself takes no clicks or focus, so touch handling is left to the RecyclerView and
    // its items.
    this.setClickable(false);
    this.setLongClickable(false);
    this.setFocusable(false);
    this.setFocusableInTouchMode(false);

    init();
  }

  public MXAppCenterListView(Context context, AttributeSet attrs){
    super(context, attrs);
    this.mContext = context;

    this.setClickable(false);
    this.setLongClickable(false);
    this.setFocusable(false);
    this.setFocusableInTouchMode(false);

    init();
  }

  /**
   * Fixed at a single column; init stores the result in columnNum for placeholder padding.
   */
  public int getColumn(Context context) {
    return 1;
  }

  private void init(){
    appCenterManager = MXUIEngine.getInstance().getAppCenterManager();
    appCenterAddButton = MXKit.getInstance().getKitConfiguration().isAppCenterAddButton();
    assignCategory = ResourceUtil.getConfBoolean(mContext, "mx_app_center_assign_category", false);
    currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
    // Inflated without a parent; the layout gets its size only when it is added with MATCH_PARENT
    // params at the end of init.
    content = LayoutInflater.from(mContext)
        .inflate(R.layout.mx_app_center_list_view, null);

    gridView = (RecyclerView) (content.findViewById(R.id.mx_listview));

    RecyclerViewUtil.vertical(getContext(), gridView);

    gridView.setHasFixedSize(true);

    // With nested scrolling off, the list does not pass scroll deltas to an enclosing scrolling
    // parent.
    gridView.setNestedScrollingEnabled(false);

    // Drag callback that swaps two positions of the top list and tells the adapter. A move is
    // refused when either index is negative or out of range, or when either item is the add entry
    // (matched by its display name), so the add entry keeps its place. Example: dragging index 2
    // onto index 0 swaps those two items, and dragAfterAppInfoList is refilled with the new order.
    OnItemTouchCallbackListener onItemTouchCallbackListener =
        new OnItemTouchCallbackListener() {
          @Override
          public boolean onMove(int srcPosition, int targetPosition) {
            if(srcPosition >= 0 && targetPosition >= 0){
              List<AppInfo> curAppList = appCenterDataStack.peek();
              if(curAppList != null && curAppList.size() != 0
                  && srcPosition < curAppList.size() && targetPosition < curAppList.size()){
                if (!mContext.getResources().getString(R.string.mx_work_circle_message_item_more)
                    .equals(curAppList.get(srcPosition).getName()) &&
                    !mContext.getResources().getString(R.string.mx_work_circle_message_item_more)
                    .equals(curAppList.get(targetPosition).getName())) {
                  if (srcPosition < curAppList.size() && srcPosition >= 0 && targetPosition < curAppList.size() && targetPosition >= 0) {
                    Collections.swap(curAppList, srcPosition, targetPosition);
                    adapter.notifyItemMoved(srcPosition, targetPosition);

                    dragAfterAppInfoList.clear();
                    dragAfterAppInfoList.addAll(curAppList);
                    return true;
                  }
                }
              }
            }
            return false;
          }

          @Override
          public void onSwiped(int adapterPosition) {
          }
        };
    appCenterTouchHelper = new AppCenterTouchHelper(new TouchCallback(onItemTouchCallbackListener));
    // Dragging can be switched off with the mx_appcenter_drag_enable config flag, which defaults
    // to true; swiping is always off.
    appCenterTouchHelper.setEnableDrag(ResourceUtil.getConfBoolean(mContext, "mx_appcenter_drag_enable", true));
    appCenterTouchHelper.setEnableSwipe(false);
    appCenterTouchHelper.attachToRecyclerView(gridView);

    nodata = (ImageView) content.findViewById(R.id.nodata);
    loading = (ProgressBar) content.findViewById(R.id.firstloading);
    // The stack and its first list must exist before the adapter is built, because the adapter is
    // given appCenterDataStack.peek().
    appCenterDataStack = new Stack<List<AppInfo>>();
    initAppList();
    appCenterService = new AppCenterService();

    columnNum = getColumn(mContext);
    List<AppInfo> appDataList = new ArrayList<>();
    adapter =
        new AppCenterRecyclerviewAdapter(appCenterDataStack.peek(), mContext,
            new AppCenterRecyclerviewAdapter.OnItemClickListener() {
              @Override
              public void onItemClick(int position, View view) {

                // The guards run in this order: edit mode, app already installing, 1000 ms
                // double-click window, placeholder cell, then the host's click listener, which can
                // veto by returning false. The click time is stored before the placeholder check,
                // so tapping a placeholder also starts a new window.
                final AppInfo appInfo = appCenterDataStack.peek().get(position);
                if (isDeleteStatus) {
                  return;
                }
                if (AppcenterLaunchHelper.getInstance().getInstallingApps().contains(appInfo.getApp_id())) {
                  return;
                }

                long currentTime = System.currentTimeMillis();
                if (currentTime - lastTimeClick < 1000) {
                  return;
                }

                lastTimeClick = currentTime;

                if (appInfo.isPlaceHolder()) {
                  return;
                }

                AppCenterManager.OnAppClickListener onAppClickListener = appCenterManager.getAppListener();
                boolean isContinue = true;
                if (onAppClickListener != null) {
                  isContinue = onAppClickListener.onClick(mContext, appInfo.getApp_id());
                }
                if (!isContinue) {
                  return;
                }

                // The add entry opens the add flow. A type 0 entry is a category and opens
                // AppCenterCategoryActivity with the entry as an extra. Any other type is
                // launched, installed or updated, and a failure is shown as an error toast.
                if (appInfo.isAppCenterAddButton()) {
                  if (assignCategory) {
                    appCenterManager.addApp(mContext, currentCategoryId);
                  } else {
                    appCenterManager.addApp(mContext);
                  }
                } else {
                  if (appInfo.getType() == 0) {
                    Intent intent = new Intent(mContext, AppCenterCategoryActivity.class);
                    intent.putExtra("INTER_CATEGORY_PAGE", appInfo);
                    mContext.startActivity(intent);
                  } else {
                    try {
                      appInstallOrUpdate(appInfo, view, true, true);
                    } catch (Exception ex) {
                      MXLog.e("mx_app_warning", ex);
                      ToastUtils.toast(mContext.getResources().getString(R.string.mx_app_store_app_launch_fail),
                          ToastUtils.ToastType.ERROR);
                    }
                  }
                }
              }

              @Override
              public void onItemLongClick(int position, View view, RecyclerView.ViewHolder vh) {
                // A 70 ms vibration marks the long press. The pressed holder then starts dragging
                // and the host is told that edit mode has begun.
                Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);

                appCenterTouchHelper.startDrag(vh);
                switchViewStateToEdit(position);
              }
            });

    gridView.setAdapter(adapter);
    // Install buttons inside items use the same install path as a click, but the app does not
    // start automatically afterwards.
    adapter.setOnAppInstallListener(new DynamicListAdapter.OnAppInstallListener() {
      @Override
      public boolean onInstall(AppInfo app, View appInstallView) {
        appInstallOrUpdate(app, appInstallView, false, false);
        return false;
      }
    });

    appCenterController = AppCenterController.getInstance();
    // init runs from the constructor, before setIsCategoryPage can be called. At this point
    // isCategoryPage is still false, so this listener is always created. It is registered with the
    // shared controller while the view is attached.
    if (!isCategoryPage || ResourceUtil.getConfBoolean(mContext, "mx_appcenter_category_show", false)) {
      installListener = new AppCenterController.OnAppInstallListener() {
        @Override
        public boolean onInstall(AppInfo appInfo) {
          // Acts only when the installed app is not already present locally: it marks the item
          // installed in the adapter and reloads from local data.
          if (!AppCenterManager.isAppAvaliableAppExist(mContext, appInfo)) {
            adapter.installApp(appInfo);
            loadData(false);
          }
          return false;
        }
      };
    }
    addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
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
    // Pairs with onAttachedToWindow so that the shared controller drops this view's listener once
    // the view is detached.
    appCenterController.removeInstallListener(installListener);
  }

  /**
   * Category pages report to categoryChangeListener, which must have been set through
   * setCategoryChangeListener. The main page notifies the manager's edit-mode listener if one is
   * registered.
   */
  private void switchViewStateToEdit(int pressPosition) {
    if (isCategoryPage) {
      categoryChangeListener.gridEditStart();
    } else {
      if (appCenterManager.getEditModeListener() != null) {
        appCenterManager.getEditModeListener().onStartEditMode();
      }
    }
  }

  public boolean isGridEdit() {
    return true;
  }

  private ImageView getAppNeedInstallFlagIcon(View target) {
    return (ImageView) target.findViewById(R.id.app_need_install_flag);
  }

  private ImageView getAppNewFlagIcon(View target) {
    return (ImageView) target.findViewById(R.id.app_new_flag);
  }

  /**
   * Handles uninstall requests: message what 0 carries the app id in obj. Confirming deletes the
   * app on the server, clears its unread badge, removes it from the local database for the current
   * identity and uninstalls it. For a category (type 0), the badges and database rows of its
   * member apps are cleared too. The list is then reloaded, through the category listener on a
   * category page.
   */
  private class PublicGridHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
      // what == 0: ask to uninstall the app given in obj
      if (msg.what == 0) {
        final String appID = (String) msg.obj;
        MXDialog.Builder builder = new MXDialog.Builder(mContext);
        builder.setMessage(R.string.mx_ask_uninstall_app);

        builder.setPositiveButton(R.string.mx_ok, new android.content.DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            UserAccount user = MXCacheManager.getInstance().getCurrentUser();
            // Deletion is attempted only when there is a current identity; otherwise the dialog
            // just closes.
            if (user != null && user.getCurrentIdentity() != null) {
              final AppInfo appInfo =
                  DBStoreHelper.getInstance(mContext)
                      .queryAppById(user.getCurrentIdentity().getId(), appID);

              // If the app is not in the local database, only its own id is sent; otherwise
              // HandleAppCenterData builds the id payload from the stored entry.
              String appIDsJson = appInfo == null ? appID : HandleAppCenterData.getInstance().getAppIds(mContext, appInfo);
              appCenterService.deleteApp(appIDsJson, new WBViewCallBack(mContext, true,
                  mContext.getResources().getString(R.string.mx_warning_dialog_title), mContext.getResources()
                  .getString(R.string.mx_warning_dialog_in_progress)) {
                @Override
                public void success(Object result) {
                  //把该应用对应的角标清零
                  MXUIEngine.getInstance().getAppCenterManager().setAppUnreadCount(context, appID, 0);
                  if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
                    DBStoreHelper.getInstance(mContext).removeAppById(appID,
                        currentUserInfo.getCurrentIdentity().getId());
                  }

                  if (appInfo != null) {
                    appCenterManager.unInstallApp(mContext, appInfo);
                  }

                  if (appInfo != null && appInfo.getType() == 0) {
                    List<AppInfo> appInfoList =
                        HandleAppCenterData.getInstance().getAppInfoByCategoryId(mContext, appInfo.getApps());
                    for (AppInfo app : appInfoList) {
                      //把目录下各应用对应的角标清零
                      MXUIEngine.getInstance().getAppCenterManager().setAppUnreadCount(context, app.getApp_id(), 0);
                      if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
                        DBStoreHelper.getInstance(mContext).removeAppById(app.getApp_id(),
                            currentUserInfo.getCurrentIdentity().getId());
                      }
                    }
                  }

                  if (isCategoryPage) {
                    categoryChangeListener.gridCategoryReLoadData();
                  } else {
                    loadData(false);
                  }
                }

                @Override
                public void failure(MXError error) {
                  super.failure(error);
                }
              });
            }
          }
        });

        builder.setNegativeButton(R.string.mx_cancel, new android.content.DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });

        builder.create().show();
      }
    }
  }

  /**
   * Launches, installs or updates an app through AppCenterLaunchUtils. It returns early if there
   * is no item view, if the app is already loading, or if its progress text contains a percent
   * sign. Before launching, it hands the item's flag icons, the loading spinner and the adapter to
   * the shared AppcenterLaunchHelper so the helper can update them.
   */
  private void appInstallOrUpdate(final AppInfo appInfo, final View view, final boolean needAutoStart,
      final boolean autoStartBySystem) {
    if (view == null) {
      return;
    }
    if (AppcenterLaunchHelper.getInstance().loadingAppContain(appInfo.getApp_id())) {
      return;
    }
    TextView progress = ((TextView) view.findViewById(R.id.app_upgrade_progress));
    String text = appInfo.getProgressText();
    if (!TextUtils.isEmpty(text) && text.contains("%")) {
      return;
    }

    // The spinner is made visible here and handed to the helper; this method does not hide it
    // again.
    loading.setVisibility(View.VISIBLE);
    ImageView needUpdateFlagIcon = getAppNeedInstallFlagIcon(view);
    ImageView newFlagIcon = getAppNewFlagIcon(view);
    AppcenterLaunchHelper.getInstance().setAppNeedInstallMarkView(needUpdateFlagIcon);
    AppcenterLaunchHelper.getInstance().setAppNewMarkView(newFlagIcon);
    AppcenterLaunchHelper.getInstance().setLoadingView(loading);

    AppcenterLaunchHelper.getInstance().setAdapter(adapter);

    AppCenterLaunchUtils.launch(mContext, appInfo, "", needAutoStart, autoStartBySystem, null, null);
  }

  public void startEditMode() {
  }

  /**
   * Leaves edit mode. An order is saved only when edit mode is on and at least one drag has
   * happened: the top list is refilled from the drag snapshot without placeholders or the add
   * entry, and the new app-id order is written to the database. prepareViewData then adds those
   * extras back. Example: the snapshot [A, B, add, placeholder] saves ids [A, B]. The category
   * listener gets the saved oids, which is an empty list when nothing was saved. The main page's
   * edit-mode listener is called only after a save.
   */
  public void endEdit() {
    List<String> currentCategoryAppList = new ArrayList<>();
    boolean editModeSaveStatus = false;
    if (this.isDeleteStatus && this.dragAfterAppInfoList != null && !this.dragAfterAppInfoList.isEmpty()) {
      editModeSaveStatus = true;
      adapter.disabeDeleteStatus();
      this.isDeleteStatus = false;

      List<AppInfo> curAppList = appCenterDataStack.peek();
      // The list is cleared in place, so the same list object stays on the stack.
      curAppList.clear();

      List<AppInfo> saveAppList = new ArrayList();
      if (this.dragAfterAppInfoList != null && !this.dragAfterAppInfoList.isEmpty()) {
        saveAppList.addAll(this.dragAfterAppInfoList);
      }

      List<String> appIds = new ArrayList<>();
      for (AppInfo appInfo : saveAppList) {
        if (appInfo.isPlaceHolder() || appInfo.isAppCenterAddButton()) {
          continue;
        }
        appIds.add(String.valueOf(appInfo.getApp_id()));
        currentCategoryAppList.add(String.valueOf(appInfo.getOid()));
        curAppList.add(appInfo);
      }

      if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
        DBStoreHelper.getInstance(mContext)
            .updateAppDisplayOrder(appIds, currentUserInfo.getCurrentIdentity().getId());
      }
      this.dragAfterAppInfoList.clear();

    }
    if (currentUserInfo != null) {
      prepareViewData();
    }
    if (isCategoryPage) {
      categoryChangeListener.gridEditEnd(currentCategoryAppList);
    } else {
      if (appCenterManager.getEditModeListener() != null && editModeSaveStatus) {
        appCenterManager.getEditModeListener().onEndEditMode();
      }
    }
    stopDrag();
  }

  /**
   * Stores the completion callback, which requestUserApps calls on both success and failure. With
   * category oids, it refreshes from the server and then shows only those apps as a new stack
   * level. With null, it does a full main-page load. Nothing happens without a current identity.
   */
  public synchronized void loadData(List<String> categoryAppOids, OnAppCenterViewLoadCallBack callBack) {
    this.callBack = callBack;
    if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
      if (categoryAppOids != null) {
        int userId = currentUserInfo.getCurrentIdentity().getId();
        List<AppInfo> appList = appCenterController.loadAppList(mContext, userId);
        requestUserApps(appList, categoryAppOids);
      } else {
        loadData(true);
      }
    }
  }

  /**
   * Rebuilds the top list from local data: the list is cleared (keeping the add entry), apps with
   * commonUse "N" are dropped, and the rest are appended. With isLoadServer the server is queried,
   * and this method runs again with false once the answer arrives. With false, the view is
   * prepared, the empty state is updated and automatic downloads are checked.
   */
  public synchronized void loadData(final boolean isLoadServer) {
    if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
      int userId = currentUserInfo.getCurrentIdentity().getId();
      clearAppList();
      List<AppInfo> appList = appCenterController.loadAppList(mContext, userId);

      filterNoCommonUseApps(appList);

      addToAppList(appList);
      if (isLoadServer) {
        requestUserApps(appList, null);
      } else {
        prepareViewData();
        onLoad();
        autoInstallOrUpgrade();
      }
    }
  }

  private OnAppCenterViewLoadCallBack callBack;

  /**
   * appList is the locally stored list that the server result is compared with; a non-null appOids
   * selects the category path.
   */
  private void requestUserApps(final List<AppInfo> appList, final List<String> appOids) {
    WBViewCallBack callback = new WBViewCallBack(mContext) {
      @Override
      public void success(Object result) {
        if (callBack != null) {
          callBack.loadComplete();
        }

        //        if there is client config want load data from server everytime.
        if (MXKit.getInstance().getKitConfiguration() != null
            && MXKit.getInstance().getKitConfiguration().isAppForceRefresh()) {
          MXContext.getInstance().clearAppForceRefreshMark();
        }

        if (result == null) {
          return;
        }
        // Each server app is matched by app id against appList and the match is removed, so
        // appList ends up holding only local apps the server no longer returns. Example: local [A,
        // B, C] and server [A, C, D] leave appList as [B]; A, C and D are saved and B is deleted
        // from the database. No deletion happens when the server returns no apps.
        List<AppInfo> existApp = (ArrayList<AppInfo>) result;
        List<AppInfo> appInfoList = new ArrayList<AppInfo>();
        for (int i = 0; i < existApp.size(); i++) {
          AppInfo remoteApp = existApp.get(i);
          String appId = remoteApp.getApp_id();
          if (appList != null && !appList.isEmpty()) {
            for (int j = 0; j < appList.size(); j++) {
              AppInfo infoA = appList.get(j);
              if (infoA.getApp_id() != null && !"".equals(infoA.getApp_id()) && infoA.getApp_id().equals(appId)) {
                appList.remove(infoA);
                break;
              }
            }
          }
          appInfoList.add(remoteApp);
        }
        if (!appInfoList.isEmpty()) {
          appCenterController.updateAppList(mContext, appInfoList);
        }
        if (appList != null && !appInfoList.isEmpty()) {
          DBStoreHelper.getInstance(mContext).removeAppList(appList);
        }
        // The main page reloads from the updated local data. The category path resolves the oids
        // into apps and pushes them as a new level.
        if (appOids == null) {
          loadData(false);
        } else {
          List<AppInfo> appInfos = HandleAppCenterData.getInstance().getAppInfoByCategoryId(mContext, appOids);
          loadCategoryData(appInfos);
        }
      }

      @Override
      public void failure(MXError error) {
        if (callBack != null) {
          callBack.loadComplete();
        }

        loading.setVisibility(View.GONE);
        // On failure, the main page still shows the cached local data; a category request adds no
        // new level.
        if (appOids == null) {
          loadData(false);
        }
      }
    };

    // The endpoint depends on whether the v2 app center API is enabled.
    MXInterface url = (AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_APPS_MINE2 : MXInterface.APPSTORE_APPS_MINE);
    if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
      appCenterController.loadAppsFromServer(url, currentUserInfo.getCurrentIdentity().getId(), -1, callback);
    }
  }

  /**
   * Shows the no-data image when the top list is null or empty, and hides it otherwise.
   */
  private void onLoad(){
    if ((appCenterDataStack.peek() != null && appCenterDataStack.peek().size() > 0)) {
      nodata.setVisibility(View.GONE);
    } else {
      nodata.setVisibility(View.VISIBLE);
    }
  }

  // get current user and reload data.
  public void reLoad(){
    // Re-reads the current user first so that a changed account or identity is loaded; without an
    // identity nothing is reloaded.
    currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
    if (currentUserInfo == null || currentUserInfo.getCurrentIdentity() == null) {
      return;
    }
    nodata.setVisibility(View.GONE);
    loadData(true);
  }

  /**
   * Removes apps that preferences mark as hidden for the current identity, and apps whose own
   * hidden flag is set. Without an identity the list is left unchanged.
   */
  private void filterHideApps(List<AppInfo> appList) {
    List<AppInfo> filterAppList = new ArrayList<AppInfo>();
    if (currentUserInfo == null || currentUserInfo.getCurrentIdentity() == null) {
      return;
    }
    MXPreferenceEngine preferenceEngine = MXPreferenceEngine.getInstance(mContext);
    for (AppInfo appInfo : appList) {
      if (preferenceEngine.isAppHide(currentUserInfo.getCurrentIdentity().getId(), appInfo.getApp_id())) {
        filterAppList.add(appInfo);
      } else if (appInfo.isHidden()) {
        filterAppList.add(appInfo);
      }
    }
    appList.removeAll(filterAppList);
  }

  /**
   * Runs only when the manager asks for network filtering, and then removes every app that has
   * intranet access enabled.
   */
  private void filterAppByNet(List<AppInfo> appList) {
    if (!MXUIEngine.getInstance().getAppCenterManager().isNeedFilterByNet()) {
      return;
    }
    List<AppInfo> filterNetAppList = new ArrayList<>();
    for (AppInfo appInfo : appList) {
      if (appInfo.isIntranet_enable()) {
        filterNetAppList.add(appInfo);
      }
    }
    appList.removeAll(filterNetAppList);
  }

  /**
   * Removes apps whose commonUse is exactly "N"; any other value, including null, is kept.
   */
  private void filterNoCommonUseApps(List<AppInfo> appList) {
    List<AppInfo> noCommonList = new ArrayList<>();
    for (AppInfo appInfo : appList) {
      if (TextUtils.equals("N", appInfo.getCommonUse())) {
        noCommonList.add(appInfo);
      }
    }
    appList.removeAll(noCommonList);
  }

  /**
   * Removes categories (type 0) that contain none of the list's non-category apps marked commonUse
   * "Y", matched by oid. A category with a null app list counts as empty. Example: with "Y" apps
   * of oid 5 and 7, a category listing ["7", "9"] stays and one listing ["9"] is removed.
   */
  private void filterEmptyCategory(List<AppInfo> appList) {
    List<AppInfo> emptyAppList = new ArrayList<>();
    List<String> commonApps = new ArrayList<>();
    for (AppInfo appInfo : appList) {
      if (appInfo.getType() != 0 && TextUtils.equals(appInfo.getCommonUse(), "Y")) {
        String oid = String.valueOf(appInfo.getOid());
        commonApps.add(oid);
      }
    }

    for (AppInfo appInfo : appList) {
      if (appInfo.getType() == 0) {
        List<String> apps = appInfo.getApps();
        boolean isEmpty = true;
        if (apps != null) {
          for (String oid : commonApps) {
            if (apps.contains(oid)) {
              isEmpty = false;
              break;
            }
          }
        }
        if (isEmpty) {
          emptyAppList.add(appInfo);
        }
      }
    }
    appList.removeAll(emptyAppList);
  }

  /**
   * Applies the network and hidden filters to the top list in place. On the main page, the top
   * list is popped, passed through handleMainData, given an add entry if that is configured and
   * missing, padded with placeholders for columnNum columns and pushed back, so the stack depth
   * does not change. On a category page the top list stays as it is, and only the padded result
   * goes to the adapter.
   */
  private void prepareViewData() {
    filterAppByNet(appCenterDataStack.peek());
    filterHideApps(appCenterDataStack.peek());
    if (!isCategoryPage) {
      List<AppInfo> appInfoList =
          HandleAppCenterData.getInstance().handleMainData(mContext, appCenterDataStack.pop());
      if (appCenterAddButton && !containMoreBtn(appInfoList)) {
        AppInfo appInfo = new AppInfo();
        appInfo.setAppCenterAddButton(appCenterAddButton);
        appInfo.setName(mContext.getResources().getString(R.string.mx_work_circle_message_item_more));
        appInfoList.add(appInfo);
      }
      List<AppInfo> appListData = HandleAppCenterData.getInstance().addPlaceHolder(appInfoList, mContext, columnNum);
      appCenterDataStack.push(appListData);
      onLoad();
      adapter.addAllAfterClear(appCenterDataStack.peek());
    } else {
      onLoad();
      adapter.addAllAfterClear(HandleAppCenterData.getInstance().addPlaceHolder(appCenterDataStack.peek(), mContext,
          columnNum));
    }
  }

  /**
   * enable the monitor of the app changing.
   */
  public void enableAppChangeMonitor() {
    // Re-registering replaces any earlier receiver so the same broadcast is not handled twice.
    if (refreshBroadcastReceiver != null) {
      mContext.unregisterReceiver(refreshBroadcastReceiver);
      refreshBroadcastReceiver = null;
    }

    IntentFilter filter = new IntentFilter();
    filter.addAction(MXConstants.BroadcastAction.MXKIT_APPSTORE_REFRESH);
    refreshBroadcastReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(MXConstants.BroadcastAction.MXKIT_APPSTORE_REFRESH)) {
          // The extra chooses a full reload (or the category listener's reload) over a redraw of
          // the current data.
          boolean isNeedReoload = intent.getBooleanExtra("com.welbefen.appstore.refresh.isNeedReoload", false);
          if (isNeedReoload) {
            if (isCategoryPage) {
              categoryChangeListener.gridCategoryReLoadData();
            } else {
              loadData(false);
            }
          } else {
            // refresh the view with the current data.
            refresh();
          }
        }
      }
    };
    // Broadcasts are accepted only from senders that hold the kit's signature permission.
    mContext.registerReceiver(refreshBroadcastReceiver, filter, MXKit.getInstance().getAppSignaturePermission(), null);
  }

  public void disableAppChangeMonitor() {
    if (refreshBroadcastReceiver != null) {
      mContext.unregisterReceiver(refreshBroadcastReceiver);
      refreshBroadcastReceiver = null;
    }
  }

  /**
   * Redraws from the current top list, and does nothing while that list is empty.
   */
  public void refresh(){
    if (appCenterDataStack.peek() != null && !appCenterDataStack.peek().isEmpty()) {
      prepareViewData();
      onLoad();
    }

  }

  public void enableAppNetworkMonitor() {
    if (networkMonitor != null) {
      mContext.unregisterReceiver(networkMonitor);
      networkMonitor = null;
    }

    IntentFilter filter = new IntentFilter();
    filter.addAction("com.welbefen.action.network.status");
    networkMonitor = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        if ("com.welbefen.action.network.status".equals(intent.getAction())) {
          // Once the network is connected again, the main page reloads from the server; category
          // pages are left as they are.
          if (WBSysUtils.isNetworkConnected(mContext)) {
            if (!isCategoryPage) {
              loadData(true);
            }
          }
        }
      }
    };
    mContext.registerReceiver(networkMonitor, filter, MXKit.getInstance().getAppSignaturePermission(), null);
  }

  public void disableAppNetworkMonitor() {
    if (networkMonitor != null) {
      mContext.unregisterReceiver(networkMonitor);
      networkMonitor = null;
    }
  }

  public static interface OnAppCenterViewLoadCallBack {

    void loadComplete();
  }

  /**
   * Synchronizes on the current top list object, then clears it. On the main page with the add
   * entry enabled, that entry is left as the only item.
   */
  private void clearAppList() {
    synchronized (appCenterDataStack.peek()) {
      List<AppInfo> saveAppList = null;
      saveAppList = appCenterDataStack.peek();

      saveAppList.clear();

      if (appCenterAddButton && !isCategoryPage) {
        AppInfo appInfo = new AppInfo();
        appInfo.setAppCenterAddButton(appCenterAddButton);
        appInfo.setName(mContext.getResources().getString(R.string.mx_work_circle_message_item_more));
        saveAppList.add(appInfo);
      }
    }
  }

  /**
   * On the main page with the add entry enabled, the last item is removed first; this is the add
   * entry left there by clearAppList. A fresh add entry is appended after the apps so it stays
   * last. This branch needs a non-empty top list.
   */
  private void addToAppList(List<AppInfo> appList){
    synchronized (appCenterDataStack.peek()) {
      if (appCenterAddButton && !isCategoryPage) {
        List<AppInfo> saveAppList = appCenterDataStack.peek();
        saveAppList.remove(saveAppList.size() - 1);
        saveAppList.addAll(appList);

        AppInfo moreAppButton = new AppInfo();
        moreAppButton.setAppCenterAddButton(appCenterAddButton);
        moreAppButton.setName(mContext.getResources().getString(R.string.mx_work_circle_message_item_more));
        saveAppList.add(moreAppButton);
      } else {
        appCenterDataStack.peek()
            .addAll(appList);
      }
    }
  }

  /**
   * Creates the bottom stack level, which holds only the add entry when that entry is configured.
   */
  private void initAppList() {
    List<AppInfo> saveAppList = new ArrayList<AppInfo>();
    if (appCenterAddButton && !isCategoryPage) {
      AppInfo appInfo = new AppInfo();
      appInfo.setAppCenterAddButton(appCenterAddButton);
      appInfo.setName(mContext.getResources().getString(R.string.mx_work_circle_message_item_more));
      saveAppList.add(appInfo);
    }
    appCenterDataStack.push(saveAppList);
  }

  public Stack<List<AppInfo>> getStack() {
    return appCenterDataStack;
  }

  /**
   * Pops one level and shows the level beneath it; the bottom level is never popped.
   */
  public void onBack() {
    if (appCenterDataStack.size() > 1) {
      appCenterDataStack.pop();
      onLoad();
      List<AppInfo> appInfoList = appCenterDataStack.peek();
      adapter.addAllAfterClear(appInfoList);
    }
  }

  public void setIsCategoryPage(boolean isCategoryPage) {
    this.isCategoryPage = isCategoryPage;
  }

  /**
   * Filters the given list in place, adds an add entry when assignCategory is set and none exists,
   * pads it with placeholders and pushes it as a new stack level. It then checks automatic
   * downloads. Each call adds one stack level, which onBack removes.
   */
  public void loadCategoryData(List<AppInfo> appList) {
    filterAppByNet(appList);
    filterHideApps(appList);
    filterNoCommonUseApps(appList);
    if (assignCategory && !containMoreBtn(appList)) {
      AppInfo moreAppButton = new AppInfo();
      moreAppButton.setAppCenterAddButton(true);
      moreAppButton.setName(mContext.getResources().getString(R.string.mx_work_circle_message_item_more));
      appList.add(moreAppButton);
    }

    List<AppInfo> listDataC = HandleAppCenterData.getInstance().addPlaceHolder(appList, mContext, columnNum);
    appCenterDataStack.push(listDataC);
    onLoad();
    adapter.addAllAfterClear(appCenterDataStack.peek());

    autoInstallOrUpgrade();
  }

  /**
   * Here the add entry is identified by its flag, not by its name.
   */
  private boolean containMoreBtn(List<AppInfo> appList) {
    for (AppInfo app : appList) {
      if (app.isAppCenterAddButton()) {
        return true;
      }
    }
    return false;
  }

  public void setCategoryChangeListener(AppCenterCategoryActivity.CategoryChangeListener categoryChangeListener) {
    this.categoryChangeListener = categoryChangeListener;
  }

  /**
   * Asks the server which apps can be downloaded automatically, sending each candidate as app_id
   * plus its installed version_code. An app not yet installed (version 0) is sent only when its
   * max version size is known and below MAX_AUTO_DOWN_SIZE; installed apps are always sent. No
   * request is made when no candidate qualifies.
   */
  public void autoInstallOrUpgrade() {
    final List<AppInfo> downAppList = HandleAppCenterData.getInstance().getAutoUpgradeOrInstallApp(mContext);
    AppCenterManager appCenterManager = MXUIEngine.getInstance().getAppCenterManager();
    JSONArray downAppArray = new JSONArray();

    MAX_AUTO_DOWN_SIZE = MXKit.getInstance().getKitConfiguration().getAppCenterAutoDownMaxSize();
    for (AppInfo downApp : downAppList) {
      JSONObject appJson = new JSONObject();
      appJson.put("app_id", downApp.getApp_id());
      int vsrs = appCenterManager.getCurrentVersion(mContext, downApp);

      appJson.put("version_code", vsrs);

      if (vsrs == 0) {
        if (downApp.getMax_version_size() != 0 && downApp.getMax_version_size() < MAX_AUTO_DOWN_SIZE) {
          downAppArray.add(appJson);
        }
      } else {
        downAppArray.add(appJson);
      }
    }

    if (downAppArray.size() != 0) {
      appCenterService.getAppAutoUpdateInfo(downAppArray.toJSONString(), new WBViewCallBack(mContext) {
        @Override
        public void success(Object result) {
          super.success(result);
          // A null result ends the callback without starting any download.
          if (result == null) {
            return;
          }

          List<AppUpgradeInfo> upgradeInfos = (List<AppUpgradeInfo>) result;

          for (AppUpgradeInfo upgradeInfo : upgradeInfos) {
            AppInfo app = getDownAppByAppID(downAppList, upgradeInfo.getApp_id());
            if (app == null) {
              continue;
            }

            // The size checked is the smart package size when the server offers a smart package
            // and the current version's zip exists locally; otherwise it is the full size.
            // Example: with a 10 MB limit, a 3 MB smart size and a 20 MB full size, the app is
            // kept when the zip is present and skipped when it is not.
            int verCode = AppcenterUtils.getAPPVsrsionCode(context, app.getApp_id());
            String shareApkPath =
                AppcenterUtils.getAppPath(app.getApp_id()) + File.separator + verCode + ".zip";

            boolean isLargeFile = false;

            if (upgradeInfo.getSmart_url() != null && upgradeInfo.getSmart_size() != 0) {
              isLargeFile = new File(shareApkPath).exists() ? upgradeInfo.getSmart_size() > MAX_AUTO_DOWN_SIZE
                  : upgradeInfo.getSize() > MAX_AUTO_DOWN_SIZE;
            } else {
              isLargeFile = upgradeInfo.getSize() > MAX_AUTO_DOWN_SIZE;
            }

            if (isLargeFile) {
              continue;
            }

            // Type 1 apps are not auto-downloaded. Only type 3 apps start a plugin download, and
            // their item is switched to the downloading state first.
            if (app.getType() == 1) {
              continue;
            }

            if (app.getType() == 3) {
              adapter.updateDownUIByAppId(upgradeInfo.getApp_id());
              AppCenterAutoDownHelper.getInstance().startPluginAutoDown(mContext, upgradeInfo, app);
            }
          }
        }

        @Override
        public void failure(MXError error) {
          super.failure(error);
        }
      });
    }
  }

  /**
   * Linear search by app id. Returns null for an empty or null list, a null id, or no match.
   */
  private AppInfo getDownAppByAppID(List<AppInfo> downAppList, String app_id) {
    if (downAppList == null || downAppList.size() == 0 || app_id == null) {
      return null;
    }

    for (AppInfo app : downAppList) {
      if (TextUtils.equals(app_id, app.getApp_id())) {
        return app;
      }
    }

    return null;
  }

  /**
   * Enters edit mode once, and repeated calls do nothing. stopDrag, enableDeleteStatus and
   * disableDeleteStatus toggle the same flag with the same adapter calls.
   */
  public void startDrag() {
    if (!isDeleteStatus) {
      isDeleteStatus = true;
      adapter.enableDeleteStatus();
    }
  }

  public void stopDrag() {
    if (isDeleteStatus) {
      isDeleteStatus = false;
      adapter.disabeDeleteStatus();
    }
  }

  public void setGridViewEditEnable(boolean isEnable) {
  }

  public void enableDeleteStatus() {
    if (!isDeleteStatus) {
      isDeleteStatus = true;
      adapter.enableDeleteStatus();
    }
  }

  public void disableDeleteStatus() {
    if (isDeleteStatus) {
      isDeleteStatus = false;
      adapter.disabeDeleteStatus();
    }
  }

  public void setCurrentCategoryId(String categoryID) {
    this.currentCategoryId = categoryID;
  }

  /**
   * True when the grid item stroke dimension is non-zero.
   */
  private boolean isBoderShown(){
    float has = mContext.getResources().getDimension(R.dimen.mx_appcenter_grid_item_stroke);
    return has != 0;
  }
}
