package com.gt.module.main_workbench.ui.activity;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.ActivitySelectContactsBinding;
import com.gt.module.main_workbench.viewmodel.ContactsViewModel;

/**
 * The schedule's people list (ContactsViewModel's rows).
 */
public class SelectContactsActivity extends BaseActivity<ActivitySelectContactsBinding, ContactsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_contacts;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
