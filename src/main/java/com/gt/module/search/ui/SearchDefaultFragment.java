/*
 * Shows the default search result list. Its view model gets parameters through coveyParam, read in
 * initParam from the searchParam argument that newInstance writes. When there are no arguments,
 * they come from the field that ARouter injection fills in onCreate. The instance is retained
 * across configuration changes.
 */
package com.gt.module.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseFragment;
import com.gt.module.search.BR;
import com.gt.module.search.R;
import com.gt.module.search.databinding.FragmentDefaultlistSearchBinding;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.viewmodel.searchlist.SearchDefaultListViewModel;

public class SearchDefaultFragment extends BaseFragment<FragmentDefaultlistSearchBinding, SearchDefaultListViewModel> {
    SearchParamEntity searchParamEntity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes first, so searchParamEntity is already filled when super.onCreate runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        //配置变化时保留实例
        setRetainInstance(true);
    }

    public static SearchDefaultFragment newInstance(SearchParamEntity searchParamEntity) {
        SearchDefaultFragment fragment = new SearchDefaultFragment();
        Bundle bundle = new Bundle();
        // Stored under searchParam, the key that initParam reads back.
        bundle.putSerializable("searchParam", searchParamEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Arguments take precedence. If they exist but hold no searchParam entry, the injected
        // field is not consulted and the view model receives nothing.
        if (getArguments() != null) {
            SearchParamEntity searchParamEntity = (SearchParamEntity) getArguments().getSerializable("searchParam");
            if (searchParamEntity != null) {
                coveyParam(searchParamEntity);
            }
        } else {
            if (this.searchParamEntity != null) {
                coveyParam(this.searchParamEntity);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    public void coveyParam(SearchParamEntity searchParamEntity) {
        viewModel.conveyParam(searchParamEntity);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_defaultlist_search;
    }


    @Override
    public int initVariableId() {
        return BR.viewModelSearchList;
    }
}
