/*
 * Screen that shows one internal contact's details: its id, name, company and position fields are
 * filled from launch extras, and initData copies them into the save-or-edit view model that the
 * layout binds as its viewModel variable.
 */
package com.gt.command_room_mobile.contacts.ui;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileDetailInShowContactsBinding;

public class CommandRoomMobileShowDetailInsideContactsActivity extends BaseActivity<ActivityCommandRoomMobileDetailInShowContactsBinding, CommandRoomMobileSaveOrEdiContactsViewModel> {


    /**
     * Stays -1 when the launch Intent has no id extra, because the injector passes the current
     * value as the default.
     */
    public int id = -1;
    public String name;
    public String company;
    public String position;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_command_room_mobile_detail_in_show_contacts;
    }

    /**
     * ViewModel 的 [BRXXX]
     * @return
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 初始化参数
     */
    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Copies the fields as they stand when this runs, so any field not yet filled reaches the
        // view model as -1 or null.
        super.initData();
        viewModel.obsType.set(6);
        viewModel.obsID.set(id);
        viewModel.obsName.set(name);
        viewModel.obsPostion.set(position);
        viewModel.obsCompany.set(company);
    }

    /**
     *刷新监听
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

}
