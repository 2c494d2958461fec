package com.gt.command_room_mobile.contacts.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gt.base.base.BaseActivity;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileAddOutContactsBinding;

/**
 * Adds an outside person to the people picked for an interview; the switch shown here decides whether
 * the person is saved to the frequent contacts too.
 */
public class CommandRoomMobileSelectedOutContactsActivity extends BaseActivity<ActivityCommandRoomMobileAddOutContactsBinding
        , CommandRoomMobileSaveOrEdiContactsViewModel> {

    @Autowired
    public int id = CommandRoomMobileSaveOrEdiContactsViewModel.SELECT_PEOPLE_OUT_TYPE;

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
        viewModel.isVisibleSelected.set(true);
    }
}
