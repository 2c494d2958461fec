/*
 * Pairs MyDepartmentModel with BaseNetViewModel. It adds no requests, list state or behaviour of
 * its own beyond building that model.
 */
package com.gt.module.address_book.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.gt.base.base.BaseNetViewModel;
import com.gt.module.address_book.model.MyDepartmentModel;

/**
 * 实现我的部门ViewModel
 */
public class MyDepartMentViewModel extends BaseNetViewModel<MyDepartmentModel> {
    public MyDepartMentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public MyDepartmentModel initModel() {
        return new MyDepartmentModel();
    }
}
