/*
 * Hosts the meeting screen, with MeeTingFragmentVIewModel bound to fragment_meeting. ARouter
 * injection runs in onCreate, initData passes the binding to the view model, and onDestroy
 * disables sensorHelper only when it is non-null.
 */
package com.gt.module_smart_screen.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseFragment;
import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.databinding.FragmentMeetingBinding;
import com.gt.module_smart_screen.utlis.MySensorHelper;
import com.gt.module_smart_screen.viewmodel.MeeTingFragmentVIewModel;

public class MeetingFragment extends BaseFragment<FragmentMeetingBinding, MeeTingFragmentVIewModel> {

    public static MeetingFragment getInstance() {
        return new MeetingFragment();
    }

    private MySensorHelper sensorHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_meeting;
    }

    @Override
    public int initVariableId() {
        return BR.fragmentMeetingViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.conveyParam(binding);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is not assigned in the code here, so it can still be null at destroy time.
        if (sensorHelper != null){
            sensorHelper.disable();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


}
