/*
 * Screen for adding or editing a service common phrase. initData copies the @Autowired fields
 * type, editContent and id into the view model's observables. The layout reads them through its
 * viewModel variable.
 */
package com.gt.command_room_mobile.commonwords.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gt.base.base.BaseActivity;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.commonwords.viewmodel.CommandRoomMobileSaveOrEdiViewModel;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileAddOrEdiWordsBinding;

public class CommandRoomMobileAddOrEidtWordsActivity extends BaseActivity<ActivityCommandRoomMobileAddOrEdiWordsBinding, CommandRoomMobileSaveOrEdiViewModel> {
    @Autowired
    public String editContent;
    @Autowired
    public int type;
    @Autowired
    public int id;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_command_room_mobile_add_or_edi_words;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.type.set(type);
        // A type of 0 selects the title for adding a phrase (添加服务常用语); any other value selects the
        // title for editing one.
        if (type==0) {
            viewModel.obsTitle.set("添加服务常用语");
        }else {
            viewModel.obsTitle.set("修改服务常用语");
        }
        // A null or empty editContent leaves obsContent at whatever value the view model already
        // holds.
        if (!TextUtils.isEmpty(editContent)) {
            viewModel.obsContent.set(editContent);
        }
        // id is copied whatever the type, so when adding, it stays at the int default of 0 unless
        // an id extra was sent.
        viewModel.id.set(id);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }
}
