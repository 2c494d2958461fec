/*
 * Screen for composing a schedule entry, driven by AddScheduleViewModel. initData hands the
 * screen's intent-derived fields to the view model and starts it. initViewObservable then reacts
 * to view-model events by opening a reminder-choice popup or a date picker, and by syncing the
 * all-day switch. Choices made in those dialogs flow back through view-model setters:
 * setRemindDesc, or the start and end date fields followed by setAllDayDate or setNoAllDayDate.
 * Schedule state therefore lives in the view model, while this class builds the dialogs.
 */
package com.gt.module.main_workbench.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.gt.base.base.BaseActivity;
import com.gt.library.widget.view.datepicker.CustomDatePicker;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.ActivityAddScheduleBinding;
import com.gt.module.main_workbench.entites.RemindTimeEntity;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.main_workbench.view.remind_popupview.ScheDuleAddRemindPopupView;
import com.gt.module.main_workbench.viewmodel.AddScheduleViewModel;
import com.gt.xutil.system.KeyboardUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddScheduleActivity extends BaseActivity<ActivityAddScheduleBinding, AddScheduleViewModel> {
    /**
     * 来自于那个界面
     */
    public int tag = 0;
    /**
     * 操作类型
     */
    public int opType = 0;

    /**
     * Filled from the boolean extra "isSearch" by the injector, then passed to the view model.
     */
    public Boolean isSearch = false;
    /**
     * 带过来的对象
     */
    public ScheduleEntity scheduleEntity = null;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_schedule;
    }

    @Override
    public int initVariableId() {
        return BR.viewModelScheduleSchedule;
    }

    @Override
    public void initData() {
        super.initData();
        // Opens the keyboard on the title field so typing can start at once.
        KeyboardUtils.showSoftInput(binding.etTitle);

        // Each hint gets its own dp size, independent of the field's text size: the title hint
        // draws at 20dp, the address and description hints at 15dp.
        setHint(binding.etTitle, "添加日程标题", 20);
        setHint(binding.etAddress, "输入地点", 15);
        setHint(binding.etDesc, "输入日程描述", 15);

        // These four assignments must come before viewModel.initData(), so the view model already
        // has the screen's inputs when its initData runs.
        viewModel.viewType = tag;
        viewModel.opType = opType;
        viewModel.isSearch = isSearch;
        viewModel.scheduleEntity = scheduleEntity;

        viewModel.initData();


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.addremindTimeEvent.observe(this, new Observer<List<RemindTimeEntity>>() {
            @Override
            public void onChanged(List<RemindTimeEntity> remindTimeEntities) {
                // A fresh option list is built on every event, so checked states come only from
                // remindTimeEntities and not from earlier popups.
                List<RemindTimeEntity> addRemindList = new ArrayList<>();
                //按是否全天获取提醒选项
                String[] curDateArrays;
                // All-day schedules offer a different option array than timed ones.
                if (viewModel.isAllDay.get()) {
                    curDateArrays = getApplication().getResources().getStringArray(R.array.schedule_remind_current_string_array);
                } else {
                    curDateArrays = getApplication().getResources().getStringArray(R.array.schedule_remind_string_array);
                }

                //把全部提醒选项放在提醒列表
                if (curDateArrays != null) {
                    for (String curDateArray : curDateArrays) {
                        // Each option starts unchecked, with 0 as its first constructor argument.
                        RemindTimeEntity remindTimeEntity = new RemindTimeEntity(0, curDateArray, false);
                        addRemindList.add(remindTimeEntity);
                    }
                }

                //判断当前提醒列表中 列出已设置的时间，并勾选中
                if (remindTimeEntities != null) {
                    for (RemindTimeEntity remindTimeEntity : addRemindList) {
                        for (RemindTimeEntity remTimeEntity : remindTimeEntities) {
                            // Matching is by suffix: a set time "B" checks an option "AB" as well
                            // as "B", and several set entries may check the same option.
                            if (remindTimeEntity.getTime().endsWith(remTimeEntity.getTime())) {
                                remindTimeEntity.setChecked(true);
                            }
                        }
                    }
                }
                openAddRemindView(addRemindList);
            }
        });
        viewModel.startTimeEvent.observe(this, new Observer<String[]>() {
            @Override
            public void onChanged(String[] strings) {
                // Expected layout: [0] day type, [1] range start, [2] range end, [3] currently
                // selected time, [4] start/end flag; arrays of any other length are ignored.
                if (strings != null && strings.length == 5) {
                    CustomDatePicker customDatePicker = initDatePicker(strings[0], strings[4], strings[1], strings[2], strings[3]);
                    // Opens the picker on the current value from element 3.
                    customDatePicker.show(strings[3]);
                }
            }
        });

        viewModel.endTimeEvent.observe(this, new Observer<String[]>() {
            @Override
            public void onChanged(String[] strings) {
                // Same layout as the start event; whether start or end is being set travels in
                // element 4, not in which event fired.
                if (strings != null && strings.length == 5) {
                    CustomDatePicker customDatePicker = initDatePicker(strings[0], strings[4], strings[1], strings[2], strings[3]);
                    customDatePicker.show(strings[3]);
                }
            }
        });
        viewModel.isAllDayEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A null value leaves the switch as it is.
                if (aBoolean == null) {
                    return;
                }
                binding.swithBtn.setChecked(aBoolean);
            }
        });
    }

    private void openAddRemindView(List<RemindTimeEntity> addRemindList) {
        ScheDuleAddRemindPopupView workReviewRemindPopupView = new ScheDuleAddRemindPopupView(this, addRemindList);
        new XPopup.Builder(this).asCustom(workReviewRemindPopupView).show();
        // The listener is attached after show. Both callbacks dismiss the popup, and only
        // onComplete passes the chosen list to the view model.
        workReviewRemindPopupView.setOnClickListener(new ScheDuleAddRemindPopupView.OnClickListener() {
            @Override
            public void onComplete(View v, List<RemindTimeEntity> remindList) {

                viewModel.setRemindDesc(remindList);
                workReviewRemindPopupView.dismiss();

            }

            @Override
            public void onCancel(View v) {
                workReviewRemindPopupView.dismiss();
            }
        });
    }

    /**
     * Builds a picker limited to the range start..end. On selection it stores the timestamp in one
     * of four view-model date fields, chosen by dayType and dateFlag, then asks the view model to
     * refresh that mode's dates. Example: dayType "DATENOALLDAY" with dateFlag "DATEEND" sets
     * endDateNoAllDay and calls setNoAllDayDate.
     */
    private CustomDatePicker initDatePicker(String dayType, String dateFlag, String start, String end, String curDate) {
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Without both tags the selection is dropped; any other dayType value matches
                // neither branch below and changes nothing.
                if (TextUtils.isEmpty(dayType) || TextUtils.isEmpty(dateFlag)) {
                    return;
                }
                //DATEALLDAY DATENOALLDAY DATESTART DATEEND
                if (dayType.equals("DATEALLDAY")) {
                    //全天类型,如果是开始时间赋值开始时间，如果是结束时间赋值结束时间
                    if (dateFlag.equals("DATESTART")) {
                        viewModel.startDateAllDay = new Date(timestamp);
                    } else if (dateFlag.equals("DATEEND")) {
                        viewModel.endDateAllDay = new Date(timestamp);
                    }
                    // Called even when dateFlag matches neither value, in which case no date field
                    // changes.
                    viewModel.setAllDayDate();
                } else if (dayType.equals("DATENOALLDAY")) {
                    //非全天类型
                    if (dateFlag.equals("DATESTART")) {
                        viewModel.startDateNoAllDay = new Date(timestamp);
                    } else if (dateFlag.equals("DATEEND")) {
                        viewModel.endDateNoAllDay = new Date(timestamp);
                    }
                    viewModel.setNoAllDayDate();
                }
            }
        }, start, end);
        customDatePicker.setCancelable(true);
        if (!TextUtils.isEmpty(dayType)) {
            // All-day schedules pick a date only; with an empty dayType the picker keeps its own
            // default.
            customDatePicker.setCanShowPreciseTime(!dayType.equals("DATEALLDAY"));
        }
        customDatePicker.setScrollLoop(true);
        customDatePicker.setCanShowAnim(false);

        //当前时间
        customDatePicker.setSelectedTime(curDate, true);
        return customDatePicker;
    }


    /**
     * Wraps the whole hint in an AbsoluteSizeSpan, so the hint shows at size dp while typed text
     * keeps the EditText's own size.
     */
    private void setHint(EditText editText, String hint, int size) {
        SpannableString ss = new SpannableString(hint); //定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true); //设置字体大小 true表示单位是dp
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));

    }

    /**
     * TextView overload; since EditText extends TextView, calls with an EditText argument pick the
     * more specific overload above.
     */
    private void setHint(TextView textView, String hint, int size) {
        SpannableString ss = new SpannableString(hint); //定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true); //设置字体大小 true表示单位是dp
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setHint(new SpannedString(ss));
    }


}
