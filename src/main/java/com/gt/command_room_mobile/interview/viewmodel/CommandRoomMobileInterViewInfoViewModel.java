/*
 * Backs a detail screen for one interview, held in `interItemEntity`. That field must be assigned
 * before `initRequest` runs. `initRequest` turns the entity's `state` (0 to 3) into a status
 * label, a right-button label and its visibility, plus start and end times. It also splits the
 * visitor list into either a single-person display or two space-separated name strings, important
 * and ordinary. The right button serializes the entity to JSON and opens the create-interview
 * route. The screen closes when a Boolean arrives on "FINISH_INTERINFO_VIEW_EVENT".
 */
package com.gt.command_room_mobile.interview.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.command_room_mobile.entites.InterItemEntity;
import com.gt.command_room_mobile.entites.InterViewVisitor;
import com.gt.command_room_mobile.main.model.CommandRoomMobileInterviewModel;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.net.JsonUtil;

import java.util.Date;

/**
 * @description 会见详情
 */
public class CommandRoomMobileInterViewInfoViewModel extends BaseNetViewModel<CommandRoomMobileInterviewModel> {

    public ObservableField<String> obsTitle = new ObservableField<>();

    public ObservableField<String> obsTitleRight = new ObservableField<>();
    /**
     * Starts as true, so state 1 is the only case that hides the right text.
     */
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(true);

    public ObservableField<String> obsStatus = new ObservableField<>();
    public ObservableField<String> obsStartTime = new ObservableField<>();
    public ObservableField<Boolean> obsShowStartTime = new ObservableField<>();

    public ObservableField<String> obsEndTime = new ObservableField<>();
    public ObservableField<Boolean> obsShowEndTime = new ObservableField<>();


    public ObservableField<String> obsYYStartTime = new ObservableField<>();
    public ObservableField<String> obsYYEndTime = new ObservableField<>();

    //一个人的
    public ObservableField<String> obsOnePerson = new ObservableField<>();
    public ObservableField<Boolean> obsOnePersonImportant = new ObservableField<>();


    //多个人的时候用
    public ObservableField<Boolean> obsShowMorePerson = new ObservableField<>();
    public ObservableField<String> obsMoreImportantPerson = new ObservableField<>();
    public ObservableField<String> obsMorePerson = new ObservableField<>();


    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();

    /**
     * Read by both `initRequest` and the right-button handler. Each returns without effect when it
     * is null.
     */
    public InterItemEntity interItemEntity;

    public String selectedDate;


    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View v) {
        }

        @Override
        public void onRightClick(View v) {
            if (interItemEntity == null) {
                return;
            }
            // The JSON is passed as the "jsonEntity" extra for every state that navigates. Any
            // state outside 0 to 3 builds the JSON but navigates nowhere.
            String json = JsonUtil.toJson(interItemEntity);
            //未会见||进行中
            if (interItemEntity.state == 0 || interItemEntity.state == 1) {
                // States 0 and 1 pass only the entity.
                ARouter.getInstance().build("/CommandRoomMobileMain/CommandRoomMobileCreateInterviewActivity")
                        .withString("jsonEntity",json)
                        .navigation();
            } else if (interItemEntity.state == 2 || interItemEntity.state == 3) { //已结束||已取消
                // States 2 and 3 also pass "selectedDate", formatted from the current time with
                // the `yyyyMMddHHmmss` pattern held in `DateUtils`.
                ARouter.getInstance().build("/CommandRoomMobileMain/CommandRoomMobileCreateInterviewActivity")
                        .withString("jsonEntity",json)
                        .withString("selectedDate",DateUtils.date2String(new Date(),DateUtils.yyyyMMddHHmmss.get()))
                        .navigation();
            }


        }
    });


    public BindingCommand checkTypeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });


    public CommandRoomMobileInterViewInfoViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public CommandRoomMobileInterviewModel initModel() {
        return new CommandRoomMobileInterviewModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(APP.INSTANCE));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(APP.INSTANCE));
        obsTitle.set("会见详情");
        // With no entity, only the title bar is filled. Every other field keeps its initial value.
        if (interItemEntity == null) {
            return;
        }
        //进行中
        if (interItemEntity.state == 1) {
            obsShowTitleRightText.set(false);
            obsStatus.set("进行中");
        } else if (interItemEntity.state == 0) { //未会见
            obsTitleRight.set("编辑");
            obsShowTitleRightText.set(true);
            obsStatus.set("未会见");
        } else if (interItemEntity.state == 2){  //已结束
            obsTitleRight.set("再次创建");
            obsShowTitleRightText.set(true);
            obsStatus.set("已结束");
            // State 2 is the only branch that fills and shows the start and end times.
            obsStartTime.set(interItemEntity.startTime);
            obsEndTime.set(interItemEntity.finishTime);
            obsShowStartTime.set(true);
            obsShowEndTime.set(true);
        }else if (interItemEntity.state == 3){//已取消
            obsTitleRight.set("再次创建");
            obsShowTitleRightText.set(true);
            obsStatus.set("已取消");
        }

        // A null or empty list clears the single-person name and hides the multi-person block.
        if (interItemEntity.visitorList != null && !interItemEntity.visitorList.isEmpty()) {
            // With exactly one visitor, that visitor always uses the single-person fields, and
            // importance is carried by a separate flag rather than by which string the name lands
            // in.
            if (interItemEntity.visitorList.size() == 1) {
                obsShowMorePerson.set(false);
                obsOnePerson.set(interItemEntity.visitorList.get(0).name);
                obsOnePersonImportant.set(interItemEntity.visitorList.get(0).isImportant);
            } else {
                // With two or more visitors, each name is appended to the important or the
                // ordinary buffer, followed by a space. For example, visitors A (important), B and
                // C give "A " and "B C ", which trimming turns into "A" and "B C".
                StringBuffer moreImportantPerson = new StringBuffer();
                StringBuffer morePerson = new StringBuffer();
                int size = interItemEntity.visitorList.size();
                for (int i = 0; i < size; i++) {
                    InterViewVisitor visitor = interItemEntity.visitorList.get(i);
                    if (visitor.isImportant) {
                        moreImportantPerson.append(visitor.name);
                        moreImportantPerson.append(" ");
                    }else {
                        morePerson.append(visitor.name);
                        morePerson.append(" ");
                    }

                }

                // Trimming also removes the trailing space, so a buffer holding only spaces
                // becomes "".
                if (!TextUtils.isEmpty(morePerson.toString().trim())) {
                     obsMorePerson.set(morePerson.toString().trim());
                }else {
                    obsMorePerson.set("");
                }
                if (!TextUtils.isEmpty(moreImportantPerson.toString().trim())){
                    obsMoreImportantPerson.set(moreImportantPerson.toString().trim());
                }else {
                    obsMoreImportantPerson.set("");
                }
                // The block stays hidden only when both strings end up empty, for example when
                // every visitor's name is empty or whitespace.
                if (TextUtils.isEmpty(obsMorePerson.get()) && TextUtils.isEmpty(obsMoreImportantPerson.get()) ){
                    obsShowMorePerson.set(false);
                }else {
                    obsShowMorePerson.set(true);
                }

            }
        } else {
            obsOnePerson.set("");
            obsShowMorePerson.set(false);
        }

    }

    @Override
    protected void initLiveDataBus(@NonNull LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // The observer is tied to the owner's lifecycle, and any Boolean received, true or false,
        // finishes the screen.
        GTEventBus.observeBase(owner, Boolean.class, "FINISH_INTERINFO_VIEW_EVENT", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });

    }

}
