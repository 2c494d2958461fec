/*
 * Group address book page. It reuses the my-company layout and MyCompanyViewModel and binds the
 * view model to the myCompanyModel variable. It adds no logic of its own.
 */
package com.gt.module.address_book.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gt.base.base.BaseFragment;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.FragmentMyCompanyBinding;
import com.gt.module.address_book.viewmodel.MyCompanyViewModel;

public class GroupAddressBookFragment extends BaseFragment<FragmentMyCompanyBinding, MyCompanyViewModel> {


    /**
     * Returns a new fragment with no arguments set.
     */
    public static GroupAddressBookFragment getInstance() {
        GroupAddressBookFragment fragment = new GroupAddressBookFragment();
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_company;
    }

    @Override
    public int initVariableId() {
        return BR.myCompanyModel;
    }
}
