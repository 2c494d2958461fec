/*
 * Ties ScheDuleAddRemindPopupModel to BaseNetViewModel and adds no state or commands of its own:
 * both constructors pass straight to the base class, and initModel returns a fresh model.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.gt.base.base.BaseNetViewModel;
import com.gt.module.main_workbench.model.ScheDuleAddRemindPopupModel;

public class ScheDuleAddRemindPopupViewModel extends BaseNetViewModel<ScheDuleAddRemindPopupModel> {

    public ScheDuleAddRemindPopupViewModel(@NonNull Application application) {
        super(application);
    }

    public ScheDuleAddRemindPopupViewModel(@NonNull Application application, ScheDuleAddRemindPopupModel model) {
        super(application, model);
    }

    @Override
    public ScheDuleAddRemindPopupModel initModel() {
        return new ScheDuleAddRemindPopupModel();
    }
}
