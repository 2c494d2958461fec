/*
 * Drives a leader's weekly schedule screen. It loads the leaders, fetches the chosen leader's
 * schedules for a date range, and groups them by the days the calendar view shows. setScheduleData
 * turns scheduleEntityList into one ScheduleEntityGroup per shown day and a flat
 * observableListDataSchedule bound to the RecyclerView. That flat list is the groups' entity lists
 * laid end to end, so a group's first row is found by adding up the sizes of the groups before it.
 * A day without schedules can hold a single placeholder add row, which onCalendarSelect moves as
 * dates are picked, and the view is driven through SingleLiveEvents because the scrolling methods
 * need the CalendarView and RecyclerView passed in. Separately, requestLeaderScheduleListApi
 * copies upcoming leader schedules into the device calendar when a stored flag allows it.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library.widget.view.datepicker.DateFormatUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.AppTitleBarEntity;
import com.gt.module.main_workbench.entites.LeaderEntity;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.main_workbench.entites.ScheduleEntityGroup;
import com.gt.module.main_workbench.model.WorkbenchLeaderScheduleWeekModel;
import com.gt.module.main_workbench.utils.SelectRemindPopWindow;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.ScheduleItemDecoration;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleWeekAddViewModel;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleWeekAllDayViewModel;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleWeekHalfDayViewModel;
import com.gt.realmlib.calendar.CalendarReminderUtils;
import com.gt.realmlib.calendar.CalendartDao;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;
import com.gt.xutil.data.DateUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * description 领导周日程
 */
public class WorkbenchLeaderScheduleWeekViewModel extends BaseNetViewModel<WorkbenchLeaderScheduleWeekModel> {

    //设置主题颜色
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    /**
     * Both title bar colours are filled once in initRequest from the current skin.
     */
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();

    //是否显示添加日程按钮
    public ObservableField<Boolean> isShowAddSchedule = new ObservableField<>(false);

    //列表为空显示的按钮是否显示
    public ObservableField<Boolean> observableButtonVisibleEmpty = new ObservableField<>(false);
    //列表为空显示
    public ObservableField<Boolean> observableVisibleEmpty = new ObservableField<>();
    //列表为空显示的点击事件
    public ObservableField<View.OnClickListener> observableEmptyClickListener = new ObservableField<>();
    //列表为空显示的文案内容
    public ObservableField<String> observableEmptyString = new ObservableField<>();

    // 日程data
    List<ScheduleEntity> scheduleEntityList = new ArrayList<>();
    /**
     * Created in initRequest; the device-calendar sync clears and stores leader entries through
     * it, so initRequest must have run before any sync.
     */
    private CalendartDao calendartDao;
    /**
     * startDate and endDate record the range passed to the latest requestGetScheduleListApi call.
     */
    private String startDate;  //起始时间
    private String endDate;    //结束时间
    //下拉选择框
    public ObservableField<AppTitleBarEntity> obsTitleBarEntity = new ObservableField<>();
    //选择领导
    List<LeaderEntity> leaderEntities;

    //列表显示集合
    public ObservableList<MultiItemViewModel> observableListDataSchedule = new ObservableArrayList<>();
    public CommonReclerviewAdapter adapterSchedule = new CommonReclerviewAdapter();
    /**
     * Picks the row layout from each item's type string, which createMultiItemViewModel sets to
     * one of the same three values; an item of any other type leaves the binding unset.
     */
    public ItemBinding<MultiItemViewModel> itemBindingSchedule = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            switch ((String) item.getItemType()) {
                case "ScheduleALLDAY":
                    itemBinding.set(BR.itemviewmodel, R.layout.item_list_leader_schedule_week_allday);
                    break;
                case "ScheduleHALFDAY":
                    itemBinding.set(BR.itemviewmodel, R.layout.item_list_leader_schedule_week_halfday);
                    break;
                case "ScheduleADD":
                    itemBinding.set(BR.itemviewmodel, R.layout.item_list_leader_schedule_week_add);
                    break;
            }
        }
    });
    //添加日程的点击事件监听
    public BindingCommand onClickToAddScheDuleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The empty-state button is wired to the same onAddScheDule in initRequest, so both
            // entry points build the same new schedule.
            onAddScheDule();
        }
    });

    //定位今天
    public BindingCommand onClickCurDayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is set before the event fires, so the next onCalendarSelect call scrolls
            // the list even when the selection is not a click, and clears the flag there.
            isToCurrentDay = true;
            callCurDayEvent.call();
        }
    });

    //根据月定位
    public BindingCommand<FrameLayout> onClickToMonthScheduleCommand = new BindingCommand<>(new BindingConsumer<FrameLayout>() {
        @Override
        public void call(FrameLayout view) {

            //防重复点击
            if (UiUtil.isFastClick(400)) {
                // The popup only opens when UiUtil.isFastClick(400) returns true.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("leaderId", obsCurLeader.get().getLeaderId());
                // The popup gets the selected day in yyyy-MM-dd form together with the current
                // leader; when selectedCalendar is still null, today's date is sent instead.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                if (selectedCalendar != null) {
                    String time = sdf.format(new Date(selectedCalendar.getTimeInMillis()));
                    SelectRemindPopWindow selectRemindPopWindow = new SelectRemindPopWindow(activity, time, obsCurLeader.get());
                    selectRemindPopWindow.showPopupWindow(view);
                } else {
                    String time = sdf.format(new Date(System.currentTimeMillis()));
                    SelectRemindPopWindow selectRemindPopWindow = new SelectRemindPopWindow(activity, time, obsCurLeader.get());
                    selectRemindPopWindow.showPopupWindow(view);
                }
            }

        }
    });
    /**
     * The right title button asks the view, through selectLeaderEvent, to offer the leaders loaded
     * by requestGetLeaderListApi; until a non-empty list has arrived it only shows a message.
     */
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View v) {
        }

        @Override
        public void onRightClick(View v) {
            if (leaderEntities != null) {
                selectLeaderEvent.setValue(leaderEntities);
            } else {
                showMsg("无领导列表");
            }
        }
    });

    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>();

    //当前选择的领导
    public ObservableField<LeaderEntity> obsCurLeader = new ObservableField<>();
    public ObservableField<Boolean> selectedToday = new ObservableField<>(true);

    //是否到当前月的当前日
    public boolean isToCurrentDay;

    /**
     * Fired at the end of onCalendarSelect after the add row moves, so the view can reapply bottom
     * margins.
     */
    public SingleLiveEvent resetItemMaginBottomEvent = new SingleLiveEvent();
    /**
     * Fired when today is requested through onClickCurDayCommand but today is not among the shown
     * days.
     */
    public SingleLiveEvent onCalendarSelectEvent = new SingleLiveEvent();
    /**
     * Fired after every successful schedule load, once scheduleEntityList holds the new data, even
     * when that data is empty.
     */
    public SingleLiveEvent setScheDuleEvent = new SingleLiveEvent();
    //请求领导日程
    public SingleLiveEvent getLeaderScheDuleEvent = new SingleLiveEvent();
    //选择领导
    public SingleLiveEvent<List<LeaderEntity>> selectLeaderEvent = new SingleLiveEvent<>();
    //call cur day
    public SingleLiveEvent callCurDayEvent = new SingleLiveEvent<>();
    /**
     * Carries the entity from each reload bus message to the view, and that entity may be null.
     */
    public SingleLiveEvent initScheDuleEvent = new SingleLiveEvent<>();
    /**
     * Carries mapScheme to the view after setScheduleData has rebuilt it.
     */
    public SingleLiveEvent<Map<String, Calendar>> callSetSchemeEvent = new SingleLiveEvent<>();

    /**
     * Marker calendars for the shown days that have schedules; cleared and rebuilt on every
     * setScheduleData call.
     */
    public Map<String, Calendar> mapScheme = new HashMap<>();

    /**
     * The day last picked. The add-schedule and month commands both read it, and when it is null
     * they fall back to no start date and to today, respectively.
     */
    public Calendar selectedCalendar;

    /**
     * Bottom margin that setLastItemMaginBottom gives to the last row; every other row is set to
     * zero.
     */
    public int lastItemmarginBottom;

    public WorkbenchLeaderScheduleWeekViewModel(Application application) {
        super(application);
    }

    public WorkbenchLeaderScheduleWeekViewModel(Application application, WorkbenchLeaderScheduleWeekModel model) {
        super(application, model);
    }

    @Override
    public WorkbenchLeaderScheduleWeekModel initModel() {
        return new WorkbenchLeaderScheduleWeekModel();
    }

    /**
     * 初始化请求
     * 子类需要可以重写
     */
    @Override
    protected void initRequest() {
        // Seeds the screen before any leader has loaded: skin colours, the title bar drop-down
        // entry, a placeholder leader with id 0 and an empty name, and the empty-state click. The
        // placeholder is set just above the drag check, so obsCurLeader is non-null there, and the
        // add button follows the placeholder's isCanDrag value until a real leader is chosen.
        super.initRequest();
        calendartDao = new CalendartDao();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));
        obsShowTitleRightText.set(true);
        LeaderEntity startLeaderEntity = new LeaderEntity(0, "");
        obsCurLeader.set(startLeaderEntity);

        AppTitleBarEntity barRightEntity = new AppTitleBarEntity(com.gt.res.R.mipmap.gt_icon_select_position, 5, UiUtil.dp2px(5), VariableConfig.SKIN_ICON_DROP_DOWN);
        obsTitleBarEntity.set(barRightEntity);
        observableEmptyClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddScheDule();
            }
        });
        //判断可拖拽
        if (obsCurLeader.get() != null) {
            if (obsCurLeader.get().isCanDrag()) {
                isShowAddSchedule.set(true);
            } else {
                isShowAddSchedule.set(false);
            }
        } else {
            isShowAddSchedule.set(false);
        }

    }

    /***
     * 在这里方法中监听UI发过来的通知
     * 刷新日程
     */
    @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        // Every message on the reload key is forwarded to initScheDuleEvent for the view, null
        // included; only a null message also starts a device-calendar resync.
        super.initLiveDataBus(lifecycleOwner);
        GTEventBus.observe(lifecycleOwner, "LEADER_EVENT_RELOAD_WB_MY_WEEK_SCHEDULE", ScheduleEntity.class, new Observer<ScheduleEntity>() {
            @Override
            public void onChanged(ScheduleEntity scheduleEntity) {
                initScheDuleEvent.setValue(scheduleEntity);
                if (scheduleEntity==null){
                   //同步领导日程到本地日历
                    requestLeaderScheduleListApi();
                }
            }
        });

    }


    /**
     * 请求领导列表
     */
    public void requestGetLeaderListApi(long startTimestamp, long endTimestamp) {
        // Requests the leaders for the given timestamp range. On success the first leader whose
        // isCanDrag is true becomes current and is marked checked, and getLeaderScheDuleEvent asks
        // the view to load that leader's week. The loop returns at that match, so later leaders
        // are never marked. If no leader can drag, obsCurLeader keeps its previous value and no
        // load is requested.
        HashMap<String, Object> jsonObject = new HashMap<>();

        jsonObject.put("startDatetime", startTimestamp);
        jsonObject.put("endDatetime", endTimestamp);

        modelNet.setApiRequest2("API_CODE_1602597523686655200", jsonObject, new IResponseCallback<List<LeaderEntity>>() {
            @Override
            public void onSuccess(String msg, Result<List<LeaderEntity>> result) {
                // A missing or empty result leaves leaderEntities as it was, so the title bar
                // button keeps its earlier list, or still has none.
                if (result.getData() != null && result.getData() != null && !result.getData().isEmpty()) {
                    leaderEntities = result.getData();
                    if (leaderEntities != null && leaderEntities.size() > 0) {
                        for (int i = 0; i < leaderEntities.size(); i++) {
                            LeaderEntity leaderEntity = leaderEntities.get(i);
                            //判断可拖拽
                            if (leaderEntity.isCanDrag()) {
                                obsCurLeader.set(leaderEntity);
                                leaderEntity.setChecked(true);
                                getLeaderScheDuleEvent.call();
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(String msg, Result<List<LeaderEntity>> result) {
                // Failure only shows the empty state; the current leader and the leader list are
                // not changed.
                setVisibleEmpty(true);
            }
        });
    }

    /**
     * 同步领导日程到本地
     */
    public void requestLeaderScheduleListApi() {
        // Copies leader schedules for the coming days into the device calendar. It only runs when
        // the stored leadercalendar flag is true (false when never stored), a user is logged in
        // with a current identity, and both calendar permissions are granted. Each refusal or
        // request failure is only logged under the leadercalendar tag with the login name; nothing
        // reaches the UI.
        Boolean leadercalendar = (Boolean) MMKVUtils.decode("leadercalendar", false);
        if (leadercalendar) {
            UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
            if (userAccount != null) {
                if (userAccount.getCurrentIdentity() != null) {
                    String login_name = userAccount.getLogin_name();
                    new PermissionRequest(activity).requestPermissions(new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"}, new PermissionListener() {
                        @Override
                        public void onGranted() {
                            // The request window runs from the start of today to the value
                            // CalendarReminderUtils.getOldDateByDay gives for 30 days, both as
                            // yyyy-MM-dd HH:mm:ss strings.
                            Date date = new Date();
                            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String beginDate = sf.format(DateUtils.getStartOfDay(date));
                            String endDate = CalendarReminderUtils.getOldDateByDay(date, 30, "yyyy-MM-dd HH:mm:ss");

                            HashMap<String, Object> jsonObject = new HashMap<>();
                            jsonObject.put("startTime", beginDate);
                            jsonObject.put("endTime", endDate);
                            modelNet.setApiRequest2("SEEYON_SERVICE_SCHEDULE_FINDLEADSCHEDULESTOMENU", jsonObject, new IResponseCallback<List<ScheduleEntity>>() {
                                @Override
                                public void onSuccess(String msg, Result<List<ScheduleEntity>> result) {
                                    // Only a non-empty result changes local data. Leader entries
                                    // between now and getAugmentDate(date, 30) are cleared through
                                    // calendartDao first, and then each returned schedule is
                                    // added. A null or empty result leaves the device calendar as
                                    // it was.
                                    if (result.getData() != null && !result.getData().isEmpty()) {
                                        //先清理数据库对应时间段领导日程
                                        calendartDao.deleteLeaderAllCalendartDao(activity, date, CalendarReminderUtils.getAugmentDate(date, 30));
                                        for (int i = 0; i < result.getData().size(); i++) {
                                            String scheduleId = result.getData().get(i).getScheduleId();
                                            // These locals shadow the startDate and endDate
                                            // fields; the fields are not changed by the sync.
                                            String startDate = result.getData().get(i).getStartDate();
                                            String endDate = result.getData().get(i).getEndDate();
                                            JSONObject jsonObject = new JSONObject();
                                            //添加日程提醒
                                            jsonObject.put("title", result.getData().get(i).getSubject());
                                            jsonObject.put("startDate", startDate);
                                            jsonObject.put("endDate", endDate);
                                            // The id has the leader tag appended, and the same tag
                                            // is stored as typeName, so every entry written here
                                            // carries that tag twice.
                                            jsonObject.put("scheduleId", scheduleId + CalendarReminderUtils.CALENDARS_LEADER);
                                            jsonObject.put("typeName", CalendarReminderUtils.CALENDARS_LEADER);
                                            jsonObject.put("userName", login_name);
                                            jsonObject.put("previousDate", 0);
                                            jsonObject.put("address", result.getData().get(i).getAddress());
                                            jsonObject.put("depict", result.getData().get(i).getDepict());
                                            jsonObject.put("period", result.getData().get(i).getPeriod());
                                            jsonObject.put("week", result.getData().get(i).getWeek());
                                            CalendarReminderUtils.addCalendarEvent(APP.INSTANCE, calendartDao, jsonObject);
                                        }
                                    }
                                }

                                @Override
                                public void onFail(String msg, Result<List<ScheduleEntity>> result) {
                                    KLog.esLog("leadercalendar", login_name + "秘书同步领导日程接口失败原因：" + msg);
                                }
                            });
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {
                            KLog.esLog("leadercalendar", login_name + "日程权限被拒绝：" + JSONObject.toJSONString(deniedPermissions));
                        }

                        @Override
                        public void onShouldShowRationale(List<String> deniedPermissions) {
                            KLog.esLog("leadercalendar", login_name + "日程权限被拒绝：" + JSONObject.toJSONString(deniedPermissions));
                        }
                    });
                }
            }
        }
    }

    /**
     * 请求日程列表
     */
    public void requestGetScheduleListApi(long leaderId, String beginDate, String endDate) {
        // Loads one leader's schedules between two dates in a single request, with pageNo and
        // pageSize both sent as -1. On success scheduleEntityList is cleared and refilled, and
        // setScheDuleEvent then lets the view rebuild through setScheduleData. A null or empty
        // result still clears the list and fires the event, so that rebuild sees no schedules.
        this.startDate = beginDate;
        this.endDate = endDate;
        HashMap<String, Object> jsonObject = new HashMap<>();

        jsonObject.put("leaderId", leaderId);
        jsonObject.put("beginDate", beginDate);
        jsonObject.put("endDate", endDate);
        jsonObject.put("pageNo", -1);
        jsonObject.put("pageSize", -1);
        modelNet.setApiRequest2("API_CODE_16025974554093961000", jsonObject, new IResponseCallback<List<ScheduleEntity>>() {

            @Override
            public void onSuccess(String msg, Result<List<ScheduleEntity>> result) {
                if (result.getData() == null) {
                    scheduleEntityList.clear();
                    setScheDuleEvent.call();
                    setVisibleEmpty(true);
                } else {
                    List<ScheduleEntity> data = result.getData();
                    scheduleEntityList.clear();
                    if (data == null || data.isEmpty()) {
                        setScheDuleEvent.call();
                        setVisibleEmpty(true);
                    } else {
                        // The empty flag is cleared here, but setScheduleData recomputes it from
                        // the shown days when the view rebuilds.
                        setVisibleEmpty(false);
                        scheduleEntityList.addAll(data);
                        setScheDuleEvent.call();
                    }
                }
            }

            @Override
            public void onFail(String msg, Result<List<ScheduleEntity>> result) {
                // On failure scheduleEntityList keeps the last loaded data and setScheDuleEvent
                // does not fire, so only the empty view changes.
                setVisibleEmpty(true);
            }
        });
    }

    public void setVisibleEmpty(boolean isVisiable) {
        observableVisibleEmpty.set(isVisiable);
    }

    /**
     * 设置日程数据
     */
    public void setScheduleData(List<Calendar> calendars, Calendar firstCalendar, CalendarView calendarView, RecyclerView recyclerView) {
        // Rebuilds everything the week list shows from scheduleEntityList and the given days. The
        // days must be in display order, because each group's positionInCalendar is its index
        // there and all later index math relies on that. Old groups, titles, markers and rows are
        // dropped first, so the same input always gives the same state. Afterwards firstCalendar
        // may get an add row, the calendar scrolls, and the list jumps to the calendar's selected
        // day.
        if (obsCurLeader.get() != null) {
            if (obsCurLeader.get().isCanDrag()) {
                isShowAddSchedule.set(true);
            } else {
                isShowAddSchedule.set(false);
            }
        } else {
            isShowAddSchedule.set(false);
        }

        // Kept for onCalendarSelect and the scroll step below, which check whether today is among
        // these days.
        mCurShowCalendars = calendars;
        mapScheme.clear();
        observableListDataSchedule.clear();
        entityGroupList = new ArrayList<>();
        titles = new ArrayList<>();
        ScheduleEntity scheduleEntity;
        Calendar calendar;
        ScheduleEntityGroup scheduleEntityGroup;
        ScheduleEntityGroup.Date scheduleGroupDate;
        int scheduleEntitySize;
        List<ScheduleEntity> scheduleEntities;
        boolean isHasSchdeule = false;
        for (int i = 0, size = calendars.size(); i < size; i++) {
            calendar = calendars.get(i);
            scheduleEntityGroup = new ScheduleEntityGroup();
            scheduleGroupDate = new ScheduleEntityGroup.Date();
            scheduleGroupDate.setYear(calendar.getYear());
            scheduleGroupDate.setMonth(calendar.getMonth());
            scheduleGroupDate.setDay(calendar.getDay());
            scheduleGroupDate.setWeek(calendar.getWeek());
            scheduleEntityGroup.setDate(scheduleGroupDate);
            // The title joins month, day and a weekday name from DateFormatUtils.getWeek2ByIndex.
            // onCalendarSelect also passes it to ScheduleItemDecoration.setSelectedItem to pick
            // the highlighted group.
            scheduleEntityGroup.setTitle(calendar.getMonth() + "月" + calendar.getDay() + "日 " + DateFormatUtils.getWeek2ByIndex(calendar.getWeek()));
            scheduleEntityGroup.setPositionInCalendar(i);

            // A schedule is matched to a day by indexes 0, 1 and 2 of ScheduleEntity.getDate(),
            // compared with the day's year, month and day. Each day rescans the whole list, so a
            // schedule whose date matches no shown day gets no row, and the cost is days times
            // schedules.
            scheduleEntitySize = scheduleEntityList.size();
            scheduleEntities = new ArrayList<>();
            for (int j = 0; j < scheduleEntitySize; j++) {
                scheduleEntity = scheduleEntityList.get(j);
                int[] date = scheduleEntity.getDate();
                if (date[0] == calendar.getYear() && date[1] == calendar.getMonth() && date[2] == calendar.getDay()) {
                    scheduleEntityGroup.setShowAdd(false);
                    scheduleEntityGroup.setHasSchedule(true);
                    scheduleEntities.add(scheduleEntity);
                    // One marker per matching schedule is stored, keyed by the marker's
                    // toString(). getSchemeCalendar ignores its text argument, so only the date
                    // and colour make up the marker.
                    mapScheme.put(getSchemeCalendar(
                            calendar.getYear(),
                            calendar.getMonth(),
                            calendar.getDay(),
                            0xFFdf1356,
                            "").toString(), getSchemeCalendar(calendar.getYear(),
                            calendar.getMonth(),
                            calendar.getDay(),
                            0xFFdf1356,
                            ""));
                    isHasSchdeule = true;
                }
            }

            // isHasSchdeule is never reset inside the loop, so after the last day it shows whether
            // the week had any schedule at all. For example, schedules only on the third day show
            // the empty view for days one and two and hide it from day three on.
            setVisibleEmpty(!isHasSchdeule);

            scheduleEntityGroup.setEntityList(scheduleEntities);
            titles.add(scheduleEntityGroup.getTitle());
            entityGroupList.add(scheduleEntityGroup);
        }

        // Inserting before the flattening below turns this add row into a normal row. A
        // firstCalendar that is not among the shown days finds no group, and nothing is added.
        if (!hasSchedule(firstCalendar.getYear(), firstCalendar.getMonth(), firstCalendar.getDay())) {
            insertSchedule(firstCalendar);
        }
        // The calendar view receives the finished marker map through callSetSchemeEvent.
        callSetSchemeEvent.setValue(mapScheme);
        // Flattens the groups in order into the bound list, so a row's index equals
        // getGroupStartIndex of its group plus its place within that group.
        for (int i = 0; i < entityGroupList.size(); i++) {
            if (entityGroupList.get(i).getEntityList() != null) {
                for (int j = 0; j < entityGroupList.get(i).getEntityList().size(); j++) {
                    //设置是否可以编辑
                    ScheduleEntity sc = entityGroupList.get(i).getEntityList().get(j);
                    if (obsCurLeader.get() != null) {
                        // Each entry takes the current leader's isCanDrag, replacing whatever
                        // value the entry held, so editability follows the selected leader.
                        sc.setCanDrag(obsCurLeader.get().isCanDrag());
                    }
                    MultiItemViewModel multiItemViewModel = createMultiItemViewModel(sc);
                    observableListDataSchedule.add(multiItemViewModel);
                }
            }
        }


        // With today among the shown days the calendar jumps to today; otherwise it goes to the
        // second shown day, and with one shown day or none it does not move.
        if (isTodayInCalendar(mCurShowCalendars)) {
            calendarView.scrollToCurrent();
        } else {
            if (mCurShowCalendars != null && mCurShowCalendars.size() > 1) {
                calendarView.scrollToCalendar(mCurShowCalendars.get(1).getYear(), mCurShowCalendars.get(1).getMonth(), mCurShowCalendars.get(1).getDay());
            }
        }
        //日程定位
        scrollToPosition(calendarView.getSelectedCalendar(), recyclerView);
    }

    //构建model
    private MultiItemViewModel createMultiItemViewModel(ScheduleEntity scheduleEntity) {
        // Wraps an entry in the row view model for its scheType and tags it with the same string
        // that itemBindingSchedule switches on; any other scheType gives null.
        MultiItemViewModel multiItemViewModel = null;
        switch (scheduleEntity.getScheType()) {
            case "ScheduleALLDAY":
                multiItemViewModel = new ItemWorkbenchLeaderScheduleWeekAllDayViewModel(this, scheduleEntity);
                multiItemViewModel.multiItemType("ScheduleALLDAY");
                break;
            case "ScheduleHALFDAY":
                multiItemViewModel = new ItemWorkbenchLeaderScheduleWeekHalfDayViewModel(this, scheduleEntity);
                multiItemViewModel.multiItemType("ScheduleHALFDAY");
                break;
            case "ScheduleADD":
                multiItemViewModel = new ItemWorkbenchLeaderScheduleWeekAddViewModel(this, scheduleEntity);
                multiItemViewModel.multiItemType("ScheduleADD");
                break;
        }
        return multiItemViewModel;
    }

    /**
     * One group per shown day, in calendar order. It is null until setScheduleData first runs, and
     * getGroupIndex and getGroupStartIndex expect that call to have happened.
     */
    public List<ScheduleEntityGroup> entityGroupList;
    /**
     * Group titles in the same order as entityGroupList, handed to ScheduleItemDecoration.
     */
    public List<String> titles;


    public List<Calendar> mCurShowCalendars;

    /**
     * 获取标题
     */
    public String getGroup(int groupPosition) {
        // groupPosition must be below getGroupCount(), and titles must already be built.
        return titles.get(groupPosition);
    }

    /**
     * 获取分组的titles
     */
    public List<String> getGroup() {
        return titles;
    }

    /**
     * 获取标题总数
     */
    public int getGroupCount() {
        // Returns zero before setScheduleData has run.
        return titles == null ? 0 : titles.size();
    }

    /**
     * 获取子Item总数
     */
    public int getChildCount(int groupPosition) {
        // Counts a group's rows, an inserted add row included. It returns zero when there are no
        // groups or the group has no list. When groups exist, groupPosition must still be a valid
        // index.
        if (entityGroupList == null || entityGroupList.size() == 0) {
            return 0;
        } else {
            if (entityGroupList.get(groupPosition) == null) {
                return 0;
            }
            if (entityGroupList.get(groupPosition).getEntityList() == null) {
                return 0;
            }
            return entityGroupList.get(groupPosition).getEntityList().size();
        }
    }

    /**
     * 在对应日期的分组中插入添加日程项
     */
    public ScheduleEntityGroup insertSchedule(Calendar calendar) {
        // Adds a placeholder entry to that day's group, with the day's time formatted by
        // DateFormatUtils.long2Str as its start date, and marks the group as showing the add row
        // and as having a schedule. Only the group changes; the bound rows are untouched, so the
        // caller must add the row itself, as onCalendarSelect does. When no shown day matches, it
        // changes nothing and returns null.
        ScheduleEntity addItem = new ScheduleEntity();
        addItem.setStartDate(DateFormatUtils.long2Str(calendar.getTimeInMillis(), false));
        ScheduleEntityGroup group = getScheduleGroupByDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        if (group != null) {
            group.setShowAdd(true);
            group.setHasSchedule(true);
            group.getEntityList().add(addItem);
        }

        return group;
    }

    /**
     * Returns the flag of the first group with that date, or false when none matches. The flag is
     * also true for a group holding only the add row, so a day already showing it is not given a
     * second one.
     */
    public boolean hasSchedule(int year, int month, int day) {
        if (entityGroupList != null) {
            ScheduleEntityGroup group;
            int size = entityGroupList.size();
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
     * Reads the same flag for the final shown day; false when there are no groups.
     */
    public boolean lastDayHasSchedule() {
        if (entityGroupList == null || entityGroupList.isEmpty()) {
            return false;
        }
        return entityGroupList.get(entityGroupList.size() - 1).isHasSchedule();
    }

    /**
     * Linear search by year, month and day; returns null when the date is not among the shown
     * days.
     */
    private ScheduleEntityGroup getScheduleGroupByDate(int year, int month, int day) {
        if (entityGroupList != null) {
            ScheduleEntityGroup group;
            int size = entityGroupList.size();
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
     * True when any given day reports isCurrentDay; false for null or empty input.
     */
    public boolean isTodayInCalendar(List<Calendar> calendars) {
        boolean isTodayInCalendar = false;
        if (calendars != null) {
            for (Calendar calendar : calendars) {
                if (calendar.isCurrentDay()) {
                    isTodayInCalendar = true;
                }
            }
        }
        return isTodayInCalendar;
    }

    /**
     * Maps a flat row position to the index of its group by adding group sizes until the running
     * total passes the position. For example, sizes 2, 0 and 3 with position 3 give totals 2, 2
     * and 5, so the result is group 2. Negative positions and positions past the last row both
     * give 0.
     */
    public int getGroupIndex(int itemPosition) {
        if (itemPosition < 0) return 0;
        int sum = 0, index = 0;
        for (ScheduleEntityGroup group : entityGroupList) {
            if (group.getEntityList() != null) {
                sum += group.getEntityList().size();
            }
            if (itemPosition < sum) {
                return index;
            }
            index++;
        }
        return 0;
    }

    /**
     * Jumps the list so that the first row of the group for the given date is at the top; a date
     * not among the shown days scrolls nothing. positionInCalendar serves as the group index
     * because setScheduleData set the two equal.
     */
    public void scrollToPosition(Calendar calendar, RecyclerView recyclerView) {
        if (entityGroupList != null) {
            ScheduleEntityGroup group;
            int size = entityGroupList.size();
            for (int i = 0; i < size; i++) {

                group = entityGroupList.get(i);
                if (group.getDate().getYear() == calendar.getYear() && group.getDate().getMonth() == calendar.getMonth() && group.getDate().getDay() == calendar.getDay()) {
                    int groupIndex = group.getPositionInCalendar();
                    // 定位到分组
                    if (getGroupStartIndex(groupIndex) != -1) {
                        smoothMoveToPosition(recyclerView, getGroupStartIndex(groupIndex));
                    } else {
                        smoothMoveToPosition(recyclerView, getGroupStartIndex(groupIndex) + 1);
                    }
                }
            }
        }
    }

    /**
     * index is a flat row position; callers compute it from group sizes so the row lands inside
     * the right day's block.
     */
    public void addSchedule(int index, ScheduleEntity scheduleEntity) {
        observableListDataSchedule.add(index, createMultiItemViewModel(scheduleEntity));
    }

    /**
     * Clears the add row from every group that shows one, except the group for the given date, and
     * resets those groups' flags so hasSchedule is false for them again. The group lists are
     * emptied but the bound rows are not. It returns the flat start index of the last group
     * cleared, or -1 when none was cleared, for the caller to pass to removeItem. A null date
     * clears nothing.
     */
    public int removeOtherScheduleIndex(Calendar calendar) {
        int removeIndex = -1;
        if (entityGroupList != null) {
            ScheduleEntityGroup group;
            int size = entityGroupList.size();
            for (int i = 0; i < size; i++) {
                group = entityGroupList.get(i);
                // 清除其他日期分组中的添加项
                if (calendar != null && (group.getDate().getYear() != calendar.getYear() || group.getDate().getMonth() != calendar.getMonth() || group.getDate().getDay() != calendar.getDay())) {
                    if (group.isShowAdd()) {
                        // Taken before the list is emptied. Such a group only ever holds its add
                        // row, because insertSchedule is used only on days without schedules, so
                        // this is that row's position.
                        removeIndex = getGroupStartIndex(group.getPositionInCalendar());
                        group.getEntityList().clear();
                        group.setShowAdd(false);
                        group.setHasSchedule(false);
                    }
                }
            }
        }

        return removeIndex;
    }

    /**
     * Removes by flat position only; the groups are not updated here.
     */
    public void removeItem(int position) {
        observableListDataSchedule.remove(position);
    }

    /**
     * Gives the flat index of a group's first row as the sum of the sizes of all earlier groups.
     * For example, sizes 2, 1 and 3 give 0, 2 and 3 for groups 0, 1 and 2, and an empty group
     * starts where the next group starts.
     */
    public int getGroupStartIndex(int groupIndex) {
        if (groupIndex == 0) {
            return 0;
        }
        int itemIndex = 0;
        for (int i = 0; i < groupIndex; i++) {
            if (entityGroupList.get(i).getEntityList() != null) {
                itemIndex += entityGroupList.get(i).getEntityList().size();
            }
        }
        return itemIndex;
    }

    /***
     * 清除所有item的底部间隔,再设置最后一个item的间隔
     */
    public void setLastItemMaginBottom() {
        // Zeroes marginBottom on the entity of every row of the three known row types, then gives
        // the last row lastItemmarginBottom, so after rows move only the current last row keeps
        // the extra space. Rows of any other type are skipped in both passes. An empty list
        // returns early, before the last row is read.
        if (observableListDataSchedule == null) return;
        if (observableListDataSchedule.isEmpty()) {
            return;
        }

        for (MultiItemViewModel multiItemViewModel : observableListDataSchedule) {
            if (multiItemViewModel instanceof ItemWorkbenchLeaderScheduleWeekAddViewModel) {
                ObservableField<ScheduleEntity> obsEntity = ((ItemWorkbenchLeaderScheduleWeekAddViewModel) multiItemViewModel).obsEntity;
                obsEntity.get().setMarginBottom(0);
            }
            if (multiItemViewModel instanceof ItemWorkbenchLeaderScheduleWeekAllDayViewModel) {
                ObservableField<ScheduleEntity> obsEntity = ((ItemWorkbenchLeaderScheduleWeekAllDayViewModel) multiItemViewModel).obsEntity;
                obsEntity.get().setMarginBottom(0);
            }
            if (multiItemViewModel instanceof ItemWorkbenchLeaderScheduleWeekHalfDayViewModel) {
                ObservableField<ScheduleEntity> obsEntity = ((ItemWorkbenchLeaderScheduleWeekHalfDayViewModel) multiItemViewModel).obsEntity;
                obsEntity.get().setMarginBottom(0);
            }
        }

        //设置最后一个item的间隔
        MultiItemViewModel lastIndex = observableListDataSchedule.get(observableListDataSchedule.size() - 1);
        if (lastIndex instanceof ItemWorkbenchLeaderScheduleWeekAddViewModel) {
            ObservableField<ScheduleEntity> obsEntity = ((ItemWorkbenchLeaderScheduleWeekAddViewModel) lastIndex).obsEntity;
            obsEntity.get().setMarginBottom(lastItemmarginBottom);
        } else if (lastIndex instanceof ItemWorkbenchLeaderScheduleWeekAllDayViewModel) {
            ObservableField<ScheduleEntity> obsEntity = ((ItemWorkbenchLeaderScheduleWeekAllDayViewModel) lastIndex).obsEntity;
            obsEntity.get().setMarginBottom(lastItemmarginBottom);
        } else if (lastIndex instanceof ItemWorkbenchLeaderScheduleWeekHalfDayViewModel) {
            ObservableField<ScheduleEntity> obsEntity = ((ItemWorkbenchLeaderScheduleWeekHalfDayViewModel) lastIndex).obsEntity;
            obsEntity.get().setMarginBottom(lastItemmarginBottom);
        }


    }

    /**
     * Casts to LinearLayoutManager, so the list must use one or a subclass; offset 0 puts the
     * target row's top at the list's top edge.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        LinearLayoutManager lm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        lm.scrollToPositionWithOffset(position, 0);
        lm.setStackFromEnd(false);
    }

    /**
     * 日程选中
     */

    public void onCalendarSelect(boolean isClick, Calendar calendar, CalendarView calendarView, ScheduleItemDecoration scheduleItemDecoration, RecyclerView recyclerView) {
        //选择有，定位
        ScheduleEntityGroup tempGroup = getScheduleGroupByDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        // Handles a selection in three steps: highlight the day's title in the decoration; scroll
        // to the day when it was clicked or today was requested; and, when the day has neither
        // schedules nor an add row, move the add row there. A day outside the shown days finds no
        // group, so no title is highlighted and no add row is inserted.
        if (tempGroup != null && !TextUtils.isEmpty(tempGroup.getTitle())) {
            scheduleItemDecoration.setSelectedItem(tempGroup.getTitle());
        }
        //选中的可能是本月本日,也可能是别的日期
        if (isClick || isToCurrentDay) {
            // Requesting today while today is not shown fires onCalendarSelectEvent; the flag is
            // cleared either way, so only one selection is handled as a today request.
            if (isToCurrentDay && !isTodayInCalendar(mCurShowCalendars)) {
                onCalendarSelectEvent.call();
            }
            isToCurrentDay = false;
            scrollToPosition(calendar, recyclerView);
        }

        //选中日期没有日程
        if (!hasSchedule(calendar.getYear(), calendar.getMonth(), calendar.getDay())) {
            // 移除其他日期的添加项,再给选中日期插入添加项并定位
            Calendar currentCalendar = new Calendar();
            // The group kept by removeOtherScheduleIndex is the one for the calendar's current
            // date from getCurYear, getCurMonth and getCurDay, not the selected day; add rows in
            // every other group are cleared.
            currentCalendar.setYear(calendarView.getCurYear());
            currentCalendar.setMonth(calendarView.getCurMonth());
            currentCalendar.setDay(calendarView.getCurDay());
            int removeIndex = removeOtherScheduleIndex(currentCalendar);
            // One bound row is removed at the returned index, and then the decoration is given the
            // new group state.
            if (removeIndex != -1) {
                removeItem(removeIndex);
                scheduleItemDecoration.notifyDataSetChanged(getGroupCount(), titles, entityGroupList);
            }

            ScheduleEntityGroup group = insertSchedule(calendar);
            if (group != null) {
                // The row position is the number of rows up to and including this group, minus
                // one. The counts are read after the other add row was cleared and already include
                // the add row just inserted. For example, sizes 2, 0 and now 1 for the third group
                // give 3, so the row goes at index 2, right after the first group's two rows.
                int index = 0;
                for (int i = 0; i <= group.getPositionInCalendar(); i++) {
                    index += getChildCount(i);
                }
                if (index > 0) {
                    index = index - 1;
                }

                // The group had no entries before insertSchedule, so its first entry is the add
                // row.
                if (!group.getEntityList().isEmpty()) {
                    addSchedule(index, group.getEntityList().get(0));
                    scheduleItemDecoration.notifyDataSetChanged(getGroupCount(), titles, entityGroupList);
                }
            }
            // Margins are reapplied after the rows move, and then the list scrolls to the selected
            // day.
            resetItemMaginBottomEvent.call();
            scrollToPosition(calendar, recyclerView);

        }
    }

    public void onWeekChange(List<Calendar> weekCalendars, ScheduleItemDecoration scheduleItemDecoration, CalendarView calendarView, RecyclerView recyclerView) {
    }

    /**
     * 添加日程
     */

    public void onAddScheDule() {
        // Opens the add-schedule page with a new entry pre-filled. Its start date is set as
        // yyyy-MM-dd only when selectedCalendar is set, and its leaders field is the current
        // leader's id as text, or empty when there is no leader. The route also gets tag 3. Any
        // exception while building or navigating is printed, and the page does not open.
        try {
            ScheduleEntity scheduleEntity = new ScheduleEntity();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            if (selectedCalendar != null) {
                scheduleEntity.setStartDate(sdf.format(new Date(selectedCalendar.getTimeInMillis())));
            }
            scheduleEntity.setAppType("leaderAgenda");
            scheduleEntity.setLeaders(obsCurLeader.get() != null ? obsCurLeader.get().getLeaderId() + "" : "");
            ARouter.getInstance().build("/main_workbench/schedule/add_my_schedule")
                    .withSerializable("scheduleEntity", scheduleEntity)
                    .withInt("tag", 3).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 创建自定义日历标记
     */
    public Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds a calendar marker for one day with the given colour; the text argument is
        // accepted but not set on the marker.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        return calendar;
    }


}
