/*
 * Backs the feedback menu screen. At init it applies the skin's title-bar color. Its two commands
 * open the same create route, passing an int "type" extra of 0 for abnormal feedback or 1 for a
 * feature suggestion.
 */
package com.gt.module.personalcenter_feedback.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.SkinUtils;
import com.gt.module.personalcenter_feedback.model.FeedbackModel;

public class FeedbackViewModel extends BaseNetViewModel<FeedbackModel> {

    public ObservableField<Boolean> obsAppbarRightVisible = new ObservableField<>(false);
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    public FeedbackViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // The color depends on the activity held by the base class, so it is read only after
        // super.initRequest.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        loadData();
    }

    public void loadData(){
    }



    //异常反馈
    public BindingCommand abnormalFeedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both commands differ only in this extra, so the receiving screen must read "type" to
            // tell the two kinds of feedback apart.
            ARouter.getInstance().build("/personal_center/feed_back_create")
                    .withInt("type", 0)
                    .navigation(getApplication());
        }
    });

    //功能建议
    public BindingCommand suggestFeedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/personal_center/feed_back_create")
                    .withInt("type", 1)
                    .navigation(getApplication());
        }
    });

    @Override
    public FeedbackModel initModel() {
        return new FeedbackModel();
    }
}
