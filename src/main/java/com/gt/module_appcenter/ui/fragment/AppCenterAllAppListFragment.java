/*
 * Fragment that inflates appcenter_applist_fragment and gives the list view model to the layout
 * under the applistViewmodel variable id. The binding and view model types come from the generic
 * parameters of BaseFragment.
 */
package com.gt.module_appcenter.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gt.base.base.BaseFragment;
import com.gt.module_appcenter.BR;
import com.gt.module_appcenter.R;
import com.gt.module_appcenter.databinding.AppcenterApplistFragmentBinding;
import com.gt.module_appcenter.viewmodel.AppCenterAllAppListViewModel;

public class AppCenterAllAppListFragment extends BaseFragment<AppcenterApplistFragmentBinding, AppCenterAllAppListViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.appcenter_applist_fragment;
    }

    @Override
    public int initVariableId() {
        // This id must match the variable name declared in the layout, or the view model is never
        // bound.
        return BR.applistViewmodel;
    }


}
