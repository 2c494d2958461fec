/*
 * Detail screen for one meeting item. After super.onCreate, the item passed as a JSON string is
 * parsed into InterItemEntity and placed on the view model, together with the selected date.
 * Unlike the create screen, the date is passed only when an item parses.
 */
package com.gt.command_room_mobile.interview.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.gt.base.base.BaseActivity;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.databinding.ActivityInterviewInfoBinding;
import com.gt.command_room_mobile.entites.InterItemEntity;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileInterViewInfoViewModel;

public class InterViewInfoActivity extends BaseActivity<ActivityInterviewInfoBinding, CommandRoomMobileInterViewInfoViewModel> {

    @Autowired
    public String jsonEntity;

    @Autowired
    public String selectedDate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no JSON, nothing is assigned, not even selectedDate.
        if(!TextUtils.isEmpty(jsonEntity)){
            InterItemEntity interItemEntity;
            try{
                interItemEntity = JSON.parseObject(jsonEntity, InterItemEntity.class);
                if(interItemEntity != null){
                    viewModel.interItemEntity = interItemEntity;
                    // The date is copied with no empty check, so a null or empty selectedDate
                    // overwrites whatever the view model held.
                    viewModel.selectedDate = selectedDate;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_interview_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModelInterViewInfo;
    }
}
