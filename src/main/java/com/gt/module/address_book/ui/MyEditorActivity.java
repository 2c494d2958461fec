/*
 * Edits a business card by binding activity_my_editor to MyEditorViewModel. The card's user data,
 * injected from the "UserBean" extra, is handed to the view model in initData.
 */
package com.gt.module.address_book.ui;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.module.address_book.BR;
import com.gt.module.address_book.R;
import com.gt.module.address_book.databinding.ActivityMyEditorBinding;
import com.gt.module.address_book.entites.MyCradEntity;
import com.gt.module.address_book.viewmodel.MyEditorViewModel;

/**
 * 我的卡夹中的名片编辑
 */
public class MyEditorActivity extends BaseActivity<ActivityMyEditorBinding, MyEditorViewModel> {

    public MyCradEntity.UserBean userBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_editor;
    }

    @Override
    public int initVariableId() {
        return BR.itemViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Without the extra, setUserBean is never called and the view model keeps its own initial
        // state.
        if (userBean != null){
            viewModel.setUserBean(userBean);
        }
    }
}
