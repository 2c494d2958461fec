/*
 * Backs the screen that edits a schedule's description. The text field is bound to desc, and
 * initRequest sets the title, the title bar colors from the current skin and shows the right-hand
 * title text. Tapping that right text wraps the current desc in a ScheduleDescEntity, posts it on
 * GTEventBus under EVENT_SET_WORKBENCH_DESC and closes the screen. The text-change command only
 * warns with a toast once the text passes 1000 characters; it does not trim or reject the text.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.ScheduleDescEntity;
import com.gt.module.main_workbench.model.AddScheduleDescModel;
import com.gt.xutil.tip.ToastUtils;

/**
 * 设置日程描述
 */
public class AddScheduleDescViewModel extends BaseNetViewModel<AddScheduleDescModel> { //请求数据需继承BaseNetViewModel

    public ObservableField<String> obsTitle = new ObservableField<>();
    //界面右侧是否显示文字
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>();
    /**
     * Starts as an empty string so get() is never null if the user saves without typing.
     */
    public ObservableField<String> desc = new ObservableField<>("");
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    //标题右边的文字颜色
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();
    //标题右边的文字点击
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onRightClick(View v) {
            // A new entity per tap; the event name must match the one the receiving screen
            // subscribes to.
            ScheduleDescEntity scheduleDescEntity = new ScheduleDescEntity();
            scheduleDescEntity.setDesc(desc.get());
            GTEventBus.post("EVENT_SET_WORKBENCH_DESC", ScheduleDescEntity.class, scheduleDescEntity);
            // Closes the screen right after posting, so this view model sends the text only once
            // per visit.
            finish();
        }

        @Override
        public void onLeftClick(View v) {
        }
    });


    //描述文字变化，超过1000字时提示
    public BindingCommand<String> onTextChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // isEmpty covers both null and "", so length is checked only for real text: 1001
            // characters warns, 1000 does not.
            if(!TextUtils.isEmpty(s)){
                if(s.length()>1000){
                    ToastUtils.toast(R.string.tip_workbench_addschedule_desc, ToastUtils.ToastType.WARNING);
                    return;
                }
            }
        }
    });

    public AddScheduleDescViewModel(Application application) {
        super(application);
    }

    public AddScheduleDescViewModel(Application application, final AddScheduleDescModel model) {
        super(application, model);
    }

    @Override
    protected void initRequest(){
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));
        obsTitle.set("日程描述");

        // This shows the right-hand text whose tap is handled by onRightClick above.
        obsShowTitleRightText.set(true);
    }

    @Override
    public AddScheduleDescModel initModel() {
        return new AddScheduleDescModel();
    }
}
