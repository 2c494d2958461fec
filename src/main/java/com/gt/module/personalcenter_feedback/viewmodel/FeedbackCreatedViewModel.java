/*
 * Backs the confirmation screen shown after a successful upload. Its close command just finishes
 * the screen, and the loadData call from initRequest has an empty body.
 */
package com.gt.module.personalcenter_feedback.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.personalcenter_feedback.model.FeedbackModel;

public class FeedbackCreatedViewModel extends BaseNetViewModel<FeedbackModel> {

    public ObservableField<Boolean> obsAppbarRightVisible = new ObservableField<>(false);



    public FeedbackCreatedViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        loadData();
    }

    public void loadData(){
    }




    //完成
    public BindingCommand closeFeedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });



    @Override
    public FeedbackModel initModel() {
        return new FeedbackModel();
    }
}
