/*
 * Drives a week view of the signed-in user's schedule. It fetches the schedule entries for a date
 * range, groups them by day for the days the calendar widget shows, and exposes them as one flat
 * bindable list with sticky day titles. requestGetScheduleListApi fills scheduleEntityList and
 * fires setScheDuleEvent. setScheduleData must run after that, since it reads the list to rebuild
 * entityGroupList, titles, mapScheme and observableListDataSchedule together, so flat positions
 * always equal running sums of group sizes. onCalendarSelect puts a placeholder add entry into an
 * empty selected day and posts scroll positions through callScrollEvent. After a reload bus event,
 * the next successful response is also written to the device calendar as reminders through a
 * handler message.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.view.datepicker.DateFormatUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.ScheduleDescEntity;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.main_workbench.entites.ScheduleEntityGroup;
import com.gt.module.main_workbench.model.WorkbenchMyScheduleWeekModel;
import com.gt.module.main_workbench.ui.activity.WorkbenchMyScheduleMonthActivity;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.ScheduleItemDecoration;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleWeekAddViewModel;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleWeekAllDayViewModel;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleWeekHalfDayViewModel;
import com.gt.realmlib.calendar.CalendarReminderUtils;
import com.gt.realmlib.calendar.CalendartDao;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.data.DateUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 我的日程，当前周日程 viewmodel
 */
public class WorkbenchMyScheduleWeekViewModel extends BaseListViewModel<WorkbenchMyScheduleWeekModel> {
    /**
     * Last non-null response list, read by the handler when it writes reminders. Each successful
     * non-null response replaces it; failures leave it as it was.
     */
    public List<ScheduleEntity> items;
    /**
     * Assigned only while a reload event is pending. Reminders are written only for entries whose
     * start string is not earlier than this one. The comparison is character by character, so it
     * follows time order only when both strings use the same zero-padded pattern.
     */
    public String beginDate;// 今日零点，格式 yyyy-MM-dd HH:mm
    /**
     * Created in initRequest and handed to the reminder utility for every entry it writes.
     */
    private CalendartDao calendartDao;
    /**
     * Stays null when no user or no current identity is cached at initRequest, and in that case
     * null is written as the userName of every reminder.
     */
    private String loginName;
    /**
     * Range of the last request, kept so pull-to-refresh and the bus events can repeat it. Both
     * stay null until requestGetScheduleListApi first runs, and the repeat paths do nothing before
     * then.
     */
    private String startDate;
    private String endDate;
    /**
     * Set by the back-to-today command and reset by the next onCalendarSelect, which then scrolls
     * even though the selection did not come from a click.
     */
    private boolean isToCurrentDay;

    /**
     * Acts only as an arming flag for the reminder sync; its contents are never read here. It is
     * non-null from a reload bus event until the handler processes the next message 1.
     */
    private ScheduleDescEntity scheduleDescEntity;
    // 当前显示的日期列表
    public List<com.haibin.calendarview.Calendar> mCurShowCalendars;
    /**
     * Receives message 1 queued by a successful non-null response. The handler uses the looper of
     * the thread that built this view model, so the reminder writes run after onSuccess has
     * returned.
     */
    private Handler notifaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (scheduleDescEntity == null) {
                    return;
                }
                // The stored flag defaults to false, so nothing reaches the device calendar unless
                // it was saved as true. The pending entity is cleared either way below.
                Boolean check = (Boolean) MMKVUtils.decode("checkcalendar", false);
                if (check) {
                    JSONObject jsonObject;
                    for (int i = 0; i < items.size(); i++) {
                        jsonObject = new JSONObject();
                        String startDate = items.get(i).getStartDate(); // 第i个事件的起始时间
                        jsonObject.put("title", items.get(i).getSubject()); // 第i个事件的名称
                        jsonObject.put("startDate", startDate);
                        jsonObject.put("endDate", items.get(i).getEndDate());
                        // Appending the calendar type constant to the schedule id gives the id
                        // stored with this reminder.
                        jsonObject.put("scheduleId", items.get(i).getScheduleId() + CalendarReminderUtils.CALENDARS_USER);
                        jsonObject.put("typeName", CalendarReminderUtils.CALENDARS_USER);
                        jsonObject.put("userName", loginName);
                        jsonObject.put("previousDate", 0);
                        jsonObject.put("address", items.get(i).getAddress());
                        jsonObject.put("depict", items.get(i).getDepict());
                        jsonObject.put("period", items.get(i).getPeriod());
                        jsonObject.put("week", items.get(i).getWeek());
                        // Entries that started before today's start are skipped, so only current
                        // and future entries get reminders.
                        if (startDate.compareTo(beginDate) >= 0) { // 事件不早于beginDate（即今天）则加入日历提醒
                            CalendarReminderUtils.addCalendarEvent(APP.INSTANCE, calendartDao, jsonObject);
                        }
                    }
                }
                // Disarms the sync, so later refreshes that come without a reload event write no
                // reminders.
                scheduleDescEntity = null;
            }
        }
    };

    public WorkbenchMyScheduleWeekViewModel(Application application, WorkbenchMyScheduleWeekModel model) {
        super(application, model);
    }

    public WorkbenchMyScheduleWeekViewModel(Application application) {
        super(application);
    }

    @Override
    public WorkbenchMyScheduleWeekModel initModel() {
        return new WorkbenchMyScheduleWeekModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // The DAO and the login name are prepared here because the reminder handler needs both
        // later.
        calendartDao = new CalendartDao();
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            loginName = userAccount.getLogin_name();
            obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
            obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));

            // Tapping the empty view opens the add screen with the selected day preset, the same
            // as onAddScheDule.
            observableEmptyClickListener.set(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddScheDule();
                }
            });
        }
    }

    @Override
    public void refreshHeader() {
        // Pull-to-refresh repeats the last requested range unchanged; before any range is known it
        // sends nothing.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            requestGetScheduleListApi(startDate, endDate);
        }
    }

    /**
     * Nothing is appended here: every request sends the whole range with the same paging values,
     * and each response replaces the list.
     */
    @Override
    public void refreshMore() {

    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // The entity is stored before the repeat request, so that request's success also syncs
        // reminders. If no range is known yet, the entity stays stored and arms whichever request
        // comes next.
        GTEventBus.observe(owner, "EVENT_RELOAD_WB_MY_WEEK_SCHEDULE", ScheduleDescEntity.class, new Observer<ScheduleDescEntity>() {
            @Override
            public void onChanged(ScheduleDescEntity scheduleDescEntity) {
                WorkbenchMyScheduleWeekViewModel.this.scheduleDescEntity = scheduleDescEntity;
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                    requestGetScheduleListApi(startDate, endDate);
                }
            }
        });
        // This notice only reloads the current range; it does not arm the reminder sync.
        GTEventBus.observeBase(owner, String.class, "cloud_video_schedule_refresh_notice", new Observer<String>() {
            @Override
            public void onChanged(String string) {
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                    requestGetScheduleListApi(startDate, endDate);
                }
            }
        });
    }

    // 【我的日程】周日程，添加日程按钮
    public BindingCommand onClickToAddScheDuleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the add screen with tag 1 and no preset entity, unlike onAddScheDule, which
            // presets the selected day.
            ARouter.getInstance().build("/main_workbench/schedule/add_my_schedule").withInt("tag", 1).navigation();
        }
    });

    /**
     * Sends a new entity whose start date is the selected day formatted as year-month-day. With no
     * selected day the entity has no start date. Any exception from formatting or routing is
     * printed and swallowed, so the tap then does nothing.
     */
    public void onAddScheDule() {
        // 添加日程，默认开始日期为选中日期
        try {
            ScheduleEntity scheduleEntity = new ScheduleEntity();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            if (selectedCalendar != null) {
                scheduleEntity.setStartDate(simpleDateFormat.format(new Date(selectedCalendar.getTimeInMillis())));
            }
            ARouter.getInstance().build("/main_workbench/schedule/add_my_schedule").withSerializable("scheduleEntity", scheduleEntity).withInt("tag", 1).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 【我的日程】周日程，回到今日按钮
    public BindingCommand onClickCurDayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The next onCalendarSelect reads this flag. It then scrolls to the day and, if today
            // is not among the shown days, fires onCalendarSelectEvent.
            isToCurrentDay = true;
            callCurDayEvent.call();
        }
    });
    // 【我的日程】周日程，月按钮
    public BindingCommand onClickToMonthScheduleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(WorkbenchMyScheduleMonthActivity.class);
        }
    });
    /**
     * Fired at the end of a placeholder insertion in onCalendarSelect, after the flat list has
     * changed.
     */
    public SingleLiveEvent resetItemMaginBottomEvent = new SingleLiveEvent<>();
    /**
     * Read by onAddScheDule to preset the start date. This class never assigns it.
     */
    public Calendar selectedCalendar;//选中日期
    /**
     * Carries a flat list position. smoothMoveToPosition posts here instead of scrolling the
     * RecyclerView itself.
     */
    public SingleLiveEvent<Integer> callScrollEvent = new SingleLiveEvent<>();

    public void requestGetScheduleListApi(String startDate, String endDate) {
        // The range is stored before sending, so a refresh can repeat it even if this request
        // fails.
        this.startDate = startDate;
        this.endDate = endDate;
        if (scheduleDescEntity != null) {
            // Today's start is computed only when a reload event is pending, since only the
            // reminder sync reads beginDate.
            Date defaultDate = new Date(System.currentTimeMillis());
            Date startDates = DateUtils.getStartOfDay(defaultDate);
            beginDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(startDates);
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("beginDate", startDate);
        param.put("endDate", endDate);
        param.put("pageNo", -1);
        param.put("pageSize", -1);
        param.put("flag", 0);
        modelNet.setApiRequest2("API_CODE_16013463008975790000", param, new IResponseCallback<List<ScheduleEntity>>() {
            @Override
            public void onSuccess(String apiCode, Result<List<ScheduleEntity>> result) {
                // A null payload empties the list without queuing the reminder message. In both
                // branches setScheDuleEvent fires after scheduleEntityList has been updated, so
                // listeners see the new contents.
                if (result.getData() == null) {
                    scheduleEntityList.clear();
                    setScheDuleEvent.call();
                    setVisibleEmpty(true);
                } else {
                    items = result.getData();
                    // Queued before the list is refreshed, but processed only after this callback
                    // returns. It still runs for an empty list; the loop then simply writes
                    // nothing.
                    notifaHandler.sendEmptyMessage(1);
                    scheduleEntityList.clear();
                    if (items == null || items.isEmpty()) {
                        //显示数据为空
                        setScheDuleEvent.call();
                        setVisibleEmpty(true);
                    } else {
                        setVisibleEmpty(false);
                        scheduleEntityList.addAll(items);
                        setScheDuleEvent.call();
                    }
                }
            }

            @Override
            public void onFail(String apiCode, Result<List<ScheduleEntity>> result) {
                // Failure only shows the empty view. scheduleEntityList keeps the previous
                // response, setScheDuleEvent is not fired, and a pending reload entity stays armed
                // for the next success.
                setVisibleEmpty(true);
            }
        });
    }

    public ObservableField<Boolean> observableFieldIsEnableRefresh = new ObservableField(true);//刷新开关
    public ObservableField<Boolean> isTitleLayoutBool = new ObservableField(false); //标题栏动画显示
    //标题栏颜色
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();
    public ObservableField<Boolean> observableVisibleEmpty = new ObservableField<>();
    public ObservableField<Boolean> obsPlusSignIsVisible = new ObservableField<>(false);// 加号是否显示
    public ObservableField<View.OnClickListener> observableEmptyClickListener = new ObservableField<>();
    public ObservableField<String> observableEmptyString = new ObservableField<>();


    @Override
    public void setVisibleEmpty(boolean isVisible) {
        observableVisibleEmpty.set(isVisible);
    }

    /**
     * Ungrouped entries from the last response. setScheduleData scans the whole list once for each
     * shown day.
     */
    List<ScheduleEntity> scheduleEntityList = new ArrayList<>(); // 日程列表
    /**
     * Fired when going back to today while today is not among the shown days.
     */
    public SingleLiveEvent onCalendarSelectEvent = new SingleLiveEvent<>();

    /**
     * 初始化构造数据
     *
     * @param mCurShowCalendars 当前显示的日期表
     */
    public void setScheduleData(List<com.haibin.calendarview.Calendar> mCurShowCalendars, com.haibin.calendarview.Calendar defaultCalendar, CalendarView calendarView, RecyclerView recyclerView) {
        // Rebuilds every per-week structure from scratch. There is one group per shown day in
        // calendar order, each holding the response entries whose date array matches that day, and
        // entries outside the shown days are dropped. The flat list is the groups' entries joined
        // in order, so an entry's flat position is getGroupStartIndex of its group plus its index
        // inside the group.
        this.mCurShowCalendars = mCurShowCalendars;
        mapScheme.clear();
        observableListDataSchedule.clear();
        entityGroupList = new ArrayList<>();
        titles = new ArrayList<>();
        int size = mCurShowCalendars.size();
        for (int i = 0; i < size; i++) {
            //逐日新建分组
            com.haibin.calendarview.Calendar dayCalendar = mCurShowCalendars.get(i);
            ScheduleEntityGroup group = new ScheduleEntityGroup();
            ScheduleEntityGroup.Date date = new ScheduleEntityGroup.Date();
            date.setYear(dayCalendar.getYear());
            date.setMonth(dayCalendar.getMonth());
            date.setDay(dayCalendar.getDay());
            date.setWeek(dayCalendar.getWeek());
            group.setDate(date);
            // The title is both the sticky header text and the value onCalendarSelect passes to
            // the decoration to mark the selected day.
            group.setTitle(dayCalendar.getMonth() + "月" + dayCalendar.getDay() + "日 " + DateFormatUtils.getWeek2ByIndex(dayCalendar.getWeek()));
            // The calendar position equals the group's index in entityGroupList.
            // getGroupStartIndex and the insertion loop in onCalendarSelect both rely on this.
            group.setPositionInCalendar(i);

            //遍历返回数据，
            int scheduleSize = scheduleEntityList.size();
            List<ScheduleEntity> entityList = new ArrayList<>();
            for (int j = 0; j < scheduleSize; j++) {
                ScheduleEntity itemEntity = scheduleEntityList.get(j);
                int[] dat = itemEntity.getDate();
                // Dates are compared as year, month and day in array order. A match also turns off
                // that day's add placeholder and marks the day as having entries.
                if (dat[0] == dayCalendar.getYear() && dat[1] == dayCalendar.getMonth() && dat[2] == dayCalendar.getDay()) {
                    group.setShowAdd(false);
                    group.setHasSchedule(true);
                    entityList.add(itemEntity);

                    // Keyed by the scheme calendar's string form, so several entries on one day
                    // collapse into a single mark.
                    mapScheme.put(getSchemeCalendar(dayCalendar.getYear(), dayCalendar.getMonth(), dayCalendar.getDay(), 0xffdf1356, "").toString(), getSchemeCalendar(dayCalendar.getYear(), dayCalendar.getMonth(), dayCalendar.getDay(), 0xffdf1356, ""));
                }
            }
            group.setEntityList(entityList);
            titles.add(group.getTitle());
            entityGroupList.add(group);
        }
        //设置默认选中项和点击项
        if (!hasSchedule(defaultCalendar.getYear(), defaultCalendar.getMonth(), defaultCalendar.getDay())) {
            insertSchedule(defaultCalendar);
        }

        // The map holds only days with real entries, because placeholders are added through
        // insertSchedule, which never touches it.
        callSetSchemeEvent.setValue(mapScheme);

        //适配器刷新
        for (int i = 0; i < entityGroupList.size(); i++) {
            if (entityGroupList.get(i).getEntityList() != null) {
                for (int j = 0; j < entityGroupList.get(i).getEntityList().size(); j++) {
                    observableListDataSchedule.add(createMultiItemViewModel(entityGroupList.get(i).getEntityList().get(j)));
                }
            }
        }

        // When today is not shown, the widget moves to the second shown day. That needs at least
        // two days; with fewer the widget stays where it is.
        if (isTodayInCalendar(mCurShowCalendars)) {
            calendarView.scrollToCurrent();
        } else {
            if (mCurShowCalendars != null && mCurShowCalendars.size() > 1) {
                calendarView.scrollToCalendar(mCurShowCalendars.get(1).getYear(), mCurShowCalendars.get(1).getMonth(), mCurShowCalendars.get(1).getDay());
            }
        }

        // The list scroll follows whatever the widget reports as selected after the move above.
        scrollToPosition(calendarView.getSelectedCalendar(), recyclerView);
    }

    /**
     * Given to the last flat item by setLastItemMaginBottom. This class never assigns it, so it is
     * 0 unless set from outside.
     */
    public int lastItemmarginBottom;//最后一项底部边距

    /**
     * 重置item底部边距，仅最后一项设置底部边距，其余为0
     */
    public void setLastItemMaginBottom() {
        // Every margin is cleared first, so an item that stops being last after an insertion loses
        // its margin. Then the current last item gets the stored value. Items of other classes are
        // skipped in both steps.
        if (observableListDataSchedule == null || observableListDataSchedule.isEmpty()) {
            return;
        }
        for (MultiItemViewModel multiItemViewModel : observableListDataSchedule) {
            if (multiItemViewModel instanceof ItemWorkbenchMyScheduleWeekAddViewModel) {
                ScheduleEntity entity = ((ItemWorkbenchMyScheduleWeekAddViewModel) multiItemViewModel).obsEntity.get();
                entity.setMarginBottom(0);
            } else if (multiItemViewModel instanceof ItemWorkbenchMyScheduleWeekAllDayViewModel) {
                ScheduleEntity entity = ((ItemWorkbenchMyScheduleWeekAllDayViewModel) multiItemViewModel).obsEntity.get();
                entity.setMarginBottom(0);
            } else if (multiItemViewModel instanceof ItemWorkbenchMyScheduleWeekHalfDayViewModel) {
                ScheduleEntity entity = ((ItemWorkbenchMyScheduleWeekHalfDayViewModel) multiItemViewModel).obsEntity.get();
                entity.setMarginBottom(0);
            }
        }
        MultiItemViewModel multiItemViewModel = observableListDataSchedule.get(observableListDataSchedule.size() - 1);
        if (multiItemViewModel instanceof ItemWorkbenchMyScheduleWeekAddViewModel) {
            ScheduleEntity entity = ((ItemWorkbenchMyScheduleWeekAddViewModel) multiItemViewModel).obsEntity.get();
            entity.setMarginBottom(lastItemmarginBottom);
        } else if (multiItemViewModel instanceof ItemWorkbenchMyScheduleWeekAllDayViewModel) {
            ScheduleEntity entity = ((ItemWorkbenchMyScheduleWeekAllDayViewModel) multiItemViewModel).obsEntity.get();
            entity.setMarginBottom(lastItemmarginBottom);
        } else if (multiItemViewModel instanceof ItemWorkbenchMyScheduleWeekHalfDayViewModel) {
            ScheduleEntity entity = ((ItemWorkbenchMyScheduleWeekHalfDayViewModel) multiItemViewModel).obsEntity.get();
            entity.setMarginBottom(lastItemmarginBottom);
        }
    }

    /**
     * 创建对应的viewmodel
     *
     * @param entity
     */
    private MultiItemViewModel createMultiItemViewModel(ScheduleEntity entity) {
        MultiItemViewModel multiItemViewModel = null;
        // The type string set here must match a case in itemBindingSchedule, which picks the
        // layout and binding variable from it.
        switch (entity.getScheType()) {
            case "ScheduleALLDAY":
                multiItemViewModel = new ItemWorkbenchMyScheduleWeekAllDayViewModel(this, entity);
                multiItemViewModel.multiItemType("ScheduleALLDAY");
                break;
            case "ScheduleHALFDAY":
                multiItemViewModel = new ItemWorkbenchMyScheduleWeekHalfDayViewModel(this, entity);
                multiItemViewModel.multiItemType("ScheduleHALFDAY");
                break;
            case "ScheduleADD":
                multiItemViewModel = new ItemWorkbenchMyScheduleWeekAddViewModel(this, entity);
                multiItemViewModel.multiItemType("ScheduleADD");
                break;
        }
        return multiItemViewModel;
    }

    /**
     * Day titles in group order, parallel to entityGroupList. Both stay null until setScheduleData
     * first runs.
     */
    public List<String> titles;
    public List<ScheduleEntityGroup> entityGroupList; // 按日分组的日程
    public ObservableField<Boolean> selectedToday = new ObservableField<>(true);

    public String getGroup(int pos) {
        return titles.get(pos);
    }

    public List<String> getGroup() {
        return titles;
    }

    public int getGroupCount() {
        // Returns zero before setScheduleData has built the titles.
        return titles == null ? 0 : titles.size();
    }

    /**
     * Placeholders are counted, since they sit in the group's entity list. Each missing level
     * returns 0 instead of failing.
     */
    public int getChildCount(int i) { // 第i天的日程数
        if (entityGroupList == null) {
            return 0;
        }

        if (entityGroupList.size() == 0) {
            return 0;
        }

        if (entityGroupList.get(i) == null) {
            return 0;
        }

        if (entityGroupList.get(i).getEntityList() == null) {
            return 0;
        }
        return entityGroupList.get(i).getEntityList().size();
    }

    /**
     * 插入日程
     *
     * @param calendar
     * @return
     */
    public ScheduleEntityGroup insertSchedule(com.haibin.calendarview.Calendar calendar) {
        //添加一条新日程
        ScheduleEntity itemEntity = new ScheduleEntity();
        // The placeholder carries only a start date built from the day's millis. Marking the group
        // as having a schedule makes hasSchedule true for that day, so selecting it again adds
        // nothing. Returns null and changes nothing when the day is not among the shown groups.
        itemEntity.setStartDate(DateFormatUtils.long2Str(calendar.getTimeInMillis(), false));
        //添加到对应的列表当中
        ScheduleEntityGroup group = getScheduleGroupByDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        if (group != null) {
            group.setShowAdd(true);
            group.setHasSchedule(true);
            // Only the group changes here; the caller updates the flat list separately through
            // addSchedule.
            group.getEntityList().add(itemEntity);
        }
        return group;
    }

    /**
     * 判断选中哪天是否有日程记录
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public boolean hasSchedule(int year, int month, int day) {
        // Returns the flag of the first group with the same date, which is also true for a day
        // holding only a placeholder. Days that are not shown return false.
        if (entityGroupList != null) {
            int size = entityGroupList.size();
            ScheduleEntityGroup group;
            for (int i = 0; i < size; i++) {
                group = entityGroupList.get(i);
                if (group.getDate().getYear() == year && group.getDate().getMonth() == month && group.getDate().getDay() == day) {
                    return group.isHasSchedule();
                }
            }
        }
        return false;
    }

    /**
     * 最后一天是否有日程
     *
     * @return
     */
    public boolean lastDayHasSchedule() {
        // Placeholders count here, as they do in hasSchedule.
        if (entityGroupList != null && !entityGroupList.isEmpty()) {
            return entityGroupList.get(entityGroupList.size() - 1).isHasSchedule();
        }
        return false;
    }

    /**
     * 根据日期查找对应的分组
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    private ScheduleEntityGroup getScheduleGroupByDate(int year, int month, int day) {
        // Linear search over the shown days; returns null when the date is not shown.
        if (entityGroupList != null) {
            int size = entityGroupList.size();
            ScheduleEntityGroup group;
            for (int i = 0; i < size; i++) {
                group = entityGroupList.get(i);
                if (group.getDate().getYear() == year && group.getDate().getMonth() == month && group.getDate().getDay() == day) {
                    return group;
                }
            }
        }
        return null;
    }

    /**
     * 当前日期是否在显示的表内
     *
     * @param mCurShowCalendars
     * @return
     */
    public boolean isTodayInCalendar(List<com.haibin.calendarview.Calendar> mCurShowCalendars) {
        // Relies on the widget's own current-day flag for each shown day. A null list gives false.
        if (mCurShowCalendars != null) {
            for (Calendar calendar : mCurShowCalendars) {
                if (calendar.isCurrentDay()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 通过日程项的position,获得该item在第几组
     *
     * @param itemPos 日程项的position
     * @return group position
     */
    public int getGroupIndex(int itemPos) {
        // Walks the running total of group sizes until it passes itemPos. With sizes 2, 0 and 3,
        // position 2 gives totals 2, 2 and 5, so group 2. A negative or out-of-range position
        // gives 0.
        int groupCount = 0;
        if (itemPos < 0) {
            return 0;
        }
        int index = 0;
        for (ScheduleEntityGroup group : entityGroupList) {
            if (group.getEntityList() != null) {
                groupCount += group.getEntityList().size();
            }
            if (itemPos < groupCount) {
                return index;
            }
            index++;
        }
        return 0;
    }

    public SingleLiveEvent setScheDuleEvent = new SingleLiveEvent<>();

    /**
     * 滚到对应的可见子项
     *
     * @param calendar   当前选中的日期
     * @param recyclerView
     */
    public void scrollToPosition(Calendar calendar, RecyclerView recyclerView) {
        // Posts the flat start of the group whose date matches. With sizes 2, 1 and 3, selecting
        // the third day posts 3. A date that is not shown posts nothing.
        if (entityGroupList != null) {
            int size = entityGroupList.size();
            ScheduleEntityGroup group;
            for (int i = 0; i < size; i++) {
                group = entityGroupList.get(i);
                if (group.getDate().getYear() == calendar.getYear() && group.getDate().getMonth() == calendar.getMonth() && group.getDate().getDay() == calendar.getDay()) {
                    int positionInCalendar = group.getPositionInCalendar();
                    if (getGroupStartIndex(positionInCalendar) != -1) {
                        smoothMoveToPosition(recyclerView, getGroupStartIndex(positionInCalendar));
                    } else {
                        smoothMoveToPosition(recyclerView, getGroupStartIndex(positionInCalendar) + 1);
                    }
                }
            }
        }
    }

    public ItemBinding<MultiItemViewModel> itemBindingSchedule = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The three type strings match those set in createMultiItemViewModel. Any other type
            // leaves the binding unset.
            switch ((String) item.getItemType()) {
                case "ScheduleALLDAY":
                    itemBinding.set(BR.itemviewmodelWeekAllDayViewModel, R.layout.item_list_my_schedule_week_allday);
                    break;
                case "ScheduleHALFDAY":
                    itemBinding.set(BR.itemviewmodelWeekHalfDayViewModel, R.layout.item_list_my_schedule_week_halfday);
                    break;
                case "ScheduleADD":
                    itemBinding.set(BR.itemviewmodelWeekAddViewModel, R.layout.item_list_my_schedule_week_add);
                    break;
            }
        }
    });
    public CommonReclerviewAdapter adapterSchedule = new CommonReclerviewAdapter();

    /**
     * Flat list bound to the RecyclerView. Its order must equal the groups' entries joined in
     * order, because every position here is derived from group sizes.
     */
    public ObservableList<MultiItemViewModel> observableListDataSchedule = new ObservableArrayList<>();

    /**
     * 在指定位置添加一个日程项
     *
     * @param position
     * @param entity
     */
    public void addSchedule(int position, ScheduleEntity entity) {
        // The entity must already be in its group, so that group sums and the flat list stay in
        // step.
        observableListDataSchedule.add(position, createMultiItemViewModel(entity));
    }

    /**
     * 清除其它日添加的日程项
     *
     * @param calendar
     * @return
     */
    public int removeOtherScheduleIndex(com.haibin.calendarview.Calendar calendar) {
        // Clears the placeholder group of every shown day except the given one and resets that
        // group's flags, so hasSchedule is false for it again. Returns the flat start of the last
        // group cleared, read before clearing, so it is that placeholder's flat position. Returns
        // -1 when nothing was cleared or the calendar is null.
        int pos = -1;
        if (entityGroupList != null) {
            int size = entityGroupList.size();
            ScheduleEntityGroup group;
            for (int i = 0; i < size; i++) {
                group = entityGroupList.get(i);
                if (calendar != null && (group.getDate().getYear() != calendar.getYear()
                        || group.getDate().getMonth() != calendar.getMonth()
                        || group.getDate().getDay() != calendar.getDay())) {
                    if (group.isShowAdd()) {
                        pos = getGroupStartIndex(group.getPositionInCalendar());
                        group.getEntityList().clear();
                        group.setShowAdd(false);
                        group.setHasSchedule(false);
                    }
                }
            }
        }
        return pos;
    }

    /**
     * 移除指定位置的日程项
     *
     * @param position 移除的位置
     */
    public void removeItem(int position) {
        // Only the flat list changes here; the caller clears the matching group first.
        observableListDataSchedule.remove(position);
    }

    /**
     * 获取指定分组的开始位置
     *
     * @param groupPosition 分组位置
     * @return 所属分组的起始位置
     */
    public int getGroupStartIndex(int groupPosition) {
        //累加之前所有分组的日程数
        if (groupPosition == 0) {
            // Sums the sizes of the groups before the given one. With sizes 2, 1 and 3, group 2
            // starts at 3. A null group list gives 0.
            return 0;
        }
        int startIndex = 0;
        if (entityGroupList != null) {
            for (int i = 0; i < groupPosition; i++) {
                if (entityGroupList.get(i).getEntityList() != null) {
                    startIndex += entityGroupList.get(i).getEntityList().size();
                }
            }
        }
        return startIndex;
    }

    /**
     * Days that have real entries. setScheduleData rebuilds it each time and posts it through
     * callSetSchemeEvent.
     */
    public Map<String, Calendar> mapScheme = new HashMap<>();//标记的日期
    /**
     * 通知详情滑动
     *
     * @param toPosition
     */
    private void smoothMoveToPosition(RecyclerView view, int toPosition) {
        // Posts the position through callScrollEvent for its observer to act on.
        callScrollEvent.setValue(toPosition);
    }

    /**
     * 返回点击对应的事件
     *
     * @param isClick            是否点击
     * @param calendar
     * @param calendarView
     * @param itemDecorate       可吸顶的itemdecoration
     * @param currentRecyclerView
     */
    public void onCalendarSelect(boolean isClick, com.haibin.calendarview.Calendar calendar, CalendarView calendarView, ScheduleItemDecoration itemDecorate, RecyclerView currentRecyclerView) {
        // The steps run in order. The sticky title is set first. The click or back-to-today scroll
        // comes next. Only after that is a placeholder swapped in, followed by a second scroll,
        // because the swap shifts flat positions.
        ScheduleEntityGroup group = getScheduleGroupByDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        // 1、直接在recycler中滚动内容
        if (group != null && !TextUtils.isEmpty(group.getTitle())) {
            itemDecorate.setSelectedItem(group.getTitle()); // 吸顶标题显示选中日
        }
        if (isClick || isToCurrentDay) {// 点击或回到今日时，滚动至选中日
            // Back-to-today with today outside the shown days asks the outer calendar to refresh
            // through onCalendarSelectEvent.
            if (isToCurrentDay && !isTodayInCalendar(mCurShowCalendars)) {
                // 点击回到今日，当前显示中没有今日时，刷新外部日历
                onCalendarSelectEvent.call();
            }
            isToCurrentDay = false;
            scrollToPosition(calendar, currentRecyclerView);
        }
        // 2、选中日没有日程时添加新的添加项
        if (!hasSchedule(calendar.getYear(), calendar.getMonth(), calendar.getDay())) {
            //首先清除除今日外其它日所添加的添加项
            Calendar selectCalendar = new Calendar();
            // The kept day is the widget's current day, not the selected one. Today's placeholder
            // survives, and any other day's placeholder is removed.
            selectCalendar.setYear(calendarView.getCurYear());
            selectCalendar.setMonth(calendarView.getCurMonth());
            selectCalendar.setDay(calendarView.getCurDay());
            int pos = removeOtherScheduleIndex(selectCalendar);
            //移除对应的添加项
            if (pos != -1) {
                // Removed before the insertion below, so the positions computed there already
                // exclude the old placeholder.
                removeItem(pos);
                itemDecorate.notifyDataSetChanged(getGroupCount(), titles, entityGroupList);
            }

            //然后插入新日程
            ScheduleEntityGroup group1 = insertSchedule(calendar);
            if (group1 != null) {
                int index = 0;
                // Sums the group sizes up to and including the new group, which now counts its
                // placeholder. With sizes 2 and then the new group at 1, the total is 3.
                for (int i = 0; i <= group1.getPositionInCalendar(); i++) {
                    index += getChildCount(i);
                }

                if (index > 0) {
                    // Stepping back one gives the placeholder's own slot at the end of its group,
                    // position 2 in the example above.
                    index = index - 1;
                }

                // This group was empty before insertSchedule, so its first entry is the new
                // placeholder.
                if (!group1.getEntityList().isEmpty()) {
                    addSchedule(index, group1.getEntityList().get(0));
                    itemDecorate.notifyDataSetChanged(getGroupCount(), titles, entityGroupList);
                }
            }
            //重新绘制item底部边距，实现合适的高度
            resetItemMaginBottomEvent.call();

            // Scrolls again because the removal and insertion moved flat positions after the
            // earlier scroll.
            scrollToPosition(calendar, currentRecyclerView);
        }
    }


    /**
     * Builds a calendar carrying only the date and the scheme color. setScheduleData uses its
     * string form as the map key.
     */
    public Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        return calendar;
    }

    /**
     * Fired by the back-to-today command right after isToCurrentDay is set.
     */
    public SingleLiveEvent callCurDayEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Map<String, Calendar>> callSetSchemeEvent = new SingleLiveEvent<>();

    /**
     * 切换星期
     *
     * @param weekCalendars
     */
    public void onWeekChange(List<Calendar> weekCalendars, ScheduleItemDecoration itemDecorate, CalendarView calendarView, RecyclerView currentRecyclerView) {
    }
}
