/*
 * Drives a month-calendar screen that lists one leader's schedule entries, grouped under a header
 * per shown calendar day in a RecyclerView. A leader list request picks or marks the current
 * leader and raises getLeaderScheDuleEvent. A schedule request fills scheduleEntityList and raises
 * setScheDuleEvent. setScheduleData then rebuilds the day groups, header titles, calendar marks
 * and flat rows from that list and the days the calendar shows. The day groups in entityGroupList
 * and the flat observableListDataSchedule are shared state whose positions must stay aligned, and
 * onCalendarSelect keeps an add-schedule placeholder on a selected day that has no entries.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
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
import com.gt.module.main_workbench.model.WorkbenchLeaderScheduleMonthModel;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.ScheduleItemDecoration;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleMonthAddViewModel;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleMonthAllDayViewModel;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchLeaderScheduleMonthHalfDayViewModel;
import com.gt.xutil.common.VariableConfig;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Holds state between the network callbacks and the view's calendar and list callbacks; the view
 * reacts to the SingleLiveEvent fields, and most list methods assume setScheduleData has already
 * built entityGroupList and titles.
 */
public class WorkbenchLeaderScheduleMonthViewModel extends BaseNetViewModel<WorkbenchLeaderScheduleMonthModel> {
    /**
     * The day whose date onAddScheDule passes to the add screen; when it is null the new entry
     * gets no start date, and nothing in this class assigns it.
     */
    public Calendar selectedCalendar;
    //标题
    public List<String> titles;
    //底部垂直间距
    public int lastItemmarginBottom;
    //领导
    public ObservableField<LeaderEntity> obsCurLeader = new ObservableField<>();
    /**
     * Raised once a non-empty leader list has loaded and on each leader schedule reload bus event.
     */
    public SingleLiveEvent getLeaderScheDuleEvent = new SingleLiveEvent();

    //是否可以新增日程
    public ObservableField<Boolean> isShowAddSchedule =new ObservableField<>(false);

    //空接口实体布局相关
    public ObservableField<Boolean> observableVisibleEmpty;
    public ObservableField<String> observableEmptyString;
    //空接口实体按钮布局相关
    public ObservableField<Boolean> observableButtonVisibleEmpty = new ObservableField<>(false);
    //空页面的点击事件
    public ObservableField<View.OnClickListener> observableEmptyClickListener;
    //分组
    public List<ScheduleEntityGroup> entityGroupList;
    //领导列表
    List<LeaderEntity> leaderEntities;
    //当前日历视图展示的日历
    public List<Calendar> mCurShowCalendars;
    /**
     * Raw entries from the last successful schedule request; setScheduleData reads it, so the
     * request must finish before the rows are rebuilt. It is cleared on every success and left
     * untouched on failure.
     */
    List<ScheduleEntity> scheduleEntityList = new ArrayList<>();
    //是否移到当天
    public boolean isToCurrentDay;

    /**
     * Flat rows for the RecyclerView, group after group in calendar order; getGroupStartIndex,
     * getGroupIndex and onCalendarSelect rely on it holding exactly the entries of entityGroupList
     * in that order.
     */
    public ObservableList<MultiItemViewModel> observableListDataSchedule = new ObservableArrayList<>();
    public CommonReclerviewAdapter adapterSchedule = new CommonReclerviewAdapter();
    /**
     * Picks the row layout from the item's type string, which createMultiItemViewModel sets
     * through multiItemType; a type matching none of the three cases sets no layout.
     */
    public ItemBinding<MultiItemViewModel> itemBindingSchedule = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // getItemType must return a String or the cast throws, and a null type throws in the
            // switch.
            String type = (String) item.getItemType();
            switch (type) {
                case "ScheduleADD":
                    itemBinding.set(BR.itemviewmodel, R.layout.item_list_leader_schedule_month_add);
                    break;
                case "ScheduleALLDAY":
                    itemBinding.set(BR.itemviewmodel, R.layout.item_list_leader_schedule_month_allday);
                    break;
                case "ScheduleHALFDAY":
                    itemBinding.set(BR.itemviewmodel, R.layout.item_list_leader_schedule_month_halfday);
                    break;
            }
        }
    });

    /**
     * This command and the empty-view listener set in initRequest both open the add screen through
     * onAddScheDule.
     */
    public BindingCommand onClickToAddScheDuleCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
           onAddScheDule();
        }
    });
    //回到当天
    public BindingCommand onClickCurDayCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The flag is set before the event, so the next onCalendarSelect treats the selection
            // like a click, scrolls the list and then clears the flag.
            isToCurrentDay = true;
            callCurDayEvent.call();
        }
    });

    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View v) {

        }
        @Override
        public void onRightClick(View v) {
            // leaderEntities stays null until a leader request returns a non-empty list, so the
            // selector only opens after that; before it a message is shown instead. The left
            // button does nothing.
            if(leaderEntities != null){
                selectLeaderEvent.setValue(leaderEntities);
            }else{
                showMsg("无领导列表");
            }

        }
    });

    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>();
    /**
     * Raised at the end of onCalendarSelect's placeholder branch, after the row list has changed.
     */
    public SingleLiveEvent resetItemMaginBottomEvent = new SingleLiveEvent();

    public ObservableField<AppTitleBarEntity> obsTitleBarEntity;

    /**
     * Raised by onClickCurDayCommand to ask for a return to today.
     */
    public SingleLiveEvent callCurDayEvent = new SingleLiveEvent();
    /**
     * Carries leaderEntities to the view for choosing a leader.
     */
    public SingleLiveEvent selectLeaderEvent = new SingleLiveEvent();
    /**
     * Raised after every successful schedule request, including when it returns no entries.
     */
    public SingleLiveEvent setScheDuleEvent = new SingleLiveEvent();
    /**
     * Raised when going back to today while today is not among the shown days.
     */
    public SingleLiveEvent onCalendarSelectEvent = new SingleLiveEvent();
    //月视图设置日历是否选中
    public ObservableField<Boolean> selectedToday =new ObservableField<>(true);
    //月视图设置日历标记
    public SingleLiveEvent<Map<String, Calendar>> callSetSchemeEvent = new SingleLiveEvent();
    //月视图需要标记的日期
    public Map<String, Calendar> mapScheme = new HashMap<>();
    //颜色设置
    public ObservableField<Integer> obsTitleBarColor;
    public ObservableField<Integer> obsTitleBarRightTextColor;

    /**
     * Both constructors create the same observable fields; every other field is initialised at its
     * declaration.
     */
    public WorkbenchLeaderScheduleMonthViewModel(@NonNull Application application) {
        super(application);
        obsTitleBarEntity = new ObservableField<>();
        obsTitleBarColor = new ObservableField<>();
        obsTitleBarRightTextColor = new ObservableField<>();
        observableVisibleEmpty = new ObservableField<>();
        observableEmptyClickListener = new ObservableField<>();
        observableEmptyString = new ObservableField<>();
    }

    public WorkbenchLeaderScheduleMonthViewModel(@NonNull Application application, @NonNull WorkbenchLeaderScheduleMonthModel model) {
        super(application, model);
        obsTitleBarEntity = new ObservableField<>();
        obsTitleBarColor = new ObservableField<>();
        obsTitleBarRightTextColor = new ObservableField<>();
        observableVisibleEmpty = new ObservableField<>();
        observableEmptyClickListener = new ObservableField<>();
        observableEmptyString = new ObservableField<>();
    }

    @Override
    public WorkbenchLeaderScheduleMonthModel initModel() {
        return new WorkbenchLeaderScheduleMonthModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        //颜色
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));
        obsShowTitleRightText.set(true);
        //标题
        AppTitleBarEntity titleBarEntity = new AppTitleBarEntity(com.gt.res.R.mipmap.gt_icon_select_position, 5, UiUtil.dp2px(5.0F), VariableConfig.SKIN_ICON_DROP_DOWN);
        obsTitleBarEntity.set(titleBarEntity);

        observableEmptyClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onAddScheDule();
            }
        });

        // Adding is allowed only when a current leader is set and its canDrag flag is true. The
        // value reflects obsCurLeader at the moment this runs, and nothing else in this class
        // updates it.
        if(obsCurLeader.get() != null){
            if(obsCurLeader.get().isCanDrag()){
                isShowAddSchedule.set(true);
            }else{
                isShowAddSchedule.set(false);
            }
        }else{
            isShowAddSchedule.set(false);
        }
    }

    @Override
    protected void initLiveDataBus(androidx.lifecycle.LifecycleOwner owner) {
        // Any ScheduleEntity posted on the leader month reload channel only raises
        // getLeaderScheDuleEvent; the posted entity itself is ignored.
        super.initLiveDataBus(owner);
        //领导日程刷新
        GTEventBus.observe(owner, "LEADER_EVENT_RELOAD_WB_MY_MONTH_SCHEDULE",ScheduleEntity.class, new Observer<ScheduleEntity>() {
            @Override
            public void onChanged(ScheduleEntity busEntity) {
                getLeaderScheDuleEvent.call();
            }
        });
    }

    /**
     * 获取领导列表数据
     */
    public void requestGetLeaderListApi(long beginTimeMillis, long endTimeMillis) {
        // Sends the time range in milliseconds. On success with a non-empty list, that list
        // replaces leaderEntities. Without a current leader the first entry becomes current;
        // otherwise each entry with the current leader's id is marked checked, and other entries
        // keep the flag they arrived with. A null or empty list changes nothing and raises no
        // event, and a failure shows the empty view.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("startDatetime", beginTimeMillis);
        map.put("endDatetime", endTimeMillis);
        modelNet.setApiRequest2("API_CODE_1602597523686655200", map, new IResponseCallback<List<LeaderEntity>>() {
            @Override
            public void onSuccess(String apiCode, Result<List<LeaderEntity>> result) {
                // The inner check repeats this one; only a non-empty list reaches the branches
                // below.
                if(result.getData() != null){
                    if(result.getData() !=null && !result.getData().isEmpty()){
                        leaderEntities = result.getData();
                        if(obsCurLeader.get() == null){
                            obsCurLeader.set(leaderEntities.get(0));
                        }else{
                            if(leaderEntities != null){
                                for(LeaderEntity entity : leaderEntities){
                                    if(entity != null){
                                        if(obsCurLeader.get() != null && entity.getLeaderId() == obsCurLeader.get().getLeaderId()){
                                            entity.setChecked(true);
                                        }
                                    }
                                }
                            }
                        }
                        // Raised in both branches, at a point where obsCurLeader already holds a
                        // leader.
                        getLeaderScheDuleEvent.call();
                    }
                }
            }

            @Override
            public void onFail(String apiCode, Result<List<LeaderEntity>> result) {
                setVisibleEmpty(true);
            }
        });
    }


    /**
     * 获取领导日程数据
     * @param leaderId 领导id
     * @param beginDate 开始日期
     * @param endDate 结束日期
     */
    public void requestGetScheduleListApi(long leaderId,String beginDate,String endDate) {
        // The leader id and the two date strings are passed on as given, with no check of format
        // or order.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("leaderId", leaderId);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("pageNo",-1);
        map.put("pageSize",-1);
        modelNet.setApiRequest2("API_CODE_16025974554093961000", map, new IResponseCallback<List<ScheduleEntity>>() {
            @Override
            public void onSuccess(String apiCode, Result<List<ScheduleEntity>> result) {
                // Null data clears the entries and still raises setScheDuleEvent. An empty list
                // clears them, shows the empty view and also raises it, so the rows are rebuilt.
                if(result.getData() == null){
                    scheduleEntityList.clear();
                    setScheDuleEvent.call();
                    setVisibleEmpty(true);
                }else{
                    List<ScheduleEntity> scheduleEntities = result.getData();
                    scheduleEntityList.clear();
                    if(scheduleEntities !=null && !scheduleEntities.isEmpty()){
                        setVisibleEmpty(false);
                        scheduleEntityList.addAll(scheduleEntities);
                        setScheDuleEvent.call();
                    }else{
                        setVisibleEmpty(true);
                        setScheDuleEvent.call();
                    }
                }
            }

            @Override
            public void onFail(String apiCode, Result<List<ScheduleEntity>> result) {
                // A failure shows the empty view but neither clears scheduleEntityList nor raises
                // setScheDuleEvent, so rows already shown stay until the next rebuild.
                setVisibleEmpty(true);
            }
        });
    }


    /**
     * Only toggles the empty view flag; the rows are left as they are.
     */
    public void setVisibleEmpty( boolean isVisibleEmpty) {
        //空接口实体
        this.observableVisibleEmpty.set(isVisibleEmpty);
    }

    /**
     * 设置日程数据
     */
    public void setScheduleData(List<Calendar> curShowCalendars,Calendar curSelect,CalendarView calendarView,RecyclerView recyclerView) {
        // Rebuilds everything from scheduleEntityList and the shown days in order: it groups
        // entries per day, gives the selected day a placeholder if it has none, publishes the
        // marks, flattens the groups into rows, then scrolls the calendar and the list. curSelect
        // must be non-null. Example: shown days 1, 2 and 3, two entries on day 1, one on day 3 and
        // day 2 selected give groups of sizes 2, 1 (placeholder) and 1. That makes four rows with
        // group start indices 0, 2 and 3.
        mCurShowCalendars = curShowCalendars;
        // Previous groups, titles, marks and rows are discarded on every call, so any index
        // computed before this call is stale.
        mapScheme.clear();
        observableListDataSchedule.clear();
        entityGroupList = new ArrayList<>();
        titles = new ArrayList<>();
        int size = curShowCalendars.size();
        boolean hasSchedule = false;

        List<ScheduleEntityGroup> scheduleEntityGroups = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Calendar calendar = curShowCalendars.get(i);
            ScheduleEntityGroup group = new ScheduleEntityGroup();

            ScheduleEntityGroup.Date date = new ScheduleEntityGroup.Date();
            date.setYear(calendar.getYear());
            date.setMonth(calendar.getMonth());
            date.setDay(calendar.getDay());
            date.setWeek(calendar.getWeek());

            group.setDate(date);
            //设置每一个列表头数据
            group.setTitle(calendar.getMonth() + "月" + calendar.getDay() + "日 " + DateFormatUtils.getWeek2ByIndex(calendar.getWeek()));
            // positionInCalendar equals the group's index in entityGroupList, which
            // getGroupStartIndex and scrollToPosition depend on.
            group.setPositionInCalendar(i);

            //组里面放入当天的日程
            List<ScheduleEntity> list = new ArrayList<>();
            int scheduleEntityListSize = scheduleEntityList.size();
            for (int j = 0; j < scheduleEntityListSize; j++) {
                ScheduleEntity entity = scheduleEntityList.get(j);
                int[] dateStartAll = entity.getDate();
                // getDate is read as year, month and day at indices 0 to 2. Every entry is
                // compared with every shown day, so an entry outside the shown days lands in no
                // group and is never shown.
                if (dateStartAll[0] == calendar.getYear() && dateStartAll[1] == calendar.getMonth() && dateStartAll[2] == calendar.getDay()) {
                    group.setShowAdd(false);
                    group.setHasSchedule(true);
                    list.add(entity);

                    //记录有哪些日子需要标记
                    mapScheme.put(getSchemeCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay(), 0xFFDF1356, "").toString(), getSchemeCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay(), 0xFFDF1356, ""));
                    hasSchedule = true;
                }
            }
            // Runs once per day, but hasSchedule accumulates, so after the loop the empty view is
            // hidden exactly when some shown day had an entry.
            setVisibleEmpty(!hasSchedule);
            group.setEntityList(list);
            titles.add(group.getTitle());
            scheduleEntityGroups.add(group);//放入当前条目
        }
        entityGroupList.addAll(scheduleEntityGroups);

        // A selected day without entries gets its placeholder before flattening, so that row is in
        // the list from the start.
        if(!hasSchedule(curSelect.getYear(), curSelect.getMonth(), curSelect.getDay())){
            insertSchedule(curSelect);
        }

        //设置需要显示小圆点的日期
        callSetSchemeEvent.setValue(mapScheme);

        //原始日程显示数据
        for(int i = 0;i <entityGroupList.size(); i ++){
            // Rows are created in group order, one per entity, which keeps each group's first row
            // at the index getGroupStartIndex computes.
            if(entityGroupList.get(i).getEntityList() != null){
                for(int j = 0;j < entityGroupList.get(i).getEntityList().size();j ++){
                    observableListDataSchedule.add(createMultiItemViewModel(entityGroupList.get(i).getEntityList().get(j)));
                }
            }
        }

        //回到当前日期
        boolean isInCalendar = isTodayInCalendar(mCurShowCalendars,curSelect);
        // When curSelect is among the shown days the calendar scrolls to the current date,
        // otherwise to the first shown day. The list then scrolls to whatever day the calendar
        // reports as selected.
        if(isInCalendar){
            calendarView.scrollToCurrent();//滚动到当前时间
        }else{
            if(mCurShowCalendars != null && mCurShowCalendars.size()> 0){
                calendarView.scrollToCalendar(mCurShowCalendars.get(0).getYear(), mCurShowCalendars.get(0).getMonth(),mCurShowCalendars.get(0).getDay());
            }
        }
        //当前位置指向日程 选中
        scrollToPosition(calendarView.getSelectedCalendar(), recyclerView);
    }
    /**
     * Returns null when the entity's scheType matches none of the three cases.
     */
    private MultiItemViewModel createMultiItemViewModel(ScheduleEntity entity) {
        MultiItemViewModel multiItemViewModel =null;
        switch (entity.getScheType()) {
            case "ScheduleALLDAY":
                multiItemViewModel = new ItemWorkbenchLeaderScheduleMonthAllDayViewModel(this, entity);
                multiItemViewModel.multiItemType("ScheduleALLDAY");
                break;
            case "ScheduleHALFDAY":
                multiItemViewModel = new ItemWorkbenchLeaderScheduleMonthHalfDayViewModel(this, entity);
                multiItemViewModel.multiItemType("ScheduleHALFDAY");
                break;
            case "ScheduleADD":
                multiItemViewModel = new ItemWorkbenchLeaderScheduleMonthAddViewModel(this, entity);
                multiItemViewModel.multiItemType("ScheduleADD");
                break;
        }
       return multiItemViewModel;
    }

    /**
     * Throws if titles has not been built or the position is out of range.
     */
    public String getGroup(int groupPosition) {
        return titles.get(groupPosition);
    }

    public List<String> getGroup(){
        return titles;
    }

    /**
     * Zero until setScheduleData builds the titles, then one per shown day.
     */
    public int getGroupCount() {
        if(titles == null){
            return 0;
        }
        return titles.size();
    }

    /**
     * groupPosition must lie within entityGroupList; null groups and null lists count as zero
     * entries.
     */
    public int getChildCount(int groupPosition) {
        if(entityGroupList == null || entityGroupList.size() == 0){
            return 0;
        }
        if(entityGroupList.get(groupPosition) == null){
            return 0;
        }
        if(entityGroupList.get(groupPosition).getEntityList() == null){
            return 0;
        }
        return entityGroupList.get(groupPosition).getEntityList().size();
    }

    /**
     * 添加日程
     * @param calendar 日期
     */
    public ScheduleEntityGroup insertSchedule(Calendar calendar) {
        // Builds a placeholder entity carrying only the day's start date and makes it the whole
        // entry list of that day's group. hasSchedule then returns true for the day, so
        // onCalendarSelect does not insert it twice. Returns null and changes nothing when the day
        // is not shown. The flat rows are not touched here.
        List<ScheduleEntity> list = new ArrayList<>();
        ScheduleEntity scheduleEntity = new ScheduleEntity();

        scheduleEntity.setStartDate(DateFormatUtils.long2Str(calendar.getTimeInMillis(),false));
        list.add(scheduleEntity);

        ScheduleEntityGroup current = getScheduleGroupByDate(calendar.getYear(),calendar.getMonth(), calendar.getDay());
        if (current != null) {
            current.setShowAdd(true);
            current.setHasSchedule(true);
            current.setEntityList(list);
        }
        return current;
    }

    /**
     * isHasSchedule
     */
    public boolean hasSchedule(int y, int m , int d) {
        // Reports the flag of the first group with the given date, which is true for a placeholder
        // too; it is false when the day is not shown or the groups are not built.
        if(entityGroupList == null){
            return false;
        }
        int size = entityGroupList.size();
        for (int i = 0; i < size; i++) {
            ScheduleEntityGroup entityGroup = entityGroupList.get(i);
            if (entityGroup.getDate().getYear() == y && entityGroup.getDate().getMonth() == m  && entityGroup.getDate().getDay() == d) {
                return entityGroup.isHasSchedule();
            }
        }
        return false;
    }

    public boolean lastDayHasSchedule(){
        // Checks the group of the last shown day, placeholder included.
        if(entityGroupList == null || entityGroupList.isEmpty()){
            return false;
        }
        return entityGroupList.get(entityGroupList.size() - 1).isHasSchedule();
    }


    /**
     * 根据日期获取分组
     */
    private ScheduleEntityGroup getScheduleGroupByDate(int year,int month,int day) {
        // Linear search by date; returns null when the day is not among the groups or they are not
        // built.
        if(entityGroupList == null){
            return null;
        }
        int size = entityGroupList.size();
        for (int i = 0; i < size; i++) {
            ScheduleEntityGroup entityGroup = entityGroupList.get(i);
            if (entityGroup.getDate().getYear() == year&&entityGroup.getDate().getMonth() == month && entityGroup.getDate().getDay() == day) {
                return entityGroup;
            }
        }
        return null;
    }

    /**
     * 判断日期是否在当前展示的日历中
     */
    public boolean isTodayInCalendar(List<Calendar> mCurShowCalendars,Calendar curDay){
        // Compares with Calendar.equals and keeps looping after a match; a null list gives false.
        boolean isInCalendar = false;
        if(mCurShowCalendars != null ){
            for(Calendar calendar:mCurShowCalendars){
                if(calendar.equals(curDay)){
                    isInCalendar = true;
                }
            }
        }
        return isInCalendar;
    }

    public int getGroupIndex(int extendPosition){
        // Maps a flat row position to its group index by adding group sizes until the running
        // total passes the position. With sizes 2, 0 and 1, positions 0 and 1 give 0 and position
        // 2 gives 2, skipping the empty group. Negative positions and positions past the last row
        // give 0, and entityGroupList must already be built.
        if(extendPosition < 0){
            return 0;
        }
        int current = 0;
        int currentGroupIndex = 0;
        for(ScheduleEntityGroup g  : entityGroupList){
            if(g.getEntityList() != null){
                current = current + g.getEntityList().size();
            }
            if(extendPosition < current){
                return currentGroupIndex;
            }
            currentGroupIndex ++;
        }
        return 0;
    }

    //根据位置自动定位日程
    public void scrollToPosition(Calendar calendar,RecyclerView recyclerView) {
        // Finds the group with the calendar's date and brings its first row to the top of the
        // list; nothing happens when the date is not shown.
        if(entityGroupList == null){
            return;
        }
        int size = entityGroupList.size();
        for (int i = 0; i < size; i++) {
            ScheduleEntityGroup entityGroup = entityGroupList.get(i);
            if (entityGroup.getDate().getYear() == calendar.getYear() && entityGroup.getDate().getMonth() == calendar.getMonth() && entityGroup.getDate().getDay() == calendar.getDay()) {
                int groupIndex = entityGroup.getPositionInCalendar();
                if(getGroupStartIndex(groupIndex) != -1){
                    smoothMoveToPosition(recyclerView, getGroupStartIndex(groupIndex));
                }else{
                    smoothMoveToPosition(recyclerView, getGroupStartIndex(groupIndex)+1);
                }
            }
        }
    }

    public void addSchedule(int position, ScheduleEntity entity) {
        // Inserts only the row. The matching group in entityGroupList must already hold the
        // entity, as insertSchedule ensures before onCalendarSelect calls this, or later indices
        // drift.
        observableListDataSchedule.add(position, createMultiItemViewModel(entity));
    }

    //将除了当前日程外的索引全部清除
    public int removeOtherScheduleIndex(Calendar currentLocal) {
        // For every group not on currentLocal's date that holds a placeholder, records its first
        // row index, then empties the group and clears its flags. The index is taken before
        // clearing and getGroupStartIndex counts only earlier groups, so it points at the
        // placeholder row. Returns the last such index, or -1 when there is none; the caller
        // removes one row.
        int removeItemIndex = -1;
        if(entityGroupList == null){
            return removeItemIndex;
        }
        int size = entityGroupList.size();
        for (int i = 0; i < size; i++) {
            ScheduleEntityGroup entityGroup = entityGroupList.get(i);
            if(currentLocal != null){
                if ((entityGroup.getDate().getYear() != currentLocal.getYear() || entityGroup.getDate().getMonth() != currentLocal.getMonth() || entityGroup.getDate().getDay() != currentLocal.getDay())&& entityGroup.isShowAdd()) {
                    removeItemIndex = getGroupStartIndex(entityGroup.getPositionInCalendar());
                    entityGroup.getEntityList().clear();
                    entityGroup.setShowAdd(false);
                    entityGroup.setHasSchedule(false);
                }
            }
        }
        return removeItemIndex;
    }

    public void removeItem(int position){
        // Removes only the row; the groups are left unchanged.
        observableListDataSchedule.remove(position);
    }

    public int getGroupStartIndex(int groupIndex){
        // Sums the entry counts of the groups before groupIndex; with sizes 2, 1 and 1, index 2
        // gives 3. The result is never negative, and an index greater than the group count throws.
        if(groupIndex == 0){
            return 0;
        }
        int count = 0;
        for(int i=0;i<groupIndex;i++){
            if(entityGroupList.get(i).getEntityList() !=null){
                count=count+ entityGroupList.get(i).getEntityList().size();
            }
        }
        return count;
    }

    public void setLastItemMaginBottom() {
        // Clears every row's bottom margin, then gives lastItemmarginBottom to the last row only;
        // each row's obsEntity must hold an entity.
        if(observableListDataSchedule != null && !observableListDataSchedule.isEmpty()){
            for(MultiItemViewModel multiItemViewModel : observableListDataSchedule){
                if(multiItemViewModel instanceof ItemWorkbenchLeaderScheduleMonthAddViewModel){
                    ((ItemWorkbenchLeaderScheduleMonthAddViewModel)multiItemViewModel).obsEntity.get().setMarginBottom(0);
                }else  if(multiItemViewModel instanceof ItemWorkbenchLeaderScheduleMonthAllDayViewModel){
                    ((ItemWorkbenchLeaderScheduleMonthAllDayViewModel)multiItemViewModel).obsEntity.get().setMarginBottom(0);
                }else  if(multiItemViewModel instanceof ItemWorkbenchLeaderScheduleMonthHalfDayViewModel){
                    ((ItemWorkbenchLeaderScheduleMonthHalfDayViewModel)multiItemViewModel).obsEntity.get().setMarginBottom(0);
                }
            }
            // The list was checked non-empty above, so the last index exists.
            MultiItemViewModel multiItemViewModel = observableListDataSchedule.get(observableListDataSchedule.size() - 1);
            if(multiItemViewModel instanceof ItemWorkbenchLeaderScheduleMonthAddViewModel){
                ((ItemWorkbenchLeaderScheduleMonthAddViewModel)multiItemViewModel).obsEntity.get().setMarginBottom(lastItemmarginBottom);
            }else  if(multiItemViewModel instanceof ItemWorkbenchLeaderScheduleMonthAllDayViewModel){
                ((ItemWorkbenchLeaderScheduleMonthAllDayViewModel)multiItemViewModel).obsEntity.get().setMarginBottom(lastItemmarginBottom);
            }else  if(multiItemViewModel instanceof ItemWorkbenchLeaderScheduleMonthHalfDayViewModel){
                ((ItemWorkbenchLeaderScheduleMonthHalfDayViewModel)multiItemViewModel).obsEntity.get().setMarginBottom(lastItemmarginBottom);
            }
        }
    }

    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // Jumps without animation, putting the row at the top edge; the list must use a
        // LinearLayoutManager or the cast throws.
        LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        manager.scrollToPositionWithOffset(position, 0);
        manager.setStackFromEnd(false);
    }

    public void onMonthChange(int year, int month,int lunarYear,int lunarMonth,int total,ScheduleItemDecoration scheduleItemDecoration,CalendarView calendarView,RecyclerView recyclerView) {
    }

    public void onCalendarSelect(boolean isClick, Calendar calendar, CalendarView calendarView, ScheduleItemDecoration scheduleItemDecoration, RecyclerView recyclerView){
        // Moves the header decoration's highlight to the selected day's title when that day is
        // shown.
        ScheduleEntityGroup currentGroup = getScheduleGroupByDate(calendar.getYear(),calendar.getMonth(), calendar.getDay());
        if(currentGroup !=null && !TextUtils.isEmpty(currentGroup.getTitle())){//标签改变
            scheduleItemDecoration.setSelectedItem(currentGroup.getTitle());
        }

        // The list scrolls on a click or after onClickCurDayCommand; going back to today also
        // raises onCalendarSelectEvent when today is not among the shown days.
        if(isClick || isToCurrentDay){
            if(isToCurrentDay){
                Calendar currentLoad = new Calendar();
                currentLoad.setYear(calendarView.getCurYear());
                currentLoad.setMonth(calendarView.getCurMonth());
                currentLoad.setDay(calendarView.getCurDay());
                boolean isInCalendar = isTodayInCalendar(mCurShowCalendars,currentLoad);
                if(!isInCalendar){
                    onCalendarSelectEvent.call();
                }
            }
            isToCurrentDay = false;
            scrollToPosition(calendar,recyclerView);
        }

        //刷新待操作
        if (!hasSchedule(calendar.getYear(), calendar.getMonth(), calendar.getDay())) {

            //1 刷新列表 >>> 移除已显示的
            Calendar currentLoad = new Calendar();
            // Today's date, built from the calendar's current year, month and day, is passed on so
            // that a placeholder on today is kept while the others go.
            currentLoad.setYear(calendarView.getCurYear());
            currentLoad.setMonth(calendarView.getCurMonth());
            currentLoad.setDay(calendarView.getCurDay());
            int index = removeOtherScheduleIndex(currentLoad);
            // Only one row is removed even if several groups were cleared; the decoration then
            // gets the new group counts.
            if(index != -1){
                removeItem(index);
                scheduleItemDecoration.notifyDataSetChanged(getGroupCount(), titles,entityGroupList);
            }


            //2 刷下拉框，显示新增item
            ScheduleEntityGroup group = insertSchedule(calendar);
            // The placeholder row's flat index is the total of entries in groups 0 to p, which now
            // includes the placeholder itself, minus one. Example: group sizes 2, 1 and 0 with day
            // 3 selected (p = 2) become 2, 1 and 1, the total is 4 and the row goes at index 3.
            if(group != null){//如果该日期的组找到了，
                int addPosition = 0;
                int p = group.getPositionInCalendar();//本组的位置
                for(int i=0;i<=p;i++){
                    addPosition = addPosition+  getChildCount(i);
                }
                if(addPosition > 0){
                    addPosition = addPosition - 1;
                }
                // Right after insertSchedule the list holds the one placeholder, and this check
                // guards the get(0).
                if(!group.getEntityList().isEmpty()){
                    addSchedule(addPosition,group.getEntityList().get(0));
                    scheduleItemDecoration.notifyDataSetChanged(getGroupCount(), titles,entityGroupList);
                }
            }
            //重置最后一个item的marginBottom 必须在ObservableListChange之后在重置
            resetItemMaginBottomEvent.call();
            // Scrolls again after the rows change, so the selected day's first row ends up on top
            // even when no click came first.
            scrollToPosition(calendar,recyclerView);
        }
    }

    public void onAddScheDule(){
        // Builds a new entry with the selected day formatted as yyyy-MM-dd, the current leader's
        // id and canDrag flag, and opens the add screen through ARouter. Any exception is printed
        // and swallowed, so a failed navigation shows nothing to the user.
        try {
            ScheduleEntity scheduleEntity = new ScheduleEntity();
            SimpleDateFormat sdf   =   new SimpleDateFormat( "yyyy-MM-dd" );
            if(selectedCalendar != null){
                scheduleEntity.setStartDate(sdf.format(new Date(selectedCalendar.getTimeInMillis())));
            }
            scheduleEntity.setAppType("leaderAgenda");
            scheduleEntity.setCanDrag(obsCurLeader.get() != null && obsCurLeader.get().isCanDrag());
            scheduleEntity.setLeaders(obsCurLeader.get() !=null ?obsCurLeader.get().getLeaderId()+"":"");
            ARouter.getInstance()
                    .build("/main_workbench/schedule/add_my_schedule")
                    .withSerializable("scheduleEntity", scheduleEntity)
                    .withInt("tag",4)
                    .navigation();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 生成Calendar
     * @param year 年
     * @param month 月
     * @param day 日
     * @param color 标记颜色
     * @param text 未使用
     * @return 标记用的Calendar
     */
    public Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Only the date and scheme colour are set; setScheduleData uses the result as the mark
        // value and its toString as the map key.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        return calendar;
    }
}
