/*
 * Screen for entering a summary text. It binds ActivityAddSummaryBinding to AddSummaryViewModel
 * through the BR.viewModel variable. On start it opens the soft keyboard on the text area and
 * pre-fills the view model with any desc passed in.
 */
package com.gt.command_room_mobile.interview.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gt.base.base.BaseActivity;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.databinding.ActivityAddSummaryBinding;
import com.gt.command_room_mobile.interview.viewmodel.AddSummaryViewModel;
import com.gt.xutil.system.KeyboardUtils;

public class AddSummaryActivity extends BaseActivity<ActivityAddSummaryBinding, AddSummaryViewModel> {
    /**
     * Filled from the "desc" extra by AddSummaryActivity$$ARouter$$Autowired; it stays null when
     * the extra is absent.
     */
    @Autowired
    public String desc;

    @Override
    public void initParam() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_summary;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        KeyboardUtils.showSoftInput(binding.textarea);
        // Null or empty desc is skipped, so the view model keeps its own initial text instead of
        // being cleared.
        if (!TextUtils.isEmpty(desc)){
            viewModel.desc.set(desc);
        }
    }
}
