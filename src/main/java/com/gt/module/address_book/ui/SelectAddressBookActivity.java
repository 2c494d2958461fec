/*
 * Shows a company address book for picking people, with a search box that swaps in a
 * search-results fragment. ARouter fills the launch fields before super.onCreate, and
 * initOtherViewModel builds the search and selected-people view models from them. initData then
 * configures the title bar and layout for the mode set by searchType: 5 is the cloud video pick, 6
 * adds members to a conversation, and 8 only changes the right-text action. The picked people live
 * in the shared SelectPeopleChartHelper singleton, which most exit paths clear. initData uses
 * horizontalPeopleViewmodel, which only initOtherViewModel assigns, so it depends on that method
 * having run first.
 */
package com.gt.module.address_book.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.gt.base.base.BaseActivity;
import com.gt.base.base.EventManager;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.dialog.IOSAlertDialog;
import com.gt.library.widget.inputnumber.SoftInputUtils;
import com.gt.library.widget.view.WaterMarkTextUtil;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.chat.ChatUtils;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.FragmentMyCompanySelectBinding;
import com.gt.module.address_book.viewmodel.MyCompanyViewModel;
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
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.im.model.ConversationSelectedFloatingWindow;

public class SelectAddressBookActivity extends BaseActivity<FragmentMyCompanySelectBinding, MyCompanyViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_my_company_select;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the @Autowired fields hold the intent values
        // before the base class starts its creation steps.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initVariableId() {
        return BR.selectChartViewModel;
    }

    /**
     * TAG is both the search fragment's tag and the Bundle key under which that tag is saved.
     */
    private String TAG = "SearchChartListFragment";
    private int fragmentID = R.id.search_container;
    protected FragmentManager mFragmentManager;
    protected Fragment mCurrentPrimaryFragment;
    /**
     * Read back from the saved state in onPostCreate and written out in onSaveInstanceState.
     */
    private String mCurrentPrimaryFragmentTag;


    private SearchListActivityViewModel searchListActivityViewModel;

    @Autowired
    SearchParamEntity searchParamEntity;
    @Autowired
    public String orgId;
    @Autowired
    public int conversationId;
    @Autowired
    public int searchType;
    @Autowired
    public String imSelect;//来自IM时为"imSelect"

    @Autowired(name = "CorporateChat")
    public CorporateChat corporateChat;
    private SelectHorizontalPeopleViewmodel horizontalPeopleViewmodel;
    /**
     * Filled from the "obsCloudVideoName" extra only when searchType is 5. It is handed to both
     * view models and attached to search-click events.
     */
    public String cloudVideoNameList = "";//云视频控件点击右上加号，需要选中的人
    /**
     * Built once by showTips and kept afterwards.
     */
    IOSAlertDialog alertDialog = null;

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A null Bundle means a first launch, so there is no fragment to recover.
        if (savedInstanceState != null) {
            mCurrentPrimaryFragmentTag = savedInstanceState.getString(TAG);
            if (!TextUtils.isEmpty(mCurrentPrimaryFragmentTag)) {
                // Depends on mFragmentManager, which initData assigns.
                mCurrentPrimaryFragment = mFragmentManager.findFragmentByTag(mCurrentPrimaryFragmentTag);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        mFragmentManager = getSupportFragmentManager();
        viewModel.isCreateChartPage = true;
        viewModel.searchDataType = searchType;
        viewModel.obsRightImageVisible.set(false);
        viewModel.conversationId = conversationId;

        // Draws a watermark of the current login name behind the address area.
        new WaterMarkTextUtil().setWaterMarkTextBg(binding.smAddress, this, MXCacheManager.getInstance().getLoginName());
        /**
         * 收到個推消息，直接返回
         */
        GTEventBus.observeBase(this, String.class, "cleat_top_activity", new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // A "cleat_top_activity" message drops the selection and closes the page.
                SelectPeopleChartHelper.getInstance().clearAll();
                finish();
            }
        });
        //点击其他区域隐藏软键盘
        EventManager.getEventManger().setCallBackEvent(new EventManager.CallBackEvent() {
            @Override
            public void updateEvent(MotionEvent event) {
                // Only a finger lift outside the search view hides the keyboard, so taps inside
                // the search box keep it open.
                if (event.getAction() == MotionEvent.ACTION_UP && !UiUtil.inRangeOfView(binding.search, event)) {
                    SoftInputUtils.hideSoftInput(SelectAddressBookActivity.this);
                }
            }
        });

        // horizontalPeopleViewmodel is null here unless initOtherViewModel has already run.
        horizontalPeopleViewmodel.searchType = searchType;
        horizontalPeopleViewmodel.conversationId = conversationId;
        if (searchType == 5) {
            CloudVideoSelectadWindow.addActivity(this);
            cloudVideoNameList = getIntent().getStringExtra("obsCloudVideoName");
            viewModel.cloudVideoNameList = cloudVideoNameList;
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) binding.llAddressBookLayout.getLayoutParams();
            // A negative weight together with an explicit height sizes the list by pixels instead
            // of sharing space by weight.
            param.weight = -1;
            int h = this.getResources().getDimensionPixelSize(com.welbefen.kit.R.dimen.dp_47);
            // Height is the display height minus the dp_47 pixel size; with a 2340 px
            // display and h of 141, the list gets 2199 px.
            int hh = this.getResources().getDisplayMetrics().heightPixels - h;
            param.height = hh;
            binding.llAddressBookLayout.setLayoutParams(param);
            viewModel.obsRightImageVisible.set(true);
            // A close icon from the downloaded skin package wins; otherwise the bundled mipmap is
            // used.
            if (ZipSDCardLoader.getDrawable(APP.INSTANCE, "navbar_icon_close") != null) {
                binding.titleBar.setRightImageDrawable(ZipSDCardLoader.getDrawable(APP.INSTANCE, "navbar_icon_close"));
            } else {
                binding.titleBar.setRightImageForId(com.gt.module_cloud_video.R.mipmap.navbar_icon_close);
            }
            binding.titleBar.setRightImageOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CloudVideoSelectadWindow.dismiss();
                    // Closes every activity registered with CloudVideoSelectadWindow, this one
                    // included through addActivity above.
                    ActivityStackManager.getInstance().finishListClase(CloudVideoSelectadWindow.getClassActivity());
                }
            });
        }
        // Sizes the list the same way as mode 5 and keeps the right image hidden; its click
        // handler just closes the page.
        if (searchType == 6) {
            ConversationSelectedFloatingWindow.addActivity(this);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) binding.llAddressBookLayout.getLayoutParams();
            param.weight = -1;
            int h = this.getResources().getDimensionPixelSize(com.welbefen.kit.R.dimen.dp_47);
            int ary = this.getResources().getDisplayMetrics().heightPixels;
            int hh = ary - h;
            param.height = hh;
            binding.llAddressBookLayout.setLayoutParams(param);
            viewModel.obsRightImageVisible.set(false);
            binding.titleBar.setRightImageOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        binding.titleBar.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode 6 leaving goes through the save prompt; other modes close at once.
                if (searchType == 6) {
                    showTips();
                } else {
                    if (!TextUtils.equals(imSelect, "imSelect")) {
                        SelectPeopleChartHelper.getInstance().clearAll();
                    }
                    finish();
                }
            }
        });

        binding.titleBar.setRightTvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Modes 6 and 8 treat the right text as a plain close. The others turn the current
                // selection into a chat.
                if (searchType == 6 || searchType == 8) {
                    finish();
                } else {
                    ContactsResult result = SelectPeopleChartHelper.getInstance().getResult();
                    // A null result means nothing is picked, so a warning toast asks for a
                    // department or person and the page stays open.
                    if (result == null) {
                        ToastUtils.showControlToast("请选择部门或人", ToastUtils.ToastType.WARNING);
                        return;
                    }
                    // Creates a group or opens a chat from the selection, passing the mode and
                    // conversation id along.
                    ChatUtils.createChatGroupOrCreateToChat(result, searchType, conversationId);
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /**
         * 点击搜索框
         */
        searchListActivityViewModel.singleLiveEventOnClickSearch.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Tapping the search box and running a search both go to switchFragment with the
                // same container.
                switchFragment(fragmentID);
            }
        });

        /**
         * 搜索结果展示
         */
        searchListActivityViewModel.singleLiveEventGoSearch.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                switchFragment(fragmentID);
            }
        });

        searchListActivityViewModel.singleLiveEventEmpty.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Sends the current search parameters so the individual search page resets when
                // the query is emptied.
                SearchContentEvent event = new SearchContentEvent();
                event.searchParamEntity = searchListActivityViewModel.lSearchParamEntity.get();
                GTEventBus.post("EVENT_KEY_RESET_INDIVIDUAL_SEARCH_PAGE", SearchContentEvent.class, event);
            }
        });
    }

    @Override
    protected void initOtherViewModel() {
        super.initOtherViewModel();
        // Without a passed entity, a blank one is used so the setters below always have a target.
        if (searchParamEntity == null) {
            searchParamEntity = new SearchParamEntity();
        }
        // The separate extras overwrite the matching values of any passed entity, so they win over
        // it.
        searchParamEntity.setOrgId(orgId);
        searchParamEntity.setConversationId(conversationId);
        searchParamEntity.setStatusUi(searchType);
        searchParamEntity.setType(SearchType.SEARCH_ADDRESSBOOK);
        searchListActivityViewModel = createViewModel(this, SearchListActivityViewModel.class);
        // Parameters are handed over before binding and lifecycle registration, so the view model
        // has them when its lifecycle callbacks fire.
        searchListActivityViewModel.conveyParam(searchParamEntity);
        searchListActivityViewModel.setBindingData(context, this);
        binding.setVariable(BR.searchListChatViewModel, searchListActivityViewModel);
        getLifecycle().addObserver(searchListActivityViewModel);

        horizontalPeopleViewmodel = createViewModel(this, SelectHorizontalPeopleViewmodel.class);
        if (searchType == 5) {
            // Reads the same extra that initData reads, because this view model gets its own copy
            // of the name list here.
            cloudVideoNameList = getIntent().getStringExtra("obsCloudVideoName");
            horizontalPeopleViewmodel.cloudVideoNameList = cloudVideoNameList;
        }
        horizontalPeopleViewmodel.setBindingData(context, this);
        binding.setVariable(BR.selectHorizontalPeopleViewmodel, horizontalPeopleViewmodel);
        getLifecycle().addObserver(horizontalPeopleViewmodel);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing is saved while no tag has been recorded.
        if (mCurrentPrimaryFragmentTag != null) {
            outState.putString(TAG, mCurrentPrimaryFragmentTag);
        }
        super.onSaveInstanceState(outState);
    }

    public void switchFragment(int fragmentID) {
        //查询结果展示
        FragmentTransaction trac = mFragmentManager.beginTransaction();
        // Only one results fragment exists, and it is found by TAG.
        Fragment fragment = mFragmentManager.findFragmentByTag(TAG);

        if (fragment == null) {
            // On the first search it is created from the current parameters and added to the
            // container.
            fragment = SearchListFragment.newInstance(searchListActivityViewModel.lSearchParamEntity.get());
            ((SearchListFragment) fragment).setSearchType(searchType);
            trac.add(fragmentID, fragment, TAG);
        } else {
            if (fragment instanceof SearchListFragment) {
                // When the fragment is already added, an EVENT_SEARCH_CLICK event carries the
                // current parameters and cloud video names so it searches again.
                if (fragment.isAdded()) {
                    //通过点击传递过来的
                    SearchContentEvent event = new SearchContentEvent();
                    event.searchParamEntity = searchListActivityViewModel.lSearchParamEntity.get();
                    event.searchParamEntity.setCloudVideoName(cloudVideoNameList);
                    GTEventBus.post("EVENT_SEARCH_CLICK", SearchContentEvent.class, event);
                }
            }
            // Shown again in case it had been hidden.
            trac.show(fragment);
        }
        // Allows the commit after state has been saved, accepting that this change may not survive
        // recreation.
        trac.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Unlike the title-bar back, this path never shows the save prompt.
        super.onBackPressed();
        if (!TextUtils.equals(imSelect, "imSelect")) {
            SelectPeopleChartHelper.getInstance().clearAll();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On destroy, mode 5 sends "notice" and mode 6 sends "ConversationNotice" on the same
        // "cloud_video_select_notice" key.
        if (searchType == 5) {
            GTEventBus.post("cloud_video_select_notice", "notice");
        }
        if (searchType == 6) {
            GTEventBus.post("cloud_video_select_notice", "ConversationNotice");
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Mode 6 consumes the back key and routes it to the save prompt. Both the down and the
            // up event land here, and showTips builds its dialog only once.
            if (searchType == 6) {
                showTips();
                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 添加到群->真人界面和部门界面->返回键
     * 是否退出添加页并保存添加的成员
     */
    private void showTips() {
        // This flag being true means members were added, which is the only case that prompts.
        if (ConversationSelectedFloatingWindow.isAddRessBookBool) {
            // The dialog is built and shown only while alertDialog is null.
            if (alertDialog == null) {
                alertDialog = new IOSAlertDialog(this)
                        .builder();
                alertDialog.setCancelable(false);
                alertDialog.setGone()
                        .setTitle("提示")
                        .setMsg("所选成员是否保存?")
                        .setNegativeButton("取消", R.color.color_85back, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (corporateChat != null) {
                                    // Cancel puts the conversation's earlier member list back
                                    // before closing; with no corporateChat it only clears and
                                    // closes.
                                    ConversationSelectedFloatingWindow.restoreAddressBook(corporateChat.getCorporateChatList());
                                }
                                SelectPeopleChartHelper.getInstance().clearAll();
                                finish();
                            }
                        }).setPositiveButton("保存", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Save keeps the additions and only clears the shared selection.
                        SelectPeopleChartHelper.getInstance().clearAll();
                        finish();
                    }
                }).show();
                alertDialog.isTitleShow(false);
            }
        } else {
            // With nothing added, the page clears the selection and closes without asking.
            SelectPeopleChartHelper.getInstance().clearAll();
            finish();
        }
    }

}
