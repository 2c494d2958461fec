/*
 * Screen for editing a schedule description. initParam reads a ScheduleDescEntity from the
 * "ScheduleDescEntity" extra. initData then focuses the description field with the keyboard and
 * seeds the view model's desc from that entity.
 */
package com.gt.module.main_workbench.ui.activity;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.ActivityWorkbenchWorkScheduleAddDescBinding;
import com.gt.module.main_workbench.entites.ScheduleDescEntity;
import com.gt.module.main_workbench.viewmodel.AddScheduleDescViewModel;
import com.gt.xutil.system.KeyboardUtils;

public class AddScheduleDescActivity extends BaseActivity<ActivityWorkbenchWorkScheduleAddDescBinding, AddScheduleDescViewModel> {
    ScheduleDescEntity entity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_workbench_work_schedule_add_desc;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        Bundle extras = getIntent().getExtras();
        // Without extras, entity stays null.
        if (extras != null) {
            entity = (ScheduleDescEntity) extras.getSerializable("ScheduleDescEntity");
        }
    }

    @Override
    public void initData() {
        super.initData();

        KeyboardUtils.showSoftInput(binding.etDesc);

        // Seeds viewModel.desc with the description passed in through initParam.
        viewModel.desc.set(entity.getDesc());
    }

}
