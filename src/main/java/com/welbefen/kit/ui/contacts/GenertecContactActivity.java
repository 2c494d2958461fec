/*
 * Shows a tabbed contact screen whose first tab holds a company fragment and whose other tabs hold
 * favourites fragments, running either without ContactsParams (avatar, search and message header)
 * or with them (caller's title and a selection flow). onCreate wires the header, the job-position
 * dropdown, the tabs and the ViewPager, then shows cached department titles and refreshes them
 * from the server. Fragments report checks through onItemCheckedChanged, which drives
 * handleSelected to add or remove avatar chips in a bottom bar. Both the chip-view map and the
 * selected-contacts map come from the ContactsDataHelper singleton, keyed "user-<id>" or
 * "department-<id>", so a selection outlives this screen until a result is sent or back is
 * handled, and both of those clear it. sendMultiResult turns the selection into a ContactsResult
 * and returns it to the caller.
 */
package com.welbefen.kit.ui.contacts;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.gt.base.constants.CommonConstants;
import com.gt.base.utils.GetImageUrlUtils;
import com.gt.base.utils.SPUtils;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.image.glide.ImageEngine;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library.widget.view.WaterMarkTextUtil;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.livedatabuslib.NewsEventEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsParams;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.listener.OnItemCheckedChangeListener;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.contact.service.ContactsDataHelper;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.person.CurrentUserProfileActivity;
import com.welbefen.kit.ui.contacts.fragment.GenertecCompanyFragment;
import com.welbefen.kit.ui.contacts.fragment.GenertecFavContactFragment;
import com.welbefen.kit.utils.logutils.MXLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 联系人列表集合页面
 */
public class GenertecContactActivity extends BaseActivity implements OnItemCheckedChangeListener {

    /**
     * 是否是App组件的联系人
     */
    public final static String KEY_ISAPP = "is_app";

    /**
     * Extra key under which finishForResult stores the ContactsResult, so the caller reads the
     * chosen contacts back with this key.
     */
    public final static String RESULT_FOR_CHOICE = "result_for_choice";

    /**
     * Pages of the ViewPager in tab order; it must be filled before the adapter is set, because
     * getItem and getCount read it directly.
     */
    private List<Fragment> tabFragmentList = new ArrayList<>();

    /**
     * First-tab fragment; besides its page, it receives department titles and is told about
     * department chip changes so its check marks stay in step.
     */
    private GenertecCompanyFragment companyFragment;

    /**
     * Favourites fragment that is asked to refresh its check marks after any person chip is added
     * or removed.
     */
    private GenertecFavContactFragment favContactFragment;

    /**
     * Dropdown listing the user's positions; picking an entry posts it to the server and then
     * reloads the department titles.
     */
    private ContactPositionPopCenter positionPopCenter;

    private RelativeLayout headerLayout;

    private TextView titleView;

    /**
     * Row of chip views inside selectScrollView; its measured width is what scrollToEnd uses to
     * find the right edge.
     */
    private LinearLayout selectPersonLayout;

    /**
     * Whole bottom selection bar; it is hidden whenever the selection becomes empty.
     */
    private LinearLayout selectParentLayout;

    private HorizontalScrollView selectScrollView;

    private Button selectConfimBtn;

    /**
     * Picker settings taken from the "contact_param" extra; null switches the header to the tab
     * layout and makes back go through the contact manager's listener.
     */
    private ContactsParams params;

    private RelativeLayout normalHeaderView, tabHeaderView;

    private ImageView jobArrow;

    private TextView jobView;

    private LinearLayout jobLayout;

    private TabLayout tabLayout;

    private ViewPager contentViewPager;

    private RelativeLayout rootView;

    private ImageButton leftBtn;

    /**
     * Shared with the ContactsDataHelper singleton; this activity reads it, removes entries on
     * uncheck and clears it when a result is sent or back is handled.
     */
    private Map<String, IContact> selectedContactsMap;

    /**
     * Chip view per selection key, used both to avoid adding a second chip for the same key and to
     * find the chip to remove.
     */
    private Map<String, View> selectedViewsMap;

    /**
     * Index of the page last selected by swiping; onResume forwards to the company fragment only
     * while it is 0.
     */
    private int currentPage = 0;

    /**
     * Tab labels from resources; their count sets how many tabs and fragments are created.
     */
    private String[] tabTexts;


    /**
     * Opens the picker for a result, passing params under the same "contact_param" key that
     * onCreate reads; the choice comes back to the caller's onActivityResult under
     * RESULT_FOR_CHOICE.
     */
    public static void startChooseGenertecContact(Activity activity, ContactsParams params, int requestCode) {
        Intent intent = new Intent(activity, GenertecContactActivity.class);
        intent.putExtra("contact_param", params);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before isApp is read below, otherwise the flag keeps its false
        // default and the status bar and title bar take the non-app branch.
        ARouter.getInstance().inject(this);
        if (isApp) {
            ImmersionBar.with(this).statusBarColor(R.color.colorGtPrimary).init();
        } else {
            ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.colorGtPrimary).init();
        }
        setIsAddStatusBarPlaceHolderView(false);
        setContentView(R.layout.genertec_contact_layout);
        // Subscribes to message events before the views exist; the callback looks up its view only
        // when an event arrives.
        justIsHasMsg();
        rootView = (RelativeLayout) findViewById(R.id.root_view);
        params = (ContactsParams) getIntent().getSerializableExtra("contact_param");
        View popContentView = View.inflate(this, R.layout.genertec_contact_pop_center_layout, null);
        // The popup is created before the identity check, so positionPopCenter is set even when no
        // user is logged in.
        positionPopCenter = new ContactPositionPopCenter(this, popContentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        // Everything after this needs a current identity; without one the layout is shown but no
        // listeners, tabs or pages are set up and those fields stay null.
        if (currentUser != null && currentUser.getCurrentIdentity() != null) {
            if (isApp) {
                AppTitleBar titleBar = (AppTitleBar) findViewById(R.id.contact_titile);
                titleBar.setRightVisible(false);
                titleBar.setVisibility(View.VISIBLE);
            }
            UserIdentity currentIdentity = currentUser.getCurrentIdentity();

            normalHeaderView = (RelativeLayout) findViewById(R.id.contact_custom_layout);
            leftBtn = (ImageButton) findViewById(R.id.title_left_button);
            titleView = (TextView) findViewById(R.id.title_name);
            ivThirdPostAD = findViewById(R.id.iv_third);
            // The notice image's visibility is taken from obsShowPopUpNotice once, at creation.
            ivThirdPostAD.setVisibility(obsShowPopUpNotice.get() ? View.VISIBLE : View.GONE);
            ivThirdPostAD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read from shared preferences at click time, so an empty or
                    // missing value makes the tap do nothing.
                    String url = SPUtils.getInstance().getString(CommonConstants.NOTICE_SHOW_URL);
                    if (!TextUtils.isEmpty(url)) {
                        GTWebviewUtils.enterToWebviewActivity(url, true);
                    }
                }
            });
            tabHeaderView = (RelativeLayout) findViewById(R.id.title_tab_page_layout);
            headerLayout = (RelativeLayout) findViewById(R.id.contact_header_layout);

            // With params only the plain header with the caller's title is shown; without them the
            // tab header gets the user's avatar and a search entry.
            if (params != null) {// 自定义联系人列表
                normalHeaderView.setVisibility(View.VISIBLE);
                tabHeaderView.setVisibility(View.GONE);
                titleView.setText(params.getHeadTitle());
            } else {
                normalHeaderView.setVisibility(View.GONE);
                tabHeaderView.setVisibility(View.VISIBLE);
                // The avatar URL carries the user's name as a "name" query parameter, and the
                // mipmap icon is the placeholder.
                ImageEngine.loadRoundImageUrl((ImageView) findViewById(R.id.slid_avatar), currentIdentity.getAvatar_url() + "?name=" + currentIdentity.getName(), R.mipmap.icon_titlebar_photo);
                ((LinearLayout) findViewById(R.id.mx_title_search)).setOnClickListener(v -> {
                    ARouter.getInstance().build("/search_main/default").navigation();
                });
            }

            findViewById(R.id.rl_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CurrentUserProfileActivity.start(getApplicationContext());
                }
            });

            jobLayout = (LinearLayout) findViewById(R.id.main_position_parent);
            jobView = (TextView) findViewById(R.id.main_position);
            jobArrow = (ImageView) findViewById(R.id.iv_main_position);

            // The title back button finishes directly only when handleBack returns false, i.e. no
            // params and no back listener registered.
            leftBtn.setOnClickListener(v -> {
                if (!handleBack()) {
                    finish();
                }
            });
            // Tapping toggles the dropdown: opening flips the arrow up and anchors the popup to
            // headerLayout; the dismiss listener set here flips it back however the popup closes.
            jobLayout.setOnClickListener(v -> {
                if (positionPopCenter == null) return;
                positionPopCenter.setOnDismissListener(() -> jobArrow.setImageResource(R.drawable.mx_icon_select_position));
                if (!positionPopCenter.isShowing()) {
                    jobArrow.setImageResource(R.drawable.mx_icon_select_position_up);
                    WindowUtils.showAsDropDown(positionPopCenter, headerLayout, 0, 0, Gravity.TOP | Gravity.START);
                } else {
                    positionPopCenter.dismiss();
                }
            });
            // The tapped position index goes to the server; only on success are the titles
            // requested again, which updates the header, the popup and the company fragment.
            positionPopCenter.setOnItemClickListener((v, position) -> {
                AppCenterService appService = new AppCenterService();
                appService.setPositons(new WBViewCallBack(GenertecContactActivity.this) {

                    @Override
                    public void success(Object data) {
                        super.success(data);
                        requestDeptTitle();
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                    }

                }, position);
            });

            tabLayout = (TabLayout) findViewById(R.id.tab_layout);
            contentViewPager = (ViewPager) findViewById(R.id.content_view_page);
            WaterMarkTextUtil waterMarkTextUtil = new WaterMarkTextUtil();
            // Draws the login name as a watermark behind the pager content.
            waterMarkTextUtil.setWaterMarkTextBg(contentViewPager, this, MXCacheManager.getInstance().getLoginName());
            findViewById(R.id.cl_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/NewsCenter/GTNewsCategoryListActivity").navigation();
                }
            });
            selectPersonLayout = (LinearLayout) findViewById(R.id.selected_avatar);
            selectParentLayout = (LinearLayout) findViewById(R.id.contact_select_layout);
            selectScrollView = (HorizontalScrollView) findViewById(R.id.selected_scroll);
            selectConfimBtn = (Button) findViewById(R.id.select_finish_btn);
            // Both maps are the singleton's instances, so contacts selected before this screen
            // opened are still present here.
            selectedContactsMap = ContactsDataHelper.getInstance().getSelectedContactsMap();
            selectedViewsMap = ContactsDataHelper.getInstance().getSelectedViewsMap();
            // Mode 101 rebuilds the chips from the shared selection; in any other mode the bar
            // starts hidden, though handleSelected shows it again once something is checked.
            if (params != null && params.getMode() == 101) {
                fillSelectedBottom();
            } else {
                selectParentLayout.setVisibility(View.GONE);
            }
            selectConfimBtn.setOnClickListener(v -> sendMultiResult());

            tabTexts = getResources().getStringArray(R.array.genertec_contact_tab_text);
            // Index 0 creates the company fragment in the highlighted style with its indicator
            // shown; every other index creates a favourites fragment in the plain style with its
            // indicator INVISIBLE so the tab keeps its size.
            for (int i = 0; i < tabTexts.length; i++) {
                View tabItemView = View.inflate(this, R.layout.genertec_contact_tab_item_layout, null);
                TextView tabItemText = (TextView) tabItemView.findViewById(R.id.contact_tab_text);
                tabItemText.setText(tabTexts[i]);
                View tabItemIndicator = tabItemView.findViewById(R.id.tab_indicator);
                tabLayout.addTab(tabLayout.newTab().setCustomView(tabItemView));
                if (i == 0) {
                    tabItemText.setTextColor(Color.parseColor("#2965FA"));
                    tabItemIndicator.setVisibility(View.VISIBLE);
                    companyFragment = GenertecCompanyFragment.newInstance(params);
                    companyFragment.setParentRootView(rootView);
                    companyFragment.setOnItemCheckedChangeListener(this);
                    tabFragmentList.add(companyFragment);
                } else {
                    tabItemText.setTextColor(Color.parseColor("#333333"));
                    tabItemIndicator.setVisibility(View.INVISIBLE);
                    favContactFragment = GenertecFavContactFragment.newInstance(params);
                    favContactFragment.setOnItemCheckedChangeListener(this);
                    tabFragmentList.add(favContactFragment);
                }
            }


            // Tab taps move the pager and restyle only the tapped and the previously selected tab;
            // swipes are handled by the page listener below.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    contentViewPager.setCurrentItem(tab.getPosition());
                    View view = tab.getCustomView();
                    if (view == null) return;
                    TextView text_name = (TextView) view.findViewById(R.id.contact_tab_text);
                    text_name.setTextColor(Color.parseColor("#2965FA"));
                    View tab_indicator = view.findViewById(R.id.tab_indicator);
                    tab_indicator.setVisibility(View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    if (view == null) return;
                    TextView text_name = (TextView) view.findViewById(R.id.contact_tab_text);

                    text_name.setTextColor(Color.parseColor("#333333"));
                    View tab_indicator = view.findViewById(R.id.tab_indicator);
                    tab_indicator.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // FragmentPagerAdapter keeps the fragments from tabFragmentList for the activity's
            // lifetime rather than recreating them per page.
            contentViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int i) {
                    return tabFragmentList.get(i);
                }

                @Override
                public int getCount() {
                    return tabFragmentList.size();
                }
            });

            contentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                    // setScrollPosition only moves the tab indicator and does not select the tab,
                    // so the loop below restyles every tab by hand.
                    tabLayout.setScrollPosition(position, 0, true);
                    final int tabCount = tabLayout.getTabCount();
                    for (int i = 0; i < tabCount; i++) {
                        TabLayout.Tab eachTab = tabLayout.getTabAt(i);
                        if (i == position) {// 选中
                            if (eachTab == null) return;
                            View view = eachTab.getCustomView();
                            if (view == null) return;
                            TextView text_name = (TextView) view.findViewById(R.id.contact_tab_text);
                            text_name.setTextColor(Color.parseColor("#2965FA"));
                            View tab_indicator = view.findViewById(R.id.tab_indicator);
                            tab_indicator.setVisibility(View.VISIBLE);
                        } else {
                            if (eachTab == null) return;
                            View view = eachTab.getCustomView();
                            if (view == null) return;
                            TextView text_name = (TextView) view.findViewById(R.id.contact_tab_text);
                            text_name.setTextColor(Color.parseColor("#333333"));
                            View tab_indicator = view.findViewById(R.id.tab_indicator);
                            tab_indicator.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Runs last because it calls companyFragment.showDeptTitle, which needs the fragment
            // built in the tab loop.
            loadCurrentDeptTitle();
        }
    }

    /**
     * Shows the cached titles for the current identity at once, then asks the server for fresh
     * ones; a missing cache string parses to null, which showHeaderJob treats as no titles.
     */
    private void loadCurrentDeptTitle() {
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account != null && account.getCurrentIdentity() != null) {
            String jobJSONStr = MXPreferenceEngine.getInstance(this).getUserDeptTitle(account.getCurrentIdentity().getId());
            JSONArray deptTitles = JSONArray.parseArray(jobJSONStr);
            showHeaderJob(deptTitles);
            companyFragment.showDeptTitle(deptTitles);
            if (positionPopCenter != null)
                positionPopCenter.fillContent(deptTitles);
            requestDeptTitle();
        }
    }

    /**
     * Fetches the user's department titles; on success the data is cast to a JSONArray and pushed
     * to the header, the popup and the company fragment, while failure gets only the base callback
     * handling.
     */
    final void requestDeptTitle() {
        ContactService contactService = new ContactService();
        contactService.requestCurrentDeptTitle(new WBViewCallBack(this) {

            @Override
            public void success(Object data) {
                super.success(data);
                JSONArray deptTitles = (JSONArray) data;
                showHeaderJob(deptTitles);
                if (positionPopCenter != null)
                    positionPopCenter.fillContent(deptTitles);
                companyFragment.showDeptTitle(deptTitles);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }

        });
    }

    private void showHeaderJob(JSONArray deptTitles) {
        // No titles hides the switcher; one title also hides it, so it appears only when there are
        // at least two positions to switch between.
        if (deptTitles == null || deptTitles.size() == 0) {
            jobLayout.setVisibility(View.GONE);
            return;
        } else {
            jobLayout.setVisibility(deptTitles.size() > 1 ? View.VISIBLE : View.GONE);
        }
        // Finds the first entry with current_dept true and labels it main or secondary by
        // main_job; missing keys read as false, and if no entry is current the label keeps its old
        // text.
        for (int i = 0; i < deptTitles.size(); i++) {
            JSONObject dept = deptTitles.getJSONObject(i);
            if (!dept.getBooleanValue("current_dept")) {
                continue;
            }
            boolean main_job = dept.getBooleanValue("main_job");
            if (main_job) {
                jobView.setText(R.string.mx_main_position);
            } else {
                jobView.setText(R.string.mx_secondary_position);
            }
            break;
        }
    }

    private void refreshContactSelectedButton() {
        // The button label is formatted with the count, e.g. three selections give the OK-number
        // string filled with 3; zero also hides the bar and disables the button.
        int size = selectedContactsMap.size();
        selectConfimBtn.setText(String.format(getString(R.string.mx_common_ok_number), selectedContactsMap.size()));
        if (size == 0) {
            selectParentLayout.setVisibility(View.GONE);
            selectConfimBtn.setEnabled(false);
        } else {
            selectConfimBtn.setEnabled(true);
        }
    }

    @Override
    public void onItemCheckedChanged(View itemView, Boolean isCheck) {
        // The checked row's tag carries the contact; a row without a tag is ignored.
        Object contact = itemView.getTag();
        if (contact == null) return;
        // A single choice goes back at once, with the one person picked.
        if (isCheck && params != null && params.getMode() == 102) {
            sendMultiResult();
            return;
        }
        handleSelected(isCheck, contact);
    }

    /**
     * Adds or removes the chip for one contact; any contact that is not a ContactPeople is cast to
     * ContactDepartment. Adding builds a new chip but attaches it only when its key is absent from
     * selectedViewsMap, so checking the same contact twice leaves one chip. Removing deletes the
     * key from both maps only when a chip exists. Either way the owning fragment is refreshed and
     * the button state recomputed.
     */
    private void handleSelected(boolean isCheck, final Object contact) {
        // The bar is shown up front in both directions; the remove path hides it again below if
        // the selection is empty.
        selectParentLayout.setVisibility(View.VISIBLE);
        if (isCheck) {
            LinearLayout item = (LinearLayout) View.inflate(GenertecContactActivity.this, R.layout.mx_contact_list_selected_item, null);
            ImageView avatar = (ImageView) item.findViewById(R.id.seleced_avatar);
            TextView name = (TextView) item.findViewById(R.id.seleced_name);
            if (contact instanceof ContactPeople) {
                ContactPeople people = (ContactPeople) contact;
                ImageLoader.getInstance().displayImage(people.getAvatar_url(), avatar, MXKit.getInstance().getAvatarDisplayImageOptions());
                // Names are rendered with Html.fromHtml, so markup inside them is displayed as
                // formatted text.
                name.setText(Html.fromHtml(people.getPerson_name()));
                if (!selectedViewsMap.keySet()
                        .contains("user-" + String.valueOf(people.getPerson_id()))) {
                    selectPersonLayout.addView(item);
                    selectedViewsMap.put("user-" + String.valueOf(people.getPerson_id()), item);
                }
                if (favContactFragment != null) {
                    favContactFragment.refreshCheckStatus();
                }
            } else {
                ContactDepartment contactDepartment = (ContactDepartment) contact;
                // Departments of type "company" load their image from ext1 with a company
                // placeholder; other departments always show the fixed department icon.
                if (TextUtils.equals(contactDepartment.getDept_type(), "company")) {
                    ImageEngine.loadImageUrl(avatar, GetImageUrlUtils.getFullImageUrl(contactDepartment.getExt1()), R.drawable.genertec_company_default_icon, 0, 0);
                    name.setText(Html.fromHtml(contactDepartment.getShort_name()));
                    if (!selectedViewsMap.keySet().contains("department-" + String.valueOf(contactDepartment.getDept_id()))) {
                        selectPersonLayout.addView(item);
                        selectedViewsMap.put("department-" + String.valueOf(contactDepartment.getDept_id()), item);
                    }
                } else {
                    ImageLoader.getInstance().displayImage(R.drawable.genertec_dept_icon, avatar, MXKit.getInstance().getAvatarDisplayImageOptions());
                    name.setText(Html.fromHtml(contactDepartment.getShort_name()));
                    if (!selectedViewsMap.keySet().contains("department-" + String.valueOf(contactDepartment.getDept_id()))) {
                        selectPersonLayout.addView(item);
                        selectedViewsMap.put("department-" + String.valueOf(contactDepartment.getDept_id()), item);
                    }
                }
                if (companyFragment != null) {
                    // The company fragment is told of department changes only, while person
                    // changes go to the favourites fragment.
                    companyFragment.refreshCheckStatus(true, contact);
                }
            }
            // Tapping a chip takes the same remove path as unchecking the contact in a list.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleSelected(false, contact);
                }
            });
            scrollToEnd();
        } else {
            if (contact instanceof ContactPeople) {
                ContactPeople people = (ContactPeople) contact;
                View selectView = selectedViewsMap.get("user-" + String.valueOf(people.getPerson_id()));
                if (selectView != null) {
                    selectPersonLayout.removeView(selectView);
                    // Plain string concatenation yields the same "user-<id>" key as the
                    // String.valueOf form used elsewhere.
                    selectedViewsMap.remove("user-" + people.getPerson_id());
                    selectedContactsMap.remove("user-" + String.valueOf(people.getPerson_id()));
                }
                if (favContactFragment != null) {
                    favContactFragment.refreshCheckStatus();
                }
            } else {
                ContactDepartment contactDepartment = (ContactDepartment) contact;
                View selectView = selectedViewsMap.get("department-" + String.valueOf(contactDepartment.getDept_id()));
                if (selectView != null) {
                    selectPersonLayout.removeView(selectView);
                    selectedViewsMap.remove("department-" + String.valueOf(contactDepartment.getDept_id()));
                    selectedContactsMap.remove("department-" + String.valueOf(contactDepartment.getDept_id()));
                }
                if (companyFragment != null) {
                    companyFragment.refreshCheckStatus(false, contact);
                }
            }
            if (selectedContactsMap.isEmpty()) {
                selectParentLayout.setVisibility(View.GONE);
            }
        }

        refreshContactSelectedButton();
    }

    private void scrollToEnd() {
        // The 10 ms delay lets the new chip be laid out so the measured width includes it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    int totalWidth = selectPersonLayout.getMeasuredWidth();
                    // Offset is content width minus visible width, e.g. 600 and 400 give 200,
                    // padded to 225; content narrower than the view gives 0, so no scroll.
                    int offset = totalWidth - selectScrollView.getWidth();
                    if (offset < 0) {
                        offset = 0;
                    } else if (offset > 0) {
                        offset += 25;
                    }
                    selectScrollView.smoothScrollTo(offset, 0);
                } catch (Exception e) {
                    MXLog.e("mx_app_warning", e);
                }
            }
        }, 10);
    }

    /**
     * 填充底部已经选择列表视图
     */
    public void fillSelectedBottom() {
        // An empty selection clears the chips and hides the bar; otherwise all chips are dropped
        // and rebuilt by replaying handleSelected(true) for each selected contact, which also
        // refreshes the fragments' check marks.
        if (selectedContactsMap.isEmpty()) {
            selectPersonLayout.removeAllViews();
            selectedViewsMap.clear();
            selectParentLayout.setVisibility(View.GONE);
            refreshContactSelectedButton();
            return;
        }

        selectParentLayout.setVisibility(View.VISIBLE);
        selectedViewsMap.clear();
        selectPersonLayout.removeAllViews();
        for (Map.Entry<String, IContact> entry : selectedContactsMap.entrySet()) {
            IContact selectContact = entry.getValue();
            handleSelected(true, selectContact);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            sendMultiResult();
        }
    }

    /****
     * 发送选择结果
     *
     */
    private void sendMultiResult() {
        // Without a current identity nothing is sent and the screen stays open.
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account != null && account.getCurrentIdentity() != null) {
            int mx_uid = account.getCurrentIdentity().getId();
            List<WBPersonPO> personResult = new ArrayList<>();
            List<ContactDepartment> departmentResult = new ArrayList<>();
            // The user id list starts with the current user and gets ",<id>" per person, while
            // departments get "<id>," each; e.g. user 7 with persons 12 and 15 and department 3
            // gives "7,12,15" and "3,".
            StringBuffer useridSB = new StringBuffer(String.valueOf(mx_uid));
            StringBuffer deptidSB = new StringBuffer();
            for (Map.Entry<String, IContact> entry : selectedContactsMap.entrySet()) {
                IContact eachContact = entry.getValue();
                if (eachContact.getContactType() == IContact.ContactType.PEOPLE) {
                    ContactPeople eachPeople = (ContactPeople) eachContact;
                    WBPersonPO personResultItem = new WBPersonPO();
                    cloneContactToWBPerson(eachPeople, personResultItem);
                    personResult.add(personResultItem);
                    useridSB.append(",").append(personResultItem.getId());
                    // Each chosen person is also written to the local person cache.
                    MXCacheEngine.getInstance(GenertecContactActivity.this).saveCachePerson(eachPeople);
                } else if (eachContact.getContactType() == IContact.ContactType.DEPARTMENT) {
                    ContactDepartment eachDept = (ContactDepartment) eachContact;
                    departmentResult.add(eachDept);
                    deptidSB.append(eachDept.getDept_id()).append(",");
                }
            }
            ContactsResult contactsResult = new ContactsResult();
            contactsResult.setDepartmentResult(departmentResult);
            contactsResult.setPersonResult(personResult);
            contactsResult.setDeptidSB(deptidSB);
            contactsResult.setUseridSB(useridSB);
            finishForResult(contactsResult);
        }
    }

    /**
     * Reads params to forward a non-empty callbackIndex, so it expects the screen to have been
     * opened with params. finish only schedules the close, so the shared maps are still cleared
     * after it.
     */
    protected void finishForResult(ContactsResult contacts) {
        Intent data = new Intent();
        data.putExtra(RESULT_FOR_CHOICE, contacts);
        if (!TextUtils.isEmpty(params.getCallbackIndex())) {
            data.putExtra("callbackIndex", params.getCallbackIndex());
        }
        setResult(RESULT_OK, data);
        finish();
        ContactsDataHelper.getInstance().getSelectedContactsMap().clear();
        ContactsDataHelper.getInstance().getSelectedViewsMap().clear();
    }

    protected void cloneContactToWBPerson(ContactPeople eachPeople, WBPersonPO personResultItem) {
        // Copies the contact's fields into the result bean; the avatar comes from
        // getAvatar_urlForDB, the mobile number goes to cellvoice1, and parentLevel is copied only
        // when positive so the bean keeps its own default otherwise.
        personResultItem.setId(eachPeople.getPerson_id());
        personResultItem.setName(eachPeople.getPerson_name());
        personResultItem.setAvatar_url(eachPeople.getAvatar_urlForDB());
        personResultItem.setPinyin(eachPeople.getPinyin());
        personResultItem.setRole_code(eachPeople.getRole_code());
        personResultItem.setShort_pinyin(eachPeople.getShort_pinyin());
        personResultItem.setEmail(eachPeople.getEmail());
        personResultItem.setLogin_name(eachPeople.getLogin_name());
        personResultItem.setDept_id(eachPeople.getParentDeptID());
        personResultItem.setDept_name(eachPeople.getDept_name());
        personResultItem.setDept_code(eachPeople.getDept_code());
        personResultItem.setCellvoice1(eachPeople.getMobile_number());
        if (eachPeople.getParentLevel() > 0) {
            personResultItem.setParentLevel(eachPeople.getParentLevel());
        }
        personResultItem.setParentRefId(eachPeople.getParentRefId());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed when handleBack handles it; otherwise default handling
            // runs.
            case KeyEvent.KEYCODE_BACK:
                if (!handleBack()) return super.onKeyDown(keyCode, event);
                else return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 处理返回逻辑
     *
     * @return false-默认处理，true-自定义处理
     */
    private boolean handleBack() {
        // Without params, back is handed to the contact manager's listener, and with none
        // registered false is returned without clearing the selection; with params the screen
        // finishes. Both handled paths clear the shared selection maps and return true.
        if (params == null) {
            ContactManager.HomeScreenBackListener backListener = MXUIEngine.getInstance().getContactManager().getBackListener();
            if (backListener == null) {
                return false;
            }
            backListener.onBack(GenertecContactActivity.this);
        } else {
            finish();
        }
        ContactsDataHelper.getInstance().getSelectedContactsMap().clear();
        ContactsDataHelper.getInstance().getSelectedViewsMap().clear();
        return true;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        try {
            // If super.onResume throws, callUpActivity marks the call as made so the framework's
            // super-call check does not throw a second time.
            super.onResume();
        } catch (Exception e) {
            // super.onResume() 出错时标记为已调用，避免再次抛出异常
            callUpActivity();
        }

        // The company fragment's onResume is called directly when the first page is the one
        // selected.
        if (currentPage == 0 && companyFragment != null) {
            companyFragment.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the immersion bar state kept for this activity.
        ImmersionBar.with(this);
        ImmersionBar.destroy(this, null);
    }

    /**
     * 如果官方api（onResume()）执行报错,
     * 则通过反射将 Activity 的 mCalled 置为 true
     */
    private void callUpActivity() {
        try {
            // Reflection on the platform's mCalled field; if the field is missing or inaccessible,
            // the stack trace is printed and nothing else happens.
            Field field = Activity.class.getDeclaredField("mCalled");
            field.setAccessible(true);
            field.setBoolean(this, true);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听是否有消息
     */
    private void justIsHasMsg() {
        // Lifecycle-bound subscription to "NOTIFY_NEWS": each event shows or hides the message tip
        // view from its hasMsg flag.
        GTEventBus.observe(this, "NOTIFY_NEWS", NewsEventEntity.class, new Observer<NewsEventEntity>() {
            @Override
            public void onChanged(NewsEventEntity newsEventEntity) {
                findViewById(R.id.rtv_msg_tip).setVisibility(newsEventEntity.hasMsg ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public Resources getResources() {
        //固定使用默认配置，不随系统字体大小变化
        Resources res = super.getResources();
        // Every call applies a default Configuration to the shared resources before returning
        // them, which resets fontScale to 1 so text size ignores the system font setting.
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();//设置默认
        res.updateConfiguration(newConfig, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //系统字体大小变化时恢复默认配置
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Filled by the router injector from the "is_app" extra, staying false when the extra is
     * missing; true keeps the status bar fitting system windows and shows the app title bar.
     */
    @Autowired(name = KEY_ISAPP)
    public Boolean isApp = false;
    /**
     * Starts false and is read only once in onCreate, so the notice image is hidden unless the
     * value is true at that moment.
     */
    public ObservableField<Boolean> obsShowPopUpNotice = new ObservableField<>(false);
    private ImageView ivThirdPostAD;
}
