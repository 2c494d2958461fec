/*
 * Shows the user's department page, binding fragment_my_department to MyDepartMentViewModel as
 * departMentViewModel; the fragment adds no logic of its own.
 */
package com.gt.module.address_book.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gt.base.base.BaseFragment;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.FragmentMyDepartmentBinding;
import com.gt.module.address_book.viewmodel.MyDepartMentViewModel;

public class MyDepartMentFragment extends BaseFragment<FragmentMyDepartmentBinding, MyDepartMentViewModel> {


    /**
     * Returns a new fragment with no arguments set; the Bundle built here is not attached to it.
     */
    public static MyDepartMentFragment newInstance() {
        Bundle bundle = new Bundle();
        MyDepartMentFragment fragment = new MyDepartMentFragment();
        return fragment;

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_department;
    }

    @Override
    public int initVariableId() {
        return BR.departMentViewModel;
    }
}
