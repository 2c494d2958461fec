/*
 * Shows one schedule entry and lets the user change its reminders and dates, open it in an edit
 * screen, or delete it. Launch values arrive either as one serialized ScheduleEntity or as
 * separate string fields, and initParam folds the strings into an entity when none came in.
 * initData then hands that entity to the view model and renders its description as rich text. The
 * view model drives the rest through events observed in initViewObservable: each event opens a
 * popup or date picker, and the user's choice goes back into view model fields or methods.
 */
package com.gt.module.main_workbench.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseActivity;
import com.gt.library.widget.view.datepicker.CustomDatePicker;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.ActivityScheduleInfoBinding;
import com.gt.module.main_workbench.entites.MenuEntity;
import com.gt.module.main_workbench.entites.RemindTimeEntity;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.main_workbench.view.remind_popupview.ScheDuleAddRemindPopupView;
import com.gt.module.main_workbench.view.schedule_bottom_menu.BottomMenuPopupView;
import com.gt.module.main_workbench.viewmodel.ScheduleInfoViewModel;
import com.gt.module.search.entites.LeaderAgendaSyncBean;
import com.lxj.xpopup.XPopup;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * BaseActivity is parameterized with the layout's data binding and the view model type, which this
 * class uses as binding and viewModel.
 */
public class ScheduleInfoActivity extends BaseActivity<ActivityScheduleInfoBinding, ScheduleInfoViewModel>
{

    // 开始时间
    public String startDate;
    //    日程编号
    public String scheduleId;
    // 事项标题
    public String subject;

    //    结束时间
    public String endDate;

    //   事项类型ID
    public String type;

    //  事项类型
    public String typeName;

    //    日程地点
    public String address;

    //    星期
    public String week;

    //   时段
    public String period;

    //      内容描述
    public String depict;

    //      联系人
    public String attendee;

    //      领导列表
    public String leaders;

    //    省住户列表
    public String syncLeader;

    //    交通部列表
    public String syncJtLeader;

    //    领导日程同步
    public LeaderAgendaSyncBean leaderAgendaSync;

    /**
     * This boxed flag is only forwarded unchanged to the edit screen when the menu's edit item is
     * chosen.
     */
    public Boolean isSearch = false;

    /**
     * The same value becomes the view model's viewType and is also forwarded to the edit screen.
     */
    public int tag = 0;

    /**
     * This is the preferred source of data; when it is still null after injection, initParam
     * builds it from the string fields above.
     */
    public ScheduleEntity scheduleEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The launch fields hold only their declared values until this call fills them from the
        // Intent.
        ARouter.getInstance().inject(this);
        //指定缓存路径
        RichText.initCacheDir(this);
        //全局配置
        RichText.debugMode = false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState)
    {
        return R.layout.activity_schedule_info;
    }

    @Override
    public int initVariableId()
    {
        return BR.viewModelInfoViewModel;
    }

    @Override
    public void initParam()
    {
        if (scheduleEntity == null)
        {
            // This is reached only when no serialized entity was passed, so a passed entity always
            // wins over the separate string extras.
            scheduleEntity = new ScheduleEntity(subject, startDate, endDate, type, typeName, address, week, period, depict, type, scheduleId, attendee, leaders, syncLeader, syncJtLeader, leaderAgendaSync);
        }
    }

    @Override
    public void initData()
    {
        super.initData();
        // A null entity skips both the view model hand-off and the rich-text rendering, but
        // viewType is still set from tag below.
        if (scheduleEntity != null)
        {
            viewModel.scheduleEntity = scheduleEntity;
            // RichText parses the depict text and draws it into the etDesc view, using the cache
            // directory set in onCreate.
            RichText.from(viewModel.scheduleEntity.getDepict()).into(binding.etDesc);
        }
        viewModel.viewType = tag;
    }

    @Override
    public void initViewObservable()
    {
        super.initViewObservable();
        //        获取 提醒事件
        viewModel.addremindTimeEvent.observe(this, new Observer<List<RemindTimeEntity>>()
        {
            @Override
            public void onChanged(final List<RemindTimeEntity> remindTimeEntityList)
            {
                // 用于接收 选择的 提醒时间
                List<RemindTimeEntity> remindTimeEntityListSelect = new ArrayList<>();
                String[] timeArray;
                // All-day entries offer a different set of remind options than timed ones, read
                // from two separate string arrays.
                if (viewModel.isAllDay.get())
                {
                    timeArray = getApplication().getResources().getStringArray(R.array.schedule_remind_current_string_array);
                } else
                {
                    timeArray = getApplication().getResources().getStringArray(R.array.schedule_remind_string_array);
                }
                if (timeArray != null)
                {
                    int length = timeArray.length;
                    for (int i = 0; i < length; i++)
                    {
                        // Every option starts unchecked with id 0; only its text is used to match
                        // saved reminders below.
                        remindTimeEntityListSelect.add(new RemindTimeEntity(0, timeArray[i], false));
                    }
                }
                // 设置 已经选择的提醒 为选中状态
                if (remindTimeEntityList != null)
                {
                    // An option is marked checked when its text ends with a saved reminder's time,
                    // so a saved time that is a suffix of several option texts checks all of them.
                    // With n options and m saved reminders this makes n times m comparisons.
                    for (RemindTimeEntity remindTimeEntity : remindTimeEntityListSelect)
                        for (RemindTimeEntity remindTimeEntity1 : remindTimeEntityList)
                            if (remindTimeEntity.getTime().endsWith(remindTimeEntity1.getTime()))
                            {
                                remindTimeEntity.setChecked(true);
                            }
                }
                // The popup always gets the full option list, even when no reminders are saved
                // yet.
                openAddRemindView(remindTimeEntityListSelect);
            }
        });
        //        获取开始时间
        viewModel.startTimeEvent.observe(this, new Observer<String[]>()
        {
            @Override
            public void onChanged(final String[] result)
            {
                // The event array must hold exactly five strings: day type, range start, range
                // end, selected time and start/end flag, at indexes 0 to 4. Any other shape is
                // ignored.
                if (result == null || result.length != 5)
                {
                    return;
                }
                // The selected time is passed to both setSelectedTime and show, so the picker
                // opens on it.
                initDatePicker(result[0], result[4], result[1], result[2], result[3]).show(result[3]);
            }
        });
        //        获取结束时间
        viewModel.endTimeEvent.observe(this, new Observer<String[]>()
        {
            @Override
            public void onChanged(final String[] result)
            {
                if (result == null || result.length != 5)
                {
                    return;
                }
                // This follows the same path as the start-time event; which date field receives
                // the pick depends on the flag in result[4], not on which event fired.
                initDatePicker(result[0], result[4], result[1], result[2], result[3]).show(result[3]);
            }
        });

        // 显示底部菜单
        viewModel.showBottomMenuEvent.observe(this, new Observer<List<MenuEntity>>()
        {
            @Override
            public void onChanged(List<MenuEntity> menuList)
            {
                if (menuList != null)
                {
                    // A null list opens nothing.
                    openBottomMenuView(menuList);
                }
            }
        });

    }


    private void openAddRemindView(final List<RemindTimeEntity> remindTimeEntityList)
    {
        final ScheDuleAddRemindPopupView workReviewRemindPopupView = new ScheDuleAddRemindPopupView(this, remindTimeEntityList);
        new XPopup.Builder(this)
                .asCustom(workReviewRemindPopupView)
                .show();
        workReviewRemindPopupView.setOnClickListener(new ScheDuleAddRemindPopupView.OnClickListener()
        {
            @Override
            public void onComplete(View v, List<RemindTimeEntity> allSelectremindTimeEntity)
            {
                // The user's full selection replaces the reminder description in the view model
                // before the popup closes.
                viewModel.setRemindDesc(allSelectremindTimeEntity);
                workReviewRemindPopupView.dismiss();
            }

            @Override
            public void onCancel(View v)
            {
                workReviewRemindPopupView.dismiss();
            }
        });
    }

    private CustomDatePicker initDatePicker(final String dayType, final String dateFlag, String dateStart, String dateEnd, String dateSelected)
    {
        final CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback()
        {
            @Override
            public void onTimeSelected(long timestamp)
            {
                // A pick is dropped when either marker is empty. DATEALLDAY or DATENOALLDAY
                // decides which pair of view model dates changes, and DATESTART or DATEEND decides
                // which end of that pair.
                if (!TextUtils.isEmpty(dayType) && !TextUtils.isEmpty(dateFlag))
                {
                    // 全天时的 开始/结束时间
                    if (dayType.equals("DATEALLDAY"))
                    {
                        if (dateFlag.equals("DATESTART"))
                        {
                            viewModel.startDateAllDay = new Date(timestamp);
                        } else if (dateFlag.equals("DATEEND"))
                        {
                            viewModel.endDateAllDay = new Date(timestamp);
                        }
                        // This runs even when the flag is neither DATESTART nor DATEEND, so the
                        // view model recomputes from unchanged dates.
                        viewModel.setAllDayDate();
                    } else if (dayType.equals("DATENOALLDAY"))
                    {
                        if (dateFlag.equals("DATESTART"))
                        {
                            // 非全天的时候的 开始时间
                            viewModel.startDateNoAllDay = new Date(timestamp);
                        } else if (dateFlag.equals("DATEEND"))
                        {
                            viewModel.endDateNoAllDay = new Date(timestamp);
                        }
                        // As in the all-day branch, the recompute runs for any flag once the day
                        // type matches.
                        viewModel.setNoAllDayDate();
                    }

                }

            }
        }, dateStart, dateEnd);

        customDatePicker.setCancelable(false);
        if (!TextUtils.isEmpty(dayType))
        {
            // All-day picks show dates only; any other non-empty type shows precise time, and an
            // empty type leaves the picker's default.
            customDatePicker.setCanShowPreciseTime(!dayType.equals("DATEALLDAY"));
        }
        customDatePicker.setScrollLoop(false);
        customDatePicker.setCanShowAnim(false);
        customDatePicker.setSelectedTime(dateSelected, true);
        return customDatePicker;
    }

    /**
     * 描述：hint 字体大小
     */
    private void setHint(EditText editText, String hint, int textSize)
    {
        SpannableString spannableString = new SpannableString(hint);
        //单位是dp
        AbsoluteSizeSpan spanStr = new AbsoluteSizeSpan(textSize, true);
        // The span covers the whole hint, and the true flag makes textSize count in dp rather than
        // pixels. Because the span sits only in the hint, typed text keeps its own size.
        spannableString.setSpan(spanStr, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //将修改后的内容赋给EditText的hint字段
        editText.setHint(new SpannedString(spannableString));
    }

    /**
     * 描述：打开 菜单 view
     */
    private void openBottomMenuView(final List<MenuEntity> menuList)
    {
        final BottomMenuPopupView menuPopupView = new BottomMenuPopupView(context, menuList);
        new XPopup.Builder(context)
                .asCustom(menuPopupView)
                .show();

        menuPopupView.setOnClickListener(new BottomMenuPopupView.OnClickListener()
        {
            @Override
            public void onComplete(View v, MenuEntity menuEntity)
            {
                // The menu closes before any action runs, so it is gone even when the chosen
                // action does nothing.
                menuPopupView.dismiss();
                // Id 0 edits and id 1 deletes; any other id only closes the menu.
                if (menuEntity.getId() == 0)
                {
                    // 跳转到 编辑日程
                    if (viewModel.scheduleEntity != null)
                    {
                        // The edit screen receives the whole entity, opType 1 to mark editing, and
                        // the original tag and isSearch values.
                        ARouter.getInstance().build("/main_workbench/schedule/add_my_schedule")
                                .withSerializable("scheduleEntity", viewModel.scheduleEntity)
                                .withInt("tag", tag)
                                .withInt("opType", 1)  // 是编辑日程
                                .withBoolean("isSearch", isSearch)
                                .navigation();
                        // The detail screen closes after the editor starts, so it is not left
                        // behind the editor.
                        finish();
                    }
                } else if (menuEntity.getId() == 1)
                {
                    // 删除
                    if (viewModel.scheduleEntity != null && !TextUtils.isEmpty(viewModel.scheduleEntity.getScheduleId()))
                    {
                        // Deletion needs a non-empty schedule id, and the request itself goes
                        // through the view model.
                        viewModel.requestRemoveScheduleApi(viewModel.scheduleEntity.getScheduleId());
                    }
                }
            }

            @Override
            public void onCancel(View v)
            {
                menuPopupView.dismiss();
            }
        });
    }



}
