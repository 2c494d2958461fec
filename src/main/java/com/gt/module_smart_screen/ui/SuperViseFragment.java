package com.gt.module_smart_screen.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gt.base.base.BaseFragment;
import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.databinding.FragmentSuperviseBinding;
import com.gt.module_smart_screen.viewmodel.SuperViseViewModel;

/**
 * The meeting pad's supervision tab (appid gtpad_supervise): the supervised tasks that SuperViseViewModel
 * loads, in fragment_supervise.
 */
public class SuperViseFragment extends BaseFragment<FragmentSuperviseBinding, SuperViseViewModel> {

    public static SuperViseFragment getInstance(String title, String type) {
        SuperViseFragment instance = new SuperViseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("type", type);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_supervise;
    }

    @Override
    public int initVariableId() {
        return BR.superViseViewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.conveyParam(binding);
    }
}
