/*
 * Binds MainModel to BaseNetViewModel with no behaviour of its own: both constructors delegate to
 * the base class, and initModel returns a new MainModel.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.gt.base.base.BaseNetViewModel;
import com.gt.module.main_workbench.model.MainModel;

public class WorkbenchDefaultViewModel extends BaseNetViewModel<MainModel> {
    public WorkbenchDefaultViewModel(@NonNull Application application) {
        super(application);
    }

    public WorkbenchDefaultViewModel(@NonNull Application application, MainModel model) {
        super(application, model);
    }

    @Override
    public MainModel initModel() {
        return new MainModel();
    }
}
