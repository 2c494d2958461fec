/*
 * Binds the activity_person_setting layout to a PersonSettingViewModel under the
 * BR.personSettingViewModel variable; apart from naming these two, it adds nothing to
 * BaseActivity.
 */
package com.gt.view.person;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.viewmodel.person.PersonSettingViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ActivityPersonSettingBinding;

public class PersonSettingActivity extends BaseActivity<ActivityPersonSettingBinding, PersonSettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_person_setting;
    }

    @Override
    public int initVariableId() {
        return BR.personSettingViewModel;
    }
}
