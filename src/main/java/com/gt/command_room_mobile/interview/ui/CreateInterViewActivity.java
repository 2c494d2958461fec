/*
 * Screen for creating or editing a meeting. After super.onCreate, an item passed as a JSON string
 * is parsed into InterItemEntity and handed to the view model, and any selected date is passed
 * along separately. When neither extra is given, the view model keeps its own defaults.
 */
package com.gt.command_room_mobile.interview.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.gt.base.base.BaseActivity;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.databinding.ActivityCreateInterviewBinding;
import com.gt.command_room_mobile.entites.InterItemEntity;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileCreateInterViewViewModel;

public class CreateInterViewActivity extends BaseActivity<ActivityCreateInterviewBinding, CommandRoomMobileCreateInterViewViewModel> {

    @Autowired
    public String jsonEntity;

    @Autowired
    public String selectedDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // For example, {"id":5,"matter":"x"} yields an item with id 5 and matter "x"; every field
        // not in the JSON keeps its Java default.
        if(!TextUtils.isEmpty(jsonEntity)){
            InterItemEntity interItemEntity;
            try{
                interItemEntity = JSON.parseObject(jsonEntity, InterItemEntity.class);
                // parseObject can return null, for example for the text "null"; in that case the
                // view model's item is left unchanged.
                if(interItemEntity != null){
                    viewModel.interItemEntity = interItemEntity;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The date is handled separately from the item, so it still reaches the view model when
        // the JSON is missing or fails to parse.
        if(!TextUtils.isEmpty(selectedDate)){
            viewModel.selectedDate = selectedDate;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_interview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModelCreateInterview;
    }
}
