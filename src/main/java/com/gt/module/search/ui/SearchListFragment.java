/*
 * Shows search results for one SearchParamEntity and passes it to SearchListViewModel together
 * with searchType. onCreate injects route fields and retains the instance. initParam then takes
 * the parameter from the "searchParam" argument, or from the injected field when there are no
 * arguments. coveyParam forwards the parameter and sets a horizontal layout on the time filter
 * list. newInstance, used by the activity, stores the parameter under that same "searchParam" key.
 */
package com.gt.module.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseFragment;
import com.gt.base.utils.APP;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.databinding.FragmentListSearchBinding;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.viewmodel.searchlist.SearchListViewModel;

public class SearchListFragment extends BaseFragment<FragmentListSearchBinding, SearchListViewModel> {


    @Autowired
    SearchParamEntity searchParamEntity;

    /**
     * Copied into the view model only inside coveyParam, so calling setSearchType afterwards has
     * no effect until coveyParam runs again.
     */
    int searchType = 0;//搜索页面的类型

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 依赖注入
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // The retained instance survives configuration changes, keeping fields such as searchType
        // and searchParamEntity.
        setRetainInstance(true);
    }

    public static SearchListFragment newInstance(SearchParamEntity searchParamEntity) {
        SearchListFragment searchListFragment = new SearchListFragment();
        Bundle bundle = new Bundle();
        //绑定搜索对象
        bundle.putSerializable("searchParam", searchParamEntity);
        searchListFragment.setArguments(bundle);
        return searchListFragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // When arguments exist only the "searchParam" entry is used; a null entry means
            // nothing reaches the view model, and the injected field is not consulted.
            SearchParamEntity entity = (SearchParamEntity) getArguments().getSerializable("searchParam");
            if (entity != null) {
                coveyParam(entity);
            }
        } else {
            if (searchParamEntity != null) {
                coveyParam(searchParamEntity);
            }
        }
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    public void coveyParam(SearchParamEntity entity) {
        viewModel.conveyParam(entity);
        viewModel.type.set(searchType);
        // The time filter list scrolls horizontally and is laid out in normal, non-reversed order.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(APP.INSTANCE, LinearLayoutManager.HORIZONTAL, false);
        binding.rcFilderTime.setLayoutManager(mLayoutManager);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_list_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModelSearchList;
    }
}
