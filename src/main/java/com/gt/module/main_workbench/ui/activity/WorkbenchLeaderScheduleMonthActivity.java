/*
 * Shows one leader's schedule as a month calendar above a grouped list, and keeps the two in step.
 * initData sets up the calendar range, the list and its decoration, then requests the leader list
 * for the shown month; after that, events fired by the view model drive schedule fetches, calendar
 * marks, the leader picker and redraws. Day selection and month changes are forwarded to the view
 * model, while vertical list scrolling moves the calendar to the date of the group in view.
 * curYear and curMonth define the day range of every request, and the measured heights feed the
 * last list item's bottom margin.
 */
package com.gt.module.main_workbench.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.base.base.BaseActivity;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.ActivityWorkbenchLeaderScheduleMonthBinding;
import com.gt.module.main_workbench.entites.LeaderEntity;
import com.gt.module.main_workbench.entites.ScheduleEntityGroup;
import com.gt.module.main_workbench.view.group_schedule_recyclerview.ScheduleItemDecoration;
import com.gt.module.main_workbench.view.selectleader_popupview.SelectLeaderPopupView;
import com.gt.module.main_workbench.viewmodel.WorkbenchLeaderScheduleMonthViewModel;
import com.gt.xutil.data.DateUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarUtil;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class WorkbenchLeaderScheduleMonthActivity extends BaseActivity<ActivityWorkbenchLeaderScheduleMonthBinding, WorkbenchLeaderScheduleMonthViewModel> implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Year and month shown in the calendar, set first in initData and updated in onMonthChange;
     * getCurrentMonthCalendars builds its day list from them.
     */
    private int curYear;
    private int curMonth;
    /**
     * Month view height captured once in initData and used as the baseline that later month
     * heights are compared against.
     */
    private int calendarViewHeight;
    /**
     * List height read on the first global layout; it stays 0 until then.
     */
    private int recyclerViewHeight;
    /**
     * Baseline month view height minus the current one, added to the list height. For example, a
     * baseline of 600 and a current height of 500 give 100, so an 800 px list grows to 900.
     */
    private int recyclerViewHeightOffset;
    /**
     * Either 0 or the schedule_itemOffsetHeight dimension, chosen by setOffsetHeight.
     */
    private int itemOffsetHeight;
    private ScheduleItemDecoration groupItemDecoration;

    /**
     * Non-private because the companion injector class assigns it directly from the Intent extra.
     */
    public LeaderEntity leaderEntity; // 选中的领导

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_workbench_leader_schedule_month;
    }

    @Override
    public int initVariableId() {
        return com.gt.module.main_workbench.BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.obsCurLeader.set(leaderEntity);

        // The list has no height until it is laid out, so the height is read on the first layout
        // pass, the margin is recomputed and the list redrawn, and the listener then removes
        // itself so this runs only once.
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                recyclerViewHeight = binding.recyclerView.getHeight();
                setViewItemMaginBottom();
                viewModel.adapterSchedule.notifyDataSetChanged();
                binding.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        binding.appTitlebar.setRightTitle("选择");
        binding.calendarLayout.setModeOnlyMonthView();
        // Selectable range runs from January 1 of the current year Y to December 31 of Y+1.
        binding.calendarView.setRange(binding.calendarView.getCurYear(), 1, 1, binding.calendarView.getCurYear() + 1, 12, 31);
        binding.calendarView.scrollToCurrent();
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        binding.tvYearMonthDay.setText(binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        groupItemDecoration = new ScheduleItemDecoration<>();
        binding.recyclerView.addItemDecoration(groupItemDecoration);
        // Keeps the calendar in step with the list: the first visible adapter position is mapped
        // to a group index, and the calendar scrolls to the date of the non-empty group with that
        // index.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pos = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 when no item is visible, for example
                // when the list is empty.
                if (pos == -1) {
                    return;
                }
                // Skipping dy == 0 ignores the callbacks RecyclerView sends after layout changes
                // without any real scroll.
                if (dy != 0) {
                    int position = viewModel.getGroupIndex(pos);
                    int size = viewModel.entityGroupList.size();
                    // Every group is checked, so if several non-empty groups share the index, the
                    // calendar ends on the last one matched.
                    for (int i = 0; i < size; i++) {
                        ScheduleEntityGroup entityGroup = viewModel.entityGroupList.get(i);
                        if (entityGroup.getEntityList() != null && !entityGroup.getEntityList().isEmpty()) {
                            if (entityGroup.getPositionInCalendar() == position) {
                                binding.calendarView.scrollToCalendar(entityGroup.getDate().getYear(),
                                        entityGroup.getDate().getMonth(),
                                        entityGroup.getDate().getDay());
                            }
                        }
                    }
                }
            }
        });

        // Only a current leader whose isCanDrag is true gets the two-argument form with the extra
        // label; a null or non-draggable leader gets the one-argument form.
        if (viewModel.obsCurLeader.get() != null) {
            // 有选择[我的] 领导，能拖拽
            if (viewModel.obsCurLeader.get().isCanDrag()) {
                binding.emptyTipview.setShowButton(false, "新建日程");
            } else {
                binding.emptyTipview.setShowButton(false);
            }
        } else {
            binding.emptyTipview.setShowButton(false);
        }
        binding.emptyTipview.setContentHolderTopMargin(30);

        // curYear and curMonth must be set before getCurrentMonthCalendars runs, because the
        // leader-list request range is built from them.
        curYear = binding.calendarView.getCurYear();
        curMonth = binding.calendarView.getCurMonth();
        calendarViewHeight = binding.calendarView.getMonthViewPager().getmCurrentViewHeight();
        getLeaderList(getCurrentMonthCalendars());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.setScheDuleEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                setScheDuleData();
            }
        });
        viewModel.callCurDayEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                binding.calendarView.scrollToCurrent();
            }
        });
        viewModel.selectLeaderEvent.observe(this, new Observer<List<LeaderEntity>>() {
            @Override
            public void onChanged(@Nullable List<LeaderEntity> listData) {
                openSelectLeaderView(listData);
            }
        });
        viewModel.callSetSchemeEvent.observe(this, new Observer<Map<String, Calendar>>() {
            @Override
            public void onChanged(@Nullable Map<String, Calendar> schemeMap) {
                binding.calendarView.setSchemeDate(schemeMap);
            }
        });
        // This handler and the next one both refetch schedules for the whole shown month, and only
        // when a leader is selected.
        viewModel.onCalendarSelectEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                if (viewModel.obsCurLeader.get() != null) {
                    getScheDule(viewModel.obsCurLeader.get().getLeaderId(), getCurrentMonthCalendars());
                }
            }
        });
        viewModel.getLeaderScheDuleEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                if (viewModel.obsCurLeader.get() != null) {
                    getScheDule(viewModel.obsCurLeader.get().getLeaderId(), getCurrentMonthCalendars());
                }
            }
        });
        // The margin is recomputed before the adapter redraws, so items are bound with the new
        // value.
        viewModel.resetItemMaginBottomEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                setViewItemMaginBottom();
                viewModel.adapterSchedule.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        viewModel.selectedCalendar = calendar;
        // Reads the calendar view's own selected day rather than the argument to decide whether
        // today is selected.
        viewModel.selectedToday.set(binding.calendarView.getSelectedCalendar().isCurrentDay());
        binding.tvYearMonthDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        // The views and the decoration are passed so the view model can scroll the list to the
        // chosen day.
        viewModel.onCalendarSelect(isClick, calendar, binding.calendarView, groupItemDecoration, binding.recyclerView);
    }

    @Override
    public void onMonthChange(int year, int month) {
        // For example, a baseline of 600 and a new month height of 500 give an offset of 100, so
        // the list is resized to recyclerViewHeight + 100. The margin below is recomputed with
        // that same offset.
        recyclerViewHeightOffset = calendarViewHeight - binding.calendarView.getMonthViewPager().getmCurrentViewHeight();
        binding.recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, recyclerViewHeight + recyclerViewHeightOffset));
        // 滚动月份设置最后item高度
        setViewItemMaginBottom();
        // 记录月份
        curYear = year;
        curMonth = month;
        // Builds the same per-day list that getCurrentMonthCalendars would, but from the
        // callback's year and month. A February in a leap year yields 29 entries.
        int currentMonthDayCount = CalendarUtil.getMonthDaysCount(year, month);
        List<Calendar> currentMonthCalendars = new ArrayList<>();
        for (int day = 1; day <= currentMonthDayCount; day++) {
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(day);
            calendar.setWeek(CalendarUtil.getWeekFormCalendar(calendar));
            currentMonthCalendars.add(calendar);
        }
        if (viewModel.obsCurLeader.get() != null) {
            getScheDule(viewModel.obsCurLeader.get().getLeaderId(), currentMonthCalendars);
        }
    }

    private void openSelectLeaderView(List<LeaderEntity> listData) {
        // A null list opens nothing. The listener is attached after show, and both of its
        // callbacks dismiss the popup.
        if (listData != null) {
            SelectLeaderPopupView selectLeaderPopupView = new SelectLeaderPopupView(this, listData);
            new XPopup.Builder(this)
                    .asCustom(selectLeaderPopupView)
                    .show();
            selectLeaderPopupView.setOnClickListener(new SelectLeaderPopupView.OnClickListener() {
                @Override
                public void onComplete(View view, LeaderEntity leaderEntity) {
                    // The new leader is stored first, so the fetch triggered by either branch
                    // below uses its id.
                    viewModel.obsCurLeader.set(leaderEntity);
                    // 选择领导需要判断是否是今天
                    com.haibin.calendarview.Calendar currentCalendar = new com.haibin.calendarview.Calendar();
                    currentCalendar.setYear(binding.calendarView.getCurYear());
                    currentCalendar.setMonth(binding.calendarView.getCurMonth());
                    currentCalendar.setDay(binding.calendarView.getCurDay());
                    if (viewModel.isTodayInCalendar(getCurrentMonthCalendars(), currentCalendar)) {
                        // 如果刷新后的界面包含了当前日期，请求接口获取当前日期的日程
                        viewModel.getLeaderScheDuleEvent.call();
                    } else {
                        // 如果不包含，跳转到今天的位置(会接着触发onMonthChange，请求接口数据)
                        viewModel.isToCurrentDay = true;
                        binding.calendarView.scrollToCurrent();
                    }
                    selectLeaderPopupView.dismiss();
                }

                @Override
                public void onCancel(View view) {
                    selectLeaderPopupView.dismiss();
                }
            });
        }
    }

    // 获取领导列表
    private void getLeaderList(List<Calendar> currentMonthCalendars) {
        // An empty or null day list sends no request. Otherwise the range is passed as epoch
        // milliseconds, from the start of the first day to the end of the last day.
        if (currentMonthCalendars != null && !currentMonthCalendars.isEmpty()) {
            Calendar firstCurrentMonthCalendar = currentMonthCalendars.get(0);
            Calendar lastCurrentMonthCalendar = currentMonthCalendars.get(currentMonthCalendars.size() - 1);
            long startTime = DateUtils.getStartOfDay(new Date(firstCurrentMonthCalendar.getTimeInMillis())).getTime();
            long endTime = DateUtils.getEndOfDay(new Date(lastCurrentMonthCalendar.getTimeInMillis())).getTime();
            viewModel.requestGetLeaderListApi(startTime, endTime);
        }
    }

    // 获取日程
    private void getScheDule(long leaderId, List<Calendar> currentMonthCalendars) {
        if (currentMonthCalendars != null && !currentMonthCalendars.isEmpty()) {
            Calendar firstCurrentMonthCalendar = currentMonthCalendars.get(0);
            Calendar lastCurrentMonthCalendar = currentMonthCalendars.get(currentMonthCalendars.size() - 1);
            // Unlike the leader-list request, this range is sent as strings formatted to the
            // minute in the default time zone, so any seconds of the end-of-day time are dropped.
            // A new formatter is created on every call.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String startTime = simpleDateFormat.format(DateUtils.getStartOfDay(new Date(firstCurrentMonthCalendar.getTimeInMillis())));
            String endTime = simpleDateFormat.format(DateUtils.getEndOfDay(new Date(lastCurrentMonthCalendar.getTimeInMillis())));
            viewModel.requestGetScheduleListApi(leaderId, startTime, endTime);
        }
    }

    // 设置领导日程
    private void setScheDuleData() {
        // Today's date is passed alongside the shown month so the view model can place it among
        // the month's groups.
        com.haibin.calendarview.Calendar currentCalendar = new com.haibin.calendarview.Calendar();
        currentCalendar.setYear(binding.calendarView.getCurYear());
        currentCalendar.setMonth(binding.calendarView.getCurMonth());
        currentCalendar.setDay(binding.calendarView.getCurDay());
        viewModel.setScheduleData(getCurrentMonthCalendars(), currentCalendar, binding.calendarView, binding.recyclerView);
        // After the view model rebuilds the groups, the margin, the decoration's group data and
        // the adapter are refreshed in that order. The scroll to the selected day is then posted
        // 100 ms later, so it runs after the refreshed list has laid out.
        setViewItemMaginBottom();
        groupItemDecoration.notifyDataSetChanged(viewModel.getGroupCount(), viewModel.getGroup(), viewModel.entityGroupList);
        viewModel.adapterSchedule.notifyDataSetChanged();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.scrollToPosition(binding.calendarView.getSelectedCalendar(), binding.recyclerView);
            }
        }, 100);
    }

    // 获取当前月份的date
    private List<Calendar> getCurrentMonthCalendars() {
        // 获取该月有多少天
        int currentMonthDayCount = CalendarUtil.getMonthDaysCount(curYear, curMonth);
        // Returns a new list on each call, with one Calendar per day from 1 to the month's day
        // count and the week field filled in.
        List<Calendar> currentMonthCalendars = new ArrayList<>();
        for (int day = 1; day <= currentMonthDayCount; day++) {
            Calendar calendar = new Calendar();
            calendar.setYear(curYear);
            calendar.setMonth(curMonth);
            calendar.setDay(day);
            calendar.setWeek(CalendarUtil.getWeekFormCalendar(calendar));
            currentMonthCalendars.add(calendar);
        }
        return currentMonthCalendars;
    }

    // 设置最后一个item的底部间距
    private void setViewItemMaginBottom() {
        // setOffsetHeight must run first because the formula below reads itemOffsetHeight.
        setOffsetHeight();
        // Margin = list height + month offset - group header height - item height - bottom padding
        // - item offset. For example, 900 - 40 - 60 - 20 - 0 gives 780. Before the first layout,
        // recyclerViewHeight is still 0, so the result can be negative.
        viewModel.lastItemmarginBottom = recyclerViewHeight + recyclerViewHeightOffset
                - getResources().getDimensionPixelSize(R.dimen.schedule_groupHeight)
                - getResources().getDimensionPixelSize(R.dimen.schedule_itemHeight)
                - getResources().getDimensionPixelSize(R.dimen.schedule_viewPaddingBottom)
                - itemOffsetHeight;
        // The view model applies the stored value to the last item.
        viewModel.setLastItemMaginBottom();
    }

    /**
     * 滚动日历重新设置itemHeight
     */
    private void setOffsetHeight() {
        // The extra item offset applies only when the view model reports that the month's last day
        // has a schedule.
        if (viewModel.lastDayHasSchedule()) {
            itemOffsetHeight = getResources().getDimensionPixelSize(R.dimen.schedule_itemOffsetHeight);
        } else {
            itemOffsetHeight = 0;
        }
    }
}
