/*
 * Address book home screen: it builds a tab strip bound to a ViewPager and shows the user's
 * current position in the title bar. The tab titles come from a cached feature flag in
 * initFragments, and a view-model event can replace them later. Every tab rebuild goes through
 * setAdapterIfChanged, which compares against currentTabList, so the pager adapter is replaced
 * only when the titles really differ. Position data is first read from a local preference cache,
 * then refreshed from ContactService. Both results go to showHeaderJob and to the position popup,
 * and a new selection in the popup triggers another refresh.
 */
package com.gt.module.address_book.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseFragment;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.view.WaterMarkTextUtil;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.adapter.AddressHomeAdapter;
import com.gt.module.address_book.databinding.FragmentAddressBookBinding;
import com.gt.module.address_book.viewmodel.AddressBookViewModel;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.contacts.ContactPositionPopCenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class AddressBookFragment extends BaseFragment<FragmentAddressBookBinding, AddressBookViewModel> {


    /**
     * Filled from the "is_app" argument. setAdapter hides the title bar when this is true but
     * never shows it again when it is false.
     */
    public Boolean isApp = false;

    /**
     * 组装通用导航
     */
    private CommonNavigator setCommonNavigator(List<String> listTab, boolean adjust) {
        // When adjust is true, adjust mode spreads the titles evenly across the navigator's width;
        // when it is false, the library default layout is kept.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        if(adjust){
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null tab list yields zero titles instead of failing here.
                return listTab == null ? 0 : listTab.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title fades from black to the accent colour as its page becomes selected.
                // Its label is the listTab entry at the same index.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#1677FF"));
                colorTransitionPagerTitleView.setText(listTab.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                //点击切换
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tab is matched by its label text, not by its position. Tapping the
                        // business-card tab records the "AddressBook_CardHolder" tracking point
                        // before the page switches.
                        if (getResources().getString(R.string.contact_tab_business_card).equals(listTab.get(index))) {
                            viewModel.setBuriedDataPoints("AddressBook_CardHolder");
                        }

                        // The tab index is used directly as the pager page index.
                        binding.viewpager.setCurrentItem(index);

                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#1677FF"));
                // In MODE_EXACTLY the underline keeps the fixed 20dp width set below instead of
                // following the title's width. The accelerate and decelerate interpolators make it
                // stretch and then shrink while a swipe is in progress.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                return indicator;
            }
        });

        return commonNavigator;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_address_book;
    }

    @Override
    public int initVariableId() {
        return BR.addressBookModel;
    }

    private AddressHomeAdapter addressHomeAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so isApp already holds the argument value when the
        // base class setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // The popup is created here, once per fragment instance. initViewObservable attaches
        // listeners to it without a null check, so this must run first.
        View v = View.inflate(getContext(), R.layout.genertec_contact_pop_center_layout, null);
        positionPopCenter = new ContactPositionPopCenter(getActivity(), v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initParam() {
        super.initParam();
        initFragments();
        // Draws a watermark with the logged-in user's name behind the pager.
        new WaterMarkTextUtil().setWaterMarkTextBg(binding.viewpager, getContext(), MXCacheManager.getInstance().getLoginName());
    }

    /**
     * 初始化fragment
     */
    public void initFragments() {

        // The "function_address" flag defaults to false. When it is true, the full
        // contact_tab_text list is used with adjust mode; otherwise the list without the card tab
        // is used.
        if ((Boolean) MMKVUtils.decode("function_address", false)) {
            String[] stringArray = getResources().getStringArray(R.array.contact_tab_text);
            binding.magicIndicator.setVisibility(View.VISIBLE);
            setAdapterIfChanged(Arrays.asList(stringArray), true);
        } else {
            List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.contact_tab_nocard));
            // For example, if contact_tab_nocard has a single entry, the indicator is hidden
            // because there is nothing to switch between.
            binding.magicIndicator.setVisibility(stringList.size() == 1 ? View.GONE : View.VISIBLE);
            setAdapterIfChanged(stringList, false);
        }

    }

    // 添加当前tab列表的记录
    private List<String> currentTabList = null;

    private void setAdapterIfChanged(List<String> newTabList, boolean isAppCard) {
        // 如果新列表和当前列表不同，才重置适配器
        if (currentTabList == null || !currentTabList.equals(newTabList)) {
            currentTabList = new ArrayList<>(newTabList);
            setAdapter(newTabList, isAppCard);
        }
    }

    /**
     * 设置导航
     *
     */
    private void setAdapter(List<String> listTab, boolean isAppCard) {
        // The isAppCard flag doubles as the navigator's adjust-mode switch.
        CommonNavigator commonNavigator = setCommonNavigator(listTab, isAppCard);
        binding.magicIndicator.setNavigator(commonNavigator);
        if (isApp) {
            binding.titleBar.setVisibility(View.GONE);
        }
        // Each rebuild creates a new adapter on the child fragment manager; the indicator is bound
        // once per pager view.
        addressHomeAdapter = new AddressHomeAdapter(getChildFragmentManager());
        binding.viewpager.setAdapter(addressHomeAdapter);
        if (boundPager != binding.viewpager) {
            // ViewPagerHelper.bind adds a page-change listener to the pager. Comparing the pager
            // by identity keeps rebuilds from stacking a second listener on the same pager.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
            boundPager = binding.viewpager;
        }
    }

    // Pager view the indicator was last bound to
    private View boundPager;

    @Override
    public void initData() {
        super.initData();
        // Shows the cached positions first, then asks the server for fresh ones.
        loadCurrentDeptTitle();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The emitted value is ignored: any event jumps to the last page when there is more than
        // one. This relies on setAdapter having already created addressHomeAdapter.
        viewModel.obsTabIndex.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if (addressHomeAdapter.getCount() > 1) {
                    binding.viewpager.setCurrentItem(addressHomeAdapter.getCount() - 1);
                }
            }
        });


        // Restores the down arrow that the show branch below swapped for an up arrow, so the icon
        // follows the popup's state.
        positionPopCenter.setOnDismissListener(() -> {
            binding.titleBar.setRowImageRes(R.mipmap.gt_icon_select_position, VariableConfig.SKIN_ICON_DROP_DOWN);
        });
        // Sends the chosen position through AppCenterService. On success it re-requests the
        // position list, so both the title and the popup content reflect the change. A failure
        // gets only the base callback handling.
        positionPopCenter.setOnItemClickListener((view, data) -> new AppCenterService().setPositons(new WBViewCallBack(getActivity()) {
            @Override
            public void success(@Nullable Object o) {
                super.success(o);
                requestDeptTitle();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        }, data));
        viewModel.showListPopwindow.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A single event toggles the popup: it closes the popup if it is open, otherwise
                // it flips the arrow up and anchors the popup under the title bar with no offset.
                if (positionPopCenter.isShowing()) {
                    positionPopCenter.dismiss();
                } else {
                    binding.titleBar.setRowImageRes(R.mipmap.gt_icon_select_position_up, VariableConfig.SKIN_ICON_DROP_UP);
                    WindowUtils.showAsDropDown(positionPopCenter, binding.titleBar, 0, 0, Gravity.START | Gravity.TOP);
                }
            }
        });


        // 人员管理工作状态
        viewModel.SingleLiveEventWorkState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true value shows the work-state area of the title bar and false hides it.
                if (aBoolean) {
                    binding.titleBar.setWorkstateLayoutShow();


                } else {
                    binding.titleBar.setWorkstateLayoutHide();
                }
            }
        });


        viewModel.singleLiveEventObsCard.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {


                // Both branches start from the full tab list. The false branch only removes the
                // business-card entry.
                String[] stringArray = getResources().getStringArray(R.array.contact_tab_text);

                if (aBoolean) {
                    binding.magicIndicator.setVisibility(View.VISIBLE);
                    setAdapterIfChanged(Arrays.asList(stringArray), true);
                } else {
                    List<String> resultList = new ArrayList<>();
                    String shareCards = UiUtil.getString(R.string.contact_tab_business_card);
                    // For example, a three-entry list that includes the card tab leaves two tabs
                    // and a visible indicator. A two-entry list leaves one tab, and the indicator
                    // is hidden.
                    for (String s : stringArray) {
                        if (!s.equals(shareCards)) {
                            resultList.add(s);
                        }
                    }

                    if (resultList.size() == 1) {
                        binding.magicIndicator.setVisibility(View.GONE);
                    } else {
                        binding.magicIndicator.setVisibility(View.VISIBLE);
                    }

                    // Unlike the no-card path in initFragments, adjust mode stays on here. A
                    // repeated event with the same result list does not rebuild the pager.
                    setAdapterIfChanged(resultList, true);
                }
            }
        });


    }

    /**
     * 职位选择弹窗
     */
    private ContactPositionPopCenter positionPopCenter;


    private void showHeaderJob(JSONArray jsonArray) {
        // A null or empty array leaves the title untouched.
        if (jsonArray == null || jsonArray.size() == 0) {
            return;
        }

        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // Only the first entry marked current_dept is used. getBooleanValue reads a missing
            // key as false, so an entry without main_job counts as a secondary position. If no
            // entry is current, the title is not changed.
            if (jsonObject.getBooleanValue("current_dept")) { // 判断是否是当前部门
                if (jsonObject.getBooleanValue("main_job")) {
                    binding.titleBar.getTvTitle().setText(R.string.mx_main_position);
                } else {
                    binding.titleBar.getTvTitle().setText(R.string.mx_secondary_position);

                }
                break;
            }
        }


    }

    private void requestDeptTitle() {
        ContactService contactService = new ContactService();
        WBViewCallBack dataListener = new WBViewCallBack(getContext()) {
            @Override
            public void success(Object o) {
                super.success(o);

                // The success payload is expected to be a JSONArray. It updates both the title and
                // the popup list.
                JSONArray jsonArray = (JSONArray) o;

                showHeaderJob(jsonArray);

                if (positionPopCenter != null) {
                    positionPopCenter.fillContent(jsonArray);
                }


            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        };

        // The result arrives asynchronously through dataListener.
        contactService.requestCurrentDeptTitle(dataListener);
    }


    private void loadCurrentDeptTitle() {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();

        // Without a logged-in identity, the method returns before the cache lookup and before the
        // server request.
        if (userAccount == null || userAccount.getCurrentIdentity() == null) {
            return;
        }

        int currentUserId = userAccount.getCurrentIdentity().getId();
        MXPreferenceEngine engine = MXPreferenceEngine.getInstance(getContext());

        // The cached position list is stored per identity id as a JSON string.
        String content = engine.getUserDeptTitle(currentUserId);

        JSONArray jsonArray = JSONArray.parseArray(content);
        // showHeaderJob also accepts a null array, so a missing cache entry leaves the title as it
        // is.
        showHeaderJob(jsonArray);
        if (positionPopCenter != null) {
            positionPopCenter.fillContent(jsonArray);
        }
        // The server request always follows, and its result overwrites what the cache showed.
        requestDeptTitle();
    }
}
