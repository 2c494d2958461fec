/*
 * Drives a month schedule screen by fetching schedule entries for a date range, grouping them
 * under each day shown in the calendar view, and flattening the groups into an observable list
 * that a RecyclerView binds with one layout per item type. After a fetch, setScheDuleEvent signals
 * new data, and setScheduleData rebuilds the day groups, the calendar markers (mapScheme) and the
 * flat list from it. The groups (entityGroupList, titles, positionInCalendar) and the flat list
 * must stay in step, because every index helper finds a flat position by summing group sizes.
 * Selecting an empty day moves a single placeholder "add" row to that day. When a reload bus event
 * carries a ScheduleDescEntity, the next successful fetch also writes its entries to the device
 * calendar if a stored setting allows it.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.gt.module.main_workbench.model.WorkbenchMyScheduleMonthModel;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.ScheduleItemDecoration;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleMonthAddViewModel;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleMonthAllDayViewModel;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchMyScheduleMonthHalfDayViewModel;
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
 * Paging is not used, so pull-to-refresh only repeats the last date range and loading more does
 * nothing.
 */
public class WorkbenchMyScheduleMonthViewModel extends BaseListViewModel<WorkbenchMyScheduleMonthModel> {

    /**
     * 最后一个item的marginBottom
     */
    public int lastItemmarginBottom;
    /**
     * 默认选择今天
     */
    public ObservableField<Boolean> selectedToday = new ObservableField<>(true);
    /**
     * (重设第一个ItemMaginTop和最后一个ItemMagin Bottom事件)
     */
    public SingleLiveEvent resetItemMaginBottomEvent = new SingleLiveEvent();
    /**
     * 回到今天(当前日期)
     */
    public SingleLiveEvent callCurDayEvent = new SingleLiveEvent();
    /**
     * 更新日程事件
     */
    public SingleLiveEvent setScheDuleEvent = new SingleLiveEvent();
    /**
     * 需要跳转到的position
     */
    public SingleLiveEvent<Integer> callScrollEvent = new SingleLiveEvent();
    /**
     * 日历点击事件
     */
    public SingleLiveEvent onCalendarSelectEvent = new SingleLiveEvent();
    /**
     * 设置日历标记事件
     */
    public SingleLiveEvent<Map<String, Calendar>> callSetSchemeEvent = new SingleLiveEvent();
    /**
     * 当前选中的日历
     */
    public Calendar selectedCalendar;
    /**
     * 所有日历标记
     */
    public Map<String, Calendar> mapScheme = new HashMap<>();
    /**
     * 当前显示的日历
     */
    public List<Calendar> mCurShowCalendars;
    /**
     * 当前选中是否为选择当前日期
     */
    private boolean isToCurrentDay;
    /**
     * Bound to the empty page; setVisibleEmpty sets it true when a fetch fails or returns no
     * entries.
     */
    public ObservableField<Boolean> observableVisibleEmpty = new ObservableField<>();

    /**
     * 空页面点击事件(添加日程)
     */
    public ObservableField<View.OnClickListener> observableEmptyClickListener = new ObservableField<>();
    public ObservableField<String> observableEmptyString = new ObservableField<>();
    //观察是否允许刷新
    public ObservableField<Boolean> observableFieldIsEnableRefresh = new ObservableField<>(true);

    /**
     * Filled from the skin colours in initRequest, but only when a user with a current identity is
     * cached.
     */
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();

    /**
     * startDate and endDate hold the last requested range so that refreshHeader and the reload
     * event can repeat it; both stay null until the first request.
     */
    private String startDate;
    private String endDate;
    /**
     * Set in initRequest only when a cached user with a current identity exists, and written as
     * userName into each device calendar event.
     */
    public String loginName;
    /**
     * The no-argument Handler runs handleMessage on the looper of the thread that builds this view
     * model, so the calendar writes are queued after the network callback instead of running
     * inside it.
     */
    private Handler notifaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only code sent, posted after each fetch that returns non-null data.
            if (msg.what == 1) {
                // Acts as a one-shot gate: events are written only when a reload event has stored
                // an entity since the last write.
                if (scheduleDescEntity != null) {
                    // The device calendar sync is controlled by a stored boolean under
                    // "checkcalendar", which is off when the key is missing.
                    if ((boolean) MMKVUtils.decode("checkcalendar", false)) {
                        for (int i = 0; i < items.size(); i++) {
                            String startDate = items.get(i).getStartDate();
                            JSONObject obj = new JSONObject();
                            obj.put("title", items.get(i).getSubject());
                            obj.put("startDate", startDate);
                            obj.put("endDate", items.get(i).getEndDate());
                            // The user calendar type constant is appended to the schedule id, so
                            // the same id written under another calendar type gets a different
                            // key.
                            obj.put("scheduleId", items.get(i).getScheduleId() + CalendarReminderUtils.CALENDARS_USER);
                            obj.put("typeName", CalendarReminderUtils.CALENDARS_USER);
                            obj.put("userName", loginName);
                            obj.put("previousDate", 0);
                            obj.put("address", items.get(i).getAddress());
                            obj.put("depict", items.get(i).getDepict());
                            obj.put("period", items.get(i).getPeriod());
                            obj.put("week", items.get(i).getWeek());
                            // This is a plain string comparison against beginDate, the start of
                            // today in "yyyy-MM-dd HH:mm", so entries starting before today are
                            // skipped; it gives date order only when both strings share that
                            // zero-padded, year-first form.
                            if (startDate.compareTo(beginDate) >= 0) {
                                CalendarReminderUtils.addCalendarEvent(APP.INSTANCE, calendartDao, obj);
                            }
                        }
                    }
                    // Cleared so that later fetches, such as a pull-to-refresh, do not write the
                    // same events again until another reload event arrives.
                    scheduleDescEntity = null;
                }
            }
        }
    };
    /**
     * Set by requestGetScheduleListApi only while a reload entity is pending, which is the same
     * condition under which the handler reads it.
     */
    public String beginDate;
    /**
     * Created in initRequest and passed to every addCalendarEvent call.
     */
    public CalendartDao calendartDao;
    /**
     * Stored by the reload bus event and cleared by the handler after one sync pass.
     */
    private ScheduleDescEntity scheduleDescEntity;

    public WorkbenchMyScheduleMonthViewModel(Application application) {
        super(application);
    }

    public WorkbenchMyScheduleMonthViewModel(Application application, WorkbenchMyScheduleMonthModel model) {
        super(application, model);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // The DAO is created even when no user is cached, so the handler always has one to pass.
        calendartDao = new CalendartDao();
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        // Without a cached user or identity, the colours, loginName and the empty-page click
        // listener all stay unset.
        if(currentUser!=null){
            if(currentUser.getCurrentIdentity()!=null){
                loginName=currentUser.getLogin_name();
                obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
                obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));
                observableEmptyClickListener.set(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAddScheDule();
                    }
                });
            }
        }
    }

    @Override
    public void refreshHeader() {
        // Does nothing before the first request has recorded a range.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            requestGetScheduleListApi(startDate, endDate);
        }
    }

    @Override
    public void refreshMore() {

    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // The payload is kept for the calendar sync, and the current range is fetched again so the
        // list picks up the change.
        GTEventBus.observe(owner, "EVENT_RELOAD_WB_MY_MONTH_SCHEDULE", ScheduleDescEntity.class, new Observer<ScheduleDescEntity>() {
            @Override
            public void onChanged(ScheduleDescEntity scheduleDescEntity) {
                WorkbenchMyScheduleMonthViewModel.this.scheduleDescEntity = scheduleDescEntity;
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                    requestGetScheduleListApi(startDate, endDate);
                }
            }
        });
    }

    @Override
    public WorkbenchMyScheduleMonthModel initModel() {
        return new WorkbenchMyScheduleMonthModel();
    }

    /**
     * 列表布局
     */

    //item布局
    public ItemBinding<MultiItemViewModel> itemBindingSchedule = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The type string is the one createMultiItemViewModel assigns; any other value leaves
            // the binding unset for that row.
            switch ((String) item.getItemType()) {
                case "ScheduleALLDAY"://全天日程
                    itemBinding.set(BR.itemviewmodel, R.layout.item_list_my_schedule_month_allday);
                    break;
                case "ScheduleHALFDAY"://半天日程
                    itemBinding.set(BR.itemviewmodel, R.layout.item_list_my_schedule_month_halfday);
                    break;
                case "ScheduleADD"://添加日程
                    itemBinding.set(BR.itemviewmodel, R.layout.item_list_my_schedule_month_add);
                    break;
            }
        }
    });
    /**
     * Flat list shown by the RecyclerView, holding the items of group 0 first, then group 1, and
     * so on.
     */
    public ObservableList<MultiItemViewModel> observableListDataSchedule = new ObservableArrayList<>();
    /**
     * Raw entries from the last non-null response, read later by the handler.
     */
    public List<ScheduleEntity> items;
    public CommonReclerviewAdapter adapterSchedule=new CommonReclerviewAdapter();;
    /**
     * One group per day in mCurShowCalendars, so a group's index equals its positionInCalendar.
     */
    public List<ScheduleEntityGroup> entityGroupList;// 数据源
    /**
     * Filled by each fetch and consumed by setScheduleData; a failed fetch leaves it unchanged.
     */
    List<ScheduleEntity> scheduleEntityList = new ArrayList<>();
    /**
     * Runs parallel to entityGroupList, so titles.get(i) is the header of group i.
     */
    public List<String> titles;


    @Override
    public void setVisibleEmpty(boolean visibleEmpty) {
        observableVisibleEmpty.set(visibleEmpty);
    }

    //设置日程数据源
    public void setScheduleData(List<Calendar> mCurShowCalendars, Calendar curDay, CalendarView mCalendarView, RecyclerView rvScheduleMonthDetail) {
        this.mCurShowCalendars = mCurShowCalendars;   //当前显示从哪一天到那一天
        // The markers and the flat list are cleared first because both are rebuilt in full below.
        mapScheme.clear();
        observableListDataSchedule.clear();
        entityGroupList = new ArrayList<>();
        titles = new ArrayList<>();
        // Each shown day scans all fetched entries, so the work grows with days times entries.
        for (int i = 0; i < mCurShowCalendars.size(); ++i) {
            Calendar c = mCurShowCalendars.get(i);
            ScheduleEntityGroup entityGroup = new ScheduleEntityGroup();
            ScheduleEntityGroup.Date date = new ScheduleEntityGroup.Date();
            date.setYear(c.getYear());
            date.setMonth(c.getMonth());
            date.setDay(c.getDay());
            date.setWeek(c.getWeek());
            entityGroup.setDate(date);
            // The header is month and day plus a weekday name, so for month 3, day 5 the title
            // starts with "3月5日 " followed by the name that DateFormatUtils gives for the week
            // index.
            entityGroup.setTitle(c.getMonth() + "月" + c.getDay() + "日 " + DateFormatUtils.getWeek2ByIndex(c.getWeek()));// 标题
            entityGroup.setPositionInCalendar(i);
            int len1 = scheduleEntityList.size();
            List<ScheduleEntity> list = new ArrayList<>();
            for (int j = 0; j < len1; ++j) {
                ScheduleEntity entity = scheduleEntityList.get(j);
                int[] date2 = entity.getDate();
                // The entry's date array is read as year, month and day at indexes 0, 1 and 2.
                if (date2[0] == c.getYear() && date2[1] == c.getMonth() && date2[2] == c.getDay()) {
                    entityGroup.setShowAdd(false);
                    entityGroup.setHasSchedule(true);
                    list.add(entity);
                    // The key is the marker's toString, so several entries on one day yield a
                    // single marker with the opaque colour 0xFFdf1356.
                    mapScheme.put(getSchemeCalendar(c.getYear(), c.getMonth(), c.getDay(), 0xFFdf1356, "").toString(),
                            getSchemeCalendar(c.getYear(), c.getMonth(), c.getDay(), 0xFFdf1356, ""));
                }
            }
            entityGroup.setEntityList(list);
            titles.add(entityGroup.getTitle());
            entityGroupList.add(entityGroup);
        }
        // If the given current day has no entries, its group gets a single placeholder entry so an
        // add row appears there. Nothing changes when that day is not shown.
        if (!hasSchedule(curDay.getYear(), curDay.getMonth(), curDay.getDay()))
            insertSchedule(curDay);
        // Published after the placeholder step; the placeholder adds no marker because mapScheme
        // is only filled in the loop above.
        callSetSchemeEvent.setValue(mapScheme);

        // Flattens the groups in calendar order, and this order is what getGroupStartIndex and
        // getGroupIndex assume.
        for (int i = 0; i < entityGroupList.size(); ++i) {
            if (entityGroupList.get(i).getEntityList() != null)
                for (int j = 0; j < entityGroupList.get(i).getEntityList().size(); ++j) {
                    observableListDataSchedule.add(createMultiItemViewModel(entityGroupList.get(i).getEntityList().get(j)));
                }
        }

        // The calendar scrolls to today when today is among the shown days, and otherwise to the
        // first shown day.
        if (isTodayInCalendar( mCurShowCalendars, curDay) ) {
            mCalendarView.scrollToCurrent();
        } else {
            if (mCurShowCalendars != null && mCurShowCalendars.size() > 0)
                mCalendarView.scrollToCalendar(mCurShowCalendars.get(0).getYear(), mCurShowCalendars.get(0).getMonth(), mCurShowCalendars.get(0).getDay());
        }

        // Aligns the list with whatever day the calendar now reports as selected.
        scrollToPosition(mCalendarView.getSelectedCalendar(), rvScheduleMonthDetail);
    }

    //创建item数据
    private MultiItemViewModel createMultiItemViewModel(ScheduleEntity item) {
        // Any scheType other than the three listed returns null.
        MultiItemViewModel itemViewModel = null;
        switch (item.getScheType()) {
            case "ScheduleADD":
                itemViewModel = new ItemWorkbenchMyScheduleMonthAddViewModel(this, item);
                itemViewModel.multiItemType("ScheduleADD");
                break;
            case "ScheduleALLDAY":
                itemViewModel = new ItemWorkbenchMyScheduleMonthAllDayViewModel(this, item);
                itemViewModel.multiItemType("ScheduleALLDAY");
                break;
            case "ScheduleHALFDAY":
                itemViewModel = new ItemWorkbenchMyScheduleMonthHalfDayViewModel(this, item);
                itemViewModel.multiItemType("ScheduleHALFDAY");
                break;
        }
        return itemViewModel;
    }

    /**
     * 获取每组的分组名
     */

    public String getGroup(int position) {
        // Valid only after setScheduleData has built titles; before that titles is null.
        return titles.get(position);
    }

    /**
     * 获得所有组名
     */

    public List<String> getGroup() {
        return titles;
    }

    /**
     * 获取一共有多少组
     */

    public int getGroupCount() {
        // Returns 0 before the first build.
        if (titles == null)
            return 0;
        return titles.size();
    }

    /**
     * 获取每组有多少条数据
     */
    public int getChildCount(int groupPosition) {
        // A groupPosition outside the list throws, except when the list is null or empty, where
        // the result is 0.
        if (entityGroupList == null || entityGroupList.size() == 0)
            return 0;
        if (entityGroupList.get(groupPosition) == null) {
            return 0;
        } else if (entityGroupList.get(groupPosition).getEntityList() == null) {
            return 0;
        } else {
            return entityGroupList.get(groupPosition).getEntityList().size();
        }
    }

    /**
     * 日历月份发生改变
     */
    public void onMonthChange(int year, int month, int position, int count, int size, ScheduleItemDecoration decoration, CalendarView mCalendarView, RecyclerView rvScheduleMonthDetail) {
    }

    /**
     * 最后一天是否有日程
     */
    public boolean lastDayHasSchedule() {
        if (entityGroupList == null || entityGroupList.isEmpty())
            return false;
        // A day that holds only the placeholder also counts, since insertSchedule marks its group
        // as having a schedule.
        return entityGroupList.get(entityGroupList.size() - 1).isHasSchedule();
    }

    /**
     * 手动添加一条日程
     */
    public ScheduleEntityGroup insertSchedule(Calendar calendar) {
        // The placeholder entry carries only a start date taken from the calendar's time.
        List<ScheduleEntity> list = new ArrayList<>();
        ScheduleEntity scheduleEntity = new ScheduleEntity();
        scheduleEntity.setStartDate(DateFormatUtils.long2Str(calendar.getTimeInMillis(), false));
        list.add(scheduleEntity);
        ScheduleEntityGroup entityGroup = getScheduleGroupByDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        // The group's entry list is replaced, not extended, so callers use this only for days
        // without entries. For a day that is not shown it returns null and changes nothing; the
        // flat list is never touched here.
        if (entityGroup != null) {
            // showAdd marks the group as holding a placeholder, and removeOtherScheduleIndex looks
            // for this mark.
            entityGroup.setShowAdd(true);
            entityGroup.setHasSchedule(true);
            entityGroup.setEntityList(list);
        }
        return entityGroup;
    }

    /**
     * 传入的当前Calendar List是否包含了今天
     */
    public boolean isTodayInCalendar(List<Calendar> list, Calendar nowCal) {
        // Returns false for a null list; the loop keeps scanning after a match, which does not
        // change the result.
        boolean isTodayInInCalendar = false;
        if (list != null) {
            for (Calendar calendar : list) {
                if (calendar.equals(nowCal)) {
                    isTodayInInCalendar = true;
                }
            }
        }
        return isTodayInInCalendar;
    }

    /**
     * 判断该天是否有日程
     */
    public boolean hasSchedule(int year, int month, int day) {
        if (entityGroupList != null) {
            // Returns the flag of the first group matching the date, and false when groups are not
            // built or the day is not shown.
            for (int i = 0, len = entityGroupList.size(); i < len; ++i) {
                ScheduleEntityGroup entityGroup = entityGroupList.get(i);
                if (entityGroup.getDate().getYear() == year && entityGroup.getDate().getMonth() == month && entityGroup.getDate().getDay() == day) {
                    return entityGroup.isHasSchedule();
                }
            }
        }
        return false;
    }

    /**
     * 获取日程对应的Calendar
     */
    public Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // The marker holds only the date and scheme colour, and its toString serves as the key in
        // mapScheme.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        return calendar;
    }

    /**
     * Maps a flat list position to its group by running totals. With group sizes [2, 0, 1],
     * positions 0 and 1 give 0, and position 2 passes totals 2 and 2 before reaching 3, so it
     * gives 2. Negative positions and positions past the end give 0.
     */
    public int getGroupIndex(int position) {
        if (position < 0)
            return 0;
        int len = 0;
        int index = 0;
        for (ScheduleEntityGroup entityGroup : entityGroupList) {
            if (entityGroup.getEntityList() != null) {
                len = len + entityGroup.getEntityList().size();
            }
            if (position < len) {
                return index;
            }
            index++;
        }

        return 0;
    }

    public void scrollToPosition(Calendar selectedCalendar, RecyclerView recyclerView) {
        // Finds the group for the date and jumps the list to that group's first flat position; for
        // a day that is not shown it does nothing.
        if (entityGroupList != null) {
            for (int i = 0, len = entityGroupList.size(); i < len; ++i) {
                ScheduleEntityGroup entityGroup = entityGroupList.get(i);
                if (entityGroup.getDate().getYear() == selectedCalendar.getYear() && entityGroup.getDate().getMonth() == selectedCalendar.getMonth() && entityGroup.getDate().getDay() == selectedCalendar.getDay()) {
                    int positionInCalendar = entityGroup.getPositionInCalendar();
                    if (getGroupStartIndex(positionInCalendar) != -1) {
                        smoothMoveToPosition(recyclerView, getGroupStartIndex(positionInCalendar));
                    } else {
                        smoothMoveToPosition(recyclerView, getGroupStartIndex(positionInCalendar) + 1);
                    }
                }
            }
        }
    }

    /**
     * 选中新的日历(OnCalendarSelect回调的时候调用)
     * 1.设置日程列表顶部文字显示,点击或回到今天时滑动到该天
     * 2.如果选中的那天没有日程,删除(清空)其他日期的添加数据
     * 3.为选中的那天插入一条添加日程,并滑动到该天
     */
    public void onCalendarSelect(boolean isClick, Calendar calendar, CalendarView mCalendarView, ScheduleItemDecoration decoration, RecyclerView rvScheduleMonthDetail) {
        // The sticky header text follows the selected day whenever that day is shown.
        ScheduleEntityGroup entityGroup = getScheduleGroupByDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        if (entityGroup != null && !TextUtils.isEmpty(entityGroup.getTitle())) {
            decoration.setSelectedItem(entityGroup.getTitle());
        }
        // The list scrolls here only on a user click or right after the back-to-today command,
        // which sets isToCurrentDay.
        if (isClick || isToCurrentDay) {
            if (isToCurrentDay) {
                Calendar curDay = new Calendar();
                curDay.setYear(mCalendarView.getCurYear());
                curDay.setMonth(mCalendarView.getCurMonth());
                curDay.setDay(mCalendarView.getCurDay());
                // When today lies outside the shown days, onCalendarSelectEvent is raised.
                if (!isTodayInCalendar(mCurShowCalendars, curDay)) {
                    onCalendarSelectEvent.call();
                }
            }
            // The flag is reset so that later selections without a click do not scroll.
            isToCurrentDay = false;
            //直接定位
            scrollToPosition(calendar, rvScheduleMonthDetail);
        }
        // An empty day gets the placeholder, moved there from elsewhere.
        if (!hasSchedule(calendar.getYear(), calendar.getMonth(), calendar.getDay())) {
            Calendar curDay = new Calendar();
            curDay.setYear(mCalendarView.getCurYear());
            curDay.setMonth(mCalendarView.getCurMonth());
            curDay.setDay(mCalendarView.getCurDay());
            // Today's date is passed, so today's placeholder is kept and every other placeholder
            // group is emptied.
            int index = removeOtherScheduleIndex(curDay);
            // Only one flat item is removed, at the start position of the last group that was
            // cleared.
            if (index != -1) {
                removeItem(index);//移除所有非打点选中日期的 日程
                // The decoration receives the new group sizes after the removal.
                decoration.notifyDataSetChanged(getGroupCount(), titles, entityGroupList);
            }
            //新添加一条赋值
            ScheduleEntityGroup lastItem = insertSchedule(calendar);
            if (lastItem != null) {
                // Sums the child counts of groups 0 through the new group, which now includes the
                // placeholder, then subtracts 1 to get the placeholder's flat position. With sizes
                // [2, 0, 1] and the new group at 2, the sum is 3 and the insert index is 2, right
                // after group 0's two items.
                int Index = 0;
                for (int i = 0; i <= lastItem.getPositionInCalendar(); ++i) {
                    Index = Index + getChildCount(i);
                }
                if (Index > 0)
                    Index = Index - 1;
                if (!lastItem.getEntityList().isEmpty()) {
                    addSchedule(Index, lastItem.getEntityList().get(0));
                    decoration.notifyDataSetChanged(getGroupCount(), titles, entityGroupList);
                }
            }
            // Raised so the view can reset item margins after rows were added or removed.
            resetItemMaginBottomEvent.call();
            scrollToPosition(calendar, rvScheduleMonthDetail);
        }
    }

    /**
     * 获取集合中指定年-月-日的group
     */

    private ScheduleEntityGroup getScheduleGroupByDate(int year, int month, int day) {

        // A linear search that returns null when the groups are not built or the day is not shown.
        if (entityGroupList != null) {
            for (int i = 0, len = entityGroupList.size(); i < len; ++i) {
                ScheduleEntityGroup entityGroup = entityGroupList.get(i);
                if (entityGroup.getDate().getYear() == year && entityGroup.getDate().getMonth() == month && entityGroup.getDate().getDay() == day) {
                    return entityGroup;
                }
            }

        }
        return null;
    }

    /**
     * 返回要删除的position
     */
    public int removeOtherScheduleIndex(Calendar currentDate) {
        // Returns -1 when currentDate is null or no other group holds a placeholder. Each index is
        // computed before its own group is cleared, but after any earlier groups in the loop were
        // cleared, so it matches the flat list only if one placeholder is removed.
        int index = -1;
        if (entityGroupList != null) {
            for (int i = 0, len = entityGroupList.size(); i < len; ++i) {
                ScheduleEntityGroup entityGroup = entityGroupList.get(i);
                if (currentDate != null && (entityGroup.getDate().getYear() != currentDate.getYear() || entityGroup.getDate().getMonth() != currentDate.getMonth() || entityGroup.getDate().getDay() != currentDate.getDay()) && entityGroup.isShowAdd()) {
                    index = getGroupStartIndex(entityGroup.getPositionInCalendar());
                    // Clears in place; placeholder groups always have a list because
                    // insertSchedule set one.
                    entityGroup.getEntityList().clear();
                    entityGroup.setShowAdd(false);
                    entityGroup.setHasSchedule(false);
                }
            }
        }
        return index;
    }

    /**
     * Changes only the flat list, so the caller must already have updated the matching group.
     */
    public void addSchedule(int position, ScheduleEntity calendarSchemeListBean) {
        observableListDataSchedule.add(position, createMultiItemViewModel(calendarSchemeListBean));
    }

    public void removeItem(int index) {
        // The index must be within the flat list's range.
        observableListDataSchedule.remove(index);
    }

    /**
     * Returns the flat position where a group begins, which is the sum of the sizes of all earlier
     * groups. With sizes [2, 0, 1], group 0 starts at 0, group 1 at 2 and group 2 at 2.
     */
    public int getGroupStartIndex(int currentPosition) {
        if (currentPosition == 0)
            return 0;
        int len = 0;
        if (entityGroupList != null) {
            for (int i = 0; i < currentPosition; ++i) {
                if (entityGroupList.get(i).getEntityList() != null)
                    len = len + entityGroupList.get(i).getEntityList().size();
            }
        }
        return len;
    }

    public void setLastItemMaginBottom() {
        // Every row's bottom margin is reset first, so only the current last row keeps
        // lastItemmarginBottom after items move.
        if (observableListDataSchedule != null && !observableListDataSchedule.isEmpty()) {
            for (MultiItemViewModel item : observableListDataSchedule) {
                if (item instanceof ItemWorkbenchMyScheduleMonthAddViewModel) {
                    ((ItemWorkbenchMyScheduleMonthAddViewModel) item).obsEntity.get().setMarginBottom(0);
                } else if (item instanceof ItemWorkbenchMyScheduleMonthAllDayViewModel) {
                    ((ItemWorkbenchMyScheduleMonthAllDayViewModel) item).obsEntity.get().setMarginBottom(0);
                } else if (item instanceof ItemWorkbenchMyScheduleMonthHalfDayViewModel) {
                    ((ItemWorkbenchMyScheduleMonthHalfDayViewModel) item).obsEntity.get().setMarginBottom(0);
                }
            }

            //只给最后一个item设置底部间距
            MultiItemViewModel lastItem = observableListDataSchedule.get(observableListDataSchedule.size() - 1);
            if (lastItem instanceof ItemWorkbenchMyScheduleMonthAddViewModel) {
                ((ItemWorkbenchMyScheduleMonthAddViewModel) lastItem).obsEntity.get().setMarginBottom(lastItemmarginBottom);
            } else if (lastItem instanceof ItemWorkbenchMyScheduleMonthAllDayViewModel) {
                ((ItemWorkbenchMyScheduleMonthAllDayViewModel) lastItem).obsEntity.get().setMarginBottom(lastItemmarginBottom);
            } else if (lastItem instanceof ItemWorkbenchMyScheduleMonthHalfDayViewModel) {
                ((ItemWorkbenchMyScheduleMonthHalfDayViewModel) lastItem).obsEntity.get().setMarginBottom(lastItemmarginBottom);
            }
        }
    }

    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // Jumps without animation and puts the item's top at the top of the list; the cast needs a
        // LinearLayoutManager.
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    //添加日程
    private void onAddScheDule() {
        ScheduleEntity scheduleEntity = new ScheduleEntity();
        // The SimpleDateFormat uses the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The start date is the selected calendar day when one is set, and today otherwise.
        if (selectedCalendar != null) {
            scheduleEntity.setStartDate(simpleDateFormat.format(new Date(selectedCalendar.getTimeInMillis())));
        } else {
            scheduleEntity.setStartDate(DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get()));
        }
        // Opens the add page through the router, passing the entity and a tag of 2.
        ARouter.getInstance().build("/main_workbench/schedule/add_my_schedule").withSerializable("scheduleEntity", scheduleEntity).withInt("tag", 2).navigation();
    }

    /*************************************************初始化*******************************************************/
    //返回今天
    public BindingCommand onClickCurDayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Set before the event, so that the onCalendarSelect call that follows is treated as a
            // jump to today and scrolls the list.
            isToCurrentDay = true;
            callCurDayEvent.call();
        }
    });
    //添加日程
    public BindingCommand onClickToAddScheDuleCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onAddScheDule();
        }
    });

    public void requestGetScheduleListApi(String startDate, String endDate) {
        // beginDate is recomputed only while a reload entity is pending, as the start of today
        // formatted like "yyyy-MM-dd 00:00".
        if (scheduleDescEntity != null) {
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            beginDate = format.format(DateUtils.getStartOfDay(date));
        }
        // The range is recorded before the call, so refreshes repeat it even if this request
        // fails.
        this.startDate = startDate;
        this.endDate = endDate;
        HashMap<String, Object> map = new HashMap<>();
        map.put("beginDate", startDate);
        map.put("endDate", endDate);
        // Paging fields are sent as -1 and flag as 0, exactly as given.
        map.put("pageNo", -1);
        map.put("pageSize", -1);
        map.put("flag", 0);
        modelNet.setApiRequest2("API_CODE_16013463008975790000", map, new IResponseCallback<List<ScheduleEntity>>() {
            @Override
            public void onSuccess(String tag, Result<List<ScheduleEntity>> result) {
                // Null data clears the source and still fires setScheDuleEvent, so the rebuilt
                // list is empty.
                if (result.getData() == null) {
                    scheduleEntityList.clear();
                    setScheDuleEvent.call();
                    setVisibleEmpty(true);
                } else {
                    items = result.getData();
                    // Posted before the empty check; with an empty list, the handler's loop writes
                    // nothing but still clears the pending entity.
                    notifaHandler.sendEmptyMessage(1);
                    scheduleEntityList.clear();
                    // An empty but non-null list clears the source, fires setScheDuleEvent and
                    // shows the empty page, as null data does.
                    if (items == null || items.isEmpty()) {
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
            public void onFail(String tag, Result<List<ScheduleEntity>> result) {
                // A failure only shows the empty page; scheduleEntityList and the flat list keep
                // their previous contents and no rebuild is signalled.
                setVisibleEmpty(true);
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts a null payload under the week schedule reload key as this view model is destroyed.
        GTEventBus.post("EVENT_RELOAD_WB_MY_WEEK_SCHEDULE", ScheduleDescEntity.class, null);
    }
}
