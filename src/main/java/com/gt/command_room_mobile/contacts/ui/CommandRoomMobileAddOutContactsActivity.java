package com.gt.command_room_mobile.contacts.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gt.base.base.BaseActivity;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileAddOutContactsBinding;

/**
 * Adds an outside contact (name, company, post) to the frequent contacts. The "id" extra carries the
 * page type, ADD_OUT_TYPE, as its callers send it.
 */
public class CommandRoomMobileAddOutContactsActivity extends BaseActivity<ActivityCommandRoomMobileAddOutContactsBinding
        , CommandRoomMobileSaveOrEdiContactsViewModel> {

    @Autowired
    public int id = CommandRoomMobileSaveOrEdiContactsViewModel.ADD_OUT_TYPE;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_command_room_mobile_add_out_contacts;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.obsType.set(id);
    }
}
