/*
 * One contact list page, created once per tab. getInstance stores the tab type in the fragment
 * arguments. initParam reads the type back and pushes it into the view model. setData forwards
 * loaded rows to the view model along with the refresh and load-more flags.
 */
package com.gt.command_room_mobile.contacts.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gt.base.base.BaseFragment;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.contacts.entity.CommandRoomMobileContactsEntity;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileContactsChildViewModel;
import com.gt.command_room_mobile.databinding.FragmentChildContactsBinding;

import java.util.List;

/**
 * @Description: 联系人all
 */
public class CommandRoomMobileContactsAllFragment extends BaseFragment<FragmentChildContactsBinding, CommandRoomMobileContactsChildViewModel> {

    public int type;//0 全部  1 内部联系人 2 外部联系人

    /**
     * Passing the type through arguments rather than a constructor keeps it across fragment
     * re-creation, because the framework restores arguments.
     */
    public static CommandRoomMobileContactsAllFragment getInstance(int type) {
        CommandRoomMobileContactsAllFragment commandRoomMobileContactsAll = new CommandRoomMobileContactsAllFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        commandRoomMobileContactsAll.setArguments(args);
        return commandRoomMobileContactsAll;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_child_contacts;
    }


    @Override
    public int initVariableId() {
        return com.gt.command_room_mobile.BR.viewModelContactsChild;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getArguments is null unless the fragment was built through getInstance, so it must be
        // created only that way.
        type = getArguments().getInt("type");
        viewModel.type.set(type);

    }

    public void setData(List<CommandRoomMobileContactsEntity> list, boolean isRefresh, boolean isMore) {
        viewModel.setData(list, isRefresh, isMore);
    }

}
