/*
 * Adds no state or behaviour of its own to the base network view model. Its only job is to supply
 * a new WorkbenchWorkContainerModel through initModel.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;

import com.gt.base.base.BaseNetViewModel;
import com.gt.module.main_workbench.model.WorkbenchWorkContainerModel;

public class WorkbenchWorkContainerViewModel extends BaseNetViewModel<WorkbenchWorkContainerModel> {



    public WorkbenchWorkContainerViewModel(Application application) {
        super(application);
    }

    public WorkbenchWorkContainerViewModel(Application application, WorkbenchWorkContainerModel model) {
        super(application, model);
    }

    @Override
    public WorkbenchWorkContainerModel initModel() {
        return new WorkbenchWorkContainerModel();
    }
}
