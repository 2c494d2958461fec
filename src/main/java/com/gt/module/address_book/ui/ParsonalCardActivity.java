/*
 * Shows the personal card layout, binding its itemViewModel variable through the raw BaseActivity
 * type with no view model type argument.
 */
package com.gt.module.address_book.ui;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;

/**
 * 名片页面，我的，他的
 */
public class ParsonalCardActivity extends BaseActivity {



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal_card;
    }

    @Override
    public int initVariableId() {
        return BR.itemViewModel;
    }

}
