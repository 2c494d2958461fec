/*
 * Loads the full app catalog from the server and shows it as tabs: an "all" tab first, then one
 * tab for each category that has visible apps, each backed by an MXAppStoreFragment. onCreate sets
 * up the views, reads an optional category id from the intent, registers a broadcast receiver and
 * then requests the apps. The success callback seeds a shared set of already-added app ids and
 * builds the fragments. All fragments read and update that set through one listener. A refresh
 * broadcast reloads the catalog, and onDestroy broadcasts an app-center update action.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.tabs.TabLayout;
import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.appstore.AllAppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.handler.HandleAppCenterData;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.widget.CustomViewPager;
import com.welbefen.kit.ui.widget.MyTabLayout;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MXAddCommonUseAppActviity extends BaseActivity {

    /**
     * Backing list for the pager adapter: index 0 is the all tab and index i matches mTabTitle
     * index i, so both lists must stay the same size because getPageTitle reads mTabTitle by pager
     * position.
     */
    private List<MXAppStoreFragment> appStoreFragments = new ArrayList<>();
    private List<String> mTabTitle = new ArrayList<>();
    /**
     * Stays null until the first successful load, and the search button only passes it on when it
     * is set.
     */
    private List<AppInfo> allAppInfoList = null;

    private MyTabLayout     mTabAppCategory;

    private CustomViewPager customViewPager;
    private View            indicatorLine;
    private ProgressBar     loading;
    /**
     * Tab to restore when the pager is rebuilt; it is refreshed from the tab layout on resume and
     * on each broadcast.
     */
    private int lastSelectTabPos = 0;
    /**
     * Filled in by getGroupChildApps when an app's category oid matches showCategoryId, and
     * cleared once that tab has been selected.
     */
    private String mSelectCategoryName;
    private String showCategoryId;//指定的应用分类Id

    private SkeletonScreen
            skeletonTodo;

    public static void start(Context context) {
        Intent intent = new Intent(context, MXAddCommonUseAppActviity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_activity_add_common_use_app);
        initView();
        // initData must run before requestAllApps, because the tab building compares categories
        // against showCategoryId.
        initData();
        registerBroadest();
        requestAllApps();
    }

    private void initView() {
        mTabAppCategory = (MyTabLayout) findViewById(R.id.tl_app_store);
        customViewPager = (CustomViewPager) findViewById(R.id.viewpager_message_receipt_content);
        // The shimmer placeholder covers the tab strip until the load succeeds or fails.
        skeletonTodo = Skeleton.bind(mTabAppCategory).load(R.layout.item_common_applist_skeleton).shimmer(true).duration(1000).color(R.color.color_F2F2F2).angle(12).show();
        indicatorLine = findViewById(R.id.tv_tab_indicator_line);
        loading = (ProgressBar) findViewById(R.id.mx_loading);
        ((LinearLayout) findViewById(R.id.search_btn)).setOnClickListener((v) -> {
            Intent searchIntent = new Intent(MXAddCommonUseAppActviity.this, AppSearchActivity.class);
            if (allAppInfoList != null)
                searchIntent.putExtra("allGroupApps", (Serializable) allAppInfoList);
            startActivity(searchIntent);
        });
        setTabStyle();
    }

    private void setTabStyle() {
        MXThemeSkinPreferenceUtil.getCurrentThemeColor(this);
        mTabAppCategory.setSelectedTabIndicatorColor(Color.parseColor("#1159FE"));
        mTabAppCategory.setTabTextColors(ContextCompat.getColor(this, R.color.gray_333), Color.parseColor("#1159FE"));
        AppTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
    }

    private void showFirstUseGuide() {

    }

    private void initData() {
        showCategoryId = getIntent().getStringExtra("assign_category_id");
    }

    private void registerBroadest() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MXConstants.BroadcastAction.MXKIT_ACTION_APP_ADD_COMMON_USE);
        intentFilter.addAction("mxkit_action_app_add_common_use_refresh");
        // Passing the signature permission as broadcasterPermission means only senders holding
        // that permission reach addAppReceiver.
        registerReceiver(addAppReceiver, intentFilter, MXKit.getInstance()
                .getAppSignaturePermission(), null);
    }

    private void requestAllApps() {
        AppCenterController.getInstance().loadAllAppsFromServer(new WBViewCallBack(this) {
            @Override
            public void success(Object result) {
                loading.setVisibility(View.GONE);
                if (result == null) {
                    return;
                }
                AllAppInfo allAppInfo = (AllAppInfo) result;
                // Seeding the set lets each fragment's isAdded call report apps that the server
                // already lists as added. The set is never cleared, so a refresh only adds ids to
                // it.
                mHashSet.addAll(allAppInfo.getAddAppOids());
                allAppInfoList = allAppInfo.getAllAppList();
                initTabLayout(allAppInfo);
                showFirstUseGuide();
                if (skeletonTodo != null) {
                    skeletonTodo.hide();
                }
            }

            @Override
            public void failure(MXError mxError) {
                super.failure(mxError);
                loading.setVisibility(View.GONE);
                if (skeletonTodo != null) {
                    skeletonTodo.hide();
                }
            }
        });
    }

    private void initTabLayout(AllAppInfo allAppInfo) {
        List<GroupApp> groupAppList = getGroupAppList(allAppInfo);
        // With no group apps the method returns early, so the pager keeps whatever adapter state
        // it had.
        if (groupAppList.isEmpty()) {
            return;
        }
        loading.setVisibility(View.GONE);
        // Titles must be built first, because the loop below walks mTabTitle and initTabTitle's
        // calls to getGroupChildApps may set mSelectCategoryName.
        initTabTitle(allAppInfo);
        appStoreFragments = new ArrayList<>();
        List<GroupApp> groupApps = new ArrayList<>();
        for (GroupApp groupApp : groupAppList) {
            // The all tab leaves out entries whose type is 0, while category tabs use
            // getGroupChildApps filtering instead.
            if (groupApp.getType() != 0)
                groupApps.add(groupApp);
        }
        MXAppStoreFragment mxAppStoreFragment = MXAppStoreFragment.newInstance(groupApps, false, 0, null, 1);
        mxAppStoreFragment.setListener(mListener);
        appStoreFragments.add(mxAppStoreFragment);
        // Starts at 1 because index 0 is the all title, whose fragment was created above.
        for (int i = 1; i < mTabTitle.size(); i++) {
            mxAppStoreFragment = MXAppStoreFragment.newInstance(mTabTitle.get(i), getGroupChildApps(mTabTitle.get(i), groupAppList), false, 0, null, 1);
            mxAppStoreFragment.setListener(mListener);
            appStoreFragments.add(mxAppStoreFragment);
        }
        customViewPager.setAdapter(fragmentPagerAdapter);
        // A limit equal to the tab count keeps every category page alive instead of letting the
        // pager recreate them.
        customViewPager.setOffscreenPageLimit(mTabTitle.size());
        // indexOf gives -1 when the name is null or not found, and "> 0" skips the all tab. For
        // example, with titles [All, Office, HR] and name "HR", index 2 is selected. Both names
        // are then cleared so a later refresh does not jump back to that tab.
        int selectCategoryIndex = mTabTitle.indexOf(mSelectCategoryName);
        if (selectCategoryIndex > 0) {
            lastSelectTabPos = selectCategoryIndex;
            mSelectCategoryName = null;
            showCategoryId = null;
        }
        customViewPager.setCurrentItem(lastSelectTabPos >= 0 ? lastSelectTabPos : 0);
        mTabAppCategory.resetTabMinWidth(mTabTitle.size());
        mTabAppCategory.setupWithViewPager(customViewPager);
        mTabAppCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the all tab is not recorded, so lastSelectTabPos keeps the last
                // category chosen here.
                if (tab.getPosition() != 0) {
                    lastSelectTabPos = tab.getPosition();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        indicatorLine.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
    }

    /**
     * Keeps apps that are neither hidden nor placeholders and whose category name matches exactly.
     * As a side effect, the first visible app whose category oid, as a string, equals
     * showCategoryId sets mSelectCategoryName, but only while that name is still empty.
     */
    private List<GroupApp> getGroupChildApps(String categoryName, List<GroupApp> apps) {
        List<GroupApp> groupApps = new ArrayList<>();
        for (GroupApp app : apps) {
            if (!app.isHidden() && !app.isPlaceHolder()) {
                if (categoryName.equals(app.getCategoryName()))
                    groupApps.add(app);
                if (TextUtils.isEmpty(mSelectCategoryName) && TextUtils.equals(showCategoryId, String.valueOf(app.getCategoryOid()))) {
                    mSelectCategoryName = app.getCategoryName();
                }
            }
        }
        return groupApps;
    }

    private void initTabTitle(AllAppInfo allAppInfo) {
        List<AppInfo> appCategoryList = allAppInfo.getAllCategoryList();
        allAppInfo.getAllAppList().size();
        // Clearing lets a refresh rebuild the titles instead of appending to the old ones.
        if (mTabTitle != null && mTabTitle.size() > 0) {
            mTabTitle.clear();
        }
        mTabTitle.add(getString(R.string.mx_app_all));
        for (AppInfo appCategory : appCategoryList) {
            // A category gets a tab only if at least one visible, non-placeholder app matches its
            // name.
            List<GroupApp> childApps = getGroupChildApps(appCategory.getName(), getGroupAppList(allAppInfo));
            if (childApps == null || childApps.isEmpty()) //过滤掉APP 数量为0的分类
                continue;
            mTabTitle.add(appCategory.getName());
        }
    }

    private List<GroupApp> getGroupAppList(AllAppInfo allAppInfo) {

        // Both the tab titles and the fragments take their group apps from this call.
        return HandleAppCenterData.getInstance().handleGroupApps(this, allAppInfo, 3);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty adapter means the catalog has not loaded yet, so the spinner is shown again.
        if (fragmentPagerAdapter.getCount() == 0) {
            loading.setVisibility(View.VISIBLE);
        }
        // Remembers the current tab so that a rebuild after a refresh stays on it.
        lastSelectTabPos = mTabAppCategory.getSelectedTabPosition();
    }

    private FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(
            getSupportFragmentManager()) {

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
            // Ids come from the fragment instances, so freshly built fragments get new ids and are
            // not matched to pages the adapter created earlier.
            return appStoreFragments.get(position).hashCode();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitle.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Fragments no longer in the list return POSITION_NONE, so the pager drops them when
            // it refreshes.
            if (appStoreFragments.contains(object)) {
                return appStoreFragments.indexOf(object);
            }
            return POSITION_NONE;
        }

    };

    private final BroadcastReceiver addAppReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The add action only records the current tab, while the refresh action also reloads
            // the catalog, which rebuilds the tabs at that position.
            if (MXConstants.BroadcastAction.MXKIT_ACTION_APP_ADD_COMMON_USE.equals(intent.getAction())) {
                // Guards against a broadcast arriving before initView has found the tab layout.
                if(mTabAppCategory == null){
                    return;
                }
                lastSelectTabPos = mTabAppCategory.getSelectedTabPosition();
            } else if ("mxkit_action_app_add_common_use_refresh".equals(intent.getAction())) {
                if(mTabAppCategory == null){
                    return;
                }
                lastSelectTabPos = mTabAppCategory.getSelectedTabPosition();
                requestAllApps();
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate.
        unregisterReceiver(addAppReceiver);
        Intent intent = new Intent();
        // Tells other screens that the app center data changed once this screen closes.
        intent.setAction(MXConstants.BroadcastAction.MXKIT_UPDATE_NEW_APP_CENTER_DATA);
        sendBroadcast(intent);
    }

    /**
     * Holds the ids of apps marked as added. It is seeded on load and grown by fragments through
     * mListener.
     */
    private HashSet<String> mHashSet = new HashSet<>();
    /**
     * One listener shared by every fragment, so an app added in one tab shows as added in all the
     * others.
     */
    private MXAppStoreFragment.Listener mListener = new MXAppStoreFragment.Listener() {
        @Override
        public void addToAdded(String data) {
            mHashSet.add(data);
        }

        @Override
        public boolean isAdded(String data) {
            return mHashSet.contains(data);
        }
    };


}
