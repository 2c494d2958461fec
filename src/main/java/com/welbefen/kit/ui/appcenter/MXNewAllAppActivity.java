/*
 * Shows the full app catalogue as swipeable category tabs, each page listing that category's apps.
 * The data comes from the server through AppCenterController. Each successful load rebuilds the
 * tab titles, the set of already-added app oids and the fragment list, then reattaches the pager
 * and tabs. Tab 0 is always an "all" page that merges every category's apps. A signed broadcast
 * for apps added to common use triggers a reload that keeps the current tab, and the same set of
 * added oids is shared with every page through one listener.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.appstore.AllAppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.MXStatusBarUtils;
import com.welbefen.kit.ui.appcenter.handler.HandleAppCenterData;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.widget.CustomViewPager;
import com.welbefen.kit.ui.widget.MyTabLayout;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MXNewAllAppActivity extends BaseActivity implements View.OnClickListener {

    public static final int CATEGORY_ID_ALL = -1;
    public static final int CATEGORY_ID_OTHER = -1;
    /**
     * Extra that carries the category the caller wants opened. It is matched case-insensitively
     * against tab titles when the pages are built.
     */
    private static String INTENT_KEY_ASSIGN_CATEGORY_NAME = "intent_key_assign_category_name";
    private MyTabLayout mTabAppCategory;
    private CustomViewPager customViewPager;
    /**
     * Pages in tab order, rebuilt on each load. Index i here always matches index i in mTabTitle,
     * so the adapter can serve titles and fragments by the same position.
     */
    private List<MXAppStoreFragment> appStoreFragments = new ArrayList<>();
    private List<String> mTabTitle = new ArrayList<>();
    private View indicatorLine;
    private ProgressBar loading;
    private List<Integer> mCategoryList = new ArrayList<>();
    private String mCategoryName;
    private String mSelectCategoryName;
    /**
     * Tab to restore after a load. TabLayout reports -1 when no tab is selected, and that value
     * makes initTabLayout fall back to the requested category.
     */
    private int lastSelectTabPos = 0;
    private List<AppInfo> allAppInfoList;

    public static void start(Context context, String categoryName) {
        Intent starter = new Intent(context, MXNewAllAppActivity.class);
        starter.putExtra(INTENT_KEY_ASSIGN_CATEGORY_NAME, categoryName);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_activity_all_app_new);
        MXStatusBarUtils.setupImmersionStatusBar(this, true);
        initView();
        initData();
        registerBroadest();
        requestAllApps();
    }

    private void initView() {
        ImageView title_back = findViewById(R.id.title_back);
        TextView title_text = findViewById(R.id.title_text);
        mTabAppCategory = findViewById(R.id.tl_app_store);
        customViewPager = findViewById(R.id.viewpager_message_receipt_content);
        indicatorLine = findViewById(R.id.tv_tab_indicator_line);
        loading = findViewById(R.id.mx_loading);
        LinearLayout search_btn = findViewById(R.id.search_btn);

        // The latest server list goes to search through a Serializable cast. Before the first load
        // finishes this field is still null.
        search_btn.setOnClickListener((v) -> {
            Intent intent = new Intent(MXNewAllAppActivity.this, AppSearchActivity.class);
            intent.putExtra("allGroupApps", (Serializable) allAppInfoList);
            startActivity(intent);
        });

        title_back.setOnClickListener(this);
        title_text.setText(R.string.mx_to_be_add_apps);

        // Color.parseColor throws IllegalArgumentException if the stored theme string is not a
        // valid color, so the skin utility must return a parseable value.
        String currentThemeColor = MXThemeSkinPreferenceUtil.getCurrentThemeColor(this);
        mTabAppCategory.setSelectedTabIndicatorColor(Color.parseColor(currentThemeColor));
        mTabAppCategory.setTabTextColors(ContextCompat.getColor(this, R.color.gray_333), Color.parseColor(currentThemeColor));
    }

    private void initData() {
        Intent intent = getIntent();
        mCategoryName = intent.getStringExtra(INTENT_KEY_ASSIGN_CATEGORY_NAME);
    }

    private final BroadcastReceiver addAppReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (MXConstants.BroadcastAction.MXKIT_ACTION_APP_ADD_COMMON_USE.equals(action)) {
                if (mTabAppCategory == null) {
                    return;
                }
                // Saves the visible tab before reloading, so the rebuilt pager reopens on the same
                // position.
                lastSelectTabPos = mTabAppCategory.getSelectedTabPosition();
                requestAllApps();
            }
        }
    };

    private void registerBroadest() {
        // Registers the receiver for apps added to common use.
        final IntentFilter mMxIntentFilter = new IntentFilter();
        mMxIntentFilter.addAction(MXConstants.BroadcastAction.MXKIT_ACTION_APP_ADD_COMMON_USE);
        // Only senders holding the app's signature permission can deliver to this receiver. It
        // must be unregistered in onDestroy.
        registerReceiver(addAppReceiver, mMxIntentFilter, MXKit.getInstance().getAppSignaturePermission(), null);
    }

    private void requestAllApps() {
        AppCenterController.getInstance().loadAllAppsFromServer(new WBViewCallBack(this) {
            @Override
            public void success(Object result) {
                // Hides the spinner even when the result is null, so an empty reply does not leave
                // loading showing.
                loading.setVisibility(View.GONE);
                if (result == null) {
                    return;
                }

                AllAppInfo allAppInfo = (AllAppInfo) result;
                // The set is only added to, never cleared, so oids from earlier loads and from the
                // listener's addToAdded stay marked.
                mHashSet.addAll(allAppInfo.getAddAppOids());
                allAppInfoList = allAppInfo.getAllAppList();
                // Titles must be built before the tab layout, because initTabLayout iterates
                // mTabTitle to create one page per category.
                initTabTitle(allAppInfo);
                initTabLayout(allAppInfo);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                loading.setVisibility(View.GONE);
            }
        });
    }

    private void initTabLayout(AllAppInfo allAppInfo) {
        List<GroupApp> groupAppList = getGroupAppList(allAppInfo);
        // If no groups come back, the previous pages and adapter stay as they were.
        if (groupAppList.isEmpty()) {
            return;
        }

        loading.setVisibility(View.GONE);
        HandleAppCenterData.getInstance().getAddedApps(this, allAppInfo);
        appStoreFragments = new ArrayList<>();

        int selectCategoryId = 0;
        List<GroupApp> allChildApps = new ArrayList<>();
        // Starts at 1 because title 0 is the "all" tab, whose page is built after the loop from
        // the collected apps. With titles [All, A, B], this creates pages for A and B.
        for (int i = 1; i < mTabTitle.size(); i++) {
            String categoryName = mTabTitle.get(i);

            List<GroupApp> groupChildApps = getGroupChildApps(categoryName, groupAppList);
            MXAppStoreFragment fragment = MXAppStoreFragment.newInstance(categoryName, groupChildApps, true, 0, null, 0);
            fragment.setListener(mListener);
            appStoreFragments.add(fragment);
            if (categoryName.equalsIgnoreCase(mCategoryName)) {
                selectCategoryId = i;
            }
            allChildApps.addAll(groupChildApps);

        }

        // Inserting at index 0 shifts the category pages to indices 1..n, matching their title
        // positions. Continuing the example, the list becomes [all, A, B].
        MXAppStoreFragment fragment = MXAppStoreFragment.newInstance(allChildApps, true, 0, null, 0);
        fragment.setListener(mListener);
        appStoreFragments.add(0, fragment);

        // Keeps every page alive, so switching tabs does not destroy and re-create the fragments.
        customViewPager.setOffscreenPageLimit(mTabTitle.size());
        customViewPager.setAdapter(fragmentPagerAdapter);
        // On a first load, onResume has usually stored -1 because no tabs exist yet, so the
        // requested category index is used. After a broadcast reload, the saved tab wins.
        customViewPager.setCurrentItem(lastSelectTabPos >= 0 ? lastSelectTabPos : selectCategoryId);

        mTabAppCategory.resetTabMinWidth(mTabTitle.size());
        mTabAppCategory.setupWithViewPager(customViewPager);
        // A new listener is added on every load. It records only non-zero positions, so selecting
        // the "all" tab does not overwrite the saved position here.
        mTabAppCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
     * Filters the flattened group list to the visible, non-placeholder entries of one category, in
     * their original order. As a side effect, it stores the first category name that equals the
     * requested name.
     */
    private List<GroupApp> getGroupChildApps(String categoryName, List<GroupApp> groupAppList) {
        List<GroupApp> groupChildApps = new ArrayList<>();
        for (GroupApp groupApp : groupAppList) {
            if (groupApp.isHidden() || groupApp.isPlaceHolder()) {
                continue;
            }

            if (categoryName.equals(groupApp.getCategoryName())) {
                groupChildApps.add(groupApp);
            }
            if (TextUtils.isEmpty(mSelectCategoryName) && TextUtils.equals(mCategoryName, String.valueOf(groupApp.getCategoryName()))) {
                mSelectCategoryName = groupApp.getCategoryName();
            }
        }
        return groupChildApps;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            finish();
        }
    }

    private void initTabTitle(AllAppInfo allAppInfo) {
        // Clears and refills the titles in place, so the adapter's list reference stays valid: the
        // localized "all" label first, then category names in server order.
        int size = allAppInfo.getAllCategoryList().size();
        int allAppSize = allAppInfo.getAllAppList().size();
        if (mTabTitle != null && mTabTitle.size() > 0) {
            mTabTitle.clear();
        }
        mTabTitle.add(getString(R.string.mx_app_all));
        for (AppInfo appInfo : allAppInfo.getAllCategoryList()) {
            mTabTitle.add(appInfo.getName());
        }
    }

    /**
     * Oids already added to common use, shared by every page through mListener so that all tabs
     * agree on each app's added state.
     */
    private HashSet<String> mHashSet = new HashSet<>();
    private MXAppStoreFragment.Listener mListener = new MXAppStoreFragment.Listener() {

        @Override
        public void addToAdded(String oid) {
            mHashSet.add(oid);
        }

        @Override
        public boolean isAdded(String oid) {
            return mHashSet.contains(oid);
        }
    };

    private List<GroupApp> getGroupAppList(AllAppInfo allAppInfo) {
        return HandleAppCenterData.getInstance().handleGroupApps(this, allAppInfo, 3);
    }

    /**
     * Serves pages straight from appStoreFragments. Because that list is replaced on each load,
     * position alone cannot identify a fragment.
     */
    private FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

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
            // Uses the fragment's hash as its id, so a rebuilt fragment at the same position gets
            // a different id than the one it replaces.
            return (appStoreFragments.get(position)).hashCode();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitle.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Fragments that are no longer in the current list report POSITION_NONE, so the pager
            // drops them when it refreshes.
            if (appStoreFragments.contains(object)) {
                return appStoreFragments.indexOf(object);
            } else {
                return POSITION_NONE;
            }
        }


    };

    @Override
    protected void onResume() {
        super.onResume();
        // No pages means the first load has not finished, so the spinner is shown again.
        if (fragmentPagerAdapter.getCount() == 0) {
            loading.setVisibility(View.VISIBLE);
        }
        // Saves the visible tab each time the screen resumes. Before any tabs exist this stores
        // -1.
        lastSelectTabPos = mTabAppCategory.getSelectedTabPosition();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(addAppReceiver);
    }
}
