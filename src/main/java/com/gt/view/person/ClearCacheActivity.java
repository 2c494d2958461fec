package com.gt.view.person;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.viewmodel.person.ClearCacheViewModel;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ActivityClearCacheBinding;

/**
 * The clear-cache screen of the personal settings (/personalSetting/clearCache).
 */
public class ClearCacheActivity extends BaseActivity<ActivityClearCacheBinding, ClearCacheViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_clear_cache;
    }

    @Override
    public int initVariableId() {
        return BR.clearCacheViewModel;
    }
}
