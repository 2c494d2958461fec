/*
 * Shows the user's top contacts, binding fragment_my_top_contacts to MyTopContactsViewModel as
 * contactsViewModel; all behaviour lives in that view model and layout.
 */
package com.gt.module.address_book.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gt.base.base.BaseFragment;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.FragmentMyTopContactsBinding;
import com.gt.module.address_book.viewmodel.MyTopContactsViewModel;

public class MyTopContactsFragment extends BaseFragment<FragmentMyTopContactsBinding, MyTopContactsViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_top_contacts;
    }

    @Override
    public int initVariableId() {
        return BR.contactsViewModel;
    }
}
