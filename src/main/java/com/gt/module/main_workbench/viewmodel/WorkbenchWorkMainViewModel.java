/*
 * Builds the workbench's left tab menu and its page fragments from the menu categories, and keeps
 * each tab's highlight, divider line and remind dot in step with the selected page. Menus come
 * from getCategory, run on refreshEmpty, or from the API_CODE_MENU_LIST observer. initMenuData
 * then reads the category list from CategoryDataHelper, initLeftMenus filters the "work" sub-menus
 * by version, and processWorkBeanch adds a fragment and a tab view model for each kept entry
 * before onsetViewPagerEvent asks the view to attach them. Tab switches arrive through
 * onSwithWorkEvent and end in refreshWorkBenchTab. versionCode and login_name are set in
 * initRequest and read by the filter and the remind lookups, so menus built before it see 0 and
 * null.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.helper.CategoryDataHelper;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.MainRequestManager;
import com.gt.base.utils.NetworkUtil;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.net.entites.CategoryEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.WorkbenchWorkMainFragmentBinding;
import com.gt.module.main_workbench.model.WorkbenchWorkMainModel;
import com.gt.module.main_workbench.ui.fragment.WorkbenchWebViewFragment;
import com.gt.module.main_workbench.ui.fragment.WorkbenchWorkListAffairFragment;
import com.gt.module.main_workbench.ui.fragment.WorkbenchWorkListFragment;
import com.gt.module.main_workbench.ui.fragment.WorkbenchWorkListMeetingFragment;
import com.gt.module.main_workbench.ui.fragment.WorkbenchWorkListSuperViseFragment;
import com.gt.module.main_workbench.utils.AppUtil;
import com.gt.module.webview.GTCommonWebFragment;
import com.gt.module.webview.launcher.PluginAppOperation;
import com.gt.module.webview.util.TabPositionManager;
import com.gt.view.GTWebParam;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.bean.im.WorkBenchTable;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.person.upgrade.ResourceUtil2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 【应用】模块
 */
public class WorkbenchWorkMainViewModel extends BaseListViewModel<WorkbenchWorkMainModel> implements IConveyParam<WorkbenchWorkMainFragmentBinding> {
    private Integer lastSelectedIndex = null;//上次fragment的坐标
    public SingleLiveEvent<Integer> onSwithWorkEvent = new SingleLiveEvent<>();//切换fragment事件
    /**
     * Set by refreshWorkBenchTab with the newly selected position, after onSwithWorkEvent has been
     * handled.
     */
    public SingleLiveEvent<Integer> onSwithWorkEventFragment = new SingleLiveEvent<>();//切换fragment事件
    public SingleLiveEvent<Integer> onRefreshEvent = new SingleLiveEvent<>();//刷新fragment事件
    public SingleLiveEvent<Integer> onsetViewPagerEvent = new SingleLiveEvent<>();//设置viewpager事件
    public SingleLiveEvent<Integer> onReloadWebFragmentEvent = new SingleLiveEvent<>();//刷新web fragment事件
    /**
     * Holds WorkBenchWorkLeftTabViewModel items only; refreshWorkBenchTab casts every element to
     * that type.
     */
    public ObservableList<MultiItemViewModel> observableLeftTabList = new ObservableArrayList<MultiItemViewModel>();

    /**
     * Rebuilt by initLeftMenus; the positions carried by the switch and reload events index into
     * this list, so it must be built before those events fire.
     */
    public List<Fragment> mFragments;
    public List<String> menus;

    private static final String MultiRecycleType_LeftTab = "left_tab";//左tab
    public CommonReclerviewAdapter adapterLeft = new CommonReclerviewAdapter();
    /**
     * Both layouts bind the item to the same BR.workMenuviewModel variable, so the tab view model
     * works unchanged on phone and pad.
     */
    public ItemBinding<MultiItemViewModel> itemLeftTabBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (UiUtil.isPad()) {
                itemBinding.set(BR.workMenuviewModel, R.layout.item_new_workbench_work_lefttab_pad_layout);
            } else {
                itemBinding.set(BR.workMenuviewModel, R.layout.item_new_workbench_work_lefttab_layout);
            }
        }
    });

    public WorkbenchWorkMainViewModel(Application application) {
        super(application);
    }

    public WorkbenchWorkMainViewModel(Application application, WorkbenchWorkMainModel model) {
        super(application, model);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Cached here because initLeftMenus compares each menu's minVer and maxVer against it.
        versionCode = ResourceUtil2.getTopFiveVerCode(APP.INSTANCE);
        // Cached user login name, used as the key for the per-module remind rows in DBStoreHelper.
        login_name = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
        // With no network the empty view shows the network error at once, before any menu request
        // is made.
        if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            setLocalEmpty(true, true, context.getString(R.string.net_error));
        }
    }


    @Override
    protected void refreshEmpty() {
        // Retrying from the empty state re-requests the menu list from the server.
        super.refreshEmpty();
        getCategory();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner isLifecycle) {
        super.initLiveDataBus(isLifecycle);
        //webview 刷新
        onReloadWebFragmentEvent.observe(isLifecycle, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Only the upper bound is checked; a position past the end is ignored rather than
                // thrown on.
                if (position < mFragments.size()) {
                    Fragment fragment = mFragments.get(position);
                    if (fragment instanceof WorkbenchWebViewFragment) {
                        ((WorkbenchWebViewFragment) fragment).reLoad();
                    }
                }
            }
        });
        //接受工作台切换事件
        onSwithWorkEvent.observe(isLifecycle, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                //设置TabPositionManager来管理tab和远程应用的下标
                if (position < mFragments.size()) {
                    Fragment fragment = mFragments.get(position);
                    TabPositionManager.getTabPositionManager().setCurrentFragmentHashCode(fragment.hashCode());
                    Fragment fragment1 = fragment.getParentFragment();
                    if (fragment1 != null) {
                        int hashcode = fragment1.hashCode();
                        TabPositionManager.getTabPositionManager().setCurrentVisibleFragmentHashCode(hashcode, fragment.hashCode());
                    }
                }
                // Runs even when the position is out of range for mFragments, so the tab highlight
                // still moves.
                refreshWorkBenchTab(position);
            }
        });


        //接受菜单返回
        MainRequestManager.getInstance().getValue("API_CODE_MENU_LIST").observe(isLifecycle, s -> {
            // Every delivery rebuilds the whole tab and fragment list through initMenuData.
            initMenuData((String) s);
            KLog.d("----onResume---hasData--");
        });


        //接受从gtcommonweb传递过来的 jssdk接口
        GTEventBus.observeBase(isLifecycle, String.class, "GTWORKBENCH_WEBVIEW_LOADJS", new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // An empty payload is dropped before JSON parsing.
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                // Expects a JSON object such as {"appId":"a1","method":"foo()"}; that payload runs
                // loadJs("javascript:foo()") on every web fragment whose WEB_KEY parameter has
                // appId "a1".
                JSONObject json = JSONObject.parseObject(value);
                String appid = "";
                if (json.containsKey("appId")) {
                    appid = json.getString("appId");
                }
                String methodName = "";
                if (json.containsKey("method")) {
                    methodName = json.getString("method");
                }


                // Every matching fragment receives the call, not just the first; fragments with an
                // empty appId never match, so a payload without appId reaches none of them.
                for (int i = 0; i < mFragments.size(); i++) {
                    Fragment fragment = mFragments.get(i);
                    if (fragment instanceof GTCommonWebFragment) {
                        GTCommonWebFragment webFragment = (GTCommonWebFragment) fragment;
                        if (webFragment.getArguments().getSerializable("WEB_KEY") != null) {
                            GTWebParam gtWebParam = (GTWebParam) webFragment.getArguments().getSerializable("WEB_KEY");
                            if (!TextUtils.isEmpty(gtWebParam.getAppID())) {
                                if (appid.equals(gtWebParam.getAppID())) {
                                    webFragment.loadJs("javascript:" + methodName);
                                }
                            }
                        }
                    }

                }

            }
        });

    }

    /**
     * 刷新左tab menu
     *
     * @param position
     */
    public void refreshWorkBenchTab(Integer position) {
        // Selected tab: highlighted, with top background only when it is not the first tab. Other
        // tabs: remind dot reloaded from the database. Dividers: the last tab never has one, and
        // the tab just above the selected one hides its divider so the highlight is not split.
        // Example with four tabs and position 2: lines are true, false, true, false.
        if (observableLeftTabList != null) {
            if (onSwithWorkEventFragment != null) {
                onSwithWorkEventFragment.setValue(position);
            }
            int size = observableLeftTabList.size();
            for (int i = 0; i < size; i++) {
                // The position is compared with each loop index, so it is read as an index into
                // observableLeftTabList.
                WorkBenchWorkLeftTabViewModel item = (WorkBenchWorkLeftTabViewModel) observableLeftTabList.get(i);
                boolean boo = false;
                if (i == position) {
                    boo = true;
                }
                item.selected.set(boo);
                //更新是否提醒状态
                if (!boo) {
                    String ture_module_id = item.subMemusEntity.get().id;
                    WorkBenchTable workBenchTable = DBStoreHelper.getInstance(APP.INSTANCE).queryWorkBenchTable(ture_module_id, login_name);
                    // A module with no stored row shows no dot; only is_remind equal to 1 turns it
                    // on.
                    if (workBenchTable == null) {
                        item.isRemindBoolean.set(false);
                    } else {
                        if (workBenchTable.getIs_remind() == 1) {
                            item.isRemindBoolean.set(true);
                        } else {
                            item.isRemindBoolean.set(false);
                        }
                    }
                }


                // itemTopBg is written only for the selected tab, so other tabs keep their
                // previous value.
                if (boo) {
                    if (position == 0) {
                        item.itemTopBg.set(false);
                    } else {
                        item.itemTopBg.set(true);
                    }
                }
                if (i == size - 1) {
                    item.showLine.set(false);
                } else {
                    if (position == 0) {
                        item.showLine.set(true);
                    } else if (position - 1 == i) {
                        item.showLine.set(false);
                    } else {
                        item.showLine.set(true);
                    }
                }
            }
            //请求红点的数据。
            String loginName = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
            // Posts whether any workbench module of this user still has a remind flag, so
            // listeners can update the overall badge.
            GTEventBus.post("WORKBEACH_NOTIFY", DBStoreHelper.getInstance(APP.INSTANCE).isHasWorkBenchTableRemind(loginName));
        }
    }

    @Override
    public WorkbenchWorkMainModel initModel() {
        return new WorkbenchWorkMainModel();
    }

    private List<CategoryEntity> category;

    /**
     * 处理数据
     */
    private void initMenuData(String menuString) {
        if (!TextUtils.isEmpty(menuString)) {
            // The literal string "false" is the failure signal. Apart from this check and the
            // empty check the string is not read; the entries come from CategoryDataHelper.
            if (menuString.equals("false")) {
                setLocalEmpty(true, true, context.getString(R.string.net_error));
            } else {
                category = CategoryDataHelper.getInstance().getCategoryEntityArrayList();
                if (category != null) {
                    initLeftMenus();
                } else {
                    setLocalEmpty(true, true, context.getString(R.string.net_error));
                }
            }

        } else {
            setLocalEmpty(true, true, context.getString(R.string.net_error));
        }
    }

    private int versionCode;

    private String login_name;

    /**
     * Counts characters of the decimal string, so 12345 and 99999 pass, 100000 fails, and a
     * negative number such as -1234 also passes because the minus sign counts.
     */
    public static boolean isFiveDigits(int number) {
        int length = Integer.toString(number).length();
        return length == 5;
    }

    // 初始化左侧menus
    private void initLeftMenus() {

        if (category == null) {
            setLocalEmpty(true, true, context.getString(R.string.net_error));
            return;
        } else {
            // Hides the empty view before building, even if filtering later leaves no menu.
            setLocalEmpty(false, false, context.getString(R.string.net_error));
        }
        int versionCode = this.versionCode;
        List<CategoryEntity.SubMemus> here_work_main_menus = new ArrayList<CategoryEntity.SubMemus>();
        for (CategoryEntity item : category) {
            // Only sub-menus of the category whose code is "work" become tabs; entries with no
            // code or no config are skipped.
            if (item != null && !TextUtils.isEmpty(item.getCode()) && item.getCode().equals("work")) {//以WORK为主
                if (item.subMemus != null) {
                    for (CategoryEntity.SubMemus subItem : item.subMemus) {
                        if (subItem != null && !TextUtils.isEmpty(subItem.code)) {
                            if (subItem.config == null) {
                                continue;
                            }
                            boolean willAddMenus = true;
                            final int maxVer = subItem.config.maxVer;
                            final int minVer = subItem.config.minVer;
                            // A bound is enforced only when it has five digits. Example with
                            // versionCode 10300: maxVer 10203 drops the entry, minVer 10400 drops
                            // it, and a maxVer of 0 is ignored.
                            if (isFiveDigits(maxVer) && maxVer < versionCode) {
                                willAddMenus = false;
                            }
                            if (isFiveDigits(minVer) && minVer > versionCode) {
                                willAddMenus = false;
                            }
                            if (willAddMenus) {
                                here_work_main_menus.add(subItem);
                            }
                        }
                    }
                }

            }
        }
        // With nothing to show, the previous menus, fragments and tabs are left untouched and no
        // view pager event is sent.
        if (here_work_main_menus.isEmpty()) {
            return;
        }
        int size = here_work_main_menus.size();
        int[] itemCount = new int[size];
        // All three tab resources hold the same mipmap, so the tab's text resource is the same
        // whatever its position.
        int onTopTabColor = R.mipmap.icon_workbench_tab_text_checked;
        int onBottomTabColor = onTopTabColor;
        int firstLineTypeLeft = onTopTabColor;
        Drawable fromCircleColor = ContextCompat.getDrawable(context, onTopTabColor);
        int[] actionItemIcon = new int[size];
        int[] upper_left = new int[size];
        // Per-tab defaults: upper_left is -1 except for the first tab, which gets 0; pari_bg is -1
        // for all tabs; the count and icon arrays stay 0. Index 0 exists because the empty list
        // returned above.
        Arrays.fill(upper_left, -1);
        upper_left[0] = 0;
        int[] pari_bg = new int[size];
        Arrays.fill(pari_bg, -1);
        menus = new ArrayList<String>();
        mFragments = new ArrayList<Fragment>();
        // The lists are cleared and rebuilt from scratch, so repeated menu deliveries do not
        // append duplicate tabs.
        observableLeftTabList.clear();

        // The first tab starts selected.
        int selectedPosition = 0;
        processWorkBeanch(here_work_main_menus, size, itemCount, onTopTabColor, onBottomTabColor, firstLineTypeLeft, fromCircleColor, actionItemIcon, upper_left, pari_bg, new int[size], new int[size], selectedPosition);
        // Fired only after mFragments, menus and the tab list are complete, so the view reads a
        // consistent set.
        onsetViewPagerEvent.call();
    }

    private void processWorkBeanch(List<CategoryEntity.SubMemus> here_work_main_menus, int size,
                                   int[] itemCount, int onTopTabColor,
                                   int onBottomTabColor, int firstLineTypeLeft,
                                   Drawable fromCircleColor, int[] actionItemIcon,
                                   int[] upper_left, int[] pari_bg, int[] position_title2_order,
                                   int[] position_transfer2_order, int selectedPosition) {
        // For each entry the code picks the page type. "webview" goes to AppUtil; pending,
        // workflow and meeting get native list fragments; supervise gets a native fragment without
        // a url and a web page with one; other codes get a web page only when a url exists and are
        // otherwise left out with no tab.
        for (int i = 0; i < size; i++) {
            boolean isHandlingCustomApp = true;
            switch (here_work_main_menus.get(i).code) {
                case "webview":
                    AppUtil.getInstance().processWebShow(here_work_main_menus.get(i), mFragments);
                    break;
                case "pending"://公文
                    Fragment fragment1 = WorkbenchWorkListFragment.getInstance("公文", "pending");
                    mFragments.add(fragment1);
                    isHandlingCustomApp = true;
                    break;
                case "workflow":
                    Fragment fragment2 = WorkbenchWorkListAffairFragment.getInstance("事务", "pending");
                    mFragments.add(fragment2);
                    isHandlingCustomApp = true;
                    break;
                case "meeting":
                    Fragment fragment = WorkbenchWorkListMeetingFragment.getInstance("会议", "pending");
                    mFragments.add(fragment);
                    isHandlingCustomApp = true;
                    break;
                case "supervise":
                    if (TextUtils.isEmpty(here_work_main_menus.get(i).url)) {
                        Fragment superViseFragment = WorkbenchWorkListSuperViseFragment.getInstance("督办", "pending");
                        mFragments.add(superViseFragment);
                        isHandlingCustomApp = true;
                    } else {
                        // config is non-null here because initLeftMenus drops entries without
                        // config, so reading pluginAppId is valid.
                        setWebViewFragment(mFragments, here_work_main_menus.get(i).url, here_work_main_menus.get(i).config == null ? false : here_work_main_menus.get(i).config.isGateway, here_work_main_menus.get(i).config == null ? "" : here_work_main_menus.get(i).config.appId, here_work_main_menus.get(i).code, here_work_main_menus.get(i).config.pluginAppId);
                        isHandlingCustomApp = true;
                    }
                    break;
                default:
                    if (!TextUtils.isEmpty(here_work_main_menus.get(i).url)) {
                        setWebViewFragment(mFragments, here_work_main_menus.get(i).url, here_work_main_menus.get(i).config == null ? false : here_work_main_menus.get(i).config.isGateway, here_work_main_menus.get(i).config == null ? "" : here_work_main_menus.get(i).config.appId, here_work_main_menus.get(i).code, here_work_main_menus.get(i).config.pluginAppId);
                        isHandlingCustomApp = true;
                    } else {
                        isHandlingCustomApp = false;
                    }
                    break;
            }

            // Menu names and tab view models are added together, so menus and
            // observableLeftTabList keep the same positions.
            if (isHandlingCustomApp) {
                menus.add(here_work_main_menus.get(i).name);
                // i is the index in the filtered menu list, not the tab index. The two differ once
                // an entry without a url has been skipped, so the tab uses tabIndex.
                int tabIndex = menus.size() - 1;
                int type_text = 0;
                // Position rules use i while the tab uses tabIndex; the two are equal only until
                // an entry has been skipped.
                if (i == 0) {
                    type_text = onTopTabColor;
                } else if (i == menus.size() - 1) {
                    //最后一个
                    type_text = firstLineTypeLeft;
                } else {
                    type_text = onBottomTabColor;
                }
                // tabIndex is never greater than i, which is below size, so every per-tab array
                // lookup stays in range.
                WorkBenchWorkLeftTabViewModel itemLeftTabViewModel = new WorkBenchWorkLeftTabViewModel(this,
                        here_work_main_menus.get(i).code,
                        here_work_main_menus.get(i).name, tabIndex, itemCount[tabIndex],
                        type_text,
                        tabIndex == selectedPosition, actionItemIcon[tabIndex],
                        upper_left[tabIndex], pari_bg[tabIndex], position_title2_order[tabIndex], position_transfer2_order[tabIndex],
                        fromCircleColor, here_work_main_menus.get(i), login_name);
                // Tags the item with the left-tab type that the multi-type adapter dispatches on.
                itemLeftTabViewModel.multiItemType(MultiRecycleType_LeftTab);
                observableLeftTabList.add(itemLeftTabViewModel);
            }

        }
    }

    /**
     * 从后台请求菜单
     */
    private void getCategory() {
        HashMap<String, Object> map = new HashMap<>();
        // Fixed request parameters: the mobile platform and the default tenant.
        map.put("platform", "mobile");
        map.put("tenantId", "default");
        modelNet.setApiRequest2("API_CODE_MENU_LIST", map, new IResponseCallback<ArrayList<CategoryEntity>>() {
            @Override
            public void onSuccess(String API, Result<ArrayList<CategoryEntity>> result) {

                // The server list is turned back into JSON only so it can pass through
                // initMenuData, the same path as the bus observer.
                if (result.getData() != null) {
                    initMenuData(JSON.toJSONString(result.getData()));
                } else {
                    setLocalEmpty(true, true, context.getString(R.string.net_error));
                }
            }

            @Override
            public void onFail(String API, Result<ArrayList<CategoryEntity>> result) {
                setLocalEmpty(true, true, context.getString(R.string.net_error));
            }


        });

    }

    private void setWebViewFragment(List<Fragment> list, String url, boolean isGateWay, String appid, String code, String pluginAppId) {
        GTWebParam.Builder builder;
        // Without a plugin id the page loads the menu url and keeps the menu's gateway flag; title
        // bar and title content are hidden in every branch.
        if (TextUtils.isEmpty(pluginAppId)) {
            builder = new GTWebParam.Builder().isShowTitleContent(false).
                    isShowTitleBar(false).isCustomDefaultView(false).
                    isGateWay(isGateWay).
                    setAppid(appid).isGtInterface(false).
                            setUrl(url).setCode(code);
        } else {
            // 插件配置了启动地址时用启动地址，否则退回菜单地址
            AppPluginConfig appPluginConfig = PluginAppOperation.getInstance().getAppPluginConfig2(context, pluginAppId);
            KLog.d("appPluginConfig>>" + appPluginConfig);
            // A plugin launch url also forces the gateway flag on, whatever the menu config says.
            if (appPluginConfig != null && !TextUtils.isEmpty(appPluginConfig.getLaunchUrl())) {
                builder = new GTWebParam.Builder().isShowTitleContent(false).
                        isShowTitleBar(false).isCustomDefaultView(false).
                        isGateWay(true).
                        setAppid(appid).isGtInterface(false).
                                setUrl(appPluginConfig.getLaunchUrl()).setCode(code);
            } else {
                builder = new GTWebParam.Builder().isShowTitleContent(false).
                        isShowTitleBar(false).isCustomDefaultView(false).
                        isGateWay(isGateWay).
                        setAppid(appid).isGtInterface(false).
                                setUrl(url).setCode(code);
            }
        }
        // The new fragment goes at the end of the list, matching the order in which tabs are
        // added.
        Fragment fragment2 = GTCommonWebFragment.getInstance(new GTWebParam(builder));
        list.add(fragment2);

    }

    @Override
    public void conveyParam(WorkbenchWorkMainFragmentBinding binding) {
        // Stored when the fragment passes its binding in.
        this.binding = binding;

    }

    private WorkbenchWorkMainFragmentBinding binding;


    /**
     * Header and load-more refreshes do nothing here; reloading the menu goes through
     * refreshEmpty.
     */
    @Override
    public void refreshHeader() {
    }

    @Override
    public void refreshMore() {
    }


}
