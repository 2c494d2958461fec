/*
 * Hosts a single search results fragment in the search_container view and passes search events
 * from its view model on to it. initData falls back to an address-book search for orgId when no
 * search parameter arrived, then hands the parameter to the view model. Click and auto-search
 * events add or show the results fragment through switchFragment. Empty-input and text-change
 * events post reset messages on the event bus, carrying the view model's current parameter. The
 * fragment tag is saved with the instance state and looked up again in onPostCreate.
 */
package com.gt.module.search.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseActivity;
import com.gt.base.base.EventManager;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.inputnumber.SoftInputUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.databinding.ActivityListSearchBinding;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.event.SearchContentEvent;
import com.gt.module.search.utils.SearchType;
import com.gt.module.search.viewmodel.searchlist.SearchListActivityViewModel;

public class SearchListActivity extends BaseActivity<ActivityListSearchBinding, SearchListActivityViewModel> {

    /**
     * Used both as the fragment tag in switchFragment and as the Bundle key for the saved tag.
     */
    private String TAG = "SearchListFragment";
    private int fragmentID = R.id.search_container;
    protected FragmentManager mFragmentManager;
    private String mCurrentPrimaryFragmentTag;
    @Autowired
    SearchParamEntity searchParamEntity;
    @Autowired
    public String orgId;

    protected Fragment mCurrentPrimaryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Route fields are filled before the base class's onCreate runs, so anything it triggers
        // already sees the injected values.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_list_search;
    }

    @Override
    public void initData() {
        super.initData();
        mFragmentManager = getSupportFragmentManager();
        // Without a serialized parameter, a new one is built from orgId with the address-book
        // search type; orgId is null here if the intent did not carry it.
        if (searchParamEntity == null){
            searchParamEntity = new SearchParamEntity();
            searchParamEntity.setOrgId(orgId);
            searchParamEntity.setType(SearchType.SEARCH_ADDRESSBOOK);
        }
        viewModel.conveyParam(searchParamEntity);
        // Every touch event forwarded by the shared EventManager reaches this callback; when a
        // finger lifts outside the search view, the soft keyboard is hidden, so tapping elsewhere
        // dismisses the input.
        EventManager.getEventManger().setCallBackEvent(new EventManager.CallBackEvent() {
            @Override
            public void updateEvent(MotionEvent event) {
                //接受事件返回
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!UiUtil.inRangeOfView(binding.search, event)) {
                        SoftInputUtils.hideSoftInput(SearchListActivity.this);
                    }
                }


            }
        });
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 获取保存的状态
        if (savedInstanceState != null) {
            // The saved tag comes from onSaveInstanceState; when it is empty, no fragment lookup
            // happens and mCurrentPrimaryFragment stays null.
            mCurrentPrimaryFragmentTag = savedInstanceState.getString(TAG);
            // 恢复当前Fragment
            if (!TextUtils.isEmpty(mCurrentPrimaryFragmentTag)) {
                mCurrentPrimaryFragment = mFragmentManager.findFragmentByTag(mCurrentPrimaryFragmentTag);
            }
        }
    }

    /**
     * 保存当前显示的Fragment的TAG
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The tag is only written when set, so a later restore that finds no tag leaves the
        // current fragment unset.
        if (mCurrentPrimaryFragmentTag != null) {
            outState.putString(TAG, mCurrentPrimaryFragmentTag);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * 绑定ViewModel的变量
     *
     * @return 布局中ViewModel变量的id
     */
    @Override
    public int initVariableId() {
        return BR.viewmodelSearch;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The search button and automatic search both go through switchFragment: the first event
        // creates the results fragment, and later ones re-send the parameter to it.
        viewModel.singleLiveEventOnClickSearch.observe(this, aVoid -> {
            //点击搜索按钮
            KLog.d("统一搜索单项，点击搜索》》》》》》》");
            switchFragment(fragmentID);
        });

        viewModel.singleLiveEventGoSearch.observe(this, aVoid -> {
            //进行自动搜索
            KLog.d("统一搜索单项，自动搜索》》》》》》》");
            switchFragment(fragmentID);
        });

        // Empty input and text changes post under distinct bus keys, each carrying the view
        // model's current search parameter, so listeners can either clear or refresh their
        // results.
        viewModel.singleLiveEventEmpty.observe(this, aVoid -> {
            //如果输入有为空，进行搜索内容清空
            SearchContentEvent searchContentEvent = new SearchContentEvent();
            searchContentEvent.searchParamEntity = viewModel.lSearchParamEntity.get();
            GTEventBus.post("EVENT_KEY_RESET_INDIVIDUAL_SEARCH_PAGE", SearchContentEvent.class, searchContentEvent);
        });

        viewModel.singleEventContentChange.observe(this, string -> {
            //输入框内容有改变，发送事件，刷新搜索页面
            SearchContentEvent searchContentEvent = new SearchContentEvent();
            searchContentEvent.searchParamEntity = viewModel.lSearchParamEntity.get();
            GTEventBus.post("EVENT_KEY_RESET_INDIVIDUAL_SEARCH_PAGE_CHANGE", SearchContentEvent.class, searchContentEvent);
        });
    }


    /**
     * 添加或显示搜索列表Fragment
     *
     * @param containerId 容器id
     */
    public void switchFragment(int containerId) {
        // On the first call no fragment carries the TAG tag, so a new SearchListFragment built
        // from the current parameter is added. Later calls post EVENT_SEARCH_CLICK so the attached
        // fragment can search again, then show it in case it was hidden.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        Fragment fragment = mFragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            transaction.add(containerId, SearchListFragment.newInstance(viewModel.lSearchParamEntity.get()), TAG);
        } else {
            if (fragment instanceof SearchListFragment && fragment.isAdded()) {
                SearchContentEvent searchContentEvent = new SearchContentEvent();
                searchContentEvent.searchParamEntity = viewModel.lSearchParamEntity.get();
                GTEventBus.post("EVENT_SEARCH_CLICK", SearchContentEvent.class, searchContentEvent);
            }
            transaction.show(fragment);
        }
        // commitAllowingStateLoss lets the commit go through even after state was saved; the
        // change is then lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

}
