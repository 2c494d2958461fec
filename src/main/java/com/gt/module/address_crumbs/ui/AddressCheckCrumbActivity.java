/*
 * Shows an organization's address book as a stack of breadcrumb levels. Each crumb after the root
 * is backed by a BlankFragment in one container, and a search fragment sits in a second container.
 * Intent values arrive through ARouter injection and are read again in initIndexCrumbs, which
 * seeds two crumbs: a root crumb whose activation closes the screen, and the starting
 * organization. Adding, activating and removing crumbs drive addFragment, a parameter reload in
 * the view model and removeLastFragment, so the fragments list follows the non-root crumbs.
 * searchType 5 and 6 register with CloudVideoSelectadWindow and ConversationSelectedFloatingWindow
 * respectively, resize the layout, change the right title-bar button and post a notice on destroy.
 */
package com.gt.module.address_crumbs.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseActivity;
import com.gt.base.base.EventManager;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.inputnumber.SoftInputUtils;
import com.gt.library.widget.view.BreadCrumbsView;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.chat.ChatUtils;
import com.gt.module.address_crumbs.BR;
import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.databinding.ActivityAddressCrumbChartBinding;
import com.gt.module.address_crumbs.viewmodel.AddressCrumbViewModel;
import com.gt.module.address_crumbs.viewmodel.SelectHorizontalPeopleViewmodel;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.event.SearchContentEvent;
import com.gt.module.search.helper.SelectPeopleChartHelper;
import com.gt.module.search.ui.SearchListFragment;
import com.gt.module.search.utils.SearchType;
import com.gt.module.search.viewmodel.searchlist.SearchListActivityViewModel;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.im.model.ConversationSelectedFloatingWindow;

import java.util.LinkedList;

public class AddressCheckCrumbActivity extends BaseActivity<ActivityAddressCrumbChartBinding, AddressCrumbViewModel> {

    /**
     * Starting organization name, read from the intent in initIndexCrumbs; it labels the second
     * crumb and sets the first title.
     */
    String orgName;
    /**
     * May be null after injection; initOtherViewModel then builds default address-book search
     * parameters.
     */
    @Autowired(name = "searchParamEntity")
    public SearchParamEntity searchParamEntity;
    @Autowired(name = "orgId")
    public String orgId;
    /**
     * Selects the mode: values 5 and 6 turn on the special layout, right-button and destroy-notice
     * handling, and any other value gives the standard screen.
     */
    @Autowired(name = "searchType", required = false)
    public int searchType;
    @Autowired(name = "obsCloudVideoName", required = false)
    public String obsCloudVideoName;
    @Autowired(name = "limitSize", required = false)
    public int limitSize;
    @Autowired(name = "conversationId", required = false)
    public int conversationId;
    /**
     * Holds one BlankFragment per crumb after the root, in crumb order, so the crumb at index k (k
     * ≥ 1) owns element k−1; back navigation and removeLastFragment depend on this pairing.
     */
    LinkedList<Fragment> fragments = new LinkedList<>();
    /**
     * Read from the intent in initIndexCrumbs and passed into every BlankFragment and into the
     * first crumb's parameters.
     */
    boolean isCreateChartGroup;
    private int fragmentID = R.id.container;
    private int fragmentSearchId = R.id.search_container;
    /**
     * Serves both as the search fragment's tag and as the saved-state key for
     * mCurrentPrimaryFragmentTag.
     */
    private String TAG = "SearchChartListFragment";
    private SearchListActivityViewModel searchListActivityViewModel;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address_crumb_chart;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so anything reached through super.onCreate already
        // sees the intent values in the autowired fields.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //切换到指定公司，追加面包屑并更新标题
        GTEventBus.observeBase(this, String.class, "ADDRESS_CRUMB_COMPANY", new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // The message is the organization's JSON parameter string. It is also stored as
                // the new crumb's value, so onActivated can later parse orgName and orgId back
                // from it. Adding the crumb fires onAdded, which pushes a new BlankFragment.
                JSONObject jsonObject = JSONObject.parseObject(message);
                String orgId = jsonObject.getString("orgId");
                String orgNames = jsonObject.getString("orgName");
                viewModel.conveyParam(message);
                binding.breadCrumbs.addTab(orgNames, message);
                viewModel.obsTitle.set(orgNames);
            }
        });
        // Both search triggers only bring up the search fragment; switchFragment decides whether
        // to create it or refresh the existing one.
        searchListActivityViewModel.singleLiveEventOnClickSearch.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void o) {
                switchFragment(fragmentSearchId);
            }
        });

        searchListActivityViewModel.singleLiveEventGoSearch.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void o) {
                switchFragment(fragmentSearchId);
            }
        });
        searchListActivityViewModel.singleLiveEventEmpty.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Listeners of the reset key receive the search parameters currently held by the
                // search view model.
                SearchContentEvent searchContentEvent = new SearchContentEvent();
                SearchParamEntity searchParamEntity = searchListActivityViewModel.lSearchParamEntity.get();
                searchContentEvent.searchParamEntity = searchParamEntity;
                GTEventBus.post("EVENT_KEY_RESET_INDIVIDUAL_SEARCH_PAGE", SearchContentEvent.class, searchContentEvent);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // The crumb listener is installed before initIndexCrumbs adds the first crumbs, so onAdded
        // sees the starting organization's crumb and creates its BlankFragment.
        initBidnding();
        // switchFragment and onPostCreate look fragments up through this field.
        mFragmentManager = getSupportFragmentManager();
        if (getIntent() != null) {
            initIndexCrumbs();
        }
        //面包屑，删除所有页面
        GTEventBus.observeBase(this, String.class, "cleat_top_activity", new Observer<String>() {
            @Override
            public void onChanged(String o) {
                KLog.e("删除页面AddressCrumbActivity");
                // Empties the selection kept by the SelectPeopleChartHelper singleton before this
                // activity closes.
                SelectPeopleChartHelper.getInstance().clearAll();
                finish();
            }
        });
        // Receives touch events through EventManager. A touch that ends outside the search box
        // hides the soft keyboard, while one that ends inside it leaves the keyboard open.
        EventManager.getEventManger().setCallBackEvent(new EventManager.CallBackEvent() {
            @Override
            public void updateEvent(MotionEvent ev) {
                //触摸时关闭软键盘
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    if (!UiUtil.inRangeOfView(binding.search, ev)) {
                        SoftInputUtils.hideSoftInput(AddressCheckCrumbActivity.this);
                    }
                }
            }
        });
    }

    /**
     * 状态恢复后，按保存的tag找回当前fragment
     *
     * @param savedInstanceState
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // If there was a previous fragment, we're being re-created.
        // We need to know then, and where we were
        if (savedInstanceState != null) {
            // Only the tag is saved in the bundle; the fragment is found again by that tag because
            // the fragment manager recreates fragments itself during restore.
            mCurrentPrimaryFragmentTag = savedInstanceState.getString(TAG);
            if (!TextUtils.isEmpty(mCurrentPrimaryFragmentTag)) {
                mCurrentPrimaryFragment = mFragmentManager.findFragmentByTag(mCurrentPrimaryFragmentTag);
            }
        }
    }

    /**
     * Reads orgId, conversationId and obsCloudVideoName from the intent again, replacing the
     * injected values, with conversationId falling back to 0. It then builds the JSON parameter
     * string that is shared by the view model and the starting crumb.
     */
    private void initIndexCrumbs() {
        viewModel.obsRightImageVisible.set(false);
        orgName = getIntent().getStringExtra("orgName");
        orgId = getIntent().getStringExtra("orgId");
        isCreateChartGroup = getIntent().getBooleanExtra("isCreateChartGroup", false);
        conversationId = getIntent().getIntExtra("conversationId", 0);
        obsCloudVideoName = getIntent().getStringExtra("obsCloudVideoName");
        JSONObject object = new JSONObject();
        object.put("orgName", orgName);
        object.put("orgId", orgId);
        object.put("isMore", false);
        object.put("isCreateChartGroup", isCreateChartGroup);
        object.put("conversationId", conversationId);
        //控制云视频页面的显示与消失
        if (searchType == 5) {
            CloudVideoSelectadWindow.addActivity(this);
            object.put("obsCloudVideoName", obsCloudVideoName);
            object.put("searchType", searchType);
            //修改云视频的高度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llAddressCheckCrumbLayout.getLayoutParams();
            layoutParams.weight = -1f;
            int dp47 = getResources().getDimensionPixelSize(com.welbefen.kit.R.dimen.dp_47);
            // The offset is dp_47 in pixels. For example, a 2000 px screen with a 141 px
            // offset gives a 1859 px container.
            int height = getResources().getDisplayMetrics().heightPixels - dp47;
            layoutParams.height = height;
            binding.llAddressCheckCrumbLayout.setLayoutParams(layoutParams);
            viewModel.obsRightImageVisible.set(true);
            // A drawable from ZipSDCardLoader takes priority; the module's own mipmap is the
            // fallback when the loader returns null.
            if (ZipSDCardLoader.getDrawable(APP.INSTANCE, "navbar_icon_close") != null) {
                binding.titleBar.setRightImageDrawable(ZipSDCardLoader.getDrawable(APP.INSTANCE, "navbar_icon_close"));
            } else {
                binding.titleBar.setRightImageForId(com.gt.module_cloud_video.R.mipmap.navbar_icon_close);
            }
            binding.titleBar.setRightImageOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CloudVideoSelectadWindow.dismiss();
                    ActivityStackManager.getInstance().finishListClase(CloudVideoSelectadWindow.getClassActivity());
                }
            });
        }
        // Mode 6 uses the same height calculation but hides the right image. Its click listener
        // calls finishAppointClase with ConversationSelectedFloatingWindow's activities and the
        // SelectAddressBookActivity class name, then finishes this activity.
        if (searchType == 6) {
            object.put("searchType", searchType);
            //修改高度
            ConversationSelectedFloatingWindow.addActivity(this);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llAddressCheckCrumbLayout.getLayoutParams();
            layoutParams.weight = -1f;
            int dp47 = getResources().getDimensionPixelSize(com.welbefen.kit.R.dimen.dp_47);
            int height = getResources().getDisplayMetrics().heightPixels - dp47;
            layoutParams.height = height;
            binding.llAddressCheckCrumbLayout.setLayoutParams(layoutParams);
            viewModel.obsRightImageVisible.set(false);
            binding.titleBar.setRightImageOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityStackManager.getInstance().finishAppointClase(ConversationSelectedFloatingWindow.getClassActivity(), "com.gt.module.address_book.ui.SelectAddressBookActivity");
                    finish();
                }
            });
        }
        viewModel.conveyParam(object.toString());
        //首个面包屑为通讯录
        binding.breadCrumbs.addTab(context.getString(R.string.group_address_book), 0);
        binding.breadCrumbs.addTab(orgName, object.toString());
        viewModel.obsTitle.set(orgName);
    }

    private void initBidnding() {
        //面包屑按钮
        binding.breadCrumbs.setOnTabListener(new BreadCrumbsView.OnTabListener() {
            @Override
            public void onAdded(BreadCrumbsView.Tab tab) {
                if (tab.getIndex() != 0) {
                    addFragment(tab);
                }
            }

            @Override
            public void onActivated(BreadCrumbsView.Tab tab) {
                // Activating a non-root crumb rebuilds the parameters from the org name and id
                // stored in its value, plus the mode fields, then reloads the view model and the
                // title. isCreateChartGroup and conversationId are not carried over. Activating
                // the root crumb closes the screen.
                if (tab.getIndex() != 0) {
                    String param = tab.getValue();
                    JSONObject jsonObject = JSONObject.parseObject(param);
                    String orgNames = jsonObject.getString("orgName");
                    String orgIds = jsonObject.getString("orgId");
                    JSONObject object = new JSONObject();
                    object.put("orgName", orgNames);
                    object.put("orgId", orgIds);
                    object.put("isMore", false);
                    if (searchType == 5) {
                        object.put("obsCloudVideoName", obsCloudVideoName);
                        object.put("searchType", searchType);
                    }
                    if (searchType == 6) {
                        object.put("searchType", searchType);
                    }
                    viewModel.conveyParam(object.toString());
                    viewModel.obsTitle.set("" + jsonObject.getString("orgName"));
                } else {
                    finish();
                }
            }

            @Override
            public void onRemoved(BreadCrumbsView.Tab tab) {
                // Each removed non-root crumb drops one BlankFragment, so the list keeps matching
                // the crumbs.
                if (tab.getIndex() != 0) {
                    removeLastFragment();
                }
            }
        });
        //返回时回退
        binding.titleBar.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With n BlankFragments the crumbs run from 0 to n, so selectAt(n−1) picks the
                // level just above the current one. For example, crumbs 0, 1, 2 with two fragments
                // select crumb 1, and with one fragment left the screen closes instead.
                if (fragments != null && fragments.size() > 1) {
                    binding.breadCrumbs.selectAt(fragments.size() - 1);
                } else {
                    finish();
                }
            }
        });
        binding.titleBar.setRightTitleColor(SkinUtils.getSKinTitleBarRightColor(this));
        binding.titleBar.setEnableLeftBack(false);
        binding.titleBar.setRightImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 6 simply closes. Otherwise the current selection from
                // SelectPeopleChartHelper is required, and a null result shows a warning toast
                // instead of opening a chat.
                if (searchType == 6) {
                    finish();
                    return;
                }
                KLog.e("点击>>>面包屑>>");
                ContactsResult contactsResult = SelectPeopleChartHelper.getInstance().getResult();
                if (null==contactsResult){
                    ToastUtils.showControlToast("请选择部门或人", ToastUtils.ToastType.WARNING);
                    return;
                }
                //用已选的部门或人创建群聊或进入会话
                ChatUtils.createChatGroupOrCreateToChat(contactsResult, searchType, conversationId);
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.crumbViewModel;
    }

    @Override
    public void onBackPressed() {
        // Applies the same rule as the title-bar back button.
        if (fragments != null && fragments.size() > 1) {
            binding.breadCrumbs.selectAt(fragments.size() - 1);
        } else {
            finish();
        }
    }

    private void addFragment(BreadCrumbsView.Tab tab) {
        // The fragment is tagged with the crumb index and put on the back stack, so
        // removeLastFragment can undo it with one pop. commit is asynchronous, while the list is
        // updated at once.
        BlankFragment fragment = BlankFragment.newInstance(isCreateChartGroup, conversationId, obsCloudVideoName, searchType, limitSize);
        getSupportFragmentManager().beginTransaction().add(fragmentID, fragment, String.valueOf(tab.getIndex())).addToBackStack(null).commit();
        fragments.add(fragment);
    }

    private void removeLastFragment() {
        // At least one BlankFragment, the starting organization's level, is always kept.
        // popBackStackImmediate removes the newest back-stack entry before the list is trimmed;
        // the new last fragment is then shown, and executePendingTransactions applies that at
        // once. The search fragment is added without the back stack, so the pop targets a
        // BlankFragment rather than the search fragment.
        if (fragments != null && fragments.size() > 1) {
            getSupportFragmentManager().popBackStackImmediate();
            fragments.removeLast();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.show(fragments.getLast()).commit();
            fm.executePendingTransactions();
        }
    }

    @Override
    protected void initOtherViewModel() {
        super.initOtherViewModel();
        // Without injected search parameters, a default address-book search is built from the
        // injected orgId, with the mode stored as statusUi.
        if (searchParamEntity == null) {
            searchParamEntity = new SearchParamEntity();
            searchParamEntity.setOrgId(orgId);
            searchParamEntity.setType(SearchType.SEARCH_ADDRESSBOOK);
            searchParamEntity.setStatusUi(searchType);
        }


        // initViewObservable and switchFragment dereference this field, so it must be set before
        // they run; the view model is also bound to the layout and attached to the lifecycle.
        searchListActivityViewModel = createViewModel(this, SearchListActivityViewModel.class);
        searchListActivityViewModel.conveyParam(searchParamEntity);
        searchListActivityViewModel.setBindingData(context, this);
        binding.setVariable(BR.searchListChatViewModel, searchListActivityViewModel);
        getLifecycle().addObserver(searchListActivityViewModel);

        SelectHorizontalPeopleViewmodel selectHorizontalPeopleViewmodel = createViewModel(this, SelectHorizontalPeopleViewmodel.class);
        selectHorizontalPeopleViewmodel.setBindingData(context, this);
        binding.setVariable(BR.selectHorizontalPeopleViewmodel, selectHorizontalPeopleViewmodel);
        getLifecycle().addObserver(selectHorizontalPeopleViewmodel);
        // The selection view model receives the mode and the conversation id as fields after it is
        // created.
        selectHorizontalPeopleViewmodel.searchType = this.searchType;
        selectHorizontalPeopleViewmodel.conversationId = this.conversationId;
    }

    /**
     * These three fields track the primary fragment across recreation: the tag is written to the
     * saved state and read back in onPostCreate.
     */
    protected FragmentManager mFragmentManager;
    protected Fragment mCurrentPrimaryFragment;
    private String mCurrentPrimaryFragmentTag;

    /**
     * 保存当前fragment的tag
     *
     * @param outState
     */

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing is saved when no tag is set, so onPostCreate then gets a null string and skips
        // the lookup.
        if (mCurrentPrimaryFragmentTag != null) {
            // Save the current fragment's tag
            outState.putString(TAG, mCurrentPrimaryFragmentTag);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the search fragment, adding it on first use.
     *
     * @param containerID the container to add the search fragment to
     */
    public void switchFragment(int containerID) {
        final FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // The search fragment is found by TAG rather than held in a field, so a fragment restored
        // by the manager is reused instead of being added a second time.
        Fragment existingFragment = mFragmentManager.findFragmentByTag(TAG);
        if (existingFragment == null) {
            // In mode 5 the video name is stored in the shared parameters before the fragment is
            // created from them.
            if (searchType == 5) {
                searchListActivityViewModel.lSearchParamEntity.get().setCloudVideoName(obsCloudVideoName);
            }
            SearchListFragment fragment = SearchListFragment.newInstance(searchListActivityViewModel.lSearchParamEntity.get());
            fragment.setSearchType(searchType);
            fragmentTransaction.add(containerID, fragment, TAG);
        } else {
            // An existing search fragment is not recreated. It receives the current parameters
            // through EVENT_SEARCH_CLICK, with the conversation id and, in mode 5, the video name,
            // and is shown again.
            if (existingFragment instanceof SearchListFragment && existingFragment.isAdded()) {
                SearchContentEvent searchContentEvent = new SearchContentEvent();
                SearchParamEntity searchParamEntity = searchListActivityViewModel.lSearchParamEntity.get();
                searchContentEvent.searchParamEntity = searchParamEntity;
                if (searchType == 5) {
                    searchContentEvent.searchParamEntity.setCloudVideoName(obsCloudVideoName);
                }
                searchContentEvent.searchParamEntity.setConversationId(conversationId);
                GTEventBus.post("EVENT_SEARCH_CLICK", SearchContentEvent.class, searchContentEvent);
            }
            fragmentTransaction.show(existingFragment);
        }
        // commitAllowingStateLoss allows this call even after the state has been saved, at the
        // cost of losing the change if the activity is then recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //云视频回传
        if (searchType == 5) {
            GTEventBus.post("cloud_video_select_notice", "notice");
        }
        if (searchType == 6) {
            GTEventBus.post("cloud_video_select_notice", "ConversationNotice");
        }
    }

}
