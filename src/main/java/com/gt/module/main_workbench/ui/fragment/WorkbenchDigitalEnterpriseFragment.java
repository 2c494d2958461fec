package com.gt.module.main_workbench.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ethanhua.skeleton.SkeletonScreen;
import com.gt.base.base.BaseFragment;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.WorkbenchWorkDigitalEnterpriseFragmentBinding;
import com.gt.module.main_workbench.viewmodel.WorkbenchDigitalEnterpriseViewModel;

public class WorkbenchDigitalEnterpriseFragment extends BaseFragment<WorkbenchWorkDigitalEnterpriseFragmentBinding,WorkbenchDigitalEnterpriseViewModel> {

    private static WorkbenchDigitalEnterpriseFragment Instance;

    /**
     * Public no-arg constructor so the framework can recreate this fragment; use getInstance to obtain it.
     */
    public WorkbenchDigitalEnterpriseFragment() {}

    /**
     * Created on the first call and kept in a static field; later calls return that same
     * fragment object until it is destroyed.
     */
    public static WorkbenchDigitalEnterpriseFragment getInstance(){
        if(Instance == null){
            Instance = new WorkbenchDigitalEnterpriseFragment();
        }
        return Instance;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.workbench_work_digital_enterprise_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.workbenchDigitalEnterpriseViewModel;
    }

    SkeletonScreen skeletonScreen;

    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData() and sets the empty tip's content holder top margin to zero.
        binding.emptyTipview.setContentHolderTopMargin(0);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Instance == this) {
            Instance = null;
        }
    }

}
