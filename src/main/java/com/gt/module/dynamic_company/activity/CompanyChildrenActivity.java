/*
 * Screen that reads the company code from its launch intent and hands it to its view model; the
 * base activity is given the layout and the data-binding variable id.
 */
package com.gt.module.dynamic_company.activity;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.module.dynamic_company.BR;
import com.gt.module.dynamic_company.R;
import com.gt.module.dynamic_company.config.CompanyConfig;
import com.gt.module.dynamic_company.databinding.ActivityCompanyChildrenBinding;
import com.gt.module.dynamic_company.viewmodel.CompanyChildrenViewModel;

public class CompanyChildrenActivity extends BaseActivity<ActivityCompanyChildrenBinding, CompanyChildrenViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_company_children;
    }

    @Override
    public int initVariableId() {
        return BR.childrenViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // getStringExtra returns null when the intent has no company code, and that null goes to
        // conveyParam unchanged.
        String message = getIntent().getStringExtra(CompanyConfig.DYNAMIC_COMPANY_CODE);
        //传递公司编码
        viewModel.conveyParam(message);
    }
}
