package com.gt.command_room_mobile.interview.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gt.base.base.BaseActivity;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileAddReviewBinding;
import com.gt.command_room_mobile.interview.event.SelectParticipantEvent;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileAddParticipantViewModel;

/**
 * Picks the people of an interview from the colleagues and the frequent contacts, starting from the
 * ones already picked ("select"); the title bar's button hands the choice back (SELECTED_PEOPLE).
 */
public class SelectParticipantContactsActivity extends BaseActivity<ActivityCommandRoomMobileAddReviewBinding
        , CommandRoomMobileAddParticipantViewModel> {

    @Autowired
    public SelectParticipantEvent select;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_command_room_mobile_add_review;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (select != null) {
            viewModel.addAlreadyList(select);
        }
    }
}
