/*
 * Builds the workbench screen: a collapsing app bar over a ViewPager whose tabs are always the
 * main work page, then a schedule page, then optional collaboration and web tabs. The tabs are
 * chosen from the cached function-list config and the app's version code. mFragments and the title
 * list are filled side by side, so index i in one matches index i in the other, and the pager
 * adapter reads both. Skin drawables and stored colours override the default toolbar look. A
 * pop-up lists the user's posts from a contact request; choosing one sends it to the server and
 * then reloads the header text and the pop-up list.
 */
package com.gt.module.main_workbench.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gt.base.base.BaseFragment;
import com.gt.base.helper.FuntionDataHelper;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.livedatabuslib.FunctionListEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.WorkbenchFragmentBinding;
import com.gt.module.main_workbench.listener.AppBarStateChangeListener;
import com.gt.module.main_workbench.utils.AppUtil;
import com.gt.module.main_workbench.viewmodel.WorkbenchViewModel;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.gt.module.webview.GTCommonWebFragment;
import com.gt.module.webview.util.FragmentUtils;
import com.gt.module.webview.util.TabPositionManager;
import com.gt.view.GTWebParam;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;
import com.gt.xutil.display.BarUtils;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.person.upgrade.ResourceUtil2;
import com.welbefen.kit.ui.contacts.ContactPositionPopCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description 工作
 */
public class WorkbenchFragment extends BaseFragment<WorkbenchFragmentBinding, WorkbenchViewModel> {

    /**
     * Created in initFragment; the workbench-visibility observer checks it for null because that
     * event may arrive before the pager is built.
     */
    private FragmentStatePagerAdapter adapter;
    /**
     * Tab pages in tab order, kept parallel to the title list that the adapter counts, so both
     * lists must always be appended together.
     */
    private List<Fragment> mFragments;

    /**
     * Default tab titles, used when a config entry has no name or when a native fragment is used
     * instead of a web tab.
     */
    private String workbenchName = "工作";
    private String workbenchScheduleName = "日程";
    private String workbenchCollaborationName = "协作";

    /**
     * Starts as the bundled workbench icon and is replaced by the skin icon when the skin package
     * supplies one; it is drawn left of the first tab.
     */
    private Drawable newTabIconImageRes;
    /**
     * Updated only in onPageSelected, so it stays 0 (the first tab) until the user changes page.
     */
    private int currentPositon;//当前fragment的位置

    public static WorkbenchFragment getInstance() {
        WorkbenchFragment workbenchFragment = new WorkbenchFragment();
        return workbenchFragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Lets ARouter fill any @Autowired fields before the views are set up.
        ARouter.getInstance().inject( this );
        View contactPop = View.inflate( getContext(), R.layout.genertec_contact_pop_center_layout, null );
        // Built in onCreate, which runs before the view exists, so the pop-up is ready when
        // initViewObservable attaches its item listener without a null check.
        positionPopCenter = new ContactPositionPopCenter( getActivity(), contactPop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
    }

    @Override
    public int initContentView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        return R.layout.workbench_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Filled by addFragments from the function-list helper and later passed to the tab layout with
     * the first tab's icon.
     */
    private FunctionListEntity functionListEntity;
    /**
     * Must be read before initFragment runs, because addDataAndFragment compares it with each
     * tab's minVer and maxVer.
     */
    private int versionCode;

    @Override
    public void initParam() {
        super.initParam();
        versionCode = ResourceUtil2.getTopFiveVerCode( APP.INSTANCE );
        newTabIconImageRes = getActivity().getDrawable( R.mipmap.navbar_icon_workbench );

        // Tells other parts of the app (such as the schedule page) the header height whenever the
        // bar fully collapses or fully expands; positions in between post nothing.
        binding.appbar.addOnOffsetChangedListener( new AppBarStateChangeListener() {
            @Override
            public void onStateChanged( AppBarLayout appBarLayout, State state ) {
                if( state == State.COLLAPSED ) {//折叠状态
                    GTEventBus.post( "EVENT_SCHEDULE_COLLAPSING_COLLAPSED", binding.rlContent.getHeight() );
                } else if( state == State.EXPANDED ) {//展开状态
                    GTEventBus.post( "EVENT_SCHEDULE_COLLAPSING_EXPANDED", binding.rlContent.getHeight() );
                } else {//中间状态
                }
            }
        } );
        // Removes the app bar's elevation outline and gives the collapsing layout a plain
        // rectangular outline, on API levels where outline providers exist.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
            binding.appbar.setOutlineProvider( null );
            binding.collapsing.setOutlineProvider( ViewOutlineProvider.BOUNDS );
        }
        // Pushes the header content below the toolbar by one action-bar height;
        // setAppBarTopPaddingEvent later resets this margin to 0.
        CollapsingToolbarLayout.LayoutParams lp = new CollapsingToolbarLayout.LayoutParams(
                CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT, CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT );
        lp.topMargin = BarUtils.getActionBarHeight( getActivity() );
        binding.rlContent.setLayoutParams( lp );
        // Hidden at start and shown only while the schedule tab is selected (see onPageSelected).
        binding.ivAddSchedule.setVisibility( View.GONE );

        // Four apps per row in the work-app grid.
        binding.rvWorkapp.setLayoutManager( new GridLayoutManager( getContext(), 4 ) );

        // Runs last, after versionCode and the default tab icon have been set, because building
        // the tabs uses both.
        initFragment();
    }

    @Override
    public void initData() {
        super.initData();
        // the post pop-up lists the user's posts
        requestDeptTitle();
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        List<String> mData = new ArrayList<String>();
        // The lists must be filled before the adapter is created, because getCount reads the title
        // list at once.
        addFragments( mData );
        // With this behaviour only the visible page is moved to RESUMED; the other pages stop at
        // STARTED.
        adapter = new FragmentStatePagerAdapter( getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT ) {
            @NonNull
            @Override
            public Fragment getItem( int i ) {
                // Returns the instances made in addFragments rather than new ones, so each page
                // keeps a single fragment for the whole pager.
                return mFragments.get( i );
            }

            @Override
            public int getCount() {
                return mData == null ? 0 : mData.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle( int position ) {
                return mData.get( position );
            }
        };
        binding.viewPager.setAdapter( adapter );
        binding.viewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int i, float v, int i1 ) {
            }

            @Override
            public void onPageSelected( int position ) {
                // On each page change, records the position, replays the visibility callback for
                // the new page, stores its hash code as the current tab, and toggles the
                // add-schedule button.
                currentPositon = position;
                Fragment fragment = mFragments.get( position );
                showCurrentFragment( fragment, true, null );
                TabPositionManager.getTabPositionManager().setCurrentFragmentHashCode( fragment.hashCode() );
                // Reset to hidden first so that leaving the schedule tab always hides the button
                // again.
                binding.ivAddSchedule.setVisibility( View.GONE );
                // The add button and the "enterFromWorkbench" analytics event apply only when the
                // native schedule page is selected, not when schedule is shown as a web tab.
                if( fragment instanceof WorkbenchMyScheduleWeekFragment ) {
                    binding.ivAddSchedule.setVisibility( View.VISIBLE );
                    GTRecordEventManager.instance( getActivity() ).getBuild()
                            .setSource( "Schedule" )
                            .setOpType( "enterFromWorkbench" )
                            .call();
                }

            }

            @Override
            public void onPageScrollStateChanged( int i ) {

            }
        } );
        // The tab strip is bound after the adapter is set, so it can read the page titles.
        binding.tabLayout.setViewPager( binding.viewPager );
        // Keeps every page alive off screen. With three tabs the limit is 3, so web tabs are not
        // rebuilt when the user swipes.
        binding.viewPager.setOffscreenPageLimit( mFragments.size() );

        FragmentActivity activity = getActivity();
        // These skin title-bar colours are overwritten below by the stored workbench colours,
        // which are the ones finally applied.
        binding.tabLayout.setTextSelectColor( SkinUtils.getSkinTitleBarColor( activity ) );
        binding.tabLayout.setTextUnselectColor( SkinUtils.getSkinTitleBarColor( activity ) );
        //换肤
        Drawable toolBackgroundDrawable = ZipSDCardLoader.getDrawable(
                APP.INSTANCE, VariableConfig.NAVBAR_BG );
        if( toolBackgroundDrawable != null ) {
            binding.toolbar.setBackground( toolBackgroundDrawable );
        }
        Drawable searchIconDrawable = ZipSDCardLoader.getDrawable(
                APP.INSTANCE, VariableConfig.NAVBAR_ICON_SEARCH );
        if( searchIconDrawable != null ) {
            binding.ivRightSecond.setImageDrawable( searchIconDrawable );
        }
        Drawable indexIconDrawable = ZipSDCardLoader.getDrawable(
                APP.INSTANCE, VariableConfig.NAVBAR_ICON_WORKBENCH );
        if( indexIconDrawable != null ) {
            newTabIconImageRes = indexIconDrawable;
        }
        // Sets the icon on tab index 0, the main work tab, which addFragments always adds first.
        binding.tabLayout.setIconLeft( newTabIconImageRes,
                0, true, functionListEntity );
        // Stored colours win; the tab-library colour resources are the defaults when nothing is
        // stored.
        int workbenchColorNormal = MMKVUtils.getIntData(
                VariableConfig.NAVBAR_WORKBENCH_COLOR_NORMAL,
                ContextCompat.getColor( APP.INSTANCE, com.gt.tablayoutlib.R.color.bar_workbench_color_normal ) );
        int workbenchColorSelect = MMKVUtils.getIntData(
                VariableConfig.NAVBAR_WORKBENCH_COLOR_SELECT,
                ContextCompat.getColor( APP.INSTANCE, com.gt.tablayoutlib.R.color.bar_workbench_color_select ) );
        binding.tabLayout.setTextSelectColor( workbenchColorSelect );
        binding.tabLayout.setTextUnselectColor( workbenchColorNormal );
    }

    /**
     * Tab order is fixed: work, schedule, collaboration, the extra new tab, then today's work. The
     * first two are always present, as either a web tab or a native page; the last three may be
     * missing.
     */
    private void addFragments( List<String> mData ) {
        mData.add( workbenchName );
        mFragments.add( WorkbenchWorkMainFragment.getInstance( workbenchName ) );
        functionListEntity = FuntionDataHelper.getInstance().getFunctionListEntity();
        FunctionListEntity.WorkbenchScheduleBean workTab = FuntionDataHelper.getInstance().getWorkbenchScheduleBean();
        // With a schedule config entry, addDataAndFragment picks a web tab or the native week
        // page. With no entry, the native page is always added.
        if( workTab != null ) {//日程
            String name = workTab.getName();
            boolean show = workTab.getShow();
            Integer maxVer = workTab.getMaxVer();
            Integer minVer = workTab.getMinVer();
            boolean gateway = workTab.getGateway();
            String url = workTab.getUrl();
            String appId = workTab.getAppId();
            Map<String, Object> params = workTab.getParams();

            addDataAndFragment( mData, name, show, maxVer, minVer, versionCode, gateway, url, appId, params,
                    workTab.getAutoReload(), workbenchScheduleName, WorkbenchMyScheduleWeekFragment.getInstance( workbenchScheduleName ) );//日程
        } else {
            mData.add( workbenchScheduleName );
            mFragments.add( WorkbenchMyScheduleWeekFragment.getInstance( workbenchScheduleName ) );
        }


        FunctionListEntity.WorkbenchCollaborationBean workbenchCollaborationBean = FuntionDataHelper.getInstance().getWorkbenchCollaborationBean();
        // A config entry with show true goes through the version check. With show false, or with
        // no entry at all, the older stored flag decides whether the native collaboration page
        // appears.
        if( workbenchCollaborationBean != null ) {//数字化协作
            boolean show = workbenchCollaborationBean.getShow();
            if( show ) {
                addDataAndFragment( mData, workbenchCollaborationBean.getName(), workbenchCollaborationBean.getShow(),
                        workbenchCollaborationBean.getMaxVer(), workbenchCollaborationBean.getMinVer(), versionCode,
                        workbenchCollaborationBean.getGateway(),
                        workbenchCollaborationBean.getUrl(), workbenchCollaborationBean.getAppId(), workbenchCollaborationBean.getParams(),
                        workbenchCollaborationBean.getAutoReload(), workbenchCollaborationName, WorkbenchDigitalEnterpriseFragment.getInstance() );
            } else {//根据旧sp数据是否展示
                // The stored value is read with a default of false, so the tab is left out when
                // the flag was never saved.
                if( ( Boolean ) MMKVUtils.decode( PersonalConfig.WORKBENCH_DIGITAL_FRAGMENT_FUNCTION_SHOW, false ) ) {
                    mData.add( workbenchCollaborationName );
                    mFragments.add( WorkbenchDigitalEnterpriseFragment.getInstance() );
                }
            }
        } else {//根据旧sp数据是否展示
            if( ( Boolean ) MMKVUtils.decode( PersonalConfig.WORKBENCH_DIGITAL_FRAGMENT_FUNCTION_SHOW, false ) ) {
                mData.add( workbenchCollaborationName );
                mFragments.add( WorkbenchDigitalEnterpriseFragment.getInstance() );
            }
        }

        FunctionListEntity.WORKBENCHNEWTAB workbenchNewTab = FuntionDataHelper.getInstance().getWorkbenchNewTab();
        // This tab has no native fallback (the fragment is null), so it appears only when it is
        // shown and the version fits. The fallback title is empty, so a blank config name gives a
        // blank title.
        if( workbenchNewTab != null ) {
            if( workbenchNewTab.getShow() ) {
                addDataAndFragment( mData, workbenchNewTab.getName(), workbenchNewTab.getShow(),
                        workbenchNewTab.getMaxVer(), workbenchNewTab.getMinVer(), versionCode,
                        workbenchNewTab.getGateway(), workbenchNewTab.getUrl(), workbenchNewTab.getAppId(), workbenchNewTab.getParams(),
                        workbenchNewTab.getAutoReload(), "", null );
            }
        }


        FunctionListEntity.TodayWorkTab todayWorkTab = FuntionDataHelper.getInstance().getTodayWorkTab();
        // Same rule as the new tab: a web tab only, added only when shown and the version fits.
        if( todayWorkTab != null ) {//今日工作
            if( todayWorkTab.getShow() ) {
                addDataAndFragment( mData, todayWorkTab.getName(), todayWorkTab.getShow(),
                        todayWorkTab.getMaxVer(), todayWorkTab.getMinVer(), versionCode,
                        todayWorkTab.getGateway(), todayWorkTab.getUrl(), todayWorkTab.getAppId(), todayWorkTab.getParams(),
                        todayWorkTab.getAutoReload(), "", null );
            }
        }
    }

    /**
     * Adds a web tab when show is true and versionCode lies within the optional [minVer, maxVer]
     * bounds, where a null bound means no limit. Otherwise it adds the fallback fragment under
     * tabName, or nothing when that fragment is null. Example: versionCode 120, minVer 100, maxVer
     * null gives a web tab; versionCode 90 with minVer 100 gives the native fallback.
     */
    private void addDataAndFragment( List<String> mData, String name, boolean show, Integer maxVer, Integer minVer, int versionCode,
                                     boolean gateway, String url, String appId, Map<String, Object> params,
                                     boolean autoReload,
                                     String tabName, Fragment fragment ) {
        if( show ) {
            if( maxVer == null && minVer == null ) {
                // The config name is preferred as the title, and tabName is used only when the
                // name is empty.
                mData.add( TextUtils.isEmpty( name ) ? tabName : name );
                GTWebParam.Builder gtWebParam = AppUtil.setGTWebParam( url, appId, gateway, autoReload, params );
                mFragments.add( GTCommonWebFragment.getInstance( new GTWebParam( gtWebParam ) ) );
            } else if( ( maxVer == null || versionCode <= maxVer ) && ( minVer == null || versionCode >= minVer ) ) {
                //在app版本的止间
                mData.add( TextUtils.isEmpty( name ) ? tabName : name );
                GTWebParam.Builder gtWebParam = AppUtil.setGTWebParam( url, appId, gateway, autoReload, params );
                mFragments.add( GTCommonWebFragment.getInstance( new GTWebParam( gtWebParam ) ) );
            } else {
                // Outside the version range the fallback always takes tabName, never the config
                // name.
                if( fragment != null ) {
                    mData.add( tabName );
                    mFragments.add( fragment );
                }
            }
        } else {
            if( fragment != null ) {
                mData.add( tabName );
                mFragments.add( fragment );
            }
        }
    }

    /**
     * 设置fragment显示或隐藏的回调
     *
     * @param fragment
     */
    private void showCurrentFragment( Fragment fragment, boolean bFirst, String action ) {
        // Passes a show/hide change to the page by type. The main work page handles it itself,
        // with its own inner current child, but only once added. Schedule, collaboration and web
        // pages go through FragmentUtils with their parent fragment. Any other type is ignored.
        if( fragment instanceof WorkbenchWorkMainFragment ) {
            WorkbenchWorkMainFragment mainFragment = ( WorkbenchWorkMainFragment ) fragment;
            if( mainFragment.isAdded() ) {
                mainFragment.setShowCurrentFragment( fragment, mainFragment.currentFragment, bFirst, action );
            }
        } else if( fragment instanceof WorkbenchMyScheduleWeekFragment ) {
            FragmentUtils.setShowCurrentFragment( fragment.getParentFragment(), fragment, bFirst, action );
        } else if( fragment instanceof WorkbenchDigitalEnterpriseFragment ) {
            FragmentUtils.setShowCurrentFragment( fragment.getParentFragment(), fragment, bFirst, action );
        } else if( fragment instanceof GTCommonWebFragment ) {
            FragmentUtils.setShowCurrentFragment( fragment.getParentFragment(), fragment, bFirst, action );
        }
    }

    private ContactPositionPopCenter positionPopCenter;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Replays the visibility callback for the current page with action "switch", passing the
        // event value as bFirst.
        TabPositionManager.getTabPositionManager().getShowWorkBeanchEvent().observe( this, new Observer<Boolean>() {
            @Override
            public void onChanged( Boolean aBoolean ) {
                if( adapter != null ) {
                    // getItem only indexes mFragments, so this is the instance already in the
                    // pager.
                    Fragment fragment = adapter.getItem( currentPositon );
                    if( fragment != null ) {
                        showCurrentFragment( fragment, aBoolean, "switch" );
                    }
                }
            }
        } );
        // Answers a schedule page's height request with the header height, but only while the view
        // model reports top apps; otherwise no reply is posted.
        GTEventBus.observeBase( this, Integer.class, "EVENT_GET_SCHEDULE_COLLAPSING_HEIGHT", new Observer<Integer>() {
            @Override
            public void onChanged( Integer scheduleHeight ) {
                if( viewModel.obsIsHasTopApp.get() ) {
                    GTEventBus.post( "EVENT_SET_SCHEDULE_COLLAPSING_HEIGHT", binding.rlContent.getHeight() );
                }
            }
        } );
        viewModel.setAppBarTopPaddingEvent.observe( this, new Observer<Void>() {
            @Override
            public void onChanged( Void aVoid ) {
                // Replaces the action-bar top margin with a full-width, zero-margin layout and
                // collapses the app bar.
                CollapsingToolbarLayout.LayoutParams lp = new CollapsingToolbarLayout.LayoutParams(
                        CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT );
                lp.topMargin = 0;
                binding.rlContent.setLayoutParams( lp );
                binding.appbar.setExpanded( false );
            }
        } );
        viewModel.launchWorkAppEvent.observe( this, new Observer<AppInfo>() {
            @Override
            public void onChanged( AppInfo appInfo ) {
                if( appInfo != null ) {
                    // A null AppInfo is ignored; otherwise the search utility starts the chosen
                    // work app.
                    SearchApplicationUtil.getInstance().launch( getContext(), appInfo, null );
                }
            }
        } );
        viewModel.setAppInfoEvent.observe( this, new Observer<Integer>() {
            @Override
            public void onChanged( Integer size ) {
                if( size > 0 ) {
                    if( size > 4 ) {
                        //判断超过4个的情况
                    }
                }
            }
        } );
        viewModel.setInfoEvent.observe( this, new Observer() {
            @Override
            public void onChanged( Object o ) {
            }
        } );
        viewModel.showListPopwindow.observe( this, new Observer<Boolean>() {
            @Override
            public void onChanged( Boolean aBoolean ) {
                // Toggles the posts pop-up: a second tap closes it, and otherwise it drops down
                // from the toolbar's top-start corner.
                if( positionPopCenter == null ) {
                    return;
                }
                if( positionPopCenter.isShowing() ) {
                    positionPopCenter.dismiss();
                } else {
                    WindowUtils.showAsDropDown( positionPopCenter, binding.toolbar, 0, 0, Gravity.START | Gravity.TOP );
                }
            }
        } );
        viewModel.onJumpAddScheduleEvent.observe( this, new Observer() {
            @Override
            public void onChanged( Object o ) {
                if( mFragments != null ) {
                    // Sends the add request to every native schedule page in the list; if schedule
                    // is shown as a web tab, nothing happens.
                    for( int i = 0; i < mFragments.size(); i++ ) {
                        if( mFragments.get( i ) instanceof WorkbenchMyScheduleWeekFragment ) {
                            ( ( WorkbenchMyScheduleWeekFragment ) mFragments.get( i ) ).jumpAddSchedule();
                        }
                    }
                }
            }
        } );
        // Sends the tapped list position as the chosen post. Only on success is the post list
        // reloaded, so the header label and the pop-up list show the new current post.
        positionPopCenter.setOnItemClickListener( ( view, position ) -> new AppCenterService().setPositons( new WBViewCallBack( getActivity() ) {
            @Override
            public void success( @Nullable Object data ) {
                super.success( data );
                requestDeptTitle();
            }

            @Override
            public void failure( MXError error ) {
                super.failure( error );
            }
        }, position ) );
        viewModel.SingleLiveEventWorkState.observe( this, new Observer<Boolean>() {
            @Override
            public void onChanged( Boolean aBoolean ) {
            }
        } );
    }

    /**
     * Requests the user's posts. On success the result is treated as a JSON array that feeds both
     * the header label and the pop-up list.
     */
    final void requestDeptTitle() {
        ContactService contactService = new ContactService();
        contactService.requestCurrentDeptTitle( new WBViewCallBack( getActivity() ) {
            @Override
            public void success( @Nullable Object data ) {
                super.success( data );
                JSONArray jarr = ( JSONArray ) data;
                showHeaderJob( jarr );
                if( positionPopCenter != null ) {
                    positionPopCenter.fillContent( jarr );
                }
            }

            @Override
            public void failure( MXError error ) {
                super.failure( error );
            }
        } );

    }

    /**
     * Shows the label of the first entry whose current_dept is true: the main-position string when
     * main_job is true, otherwise the secondary one. A null or empty array, or no current entry,
     * leaves obsPost unchanged. Example: [{current_dept:false},{current_dept:true,main_job:false}]
     * gives the secondary label.
     */
    private void showHeaderJob( JSONArray jarr ) {
        if( jarr == null || jarr.size() == 0 ) {
            return;
        }
        for( int i = 0; i < jarr.size(); i++ ) {
            JSONObject obj = jarr.getJSONObject( i );
            // fastjson's getBooleanValue returns false for a missing key, so entries without the
            // flag are skipped.
            if( obj.getBooleanValue( "current_dept" ) ) {
                viewModel.obsPost.set( getString( obj.getBooleanValue( "main_job" ) ? R.string.mx_main_position : R.string.mx_secondary_position ) );
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
