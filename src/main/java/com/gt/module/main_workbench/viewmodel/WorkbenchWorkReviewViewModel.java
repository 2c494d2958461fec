/*
 * View model for the pending-approval page. It gives its network base class a
 * WorkbenchWorkReviewModel and exposes a list click command, rvMultiClick, whose action is empty.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.main_workbench.model.WorkbenchWorkReviewModel;

/**
 * 【应用】待审批模块
 */
public class WorkbenchWorkReviewViewModel extends BaseNetViewModel<WorkbenchWorkReviewModel> {
    public WorkbenchWorkReviewViewModel(Application application) {
        super(application);
    }

    public WorkbenchWorkReviewViewModel(Application application, WorkbenchWorkReviewModel model) {
        super(application, model);
    }

    @Override
    public WorkbenchWorkReviewModel initModel() {
        return new WorkbenchWorkReviewModel();
    }

    /**
     * Bound from the layout; a click currently runs an empty action and changes no state.
     */
    public BindingCommand rvMultiClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {


        }
    });


}
