package com.gt.command_room_mobile.contacts.ui;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileAddOrEdiContactsBinding;

/**
 * Adds an inside contact to the frequent contacts: search the colleagues by name, pick one, save
 * (the route is /CommandRoomMobileMain/CommandRoomMobileAddContactsActivity).
 */
public class CommandRoomMobileAddInsideContactsActivity extends BaseActivity<ActivityCommandRoomMobileAddOrEdiContactsBinding
        , CommandRoomMobileSaveOrEdiContactsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_command_room_mobile_add_or_edi_contacts;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.obsType.set(CommandRoomMobileSaveOrEdiContactsViewModel.ADD_IN_TYPE);
    }
}
