/*
 * Hosts the main search screen. initData injects the routed SearchParamEntity and passes it to the
 * view model, whose single-shot events then drive the screen. A manual or automatic search shows
 * the result fragment, a reset broadcasts the current parameters on the event bus, and a card tap
 * opens the camera. The photo taken is then forwarded to the business-card detail route.
 */
package com.gt.module.search.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseActivity;
import com.gt.base.base.EventManager;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.inputnumber.SoftInputUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.databinding.ActivitySearchBinding;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.event.SearchContentEvent;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.gt.module.search.viewmodel.defaultpage.SearchViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.utils.GlideEngine;

import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {
    /**
     * Set by ARouter.inject from the intent extra named searchParamEntity, and null if the caller
     * supplied none.
     */
    SearchParamEntity searchParamEntity;

    /**
     * Serves both as the result fragment's tag and as the bundle key for the saved
     * primary-fragment tag.
     */
    private String TAG = "SearchFragment";

    protected FragmentManager mFragmentManager;
    protected Fragment        mCurrentPrimaryFragment;
    /**
     * Read back from saved state in onPostCreate, and written out in onSaveInstanceState only when
     * it is not null.
     */
    private   String          mCurrentPrimaryFragmentTag;

    private int fragmentID = R.id.search_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //应用item点击
        GTEventBus.observe(this, "EVENT_SEARCH_CLICK_APP_ITEM", AppInfo.class, new Observer<AppInfo>() {
            @Override
            public void onChanged(AppInfo appInfo) {
                SearchApplicationUtil.getInstance().launch(SearchActivity.this, appInfo, null);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }


    @Override
    public void initData() {
        super.initData();
        // The fragment manager must be set before any event can call switchFragment. inject must
        // run before conveyParam so the view model receives the routed parameters rather than
        // null.
        mFragmentManager = getSupportFragmentManager();
        ARouter.getInstance().inject(this);
        viewModel.conveyParam(searchParamEntity);
        EventManager.getEventManger().setCallBackEvent(new EventManager.CallBackEvent() {
            @Override
            public void updateEvent(MotionEvent e) {
                // On every finger-up outside the search bar, the soft keyboard is hidden.
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    if (!UiUtil.inRangeOfView(binding.search, e)) {
                        SoftInputUtils.hideSoftInput(SearchActivity.this);
                    }
                }
            }
        });
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs only on recreation: the saved tag is used to find the fragment the manager has
        // already restored.
        if (savedInstanceState != null) {
            mCurrentPrimaryFragmentTag = savedInstanceState.getString(TAG);
            if (!TextUtils.isEmpty(mCurrentPrimaryFragmentTag)) {
                mCurrentPrimaryFragment = mFragmentManager.findFragmentByTag(mCurrentPrimaryFragmentTag);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (mCurrentPrimaryFragmentTag != null) {
            outState.putString(TAG, mCurrentPrimaryFragmentTag);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public int initVariableId() {
        return BR.viewmodelSearch;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.singleLiveEventOnClickSearch.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Manual and automatic search both go through switchFragment, which creates the
                // result fragment the first time and refreshes it afterwards.
                switchFragment(fragmentID);
            }
        });
        viewModel.singleLiveEventReSetEmpty.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Broadcasts the current parameters so that listeners reset their page to them.
                SearchContentEvent searchContentEvent = new SearchContentEvent();
                searchContentEvent.searchParamEntity = viewModel.lSearchParamEntity.get();
                GTEventBus.post("EVENT_KEY_RESET_PAGE", SearchContentEvent.class, searchContentEvent);
            }
        });
        viewModel.singleLiveEventAutoSearch.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                switchFragment(fragmentID);
            }
        });
        viewModel.singleLiveEventClickCrad.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean v) {
                // Opens the camera for one compressed image; 909 is the request code that
                // onActivityResult matches.
                PictureSelector.create(SearchActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCompress(true)
                        .synOrAsy(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
            }
        });

    }

    /**
     * fragment切换显示
     */
    public void switchFragment(int containerId) {
        // The first call adds a new SearchDefaultFragment built from the current parameters under
        // TAG. Later calls find it by TAG, post the parameters on the bus so that an added
        // fragment refreshes, and show it. commitAllowingStateLoss lets the switch go through even
        // after the state has been saved.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        Fragment fragment = mFragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            transaction.add(containerId, SearchDefaultFragment.newInstance(viewModel.lSearchParamEntity.get()), TAG);
        } else {
            //发布事件去刷新
            if (fragment instanceof SearchDefaultFragment) {
                if (fragment.isAdded()) {
                    SearchContentEvent searchContentEvent = new SearchContentEvent();
                    searchContentEvent.searchParamEntity = viewModel.lSearchParamEntity.get();
                    GTEventBus.post("EVENT_SEARCH_DEFAULT_PAGE_CLICK", SearchContentEvent.class, searchContentEvent);
                }
            }
            transaction.show(fragment);
        }

        transaction.commitAllowingStateLoss();
    }

    private String cameraPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK, and request codes other than 909, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList == null) {
                        return;
                    }
                    // 图片选择结果回调
                    LocalMedia media = selectList.get(0);
                    // The real path is preferred, then the path, then the compressed path. The
                    // chosen one is sent as imgPath with type 1.
                    if (media.getRealPath() != null) {
                        cameraPath = media.getRealPath();
                    } else if (media.getPath() != null) {
                        cameraPath = media.getPath();
                    } else {
                        cameraPath = media.getCompressPath();
                    }
                    //自动识别名片跳转
                    ARouter.getInstance()
                            .build("/businesscard/automatic_card_detail_business")
                            .withString("imgPath", cameraPath)
                            .withInt("type", 1)
                            .navigation();

                    break;
            }
        }
    }
}
