/*
 * Hosts the dynamic tab page: a title bar, a tab layout and a pager fed by DynamicAdapter.
 * initParam installs an empty adapter. Each CardPagesEntity posted on liveDataCategory rebuilds
 * the adapter data, the tabs, the offscreen limit and the selected page. Event-bus messages and
 * view-model events reach the live page fragments through the adapter's position map, with
 * positionAdapter as the current index. The title shows whether the user's current post is the
 * main or a secondary one, first from the cached JSON and then from a network request, and a popup
 * lets the user switch post, after which the title is requested again.
 */
package com.gt.module.main_dynamic.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseFragment;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.cards.entites.CardPagesEntity;
import com.gt.cards.ui.CardsFragment;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.communicationsignal.ui.CommunicationSignalGroupFragment;
import com.gt.module.main_dynamic.BR;
import com.gt.module.main_dynamic.R;
import com.gt.module.main_dynamic.adapter.DynamicAdapter;
import com.gt.module.main_dynamic.databinding.FragmentDynamicBinding;
import com.gt.module.main_dynamic.viewmodel.DynamicViewModel;
import com.gt.module.webview.GTCommonWebFragment;
import com.gt.module.webview.util.FragmentUtils;
import com.gt.xutil.common.VariableConfig;
import com.gt.xutil.resource.GetResourcesUtils;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.contacts.ContactPositionPopCenter;

import java.util.List;

/**
 * 功能：动态Fragment，卡片展示动态
 */
public class DynamicFragment extends BaseFragment<FragmentDynamicBinding, DynamicViewModel> {

    /**
     * Created in initParam with no data. Most observers below use it without a null check, so they
     * rely on initParam having run.
     */
    DynamicAdapter mDynamicAdapter;

    /**
     * Index of the page treated as current. It is set from selectedId and from dynamic_switch_tab
     * events, and read when the AI-assistant flag is applied.
     */
    private int positionAdapter = 0;//下标

    /**
     * Built in onCreate. initViewObservable attaches its listeners, so the popup must exist by
     * then.
     */
    private ContactPositionPopCenter mPositionPopCenter; //岗位选择器
    private String mTitle;

    /**
     * The title is kept in a field, not in the arguments bundle, so a fragment recreated by the
     * system starts with null.
     */
    public static DynamicFragment getInstance(String title) {
        DynamicFragment fragment = new DynamicFragment();
        fragment.mTitle = title;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Runs before any pages exist. It removes the card and group children that the child
        // manager brought back, so the adapter starts from fresh page fragments.
        removeAlreadyFragment();
        // Inflated with no parent, because the popup owns the view; the popup is full width and as
        // tall as its content.
        View view = View.inflate(getContext(), R.layout.genertec_contact_pop_center_layout, null);
        mPositionPopCenter = new ContactPositionPopCenter(getActivity(), view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    public void removeAlreadyFragment() {
        // Only the two page types below are removed; web fragments stay. Each match has its
        // ViewModelStore cleared and then gets its own removal transaction committed.
        List<Fragment> tmfragmentList = getChildFragmentManager().getFragments();
        if (tmfragmentList != null) {
            for (int i = 0; i < tmfragmentList.size(); i++) {
                Fragment mFragment = tmfragmentList.get(i);
                if (mFragment instanceof CardsFragment) {
                    ((CardsFragment) mFragment).getViewModelStore().clear();
                    getChildFragmentManager().beginTransaction().remove(tmfragmentList.get(i)).commit();
                    System.gc();
                } else if (mFragment instanceof CommunicationSignalGroupFragment) {
                    ((CommunicationSignalGroupFragment) mFragment).getViewModelStore().clear();
                    getChildFragmentManager().beginTransaction().remove(tmfragmentList.get(i)).commit();
                    System.gc();
                }
            }
        }
    }

    //设置动态标题背景
    private void threadTabLayout() {
        // getContext is null once the fragment is detached, and the skin lookup below needs it.
        if (!isAdded()) {
            return;
        }
        // When the skin package has no drawable under this key, the background is removed instead.
        if (ZipSDCardLoader.getDrawable(getContext(), VariableConfig.SKIN_DYNAMIC_BG) != null) {
            binding.tabLayout.setBackground(ZipSDCardLoader.getDrawable(getContext(), VariableConfig.SKIN_DYNAMIC_BG));
        } else {
            binding.tabLayout.setBackground(null);
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dynamic;
    }

    @Override
    public int initVariableId() {
        return BR.dynamicModel;
    }

    @Override
    public void initData() {
        super.initData();
        loadCurrentDeptTitle();
    }

    @Override
    public void initParam() {
        super.initParam();
        // The adapter starts with a count of 0; pages only appear once liveDataCategory delivers
        // data.
        mDynamicAdapter = new DynamicAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(mDynamicAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        viewModel.setTitleColor();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The string is forwarded to the AI-assistant helper only when the current page is a live
        // web fragment; other pages ignore it.
        GTEventBus.observeBase(this, String.class, "dynamicfragment_notify", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //设置动态Fragment AI助手的展示与否
                if (mDynamicAdapter != null) {
                    Fragment fragment = mDynamicAdapter.getSparseArrayFragment().get(positionAdapter);
                    if (null != fragment && fragment instanceof GTCommonWebFragment) {
                        FragmentUtils.setShowAiAssistantFragment(fragment.getParentFragment(), fragment, s);
                    }
                }
            }
        });
        viewModel.liveDataCategory.observe(this, new Observer<CardPagesEntity>() {
            @Override
            public void onChanged(CardPagesEntity cardPagesEntity) {
                // Skipped on the first load, when the count is still 0.
                if (mDynamicAdapter.getCount() > 0) {
                    mDynamicAdapter.clear(getChildFragmentManager());
                }
                mDynamicAdapter.setCardPagesEntity(cardPagesEntity);
                // The offscreen limit follows the menu count, capped at 5; for example, 3 menus
                // give 3 and 8 menus give 5.
                int cardCount = cardPagesEntity.getMenus().size();
                if (cardCount >= 5) {
                    binding.viewPager.setOffscreenPageLimit(5);
                } else {
                    binding.viewPager.setOffscreenPageLimit(cardCount);
                }
                binding.tabLayout.clearTabView();
                binding.tabLayout.initTabView(cardPagesEntity.getTabsEntity().getTabs());
                // selectedId is used directly as a pager and tab position, so it must be a valid
                // tab index.
                int selectedId = cardPagesEntity.getSelectedId();
                positionAdapter = selectedId;
                binding.viewPager.setCurrentItem(selectedId, true);
                binding.tabLayout.getTabAt(selectedId).select();
                // Removing before adding keeps the tab layout registered once, however many times
                // data arrives.
                binding.viewPager.removeOnPageChangeListener(binding.tabLayout);
                binding.viewPager.addOnPageChangeListener(binding.tabLayout);
                // The background is reapplied after the tabs are rebuilt.
                threadTabLayout();
            }
        });

        GTEventBus.observeBase(this, Integer.class, "dynamic_switch_tab", new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                positionAdapter = position;
                // Only a page that is already instantiated and is a CardsFragment reloads; a
                // position with no live page is skipped.
                Fragment fragment = mDynamicAdapter.getSparseArrayFragment().get(position.intValue());
                if (fragment instanceof CardsFragment) {
                    ((CardsFragment) fragment).viewModel.onResumeLoad();
                }

            }
        });

        viewModel.showListPopwindow.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (mPositionPopCenter == null) {
                    return;
                }
                // Toggles the popup. Before showing it below the title bar, the arrow icon flips
                // up; the dismiss listener below flips it back.
                if (!mPositionPopCenter.isShowing()) {
                    binding.titleBar.setRowImageRes(R.mipmap.gt_icon_select_position_up, VariableConfig.SKIN_ICON_DROP_UP);
                    WindowUtils.showAsDropDown(mPositionPopCenter, binding.titleBar, 0, 0, Gravity.START | Gravity.TOP);
                } else {
                    mPositionPopCenter.dismiss();
                }

            }
        });

        mPositionPopCenter.setOnDismissListener(() -> binding.titleBar.setRowImageRes(R.mipmap.gt_icon_select_position, VariableConfig.SKIN_ICON_DROP_DOWN));

        // Sends the chosen position to the service. On success, requestDeptTitle refreshes the
        // title and the popup list; a failure runs only the base handling.
        mPositionPopCenter.setOnItemClickListener((view, position) -> {
            AppCenterService appCenterService = new AppCenterService();
            appCenterService.setPositons(new WBViewCallBack(getActivity()) {
                @Override
                public void success(Object result) {
                    super.success(result);
                    requestDeptTitle();
                }

                @Override
                public void failure(MXError error) {
                    super.failure(error);
                }
            }, position);
        });

        binding.titleBar.setLeftSecondButton(GetResourcesUtils.getMipmapId(getContext(), "navbar_icon_qrcode"),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/PassCard/PASSCARDMAINACTIVITY").navigation();
                    }
                });
        viewModel.singleLiveEventWorkState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true shows the work-state layout; false hides it.
                if (aBoolean == true) {
                    binding.titleBar.setWorkstateLayoutShow();
                } else {
                    binding.titleBar.setWorkstateLayoutHide();
                }
            }
        });

        viewModel.updateTabCompany.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // The data is JSON with an optional "posistion", defaulting to 0, and an optional
                // "menusId", defaulting to an empty string.
                JSONObject columnModel = JSON.parseObject(data);
                int position = 0;
                if (columnModel.containsKey("posistion")) {
                    position = columnModel.getIntValue("posistion");
                }

                String menusId = "";
                if (columnModel.containsKey("menusId")) {
                    menusId = columnModel.getString("menusId");
                }

                System.out.println("=======updateTabCompany:" + position);

                // Acts only when the page at that position is a live CardsFragment. Its arguments
                // are rewritten with the card data stored under menusId (for example, key "7"),
                // and onSwitchData reloads from them.
                Fragment fragment = mDynamicAdapter.getSparseArrayFragment().get(position);
                if (fragment instanceof CardsFragment) {

                    KLog.e("update======card===========");
                    CardsFragment f = (CardsFragment) fragment;
                    CardsFragment.setArgumentCard(viewModel.cardPage.getMobileDataDtoMap().get("" + menusId), "" + menusId, false, position, f);

                    f.viewModel.onSwitchData(f.getArguments());

                }
            }
        });
    }


    /**
     * On success the result is cast to JSONArray and drives both the title and the popup list.
     * Called on first load and after a post switch.
     */
    final void requestDeptTitle() {
        new ContactService().requestCurrentDeptTitle(new WBViewCallBack(getActivity()) {

            @Override
            public void success(Object result) {
                super.success(result);
                JSONArray array = (JSONArray) result;
                showHeaderJob(array);
                if (mPositionPopCenter != null) {
                    mPositionPopCenter.fillContent(array);
                }
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }

    /**
     * Shows the cached list at once, then refreshes it over the network. With no current user or
     * identity, nothing runs, not even the request.
     */
    private void loadCurrentDeptTitle() {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            String json = MXPreferenceEngine.getInstance(APP.INSTANCE).getUserDeptTitle(userAccount.getCurrentIdentity().getId());
            JSONArray array = JSONArray.parseArray(json);
            showHeaderJob(array);
            if (mPositionPopCenter != null) {
                mPositionPopCenter.fillContent(array);
            }
            requestDeptTitle();
        }
    }

    /**
     * The first entry with current_dept true sets the title: main_job true gives the main-post
     * string, otherwise the secondary one. Later entries are ignored. A null or empty array leaves
     * the title unchanged.
     */
    private void showHeaderJob(JSONArray array) {
        if (array == null || array.size() == 0) {
            return;
        }

        for (int i = 0, j = array.size(); i < j; i++) {
            JSONObject item = array.getJSONObject(i);
            if (item.getBooleanValue("current_dept")) {
                if (item.getBooleanValue("main_job")) {
                    binding.titleBar.getTvTitle().setText( R.string.mx_main_position);
                } else {
                    binding.titleBar.getTvTitle().setText( R.string.mx_secondary_position);
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //动态刷新
        NetSPUtils.getInstance().put("GT_Dynamic_Source_KEY", "EMP");
        // The temporary column id and name are copied to the main keys only when both are
        // non-empty; otherwise the main keys keep their values.
        if (!TextUtils.isEmpty(NetSPUtils.getInstance().getString("GT_Dynamic_ColumnId_TEMP_KEY")) && !TextUtils.isEmpty(NetSPUtils.getInstance().getString("GT_Dynamic_ColumnNAME_TEMP_KEY"))) {
            NetSPUtils.getInstance().put("GT_Dynamic_ColumnId_KEY", NetSPUtils.getInstance().getString("GT_Dynamic_ColumnId_TEMP_KEY"));
            NetSPUtils.getInstance().put("GT_Dynamic_ColumnNAME_KEY", NetSPUtils.getInstance().getString("GT_Dynamic_ColumnNAME_TEMP_KEY"));
        }
    }
}
