/*
 * Screen listing companies in a three-span grid, with a letter index for jumping to companies by
 * initial. initData packs the non-empty intent extras into a JSON map for the view model, then
 * sets up the search box, a hidden index and a scroll listener. The view model's
 * observableListData drives everything else. Each row's data supplies its span width. Scrolling
 * updates the index letter from the first visible row, and tapping a letter scrolls to the first
 * company with that initial. A tab event swaps between two company lists and rebuilds the span
 * lookup. The letter list arrives through a "letter" bus event, which makes the index visible.
 */
package com.gt.module.dynamic_company.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.gt.base.base.BaseActivity;
import com.gt.base.base.MultiItemViewModel;
import com.gt.library.widget.view.LetterIndexView;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.dynamic_company.BR;
import com.gt.module.dynamic_company.R;
import com.gt.module.dynamic_company.config.CompanyConfig;
import com.gt.module.dynamic_company.databinding.ActivityDynamicCompanyBinding;
import com.gt.module.dynamic_company.entites.CompanyPlateEntity;
import com.gt.module.dynamic_company.viewmodel.DynamicCompanyViewModel;
import com.gt.module.dynamic_company.viewmodel.ItemCompanyCurrentViewModel;
import com.gt.module.dynamic_company.viewmodel.ItemCompanySecondViewModel;
import com.gt.module.dynamic_company.viewmodel.ItemDynamicCompanyViewModel;
import com.gt.module.dynamic_company.viewmodel.ItemIndicatorViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 全部公司
 */
public class DynamicCompanyActivity extends BaseActivity<ActivityDynamicCompanyBinding, DynamicCompanyViewModel> {
    /**
     * Last scroll state seen by the listener; -1 means onScrolled is ignored. It is reset to -1
     * when an idle-state (0) callback lands on a company row, so layout-only callbacks after that
     * do not move the index.
     */
    private int mScrollState = -1;
    /**
     * Shared by initData and initlayoutManager, which replaces its span lookup whenever the row
     * list changes.
     */
    GridLayoutManager layoutManager;
    /**
     * Last tab value received (starts at 0). Letter taps use indexMap for 0 and indexFullMap for
     * any other value.
     */
    int companyTabIndex = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dynamic_company;
    }

    @Override
    public int initVariableId() {
        return BR.dynamicModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Only extras with non-empty values go into the map, so a missing key means the extra was
        // not supplied. With none, the message is the empty JSON object "{}".
        HashMap param = new HashMap();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("CURRENT_SECOND_COMPANY_SHORT"))) {
            param.put("CURRENT_SECOND_COMPANY_SHORT", getIntent().getStringExtra("CURRENT_SECOND_COMPANY_SHORT"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("CURRENT_SECOND_CODE"))) {
            param.put("CURRENT_SECOND_CODE", getIntent().getStringExtra("CURRENT_SECOND_CODE"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("SECOND_COMPANY_FULL_NAME"))) {
            param.put("SECOND_COMPANY_FULL_NAME", getIntent().getStringExtra("SECOND_COMPANY_FULL_NAME"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra(CompanyConfig.DYNAMIC_COMPANY_NAME))) {
            param.put(CompanyConfig.DYNAMIC_COMPANY_NAME, getIntent().getStringExtra(CompanyConfig.DYNAMIC_COMPANY_NAME));
        }

        String message =JSON.toJSONString(param);
        //传递公司参数
        viewModel.conveyParam(message);
        // Three spans per row. Actual item widths come from the span lookup installed later by
        // initlayoutManager.
        layoutManager = new GridLayoutManager(context, 3);
        layoutManager.canScrollVertically();
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);

        initSeachLayout();
        initLetterIndex();
        initRecycleView();
    }

    /**
     * 初始化搜索框
     */
    private void initSeachLayout() {
        binding.searchLayout.setmTextViewColor(ContextCompat.getColor(context, R.color.dynamic_company_search_text));
        // Opens the route "/dynamic_company/CompanySearchActivity" with no extras, so that screen
        // reads a null company code.
        binding.searchLayout.setOnClickSearch(v ->
                ARouter.getInstance()
                        .build("/dynamic_company/CompanySearchActivity")
                        .navigation());
    }

    private void initLetterIndex() {
        // The index and its search icon stay hidden until a "letter" event or a tab switch
        // supplies a letter list.
        binding.vLetterIndex.setVisibility(View.GONE);
        //初始首字母为有效状态
        binding.vLetterIndex.setDrawCircleActionUp(true);
        binding.ivSearch.setVisibility(View.GONE);
    }

    /**
     * 初始化RecycleView监听
     */
    private void initRecycleView() {
        //recycleView 监听
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs only after a scroll state change has been recorded, so layout passes alone
                // do not touch the index.
                if (mScrollState != -1) {
                    RecyclerView.LayoutManager layoutManager0 = recyclerView.getLayoutManager();
                    int firstVisibleItemPosition;
                    if (layoutManager0 instanceof GridLayoutManager) {
                        firstVisibleItemPosition = ((GridLayoutManager) layoutManager0).findFirstVisibleItemPosition();
                    } else {
                        // Any other layout manager falls back to row 0.
                        firstVisibleItemPosition = 0;
                    }
                    // The row at the first visible position decides the index display. A company
                    // row sets the highlighted letter from its initial. A current-company,
                    // indicator or header row turns circle drawing off and calls the no-argument
                    // update instead.
                    MultiItemViewModel viewModel0 = viewModel.observableListData.get(firstVisibleItemPosition);
                    if (viewModel0 instanceof ItemCompanySecondViewModel) {
                        binding.vLetterIndex.setDrawCircleActionUp(true);
                        CompanyPlateEntity.CompanyListBean secondListBean = ((ItemCompanySecondViewModel) viewModel0).obSecondlist.get();
                        if (secondListBean.getInitial() != null) {
                            binding.vLetterIndex.onitemScrollUpdateText(secondListBean.getInitial());
                        }
                        // After an idle state over a company row, later onScrolled calls are
                        // ignored until the next state change.
                        if (mScrollState == 0) {
                            mScrollState = -1;
                        }
                    } else if (viewModel0 instanceof ItemCompanyCurrentViewModel
                            || viewModel0 instanceof ItemIndicatorViewModel
                            || viewModel0 instanceof ItemDynamicCompanyViewModel) {
                        binding.vLetterIndex.setDrawCircleActionUp(false);
                        binding.vLetterIndex.onItemScrollUpdateText();
                    }
                }
            }
        });
    }

    /**
     * Installs a span lookup that reads each position's span count from listEntities. The list
     * must line up index-for-index with the adapter rows, and a position past its end throws. It
     * is called when singleLiveManger emits and after every tab switch.
     */
    public void initlayoutManager(List<CompanyPlateEntity.CompanyListBean> listEntities) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return setSpanSize(position, listEntities);
            }
        });
    }

    /**
     * 返回指定位置Item的SpanSize
     */
    private int setSpanSize(int position, List<CompanyPlateEntity.CompanyListBean> list) {
        // Example in the three-span grid: a bean with spancount 3 fills a whole row, while three
        // beans with 1 each share one row.
        return list.get(position).getSpancount();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initTabObserve();
        viewModel.singleLiveManger.observe(this, list -> initlayoutManager(list));
        // A click event turns circle drawing off and jumps back to the first row.
        viewModel.singleLiveOnclick.observe(this, aBoolean -> {
            binding.vLetterIndex.setDrawCircleActionUp(false);
            binding.recyclerView.scrollToPosition(0);
        });
        initLetterSetting();
    }

    /**
     * 初始化首字母索引配置
     */
    private void initLetterSetting() {
        // The payload is a list printed as text, such as "[A, B, C]". Stripping brackets,
        // splitting on commas and trimming gives A, B, C. An empty "[]" yields one empty string.
        GTEventBus.observeBase(this, String.class, "letter", aString -> {
            String[] arr = aString.replace("[","").replace("]","").split(",");
            ArrayList<String> letterList = new ArrayList<>();
            for (int i = 0; i < arr.length; i++) {
                letterList.add(arr[i].trim());
            }
            binding.vLetterIndex.setVisibility(View.GONE);
            binding.vLetterIndex.setLetterList(letterList);
            binding.vLetterIndex.setVisibility(View.VISIBLE);
            binding.ivSearch.setVisibility(View.VISIBLE);
            binding.vLetterIndex.setDrawCircleActionUp(true);//设置首字母为有效投状态
            // A new listener replaces the previous one each time a letter list arrives.
            binding.vLetterIndex.setOnStateChangeListener(new LetterIndexView.OnStateChangeListener() {
                @Override
                public void onStateChange(int oldState, int newState, String letter, int itemCenterY) {
                    Log.e("itemCenterY", itemCenterY + "");
                    Integer scrollPosition;
                    // The map lookup only decides whether the letter is known. The scroll target
                    // itself is found by scanning the rows below.
                    if (companyTabIndex == 0) {
                        scrollPosition = viewModel.indexMap.get(letter.trim());
                    } else {
                        scrollPosition = viewModel.indexFullMap.get(letter.trim());
                    }

                    if (scrollPosition != null) {
                        //根据位置定位公司
                        for (int i = 0; i < viewModel.observableListData.size(); i++) {
                            MultiItemViewModel viewModel0 = viewModel.observableListData.get(i);
                            if (viewModel0 instanceof ItemCompanySecondViewModel) {
                                CompanyPlateEntity.CompanyListBean secondListBean = ((ItemCompanySecondViewModel) viewModel0).obSecondlist.get();
                                if (letter.trim().equals(secondListBean.getInitial()) != false) {
                                    binding.vLetterIndex.onitemScrollUpdateText(secondListBean.getKey());
                                    binding.recyclerView.scrollToPosition(i);
                                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                                    return;
                                }
                            }
                        }

                    }
                }
            });
        });
    }

    /**
     * 设置tab切换
     */
    private void initTabObserve() {
        // A value of 1 shows the full-scale list and letters, and 0 shows the second-company list.
        // Other values only change companyTabIndex and rebuild spans. A switch removes the other
        // list's rows and appends this one's, so rows belonging to neither list stay in front.
        GTEventBus.observeBase(this, Integer.class, "DYNAMIC_SECOND_CPMPANY_TAB", (t) -> {
            companyTabIndex = t;
            switch (t) {
            case 1:
                binding.vLetterIndex.setVisibility(View.GONE);
                binding.vLetterIndex.setLetterList(viewModel.letterFullScale);
                binding.vLetterIndex.setVisibility(View.VISIBLE);
                binding.ivSearch.setVisibility(View.VISIBLE);
                viewModel.observableListData.removeAll(viewModel.observableSecondCompany);
                viewModel.observableListData.addAll(viewModel.observableFullScaleData);
                viewModel.adapter.notifyDataSetChanged();
                break;
            case 0:
                binding.vLetterIndex.setVisibility(View.GONE);
                binding.vLetterIndex.setLetterList(viewModel.letterList);
                binding.vLetterIndex.setVisibility(View.VISIBLE);
                binding.ivSearch.setVisibility(View.VISIBLE);
                viewModel.observableListData.removeAll(viewModel.observableFullScaleData);
                viewModel.observableListData.addAll(viewModel.observableSecondCompany);
                viewModel.adapter.notifyDataSetChanged();
                break;
            }

            // Rebuilds the span source from the current rows in order. It matches the adapter
            // positions only while every row is one of these four types, since any other type adds
            // no entry.
            List<CompanyPlateEntity.CompanyListBean> listBeans = new ArrayList<>();
            for (int i = 0; i < viewModel.observableListData.size(); i++) {
                MultiItemViewModel viewModel0 = viewModel.observableListData.get(i);
                if (viewModel0 instanceof ItemCompanyCurrentViewModel) {
                    listBeans.add(((ItemCompanyCurrentViewModel) viewModel0).obsCompanyPlate.get());
                } else if (viewModel0 instanceof ItemDynamicCompanyViewModel) {
                    listBeans.add(((ItemDynamicCompanyViewModel) viewModel0).obsCompanyPlate.get());
                } else if (viewModel0 instanceof ItemIndicatorViewModel) {
                    listBeans.add(((ItemIndicatorViewModel) viewModel0).companyListBeanObservableField.get());
                } else if (viewModel0 instanceof ItemCompanySecondViewModel) {
                    listBeans.add(((ItemCompanySecondViewModel) viewModel0).obSecondlist.get());
                }
            }
            initlayoutManager(listBeans);
        });
    }
}
