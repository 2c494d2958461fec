/*
 * Shows the user's collection page, binding fragment_my_collection to MyCollectionViewModel as
 * myCollectionModel; the fragment adds no logic of its own.
 */
package com.gt.module.address_book.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gt.base.base.BaseFragment;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.FragmentMyCollectionBinding;
import com.gt.module.address_book.viewmodel.MyCollectionViewModel;

public class MyCollectionFragment extends BaseFragment<FragmentMyCollectionBinding, MyCollectionViewModel> {
    public MyCollectionFragment() {
    }

    /**
     * Returns a new fragment with no arguments each time it is called; nothing is cached under
     * this name.
     */
    public static MyCollectionFragment getInstance(){
        MyCollectionFragment fragment = new MyCollectionFragment();
        return fragment;

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_collection;
    }

    @Override
    public int initVariableId() {
        return BR.myCollectionModel;
    }
}
