/*
 * Runs the app center screen: a grid of common-use apps (appCenterView), a row of recently used
 * apps, a banner header and a pager of app-store category tabs. initParam builds the pager adapter
 * and the views, registers four broadcast receivers on the host activity and starts the first
 * load. The fragment then renders from the view model's events, which it observes in
 * initViewObservable. mHashSetAppStoreFragment holds the app oids that count as added; the child
 * store fragments read and write it through mListener, and it is refilled on each all-app reload.
 * onResume attaches the grid to the AppCenterManager and enables its monitors, onPause detaches
 * and disables them, and onDestroy unregisters the receivers.
 */
package com.gt.module_appcenter.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;

import com.gt.base.base.BaseFragment;
import com.gt.image.glide.ImageEngine;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_appcenter.BR;
import com.gt.module_appcenter.R;
import com.gt.module_appcenter.databinding.FragmentMxNewAppCenterBinding;
import com.gt.module_appcenter.viewmodel.AppViewModel;
import com.gt.xutil.common.VariableConfig;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.RecentlyUsedApp;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AllAppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.MXAppCenterView;
import com.welbefen.kit.ui.appcenter.MXAppStoreFragment;
import com.welbefen.kit.ui.appcenter.MXRecentUseAppActivity;
import com.welbefen.kit.ui.appcenter.UtilsKt;
import com.welbefen.kit.ui.contacts.ContactPositionPopCenter;
import com.welbefen.kit.utils.ResourceUtil;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AppCenterFragment extends BaseFragment<FragmentMxNewAppCenterBinding, AppViewModel> {
    private String tag = AppCenterFragment.class.getSimpleName();
    /**
     * User read from MXCacheManager in initParam, onResume and netWorkChange; the id of its
     * current identity keys the common-app query in updateCommonUseAppHeaderRithActionView.
     */
    private UserAccount currentUserInfo;
    /**
     * Network id of the identity last seen. onResume compares it with the cached user's to detect
     * a network switch. It stays 0 until a user with an identity has been read.
     */
    private int currentNetId = 0;
    /**
     * Oids of apps marked as added. The HashSet collapses duplicate adds, and the
     * processAllAppEvent observer replaces its contents with the server's added oids.
     */
    private HashSet<String> mHashSetAppStoreFragment = new HashSet<>();
    private AppCenterManager appCenterManager;
    private ContactPositionPopCenter positionPopCenter;
    /**
     * Time in milliseconds of the last header refresh that handleConfigChanged let through; its
     * one-second throttle compares against it.
     */
    private long lastTimeClick = 0;
    /**
     * Mode captured in initParam. It stays empty until then, and onResume skips the mode-change
     * branch while it is empty.
     */
    private String appMode = "";
    private BroadcastReceiver mutiWebReceiver = null;
    /**
     * Pages of the pager adapter, which reads this list live. Index 0 is the tab with every
     * category's apps, and index i >= 1 is the category titled mTabTitle[i].
     */
    private List<MXAppStoreFragment> appStoreFragments = new ArrayList<>();
    /**
     * Reloads the common-use grid with a forced load once the finish-editing broadcast arrives.
     */
    private final BroadcastReceiver mOnFinishEditingReceiver = new Receiver();

    private class Receiver extends BroadcastReceiver {

        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if ("com.welbefen.action.APPCENTER_COMMON_APPS_FINISH_EDITING".equals(intent.getAction())) {
                updateCommonApps(true);
            }
        };
    }

    /**
     * Switches the common-use header button to its "finish" style when a start-editing broadcast
     * arrives.
     */
    private final BroadcastReceiver mOnStartEditReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if ("com.welbefen.action.APPCENTER_COMMON_APPS_START_EDITING".equals(intent.getAction())) {
                commonUseAppBtnfinish();
            }
        }

        ;
    };

    /**
     * Re-checks whether the common-use manage button should show, and leaves edit mode if no apps
     * remain, when the app-count broadcast arrives.
     */
    private final BroadcastReceiver mUpdateAppCount = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if ("update_app_center_app_count".equals(intent.getAction())) {
                updateCommonUseAppHeaderRithActionView();
            }
        }

        ;
    };

    /**
     * Passed to every store fragment, so all tabs share one added-set. An app added in one tab
     * therefore reads as added in the others.
     */
    private MXAppStoreFragment.Listener mListener = new MXAppStoreFragment.Listener() {

        @Override
        public void addToAdded(String appOid) {
            // The oid stays marked until the next all-app reload clears and refills the set.
            mHashSetAppStoreFragment.add(appOid);
        }

        @Override
        public boolean isAdded(String appOid) {
            return mHashSetAppStoreFragment.contains(appOid);
        }
    };

    /**
     * Created in initParam and attached to the pager in initTabLayout.
     */
    private FragmentPagerAdapter fragmentPagerAdapter = null;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mx_new_app_center;
    }

    @Override
    public int initVariableId() {
        return BR.appViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The receivers below are registered on the activity, so without one there is nothing to
        // set up.
        if(getActivity() == null){
            return;
        }
        appCenterManager = MXUIEngine.getInstance().getAppCenterManager();
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();

        // Without an identity, currentNetId keeps its old value, which is 0 on the first call.
        if (null != currentUserInfo && null != currentUserInfo.getCurrentIdentity()) {
            currentNetId = currentUserInfo.getCurrentIdentity().getNetwork_id();
        }
        // Each method reads appStoreFragments at call time, so initTabLayout can clear and refill
        // the list without making a new adapter.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return appStoreFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return appStoreFragments.get(position);
            }

            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter tags its cached fragments by item id. Using the instance's
                // hash means the fragments built by a reload get new ids, so the pager does not
                // reuse cached pages from the old list.
                return appStoreFragments.get(position).hashCode();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles line up with pages by index: page 0 pairs with mTabTitle[0] and page i
                // with mTabTitle[i].
                return viewModel.mTabTitle.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                // A fragment still in the list keeps its index. One dropped by a rebuild returns
                // POSITION_NONE, so the pager removes it on the next data change.
                if (appStoreFragments.contains(object)) {
                    return appStoreFragments.indexOf(object);
                } else
                    return PagerAdapter.POSITION_NONE;
            }
        };
        initView();
        // Captured after initView so that onResume compares against the mode the views were first
        // built for.
        appMode = getCurrentMode();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.welbefen.action.APPCENTER_COMMON_APPS_FINISH_EDITING");
        getActivity().registerReceiver(mOnFinishEditingReceiver, intentFilter);

        IntentFilter startFilter = new IntentFilter();
        startFilter.addAction("com.welbefen.action.APPCENTER_COMMON_APPS_START_EDITING");
        getActivity().registerReceiver(mOnStartEditReceiver, startFilter);

        IntentFilter filterCount = new IntentFilter();
        filterCount.addAction("update_app_center_app_count");
        getActivity().registerReceiver(mUpdateAppCount, filterCount);

        // Registered with the app's signature permission, so only broadcasters holding that
        // permission reach it.
        registMutiWebReceiver();
        // A first load without forcing; later refreshes through liveRefresh pass true.
        initRequestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() == null){
            return;
        }
        // Re-renders when the mode changed while the fragment was away, or when the manager flags
        // a pending configuration change. Both branches do the same work.
        if ((!TextUtils.isEmpty(appMode) && !appMode.equals(getCurrentMode()))) {
            appMode = getCurrentMode();
            showAppView();
            switchDiffHeaderByStyle();
        } else if (MXUIEngine.getInstance().getAppCenterManager().isNeedConfigurationChanged()) {
            appMode = getCurrentMode();
            showAppView();
            switchDiffHeaderByStyle();
        }
        // Attached on every resume because onPause clears the app view from the manager.
        if (null != appCenterManager) {
            appCenterManager.setAppView(binding.appCenterView);
            appCenterManager.setNetworkSwitchListener(new MXUIEngine.NetworkSwitchListener() {
                @Override
                public void switchNetwork(int netId) {
                    netWorkChange(netId);
                }
            });
        }
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();

        if (null != currentUserInfo && null != currentUserInfo.getCurrentIdentity()) {
            // The argument does not matter here: netWorkChange re-reads the identity and takes its
            // network id.
            if (currentNetId != currentUserInfo.getCurrentIdentity().getNetwork_id()) {
                netWorkChange(currentNetId);
            }
            // The monitors are enabled only when an identity exists. onPause disables them again.
            binding.appCenterView.enableAppChangeMonitor();
            binding.appCenterView.enableAppNetworkMonitor();
        }
        // 最近使用 follows the apps opened (or cleared in 更多) while the tab was away
        if (!isHidden()) {
            viewModel.requestRecentlyUsedApps();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.requestRecentlyUsedApps();
        }
    }

    private void initView() {
        showAppView();
        switchDiffHeaderByStyle();
        // Outline providers exist from API 21. Removing the app bar's outline drops its elevation
        // shadow, while the toolbar layout keeps a rectangular outline.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            binding.appbar.setOutlineProvider(null);
            binding.collapsing.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
        binding.mxMyRecentUseAppHeader.mxHeaderTitle.setText(R.string.mx_recent_use);
        binding.mxMyRecentUseAppHeader.mxHeaderRightAction.setText(R.string.mx_more_info);

        binding.mxMyCommonUseAppHeader.mxHeaderTitle.setText(R.string.mx_common_use);

        // The button starts in its "manage" style, and the next call hides it if no common apps
        // are stored.
        commonUseAppBtnManage();
        updateCommonUseAppHeaderRithActionView();

        binding.mxMyAllappHeader.mxHeaderTitle.setText(R.string.mx_all_app);
        binding.mxMyAllappHeader.mxHeaderRightAction.setVisibility(View.GONE);

        // The post picker pop-up. Dismissing it restores the down-arrow icon, and picking a row
        // sets the current post title by position.
        View view = View.inflate(getActivity(), R.layout.genertec_contact_pop_center_layout, null);
        positionPopCenter = new ContactPositionPopCenter(getActivity(), view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        positionPopCenter.setOnDismissListener(() -> binding.viewHeader.setRowImageRes(R.mipmap.gt_icon_select_position, VariableConfig.SKIN_ICON_DROP_DOWN));
        positionPopCenter.setOnItemClickListener((view1, position) -> viewModel.setCurrentDeptTitle(position));

        // Ties the banner's autoplay to this fragment's lifecycle.
        binding.banner.addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));
    }

    private void registMutiWebReceiver() {
        // Clears the web manager's stored intent for the class named in the broadcast's
        // "classname" extra.
        mutiWebReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String classname = intent.getStringExtra("classname");
                MXUIEngine.getInstance().getWebManager().clearIntent(classname);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(MXConstants.BroadcastAction.MXKIT_MOVE_TASK_CLEAR);
        getActivity().registerReceiver(mutiWebReceiver, filter, MXKit.getInstance().getAppSignaturePermission(), null);
    }

    private void initRequestData() {
        refreshData(false);
    }

    /**
     * Loads the common-use grid, then asks the view model for all apps, recent apps and the
     * banner. When the grid finishes loading, the callback ends the refresh delay and posts the
     * main-screen refresh event with true.
     */
    private void refreshData(boolean forceLoad) {
        binding.appCenterView.loadData(null, new MXAppCenterView.OnAppCenterViewLoadCallBack() {
            @Override
            public void loadComplete() {
                viewModel.setRefreshDelayFinish();
                GTEventBus.post("gtmain_model_refresh_appcenter", true);
            }
        });
        viewModel.requestAllApps(forceLoad);
        viewModel.requestRecentlyUsedApps();
        viewModel.requestBanner();
    }

    private void updateCommonApps(boolean forceLoad) {
        // Reloads only the grid; the tabs and the recent row are left as they are.
        binding.appCenterView.loadData(forceLoad);
    }

    private void commonUseAppBtnfinish() {
        // Broadcasts can arrive while the fragment is detached, and getResources needs an attached
        // fragment.
        if (isAdded()) {
            binding.mxMyCommonUseAppHeader.mxHeaderRightAction.setText(com.welbefen.kit.R.string.mx_edit_finish);
            binding.mxMyCommonUseAppHeader.mxHeaderRightAction.setBackground(this.getResources().getDrawable(
                    com.welbefen.kit.R.drawable.mx_bg_app_view_header_action2));
            binding.mxMyCommonUseAppHeader.mxHeaderRightAction.setTextColor(Color.parseColor("#ffffff"));
        }
    }


    private void showAppView() {
        if(getActivity() == null){
            return;
        }
        binding.appCenterView.setVisibility(View.VISIBLE);
        // Drag editing of the grid follows the "mx_appcenter_drag_enable" config flag, which
        // defaults to true.
        binding.appCenterView.setGridViewEditEnable(ResourceUtil.getConfBoolean(requireActivity().getApplicationContext(),
                "mx_appcenter_drag_enable", true));
    }

    private void switchDiffHeaderByStyle() {
        initBannerShow();
    }

    /**
     * Chooses the banner visibility. In list mode the header is hidden unless
     * "client_appcenter_banner_hide_in_list_mode" is set to false (it defaults to true). In grid
     * mode the kit configuration's isBannerShow decides. For example, list mode with the flag
     * false, or grid mode with isBannerShow true, shows the header.
     */
    private void initBannerShow() {
        if (isListMode()) {
            if (ResourceUtil.getConfBoolean(getActivity().getApplicationContext(), "client_appcenter_banner_hide_in_list_mode", true)) {
                binding.appCenterHeaderLayout.setVisibility(View.GONE);
                return;
            }
            inflateBannerByStyle();
            return;
        }

        if (MXKit.getInstance().getKitConfiguration().isBannerShow()) {
            inflateBannerByStyle();
        } else {
            binding.appCenterHeaderLayout.setVisibility(View.GONE);
        }
    }

    private boolean isListMode() {
        return MXUIEngine.getInstance().getAppCenterManager().isListMode(getActivity());
    }

    private void inflateBannerByStyle() {
        binding.appCenterHeaderLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the manage button only when the database holds added apps for the current identity. If
     * none remain while the grid is in edit mode, it also ends editing, restores the "manage"
     * style and force-reloads all apps so the tabs drop their added marks.
     */
    private void updateCommonUseAppHeaderRithActionView() {
        if (getActivity() == null || currentUserInfo == null || currentUserInfo.getCurrentIdentity() == null)
            return;
        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(getActivity().getApplicationContext());
        List<AppInfo> commonUseAppInfos = dbStoreHelper.queryAllAddedApp(currentUserInfo.getCurrentIdentity().getId());
        binding.mxMyCommonUseAppHeader.mxHeaderRightAction.setVisibility(commonUseAppInfos == null || commonUseAppInfos.size() <= 0 ? View.GONE : View.VISIBLE);
        if ((commonUseAppInfos == null || commonUseAppInfos.size() == 0) && binding.appCenterView.isGridEdit()) {
            endEditCommonUse();
            commonUseAppBtnManage();
            viewModel.requestAllApps(true);
        }
    }

    private void startEditCommonUse() {
        binding.appCenterView.enableDeleteStatus();
        binding.appCenterView.startEditMode();
    }

    /**
     * Reads the grid's data after the edit ends, so the order saved to the view model includes any
     * drag reordering.
     */
    private void endEditCommonUse() {
        binding.appCenterView.endEdit();
        List<AppInfo> appInfos = binding.appCenterView.getDatas();
        viewModel.setAddedAppOrder(appInfos);
    }

    private void commonUseAppBtnManage() {
        binding.mxMyCommonUseAppHeader.mxHeaderRightAction.setText(com.welbefen.kit.R.string.mx_manage);
        binding.mxMyCommonUseAppHeader.mxHeaderRightAction.setBackground(this.getResources().getDrawable(
                com.welbefen.kit.R.drawable.mx_bg_app_view_header_action));
        binding.mxMyCommonUseAppHeader.mxHeaderRightAction.setTextColor(Color.parseColor("#406CFF"));
    }

    /**
     * Rebuilds every pager page from the loaded app info. forceLoad is not read here.
     */
    private void initTabLayout(AllAppInfo allAppInfo, boolean forceLoad) {

        List<GroupApp> groupAppList = viewModel.getGroupAppList(allAppInfo);
        // An empty group list leaves the current pages in place.
        if (groupAppList.isEmpty()) {
            return;
        }
        if(appStoreFragments == null) {
            appStoreFragments = new ArrayList<>();
        }else{
            appStoreFragments.clear();
        }
        int selectPos = 0;
        List<GroupApp> totalChildApps = new ArrayList<>();
        // Starts at 1 because title 0 belongs to the combined tab that is inserted at index 0
        // after the loop.
        for (int i = 1; i < viewModel.mTabTitle.size(); i++) {
            String categoryName = viewModel.mTabTitle.get(i);
            List<GroupApp> groupChildApps = viewModel.getGroupChildApps(categoryName, groupAppList);
            MXAppStoreFragment fragment = MXAppStoreFragment.newInstance(categoryName, groupChildApps,
                    false, i, binding.viewpagerMessageReceiptContent, 0);
            fragment.setListener(mListener);
            appStoreFragments.add(fragment);
            // The match ignores case. If several titles match, the last one wins.
            if (categoryName.equalsIgnoreCase(viewModel.obsCategoryName.get())) {
                selectPos = i;
            }
            // Collects each category's apps in title order for the combined first tab.
            totalChildApps.addAll(groupChildApps);
        }
        // First tab holds the apps of all categories
        MXAppStoreFragment fragment = MXAppStoreFragment.newInstance(totalChildApps, false, 0,
                binding.viewpagerMessageReceiptContent, 0);
        fragment.setListener(mListener);
        appStoreFragments.add(0, fragment);
        binding.viewpagerMessageReceiptContent.setAdapter(fragmentPagerAdapter);
        // A limit equal to the title count keeps every page alive, so switching tabs does not
        // recreate the store fragments.
        binding.viewpagerMessageReceiptContent.setOffscreenPageLimit(viewModel.mTabTitle.size());
        // A saved tab position of 0 or more wins over the category match. For example,
        // lastSelectTabPos -1 with obsCategoryName matching title 3 opens page 3, while
        // lastSelectTabPos 2 opens page 2.
        binding.viewpagerMessageReceiptContent.setCurrentItem(viewModel.lastSelectTabPos.get() >= 0 ? viewModel.lastSelectTabPos.get() : selectPos);

        binding.tlAppStore.resetTabMinWidth(viewModel.mTabTitle.size());
        binding.tlAppStore.setupWithViewPager(binding.viewpagerMessageReceiptContent);
        binding.tvTabIndicatorLine.setVisibility(View.GONE);
    }


    /**
     * netId is not read. The current identity decides the new network, and the grid and header
     * reload only if an identity exists.
     */
    protected void netWorkChange(int netId) {
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        if (null != currentUserInfo && null != currentUserInfo.getCurrentIdentity()) {
            currentNetId = currentUserInfo.getCurrentIdentity().getNetwork_id();
            binding.appCenterView.reLoad();
            switchDiffHeaderByStyle();
        }

    }

    private String getCurrentMode() {
        return MXUIEngine.getInstance().getAppCenterManager().getCurrentMode(getActivity());
    }

    /**
     * Undoes onResume's attachment and monitors, and resets the header button. The order save from
     * endEditCommonUse runs one second later through a Handler on the calling thread's looper.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != appCenterManager) {
            appCenterManager.clearAppView();
        }
        binding.appCenterView.disableAppNetworkMonitor();
        binding.appCenterView.disableAppChangeMonitor();
        commonUseAppBtnManage();
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                endEditCommonUse();
            }
        }, 1000);

    }

    /**
     * Unregisters the four receivers that initParam registered on the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mOnFinishEditingReceiver);
        getActivity().unregisterReceiver(mOnStartEditReceiver);
        getActivity().unregisterReceiver(mUpdateAppCount);
        getActivity().unregisterReceiver(mutiWebReceiver);
    }

    /**
     * Refreshes the header after a configuration change, at most once per second.
     */
    private void handleConfigChanged() {
        // Only grid mode is refreshed. For example, calls at 10,000 ms and 10,400 ms refresh only
        // once, and a call at 11,200 ms refreshes again.
        if(getActivity() == null){
            return;
        }
        if (!isListMode()) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastTimeClick < 1000) {
                return;
            }
            lastTimeClick = currentTimeMillis;
            switchDiffHeaderByStyle();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // On each refresh event, updates the header, notifies any extension refresh listener,
        // shows the refreshing state and reloads everything with a forced load.
        viewModel.liveRefresh.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                switchDiffHeaderByStyle();
                if (null != appCenterManager.getRefreshExtensionListener()) {
                    appCenterManager.getRefreshExtensionListener().onExtensionRefresh();
                }
                viewModel.obsRefreshing.set(true);
                refreshData(true);
            }
        });
        viewModel.processRecentUseAppEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Renders the view model's current recent-app list into the five slots.
                processRecentUseApp(viewModel.obsRecentlyUsedApp.get());
            }
        });
        viewModel.processAllAppEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean forceLoad) {
                // Skipped while detached, because initTabLayout uses getChildFragmentManager
                // through the pager.
                if (isAdded()) {
                    // The set is rebuilt from the reloaded oids, so apps removed from common use
                    // no longer count as added after a reload.
                    if (viewModel.obsAllAppInfo.get() != null && viewModel.obsAllAppInfo.get().getAddAppOids() != null) {
                        mHashSetAppStoreFragment.clear();
                        mHashSetAppStoreFragment.addAll(viewModel.obsAllAppInfo.get().getAddAppOids());
                    }
                    // Titles are rebuilt before the pages because initTabLayout walks mTabTitle.
                    viewModel.initTabTitle(viewModel.obsAllAppInfo.get());
                    initTabLayout(viewModel.obsAllAppInfo.get(), forceLoad);
                }
            }
        });
        viewModel.showListPopwindow.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean whichRes) {
                // Each event toggles the pop-up: it shows below the header with the up arrow, or
                // it is dismissed, and the dismiss listener restores the down arrow.
                if (positionPopCenter == null) {
                    return;
                }
                if (!positionPopCenter.isShowing()) {
                    binding.viewHeader.setRowImageRes(R.mipmap.gt_icon_select_position_up, VariableConfig.SKIN_ICON_DROP_UP);

                    WindowUtils.showAsDropDown(positionPopCenter, binding.viewHeader, 0, 0, Gravity.START | Gravity.TOP);
                } else {
                    positionPopCenter.dismiss();
                }
            }
        });

        viewModel.menuItemEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer pos) {
                // Position 1 toggles edit mode for common apps, position 2 (最近使用's 更多) opens
                // all the recently used apps.
                if (pos.intValue() == 2) {
                    MXRecentUseAppActivity.start(getActivity());
                } else if (pos.intValue() == 1) {
                    // Leaving edit mode saves the order, restores the "manage" style and
                    // force-reloads all apps with the refreshing flag on. Entering edit mode
                    // enables delete marks and shows the "finish" style.
                    if (binding.appCenterView.isGridEdit()) {
                        endEditCommonUse();
                        commonUseAppBtnManage();
                        viewModel.obsRefreshing.set(true);
                        viewModel.requestAllApps(true);
                    } else {
                        startEditCommonUse();
                        commonUseAppBtnfinish();
                    }
                }
            }
        });
        viewModel.categoryChangeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only the header button's style changes to "finish"; the grid's edit state is
                // left as it is.
                binding.mxMyCommonUseAppHeader.mxHeaderRightAction.setBackground(getResources().getDrawable(
                        R.drawable.mx_bg_app_view_header_action2));
                binding.mxMyCommonUseAppHeader.mxHeaderRightAction.setText(R.string.mx_edit_finish);
            }
        });

        viewModel.deptTitleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showLoading) {
                // The header shows the loaded post title, and the pop-up rows are refilled from
                // the same list.
                viewModel.setHeaderJob(viewModel.obsJADeptTitle.get());
                if (positionPopCenter != null) {
                    positionPopCenter.fillContent(viewModel.obsJADeptTitle.get());
                }
            }
        });
        viewModel.isMainJobEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Labels the header as the main or the secondary post from the view model's flag.
                if (viewModel.obsIsMainJob.get().booleanValue()) {
                    binding.viewHeader.getTvTitle().setText(R.string.mx_main_position);
                } else {
                    binding.viewHeader.getTvTitle().setText(R.string.mx_secondary_position);
                }
            }
        });
        viewModel.loadCurrentDeptTitleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dismissMenu) {
                // Fills the pop-up from the current title first, then requests the full title
                // list, whose result arrives through deptTitleEvent.
                if (positionPopCenter != null) {
                    positionPopCenter.fillContent(viewModel.obsJACurrentDeptTitle.get());
                }
                viewModel.requestDeptTitle();
            }
        });
        viewModel.SingleLiveEventWorkState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isJASepreatedUrl) {
                // Shows or hides the work-state part of the header according to the flag.
                if (isJASepreatedUrl) {
                    binding.viewHeader.setWorkstateLayoutShow();
                } else {
                    binding.viewHeader.setWorkstateLayoutHide();
                }
            }
        });
        GTEventBus.observeBase(this, Boolean.class, "ON_CLICK_APPCENTER", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Waits 100 ms before refreshing the grid on each app center click event.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.appCenterView.reFreshAppCenterView();
                    }
                }, 100);
            }
        });
        // The post's label and pop-up: the cached posts at once, then the server's.
        viewModel.loadCurrentDeptTitle();
    }


    /**
     * Hides the whole row when the list is null or empty. Otherwise it fills up to five fixed
     * slots: with 3 apps, slots 1 to 3 are bound and slots 4 and 5 become INVISIBLE, which keeps
     * their space in the row. Items past the fifth are not shown.
     */
    private void processRecentUseApp(List<RecentlyUsedApp> recentUseAppList) {
        if (recentUseAppList == null || recentUseAppList.size() == 0) {
            binding.mxMyRecentUseAppParent.setVisibility(View.GONE);
            return;
        }
        binding.mxMyRecentUseAppParent.setVisibility(View.VISIBLE);
        int[] slots = {R.id.mx_recent_app1, R.id.mx_recent_app2, R.id.mx_recent_app3, R.id.mx_recent_app4, R.id.mx_recent_app5};
        for (int i = 0; i < slots.length; i++) {
            View appView = binding.mxMyRecentUseApp.findViewById(slots[i]);
            if (i >= recentUseAppList.size()) {
                appView.setVisibility(View.INVISIBLE);
                continue;
            }
            appView.setVisibility(View.VISIBLE);
            bindDataToView(appView, recentUseAppList.get(i));
        }
    }

    /**
     * Binds one slot's icon, name and click action. Slots are reused on each render, so every
     * field is set in both branches.
     */
    private void bindDataToView(View appView, final RecentlyUsedApp appInfo) {
        ImageView contactAvatar = appView.findViewById(R.id.app_avatar_iv);
        String avatarUrl = appInfo.getAvatar_url();
        if (!TextUtils.isEmpty(avatarUrl)) {
            // Relative avatar paths are prefixed with the server URL.
            if (!avatarUrl.startsWith("http")) {
                // For example, an avatar path "/a.png" becomes the configured server URL followed
                // by "/a.png".
                avatarUrl = MXKit.getInstance().getKitConfiguration().getServerUrl(getActivity()) + avatarUrl;
            }
            contactAvatar.setAlpha(0.7f);
            ImageEngine.loadRoundImageUrl(contactAvatar, avatarUrl, R.mipmap.icon_titlebar_photo);
        } else {
            contactAvatar.setImageResource(R.mipmap.icon_titlebar_photo);
        }
        TextView nicknameTV = appView.findViewById(R.id.brand_service_nickname);
        nicknameTV.setText(appInfo.getName());
        appView.setOnClickListener(view -> {
            // Ignores clicks on slots hidden by processRecentUseApp.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Type 2 apps without the gateway launch through the view model. All other apps launch
            // by app id with an empty second argument.
            if (appInfo.getType() == 2 && !appInfo.isUse_gateway()) {
                viewModel.launch(getActivity(), appInfo);
            } else {
                UtilsKt.launchApp(getActivity(), appInfo.getApp_id(), "", null);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
        // Runs after the superclass call, so the throttled header refresh sees the new
        // configuration.
        handleConfigChanged();
    }

}
