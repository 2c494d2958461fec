/*
 * Passes searchType, imSelect and conversationId, which ARouter injects from the intent, to the
 * view model in initData, and replaces a missing or non-positive conversation id with -999.
 */
package com.gt.module.address_crumbs.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseActivity;
import com.gt.module.address_crumbs.BR;
import com.gt.module.address_crumbs.R;
import com.gt.module.address_crumbs.databinding.ActivitySelectChartRoomAlreadyBinding;
import com.gt.module.address_crumbs.viewmodel.SelectChartRoomAlreadyViewModel;

public class AlreadySelectPeopleActivity extends BaseActivity<ActivitySelectChartRoomAlreadyBinding,SelectChartRoomAlreadyViewModel> {

    @Autowired(name = "imSelect")
    public String imSelect;

    @Autowired(name = "searchType")
    public int searchType;

    @Autowired(name = "conversationId")
    public int conversationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields already hold the extras before any
        // setup the base class performs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.imSelect = imSelect;
        viewModel.searchType = searchType;
        //无有效会话id时使用默认值
        if (conversationId>0){
            viewModel.conversationId = conversationId;
        }else {
            viewModel.conversationId = -999;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_chart_room_already;
    }

    @Override
    public int initVariableId() {
        return BR.alreadyViewModel;
    }

}
