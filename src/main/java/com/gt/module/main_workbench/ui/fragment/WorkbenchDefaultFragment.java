/*
 * Supplies the workbench's default fragment, which pairs the default web view container layout
 * with WorkbenchDefaultViewModel; it gives the base fragment the layout resource and the
 * data-binding variable id through two overrides.
 */
package com.gt.module.main_workbench.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gt.base.base.BaseFragment;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.FragmentDefaultWebviewContainerBinding;
import com.gt.module.main_workbench.viewmodel.WorkbenchDefaultViewModel;

public class WorkbenchDefaultFragment extends BaseFragment<FragmentDefaultWebviewContainerBinding, WorkbenchDefaultViewModel> {

    /**
     * Creates a new fragment on every call; no instance is cached or reused.
     */
    public static WorkbenchDefaultFragment instance() {
        return new WorkbenchDefaultFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_default_webview_container;
    }

    @Override
    public int initVariableId() {
        // This id is generated by data binding from a variable declared in a layout.
        return BR.webViewDefaultViewModel;
    }


}
