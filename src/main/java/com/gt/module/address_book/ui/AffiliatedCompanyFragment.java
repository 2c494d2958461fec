/*
 * Holds the affiliated-units page, connecting the fragment_affiliated_company layout to
 * AffiliatedCompanyViewModel through the base fragment's data binding. It adds no behaviour of its
 * own beyond that binding.
 */
package com.gt.module.address_book.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gt.base.base.BaseFragment;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.FragmentAffiliatedCompanyBinding;
import com.gt.module.address_book.viewmodel.AffiliatedCompanyViewModel;

/**
 * 关联单位
 */
public class AffiliatedCompanyFragment extends BaseFragment<FragmentAffiliatedCompanyBinding, AffiliatedCompanyViewModel> {

    /**
     * Creates a fragment with no arguments set.
     */
    public static AffiliatedCompanyFragment newInstance() {
        Bundle args = new Bundle();
        AffiliatedCompanyFragment fragment = new AffiliatedCompanyFragment();
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_affiliated_company;
    }

    @Override
    public int initVariableId() {
        // The binding variable through which the layout reaches the view model.
        return BR.affiliatedCompanyViewModel;
    }


}
